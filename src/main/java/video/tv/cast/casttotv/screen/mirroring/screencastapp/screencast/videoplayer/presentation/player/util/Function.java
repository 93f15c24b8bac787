/*
 * Static helpers for the player screens: a runtime permission check, a builder that packs one
 * video's fields into a string map, a MediaStore query that counts the videos in an album,
 * dp-to-pixel conversion, byte-size formatting and a delayed hide for a view. The methods share no
 * state except the dialog reference that dismiss closes.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import java.text.DecimalFormat;
import java.util.HashMap;

public class Function {
    /**
     * The count value is stored under the string "date", so readers of the map must use KEY_COUNT
     * rather than a "count" literal.
     */
    public static final String KEY_COUNT = "date";
    public static final String KEY_SIZE = "size";
    public static final String KEY_ALBUM = "album_name";
    public static final String KEY_PATH = "path";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String TIME = "time";
    private static AlertDialog dialog;

    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context or permission array counts as granted; otherwise the first permission not
        // granted returns false, and an empty array returns true.
        if (context == null || permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Each argument goes under its own key, with name and id keyed by Config's column names; null
     * values are stored as given, since HashMap accepts them.
     */
    public static HashMap<String, String> mappingInbox(String album, String path, String timestamp, String count, String size, String name, String id, String time) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(KEY_ALBUM, album);
        map.put(KEY_PATH, path);
        map.put(KEY_TIMESTAMP, timestamp);
        map.put(KEY_COUNT, count);
        map.put(KEY_SIZE, size);
        map.put(Config.VIDEO_NAME, name);
        map.put(Config.VIDEO_ID, id);
        map.put(TIME, time);
        return map;
    }

    public static String getCount(Context c, String album_name) {

        Uri allVideosuri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor;
        String imageCount = "";
        try {
            String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED};

            String selection = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?";
            String[] selectionArgs = {String.valueOf(album_name)};

            // Matches videos on external storage whose bucket display name equals album_name
            // exactly; no sort order is passed because only the row count is read.
            cursor = c.getContentResolver().query(allVideosuri, projection, selection, selectionArgs, null);

            assert cursor != null;
            try {
                imageCount = cursor.getCount() + " Videos";
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            imageCount = album_name;
        }
        return imageCount;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is Android's baseline density, so 10 dp on a 480 dpi screen gives 10 * 3 = 30
        // px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static String formatFileSize(long size) {
        double kb = size / 1024.0;
        double mb = kb / 1024.0;
        double gb = mb / 1024.0;
        double tb = gb / 1024.0;

        DecimalFormat decimalFormat = new DecimalFormat("0.0");

        // A unit is chosen only when its value is strictly above 1, so 1536 bytes gives kb 1.5 and
        // "1.5 KB", while exactly 1024 bytes gives kb 1.0 and falls through to "1024.0 Bytes".
        if (tb > 1) {
            return decimalFormat.format(tb).concat(" TB");
        } else if (gb > 1) {
            return decimalFormat.format(gb).concat(" GB");
        } else if (mb > 1) {
            return decimalFormat.format(mb).concat(" MB");
        } else if (kb > 1) {
            return decimalFormat.format(kb).concat(" KB");
        } else {
            return decimalFormat.format(size).concat(" Bytes");
        }
    }

    public static void hideView(final View view, int milliseconds) {
        // The Handler posts to the calling thread's Looper, so the view is hidden on that thread;
        // no reference to it is kept, so the pending hide cannot be cancelled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
            }
        }, milliseconds);
    }
}
