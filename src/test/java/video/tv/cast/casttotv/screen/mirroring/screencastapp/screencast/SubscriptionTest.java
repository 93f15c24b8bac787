/*
 * Exercises the purchase screen and the IapConnector billing singleton that the screens share.
 * open() stores the current plan in TinyDB, builds PurchaseActivity with an optional action, and
 * idles the looper so the price query answers. click() also idles past a 3-second guard. Store
 * replies are injected by reflection: storeEndsFlow calls the PurchasesUpdatedListener held by the
 * connector's BillingClient, and storeOwns calls the connector's private onPurchasesQueried.
 * Outcomes are read from TinyDB's weekly flag, the latest dialog's message, and log lines tagged
 * IapConnector and QuimeraInit.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.iap.IapConnector;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Product ids of the two plans, as they appear in log lines and in the purchases built by
     * purchase().
     */
    private static final String WEEKLY = "weekly3";
    private static final String YEARLY = "yearly_subscription3";
    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
    }

    private PurchaseActivity open(String plan, String action) {
        // The stored plan decides which price goes in the period text and which plan the subscribe
        // button offers.
        TinyDB.getInstance(ctx).setIsPricePlan(plan);
        Intent intent = new Intent(ctx, PurchaseActivity.class).setAction(action);
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        // 500 ms of looper time lets the price query answer before tests read the price texts.
        settle(500);
        return activity;
    }

    private static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String log(String tag) {
        // Joins every message logged under the tag, one per line, for contains checks; lines from
        // earlier clicks in the same test stay in.
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }

    /** Clicks a button, lets the store answer, waits out the 3 s double-tap guard. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle(3100);
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one is closed; otherwise the text of the
        // standard message view that an AlertDialog fills.
        if (dialog == null || !dialog.isShowing()) return null;
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static Purchase purchase(String sku, int state) throws Exception {
        // Builds a Purchase from its JSON form with an empty signature; the token is "tok-" plus
        // the sku (weekly3 gives tok-weekly3), which the acknowledge log lines echo.
        return new Purchase("{\"productIds\":[\"" + sku + "\"],\"purchaseToken\":\"tok-" + sku
                + "\",\"purchaseState\":" + state + ",\"acknowledged\":false}", "");
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones; a renamed field throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** How the store ends a billing flow: through the listener the connector gave the BillingClient. */
    private void storeEndsFlow(int code, List<Purchase> purchases) throws Exception {
        // Two reflective hops, first the connector's billingClient and then that client's
        // listener, so both field names must keep matching.
        Object client = field(IapConnector.Companion.getInstance(ctx), "billingClient");
        ((PurchasesUpdatedListener) field(client, "purchasesUpdatedListener")).onPurchasesUpdated(result(code), purchases);
        settle(100);
    }

    /** How the store answers restore(): the owned purchases. */
    private void storeOwns(List<Purchase> purchases) throws Exception {
        // Lookup needs the exact parameter types (BillingResult, List); the call always reports
        // OK, so only the list decides the outcome.
        Method m = IapConnector.class.getDeclaredMethod("onPurchasesQueried", BillingResult.class, List.class);
        m.setAccessible(true);
        m.invoke(IapConnector.Companion.getInstance(ctx), result(BillingResponseCode.OK), purchases);
        settle(100);
    }

    /** Prices from the store, "continue" buys the current plan, the button the other, both end unpaid. */
    @Test
    public void purchaseScreenOffersBothPlansAndLaunchesTheirFlows() {
        PurchaseActivity a = open(WEEKLY, null);
        // With weekly as the current plan, the period text shows the weekly price and the button
        // offers the yearly price.
        assertEquals(String.format(a.getString(R.string.price_purchase_format), "$4.99"), text(a, R.id.price_period));
        assertEquals(String.format(a.getString(R.string.price_purchase_format_yearly_btn), "$39.99"), text(a, R.id.btn_subscribe));

        click(a, R.id.continue_with_ads);
        // Response Code 0 is BillingResponseCode.OK, so the flow for the current plan was
        // launched.
        assertTrue(log("IapConnector").contains("launchBillingFlow weekly3: Response Code: 0"));
        assertTrue(log("QuimeraInit").contains("sku=weekly3 offerToken=weekly3-base-offer price=$4.99"));

        // The subscribe button buys the other plan, here yearly.
        click(a, R.id.btn_subscribe);
        assertTrue(log("IapConnector").contains("launchBillingFlow yearly_subscription3: Response Code: 0"));
        assertTrue(log("QuimeraInit").contains("sku=yearly_subscription3 offerToken=yearly_subscription3-base-offer price=$39.99"));

        // The stand-in store ends each flow unpaid (cancelled): nothing is unlocked, no success shown.
        assertFalse(TinyDB.getInstance(ctx).weeklyPurchased());
        assertNull(dialogMessage());
    }

    @Test
    public void yearlyPlanIsShownAndContinuedWithWeeklyOnTheButton() {
        PurchaseActivity a = open(YEARLY, null);
        // The yearly plan mirrors the weekly case: its price in the period text, weekly on the
        // button, and each control buying that plan.
        assertEquals(String.format(a.getString(R.string.price_purchase_format_yearly), "$39.99"), text(a, R.id.price_period));
        assertEquals(String.format(a.getString(R.string.price_purchase_format_btn), "$4.99"), text(a, R.id.btn_subscribe));

        click(a, R.id.continue_with_ads);
        assertTrue(log("QuimeraInit").contains("sku=yearly_subscription3"));
        click(a, R.id.btn_subscribe);
        assertTrue(log("QuimeraInit").contains("sku=weekly3"));
    }

    @Test
    public void closeGoesBackOrToStartOrToPrivacyAndLinksOpenPages() {
        PurchaseActivity fromOnboarding = open(WEEKLY, "ACTION_FROM_ON_BOARDING");
        // Coming from onboarding, no progress spinner is left showing, and close goes to home.
        assertEquals(View.GONE, fromOnboarding.getBinding().progressBarContainer.getVisibility());
        fromOnboarding.findViewById(R.id.img_close).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(fromOnboarding).getNextStartedActivity().getComponent().getClassName());

        // Without stored consent, close opens privacy and finishes; with consent it only finishes.
        PurchaseActivity notAccepted = open(WEEKLY, null);
        notAccepted.findViewById(R.id.img_close).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(notAccepted).getNextStartedActivity().getComponent().getClassName());
        assertTrue(notAccepted.isFinishing());

        ctx.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("privacydone", true).commit();
        PurchaseActivity accepted = open(WEEKLY, null);
        accepted.findViewById(R.id.img_close).performClick();
        assertNull(shadowOf(accepted).getNextStartedActivity());
        assertTrue(accepted.isFinishing());

        // The two links open Const.Privacy and Const.Terms as view intents.
        accepted.findViewById(R.id.txt_privacy_policy).performClick();
        Intent privacy = shadowOf(accepted).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Const.Privacy, privacy.getDataString());
        accepted.findViewById(R.id.txt_term_conditions).performClick();
        assertEquals(Const.Terms, shadowOf(accepted).getNextStartedActivity().getDataString());
    }

    @Test
    public void subscribedUserIsToldSoInsteadOfBuying() {
        PurchaseActivity a = open(WEEKLY, null);
        // Set after the screen is open, so each button checks the flag when tapped; all three
        // answer with the subscribed message, and no billing flow is launched.
        TinyDB.getInstance(ctx).setWeeklyPurchased(true);
        for (int id : new int[]{R.id.continue_with_ads, R.id.btn_subscribe, R.id.img_close}) {
            click(a, id);
            assertEquals("You are subscribed!", dialogMessage());
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertFalse(log("IapConnector").contains("launchBillingFlow"));
    }

    /** restore() with no active subscription in the store clears the flag; with one, sets it. */
    @Test
    public void restoreReportsExpiredOrRestored() throws Exception {
        // Set before opening, so the restore during start has a flag to clear.
        TinyDB.getInstance(ctx).setWeeklyPurchased(true);
        open(WEEKLY, null);
        assertFalse(TinyDB.getInstance(ctx).weeklyPurchased());

        // Another app's product, or a payment still pending, is no active subscription.
        storeOwns(Arrays.asList(purchase("other_sku", Purchase.PurchaseState.PURCHASED), purchase(YEARLY, Purchase.PurchaseState.PENDING)));
        assertFalse(TinyDB.getInstance(ctx).weeklyPurchased());
        assertNull(dialogMessage());

        // A purchased yearly subscription sets the flag, shows success and acknowledges its token.
        storeOwns(Collections.singletonList(purchase(YEARLY, Purchase.PurchaseState.PURCHASED)));
        assertTrue(TinyDB.getInstance(ctx).weeklyPurchased());
        assertEquals("Subscribed Successfully!", dialogMessage());
        assertTrue(log("IapConnector").contains("acknowledge tok-yearly_subscription3"));

        // Asked again, the stand-in store holds nothing: expired.
        IapConnector.Companion.getInstance(ctx).restore();
        settle(100);
        assertFalse(TinyDB.getInstance(ctx).weeklyPurchased());
    }

    @Test
    public void completedPurchaseUnlocksAndIsAcknowledged() throws Exception {
        PurchaseActivity a = open(WEEKLY, "ACTION_FROM_ON_BOARDING");
        click(a, R.id.continue_with_ads);
        // A completed weekly purchase ends the flow with OK.
        storeEndsFlow(BillingResponseCode.OK, Collections.singletonList(purchase(WEEKLY, Purchase.PurchaseState.PURCHASED)));

        assertTrue(TinyDB.getInstance(ctx).weeklyPurchased());
        assertTrue(log("IapConnector").contains("acknowledge tok-weekly3"));
        assertEquals("Subscribed Successfully!", dialogMessage());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle(100);
        // OK clears the task for StartActivity (TaskStackBuilder: startActivitiesAsUser, which Robolectric does not record).
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelledOrPendingPurchaseLeavesTheAppUnpaid() throws Exception {
        PurchaseActivity a = open(WEEKLY, null);
        click(a, R.id.continue_with_ads);
        // Three endings, none of which unlocks: cancelled with a null list, OK with a pending
        // purchase, and an error carrying a purchased item.
        storeEndsFlow(BillingResponseCode.USER_CANCELED, null);
        storeEndsFlow(BillingResponseCode.OK, Collections.singletonList(purchase(WEEKLY, Purchase.PurchaseState.PENDING)));
        storeEndsFlow(BillingResponseCode.ERROR, Collections.singletonList(purchase(WEEKLY, Purchase.PurchaseState.PURCHASED)));

        assertFalse(TinyDB.getInstance(ctx).weeklyPurchased());
        assertNull(dialogMessage());
    }
}
