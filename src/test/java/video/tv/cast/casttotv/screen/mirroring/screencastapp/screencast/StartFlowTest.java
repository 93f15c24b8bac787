/*
 * Walks the app's start-up path under Robolectric: splash, onboarding, privacy consent, the home
 * screen and what it opens, permission requests, connectivity dialogs, the update check, in-app
 * review and exit. setUp clears static MyUtils flags and keeps the "MyPref" preferences that
 * several screens read and write. Tests build screens with open() and read what they started with
 * next(). Device state (Wi-Fi, connectivity, resolvable activities, granted permissions) is set
 * through shadows before the screen under test is built, because the screens read it while
 * starting.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote.RemoteActivity;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo.VideoSelectActivity;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * The media permissions in the order they are requested; assertArrayEquals compares order, so
     * this array must match the request exactly.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    private Application app;
    private SharedPreferences myPref;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The screens keep consent ("privacydone") and first-time flags in this file, so tests
        // seed and check it directly.
        myPref = app.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Static flags outlive a single test in the JVM, so each test starts with all three
        // cleared.
        MyUtils.Frommain = false;
        MyUtils.onboarding_flag = false;
        MyUtils.payment_card_flag = false;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String next(Activity activity) {
        // Each call removes one started intent, and the result is null once nothing is left; tests
        // use that null to prove that no extra screen was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private void setWifi(boolean on) {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(on);
    }

    /** Only the platform's cast settings resolve. */
    private void castSettingsOnly() {
        // With checkActivities on, starting an intent that resolves to no activity fails, so only
        // what is registered here can be started.
        shadowOf(app).checkActivities(true);
        ComponentName cast = new ComponentName("com.android.settings", "com.android.settings.CastSettings");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cast);
        IntentFilter filter = new IntentFilter(Settings.ACTION_CAST_SETTINGS);
        // Implicit startActivity adds CATEGORY_DEFAULT, so the filter needs that category for the
        // cast settings intent to resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cast, filter);
    }

    private String runSplash() {
        Splash splash = open(Splash.class);
        // The splash starts nothing at once; three seconds of main-looper time let its delayed
        // step run, after which it has finished and the screen it started is returned.
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    private OnBoardingActivity finishOnboarding() {
        OnBoardingActivity onboarding = open(OnBoardingActivity.class);
        // Two taps on next reach the third page (index 2) without leaving; the third tap starts
        // the next screen, which the caller then reads.
        click(onboarding, R.id.btn_next);
        click(onboarding, R.id.btn_next);
        assertEquals(2, ((ViewPager2) onboarding.findViewById(R.id.view_pager_tutorial)).getCurrentItem());
        assertNull(next(onboarding));
        click(onboarding, R.id.btn_next);
        return onboarding;
    }

    @Test
    public void launchFetchesRemoteConfigAndOpensOnboardingOnFirstLaunch() {
        // With no stored state, the splash goes to onboarding, and both static flags end up true.
        assertEquals(OnBoardingActivity.class.getName(), runSplash());
        assertTrue(MyUtils.onboarding_flag);
        assertTrue(MyUtils.payment_card_flag);
    }

    @Test
    public void launchAfterOnboardingOpensPrivacyUntilAcceptedThenHome() {
        // Marking first launch as done skips onboarding; without "privacydone" the splash opens
        // privacy, and with it opens home.
        TinyDB.getInstance(app).setIsFirstLaunchApp(false);
        assertEquals(PrivacyActivity.class.getName(), runSplash());
        myPref.edit().putBoolean("privacydone", true).commit();
        assertEquals(StartActivity.class.getName(), runSplash());
    }

    @Test
    public void onboardingLastPageOpensPurchaseWhenPaymentCardIsOn() {
        // With the payment flag on, onboarding's last page opens the purchase screen tagged with
        // ACTION_FROM_ON_BOARDING and clears the first-launch mark.
        MyUtils.payment_card_flag = true;
        OnBoardingActivity onboarding = finishOnboarding();
        Intent purchase = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals(Const.ACTION_FROM_ON_BOARDING, purchase.getAction());
        assertFalse(TinyDB.getInstance(app).isFirstLaunchApp());
    }

    @Test
    public void onboardingWithoutPaymentCardOpensHomeOnceAndPrivacyUntilAccepted() {
        OnBoardingActivity onboarding = finishOnboarding();
        // Latest first: the privacy screen opens over home.
        assertEquals(PrivacyActivity.class.getName(), next(onboarding));
        assertEquals(StartActivity.class.getName(), next(onboarding));
        // Null here shows that exactly two screens were started.
        assertNull(next(onboarding));

        myPref.edit().putBoolean("privacydone", true).commit();
        // After consent, the same last page starts only home.
        onboarding = finishOnboarding();
        assertEquals(StartActivity.class.getName(), next(onboarding));
        assertNull(next(onboarding));
    }

    @Test
    public void privacyLinkOpensPolicyAndAllowStoresConsent() {
        PrivacyActivity privacy = open(PrivacyActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.txt1);
        Spanned spanned = (Spanned) text.getText();
        // The consent text carries a clickable span whose text must be exactly "Privacy Policy";
        // calling its onClick does what a tap on the link would.
        ClickableSpan link = spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0];
        assertEquals("Privacy Policy", spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString());
        link.onClick(text);
        Intent web = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(MyUtils.Privacylink, web.getDataString());

        // Allow stores consent, opens home and finishes the privacy screen.
        dialog.findViewById(R.id.allow).performClick();
        assertEquals(StartActivity.class.getName(), next(privacy));
        assertTrue(myPref.getBoolean("privacydone", false));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void privacyNotNowOpensHomeWithoutConsent() {
        PrivacyActivity privacy = open(PrivacyActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.notnow).performClick();
        assertEquals(StartActivity.class.getName(), next(privacy));
        // contains() tells an absent key from a stored false; declining leaves the key unwritten.
        assertFalse(myPref.contains("privacydone"));
    }

    @Test
    public void homeButtonsWithoutSubscriptionLeadToPurchase() {
        StartActivity home = open(StartActivity.class);
        // Start always opens the cast screen, while remote and rate are sent to purchase for a
        // user without a subscription.
        click(home, R.id.btn_start);
        assertEquals(MainActivity.class.getName(), next(home));
        click(home, R.id.btn_remote);
        assertEquals(PurchaseActivity.class.getName(), next(home));
        click(home, R.id.btn_rate);
        assertEquals(PurchaseActivity.class.getName(), next(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_premium).getVisibility());
        click(home, R.id.btn_premium);
        assertEquals(PurchaseActivity.class.getName(), next(home));
        click(home, R.id.btn_setting);
        assertEquals(SettingActivity.class.getName(), next(home));
        // Back from home opens the exit screen instead of closing.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(home));
    }

    @Test
    public void homeWithSubscriptionOpensRemoteAndVideosAndHidesPremium() {
        // The flag is set before building, because the premium button's visibility is decided
        // while the screen starts.
        TinyDB.getInstance(app).setWeeklyPurchased(true);
        StartActivity home = open(StartActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.btn_premium).getVisibility());
        // The store (stand-in) owns no purchase, so the restore on resume withdraws the flag.
        assertFalse(TinyDB.getInstance(app).weeklyPurchased());

        // Set again because the resume cleared it; the clicks then see a subscriber and open
        // remote and the video picker.
        TinyDB.getInstance(app).setWeeklyPurchased(true);
        click(home, R.id.btn_remote);
        assertEquals(RemoteActivity.class.getName(), next(home));
        click(home, R.id.btn_rate);
        assertEquals(VideoSelectActivity.class.getName(), next(home));
    }

    @Test
    public void homeCastOpensCastScreenWithWifiElseWifiDialog() {
        setWifi(false);
        StartActivity home = open(StartActivity.class);
        // With Wi-Fi off, cast shows the "Wifi is off" dialog; its cancel button opens the Wi-Fi
        // settings panel and closes the dialog.
        click(home, R.id.btn_cast);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Wifi is off", ((TextView) dialog.findViewById(R.id.text2)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(home).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());

        setWifi(true);
        castSettingsOnly();
        // With Wi-Fi on and cast settings resolvable, cast opens cast settings directly.
        click(home, R.id.btn_cast);
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    /** The user refuses all that the permission screen started by ask asks for. */
    private static void deny(Intent ask) {
        // Built from the intent the screen started, so the permissions activity makes the same
        // request the app asked for.
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        // The system's own prompt, which the result below answers.
        shadowOf(screen).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // One DENIED entry for each requested permission, so the result array always matches the
        // request in length.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void firstRunShowsPermissionPopupThenAsksForMediaPermissionsUntilRefusedForGood() {
        StartActivity home = open(StartActivity.class);
        // A first run shows a permission popup; allowing it starts the permissions library's
        // screen with MEDIA under the "permissions" extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_allow).performClick();
        Intent ask = shadowOf(home).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        assertArrayEquals(MEDIA, ask.getStringArrayExtra("permissions"));

        // Refused once, the system may still prompt: asked again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA[0], true);
        deny(ask);
        ask = shadowOf(home).getNextStartedActivity();
        assertArrayEquals(MEDIA, ask.getStringArrayExtra("permissions"));
        // Refused for good: the refusal stands.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA[0], false);
        deny(ask);
        // Null shows that no further request followed the refusal for good.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void howToUseFirstRunFallsBackToStorageOnceWhenMediaIsRefused() {
        Introduction intro = open(Introduction.class);
        // The how-to-use screen behaves differently from home: after a media refusal it asks once
        // for the older storage pair, then stops.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_allow).performClick();
        Intent ask = shadowOf(intro).getNextStartedActivity();
        assertArrayEquals(MEDIA, ask.getStringArrayExtra("permissions"));
        deny(ask);
        ask = shadowOf(intro).getNextStartedActivity();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, ask.getStringArrayExtra("permissions"));
        // This system refuses the old storage pair at once, with no prompt to show again.
        deny(ask);
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void offlineShowsNoInternetDialogUntilNetworkReturns() {
        // Granting media first keeps the first-run permission popup away, so the latest dialog is
        // the connectivity one.
        shadowOf(app).grantPermissions(MEDIA);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network at all; the type lookups below are what the screen falls back on.
        shadowOf(cm).setActiveNetworkInfo(null);
        // A Wi-Fi-only device, its Wi-Fi not available.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        open(StartActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel while still offline only shows a toast; the dialog stays up.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals("Please Connect Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // idle() delivers the broadcast on the main looper; still offline, the dialog remains.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Wi-Fi is reported as connected both as the active network and by type, so the next
        // broadcast dismisses the dialog.
        shadowOf(cm).setActiveNetworkInfo(wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateDialogWhenStoreHasNewerVersion() throws Exception {
        // Port 0 asks for any free local port; the handler answers every request with a version
        // text, and the system property points the updater at that URL.
        HttpServer store = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store.createContext("/latest-version", exchange -> {
            byte[] body = "2.5.0".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        store.start();
        System.setProperty(AppUpdaterUtils.STORE_URL_PROPERTY,
                "http://127.0.0.1:" + store.getAddress().getPort() + "/latest-version");
        try {
            shadowOf(app).grantPermissions(MEDIA);
            StartActivity home = open(StartActivity.class);
            // The answer comes back over a real socket, so the loop polls up to 100 times, 50 ms
            // apart (about 5 s), idling the looper until a dialog appears.
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("Update Available", ((TextView) update.findViewById(R.id.textTitle)).getText().toString());
            // The positive button sends the user to the app's market page.
            update.findViewById(R.id.btnPositive).performClick();
            assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID,
                    shadowOf(home).getNextStartedActivity().getDataString());
        } finally {
            // Cleared and stopped even when an assertion fails, so later tests never see this URL
            // or a held port.
            System.clearProperty(AppUpdaterUtils.STORE_URL_PROPERTY);
            store.stop(0);
        }
    }

    @Test
    public void reviewIsRequestedOnEverySecondOpen() {
        open(StartActivity.class);
        // The first open makes no review request and the second makes one, detected through the
        // PlayCore log line; the stored open count is then 2.
        assertEquals(0, reviewRequests());
        open(StartActivity.class);
        assertEquals(1, reviewRequests());
        assertEquals(2, TinyDB.getInstance(app).getInt("APP_COUNT_COUNT"));
    }

    private static long reviewRequests() {
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(item -> item.msg.contains("requestInAppReview")).count();
    }

    @Test
    public void exitYesClosesAndNoGoesBack() {
        ExitActivity exit = open(ExitActivity.class);
        // Both answers finish the exit screen.
        click(exit, R.id.btn_yes);
        assertTrue(exit.isFinishing());
        exit = open(ExitActivity.class);
        click(exit, R.id.btn_no);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void castScreenFollowsWifiState() {
        setWifi(false);
        MainActivity main = open(MainActivity.class);
        // With Wi-Fi off, the connected animation is hidden and the other one shown; start then
        // raises the "Wifi is off" dialog.
        assertEquals(View.GONE, main.findViewById(R.id.animationView).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.animationView1).getVisibility());
        click(main, R.id.btnstart);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Wifi is off", ((TextView) dialog.findViewById(R.id.text2)).getText().toString());

        setWifi(true);
        WifiInfo joined = ShadowWifiInfo.newInstance();
        // A COMPLETED supplicant state on the connection info is what makes the screen report a
        // joined network once the state broadcast is idled through.
        shadowOf(joined).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(joined);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WiFi Connected", ((TextView) main.findViewById(R.id.txtwifi)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.animationView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.animationView1).getVisibility());
        castSettingsOnly();
        // Once connected, and with cast settings resolvable, start opens cast settings.
        click(main, R.id.btnstart);
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // How-to-use from the cast screen also sets Frommain, so that Introduction returns here at
        // its end.
        click(main, R.id.btn_howtouse);
        assertEquals(Introduction.class.getName(), next(main));
        assertTrue(MyUtils.Frommain);
    }

    @Test
    public void howToUseFromMainGoesBackOnLastPage() {
        // With Frommain on, three taps reach the last page (index 3), which shows the get-started
        // text and an animated image; the fourth tap finishes without starting anything.
        MyUtils.Frommain = true;
        Introduction intro = open(Introduction.class);
        ViewPager pager = intro.findViewById(R.id.pagerIntroSlider);
        TextView button = intro.findViewById(R.id.button);
        assertEquals(View.VISIBLE, pager.getVisibility());
        for (int i = 0; i < 3; i++) {
            button.performClick();
        }
        assertEquals(3, pager.getCurrentItem());
        assertEquals(intro.getString(R.string.get_started), button.getText().toString());
        assertTrue(intro.findViewById(R.id.imageView).getBackground() instanceof AnimationDrawable);
        button.performClick();
        assertTrue(intro.isFinishing());
        assertNull(next(intro));
    }

    @Test
    public void howToUseOtherwiseOpensHomeAndClearsFirstTime() {
        // With Frommain off (as setUp leaves it), the fourth tap opens home and stores isfirsttime
        // as false.
        Introduction intro = open(Introduction.class);
        for (int i = 0; i < 4; i++) {
            click(intro, R.id.button);
        }
        assertEquals(StartActivity.class.getName(), next(intro));
        assertFalse(myPref.getBoolean("isfirsttime", true));
    }
}
