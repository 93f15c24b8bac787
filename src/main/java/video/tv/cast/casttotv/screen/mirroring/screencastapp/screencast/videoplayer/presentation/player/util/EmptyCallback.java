/*
 * Implements every VideoCallback method with an empty body, so it can be passed wherever a
 * callback is required and ignores every player event.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util;

/**
 * A subclass can override just the events it needs, such as onCompletion or onPlayNextClick, and
 * keep no-ops for the rest.
 */
public class EmptyCallback implements VideoCallback {
    @Override
    public void onStarted(VideoPlayerNew player) {

    }

    @Override
    public void onPaused(VideoPlayerNew player) {

    }

    @Override
    public void onPreparing(VideoPlayerNew player) {

    }

    @Override
    public void onPrepared(VideoPlayerNew player) {

    }

    /**
     * onBuffering is the only event here that gets no player, only the buffered percent.
     */
    @Override
    public void onBuffering(int percent) {

    }

    /**
     * An exception passed to this no-op is not logged or rethrown.
     */
    @Override
    public void onError(VideoPlayerNew player, Exception e) {

    }

    @Override
    public void onCompletion(VideoPlayerNew player) {

    }

    @Override
    public void onToggleControls(VideoPlayerNew player, boolean isShowing) {

    }

    @Override
    public void onPauseBtnClick(VideoPlayerNew player, boolean isPaused) {

    }

    @Override
    public void videoSize(VideoPlayerNew player, float videoWidth, float videoHeight, float pixelWidthHeightRatio, float unAppliedRotationDegrees, float displaySize) {

    }

    @Override
    public void onPlayPrevClick(VideoPlayerNew player) {

    }

    @Override
    public void onPlayNextClick(VideoPlayerNew player) {

    }

    @Override
    public void onRotLockBtnClick(VideoPlayerNew player, boolean isLock) {

    }

    @Override
    public void onZoom(VideoPlayerNew player, boolean isZoom) {

    }

    @Override
    public void onAudioOnlyBtnClick(VideoPlayerNew player, boolean isAudioOnly) {

    }

    @Override
    public void onVFloatBtnClick(VideoPlayerNew player, boolean isVFloat) {

    }
}
