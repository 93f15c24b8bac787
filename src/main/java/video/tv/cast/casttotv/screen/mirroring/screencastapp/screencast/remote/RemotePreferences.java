package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The remote's settings: the chosen TV ("deviceName", "deviceIp") and the SSDP address that
 * DevicesActivity searches.
 */
public class RemotePreferences {

    private static final String PREFS_NAME = "RemotePreferences";

    /**
     * Where the SSDP M-SEARCH goes, "host" or "host:port" (port 1900 when none is given). Runs and
     * tests point it at 127.0.0.1.
     */
    public static final String SSDP_ADDRESS = "ssdpAddress";
    public static final String DEFAULT_SSDP_ADDRESS = "239.255.255.250";

    private final SharedPreferences preferences;

    private RemotePreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper, made on each call; the SharedPreferences behind it is shared by the
     * application context.
     */
    public static RemotePreferences getInstance(Context context) {
        return new RemotePreferences(context);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getSsdpAddress() {
        return preferences.getString(SSDP_ADDRESS, DEFAULT_SSDP_ADDRESS);
    }
}
