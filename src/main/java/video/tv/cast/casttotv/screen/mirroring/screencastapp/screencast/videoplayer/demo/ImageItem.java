package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

/**
 * One row of a folder's video list.
 */
public class ImageItem {
    public IImage image;

    public ImageItem(IImage image) {
        this.image = image;
    }
}
