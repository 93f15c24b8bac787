/*
 * Drives the settings screen under Robolectric and checks where each row leads and how the rating
 * dialogs behave. Each test builds a fresh SettingActivity through settings() and opens the rate
 * dialog through openRate. It then reads the "RatingApps" preferences to see what the dialog
 * stored. ShadowDialog.getLatestDialog is how a step finds the dialog that the previous click
 * raised, so a lookup must come right after the click that opens its dialog. The feedback tests
 * reach PlayRateDialog only by answering the rate dialog with no star tapped.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String STORE = "details?id=" + BuildConfig.APPLICATION_ID;

    /**
     * setup() runs create, start and resume, so views are inflated and click listeners attached
     * before a test clicks anything.
     */
    private SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private RateDialog openRate(SettingActivity activity) {
        // The rate button must leave a RateDialog as the latest dialog; any other dialog type
        // makes the cast below throw ClassCastException.
        activity.findViewById(R.id.btn_rate).performClick();
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private SharedPreferences ratingPrefs(Context context) {
        // Opens the same preferences file the rating dialog writes to, so assertions see what the
        // dialog stored.
        return context.getSharedPreferences("RatingApps", Context.MODE_PRIVATE);
    }

    /** Rate dialog answered with no star: the feedback dialog comes up. */
    private PlayRateDialog openFeedback() {
        RateDialog rate = openRate(settings());
        // Yes is pressed with no star tapped, which is the empty-tap case of fewerThanFiveStars…
        // and leads to the feedback dialog.
        rate.findViewById(R.id.btn_yes).performClick();
        PlayRateDialog feedback = (PlayRateDialog) ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        return feedback;
    }

    @Test
    public void settingsRowsOpenTheirTargets() {
        // The static flag survives from test to test in one JVM, so it is cleared first; otherwise
        // the assertTrue after the how-to-use click would prove nothing.
        MyUtils.Frommain = false;
        SettingActivity activity = settings();
        ShadowActivity shadow = shadowOf(activity);
        // Expects the exact version text, so this literal has to change whenever the shown version
        // changes.
        assertEquals("2.4.4", ((TextView) activity.findViewById(R.id.txt_version)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_supporteddivices).getVisibility());

        activity.findViewById(R.id.btn_howtouse).performClick();
        // getNextStartedActivity removes one started intent per call, so each click is checked
        // right after it and the queue stays in step with the clicks.
        assertEquals(Introduction.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The how-to-use row sets this flag; Introduction reads it to finish on its last page
        // instead of opening home.
        assertTrue(MyUtils.Frommain);

        activity.findViewById(R.id.btn_privacy).performClick();
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(MyUtils.Privacylink, privacy.getDataString());

        activity.findViewById(R.id.btn_share).performClick();
        // Sharing goes through a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT rather than from the started intent itself.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.btn_update).performClick();
        assertEquals("market://" + STORE, shadow.getNextStartedActivity().getDataString());

        activity.findViewById(R.id.btn_get_pro_features).performClick();
        assertEquals(PurchaseActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Here the rate row only has to show its dialog; the answers to that dialog are covered by
        // the tests below.
        openRate(activity);

        activity.findViewById(R.id.btnback).performClick();
        // Back finishes the screen rather than starting another one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fiveStarsOpenTheStoreAndStoreRateAllow() {
        SettingActivity activity = settings();
        RateDialog rate = openRate(activity);
        // Tapping the fifth star changes the yes button's text to the store wording, which shows
        // which path the button will take.
        rate.findViewById(R.id.star_5).performClick();
        Button yes = rate.findViewById(R.id.btn_yes);
        assertEquals("Go to play store", yes.getText().toString());
        yes.performClick();

        // Five stars start the market link, store RateAllow as true and close the dialog.
        assertEquals("market://" + STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(ratingPrefs(activity).getBoolean("RateAllow", false));
        assertFalse(rate.isShowing());
    }

    @Test
    public void fewerThanFiveStarsResetTheCountAndAskForFeedback() {
        // Four cases: no star, one star, four stars, and five stars followed by three, which
        // checks that the last tap counts rather than the highest.
        int[][] taps = {{}, {R.id.star_1}, {R.id.star_4}, {R.id.star_5, R.id.star_3}};
        for (int[] stars : taps) {
            SettingActivity activity = settings();
            // A count of 3 is stored first, so reading 0 afterwards proves the dialog reset it;
            // the -1 default in the read would expose a removed key.
            ratingPrefs(activity).edit().putInt("RateAllow_count", 3).commit();
            RateDialog rate = openRate(activity);
            for (int star : stars) {
                rate.findViewById(star).performClick();
            }
            Button yes = rate.findViewById(R.id.btn_yes);
            assertEquals("Rate Now", yes.getText().toString());
            yes.performClick();

            // Below five stars nothing external is started; the feedback dialog takes the rate
            // dialog's place.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(0, ratingPrefs(activity).getInt("RateAllow_count", -1));
            assertFalse(ratingPrefs(activity).getBoolean("RateAllow", false));
            assertFalse(rate.isShowing());
            assertTrue(ShadowDialog.getLatestDialog() instanceof PlayRateDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void commentThanksAndCloses() {
        PlayRateDialog feedback = openFeedback();
        ((EditText) feedback.findViewById(R.id.edit_views)).setText("Casting works well");
        feedback.findViewById(R.id.txt_submit).performClick();

        // A written comment is thanked with a toast and the dialog closes.
        assertEquals("Thank you for your helpful feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isShowing());
    }

    @Test
    public void emptyCommentStaysOpenAndNotNowCloses() {
        PlayRateDialog feedback = openFeedback();
        // Submitting with the comment field left empty shows a toast and keeps the dialog open.
        feedback.findViewById(R.id.txt_submit).performClick();
        assertEquals("Please Write Your Comment", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());

        // "Not now" closes the dialog without needing a comment.
        feedback.findViewById(R.id.txt_notnow).performClick();
        assertFalse(feedback.isShowing());
    }
}
