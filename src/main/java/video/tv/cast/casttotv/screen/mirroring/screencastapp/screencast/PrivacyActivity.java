/*
 * Shows a full-screen privacy consent dialog as soon as the activity is created. The dialog can't
 * be cancelled, and both its allow and not-now buttons dismiss it, start StartActivity and finish
 * this activity. Only allow writes the privacydone flag to the MyPref preferences. The dialog text
 * ends in a clickable, colored "Privacy Policy" span that opens MyUtils.Privacylink with a view
 * intent.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity {
    private TextView txt1;
    private SharedPreferences.Editor edit;
    private SharedPreferences sdpre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        // The editor is created once here and reused by the allow handler, so the click depends on
        // onCreate having already run.
        sdpre = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        edit = sdpre.edit();

        MyConstant.INSTANCE.setShowingAppOpenBG(true);
        showPrivacyDialog(PrivacyActivity.this);
    }


    public void showPrivacyDialog(final Activity activity) {
        final Dialog privacyDialog = new Dialog(activity, R.style.full_screen_dialog);
        // Back presses and outside taps can't close the dialog, so the two buttons are the only
        // way out.
        privacyDialog.setCancelable(false);
        privacyDialog.setContentView(R.layout.privacy_layout);
        final RelativeLayout allow = privacyDialog.findViewById(R.id.allow);
        final RelativeLayout notnow = privacyDialog.findViewById(R.id.notnow);
        allow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                edit.putBoolean("privacydone", true);
                edit.commit();
                edit.apply();

                startActivity(new Intent(getApplicationContext(), StartActivity.class));
                // Finishing after the start takes this screen off the back stack, so pressing back
                // from StartActivity does not come back here.
                finish();
            }
        });
        notnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining skips the flag write, so privacydone keeps whatever value it already
                // had.
                privacyDialog.dismiss();
                startActivity(new Intent(getApplicationContext(), StartActivity.class));
                finish();
            }
        });

        txt1 = privacyDialog.findViewById(R.id.txt1);
        SpannableStringBuilder spanTxt = new SpannableStringBuilder("Welcome to " + "\"" + getString(R.string.app_name) + "\" In order to protect your personal rights and interests, Please carefully read all terms of our terms and conditions of Use and ");
        spanTxt.append("Privacy Policy");
        // start of the "Privacy Policy" text
        int policyStart = spanTxt.length() - 14;

        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyUtils.Privacylink));
                        startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, spanTxt.length() - 14, spanTxt.length(), 0);

        spanTxt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), policyStart, spanTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpan respond to taps; without it the text would
        // only be colored.
        txt1.setMovementMethod(LinkMovementMethod.getInstance());
        txt1.setText(spanTxt, TextView.BufferType.SPANNABLE);
        privacyDialog.show();
    }
}
