package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager;

/**
 * Ad state shared by the whole process.
 */
public class MaxAdConstants {
    /** True from the moment an interstitial is shown until it is hidden or fails to display. */
    public static boolean isInterAdShow = false;
}
