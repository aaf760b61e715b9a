/* Stand-in for the ad network's AdMob interstitial options; no ad loads here, so they hold nothing. */
package com.admatrix.channel.admob;

public class AdMobInterstitialOptions {
    public static class Builder {
        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            return this;
        }

        public AdMobInterstitialOptions build() {
            return new AdMobInterstitialOptions();
        }
    }
}
