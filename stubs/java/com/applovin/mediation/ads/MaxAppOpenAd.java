/*
 * Stand-in for AppLovin MAX's MaxAppOpenAd (com.applovin:applovin-sdk, not served by Maven Central),
 * an app-open ad.
 * Every loadAd() is answered "no fill" (onAdLoadFailed with MaxErrorCode.NO_FILL) on the main
 * looper; the ad is never ready, so showAd() has nothing to show.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.Log;

import com.applovin.impl.mediation.NoFill;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxAppOpenAd {
    private static final String TAG = "MaxAppOpenAd";

    private final String adUnitId;
    private MaxAdListener listener;
    private boolean destroyed;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            Log.e(TAG, "loadAd() after destroy() of " + adUnitId);
            return;
        }
        NoFill.post(adUnitId, new NoFill.Receiver() {
            @Override
            public void onNoFill(String adUnitId, MaxError error) {
                if (!destroyed && listener != null) {
                    listener.onAdLoadFailed(adUnitId, error);
                }
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        Log.w(TAG, "showAd(): no ad is loaded for " + adUnitId);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
