/*
 * Holds the names of the two SQLite databases, their tables and the columns that HelperClass,
 * PlayNextHelperClass and Function's map builder rely on.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util;

public class Config {
    public static final String DATABASE_NAME = "video-db";
    public static final String NEXT_DATABASE_NAME = "next_video-db";
    public static final String VIDEO_TABLE = "videos";
    public static final String NEXT_VIDEOS_TABLE = "next_videos";
    /**
     * HelperClass writes these column names as literals in its CREATE TABLE text, so a changed
     * value here must be changed there too.
     */
    public static final String VIDEO_ID = "_id";
    public static final String VIDEO_NAME = "name";
    public static final String VIDEO_PATH = "video_path";
    public static final String VIDEO_SIZE = "video_size";
    public static final String IS_FAVORITE = "is_favorite";
    public static final String FAVORITE_TIME = "time_added_to_favorite";
    public static final String STOP_POSITION = "stop_position";
}
