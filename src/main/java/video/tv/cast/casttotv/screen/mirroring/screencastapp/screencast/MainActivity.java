package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.MaxAdListener;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.MaxAdManager;

/**
 * Home screen. It shows Wi-Fi state, opens a system or vendor cast screen, and loads a native ad
 * unless a weekly purchase exists.
 */
public class MainActivity extends AppCompatActivity {
    private LottieAnimationView animationView;
    private LottieAnimationView animationView1;
    private CastConnectBroadcast castConnectBroadcast;
    private Dialog dialogf;
    private SFun sfun;
    private TextView textwifiConnectionname;
    private AnimationDrawable wifiAnimation;
    private LinearLayout wificonnect;
    private boolean connected = false;
    /**
     * Reacts to the same five actions registered in onCreate. Any of them refreshes the Wi-Fi
     * indicator.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (intent.getAction().equals("android.net.wifi.WIFI_STATE_CHANGED") || intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE") || intent.getAction().equals("android.net.wifi.supplicant.STATE_CHANGE") || intent.getAction().equals("android.net.wifi.supplicant.CONNECTION_CHANGE") || intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
                MainActivity.this.setWifiIndicator();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.sfun = new SFun(this);
        this.textwifiConnectionname = (TextView) findViewById(R.id.txtwifi);
        this.wificonnect = (LinearLayout) findViewById(R.id.wificonnect);
        this.animationView = (LottieAnimationView) findViewById(R.id.animationView);
        this.animationView1 = (LottieAnimationView) findViewById(R.id.animationView1);
        this.wificonnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        findViewById(R.id.btn_howtouse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.Frommain = true;
                MainActivity.this.startActivity(new Intent(MainActivity.this, Introduction.class));
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.supplicant.CONNECTION_CHANGE");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.supplicant.STATE_CHANGE");
        // Both receivers are registered here and unregistered in onDestroy, so the two must stay
        // paired.
        registerReceiver(this.mReceiver, filter);
        this.castConnectBroadcast = new CastConnectBroadcast();
        // A separate receiver watches Wi-Fi Direct connection state for the cast link.
        registerReceiver(this.castConnectBroadcast, new IntentFilter("android.net.wifi.p2p.CONNECTION_STATE_CHANGE"));
        findViewById(R.id.btnstart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check only tests whether Wi-Fi is enabled, not whether it is joined to a
                // network.
                if (MainActivity.this.checkWifiOnAndConnected()) {
                    MainActivity.this.startcasting();
                    return;
                }
                MainActivity mainActivity = MainActivity.this;
                mainActivity.dialogf = new Dialog(mainActivity, R.style.full_screen_dialog);
                MainActivity.this.dialogf.requestWindowFeature(1);
                MainActivity.this.dialogf.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                MainActivity.this.dialogf.setCancelable(true);
                MainActivity.this.dialogf.setContentView(R.layout.dialog_no_internet);
                TextView text1 = (TextView) MainActivity.this.dialogf.findViewById(R.id.text2);
                TextView text2 = (TextView) MainActivity.this.dialogf.findViewById(R.id.text1);
                text1.setText("Wifi is off");
                text2.setText("Turn on WIFI to start screen mirroring");
                Button btn_cancel = (Button) MainActivity.this.dialogf.findViewById(R.id.btn_cancel);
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
     * On API 28 and below the app turns Wi-Fi on itself. From API 29 apps cannot do that, so the
     * system Wi-Fi panel is opened and the user decides.
     */
    private void connecttowifi() {
        if (Build.VERSION.SDK_INT <= 28) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
            boolean res = wifiManager.setWifiEnabled(true);
            if (!res) {
                Toast.makeText(this, "Can't Connecting to wifi", 0).show();
                return;
            }
            return;
        }
        Intent intent = new Intent("android.settings.panel.action.WIFI");
        startActivityForResult(intent, 1000);
    }

    private void setWifiIndicator() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
        // Connected only once Wi-Fi has joined a network, not merely when it is on.
        if (checkWifiOnAndConnected() && wifiManager.getConnectionInfo().getSupplicantState() == SupplicantState.COMPLETED) {
            this.textwifiConnectionname.setText("WiFi Connected");
            this.animationView.setVisibility(View.VISIBLE);
            this.animationView1.setVisibility(View.GONE);
            return;
        }
        this.textwifiConnectionname.setText("Wifi disconnected");
        this.animationView.setVisibility(View.GONE);
        this.animationView1.setVisibility(View.VISIBLE);
    }

    /**
     * Intents are tried from most vendor-specific to generic. Any exception (for example, no
     * activity for the action) falls through to the next one. The toast appears only after all
     * four fail.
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
                        startActivity(new Intent("android.settings.CAST_SETTINGS"));
                    } catch (Exception eeee) {
                        Toast.makeText(getApplicationContext(), "Device not supported", 1).show();
                    }
                }
            }
        }
    }

    private boolean checkWifiOnAndConnected() {
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService("wifi");
        if (wifiMgr.isWifiEnabled()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That exception is caught here so teardown continues.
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
        // The indicator and the ad are refreshed on every resume, so they catch Wi-Fi changes made
        // in settings while this screen was hidden.
        if (checkWifiOnAndConnected()) {
            this.animationView.setVisibility(View.VISIBLE);
            this.animationView1.setVisibility(View.GONE);
        } else {
            this.animationView.setVisibility(View.GONE);
            this.animationView1.setVisibility(View.VISIBLE);
        }
        FrameLayout ad_frame = (FrameLayout) findViewById(R.id.native_ad);
        loadNativeAds(ad_frame);
    }

    private void loadNativeAds(FrameLayout ad_frame) {
        // The old ad view is cleared before the purchase check, so purchasers end up with an empty
        // frame.
        ad_frame.removeAllViews();
        if (TinyDB.getInstance(this).weeklyPurchased()) {
            return;
        }
        MaxAdManager.INSTANCE.createNativeAd(this, ad_frame, new MaxAdListener() {
            @Override
            public void onAdDisplayFailed(boolean isShowing) {
            }

            @Override
            public void onAdHidden(boolean isAdHidden) {
            }

            @Override
            public void onAdLoaded(boolean isAdLoaded) {
            }

            @Override
            public void onAdLoadFailed(boolean isAdLoadFailed) {
            }

            @Override
            public void onAdShowed(boolean isAdShowed) {
            }
        });
    }

    public class CastConnectBroadcast extends BroadcastReceiver {
        public CastConnectBroadcast() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Expects the "networkInfo" extra on this action; if it were missing, isConnected
            // would throw.
            if ("android.net.wifi.p2p.CONNECTION_STATE_CHANGE".equals(intent.getAction()) && ((NetworkInfo) intent.getParcelableExtra("networkInfo")).isConnected()) {
                Toast.makeText(context, "Connect Successfully", 0).show();
                MainActivity.this.connected = true;
            } else if (MainActivity.this.connected) {
                MainActivity.this.connected = false;
                Toast.makeText(context, "Disconnected", 0).show();
            }
        }
    }
}
