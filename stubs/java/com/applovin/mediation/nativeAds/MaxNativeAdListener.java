/*
 * Stand-in for AppLovin MAX's MaxNativeAdListener (com.applovin:applovin-sdk, not served by the
 * package registry): the events of a native ad load; a listener overrides the ones it wants. With
 * the ad stand-in only onNativeAdLoadFailed (no fill) ever comes.
 */
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {

    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdClicked(MaxAd ad) {
    }
}
