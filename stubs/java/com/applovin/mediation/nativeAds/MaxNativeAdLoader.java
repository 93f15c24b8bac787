/*
 * Stand-in for AppLovin MAX's MaxNativeAdLoader (com.applovin:applovin-sdk, not served by the
 * package registry): loads native ads for an ad unit. Every loadAd() is answered "no fill"
 * (onNativeAdLoadFailed with MaxErrorCode.NO_FILL) on the main looper.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.mediation.NoFill;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(adUnitId, new NoFill.Receiver() {
            @Override
            public void onNoFill(String adUnitId, MaxError error) {
                if (listener != null) {
                    listener.onNativeAdLoadFailed(adUnitId, error);
                }
            }
        });
    }
}
