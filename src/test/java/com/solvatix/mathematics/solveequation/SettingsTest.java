/*
 * Robolectric tests of how stored settings reach the app: chooseLanguage drives the Settings
 * screen's language listener, start builds MainActivity, and the tests read back preferences,
 * translations, drawer labels, menu titles and the shared font, animation and diff settings. They
 * cover restarting in a new language, stored indices mapping to enum values, and taking the system
 * language only on a first launch.
 */
package com.solvatix.mathematics.solveequation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import mm.animation.AnimationController;
import mm.base.Localization;
import mm.component.ComponentSettings;
import mm.component.ExpressionView;
import mm.transition.anim.AnimationSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The same default preferences the app uses, so values written here are seen by activities
     * built later.
     */
    private final SharedPreferences prefs = MainFragment.getPrefs(RuntimeEnvironment.getApplication());

    private static ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void chooseLanguage(String index) {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ListPreference language = (ListPreference) settings.findPreference("settings_lang");
        // what the list does when an entry is tapped
        if (language.getOnPreferenceChangeListener().onPreferenceChange(language, index)) {
            language.setValue(index);
        }
    }

    @Test
    public void choosingALanguageRestartsTheAppInIt() {
        ActivityController<MainActivity> main = start();
        // Paused first, so the later resume sees the flag, as returning from Settings would.
        main.pause();
        chooseLanguage("2");
        assertTrue(prefs.getBoolean("lang_changed", false));

        main.resume();
        // After a short idle the flag is cleared and the activity shows Spanish, index 2; m_Camera
        // has only an English row, so it stays Camera.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertFalse(prefs.getBoolean("lang_changed", false));
        MainActivity restarted = main.get();
        ListView drawer = (ListView) restarted.getFragmentManager().findFragmentById(R.id.fragment_drawer).getView();
        assertEquals("Ayuda", drawer.getItemAtPosition(3));
        Toolbar toolbar = (Toolbar) restarted.findViewById(R.id.toolbar_actionbar);
        assertEquals("Ajustes", toolbar.getMenu().findItem(R.id.menu_settings).getTitle());
        assertEquals("Camera", toolbar.getMenu().findItem(R.id.menu_camera).getTitle());
    }

    @Test
    public void storedIndicesSetFontSizeAnimationAndLanguage() {
        start();
        assertFalse(ComponentSettings.diffSetting);
        assertEquals(ExpressionView.FontSize.NORMAL, ExpressionView.activeFontSize);
        assertEquals(AnimationSettings.Duration.NONE, AnimationController.getInstance().getDuration());
        assertEquals("Help", Localization.translate("Help"));

        // Each string is an index: font 2 gives EXTRA_LARGE, animation 1 gives MEDIUM, language 11
        // gives RU, and diff 0 sets diffSetting true.
        prefs.edit().putString("settings_diff", "0").putString("settings_font_size", "2")
                .putString("settings_anim_speed", "1").putString("settings_lang", "11").commit();
        start();
        assertTrue(ComponentSettings.diffSetting);
        assertEquals(ExpressionView.FontSize.EXTRA_LARGE, ExpressionView.activeFontSize);
        assertEquals(AnimationSettings.Duration.MEDIUM, AnimationController.getInstance().getDuration());
        assertEquals("Помощь", Localization.translate("Help"));
        assertEquals("no such text", Localization.translate("no such text"));
    }

    @Test
    @Config(qualifiers = "es")
    public void systemLanguageIsTakenOnFirstLaunchOnly() {
        start();
        // ESP has ordinal 2, so a Spanish system stores "2" on the first start.
        assertEquals("2", prefs.getString("settings_lang", null));
        assertEquals("Ayuda", Localization.translate("Help"));

        chooseLanguage("4");
        // This start finds a launch already marked, so it keeps the chosen 4, French, rather than
        // the system Spanish.
        start();
        assertEquals("Aide", Localization.translate("Help"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseSystemLanguageIsTakenOnFirstLaunch() {
        start();
        // ZH_CN has ordinal 14 in Localization.Language.
        assertEquals("14", prefs.getString("settings_lang", null));
    }
}
