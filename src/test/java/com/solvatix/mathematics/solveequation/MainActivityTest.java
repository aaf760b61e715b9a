/*
 * Robolectric tests of MainActivity's start-up and menu: each test builds a fresh activity through
 * start, then checks the toolbar and drawer, the tablet flag, which activities the menu items
 * launch, the feedback email, the store link and the pixel conversions. Robolectric shadows record
 * started activities and toasts, and the tests read them back.
 */
package com.solvatix.mathematics.solveequation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import mm.component.ExpressionView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity start() {
        // setup runs the activity through create, start and resume, so its views and fragments
        // exist on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startsWithToolbarDrawerMainScreenAndKeypadFont() {
        // Taken before start, so the last check can see that start-up replaced the static
        // MONOSPACE font.
        Typeface monospace = Typeface.MONOSPACE;
        MainActivity activity = start();

        // A title set on the support action bar appearing on the toolbar shows that the toolbar
        // serves as the action bar.
        activity.getSupportActionBar().setTitle("shown");
        assertEquals("shown", ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getTitle());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) activity.getFragmentManager()
                .findFragmentById(R.id.fragment_drawer);
        assertFalse(drawer.isDrawerOpen());
        // setUp picks entry 0, so the first screen is the plain MainFragment, not a subclass.
        assertEquals(MainFragment.class, activity.getFragmentManager().findFragmentById(R.id.container).getClass());
        assertNotSame(monospace, Typeface.MONOSPACE);
    }

    @Test
    public void marksTabletModeOnBigScreensOnly() {
        start();
        assertFalse(ExpressionView.tabletMode);
        // a 7-inch tablet: 3.75 by 6 inches
        RuntimeEnvironment.setQualifiers("w600dp-h960dp-large-hdpi");
        // A second start is needed because the flag is set when an activity starts; the diagonal
        // of this screen is about 7.08 inches.
        start();
        assertTrue(ExpressionView.tabletMode);
    }

    @Test
    public void menuOpensHelpAndSettings() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.menu_help);
        assertEquals(Help.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // no ad loads here, so Settings opens at once
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        assertEquals(Settings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackIsAnEmailWithDeviceInfoAndScreenshot() {
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G900");
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.menu_send_feedback);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"feedback@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject starts with a fixed prefix, and the body names the Android version and the
        // device, with the manufacturer capitalised.
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback MM_"));
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Android version: ") && text.contains("Device: Samsung SM-G900\n"));
        Uri screenshot = email.getParcelableExtra(Intent.EXTRA_STREAM);
        // A non-empty file shows that a screenshot was written and attached.
        assertTrue(new File(screenshot.getPath()).length() > 0);
    }

    @Test
    public void playStoreOpensTheMarketOrSaysItCouldNot() {
        MainActivity activity = start();
        MainActivity.openPlayStore(activity);
        Intent market = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), market.getData());

        // From here Robolectric throws ActivityNotFoundException for intents that nothing handles,
        // so the second call takes the failure path and shows the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        MainActivity.openPlayStore(activity);
        // The cast assumes the toast's view is a TextView.
        assertEquals("Couldn't launch the market", ((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    @Test
    public void convertsBetweenPixelsAndDp() {
        RuntimeEnvironment.setQualifiers("xhdpi");
        MainActivity activity = start();
        // At xhdpi one dp is two pixels: 300 px is 150 dp, 16 dp is 32 px, and 10 dp gives 20 at
        // the default font scale.
        assertEquals(150f, MainActivity.pxToDp(300), 0f);
        assertEquals(32, MainActivity.dpToPx(16, activity));
        assertEquals(20, MainActivity.dpToSp(10, activity));
    }
}
