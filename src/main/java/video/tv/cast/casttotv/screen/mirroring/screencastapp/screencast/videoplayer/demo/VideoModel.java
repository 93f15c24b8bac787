package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

/**
 * One row of the all-videos list: the name, file path, duration text, size in bytes and the
 * adapter's view type.
 */
public class VideoModel {
    private String name;
    private String path;
    private String duration;
    private long size;
    private int itemVieType;

    public VideoModel(String name, String path, String duration, long size, int itemVieType) {
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.size = size;
        this.itemVieType = itemVieType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public int getItemVieType() {
        return itemVieType;
    }
}
