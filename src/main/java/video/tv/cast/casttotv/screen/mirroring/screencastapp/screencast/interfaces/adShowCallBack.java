package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.interfaces;

/**
 * Told when an interstitial asked for by a screen has been shown and closed.
 */
public interface adShowCallBack {
    void adShown(Boolean isShown);

    void adFailed(Boolean isFailed);
}
