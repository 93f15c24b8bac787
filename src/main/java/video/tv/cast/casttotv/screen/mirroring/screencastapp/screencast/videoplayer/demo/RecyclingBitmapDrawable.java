package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A BitmapDrawable that keeps track of whether it is being displayed or cached.
 * When the drawable is no longer being displayed or cached,
 * {@link android.graphics.Bitmap#recycle()} will be called on this drawable's bitmap.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {

    /**
     * The bitmap is recycled once both counts reach zero after having been displayed at least
     * once.
     */
    private int cacheCount = 0;
    private int displayCount = 0;
    /**
     * A bitmap that was only cached and never shown is never recycled here.
     */
    private boolean wasDisplayed;

    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    /**
     * Each true call needs a matching false call. An extra false drives the count negative, which
     * still counts as unused.
     */
    public void setIsDisplayed(boolean isDisplayed) {
        synchronized (this) {
            if (isDisplayed) {
                displayCount++;
                wasDisplayed = true;
            } else {
                displayCount--;
            }
        }

        // Check to see if recycle() can be called.
        checkState();
    }

    public void setIsCached(boolean isCached) {
        synchronized (this) {
            if (isCached) {
                cacheCount++;
            } else {
                cacheCount--;
            }
        }

        // Check to see if recycle() can be called.
        checkState();
    }

    /**
     * Check the state of the drawable to determine if it is safe to call recycle().
     */
    private synchronized void checkState() {
        // If nothing else is using the drawable and it was displayed have it recycle it. Otherwise,
        // the application should call this later on.
        if (cacheCount <= 0 && displayCount <= 0 && wasDisplayed && isBitmapValid()) {
            // recycle() cannot be undone, and isBitmapValid stops a second recycle of the same
            // bitmap.
            getBitmap().recycle();
        }
    }

    /**
     * @return true if the associated Bitmap instance has not been recycled.
     */
    private synchronized boolean isBitmapValid() {
        return getBitmap() != null && !getBitmap().isRecycled();
    }
}
