/*
 * Lists favorite names from the static FavoritesFragment.nameList, one text row per entry, using
 * the customlistview layout and the heading font. Both the count and each row's text read that
 * list at call time, so it must be filled before the ListView draws; FavoritesFragment fills it
 * before calling setAdapter.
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

public class FavoriteAdapter extends BaseAdapter  {
    Context context;


    public FavoriteAdapter(Context context) {

        this.context=context;
    }

    @Override
    public int getCount() {
        return FavoritesFragment.nameList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the name, so callers get the row index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FavoriteViewHolder favoriteViewHolder ;
        // Inflation, the view lookup and font loading happen only for a new row; a recycled row
        // gets its holder back from the tag.
        if(convertView==null)
        {
            convertView = layoutInflater.inflate(R.layout.customlistview, null);
            favoriteViewHolder= new FavoriteViewHolder();

            favoriteViewHolder.textView=convertView.findViewById(R.id.textView1);
            // The typeface is read from assets once for each newly inflated row.
            Typeface typeface=Typeface.createFromAsset(context.getAssets(),"englishheading.ttf");
            favoriteViewHolder.textView.setTypeface(typeface);
            convertView.setTag(favoriteViewHolder);
        }
        else
            favoriteViewHolder=(FavoriteViewHolder)convertView.getTag();


        favoriteViewHolder.textView.setText(FavoritesFragment.nameList.get(i));



        return convertView;
    }
    private class FavoriteViewHolder
    {
        TextView textView;

    }

}
