/*
 * Onboarding screen that pages through slides with a Next/Get started button and asks for
 * media-read permissions on launch. The button and page listener drive the pager; on the last
 * page, MyUtils.Frommain decides between going back to the caller and continuing to StartActivity.
 * In the second case the "isfirsttime" flag in the "MyPref" preferences is cleared first. The
 * permission request chooses the granular media set on API 33 and above and the legacy storage set
 * below that, and falls back to the legacy set if the media set is denied.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

public class Introduction extends AppCompatActivity {
    private SliderPagerAdapter adapter;
    private Button button;
    private SharedPreferences.Editor editor;
    private SharedPreferences pref;
    private ViewPager viewPager;
    /**
     * Storage permissions requested below API 33.
     */
    String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Granular media permissions requested on API 33 (TIRAMISU) and above.
     */
    String[] PERMISSIONS13 = {Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        this.pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        this.editor = this.pref.edit();
        this.viewPager = findViewById(R.id.pagerIntroSlider);
        this.viewPager.setVisibility(View.VISIBLE);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setVisibility(View.VISIBLE);
        this.button = findViewById(R.id.button);
        this.button.setVisibility(View.VISIBLE);
        // With this behaviour only the visible slide's fragment is moved to the resumed state; the
        // others stay started.
        this.adapter = new SliderPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.viewPager.setAdapter(this.adapter);
        // The tab strip gets one tab per adapter page and follows the pager, so it tracks the same
        // position as the button.
        tabs.setupWithViewPager(this.viewPager);
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TinyDB.getInstance(Introduction.this).weeklyPurchased()) {
                    Introduction.this.moveViewPager();
                } else {
                    Introduction.this.moveViewPager();
                }
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The label changes on the last page only: with getCount() of 3, position 2 shows
                // "get started" and positions 0 and 1 show "next".
                if (position == Introduction.this.adapter.getCount() - 1) {
                    Introduction.this.button.setText(R.string.get_started);
                } else {
                    Introduction.this.button.setText(R.string.next);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        openPermissionPopup();
    }

    /**
     * Stops at the first permission that is not granted and returns false. A null context, a null
     * array or an empty array all return true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public void openPermissionPopup() {
        // The dialog appears only when some permission in the set for this SDK level is missing,
        // so a user who has already granted access sees nothing.
        if (!hasPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? this.PERMISSIONS13 : this.PERMISSIONS)) {
            final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
            dialog.setContentView(R.layout.permmision_dialog);
            // Touching outside does not close the dialog, so the allow button is the way forward.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            Button btn_allow = dialog.findViewById(R.id.btn_allow);
            btn_allow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Introduction.this.permissionFor13();
                    } else {
                        Introduction.this.permmision();
                    }
                }
            });
        }
    }

    /**
     * Moves one page forward until the last page. With 3 pages, a press on page 0 goes to 1, and a
     * press on page 2 leaves the screen.
     */
    public void moveViewPager() {
        int current = this.viewPager.getCurrentItem();
        if (current < this.adapter.getCount() - 1) {
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1);
        } else if (MyUtils.Frommain) {
            onBackPressed();
        } else {
            startActivity(new Intent(this, StartActivity.class));
            // "isfirsttime" is cleared only on this first-run path; apply() writes it in the
            // background.
            this.editor.putBoolean("isfirsttime", false);
            this.editor.apply();
            // Finishing removes the intro from the back stack, so Back from StartActivity does not
            // return here.
            finish();
        }
    }

    private void permissionFor13() {
        // The permissions library is given no rationale text or options, so it shows its own
        // defaults.
        Permissions.check(this, this.PERMISSIONS13, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // Granting the media set also clears "isfirsttime" through a fresh editor,
                // separate from the activity's shared one.
                Introduction.this.pref = Introduction.this.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = Introduction.this.pref.edit();
                editor.putBoolean("isfirsttime", false);
                editor.apply();
                Introduction.this.onResume();
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // Denying the media set retries with the legacy storage permissions.
                Introduction.this.permmision();
            }
        });
    }

    private void permmision() {
        Permissions.check(this, this.PERMISSIONS, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // Asks again only while the system may still show its prompt, so a refusal stands.
                if (ActivityCompat.shouldShowRequestPermissionRationale(Introduction.this, deniedPermissions.get(0)))
                    Introduction.this.permmision();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Outside the main-screen flow, Back opens ExitActivity and leaves this activity running
        // under it.
        if (MyUtils.Frommain) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(this, ExitActivity.class));
        }
    }
}
