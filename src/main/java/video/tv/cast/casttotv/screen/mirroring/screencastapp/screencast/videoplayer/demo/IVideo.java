/*
 * Adds video metadata to IImage; the gallery drops videos whose getDuration is under 1500.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

public interface IVideo  extends IImage {

    String getAuthor();
    String getLocation();
    double getFileSize();
    long getDuration();
    String getResolution();
    boolean isRdVideo();
}
