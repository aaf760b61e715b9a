/* Stand-in for the ad network's interstitial of one channel. */
package com.admatrix.interstitial;

import com.admatrix.Channel;

public class GenericInterstitialAd {
    private final Channel channel;

    public GenericInterstitialAd(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }
}
