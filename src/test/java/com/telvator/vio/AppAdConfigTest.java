/*
 * Robolectric tests of the ad config the app builds at launch. Each test starts MainActivity and
 * then reads MngntApp's config. The first test has nothing stored, which pins the defaults. The
 * second writes values into the SharedPreferences files node1 and node2, which the config nodes
 * read. Robolectric gives each test a fresh application, so the first test sees empty files.
 */
package com.telvator.vio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solvatix.mathematics.solveequation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppAdConfigTest {
    /**
     * setup() takes MainActivity through create, start and resume, so the launch code has run
     * before the config is fetched from MngntApp.
     */
    private static ILoadConfigRepo startAndGetConfig() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return MngntApp.get().getConfig();
    }

    @Test
    public void givesTheDefaultsWhenNothingIsStored() {
        ILoadConfigRepo config = startAndGetConfig();
        assertFalse(config.isLiveAMITIdMakeup());
        assertFalse(config.isLiveFANInterstitialSplashId());
        assertTrue(config.isLiveYMInterstitial());
        assertTrue(config.isLiveMvtInterstitialId());
        assertEquals("YOUR_MVT_INTERSTITIAL_ID", config.getMvtInterstitialId());
        assertEquals("", config.getAMITIdMakeup());
        assertEquals("TEXT", config.getSplashType());
        assertEquals("", config.getAdPriority());
    }

    @Test
    public void givesWhatTheNodesHold() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes at once rather than in the background, so both files hold their values
        // before the activity starts.
        context.getSharedPreferences("node1", Context.MODE_PRIVATE).edit().putString("gad_it_gragh", "am-id")
                .putBoolean("gad_it_gragh_live", true).putString("mvt_interstitial_id", "mvt-id")
                .putBoolean("ym_interstitial_id_live", false).putString("netPriority", "fan,gad").commit();
        context.getSharedPreferences("node2", Context.MODE_PRIVATE).edit()
                .putString("extra_ad_splash_type", "IMAGE").putBoolean("extra_it_splash_live", false).commit();

        ILoadConfigRepo config = startAndGetConfig();
        assertEquals("am-id", config.getAMITIdMakeup());
        assertTrue(config.isLiveAMITIdMakeup());
        assertEquals("mvt-id", config.getMvtInterstitialId());
        // The stored false overrides the true default that the first test checks.
        assertFalse(config.isLiveYMInterstitial());
        assertEquals("fan,gad", config.getAdPriority());
        assertEquals("IMAGE", config.getSplashType());
        assertFalse(config.isLiveITSplash());
    }
}
