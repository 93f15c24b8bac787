/*
 * Stand-in for AppLovin MAX's MaxAppOpenAd (com.applovin:applovin-sdk, not served by the package
 * registry), an app-open ad that is always answered "no fill" (see FullscreenAd).
 */
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.mediation.FullscreenAd;

public class MaxAppOpenAd extends FullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }
}
