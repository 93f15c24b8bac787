package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager;

/**
 * What the screens hear about an ad requested through MaxAdManager. The flag says whether the
 * event is about a native ad (true) or an interstitial (false).
 */
public interface MaxAdListener {
    void onAdDisplayFailed(boolean isNativeAd);

    void onAdLoaded(boolean isNativeAd);

    void onAdLoadFailed(boolean isNativeAd);

    void onAdShowed(boolean isNativeAd);

    void onAdHidden(boolean isNativeAd);
}
