/*
 * Stand-in for AppLovin MAX's MaxAdListener (com.applovin:applovin-sdk, not served by the package
 * registry): the events of a full-screen ad (app-open, interstitial). With the ad stand-in only
 * onAdLoadFailed (no fill) ever comes.
 */
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
