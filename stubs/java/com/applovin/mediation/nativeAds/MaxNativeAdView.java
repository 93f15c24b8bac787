/*
 * Stand-in for AppLovin MAX's MaxNativeAdView (com.applovin:applovin-sdk, not served by the package
 * registry): the view a loaded native ad is shown in. The ad stand-in never fills a request, so it
 * never makes one; the app only names the type and adds it to a frame.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context) {
        super(context);
    }
}
