/*
 * Robolectric tests of the drawer. A fresh MainActivity and its drawer fragment are made before
 * each test; pick taps a list entry and returns what the container then holds, and slide lets the
 * drawer animation run. The tests check which screen each entry shows, that picking the shown
 * entry again adds no back-stack entry, how the toolbar button and back open and close the drawer,
 * and a delayed fragment swap.
 */
package com.solvatix.mathematics.solveequation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.favorites.FavoritesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import mm.base.FragmentProvider;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private MainActivity activity;
    private NavigationDrawerFragment drawer;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = (NavigationDrawerFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_drawer);
    }

    private Fragment pick(int position) {
        ListView entries = (ListView) drawer.getView();
        // Idling the main looper runs the posted fragment transaction, so the container is up to
        // date when read.
        entries.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private int backStack() {
        return activity.getFragmentManager().getBackStackEntryCount();
    }

    @Test
    public void eachEntryShowsItsScreen() {
        Class<?>[] screens = {MainFragment.class, FragmentProvider.GraphFragment.class,
                FragmentFactory.CalculatorFragment.class, HelpFragment.class, FavoritesFragment.class};
        String[] titles = {"Solver", "Graph", "Calculator", "Help", "Favorites"};
        // Counting down from 4 makes every pick differ from the screen before it, starting with
        // Solver shown.
        for (int position = 4; position >= 0; position--) {
            Fragment screen = pick(position);
            assertEquals(screens[position], screen.getClass());
            // startsWith, since the Help screen adds the help text after its title.
            assertTrue(((TextView) screen.getView()).getText().toString().startsWith(titles[position]));
        }
        // Donate opens DonationsActivity instead of changing the container.
        pick(5);
        assertEquals(DonationsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theShownScreenIsNotLoadedAgain() {
        pick(1);
        int entries = backStack();
        pick(1);
        assertEquals(entries, backStack());
    }

    /** The drawer slides as it is drawn. */
    private void slide() {
        // 20 frames of 50 ms give the animation one second in all.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            MainActivity.captureView(activity.getWindow().getDecorView());
        }
    }

    private void openDrawerFromToolbar() {
        ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getChildAt(1).performClick();
        slide();
        assertTrue(drawer.isDrawerOpen());
    }

    @Test
    public void homeButtonOpensTheDrawerAndAnEntryOrBackClosesIt() {
        openDrawerFromToolbar();
        pick(2);
        slide();
        assertFalse(drawer.isDrawerOpen());

        openDrawerFromToolbar();
        // One back press both closes the drawer and leaves Solver shown again without finishing;
        // only the next press ends the activity.
        activity.onBackPressed();
        slide();
        assertFalse(drawer.isDrawerOpen());
        assertEquals(MainFragment.class, activity.getFragmentManager().findFragmentById(R.id.container).getClass());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void transitionElevenReplacesTheScreenAfterADelay() {
        // Transition 11 delays the swap, so the container is read only after 300 ms of idling.
        MainActivity.replaceFragment(new HelpFragment(), activity, 11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(HelpFragment.class, activity.getFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals(2, backStack());
    }
}
