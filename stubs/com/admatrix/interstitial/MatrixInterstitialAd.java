/*
 * Stand-in for the ad network's interstitial over several channels. There is no ad network
 * here: no ad ever loads or shows, so no callback is made.
 */
package com.admatrix.interstitial;

import android.content.Context;

import com.admatrix.channel.admob.AdMobInterstitialOptions;
import com.admatrix.channel.fan.FANInterstitialOptions;
import com.admatrix.channel.mobvista.MobVistaInterstitialOptions;
import com.admatrix.channel.yeahmobi.YeahMobiInterstitialOptions;

public class MatrixInterstitialAd {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setAdPriority(String adPriority) {
            return this;
        }

        public Builder setYeahMobiOptions(YeahMobiInterstitialOptions options) {
            return this;
        }

        public Builder setMobVistaOptions(MobVistaInterstitialOptions options) {
            return this;
        }

        public Builder setFANOptions(FANInterstitialOptions options) {
            return this;
        }

        public Builder setAdMobOptions(AdMobInterstitialOptions options) {
            return this;
        }

        public Builder setListener(MatrixInterstitialAdListener listener) {
            return this;
        }

        public MatrixInterstitialAd build() {
            return new MatrixInterstitialAd();
        }
    }

    public void load() {
    }

    public void reload() {
    }

    public void show() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdShowed() {
        return false;
    }
}
