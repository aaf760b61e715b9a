/* Stand-in for the ad network's interstitial callbacks. */
package com.admatrix.interstitial;

import com.admatrix.Channel;

public interface MatrixInterstitialAdListener {
    void onAdImpression(GenericInterstitialAd genericInterstitialAd);

    void onAdDismissed(GenericInterstitialAd genericInterstitialAd);

    void onAdClicked(GenericInterstitialAd genericInterstitialAd);

    void onAdLoaded(GenericInterstitialAd genericInterstitialAd);

    void onAdFailedToLoad(GenericInterstitialAd genericInterstitialAd, Channel channel, String message, int code);
}
