/*
 * Checks the tip detail screen: that home and favourites rows open the right tip, which title bar
 * buttons it shows and hides, view counting, the favourite toggle, sharing and the native ad. A
 * home row at position p opens the tip with database ID p+1, so row 2 opens tip 3. Expected text
 * is read back from the database rather than written into the test.
 */
package com.evreno.organizewedding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DetailTest extends AppTest {

    /** The tip with this database ID: name, ingredients, details, view count. */
    private String[] tip(int id) {
        // Opens a separate DbHelper on the same database file the app uses, so changes made
        // through the UI show up here.
        Cursor cursor = new DbHelper(activity).getReadableDatabase().rawQuery(
                "SELECT NAME, IMAGE, DETAIL, VIEWS FROM tips WHERE ID=?", new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        // VIEWS is read as a string, so counts are compared with text such as "1".
        String[] tip = {cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)};
        cursor.close();
        return tip;
    }

    private void assertShows(String[] tip) {
        assertEquals(tip[0], text(R.id.recipeTitle));
        assertEquals(tip[1], text(R.id.ingredients));
        assertEquals(tip[2], text(R.id.recepiedetail));
    }

    private int favouriteCount() {
        Cursor cursor = new DbHelper(activity).getFavorites();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void aHomeRowOpensItsTipWithTheTitleBarButtonsAndLeavingHidesThem() {
        clickRow(R.id.listview, 2);
        assertShows(tip(3));
        assertEquals(activity.getString(R.string.txt_title_Recipes), text(R.id.title));
        // The detail image is the fixed heading drawable, whichever tip is open.
        assertEquals(R.drawable.headingmain, shadowOf(((ImageView) activity.findViewById(R.id.recepieimage))
                .getDrawable()).getCreatedFromResId());
        View[] buttons = {MainActivity.favouriteButton, MainActivity.shareButton, MainActivity.languageButton};
        for (View button : buttons) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        // Back pops the detail off the back stack; home then hides all three buttons and restores
        // the app name as the title.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        for (View button : buttons) {
            assertEquals(View.GONE, button.getVisibility());
        }
        assertEquals(activity.getString(R.string.app_name), text(R.id.title));
    }

    @Test
    public void eachResumeOfADetailRecordsAViewAndShowsTheLanguageButton() {
        clickRow(R.id.listview, 1);
        // Opening the detail is its first resume, which already counts one view.
        assertEquals("1", tip(2)[3]);
        // A pause and resume counts a second view, while tip 1, which was never opened, stays at
        // 0.
        controller.pause().resume();
        assertEquals("2", tip(2)[3]);
        assertEquals(View.VISIBLE, MainActivity.languageButton.getVisibility());
        assertEquals("0", tip(1)[3]);
    }

    @Test
    public void theHeartAddsAndRemovesTheTipFromFavourites() {
        clickRow(R.id.listview, 0);
        // The outline heart shows for a tip not yet in favourites, and the red heart shows after
        // adding it.
        assertEquals(R.drawable.favwhite, shadowOf(MainActivity.favouriteButton.getDrawable()).getCreatedFromResId());
        MainActivity.favouriteButton.performClick();
        assertEquals(1, favouriteCount());
        assertEquals("Added to Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.redheart, shadowOf(MainActivity.favouriteButton.getDrawable()).getCreatedFromResId());
        // The red heart is still shown after a pause and resume, so the icon matches the stored
        // flag after a resume.
        controller.pause().resume();
        assertEquals(R.drawable.redheart, shadowOf(MainActivity.favouriteButton.getDrawable()).getCreatedFromResId());

        MainActivity.favouriteButton.performClick();
        assertEquals(0, favouriteCount());
        assertEquals("Removed from Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favwhite, shadowOf(MainActivity.favouriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouritesListTheirNamesAndOpenTheTipClickedByItsId() {
        click(R.id.bottomfav);
        // With no favourites, the empty message shows and the list is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nofav_found_textview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.favoritelistview).getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();

        // Favourites are added directly through DbHelper, by name, before the screen is opened
        // again.
        new DbHelper(activity).addFavourite(tip(2)[0]);
        new DbHelper(activity).addFavourite(tip(5)[0]);
        click(R.id.bottomfav);
        assertEquals(View.GONE, activity.findViewById(R.id.nofav_found_textview).getVisibility());
        ListView list = activity.findViewById(R.id.favoritelistview);
        assertEquals(2, list.getAdapter().getCount());
        // Rows come in ID order, so tip 2 comes before tip 5.
        assertEquals(tip(2)[0], rowText(R.id.favoritelistview, 0));
        assertEquals(tip(5)[0], rowText(R.id.favoritelistview, 1));

        // Clicking the second favourite row must open tip 5, so the click has to map through the
        // stored ID rather than the row position.
        clickRow(R.id.favoritelistview, 1);
        assertShows(tip(5));
    }

    @Test
    public void shareSendsTheTipAndTheStoreLinkThroughAChooser() {
        clickRow(R.id.listview, 3);
        MainActivity.shareButton.performClick();
        Intent send = startedChooserTarget();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        for (int i = 0; i < 3; i++) {
            // The shared text must contain the tip's name, ingredients and details as well as the
            // store link.
            assertTrue(text, text.contains(tip(4)[i]));
        }
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void leavingTheDetailBeforeItsAdArrivesReturnsHome() {
        ListView list = activity.findViewById(R.id.listview);
        // No idle follows the click, so the native ad's posted load has not yet arrived when the
        // detail is popped.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Draining the looper now delivers the ad after the detail is gone; the test passes if
        // this throws nothing and home is back.
        idle();
        assertEquals(activity.getString(R.string.app_name), text(R.id.title));
    }

    @Test
    public void theDetailShowsTheNativeAdWithAbsentAssetsHidden() {
        clickRow(R.id.listview, 0);
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        // Assets the loaded ad lacks are hidden: body, call to action and stars become INVISIBLE,
        // while the icon becomes GONE.
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_stars).getVisibility());
    }
}
