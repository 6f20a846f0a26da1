/*
 * Feeds the home recipe list: one row per entry in AppState.nameList, each showing the name in the
 * heading font through the customlistview layout. The typeface and inflater are created once in
 * the constructor and shared by all rows, and a view holder saves the text view lookup on recycled
 * rows. The class also implements Runnable, whose run() applies the typeface to whichever holder
 * getView bound last.
 */
package com.evreno.organizewedding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;

public class RecipeAdapter extends BaseAdapter implements Runnable {
    Context context;
    LayoutInflater inflater;
    /**
     * Overwritten on every getView call, so it always refers to the most recently bound row, which
     * is what run() uses.
     */
    RecipeViewHolder holder = null;
    Typeface typeface;

    public RecipeAdapter(Context context) {
        this.context = context;
        // Loaded once per adapter instead of once per row.
        typeface = Typeface.createFromAsset(context.getAssets(), "englishheading.ttf");
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Read live, so the count follows whatever list MainFragment has stored in
        // AppState.nameList.
        return AppState.nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        // New row: inflate, find the text view, set the font and keep the holder as the tag;
        // recycled row: take the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.customlistview, null);

            holder = new RecipeViewHolder();
            holder.textView = convertView.findViewById(R.id.textView1);
            holder.textView.setTypeface(typeface);
            convertView.setTag(holder);

        } else {

            holder = (RecipeViewHolder) convertView.getTag();

        }
        holder.textView.setText(AppState.nameList.get(position));

        return convertView;

    }

    @Override
    public void run() {

        // Any exception, including a null holder when no row has been bound yet, is ignored and
        // run() returns quietly.
        try {
            holder.textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "englishheading.ttf"));
        } catch (Exception e) {
        }
    }

    private class RecipeViewHolder {

        TextView textView;

    }

}
