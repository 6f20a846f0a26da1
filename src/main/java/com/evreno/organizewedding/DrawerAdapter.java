/*
 * Supplies the navigation drawer rows: position 0 is a header row, and each later position shows
 * the title and icon from MainActivity.drawerTitles and drawerIcons, shifted by one. The row equal
 * to MainActivity.selectedDrawerItem gets the highlighted background; fragments set that field in
 * onResume and then call notifyDataSetChanged so the highlight is redrawn.
 */
package com.evreno.organizewedding;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;

public class DrawerAdapter extends ArrayAdapter<String> {
    Context context;
    int layoutResId;
    TextView nameView;
    ImageView iconView;
    RelativeLayout contentLayout;
    RelativeLayout footerLayout;
    public DrawerAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        // One extra row for the header, so 4 titles give 5 rows.
        return (MainActivity.drawerTitles.length+1);
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {


        // A fresh view is inflated on every call and convertView is ignored, so visibility set for
        // one position cannot carry over to another through recycling.
        View view = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
        nameView = view.findViewById(R.id.textViewName);
        contentLayout=view.findViewById(R.id.relative_layout);
        footerLayout=view.findViewById(R.id.footer);
        iconView = view.findViewById(R.id.imageViewIcon);
        if(position==0)
        {
            contentLayout.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.GONE);

        }
        else {
            contentLayout.setVisibility(View.GONE);
            // The minus one skips the header: row 1 shows drawerTitles[0] and drawerIcons[0].
            nameView.setText(MainActivity.drawerTitles[position-1]);
            iconView.setImageResource(MainActivity.drawerIcons[position-1]);
        }

        // MainFragment sets 1 and FavoritesFragment sets 2, so with the header offset these
        // highlight the first and second titles.
        if (MainActivity.selectedDrawerItem == position) {
            footerLayout.setBackgroundResource(R.drawable.drawercolorselector);

        } else {
            footerLayout.setBackgroundResource(R.drawable.drawerplainselector);
        }
        return view;
    }
}
