/*
 * Shows the favorites screen: on every resume it resets the three static lists, copies each row
 * from DbHelper.getFavorites into them, and shows either the list or the empty-state text. Tapping
 * a row stores that row's database ID in AppState.selectedRecipeIndex, sets openedFromFavorites,
 * and replaces the main container with RecipeDetailFragment on the back stack. FavoriteAdapter
 * reads the same static lists to draw its rows.
 */
package com.evreno.organizewedding;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;

import java.util.ArrayList;
import java.util.Arrays;

public class FavoritesFragment extends Fragment {

    View rootView;
    TextView emptyTextView;
    ListView favoritesList;
    /**
     * Index-parallel lists; ingredientsList receives the DbHelper.IMAGE column.
     */
    public static ArrayList<String> nameList,detailList ,ingredientsList;


    /**
     * Needs rootView from onCreateView and non-null lists, both of which onResume ensures before
     * calling.
     */
    private void loadFavorites(){
        DbHelper dbHelper=new DbHelper(getActivity());
        emptyTextView=rootView.findViewById(R.id.nofav_found_textview);
        favoritesList=rootView.findViewById(R.id.favoritelistview);
        final BaseAdapter baseAdapter = new FavoriteAdapter(getActivity());
        baseAdapter.notifyDataSetChanged();
        Cursor cursor = dbHelper.getFavorites();
        if(cursor.getCount() >0)
        {

            favoritesList.setVisibility(View.VISIBLE);
            emptyTextView.setVisibility(View.GONE);
            // ids is indexed like the list rows, so a tap at position i maps to ids[i]; favorites
            // with IDs 7 and 12 give {7, 12}, and tapping the second row stores 12.
            final int[] ids=new int[cursor.getCount()];
            cursor.moveToFirst();
            Log.e("TotalFavourites Found"," "+cursor.getCount());
            int state=0;
            // The do-while is entered only after the count check and moveToFirst, so the first row
            // is read before moveToNext advances.
            do{
                ids[state]=cursor.getInt(cursor.getColumnIndex(DbHelper.ID));
                nameList.add(cursor.getString(cursor.getColumnIndex(DbHelper.NAME)));
                detailList.add(cursor.getString(cursor.getColumnIndex(DbHelper.DETAIL)));
                ingredientsList.add(cursor.getString(cursor.getColumnIndex(DbHelper.IMAGE)));
                state++;
            }while(cursor.moveToNext());
            Log.e("Serial", Arrays.toString(ids)+" ");
            favoritesList.setAdapter(baseAdapter);
            favoritesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    RecipeDetailFragment recipeDetailFragment=new RecipeDetailFragment();
                    AppState.selectedRecipeIndex=ids[i];
                    AppState.openedFromFavorites=true;
                    MainActivity.fragmentManager=getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction=MainActivity.fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.maincontainer,recipeDetailFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }
            });
        }
        else
        {
            emptyTextView.setVisibility(View.VISIBLE);
            favoritesList.setVisibility(View.GONE);
        }
        // Cursor and helper are closed on both branches; the rows have already been copied into
        // the lists.
        cursor.close();
        dbHelper.close();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView= inflater.inflate(R.layout.favoritefragmentlistview, container,
                false);



        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Value 2 highlights the second drawer title, after the header row.
        MainActivity.selectedDrawerItem=2;
        MainActivity.titleTextView.setText(getString(R.string.txt_fav_recipes));
        MainActivity.drawerAdapter.notifyDataSetChanged();
        // New lists on each resume keep entries from doubling when the user comes back from the
        // detail screen.
        nameList=new ArrayList<>();
        ingredientsList=new ArrayList<>();
        detailList=new ArrayList<>();
        loadFavorites();
    }
}
