package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

/**
 * One folder (MediaStore bucket): its id, name, the path of the video used as cover, and the
 * number of videos as text.
 */
public class BucketList {
    private String strBucketId;
    private String bucketName;
    private String path;
    private String count;

    public BucketList(String strBucketId, String bucketName, String path, String count) {
        this.strBucketId = strBucketId;
        this.bucketName = bucketName;
        this.path = path;
        this.count = count;
    }

    public String getStrBucketId() {
        return strBucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getPath() {
        return path;
    }

    public String getCount() {
        return count;
    }
}
