/*
 * Shows the About screen; each time it resumes, it marks the About drawer row as selected, sets
 * the shared title bar text and asks the drawer adapter to redraw so the highlight moves.
 */
package com.evreno.organizewedding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;

public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the view to the container itself.
        return inflater.inflate(R.layout.aboutfragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drawer position 3 is the About row, after the header, Home and Favourites.
        MainActivity.selectedDrawerItem=3;
        MainActivity.titleTextView.setText(getString(R.string.txt_about));
        MainActivity.drawerAdapter.notifyDataSetChanged();
    }
}
