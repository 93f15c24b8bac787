/*
 * An indexed, removable list of images with maps of bucket IDs; the gallery queries one folder per
 * getBucketIds key.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.net.Uri;

import java.util.HashMap;

public interface IImageList {
    void close();

    IImage getImageAt(int i);

    int getCount();

    int getImageIndex(IImage icImage);

    IImage getImageForUri(Uri uri);

    boolean isEmpty();

    HashMap<String, String> getBucketIds();
    HashMap<String, String> getDCIMBucketIds();

    boolean removeImage(IImage icImage);

    boolean removeImageAt(int i);
}
