/*
 * Events a VideoPlayerNew hands to the single callback set through setCallback, which replaces any
 * earlier one. The previous and next clicks carry no index, so the implementer must track its own
 * position in its list.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util;

/**
 * Events of a VideoPlayerNew. EmptyCallback implements every one with an empty body.
 */
public interface VideoCallback {
    void onStarted(VideoPlayerNew player);

    void onPaused(VideoPlayerNew player);

    void onPreparing(VideoPlayerNew player);

    void onPrepared(VideoPlayerNew player);

    void onBuffering(int percent);

    /**
     * Reached both when setDataSource or prepareAsync throws and when MediaPlayer reports an
     * error, whose codes travel only in the message.
     */
    void onError(VideoPlayerNew player, Exception e);

    void onCompletion(VideoPlayerNew player);

    void onToggleControls(VideoPlayerNew player, boolean isShowing);

    void onPauseBtnClick(VideoPlayerNew player, boolean isPaused);

    void videoSize(VideoPlayerNew player, float videoWidth, float videoHeight, float pixelWidthHeightRatio, float unAppliedRotationDegrees, float displaySize);

    void onPlayPrevClick(VideoPlayerNew player);

    void onPlayNextClick(VideoPlayerNew player);

    void onRotLockBtnClick(VideoPlayerNew player, boolean isLock);

    void onZoom(VideoPlayerNew player, boolean isZoom);

    void onAudioOnlyBtnClick(VideoPlayerNew player, boolean isAudioOnly);

    void onVFloatBtnClick(VideoPlayerNew player, boolean isVFloat);
}
