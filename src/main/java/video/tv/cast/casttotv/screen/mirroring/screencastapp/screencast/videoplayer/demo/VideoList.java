/*
 * Turns video rows from the media provider into VideoObject items. createCursor queries mBaseUri
 * with the where clause and a projection picked by platform level. The overridden getImageId and
 * loadImageFromCursor map one row to an id and a VideoObject. The static loadImageFromCursor is
 * shared with loadVideoFromUri, which loads a single video from a URI with no list behind it.
 * queryBucketIds lists bucket pairs for all videos or only DCIM paths. Both projections share
 * their first fifteen columns, so the INDEX constants fit either one, but only the longer one has
 * width and height.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class VideoList extends BaseImageList {
    public static final String[] VIDEO_PROJECTION = new String[]{"_id", "_data", "datetaken", "title", "mini_thumb_magic", "mime_type", "date_modified", "duration", "artist", "tags", "latitude", "longitude", "bucket_display_name", "resolution", "_size"};
    /**
     * Same as VIDEO_PROJECTION plus width and height at positions 15 and 16, so it must only be
     * used where CoreUtils.hasJellyBean() is true.
     */
    public static final String[] VIDEO_PROJECTION_JELLY_BEAN = new String[]{"_id", "_data", "datetaken", "title", "mini_thumb_magic", "mime_type", "date_modified", "duration", "artist", "tags", "latitude", "longitude", "bucket_display_name", "resolution", "_size", "width", "height"};

    // Column positions in the projections above
    private static final int INDEX_ID = 0;
    private static final int INDEX_DATA_PATH = 1;
    private static final int INDEX_DATE_TAKEN = 2;
    private static final int INDEX_TITLE = 3;
    private static final int INDEX_MIME_TYPE = 5;
    private static final int INDEX_DATE_MODIFIED = 6;
    private static final int INDEX_DURATION = 7;
    private static final int INDEX_AUTHOR = 8;
    private static final int INDEX_LOCATION = 9;
    private static final int INDEX_LATITUDE = 10;
    private static final int INDEX_LONGITUDE = 11;
    private static final int INDEX_BUCKET_NAME = 12;
    private static final int INDEX_RESOLUTION = 13;
    private static final int INDEX_SIZE = 14;
    private static final int INDEX_WIDTH = 15;
    private static final int INDEX_HEIGHT = 16;

    @Override
    protected long getImageId(Cursor cursor) {
        return cursor.getLong(INDEX_ID);
    }

    @Override
    protected BaseImage loadImageFromCursor(Cursor cursor) {
        long id = cursor.getLong(INDEX_ID);
        return loadImageFromCursor(this, mContentResolver, contentUri(id), cursor);
    }

    /**
     * Returns null on a closed cursor. Otherwise it reads the current row without moving the
     * cursor and records its position as the item index; container may be null.
     */
    protected static BaseImage loadImageFromCursor(BaseImageList container, ContentResolver resolver, Uri uri, Cursor cursor) {
        long dateTaken;
        if (cursor.isClosed()) {
            return null;
        }
        long id = cursor.getLong(INDEX_ID);
        String dataPath = cursor.getString(INDEX_DATA_PATH);
        String title = cursor.getString(INDEX_TITLE);
        String mimeType = cursor.getString(INDEX_MIME_TYPE);
        long duration = cursor.getLong(INDEX_DURATION);
        String author = cursor.getString(INDEX_AUTHOR);
        String location = cursor.getString(INDEX_LOCATION);
        double latitude = cursor.getDouble(INDEX_LATITUDE);
        double longitude = cursor.getDouble(INDEX_LONGITUDE);
        String bucketName = cursor.getString(INDEX_BUCKET_NAME);
        long dataTaken = cursor.getLong(INDEX_DATE_TAKEN);
        // A zero date_taken falls back to date_modified, which is in seconds, so it is scaled to
        // milliseconds: 1,000 becomes 1,000,000.
        if (dataTaken == 0) {
            dateTaken = cursor.getLong(INDEX_DATE_MODIFIED) * 1000;
        } else {
            dateTaken = dataTaken;
        }
        String displayName = dataPath;
        // A null or empty title leaves the file path as the display name.
        if (!(title == null || title.length() == 0)) {
            displayName = title;
        }
        long fileSize = cursor.getLong(INDEX_SIZE);
        String resolution = cursor.getString(INDEX_RESOLUTION);
        int width = 0;
        int height = 0;
        // Reads columns 15 and 16 only under the same check that picked the longer projection,
        // because the shorter cursor has no such columns; otherwise both stay 0.
        if (CoreUtils.hasJellyBean()) {
            width = cursor.getInt(INDEX_WIDTH);
            height = cursor.getInt(INDEX_HEIGHT);
        }
        // The true argument makes miniThumbBitmap ask BitmapManager instead of decoding a frame
        // itself.
        return new VideoObject(container, resolver, id, cursor.getPosition(), uri, dataPath, mimeType, dateTaken, displayName, duration, author, location, latitude, longitude, bucketName, resolution, fileSize, true, width, height);
    }

    public static IVideo loadVideoFromUri(ContentResolver resolver, Uri origUri) {
        IVideo video = null;
        // Only the first row is used, and the cursor is closed here. The result is null if the
        // query returns no cursor or no rows.
        Cursor c = MediaStore.Images.Media.query(resolver, origUri, CoreUtils.hasJellyBean() ? VIDEO_PROJECTION_JELLY_BEAN : VIDEO_PROJECTION);
        if (c != null) {
            if (c.moveToFirst()) {
                video = (IVideo) loadImageFromCursor(null, resolver, origUri, c);
            }
            c.close();
        }
        return video;
    }

    public VideoList(ContentResolver cr, Uri uri, int sort, String bucketId, boolean getMediaThumb) {
        super(cr, uri, sort, bucketId, getMediaThumb);
    }

    @Override
    public HashMap<String, String> getBucketIds() {
        return queryBucketIds(false);
    }

    @Override
    public HashMap<String, String> getDCIMBucketIds() {
        return queryBucketIds(true);
    }

    private HashMap<String, String> queryBucketIds(boolean dcim) {
        Cursor c = null;
        LinkedHashMap<String, String> buckets;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Without grouping, each video gives one row, so one bucket can appear many times.
            c = mContentResolver.query(mBaseUri, PROJECTION_BUCKET, whereClause(dcim), whereClauseArgs(), "datetaken DESC");
        } else {
            // Older providers accept a GROUP BY smuggled in through the selection
            c = mContentResolver.query(mBaseUri, PROJECTION_BUCKET, new StringBuilder(String.valueOf(whereClause(dcim))).append(") GROUP BY 1,(2").toString(), whereClauseArgs(), "MAX(datetaken) DESC");
        }
        try {
            buckets = new LinkedHashMap<>();
            // Maps the first column to the second. A repeated key keeps its first place in the
            // order but takes the value from its last row.
            while (c.moveToNext()) {
                buckets.put(c.getString(0), c.getString(1));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return buckets;
    }

    protected String whereClause(boolean isDCIM) {
        if (this.mBucketId != null) {
            // Single quotes in the bucket id are doubled so the value stays inside the SQL
            // literal: a'b becomes bucket_id = 'a''b'.
            return new StringBuilder(MediaStore.Images.Media.BUCKET_ID).append(" = '").append(this.mBucketId.replace("'", "''")).append("'").toString();
        }
        if (isDCIM) {
            String pictureDirectory = TextUtils.isEmpty(Environment.DIRECTORY_DCIM) ? "DCIM" : Environment.DIRECTORY_DCIM;
            // Matches paths that start with the generated DCIM prefix, or that contain the DCIM
            // directory name anywhere.
            return new StringBuilder("_data like '").append(ImageManager.generateDCIM()).append("%' OR  _data like '%").append(pictureDirectory).append("%'").toString();
        }
        // "1" is always true, so no rows are filtered out.
        return "1";
    }

    @Override
    protected Cursor createCursor() {
        // Passes false, so list rows are filtered only by bucket and never by DCIM path.
        return this.mContentResolver.query(this.mBaseUri, CoreUtils.hasJellyBean() ? VIDEO_PROJECTION_JELLY_BEAN : VIDEO_PROJECTION, whereClause(false), whereClauseArgs(), sortOrder());
    }

    protected String[] whereClauseArgs() {
        // Every clause built here puts its values inline, so there are no selection arguments to
        // bind.
        return null;
    }
}
