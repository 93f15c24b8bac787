package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager;

/**
 * What MaxAppOpenAdManagerBG reports to the screen that waits for the app-open ad.
 */
public interface AppOpenCallback {
    void isAdLoad(boolean isLoad);

    void isAdShown(boolean isShow);

    /** Called once the ad is closed, or with false when there is no ad to show. */
    void isAdDismiss(boolean isShow);
}
