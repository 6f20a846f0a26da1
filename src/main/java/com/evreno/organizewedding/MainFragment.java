/*
 * Builds the home screen: a recipe list backed by AppState's static lists plus bottom buttons for
 * favorites, sharing, about and more apps. onCreate prepares an interstitial ad and reloads it
 * after every close; onCreateView loads recipes from the database when nameList is empty, attaches
 * a RecipeAdapter and wires the listeners. Each navigation replaces R.id.maincontainer and adds to
 * the back stack so Back returns here, and list or favorites taps first show the ad if one is
 * loaded.
 */
package com.evreno.organizewedding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class MainFragment extends Fragment {
    ListView recipeList;
    ImageView moreAppsButton;
    ImageView shareButton;
    ImageView aboutButton;
    ImageView favoriteButton;
    View mainView;

    /**
     * Static, so every user of MainFragment.interstitialAd sees whichever ad the latest onCreate
     * built.
     */
    public  static InterstitialAd interstitialAd;

    /**
     * Queries only when nameList is empty, so the first creation fills the lists and later
     * recreations reuse them; each row adds one entry to each list in the same order, keeping them
     * index-parallel.
     */
    private void loadRecipes() throws IOException
    {
        if(AppState.nameList.size()==0||AppState.nameList==null)
        {
            Log.e("InitializeData","Calling");
            DbHelper dbHelper=new DbHelper(getActivity());
            Cursor cursor = dbHelper.getAllRecipes();
            if(cursor!=null)
            {
                // The do-while reads the current row before advancing, so the row at moveToFirst
                // is included.
                cursor.moveToFirst();
                Log.e("DataLength",cursor.getCount()+" ");
                AppState.nameList=new ArrayList<>();
                AppState.ingredientsList=new ArrayList<>();
                AppState.detailList=new ArrayList<>();
                do
                {
                    AppState.nameList.add(cursor.getString(cursor.getColumnIndex(DbHelper.NAME)));
                    AppState.ingredientsList.add(cursor.getString(cursor.getColumnIndex(DbHelper.IMAGE)));
                    AppState.detailList.add(cursor.getString(cursor.getColumnIndex(DbHelper.DETAIL)));

                }while(cursor.moveToNext());
                cursor.close();
            }
            else
                Log.e("DataLength"," Empty");
            dbHelper.close();
        }
        else
            Log.e("InitializeData","Not Calling");
    }

    /**
     * RecipeAdapter reads AppState.nameList directly, so loadRecipes has to run first, as
     * onCreateView does.
     */
    private void setupRecipeList()
    {
        recipeList=mainView.findViewById(R.id.listview);
        BaseAdapter baseAdapter = new RecipeAdapter(getActivity());
        recipeList.setAdapter(baseAdapter);

    }
    /**
     * Starts an asynchronous load; isLoaded only turns true once it finishes.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("my test device ID blabla").build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Value 1 highlights the first drawer title, after the header row.
        MainActivity.selectedDrawerItem=1;
        MainActivity.drawerAdapter.notifyDataSetChanged();
        MainActivity.titleTextView.setText(getActivity().getResources().getString(R.string.app_name));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A new ad object is built for each fragment creation; the listener reloads after every
        // close so another ad can be ready for the next tap.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
        interstitialAd.setAdListener(new AdListener() {

            // load the next ad
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }
        });
        // The first load starts here so an ad may already be loaded by the time the user taps.
        loadInterstitialAd();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        mainView= inflater.inflate(R.layout.mainfragment, container,
                false);
        favoriteButton=mainView.findViewById(R.id.bottomfav);
       shareButton=mainView.findViewById(R.id.bottomshareapp);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.shareApp(getActivity());
            }
        });
        aboutButton=mainView.findViewById(R.id.bottomaboutus);
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutFragment aboutFragment=new AboutFragment();
                // Code 3 marks the about screen in the shared selectedTab field.
                AppState.selectedTab=3;
                MainActivity.fragmentManager=getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction=MainActivity.fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.maincontainer,aboutFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });


         moreAppsButton=mainView.findViewById(R.id.bottommoreapps);
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first: Yes calls MainActivity.showMoreApps, No just
                // dismisses the dialog.
                new AlertDialog.Builder(getActivity())
                        .setMessage("Do you want to see more apps ?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                MainActivity.showMoreApps(getActivity());
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is shown only when loaded, and the fragment switch below runs either way
                // without waiting for the ad to close.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                FavoritesFragment favoritesFragment=new FavoritesFragment();
                AppState.selectedTab=2;
                MainActivity.fragmentManager=getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction=MainActivity.fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.maincontainer,favoritesFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // An IOException is only printed; the list is still set up with whatever AppState already
        // holds.
        try {
            loadRecipes();
        } catch (IOException e) {
            e.printStackTrace();
        }
        setupRecipeList();
        recipeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                RecipeDetailFragment recipeDetailFragment=new RecipeDetailFragment();
                // The tapped position reaches the detail screen only through this static field,
                // not through fragment arguments; the third row stores 2.
                AppState.selectedTab=i;
                MainActivity.fragmentManager=getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction=MainActivity.fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.maincontainer,recipeDetailFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        return  mainView;

    }

}
