/*
 * Main screen that shows Wi-Fi status, opens the system's screen-casting UI and shows a native ad.
 * A receiver registered in onCreate refreshes the status text and animations on Wi-Fi and
 * connectivity broadcasts. A second receiver toasts when Wi-Fi Direct connects or drops, and
 * onDestroy unregisters both. The start button casts directly when Wi-Fi is enabled; otherwise it
 * offers a dialog that turns Wi-Fi on or opens the Wi-Fi settings panel. onResume resets the
 * animations and reloads the ad on every return to the screen.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.MaxAdListener;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.MaxAdManager;

public class MainActivity extends AppCompatActivity {
    private LottieAnimationView animationView;
    private LottieAnimationView animationView1;
    private CastConnectBroadcast castConnectBroadcast;
    private Dialog dialogf;
    private SFun sfun;
    private TextView textwifiConnectionname;
    private AnimationDrawable wifiAnimation;
    private LinearLayout wificonnect;
    /**
     * Last Wi-Fi Direct state seen, so "Disconnected" is shown only after a successful connect and
     * not on every other broadcast.
     */
    private boolean connected = false;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared against the same five actions added to the filter in
            // onCreate, and each one triggers a full refresh of the indicator.
            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION) || intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) || intent.getAction().equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION) || intent.getAction().equals(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION) || intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                MainActivity.this.setWifiIndicator();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.sfun = new SFun(this);
        this.textwifiConnectionname = findViewById(R.id.txtwifi);
        this.wificonnect = findViewById(R.id.wificonnect);
        this.animationView = findViewById(R.id.animationView);
        this.animationView1 = findViewById(R.id.animationView1);
        this.wificonnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        findViewById(R.id.btn_howtouse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the intro as opened from here, so its last page and its Back button return
                // to this screen instead of StartActivity or ExitActivity.
                MyUtils.Frommain = true;
                MainActivity.this.startActivity(new Intent(MainActivity.this, Introduction.class));
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        // Paired with unregisterReceiver in onDestroy; both receivers live as long as this
        // activity.
        registerReceiver(this.mReceiver, filter);
        this.castConnectBroadcast = new CastConnectBroadcast();
        registerReceiver(this.castConnectBroadcast, new IntentFilter(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION));
        findViewById(R.id.btnstart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wi-Fi enabled is enough to go straight to the casting UI; otherwise the dialog
                // below explains why and offers a fix.
                if (MainActivity.this.checkWifiOnAndConnected()) {
                    MainActivity.this.startcasting();
                    return;
                }
                // Kept in a field so the inner button listener can cancel the same dialog.
                MainActivity.this.dialogf = new Dialog(MainActivity.this, R.style.full_screen_dialog);
                MainActivity.this.dialogf.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MainActivity.this.dialogf.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                MainActivity.this.dialogf.setCancelable(true);
                MainActivity.this.dialogf.setContentView(R.layout.dialog_no_internet);
                TextView txtTitle = MainActivity.this.dialogf.findViewById(R.id.text2);
                TextView txtBody = MainActivity.this.dialogf.findViewById(R.id.text1);
                txtTitle.setText("Wifi is off");
                txtBody.setText("Turn on WIFI to start screen mirroring");
                Button btn_cancel = MainActivity.this.dialogf.findViewById(R.id.btn_cancel);
                // The layout's cancel button is relabelled and reused as the turn-on action.
                btn_cancel.setText("Turn on WiFi");
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.this.connecttowifi();
                        MainActivity.this.dialogf.cancel();
                    }
                });
                MainActivity.this.dialogf.show();
            }
        });
    }

    /**
     * Up to API 28 the app toggles Wi-Fi directly and shows a toast if setWifiEnabled reports
     * failure. From API 29 it opens the system Wi-Fi panel with request code 1000; the result is
     * not read, and onResume updates the animations when the panel closes.
     */
    private void connecttowifi() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (!wifiManager.setWifiEnabled(true)) {
                Toast.makeText(this, "Can't Connecting to wifi", Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        startActivityForResult(new Intent(Settings.Panel.ACTION_WIFI), 1000);
    }

    private void setWifiIndicator() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Connected only once Wi-Fi has joined a network, not merely when it is on.
        if (checkWifiOnAndConnected() && wifiManager.getConnectionInfo().getSupplicantState() == SupplicantState.COMPLETED) {
            this.textwifiConnectionname.setText("WiFi Connected");
            this.animationView.setVisibility(View.VISIBLE);
            this.animationView1.setVisibility(View.GONE);
            return;
        }
        // Any case short of enabled-and-joined shows the disconnected text and the alternate
        // animation.
        this.textwifiConnectionname.setText("Wifi disconnected");
        this.animationView.setVisibility(View.GONE);
        this.animationView1.setVisibility(View.VISIBLE);
    }

    /**
     * Tries HTC, Samsung and generic Wi-Fi display settings actions in turn, then the standard
     * cast settings. A device with no handler for an action throws ActivityNotFoundException,
     * which moves on to the next one; the toast appears only when all four fail.
     */
    public void startcasting() {
        try {
            startActivity(new Intent("com.htc.wifidisplay.CONFIGURE_MODE_NORMAL"));
        } catch (Exception e) {
            try {
                startActivity(new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
            } catch (Exception ee) {
                try {
                    startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
                } catch (Exception eee) {
                    try {
                        startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                    } catch (Exception eeee) {
                        Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * True whenever the Wi-Fi radio is enabled, whether or not it has joined a network.
     */
    private boolean checkWifiOnAndConnected() {
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiMgr.isWifiEnabled()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; it is caught and only logged.
        try {
            unregisterReceiver(this.mReceiver);
            unregisterReceiver(this.castConnectBroadcast);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the animations are reset here; the status text changes through setWifiIndicator
        // when a broadcast arrives.
        if (checkWifiOnAndConnected()) {
            this.animationView.setVisibility(View.VISIBLE);
            this.animationView1.setVisibility(View.GONE);
        } else {
            this.animationView.setVisibility(View.GONE);
            this.animationView1.setVisibility(View.VISIBLE);
        }
        // The ad is requested again on every resume, not just once.
        loadNativeAds(findViewById(R.id.native_ad));
    }

    private void loadNativeAds(FrameLayout ad_frame) {
        // Clearing first stops ads from stacking over repeated resumes, and leaves the frame empty
        // for subscribers.
        ad_frame.removeAllViews();
        // Weekly subscribers get no ad request at all.
        if (TinyDB.getInstance(this).weeklyPurchased()) {
            return;
        }
        // All callbacks are empty; the ad manager places the ad in ad_frame itself.
        MaxAdManager.INSTANCE.createNativeAd(this, ad_frame, new MaxAdListener() {
            @Override
            public void onAdDisplayFailed(boolean isNativeAd) {
            }

            @Override
            public void onAdHidden(boolean isNativeAd) {
            }

            @Override
            public void onAdLoaded(boolean isNativeAd) {
            }

            @Override
            public void onAdLoadFailed(boolean isNativeAd) {
            }

            @Override
            public void onAdShowed(boolean isNativeAd) {
            }
        });
    }

    /**
     * Inner receiver for Wi-Fi Direct connection changes that shares the activity's connected
     * flag.
     */
    public class CastConnectBroadcast extends BroadcastReceiver {
        public CastConnectBroadcast() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is cast to NetworkInfo and its connected state sets the flag to true with
            // a success toast.
            if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(intent.getAction()) && ((NetworkInfo) intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO)).isConnected()) {
                Toast.makeText(context, "Connect Successfully", Toast.LENGTH_SHORT).show();
                MainActivity.this.connected = true;
            } else if (MainActivity.this.connected) {
                MainActivity.this.connected = false;
                Toast.makeText(context, "Disconnected", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
