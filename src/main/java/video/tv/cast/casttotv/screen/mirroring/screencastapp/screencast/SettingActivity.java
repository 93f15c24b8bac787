/*
 * Settings screen wiring: onCreate inflates the view binding, shows the build's version name and
 * gives each row a click listener. The rows open the how-to-use slider, the purchase screen, the
 * privacy page, the rating dialog, a share chooser or the app's store page; only the back row
 * finishes this activity.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding.ActivitySettingBinding;

/**
 * Settings screen opened from StartActivity. Each row leaves for another screen, the store page,
 * a share chooser or the rating dialog. The supported-devices row does nothing and stays hidden.
 */
public class SettingActivity extends AppCompatActivity {
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // VERSION_NAME is the build's versionName compiled into BuildConfig, so the label follows
        // the installed build.
        binding.txtVersion.setText(BuildConfig.VERSION_NAME);

        binding.btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnHowtouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the main side Introduction only goes back here when it ends.
                MyUtils.Frommain = true;
                startActivity(new Intent(SettingActivity.this, Introduction.class));
            }
        });

        binding.btnGetProFeatures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, PurchaseActivity.class));
            }
        });

        binding.btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting the view can throw, for example when no installed app handles the link;
                // the exception is printed and the screen stays as it is.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyUtils.Privacylink)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built over this activity with the full-screen style and shown at
                // once; nothing here waits for its result.
                RateDialog rateDialog = new RateDialog(SettingActivity.this, R.style.full_screen_dialog);
                rateDialog.show();
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the store listing address built from getPackageName, so it
                // follows the installed application id.
                share.putExtra(Intent.EXTRA_TEXT,
                        "http://play.google.com/store/apps/details?id=" + getPackageName());
                // createChooser asks for a target on each share, even when the user has set a
                // default app for plain text.
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });

        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme opens the store app's page for this package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });
    }
}
