/*
 * Renders MainActivity once and reports it: a PNG of the window, plus the toolbar title, the text
 * of the screen in the container and each drawer label printed to standard output.
 */
package com.solvatix.mathematics.solveequation;

import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: mvn -q test -Dtest=StartApp. Prints what it shows and
 * saves the window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // NATIVE graphics mode makes the capture draw real pixels rather than an empty bitmap.
        Bitmap window = MainActivity.captureView(activity.getWindow().getDecorView());
        // The path is relative to the working directory; FileOutputStream throws if target does
        // not exist there, failing the test.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            window.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getTitle());
        System.out.println("Screen: " + ((TextView) activity.getFragmentManager().findFragmentById(R.id.container)
                .getView()).getText());
        ListView drawer = (ListView) activity.getFragmentManager().findFragmentById(R.id.fragment_drawer).getView();
        // The labels come from the drawer's adapter, so they print as translated.
        for (int i = 0; i < drawer.getCount(); i++) {
            System.out.println("Drawer entry " + i + ": " + drawer.getItemAtPosition(i));
        }
        System.out.println("Screenshot: target/start.png");
    }
}
