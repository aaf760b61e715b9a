/* Stand-in for the AdMob interstitial type; MainActivity only declares a field of it. */
package com.google.android.gms.ads;

public class InterstitialAd {
}
