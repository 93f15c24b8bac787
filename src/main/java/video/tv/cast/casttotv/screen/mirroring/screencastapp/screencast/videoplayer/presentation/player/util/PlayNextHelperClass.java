/*
 * Keeps a separate SQLite database for a play-next list of video paths, with one table of id and
 * path, behind a process-wide singleton built like HelperClass.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PlayNextHelperClass extends SQLiteOpenHelper {
    private static final String DB_NAME = Config.NEXT_DATABASE_NAME;
    private static PlayNextHelperClass dbHelper;
    private static final int DB_VERSION = 1;

    private PlayNextHelperClass(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + Config.NEXT_VIDEOS_TABLE + "("
                + "_id INTEGER , "
                + "video_path TEXT NOT NULL "
                + ")");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards the whole list before the table is recreated.
        db.execSQL("DROP TABLE IF EXISTS " + Config.NEXT_VIDEOS_TABLE);
        onCreate(db);
    }

    public static synchronized PlayNextHelperClass getInstance(Context context) {
        if (dbHelper == null) {
            dbHelper = new PlayNextHelperClass(context);
        }
        return dbHelper;
    }
}
