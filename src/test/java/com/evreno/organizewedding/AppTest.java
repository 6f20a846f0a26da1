/*
 * Base for the Robolectric UI tests. Each test starts from a freshly set-up MainActivity. The
 * helpers click views or list rows and then drain the main looper, so that posted work such as ad
 * loads and fragment transactions has run before the test checks the screen.
 */
package com.evreno.organizewedding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as the launcher does, on the home list. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    void clickRow(int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Builds the row with getView, so a row that is not laid out on screen can still be
        // clicked; the position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    String rowText(int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Assumes the row view itself is a TextView.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    Intent startedChooserTarget() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Checks that a chooser was started, then returns the intent wrapped inside it.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
