/*
 * Answers the ILoadConfigRepo queries for ad unit IDs, live switches, splash type and network
 * priority by reading keys from two RxConfigNode instances. Most keys are built by getKey as
 * group, underscore and name, so each ID read has a matching boolean key ending in "_live". The
 * first node comes from RxConfigApp.get() and the second, named "node2", is fetched from the
 * Context in the constructor. Every getter reads the node again on each call, and nothing is
 * cached in this class.
 */
package com.telvator.vio;

import android.content.Context;
import android.util.Log;

import com.rxconfig.app.RxConfigApp;
import com.rxconfig.app.RxConfigNode;

public class AppAdConfig implements ILoadConfigRepo {
    /**
     * group
     */
    private static final String GAD = "gad";
    private static final String FAN = "fan";
    private static final String MVT = "mvt";
    /**
     * Only EXTRA-group keys are read from rxConfigExtra; all other groups go to rxConfigNode1.
     */
    private static final String EXTRA = "extra";

    /**
     * Set by the field initializer, which runs before the constructor body.
     */
    private RxConfigNode rxConfigNode1 = RxConfigApp.get().getNode1();
    private RxConfigNode rxConfigExtra;

    @Override
    public String getAMNativeIdSplash() {
        String text = rxConfigNode1.getEString(getKey(GAD, "nt_splash_text"));
        Log.i("AppAdConfig", "nt_splash_text: " + text);
        return text;
    }

    @Override
    public boolean isLiveAMNativeSplash() {
        // The literal equals what getKey(GAD, "nt_splash_text_live") would build, so it pairs with
        // the ID read by getAMNativeIdSplash.
        return rxConfigNode1.getBool("gad_nt_splash_text_live", false);
    }

    @Override
    public String getAMInterIdSplash() {
        return rxConfigNode1.getEString(getKey(GAD, "it_splash"));
    }

    @Override
    public boolean isLiveAMInterSplash() {
        return rxConfigNode1.getBool(getKey(GAD, "it_splash_live"), false);
    }

    @Override
    public boolean isBlockAdOnIncentiveUser() {
        // Always false; no config key is consulted.
        return false;
    }

    @Override
    public String getYMNativeId() {
        return rxConfigNode1.getString("ym_native_id", "YOUR_YM_NATIVE_ID");
    }

    @Override
    public String getYMInterstitialId() {
        return rxConfigNode1.getString("ym_interstitial_id", "YOUR_YM_INTERSTITIAL_ID");
    }

    @Override
    public boolean isLiveYMNative() {
        return rxConfigNode1.getBool("ym_native_id_live", true);
    }

    @Override
    public boolean isLiveYMInterstitial() {
        return rxConfigNode1.getBool("ym_interstitial_id_live", true);
    }

    @Override
    public String getSplashType() {
        // Reads "extra_ad_splash_type" from the node2 node, with "TEXT" passed as the second
        // argument.
        return rxConfigExtra.getString(getKey(EXTRA, "ad_splash_type"), "TEXT");
    }

    @Override
    public String getAdPriority() {
        // Unlike the grouped keys, "netPriority" has no group prefix, and the value is logged
        // before it is returned.
        String s = rxConfigNode1.getString("netPriority", "");
        Log.i("AppAdConfig", "netPriority: " + s);
        return s;
    }

    @Override
    public boolean isLiveITSplash() {
        // The key "extra_it_splash_live" in node2 is separate from "gad_it_splash_live" in node1,
        // which isLiveAMInterSplash reads, so the two switches are stored apart.
        return rxConfigExtra.getBool(getKey(EXTRA, "it_splash_live"), true);
    }

    @Override
    public boolean isLiveNTSplash() {
        return rxConfigExtra.getBool(getKey(EXTRA, "nt_splash_live"), true);
    }

    public AppAdConfig(Context context) {
        // rxConfigExtra is assigned only here, and all three EXTRA getters depend on it.
        rxConfigExtra = RxConfigApp.getNode(context, "node2");
    }

    @Override
    public String getMvtAppId() {
        return rxConfigNode1.getString(getKey(MVT, "app_id"), "YOUR_MVT_APP_ID");
    }

    @Override
    public String getMvtAppKey() {
        return rxConfigNode1.getString(getKey(MVT, "app_key"),
                "YOUR_MVT_APP_KEY");
    }

    @Override
    public String getMvtNativeId() {
        return rxConfigNode1.getString(getKey(MVT, "native_id"), "YOUR_MVT_NATIVE_ID");
    }

    @Override
    public String getMvtInterstitialId() {
        return rxConfigNode1.getString(getKey(MVT, "interstitial_id"), "YOUR_MVT_INTERSTITIAL_ID");
    }

    @Override
    public boolean isLiveMvtNativeId() {
        return rxConfigNode1.getBool(getKey(MVT, "native_id_live"), true);
    }

    @Override
    public boolean isLiveMvtInterstitialId() {
        return rxConfigNode1.getBool(getKey(MVT, "interstitial_id_live"), true);
    }

    @Override
    public String getFANNativeSplashId() {
        return rxConfigNode1.getEString(getKey(FAN, "nt_splash_text"));
    }

    @Override
    public String getFANInterstitialSplashId() {
        return rxConfigNode1.getEString(getKey(FAN, "it_splash"));
    }

    @Override
    public boolean isLiveFANNativeSplashId() {
        return rxConfigNode1.getBool(getKey(FAN, "nt_splash_text_live"), false);
    }

    @Override
    public boolean isLiveFANInterstitialSplashId() {
        return rxConfigNode1.getBool(getKey(FAN, "it_splash_live"), false);
    }

    @Override
    public boolean isLiveAMITIdMakeup() {
        // Builds "gad_it_gragh_live"; isLiveFBITIdMakeup reads the same suffix under "fan_".
        return rxConfigNode1.getBool(getKey(GAD, "it_gragh_live"),false);
    }

    @Override
    public String getAMITIdMakeup() {
        return rxConfigNode1.getEString(getKey(GAD, "it_gragh"));
    }

    @Override
    public boolean isLiveFBITIdMakeup() {
        return rxConfigNode1.getBool(getKey(FAN, "it_gragh_live"),false);
    }

    @Override
    public String getFBITIdMakeup() {
        return rxConfigNode1.getEString(getKey(FAN, "it_gragh"));
    }

    /**
     * Builds a config key in the form group_key.
     */
    @Override
    public String getKey(String group, String key) {
        // Plain concatenation, so getKey("mvt", "app_id") gives "mvt_app_id".
        return group + "_" + key;
    }

}
