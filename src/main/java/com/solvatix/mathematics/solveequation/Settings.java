/*
 * Shows the preferences defined in the XML resource and, when the language preference changes,
 * sets the lang_changed flag in the shared preferences.
 */
package com.solvatix.mathematics.solveequation;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class Settings extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // MainActivity.onResume restarts in the new language when it finds lang_changed set.
        findPreference(getString(R.string.settings_lang_key)).setOnPreferenceChangeListener(new Preference
                .OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                MainFragment.getPrefs(Settings.this).edit().putBoolean(getString(R.string.lang_changed), true)
                        .apply();
                // Returning true lets the list store the chosen value; apply puts the flag in
                // memory at once and writes it to disk later.
                return true;
            }
        });
    }
}
