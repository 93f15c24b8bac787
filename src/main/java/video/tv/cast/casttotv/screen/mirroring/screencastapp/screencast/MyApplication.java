package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.MaxAdConstants;

/**
 * Counts the started activities to tell when the app leaves the foreground. When it comes back,
 * LoadingBGADActivity is opened over the current screen to show an app-open ad, if the start flow
 * has switched that on, there is no subscription and no interstitial is on screen.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private int startedActivities = 0;
    private boolean wasInBackground = false;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities == 0 && wasInBackground) {
            wasInBackground = false;
            showAppOpenAd(activity);
        }
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        // isChangingConfigurations: a rotation stops and restarts the screen without leaving the app.
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            wasInBackground = true;
        }
    }

    private void showAppOpenAd(Activity activity) {
        if (activity instanceof LoadingBGADActivity) {
            return;
        }
        if (MyConstant.INSTANCE.isShowingAppOpenBG() && !TinyDB.getInstance(this).weeklyPurchased()
                && !MaxAdConstants.isInterAdShow) {
            activity.startActivity(new Intent(activity, LoadingBGADActivity.class));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
