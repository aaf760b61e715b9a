/*
 * Builds the app's plain text screen and holds the preference lookups that other classes share.
 * onCreateView marks the launch through MainActivity.isFirstLaunch, then wraps getScreenText,
 * which subclasses override, in the view that createScreenView makes. The static helpers need only
 * a Context, so activities such as DonationsActivity use them without a fragment.
 */
package com.solvatix.mathematics.solveequation;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mm.base.Localization;

/**
 * The main screen, and the plain screen that the other screens build on: it shows
 * getScreenText in the chosen language.
 */
public class MainFragment extends Fragment {

    /**
     * The default shared preferences, which Settings writes.
     */
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Both event values are stored longs, read as 0 when never written.
     */
    public static long getEventValueBase(Context context) {
        return getPrefs(context).getLong("event_value_base", 0);
    }

    public static long getEventValueOffset(Context context) {
        return getPrefs(context).getLong("event_value_offset", 0);
    }

    protected String getScreenText() {
        return Localization.translate("Solver");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A screen has been shown, so the next start keeps the language stored in Settings.
        MainActivity.isFirstLaunch(true);
        return createScreenView(getActivity(), getScreenText());
    }

    /**
     * The plain screen: its text in a large font.
     */
    static TextView createScreenView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        // setTextSize takes sp units here while setPadding takes pixels, so the padding does not
        // scale with density.
        view.setTextSize(20);
        view.setPadding(32, 32, 32, 32);
        return view;
    }
}
