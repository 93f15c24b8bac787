/*
 * Static helpers and process-wide flags shared across the app's screens: a minutes-and-seconds
 * formatter, a network-availability check and a window styling routine for edge-to-edge
 * backgrounds. Each method is stateless and takes its context or activity from the caller; the
 * static fields are mutable and shared by every class that reads or sets them.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Const {
    public static final String ACTION_FROM_ON_BOARDING = "ACTION_FROM_ON_BOARDING";
    public static final String Privacy = "https://apps.example/privacy-policy-apps.html";
    public static final String Terms = "https://apps.example/TermsOfUse.html";
    public static ArrayList<Object> adsss;
    public static int Time_interval = 61;
    public static boolean LoadAds = false;
    public static boolean IntrestitialShowCheck = true;
    public static boolean AdsOpenIntrestial = false;
    public static boolean isfromgallery = false;

    /**
     * Formats as mm:ss, with seconds taken as total seconds minus whole minutes: 125000 ms gives 2
     * minutes and 125 - 120 = 5 seconds, so "02:05". Minutes do not wrap at an hour, so 3720000 ms
     * gives "62:00". A null argument throws a NullPointerException when it is unboxed.
     */
    public static String milisecondToHour(Long millSec) {
        return String.format("%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millSec.longValue())), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millSec.longValue()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millSec.longValue()))));
    }

    /**
     * A null context or a missing ConnectivityManager counts as offline, so the method returns
     * false rather than throwing.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // From API 29 the active network's capabilities decide: it counts as available if it has a
        // cellular, Wi-Fi or Ethernet transport. Older versions fall back to the deprecated
        // NetworkInfo connected flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities == null || (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                return false;
            }
            return true;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    public static void setStatusBarGradiant(Activity activity) {
        Window window = activity.getWindow();
        Drawable background = activity.getResources().getDrawable(R.drawable.player_bg2);
        // This flag must be set for the status and navigation bar colours below to take effect;
        // making both bars transparent lets the window's background drawable show behind them.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
    }
}
