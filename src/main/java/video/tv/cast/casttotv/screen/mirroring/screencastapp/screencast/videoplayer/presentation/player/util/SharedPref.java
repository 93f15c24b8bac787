package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Player settings kept in the preferences file "video_player". The lists set the next-video
 * switch before they open the player, and the player reads it to go on to the next video.
 */
public class SharedPref {
    private static final String PREF_NAME = "video_player";
    private static final String KEY_NXT_VIDEO = "nxt_video_status";
    private final SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setNxtVideoStatus(boolean status) {
        sharedPreferences.edit().putBoolean(KEY_NXT_VIDEO, status).apply();
    }

    public boolean getNxtVideoStatus() {
        return sharedPreferences.getBoolean(KEY_NXT_VIDEO, false);
    }
}
