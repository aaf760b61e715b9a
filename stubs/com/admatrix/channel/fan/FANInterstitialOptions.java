/* Stand-in for the ad network's FAN interstitial options; no ad loads here, so they hold nothing. */
package com.admatrix.channel.fan;

public class FANInterstitialOptions {
    public static class Builder {
        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            return this;
        }

        public FANInterstitialOptions build() {
            return new FANInterstitialOptions();
        }
    }
}
