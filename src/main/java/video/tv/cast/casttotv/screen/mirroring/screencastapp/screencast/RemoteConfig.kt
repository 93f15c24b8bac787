/*
 * Sets up a shared Firebase Remote Config instance with a short fetch interval, starts two
 * asynchronous fetches, and copies the results into MyUtils flags and a TinyDB price-plan string.
 * getConfig returns the instance at once, before either fetch finishes, so a caller that reads
 * MyUtils or TinyDB right away may see earlier values. Each listener reads values whether or not
 * its task succeeded, so a failed fetch leaves whatever was last activated, or the defaults.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast

import android.app.Activity
import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfig {
    /**
     * Shared by both listeners and the return value, and created once when the object is first
     * used.
     */
    val mFirebaseRemoteConfig =FirebaseRemoteConfig.getInstance()

    fun getConfig(activity: Activity):FirebaseRemoteConfig{
        try {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(5)

                .build()
            // This call is not awaited, so the fetches below start without waiting for these
            // settings to apply.
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(object : OnCompleteListener<Boolean?> {
                    override fun onComplete(task: Task<Boolean?>) {
                        if (task.isSuccessful) {
                            Log.e("Fetch Remote", "=" + "Fetch and activate succeeded")
                        } else {
                            Log.e("Exception Remote", "=" + "Fail")
                        }
                        // These lines run on both success and failure, so after a failure they
                        // read previously activated values. getBoolean yields false for a key that
                        // has never been set.
                        MyUtils.onboarding_flag = mFirebaseRemoteConfig.getBoolean("GPS120_onboarding_flag")
                       MyUtils.payment_card_flag = mFirebaseRemoteConfig.getBoolean("GPS120_paymentcard_flag")


                        Log.e("Splash onboarding_flag", "=" + MyUtils.onboarding_flag)
                        Log.e("Splash pay_card_flag", "=" + MyUtils.payment_card_flag)

                    }
                })

            // fetch(0) requests fresh values no matter how old the cache is. It only downloads
            // them, so on success a further fetchAndActivate is started and its result is not
            // observed here.
            mFirebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(object : OnCompleteListener<Void?> {
                    override fun onComplete(task: Task<Void?>) {
                        if (task.isSuccessful) {
                            Log.e("Fetch Remote", "=" + "Fetch succeeded")
                            mFirebaseRemoteConfig.fetchAndActivate()
                        } else {
                            Log.e("Exception Remote", "=" + "Fail")
                        }
                        // This runs right after that follow-up activation is started, so it may
                        // still read the previously active value.
                        TinyDB.getInstance(activity).isPricePlan = mFirebaseRemoteConfig.getString("GPS120_price_plan")
                        Log.e("Splash weekly_subs", "=" + TinyDB.getInstance(activity).isPricePlan)
                    }
                })


        }catch (e:Exception){
            Log.e("Exception Remote", "" +e)
        }


  return mFirebaseRemoteConfig
    }
}
