/*
 * Part of the AppLovin MAX stand-in (com.applovin:applovin-sdk is not served by the package
 * registry): what its full-screen ads (MaxAppOpenAd, MaxInterstitialAd) share. Every loadAd() is
 * answered "no fill" (onAdLoadFailed with MaxErrorCode.NO_FILL) on the main looper; the ad is never
 * ready, so showAd() has nothing to show.
 */
package com.applovin.impl.mediation;

import android.util.Log;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class FullscreenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean destroyed;

    protected FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            Log.e(getClass().getSimpleName(), "loadAd() after destroy() of " + adUnitId);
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
        Log.w(getClass().getSimpleName(), "showAd(): no ad is loaded for " + adUnitId);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
