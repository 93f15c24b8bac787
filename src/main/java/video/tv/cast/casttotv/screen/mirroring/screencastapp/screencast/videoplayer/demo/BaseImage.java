/*
 * Holds the fields shared by each media item, set once by the constructor, and answers the simple
 * IImage getters from them. Subclasses supply the bitmap and detail methods, and the two-argument
 * fullSizeBitmap hands off to their four-argument form.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * The fields every item of a BaseImageList has. toString() is the data path, so an item can be
 * given wherever a file path is read (thumbnail loaders, path comparisons).
 */
public abstract class BaseImage implements IImage {
    protected BaseImageList mContainer;
    protected ContentResolver mContentResolver;
    protected long mId;
    protected int mIndex;
    protected Uri mUri;
    protected String mDataPath;
    protected String mMimeType;
    protected long mDateTaken;
    protected String mTitle;

    protected BaseImage(BaseImageList container, ContentResolver cr, long id, int index, Uri uri, String dataPath, String mimeType, long dateTaken, String title) {
        mContainer = container;
        mContentResolver = cr;
        mId = id;
        mIndex = index;
        mUri = uri;
        mDataPath = dataPath;
        mMimeType = mimeType;
        mDateTaken = dateTaken;
        mTitle = title;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public String getDataPath() {
        return mDataPath;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean isValid() {
        // An item is valid only when it has a path and the file is still on disk, so a row whose
        // file was deleted outside MediaStore reads as invalid.
        return !TextUtils.isEmpty(mDataPath) && new File(mDataPath).exists();
    }

    @Override
    public Uri fullSizeImageUri() {
        return mUri;
    }

    @Override
    public Bitmap fullSizeBitmap(int minSideLength, int maxNumOfPixels) throws IOException {
        // Fixes rotation on and useNative off, and leaves the work to the subclass's four-argument
        // form.
        return fullSizeBitmap(minSideLength, maxNumOfPixels, true, false);
    }

    @Override
    public String toString() {
        return mDataPath;
    }
}
