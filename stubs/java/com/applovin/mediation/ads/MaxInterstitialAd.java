/*
 * Stand-in for AppLovin MAX's MaxInterstitialAd (com.applovin:applovin-sdk, not served by the
 * package registry), an interstitial ad that is always answered "no fill" (see FullscreenAd).
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.FullscreenAd;

public class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }
}
