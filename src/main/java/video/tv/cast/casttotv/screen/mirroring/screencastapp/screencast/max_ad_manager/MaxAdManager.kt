package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager

import android.app.Activity
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * The screens' way to AppLovin MAX: native ads placed into a frame, and one interstitial that is
 * loaded ahead and shown when the screen asks for it. Nothing is requested while offline; the
 * listener then hears a load failure at once.
 */
object MaxAdManager {
    private const val NATIVE_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID"
    private const val INTER_AD_UNIT_ID = "YOUR_INTER_AD_UNIT_ID"

    private var interstitialAd: MaxInterstitialAd? = null
    private var interActivity: Activity? = null
    private var interListener: MaxAdListener? = null

    /**
     * Loads a native ad and puts its view into [frame]. On no fill the frame is left as it is.
     */
    fun createNativeAd(activity: Activity, frame: FrameLayout, listener: MaxAdListener) {
        if (!MaxUtils.isNetworkConnected(activity)) {
            listener.onAdLoadFailed(true)
            return
        }
        val nativeAdLoader = MaxNativeAdLoader(NATIVE_AD_UNIT_ID, activity)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                frame.removeAllViews()
                frame.addView(nativeAdView)
                listener.onAdLoaded(true)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                listener.onAdLoadFailed(true)
            }
        })
        nativeAdLoader.loadAd()
    }

    /**
     * Loads the interstitial for [activity] unless one is already ready. A given [listener]
     * replaces the one that hears this interstitial's events; without one the last stays.
     */
    @JvmOverloads
    fun loadInterAd(activity: Activity, listener: MaxAdListener? = null) {
        if (listener != null) interListener = listener
        if (!MaxUtils.isNetworkConnected(activity)) {
            interListener?.onAdLoadFailed(false)
            return
        }
        if (interstitialAd == null || interActivity !== activity) {
            interstitialAd?.destroy()
            interActivity = activity
            interstitialAd = MaxInterstitialAd(INTER_AD_UNIT_ID, activity).apply {
                setListener(object : com.applovin.mediation.MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        interListener?.onAdLoaded(false)
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        MaxAdConstants.isInterAdShow = true
                        interListener?.onAdShowed(false)
                    }

                    override fun onAdHidden(ad: MaxAd) {
                        MaxAdConstants.isInterAdShow = false
                        interListener?.onAdHidden(false)
                    }

                    override fun onAdClicked(ad: MaxAd) {}

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        interListener?.onAdLoadFailed(false)
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        MaxAdConstants.isInterAdShow = false
                        interListener?.onAdDisplayFailed(false)
                    }
                })
            }
        }
        if (interstitialAd!!.isReady) return
        interstitialAd!!.loadAd()
    }

    fun checkIsInterIsReady(): Boolean = interstitialAd?.isReady == true

    /** Shows the loaded interstitial; does nothing when none is ready. */
    fun showInterAd(activity: Activity) {
        val ad = interstitialAd ?: return
        if (!ad.isReady) return
        MaxAdConstants.isInterAdShow = true
        ad.showAd()
    }
}
