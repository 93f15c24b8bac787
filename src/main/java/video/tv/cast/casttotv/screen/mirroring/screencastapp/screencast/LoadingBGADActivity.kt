/*
 * Shows a looping frame animation while MaxAppOpenAdManagerBG loads an app-open ad, then reacts to
 * that manager's callbacks. When the ad reports it has loaded, the loading container is hidden.
 * When the ad is dismissed, the activity closes itself. The animated ImageView and the container
 * both come from the layout set in onCreate.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.AppOpenCallback
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.MaxAppOpenAdManagerBG

class LoadingBGADActivity : AppCompatActivity() {
    lateinit var imageView: ImageView

    lateinit var loadingAdContainer: ConstraintLayout
    var appOpenAdManagerBG: MaxAppOpenAdManagerBG? = null
    private var wifiAnimation: AnimationDrawable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading_bgadactivity)
        loadingAdContainer = findViewById(R.id.loadingAdContainer)
        imageView = findViewById(R.id.imageView2)
        imageView.setBackgroundResource(R.drawable.animation1)
        // The cast only succeeds if the animation1 drawable is an animation-list; any other
        // drawable type throws ClassCastException here.
        wifiAnimation = imageView.background as AnimationDrawable
        (wifiAnimation as AnimationDrawable).start()
        appOpenAdManagerBG = MaxAppOpenAdManagerBG(this@LoadingBGADActivity,applicationContext)

        // A false isAdLoad leaves the loading container and animation visible, and nothing here
        // finishes the activity in that case.
        appOpenAdManagerBG!!.loadAd(this@LoadingBGADActivity, object : AppOpenCallback {
            override fun isAdLoad(isLoad: Boolean) {
                if (isLoad) {
                    loadingAdContainer.visibility = View.GONE
                }
            }

            override fun isAdShown(isShow: Boolean) {}

            // Finishes whatever value is passed, returning to the activity beneath in the task.
            override fun isAdDismiss(isShow: Boolean) {
                finish()
        }
        })
    }
}
