/* Stand-in for the ad network's MobVista interstitial options; no ad loads here, so they hold nothing. */
package com.admatrix.channel.mobvista;

public class MobVistaInterstitialOptions {
    public static class Builder {
        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            return this;
        }

        public MobVistaInterstitialOptions build() {
            return new MobVistaInterstitialOptions();
        }
    }
}
