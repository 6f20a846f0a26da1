/*
 * Checks the home screen and shared navigation: the home list against the tip file, the drawer's
 * header, rows and highlight, and the bottom bar's share, more-apps, about and favourites buttons.
 * It also checks the interstitial shown before a detail or the favourites screen. The highlight
 * check reads the footer colour of each drawer row, built fresh from the adapter.
 */
package com.evreno.organizewedding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class HomeTest extends AppTest {

    @Test
    public void homeListsEveryTipOfTheDataFileByName() throws Exception {
        List<String> names = new ArrayList<>();
        // Reads the same asset the database is filled from, so the expected names follow the
        // file's order.
        BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("tips.txt")));
        for (String line; (line = reader.readLine()) != null; ) {
            // The name is the first tab-separated field.
            names.add(line.split("\t")[0]);
        }
        ListView list = activity.findViewById(R.id.listview);
        assertEquals(names.size(), list.getAdapter().getCount());
        for (int i = 0; i < names.size(); i++) {
            assertEquals(names.get(i), rowText(R.id.listview, i));
        }
        assertEquals(activity.getString(R.string.app_name), text(R.id.title));
        assertEquals(View.GONE, MainActivity.favouriteButton.getVisibility());
        assertHighlighted(1);
    }

    private View drawerRow(int position) {
        ListView drawer = activity.findViewById(R.id.drawer_list);
        return drawer.getAdapter().getView(position, null, drawer);
    }

    private void assertHighlighted(int selected) {
        int highlight = activity.getColor(R.color.highlight);
        // The rows after the header run from 1 to drawerTitles.length; with three titles, that is
        // 1, 2 and 3.
        for (int position = 1; position <= MainActivity.drawerTitles.length; position++) {
            View footer = drawerRow(position).findViewById(R.id.footer);
            // getCurrent resolves a container drawable to the one in use, which must be a
            // ColorDrawable or the cast throws.
            int colour = ((ColorDrawable) footer.getBackground().getCurrent()).getColor();
            // The selected row alone must have the highlight colour.
            assertEquals("row " + position, position == selected, colour == highlight);
        }
    }

    @Test
    public void drawerShowsHeaderAndRowsAndOpensTheirScreens() {
        View header = drawerRow(0);
        // Position 0 is the header: its header layout shows and its footer strip is gone, while a
        // normal row hides the header layout.
        assertEquals(View.VISIBLE, header.findViewById(R.id.relative_layout).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.footer).getVisibility());
        View favourites = drawerRow(2);
        assertEquals(View.GONE, favourites.findViewById(R.id.relative_layout).getVisibility());
        assertEquals("Favourites", ((TextView) favourites.findViewById(R.id.textViewName)).getText().toString());
        assertEquals(R.drawable.ic_favourites,
                shadowOf(((ImageView) favourites.findViewById(R.id.imageViewIcon)).getDrawable()).getCreatedFromResId());

        // No favourites exist yet, so the empty message shows.
        clickRow(R.id.drawer_list, 2);
        assertEquals(activity.getString(R.string.txt_fav_recipes), text(R.id.title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nofav_found_textview).getVisibility());
        assertHighlighted(2);

        clickRow(R.id.drawer_list, 3);
        assertEquals(activity.getString(R.string.about_text), text(R.id.about_text));
        assertHighlighted(3);

        // Going back to row 1 returns to home, with the app name as the title.
        clickRow(R.id.drawer_list, 1);
        assertEquals(activity.getString(R.string.app_name), text(R.id.title));
        assertHighlighted(1);
    }

    @Test
    public void shareAppSendsTheStoreLinkThroughAChooser() {
        click(R.id.bottomshareapp);
        Intent send = startedChooserTarget();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsAsksAndOpensTheStoreOnlyOnYes() {
        click(R.id.bottommoreapps);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to see more apps ?", shadowOf(dialog).getMessage().toString());
        // Declining closes the dialog and starts nothing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(R.id.bottommoreapps);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void aboutButtonOpensAbout() {
        // The bottom bar's about button gives the same screen and drawer highlight as drawer row
        // 3.
        click(R.id.bottomaboutus);
        assertEquals(activity.getString(R.string.about_text), text(R.id.about_text));
        assertEquals(activity.getString(R.string.txt_about), text(R.id.title));
        assertHighlighted(3);
    }

    @Test
    public void aLoadedInterstitialShowsBeforeADetailOrTheFavouritesAndTheNextOneLoads() {
        // The interstitial has already loaded during setup's idle.
        assertTrue(MainFragment.interstitialAd.isLoaded());
        ListView list = activity.findViewById(R.id.listview);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The click shows the ad at once, which uses it up; the reload then completes only when
        // the looper is drained.
        assertFalse(MainFragment.interstitialAd.isLoaded());
        idle();
        assertTrue(MainFragment.interstitialAd.isLoaded());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The favourites button goes through the same cycle, and the favourites screen still opens
        // after the ad.
        activity.findViewById(R.id.bottomfav).performClick();
        assertFalse(MainFragment.interstitialAd.isLoaded());
        idle();
        assertTrue(MainFragment.interstitialAd.isLoaded());
        assertEquals(activity.getString(R.string.txt_fav_recipes), text(R.id.title));
    }
}
