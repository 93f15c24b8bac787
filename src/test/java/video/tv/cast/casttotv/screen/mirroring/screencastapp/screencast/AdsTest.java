/*
 * Robolectric tests of when the start, main, app-open and full-screen ad screens request ads and
 * how they behave when nothing is served. Pending ad loads are found by walking the main looper's
 * message queue for posted runnables from the ad SDK's package. A test can therefore count the
 * loads a screen started before idle() runs those answers, which the tests then see as failed
 * loads. setUp stores one promo entry and clears the app-open and interstitial flags, since these
 * are static and carry over between tests.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.AppOpenCallback;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.MaxAdConstants;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.MaxAdListener;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.MaxAdManager;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.moreapps.AppAddDataList;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A stored promo entry keeps StartActivity.LoadDataForAd from posting to the promo service.
        MyUtils.Big_native = new ArrayList<>();
        MyUtils.Big_native.add(new AppAddDataList());
        MyConstant.INSTANCE.setShowingAppOpenBG(false);
        MaxAdConstants.isInterAdShow = false;
    }

    /** Ad loads waiting for their answer on the main looper (the AppLovin stand-in posts them). */
    private static List<Message> pendingAdAnswers() {
        // MessageQueue offers no listing, so its private linked list is read through reflection,
        // starting at mMessages and following each next.
        List<Message> answers = new ArrayList<>();
        MessageQueue queue = Looper.getMainLooper().getQueue();
        for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null;
             m = ReflectionHelpers.getField(m, "next")) {
            // Only runnables whose class name starts with the ad SDK's package count, so the app's
            // own posted work is left out.
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith("com.applovin.")) {
                answers.add(m);
            }
        }
        return answers;
    }

    private static int pendingAdLoads() {
        return pendingAdAnswers().size();
    }

    /** The ad answers waiting on the main looper come only after the given delay. */
    private static void delayAdAnswers(Duration delay) {
        // Each answer is taken off its handler and posted again on the same handler, now due after
        // the delay measured from now.
        for (Message m : pendingAdAnswers()) {
            Runnable answer = m.getCallback();
            Handler target = m.getTarget();
            target.removeCallbacks(answer);
            target.postDelayed(answer, delay.toMillis());
        }
    }

    /** Resumed but not yet drawn: unlike setup(), this leaves posted answers waiting. */
    private static <T extends Activity> ActivityController<T> resumed(Class<T> screen) {
        return Robolectric.buildActivity(screen).create().start().postCreate(null).resume();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so a bare call to next also clears
        // earlier launches.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Appends each event as a word in call order, so one string checks both which events came and
     * their sequence; loadFailed also records whether the ad was native.
     */
    private static class Recorder implements MaxAdListener {
        final StringBuilder events = new StringBuilder();

        public void onAdDisplayFailed(boolean isNativeAd) { events.append("displayFailed "); }
        public void onAdLoaded(boolean isNativeAd) { events.append("loaded "); }
        public void onAdLoadFailed(boolean isNativeAd) { events.append("loadFailed:").append(isNativeAd).append(' '); }
        public void onAdShowed(boolean isNativeAd) { events.append("showed "); }
        public void onAdHidden(boolean isNativeAd) { events.append("hidden "); }
    }

    @Test
    public void nativeSlotsAreRequestedAndStayEmptyOnNoFill() {
        MainActivity main = resumed(MainActivity.class).get();
        // One load is waiting: the main screen's native slot. Idling delivers its answer, and the
        // frame stays empty.
        assertEquals(1, pendingAdLoads());
        idle();
        FrameLayout frame = main.findViewById(R.id.native_ad);
        assertEquals(0, frame.getChildCount());

        Recorder listener = new Recorder();
        MaxAdManager.INSTANCE.createNativeAd(main, frame, listener);
        // Still empty right after the call: the result comes only through the looper.
        assertEquals("", listener.events.toString());
        idle();
        assertEquals("loadFailed:true ", listener.events.toString());
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void startButtonAndReturnRequestInterstitialAndCarryOnWithoutOne() {
        ActivityController<StartActivity> controller = resumed(StartActivity.class);
        StartActivity start = controller.get();
        assertEquals(1, pendingAdLoads());
        idle();
        assertEquals(0, ((FrameLayout) start.findViewById(R.id.native_ad)).getChildCount());
        // Clears the launches made during start-up, so the click's launch is checked on its own.
        next(start);

        start.findViewById(R.id.btn_start).performClick();
        // The click opens MainActivity at once while one interstitial load is still waiting, so
        // moving on does not wait for an ad.
        assertEquals(MainActivity.class.getName(), next(start));
        assertEquals(1, pendingAdLoads());
        idle();
        assertFalse(MaxAdManager.INSTANCE.checkIsInterIsReady());
        assertFalse(MaxAdConstants.isInterAdShow);
        // After the failed interstitial load, no further screen is launched.
        assertNull(next(start));

        // Back on the start screen: native slot and interstitial are asked for again.
        controller.pause().resume();
        assertEquals(2, pendingAdLoads());
        idle();
        assertFalse(MaxAdConstants.isInterAdShow);
        assertNull(next(start));
        assertFalse(start.isFinishing());
    }

    @Test
    public void returnToForegroundOpensAppOpenScreenWhichClosesOnNoFill() {
        // setup() runs through to visible; setUp cleared the app-open flag, and the assertion
        // below shows start-up sets it again.
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = controller.get();
        idle();
        next(start);
        assertTrue(MyConstant.INSTANCE.isShowingAppOpenBG());

        // Stopping and restarting acts as a return to the foreground, after which the app-open
        // screen is the next launch.
        controller.pause().stop();
        controller.restart();
        Intent appOpen = shadowOf(start).getNextStartedActivity();
        assertEquals(LoadingBGADActivity.class.getName(), appOpen.getComponent().getClassName());
        // Resolving the intent shows the screen is declared in the manifest Robolectric reads.
        assertNotNull(app.getPackageManager().resolveActivity(appOpen, 0));

        LoadingBGADActivity loading = Robolectric.buildActivity(LoadingBGADActivity.class, appOpen).create().get();
        ImageView image = loading.findViewById(R.id.imageView2);
        // Before any answer the loading animation runs and its container shows, with one load
        // waiting.
        assertTrue(((AnimationDrawable) image.getBackground()).isRunning());
        assertEquals(View.VISIBLE, loading.findViewById(R.id.loadingAdContainer).getVisibility());
        assertEquals(1, pendingAdLoads());
        assertFalse(loading.isFinishing());
        idle();
        // Running the failed answer closes the screen.
        assertTrue(loading.isFinishing());

        // Back from an interstitial's click-through: no app-open screen over it.
        MaxAdConstants.isInterAdShow = true;
        controller.pause().stop();
        controller.restart();
        assertNull(next(start));
    }

    @Test
    public void appOpenLoadPastTimeoutClosesScreenAndTheNextLoadIsStillAnswered() {
        LoadingBGADActivity loading = Robolectric.buildActivity(LoadingBGADActivity.class).create().get();
        // Pushed to 6 s so that 5 s of looper time pass with no answer, and the screen closes on
        // its own.
        delayAdAnswers(Duration.ofSeconds(6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(loading.isFinishing());
        // Runs the late answer before a new load is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        StringBuilder events = new StringBuilder();
        loading.getAppOpenAdManagerBG().loadAd(loading, new AppOpenCallback() {
            public void isAdLoad(boolean isLoad) { events.append("load "); }
            public void isAdShown(boolean isShow) { events.append("shown "); }
            public void isAdDismiss(boolean isShow) { events.append("dismiss:").append(isShow); }
        });
        assertEquals(1, pendingAdLoads());
        idle();
        // A failed load reports only dismiss with false; neither load nor shown is recorded.
        assertEquals("dismiss:false", events.toString());
    }

    @Test
    public void fullScreenAdPageIgnoresBackAndClosesOnContinueOrClose() {
        Intent intent = new Intent(app, NativeAdsShowActivity.class);
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));

        NativeAdsShowActivity page = Robolectric.buildActivity(NativeAdsShowActivity.class, intent).setup().get();
        // Back does nothing; only the continue and close buttons finish the page.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.tab_continue).performClick();
        assertTrue(page.isFinishing());

        // A fresh page, since the first is already finishing.
        page = Robolectric.buildActivity(NativeAdsShowActivity.class, intent).setup().get();
        page.findViewById(R.id.ad_call_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void subscribersGetNoAdRequestsAndNoAppOpenScreen() {
        TinyDB.getInstance(app).setWeeklyPurchased(true);
        // The flag is set so that, for a non-subscriber, the restart below would open the app-open
        // screen.
        MyConstant.INSTANCE.setShowingAppOpenBG(true);

        ActivityController<MainActivity> controller = resumed(MainActivity.class);
        MainActivity main = controller.get();
        // No load at all, not even for the native slot.
        assertEquals(0, pendingAdLoads());
        controller.pause().stop();
        controller.restart();
        assertNull(next(main));

        StartActivity start = resumed(StartActivity.class).get();
        assertEquals(0, pendingAdLoads());
        start.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), next(start));
        assertEquals(0, pendingAdLoads());

        // Opened anyway, the app-open screen loads nothing and closes.
        LoadingBGADActivity loading = Robolectric.buildActivity(LoadingBGADActivity.class).create().get();
        // Finished already during create, before any looper work.
        assertTrue(loading.isFinishing());
        assertEquals(0, pendingAdLoads());
    }

    @Test
    public void offlineNothingIsRequestedAndAppOpenScreenClosesAtOnce() {
        // No active network makes the app act offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Null, so the assertion below can tell whether the promo list was rebuilt.
        MyUtils.Big_native = null;

        StartActivity start = resumed(StartActivity.class).get();
        // LoadDataForAd never ran, so the promo list was not even created.
        assertNull(MyUtils.Big_native);
        assertEquals(0, pendingAdLoads());

        Recorder listener = new Recorder();
        MaxAdManager.INSTANCE.createNativeAd(start, start.findViewById(R.id.native_ad), listener);
        // Offline, failures arrive at once without idling: native true, then interstitial false.
        assertEquals("loadFailed:true ", listener.events.toString());
        MaxAdManager.INSTANCE.loadInterAd(start, listener);
        assertEquals("loadFailed:true loadFailed:false ", listener.events.toString());
        assertEquals(0, pendingAdLoads());

        MyConstant.INSTANCE.setShowingAppOpenBG(true);
        LoadingBGADActivity loading = Robolectric.buildActivity(LoadingBGADActivity.class).create().get();
        // With the flag set it closes during create, unlike the online case, which waits for an
        // answer.
        assertTrue(loading.isFinishing());
    }
}
