/*
 * Declares what an IImageList item offers: identity, path and title, file checks, stream and
 * bitmap access, size, location and edit flags. BaseImage implements the simple getters, and its
 * subclasses implement the rest.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * One media item of an IImageList.
 */
public interface IImage {

    long getId();

    String getDataPath();

    String getTitle();

    /**
     * True when the item's file is there to be read.
     */
    boolean isValid();

    Uri fullSizeImageUri();

    InputStream fullSizeImageData();

    Bitmap fullSizeBitmap(int minSideLength, int maxNumOfPixels) throws IOException;

    /**
     * BaseImage's two-argument fullSizeBitmap calls this with rotateAsNeeded true and useNative
     * false.
     */
    Bitmap fullSizeBitmap(int minSideLength, int maxNumOfPixels, boolean rotateAsNeeded, boolean useNative) throws IOException;

    Bitmap thumbBitmap(boolean rotateAsNeeded) throws IOException;

    Bitmap miniThumbBitmap();

    int getWidth();

    int getHeight();

    double getLatitudeLocation();

    double getLongitudeLocation();

    boolean isReadonly();

    boolean isDrm();

    boolean rotateImageBy(int degrees);
}
