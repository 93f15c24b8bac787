package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of media items read from mBaseUri, limited to mBucketId when it is set, in the order
 * sortOrder() gives. The items are read once and the cursor is closed, so the list holds no open
 * cursor.
 */
public abstract class BaseImageList implements IImageList {
    /**
     * Bucket id and bucket name, the columns the bucket queries read.
     */
    protected static final String[] PROJECTION_BUCKET = new String[]{MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};

    protected ContentResolver mContentResolver;
    protected Uri mBaseUri;
    protected int mSort;
    protected String mBucketId;
    private final List<BaseImage> mImages = new ArrayList<>();

    public BaseImageList(ContentResolver resolver, Uri uri, int sort, String bucketId, boolean getMediaThumb) {
        mContentResolver = resolver;
        mBaseUri = uri;
        mSort = sort;
        mBucketId = bucketId;
        load();
    }

    private void load() {
        mImages.clear();
        Cursor cursor = createCursor();
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                mImages.add(loadImageFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
    }

    protected abstract Cursor createCursor();

    protected abstract BaseImage loadImageFromCursor(Cursor cursor);

    protected abstract long getImageId(Cursor cursor);

    /**
     * Newest first for ImageManager.SORT_DESCENDING, oldest first otherwise.
     */
    protected String sortOrder() {
        String order = mSort == ImageManager.SORT_ASCENDING ? " ASC" : " DESC";
        return MediaStore.MediaColumns.DATE_TAKEN + order + ", " + MediaStore.MediaColumns._ID + order;
    }

    protected Uri contentUri(long id) {
        return ContentUris.withAppendedId(mBaseUri, id);
    }

    @Override
    public void close() {
        mImages.clear();
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isEmpty() {
        return mImages.isEmpty();
    }

    @Override
    public IImage getImageAt(int i) {
        return i >= 0 && i < mImages.size() ? mImages.get(i) : null;
    }

    @Override
    public int getImageIndex(IImage image) {
        return mImages.indexOf(image);
    }

    @Override
    public IImage getImageForUri(Uri uri) {
        for (BaseImage image : mImages) {
            if (image.fullSizeImageUri().equals(uri)) {
                return image;
            }
        }
        return null;
    }

    /**
     * Deletes the item from the provider, then reads the list again.
     */
    @Override
    public boolean removeImage(IImage image) {
        if (mContentResolver.delete(image.fullSizeImageUri(), null, null) > 0) {
            load();
            return true;
        }
        return false;
    }

    @Override
    public boolean removeImageAt(int i) {
        IImage image = getImageAt(i);
        return image != null && removeImage(image);
    }
}
