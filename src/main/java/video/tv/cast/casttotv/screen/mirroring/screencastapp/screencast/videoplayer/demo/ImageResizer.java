package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

/**
 * Makes bitmaps of a fixed size (mImageWidth x mImageHeight) for the video lists, from a resource
 * id, a file or a larger bitmap.
 */
public class ImageResizer {
    protected int mImageWidth;
    protected int mImageHeight;
    protected Resources mResources;
    private ImageCache mImageCache;
    private Bitmap mLoadingBitmap;
    private boolean mExitTasksEarly = false;

    public ImageResizer(Context context, int imageWidth, int imageHeight) {
        mResources = context.getResources();
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    public ImageResizer(Context context, int imageSize) {
        this(context, imageSize, imageSize);
    }

    /**
     * The bitmap shown while a thumbnail loads; null shows nothing.
     */
    public void setLoadingImage(Bitmap bitmap) {
        mLoadingBitmap = bitmap;
    }

    public void addImageCache(Context context, ImageCache.ImageCacheParams cacheParams) {
        mImageCache = new ImageCache(cacheParams);
    }

    protected ImageCache getImageCache() {
        return mImageCache;
    }

    /**
     * While true, pending thumbnail work stops early (set while a list is rebuilt).
     */
    public void setExitTasksEarly(boolean exitTasksEarly) {
        mExitTasksEarly = exitTasksEarly;
    }

    public void cleanUpCache() {
        if (mImageCache != null) {
            mImageCache.clearCache();
        }
    }

    /**
     * Data is a drawable resource id.
     */
    protected Bitmap processBitmap(Object data) {
        return decodeSampledBitmapFromResource(mResources, (Integer) data, mImageWidth, mImageHeight, getImageCache());
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight, ImageCache cache) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static Bitmap decodeSampledBitmapFromDescriptor(FileDescriptor fileDescriptor, int reqWidth, int reqHeight, ImageCache cache) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
    }

    /**
     * Always a new bitmap, so the caller may recycle the source.
     */
    public static Bitmap extractSampledBitmapFromBitmap(Bitmap source, int reqWidth, int reqHeight, ImageCache cache) {
        int inSampleSize = calculateInSampleSize(source.getWidth(), source.getHeight(), reqWidth, reqHeight);
        Bitmap result = Bitmap.createScaledBitmap(source, source.getWidth() / inSampleSize, source.getHeight() / inSampleSize, true);
        return result == source ? source.copy(source.getConfig(), false) : result;
    }

    /**
     * The largest power of two that keeps both sides at least the requested size.
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
