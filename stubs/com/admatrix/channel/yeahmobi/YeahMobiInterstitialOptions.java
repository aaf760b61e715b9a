/* Stand-in for the ad network's YeahMobi interstitial options; no ad loads here, so they hold nothing. */
package com.admatrix.channel.yeahmobi;

public class YeahMobiInterstitialOptions {
    public static class Builder {
        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            return this;
        }

        public YeahMobiInterstitialOptions build() {
            return new YeahMobiInterstitialOptions();
        }
    }
}
