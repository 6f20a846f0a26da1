/*
 * Hosts every screen in one container and wires up the title bar and the navigation drawer. It
 * publishes the title view, title bar buttons, fragment manager, drawer adapter and selected row
 * through static fields, which fragments such as AboutFragment update on resume, so these fields
 * are usable only after onCreate has run. A drawer click replaces the container's fragment and
 * pushes the change on the back stack. The first screen is added only on a fresh start, because
 * after recreation the fragment manager restores the previous one.
 */
package com.evreno.organizewedding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;

public class MainActivity extends FragmentActivity {

    /**
     * Drawer rows after the header, in the order of their positions 1, 2 and 3.
     */
    public static String[] drawerTitles = {"Home", "Favourites", "About"};
    public static int[] drawerIcons = {R.drawable.ic_home, R.drawable.ic_favourites, R.drawable.ic_about};
    /**
     * Starts at 1, the Home row, to match the home list shown at launch.
     */
    public static int selectedDrawerItem = 1;
    public static FragmentManager fragmentManager;
    public static DrawerAdapter drawerAdapter;
    /**
     * titleTextView and headerTitle are the same view: the title bar's title.
     */
    public static TextView titleTextView, headerTitle;
    public static ImageView favouriteButton, shareButton, languageButton;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        titleTextView = headerTitle = findViewById(R.id.title);
        favouriteButton = findViewById(R.id.favourite_button);
        shareButton = findViewById(R.id.share_button);
        languageButton = findViewById(R.id.language_button);
        drawerLayout = findViewById(R.id.drawer_layout);
        findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        ListView drawerList = findViewById(R.id.drawer_list);
        drawerAdapter = new DrawerAdapter(this, R.layout.drawer_row);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the header, which opens no screen.
                if (position > 0) {
                    // Example: position 2 gives FavoritesFragment; any position above 2, which in
                    // practice is 3, gives AboutFragment.
                    Fragment fragment = position == 1 ? new MainFragment()
                            : position == 2 ? new FavoritesFragment() : new AboutFragment();
                    fragmentManager.beginTransaction().replace(R.id.maincontainer, fragment)
                            .addToBackStack(null).commit();
                }
                // The drawer closes on every click, including a click on the header.
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        // Assigned before the first transaction below; the click listener reads it later, only
        // once a row is tapped.
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.maincontainer, new MainFragment()).commit();
        }
    }

    /**
     * Shares the store page link for this package through a chooser, with the app name as the
     * subject.
     */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Starts ACTION_VIEW directly with no chooser, so it throws ActivityNotFoundException if no
     * app can open the link.
     */
    public static void showMoreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Evreno")));
    }
}
