package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * Reads thumbnails from MediaStore; for a video MediaStore has none of, one is made from the file.
 */
public class BitmapManager {
    private static BitmapManager sManager;

    private BitmapManager() {
    }

    public static synchronized BitmapManager instance() {
        if (sManager == null) {
            sManager = new BitmapManager();
        }
        return sManager;
    }

    /**
     * kind is MediaStore's thumbnail kind (1 = MINI_KIND, 3 = MICRO_KIND).
     */
    public Bitmap getThumbnail(String path, ContentResolver cr, long origId, int kind, BitmapFactory.Options options, boolean isVideo) {
        Bitmap bitmap;
        if (isVideo) {
            bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, origId, kind, options);
            if (bitmap == null && path != null) {
                bitmap = ThumbnailUtils.createVideoThumbnail(path, kind);
            }
        } else {
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(cr, origId, kind, options);
        }
        return bitmap;
    }
}
