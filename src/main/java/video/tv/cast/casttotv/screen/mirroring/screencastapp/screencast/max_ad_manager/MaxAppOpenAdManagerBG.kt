/*
 * Loads an AppLovin MAX app-open ad and shows it as soon as it loads, reporting load, display and
 * close to an AppOpenCallback. loadAd skips loading for weekly purchasers, when offline or while
 * an interstitial is showing; otherwise it starts a 5-second timeout on the main thread, attaches
 * a listener and starts the load. Load success, load failure and display failure cancel the
 * timeout. The ad_background overlay is shown while the ad is displayed and hidden when it closes
 * or fails.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.TinyDB

class MaxAppOpenAdManagerBG(activity: Activity?, private val appContextNew: Context) {

    companion object {
        private const val LOG_TAG = "AppOpenAdManagerBG"
    }

    /**
     * The activity, not appContextNew, backs the ad; a null activity throws here when the manager
     * is constructed.
     */
    private val context: Context = activity!!

    /**
     * One instance is shared across loadAd calls, so each call's setListener replaces the previous
     * listener.
     */
    private var appOpenAd: MaxAppOpenAd? =
        MaxAppOpenAd("YOUR_AD_UNIT_ID", context)

    fun loadAd(context: Activity, callback: AppOpenCallback) {
        // Every early return reports a dismissal without an ad, so the caller can close.
        if (TinyDB.getInstance(context).weeklyPurchased()) {
            return callback.isAdDismiss(false)
        }
        if (!MaxUtils.isNetworkConnected(context)) return callback.isAdDismiss(false)
        if(MaxAdConstants.isInterAdShow) return callback.isAdDismiss(false)
        val overlayBackground: View? = context.findViewById(R.id.ad_background)
        // The main looper makes the timeout run on the UI thread, where it changes the overlay's
        // visibility.
        val handler = Handler(Looper.getMainLooper())

        // Define a Runnable to handle the timeout
        val timeoutRunnable = Runnable {
            // If the ad became ready within 5 s, the timeout does nothing. Otherwise the ad is
            // destroyed and a fresh one takes its place for the next load.
            if (!appOpenAd!!.isReady) {
                appOpenAd!!.destroy()
                // this.context is the field, because loadAd's context parameter shadows it.
                appOpenAd = MaxAppOpenAd("YOUR_AD_UNIT_ID", this.context)
                callback.isAdDismiss(false)
                Log.e(LOG_TAG, "Open Ad load timed out.")
                overlayBackground?.visibility = View.GONE
            }
        }
        handler.postDelayed(timeoutRunnable, 5000)
        appOpenAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Cancelling first stops the timeout from destroying an ad that has already
                // loaded.
                handler.removeCallbacks(timeoutRunnable)
                callback.isAdLoad(true)
                Log.e(LOG_TAG, "Open Ad loaded.")
                if (appOpenAd!!.isReady) appOpenAd!!.showAd()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.e(LOG_TAG, "Open Ad shown.")
                callback.isAdShown(true)
                overlayBackground?.visibility = View.VISIBLE
            }

            override fun onAdHidden(ad: MaxAd) {
                // true marks a close after a shown ad; the failure paths pass false.
                callback.isAdDismiss(true)
                overlayBackground?.visibility = View.GONE
            }

            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                handler.removeCallbacks(timeoutRunnable)
                Log.e(LOG_TAG, "Open Ad load failed: " + error.message)
                callback.isAdDismiss(false)
                overlayBackground?.visibility = View.GONE
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                handler.removeCallbacks(timeoutRunnable)
                Log.e(LOG_TAG, "Open Ad display failed.")
                callback.isAdDismiss(false)
                overlayBackground?.visibility = View.GONE
            }
        })
        appOpenAd!!.loadAd()
    }
}
