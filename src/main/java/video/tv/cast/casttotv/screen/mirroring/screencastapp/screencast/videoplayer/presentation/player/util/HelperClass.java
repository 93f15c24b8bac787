/*
 * Opens the SQLite database that stores one row per video, with name, path, size, favourite flag,
 * stop position and favourite time, under an auto-incremented id. getInstance hands out one shared
 * helper per process, and the table is created the first time the database is opened.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HelperClass extends SQLiteOpenHelper {

    private static final String DB_NAME = Config.DATABASE_NAME;
    private static HelperClass databaseHelper;
    private static final int DB_VERSION = 1;

    private HelperClass(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + Config.VIDEO_TABLE + "("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT NOT NULL, "
                + "video_path TEXT NOT NULL, "
                + "video_size TEXT NOT NULL, "
                + "is_favorite INTEGER, "
                + "stop_position INTEGER, "
                + "time_added_to_favorite TEXT NOT NULL "
                + ")");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so every stored row is lost;
        // DB_VERSION must be raised for a schema change to reach existing databases.
        db.execSQL("DROP TABLE IF EXISTS " + Config.VIDEO_TABLE);
        onCreate(db);
    }

    public static synchronized HelperClass getInstance(Context context) {
        if (databaseHelper == null) {
            // The first caller's Context is kept by the helper, and synchronized stops two threads
            // from each creating an instance.
            databaseHelper = new HelperClass(context);
        }
        return databaseHelper;
    }
}
