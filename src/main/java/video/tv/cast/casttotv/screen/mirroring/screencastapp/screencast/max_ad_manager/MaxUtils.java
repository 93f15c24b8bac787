/*
 * Reports whether the device has a connected active network, using ConnectivityManager, as one
 * static helper that keeps no state.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MaxUtils {

    /**
     * True when the active network is connected. Ads are not requested otherwise.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline instead of failing.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network at all, getActiveNetworkInfo() gives null, which also reads as
        // offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
