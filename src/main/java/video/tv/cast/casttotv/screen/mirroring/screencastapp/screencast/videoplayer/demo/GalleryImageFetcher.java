/*
 * Makes list thumbnails by extending ImageResizer. Integer data goes to the superclass. An IImage
 * with a mini thumbnail is scaled from that bitmap. Any other data is decoded from the file at
 * data.toString() through its file descriptor, sampled to mImageWidth by mImageHeight with the
 * image cache.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class GalleryImageFetcher extends ImageResizer {
    public GalleryImageFetcher(Context context, int imageSize) {
        super(context, imageSize);
    }

    public GalleryImageFetcher(Context context, int imageWidth, int imageHeight) {
        super(context, imageWidth, imageHeight);
    }

    /**
     * Uses the image's mini thumbnail when available, otherwise decodes the file
     * whose path is given by {@code data.toString()}.
     */
    @Override
    protected Bitmap processBitmap(Object data) {
        // Null data, and any exception below, yield null, because result is set only after a
        // successful decode.
        if (data == null) {
            return null;
        }
        if (data instanceof Integer) {
            return super.processBitmap(data);
        }
        Bitmap result = null;
        Bitmap thumb = null;
        try {
            if (data instanceof IImage) {
                thumb = ((IImage) data).miniThumbBitmap();
            }
            if (thumb != null) {
                // The finally block below still runs after this return and recycles thumb, so the
                // bitmap returned here must be a separate object from thumb.
                return extractSampledBitmapFromBitmap(thumb, mImageWidth, mImageHeight, getImageCache());
            }
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(data.toString());
                FileDescriptor fd = stream.getFD();
                if (fd != null) {
                    result = decodeSampledBitmapFromDescriptor(fd, mImageWidth, mImageHeight, getImageCache());
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (thumb != null) {
                thumb.recycle();
            }
        }
        return result;
    }
}
