/*
 * Produces a PNG snapshot of the home screen and a console listing for manual checking; it asserts
 * nothing and fails only if something throws.
 */
package com.evreno.organizewedding;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, with Robolectric as the phone: sets up MainActivity, lets the main looper run, writes
 * the screen to target/home.png and prints the home list's rows. Run: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the looper lets the first fragment transaction run, so the home list exists
        // before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out decor view's size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels.
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ListView list = activity.findViewById(R.id.listview);
        System.out.println(MainActivity.titleTextView.getText());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are numbered from 1 for reading, and each row view is assumed to be a TextView.
            System.out.println((i + 1) + ". " + ((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
        System.out.println("Screen written to target/home.png");
    }
}
