/*
 * A read-only view of the ad configuration: for each ad channel and slot it gives a string id and
 * a boolean saying whether that slot is live, plus the splash type and ad priority as strings.
 * MngntApp.getConfig hands out the one instance it builds as AppAdConfig.
 */
package com.telvator.vio;

/**
 * The ad ids and live flags of each ad channel, as the remote config gives them.
 */
public interface ILoadConfigRepo {
    String getAMNativeIdSplash();
    boolean isLiveAMNativeSplash();
    String getAMInterIdSplash();
    boolean isLiveAMInterSplash();
    boolean isBlockAdOnIncentiveUser();
    String getYMNativeId();
    String getYMInterstitialId();
    boolean isLiveYMNative();
    boolean isLiveYMInterstitial();
    String getSplashType();
    String getAdPriority();
    boolean isLiveITSplash();
    boolean isLiveNTSplash();
    String getMvtAppId();
    String getMvtAppKey();
    String getMvtNativeId();
    String getMvtInterstitialId();
    boolean isLiveMvtNativeId();
    boolean isLiveMvtInterstitialId();
    String getFANNativeSplashId();
    String getFANInterstitialSplashId();
    boolean isLiveFANNativeSplashId();
    boolean isLiveFANInterstitialSplashId();
    boolean isLiveAMITIdMakeup();
    String getAMITIdMakeup();
    boolean isLiveFBITIdMakeup();
    String getFBITIdMakeup();
    /**
     * Any other value, found by its group and key.
     */
    String getKey(String group, String key);
}
