package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.ContentResolver;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * Builds the video lists over the phone's MediaStore.
 */
public class ImageManager {
    public static final int SORT_ASCENDING = 1;
    public static final int SORT_DESCENDING = 2;

    /**
     * What a list holds: its order, its bucket (null for every bucket) and whether items read
     * their thumbnail from MediaStore.
     */
    public static class ImageListParam {
        public int mSort;
        public String mBucketId;
        public boolean mGetMediaThumb;
    }

    public static ImageListParam allVideos(boolean descending, boolean getMediaThumb) {
        ImageListParam param = new ImageListParam();
        param.mSort = descending ? SORT_DESCENDING : SORT_ASCENDING;
        param.mBucketId = null;
        param.mGetMediaThumb = getMediaThumb;
        return param;
    }

    public static IImageList makeImageList(ContentResolver cr, ImageListParam param) {
        return new VideoList(cr, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, param.mSort, param.mBucketId, param.mGetMediaThumb);
    }

    /**
     * The camera folder's path, as MediaStore's _data column spells it.
     */
    public static String generateDCIM() {
        return Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DCIM;
    }
}
