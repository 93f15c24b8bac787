/*
 * Typed reads and writes on the default SharedPreferences, through one shared instance. Each
 * getter falls back to a default when the key is absent: no subscription, the weekly3 plan, first
 * launch still true, and zero or false for the generic counters and flags.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Small store over the app's default SharedPreferences: the subscription flag, the price plan
 * chosen by remote config, the first-launch flag and a few counters.
 */
public class TinyDB {
    private static final String KEY_WEEKLY_PURCHASED = "weeklyPurchased";
    private static final String KEY_PRICE_PLAN = "isPricePlan";
    private static final String KEY_FIRST_LAUNCH = "isFirstLaunchApp";
    /**
     * Matches the weekly product id that IapConnector queries, so an unset plan points at the
     * weekly subscription.
     */
    private static final String DEFAULT_PRICE_PLAN = "weekly3";

    private static TinyDB instance;
    private final Context appContext;
    private final SharedPreferences preferences;

    private TinyDB(Context context) {
        // Holding the application context, not the caller's activity, keeps the instance from
        // pinning a finished screen.
        appContext = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * One instance per application context; a new application (a new process) gets a new one.
     */
    public static synchronized TinyDB getInstance(Context context) {
        // The check and the replacement run under the class lock, so two threads cannot each build
        // an instance for the same context at once.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new TinyDB(context);
        }
        return instance;
    }

    public boolean weeklyPurchased() {
        return preferences.getBoolean(KEY_WEEKLY_PURCHASED, false);
    }

    public void setWeeklyPurchased(boolean purchased) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences.edit().putBoolean(KEY_WEEKLY_PURCHASED, purchased).apply();
    }

    public String getIsPricePlan() {
        return preferences.getString(KEY_PRICE_PLAN, DEFAULT_PRICE_PLAN);
    }

    public void setIsPricePlan(String pricePlan) {
        preferences.edit().putString(KEY_PRICE_PLAN, pricePlan).apply();
    }

    public boolean isFirstLaunchApp() {
        return preferences.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public void setIsFirstLaunchApp(boolean firstLaunch) {
        preferences.edit().putBoolean(KEY_FIRST_LAUNCH, firstLaunch).apply();
    }

    /**
     * A missing key and a stored zero read the same.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
