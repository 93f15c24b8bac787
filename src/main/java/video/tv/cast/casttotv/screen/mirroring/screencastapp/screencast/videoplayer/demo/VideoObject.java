/*
 * Holds one video's media metadata, captured once at construction, and serves it through the
 * IVideo getters. Bitmaps are made only on request. They come either from a frame decoded out of
 * the file at mDataPath with MediaMetadataRetriever, or from BitmapManager's mini thumbnail when
 * useThumbManager is set. Equality and hashing both depend only on the full-size content URI.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

public class VideoObject extends BaseImage implements IVideo {
    private String author;
    private long duration;
    private long fileSize;
    private int height;
    private double latitude;
    private double longitude;
    private String location;
    private String resolution;
    private boolean useThumbManager;
    private int width;
    private boolean rdVideo;

    protected VideoObject(BaseImageList container, ContentResolver resolver, long id, int index, Uri uri, String dataPath, String mimeType, long dateModified, String filename, long duration, String author, String location, double latitude, double longitude, String bucketName, String resolution, long fileSize, boolean useThumbManager, int width, int height) {
        super(container, resolver, id, index, uri, dataPath, mimeType, dateModified, filename);
        this.useThumbManager = useThumbManager;
        this.duration = duration;
        this.author = author;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        // A null bucket name gives false. Otherwise rdVideo is true only when the name contains
        // the "17rd" substring.
        if(bucketName != null){
            rdVideo = bucketName.contains("17rd");
        }else rdVideo = false;
        this.resolution = resolution;
        this.fileSize = fileSize;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof VideoObject)) {
            return false;
        }
        // Two objects are equal when they point at the same content URI, whatever the rest of
        // their metadata holds.
        return fullSizeImageUri().equals(((VideoObject) o).fullSizeImageUri());
    }

    @Override
    public int hashCode() {
        return fullSizeImageUri().toString().hashCode();
    }

    @Override
    public Bitmap fullSizeBitmap(int minSideLength, int maxNumOfPixels, boolean rotateAsNeeded, boolean useNative) throws IOException {
        // All four sizing and rotation arguments are ignored; the result is a decoded frame, or
        // null if decoding fails.
        return retriveVideoFrameFromVideo(mDataPath);
    }

    @Override
    public boolean isReadonly() {
        return false;
    }

    @Override
    public boolean isDrm() {
        return false;
    }

    @Override
    public boolean rotateImageBy(int degrees) {
        return false;
    }

    @Override
    public InputStream fullSizeImageData() {
        try {
            // The caller owns the returned stream and must close it; a failed open gives null
            // instead of an exception.
            return this.mContentResolver.openInputStream(fullSizeImageUri());
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public Bitmap thumbBitmap(boolean rotateAsNeeded) throws IOException {
        // Delegates to the two-argument fullSizeBitmap overload and ignores rotateAsNeeded.
        return fullSizeBitmap(320, 196608);
    }

    @Override
    public Bitmap miniThumbBitmap() {
        try {
            // Without the thumbnail manager a full decoded frame is returned. Any Throwable from
            // either path, including out-of-memory errors, gives null.
            if (!this.useThumbManager) {
                return retriveVideoFrameFromVideo(this.mDataPath);
            }
            return BitmapManager.instance().getThumbnail(this.mDataPath, this.mContentResolver, this.mId, MediaStore.Video.Thumbnails.MINI_KIND, null, true);
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public long getId() {
        return this.mId;
    }

    @Override
    public String getAuthor() {
        return this.author;
    }

    @Override
    public String getLocation() {
        return this.location;
    }

    @Override
    public double getLatitudeLocation() {
        return this.latitude;
    }

    @Override
    public double getLongitudeLocation() {
        return this.longitude;
    }

    @Override
    public boolean isRdVideo() {
        return rdVideo;
    }

    @Override
    public String getResolution() {
        return this.resolution;
    }

    @Override
    public double getFileSize() {
        // The stored long byte count is widened to double.
        return this.fileSize;
    }

    public static Bitmap retriveVideoFrameFromVideo(String videoPath) throws IOException {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath);
            // With no time argument, the retriever picks the frame itself.
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            // Unreadable source: no frame is returned
        } finally {
            if (mediaMetadataRetriever != null) {
                // The retriever is released on every path, including after a failed setDataSource.
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }
}
