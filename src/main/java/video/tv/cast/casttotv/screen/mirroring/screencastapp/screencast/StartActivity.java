/*
 * StartActivity is the home screen. onCreate registers Wi-Fi, connectivity and Wi-Fi P2P
 * receivers, and onDestroy unregisters them. On launch it checks storage or media permissions:
 * when they are missing it defers to a permission popup in onResume, and when they are held it
 * either shows a no-internet dialog that waits for connectivity or starts an update check. Buttons
 * route to other screens and send non-subscribers to PurchaseActivity, judged by the subscription
 * flag that the IAP listener keeps in TinyDB. Each onResume restores purchases, reloads the native
 * ad, and may show an interstitial after the user returns from a screen opened here.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.iap.IapConnector;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.iap.SubscriptionServiceListener;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.interfaces.adShowCallBack;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.MaxAdListener;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.max_ad_manager.MaxAdManager;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.moreapps.AppAddDataList;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote.RemoteActivity;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo.VideoSelectActivity;

public class StartActivity extends AppCompatActivity {
    /**
     * Shared by onlinechecking and the cast button, which each assign a new dialog here.
     * NetworkChangeReceiver cancels whichever dialog the field holds at that moment.
     */
    public Dialog dialogf;
    private SFun sfun;
    private SharedPreferences pref;
    /**
     * Starts from the stored "isfirsttime" preference and is forced to true in onCreate when
     * permissions are missing. onResume opens the permission popup while it is true. The popup
     * re-checks permissions, so a stale true with everything granted shows nothing.
     */
    private boolean isfirsttime;
    private final static String TAG = "StartActivity";
    /**
     * Requested below API 33 (TIRAMISU).
     */
    String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Requested from API 33 on, where the READ_MEDIA permissions take the place of the storage
     * pair.
     */
    String[] PERMISSIONS13 = {Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    private CastConnectBroadcast castConnectBroadcast;
    private NetworkChangeReceiver networkReceiver;
    private RateDialog dialog;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private IapConnector iapConnector;

    /**
     * Registered in onCreate for the same five actions that onReceive tests. Each matching
     * broadcast calls setWifiIndicator.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION) ||
                    intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) ||
                    intent.getAction().equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION) ||
                    intent.getAction().equals(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION) ||
                    intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            ) {
                setWifiIndicator();
            }
        }
    };

    /**
     * Set to true by any click that leaves for another screen. onResume reads it to show at most
     * one interstitial on the way back, then clears it.
     */
    private boolean isBackToMain = false;
    /**
     * Remembers the last P2P state seen by CastConnectBroadcast, so "Disconnected" is shown only
     * after a connection.
     */
    private boolean connected = false;

    /**
     * Clears the frame before the subscription check, so a subscriber no longer sees an ad left by
     * an earlier load. Non-subscribers get a native ad from MaxAdManager, and all of its listener
     * callbacks are ignored.
     */
    private void loadNativeAds(FrameLayout adFrame) {
        adFrame.removeAllViews();
        if (TinyDB.getInstance(this).weeklyPurchased()) {
            return;
        }
        MaxAdManager.INSTANCE.createNativeAd(this, adFrame, new MaxAdListener() {
            @Override
            public void onAdDisplayFailed(boolean isNativeAd) {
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

            @Override
            public void onAdHidden(boolean isNativeAd) {
            }
        });

    }


    /**
     * Created and registered by brodCarst, but only when onlinechecking finds the device offline.
     * Every Wi-Fi or connectivity broadcast re-tests the network. Once it is usable, it closes the
     * no-internet dialog, refills the native ad and requests the promoted-app list.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        boolean firstCheck = true;
        private boolean check;

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (firstCheck) {
                firstCheck = false;
                check = true;
            }

            ConnectivityManager ConnectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = ConnectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = ConnectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A Wi-Fi-only device has no mobile network info.
            if (wifi.isAvailable() || (mobile != null && mobile.isAvailable())) {
                if (Const.isNetworkAvailable(StartActivity.this)) {
                    check = false;
                    // dialogf may by now hold the Wi-Fi dialog from the cast button, because the
                    // field is shared.
                    dialogf.cancel();
                    FrameLayout adFrame = findViewById(R.id.native_ad);
                    if (adFrame != null) {
                        // findViewById can return null here because the receiver can fire before
                        // or after the layout exists.
                        loadNativeAds(adFrame);
                    }
                    // LoadDataForAd does nothing once MyUtils.Big_native has entries, so repeated
                    // broadcasts do not fetch again after a successful load.
                    loadads();
                }
            }
        }
    }

    /**
     * Builds the full-screen no-internet dialog, but shows it and listens for reconnection only
     * when the device is offline. The dialog closes either through its button after the network
     * returns or through NetworkChangeReceiver.
     */
    public void onlinechecking(final Activity act) {
        dialogf = new Dialog(act, R.style.full_screen_dialog);
        dialogf.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Blocks back and outside-touch dismissal. Only the code's own cancel() calls can close
        // it.
        dialogf.setCancelable(false);
        dialogf.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        dialogf.setContentView(R.layout.dialog_no_internet);

        if (!Const.isNetworkAvailable(act)) {
            // The receiver is registered before the dialog is shown, so a later reconnection
            // closes the dialog without user action.
            brodCarst(act);
        }
        Button btn_cancel = dialogf.findViewById(R.id.btn_cancel);


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button closes the dialog only once the network is back. Otherwise it just
                // shows a toast.
                if (!Const.isNetworkAvailable(act)) {
                    Toast.makeText(act, "Please Connect Internet Connection", Toast.LENGTH_SHORT).show();
                } else {
                    dialogf.cancel();
                }
            }
        });
        if (!Const.isNetworkAvailable(act)) {
            dialogf.show();
        }

        dialogf.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Stores the receiver in networkReceiver so onDestroy can unregister it. Any exception from
     * registration is swallowed.
     */
    public void brodCarst(Context c) {

        try {
            networkReceiver = new NetworkChangeReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            c.registerReceiver(networkReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    /**
     * Returns false at the first permission that is not granted. For example, PERMISSIONS13 with
     * audio denied returns false before images and video are checked. A null context, a null array
     * or an empty array all return true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public void loadads() {
        LoadDataForAd(StartActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mReceiver is registered before the layout is set, so Wi-Fi loss is reported from the
        // first moment.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        registerReceiver(mReceiver, intentFilter);

        castConnectBroadcast = new CastConnectBroadcast();
        MyConstant.INSTANCE.setShowingAppOpenBG(true);


        registerReceiver(castConnectBroadcast, new IntentFilter(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION));
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // The default is true, so a fresh install, with no stored key, counts as a first run.
        isfirsttime = pref.getBoolean("isfirsttime", true);


        // With permissions missing, this launch only marks the first run, and the network and
        // update checks are skipped until the next onCreate. With permissions held, an offline
        // device gets the no-internet dialog and an online one gets the update check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasPermissions(StartActivity.this, PERMISSIONS13)) {
                isfirsttime = true;
            } else {
                if (!Const.isNetworkAvailable(StartActivity.this)) {
                    onlinechecking(StartActivity.this);
                } else {

                    forceUpdate();
                }
            }

        } else {
            if (!hasPermissions(StartActivity.this, PERMISSIONS)) {
                isfirsttime = true;
            } else {
                if (!Const.isNetworkAvailable(StartActivity.this)) {
                    onlinechecking(StartActivity.this);
                } else {

                    forceUpdate();
                }
            }

        }

        setContentView(R.layout.activity_start);

        sfun = new SFun(StartActivity.this);
        // The promoted-app list is fetched now only when online. Otherwise it is fetched later by
        // NetworkChangeReceiver, which exists only if onlinechecking ran.
        if (Const.isNetworkAvailable(StartActivity.this)) {
            LoadDataForAd(StartActivity.this);
        }


        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBackToMain = true;
                // When MyUtils.init_interstitial is set and the user does not subscribe, the
                // interstitial is requested and MainActivity starts immediately after, without
                // waiting for the ad callbacks.
                if (!TinyDB.getInstance(StartActivity.this).weeklyPurchased() && MyUtils.init_interstitial) {
                    showInterAndMoveToNext();
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                }

            }
        });

        findViewById(R.id.btn_remote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBackToMain = true;
                // The remote screen is for subscribers only, and everyone else is sent to
                // PurchaseActivity.
                if (TinyDB.getInstance(StartActivity.this).weeklyPurchased()) {
                    startActivity(new Intent(StartActivity.this, RemoteActivity.class));
                } else {
                    startActivity(new Intent(StartActivity.this, PurchaseActivity.class));
                }
            }
        });

        findViewById(R.id.btn_channel_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBackToMain = true;
            }
        });

        findViewById(R.id.btn_cast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the Wi-Fi adapter state is tested here, so having the adapter on is enough
                // to start casting.
                if (checkWifiOnAndConnected()) {
                    startcasting();
                } else {

                    // Reuses the no-internet layout and retitles it for Wi-Fi. Unlike the offline
                    // dialog it is cancellable, and its button tries to turn Wi-Fi on before
                    // closing.
                    dialogf = new Dialog(StartActivity.this, R.style.full_screen_dialog);
                    dialogf.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogf.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialogf.setCancelable(true);
                    dialogf.setContentView(R.layout.dialog_no_internet);

                    TextView txtTitle = dialogf.findViewById(R.id.text2);
                    TextView txtBody = dialogf.findViewById(R.id.text1);
                    txtTitle.setText("Wifi is off");
                    txtBody.setText("Turn on WIFI to start screen mirroring");
                    Button btnCancel = dialogf.findViewById(R.id.btn_cancel);
                    btnCancel.setText("Turn on WiFi");
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            connecttowifi();
                            dialogf.cancel();
                        }
                    });
                    dialogf.show();


                }
            }
        });


        findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBackToMain = true;
                // Subscribers go to VideoSelectActivity, and everyone else goes to
                // PurchaseActivity.
                if (TinyDB.getInstance(StartActivity.this).weeklyPurchased()) {
                    startActivity(new Intent(StartActivity.this, VideoSelectActivity.class));
                } else {
                    startActivity(new Intent(StartActivity.this, PurchaseActivity.class));
                }
            }
        });

        // The flag is read once here, so a purchase made while this activity is alive leaves the
        // button visible until the activity is created again.
        if (TinyDB.getInstance(this).weeklyPurchased()) {
            findViewById(R.id.btn_premium).setVisibility(View.GONE);
        } else {
            findViewById(R.id.btn_premium).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.btn_premium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBackToMain = true;
                startActivity(new Intent(StartActivity.this, PurchaseActivity.class));
            }
        });

        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBackToMain = true;
                startActivity(new Intent(StartActivity.this, SettingActivity.class));
            }
        });

        // Must run in onCreate, because onResume calls iapConnector.restore() and needs this field
        // set first.
        setupInApps();
        // Runs once per onCreate, so the open counter counts activity creations, not resumes.
        handleAppOpen();

    }

    /**
     * Reads remote flags into MyUtils and the price plan into TinyDB through two separate
     * asynchronous fetches. Any exception during setup is only logged.
     */
    public void getConfig() {

        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // With a 3600-second minimum interval, fetchAndActivate reuses values fetched within
            // the last hour instead of calling the server.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                boolean updated = task.getResult();
                                Log.e("Fetch Remote", "=" + "Fetch and activate succeeded");


                            } else {
                                Log.e("Exception Remote", "=" + "Fail");

                            }

                            // These are read whether or not the fetch succeeded, so a failed fetch
                            // yields the last activated values or the defaults.
                            MyUtils.onboarding_flag = mFirebaseRemoteConfig.
                                    getBoolean("GPS120_onboarding_flag");
                            MyUtils.payment_card_flag = mFirebaseRemoteConfig.
                                    getBoolean("GPS120_paymentcard_flag");
                            Log.e("Splash onboarding_flag", "=" + MyUtils.onboarding_flag);
                            Log.e("Splash payment_flag", "=" + MyUtils.payment_card_flag);
                        }
                    });
            // fetch(0) asks for fresh values regardless of cache age. On success, another
            // fetchAndActivate call activates them.
            mFirebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        Log.e("Fetch Remote", "=" + "Fetch succeeded");
                        mFirebaseRemoteConfig.fetchAndActivate();
                    } else {
                        Log.e("Exception Remote", "=" + "Fail");

                    }

                    // This runs on success and on failure alike, storing whatever
                    // "GPS120_price_plan" currently holds.
                    TinyDB.getInstance(StartActivity.this)
                            .setIsPricePlan(mFirebaseRemoteConfig.getString("GPS120_price_plan"));
                    Log.e("Splash weekly_subs", "=" + TinyDB.getInstance(StartActivity.this).getIsPricePlan());

                }
            });
        } catch (Exception e) {
            Log.e("Exception Remote", "" + e.toString());
        }
    }

    /**
     * The subscription flag that the rest of the screen reads is set to true on restore or
     * purchase and to false on expiry. Price updates are ignored. The application context is used
     * so the write is not tied to this activity.
     */
    private void setupInApps() {
        iapConnector = IapConnector.Companion.getInstance(this);
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(@NonNull Purchase purchase) {
                Log.d(TAG, "IAP restore");
                boolean isPurchased = true;
                TinyDB.getInstance(getApplicationContext()).setWeeklyPurchased(isPurchased);
            }

            @Override
            public void onSubscriptionPurchased(@NonNull Purchase purchase) {
                Log.d(TAG, "IAP purchase");
                boolean isPurchased = true;
                TinyDB.getInstance(getApplicationContext()).setWeeklyPurchased(isPurchased);
            }

            @Override
            public void onPricesUpdated(@NonNull Map<String, ProductDetails> prices) {
            }

            @Override
            public void onSubscriptionsExpired() {
                Log.d(TAG, "IAP expired");
                boolean isNotpurchase = false;
                TinyDB.getInstance(getApplicationContext()).setWeeklyPurchased(isNotpurchase);
            }
        });
    }

    /**
     * super is not called, so back never finishes this activity; it opens ExitActivity on top
     * instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
    }

    /**
     * Fetches only while MyUtils.Big_native is null or empty. It posts form parameters and turns
     * each entry of the response's "data" array into an AppAddDataList, skipping this app's own
     * package. For example, three entries with one matching this package add two items. A
     * JSONException stops parsing but keeps the entries already added.
     */
    public void LoadDataForAd(Activity ctx) {
        if (MyUtils.Big_native == null) MyUtils.Big_native = new ArrayList<>();
        if (MyUtils.Big_native.size() < 1) {
            MyUtils.Big_native = new ArrayList<>();
            // A new queue is created for every fetch, and both the success and error paths stop it
            // when they finish.
            RequestQueue queue = Volley.newRequestQueue(ctx);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.app-service.example/third_party_service/app_service.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object1 = array.getJSONObject(i);
                            AppAddDataList data = new AppAddDataList();
                            data.setPackage_name(object1.getString("package_name"));
                            data.setApp_link(object1.getString("app_link"));
                            data.setNative_banner(object1.getString("native_banner"));
                            data.setNative_icon(object1.getString("native_icon"));
                            data.setNative_title(object1.getString("native_title"));
                            data.setNative_desc(object1.getString("native_desc"));
                            if (!ctx.getPackageName().equals(data.getPackage_name()))
                                MyUtils.Big_native.add(data);

                        }
                    } catch (JSONException e) {
                    }
                    queue.stop();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    queue.stop();
                }
            }) {
                // For a POST, Volley sends this map as the form-encoded request body.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("appkey", "YOUR_APP_KEY");
                    params.put("device", "0");
                    return params;
                }
            };
            queue.add(stringRequest);
        }
    }


    /**
     * Uses AppUpdaterUtils to compare this install with the latest published version and shows the
     * update dialog only when a newer one exists. A failed check is ignored, and the dialog can be
     * dismissed, so the user is never blocked.
     */
    public void forceUpdate() {
        AppUpdaterUtils appUpdaterUtils = new AppUpdaterUtils(this)
                .withListener(new AppUpdaterUtils.UpdateListener() {
                    @Override
                    public void onSuccess(Update update, Boolean isUpdateAvailable) {
                        if (isUpdateAvailable) {
                            showForceUpdateDialog();
                        }
                    }

                    @Override
                    public void onFailed(AppUpdaterError error) {
                    }
                });
        appUpdaterUtils.start();
    }

    private void connecttowifi() {
        // Up to API 28 (P), apps may switch Wi-Fi on directly, and a false return from
        // setWifiEnabled shows a toast. Later versions open the system Wi-Fi panel, where the user
        // turns Wi-Fi on.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (!wifiManager.setWifiEnabled(true)) {
                Toast.makeText(this, "Can't Connecting to wifi", Toast.LENGTH_SHORT).show();
            }
        } else {
            startActivityForResult(new Intent(Settings.Panel.ACTION_WIFI), 1000);
        }
    }

    /**
     * Shows a toast for every matching broadcast while the adapter is off, so several toasts can
     * appear for one change.
     */
    private void setWifiIndicator() {
        if (!checkWifiOnAndConnected()) {
            Toast.makeText(this, "Wifi disconnected", Toast.LENGTH_SHORT).show();

        }
    }


    public void showForceUpdateDialog() {
        final Dialog updatedialog = new Dialog(this, R.style.full_screen_dialog);
        updatedialog.setContentView(R.layout.updatedialog);
        updatedialog.setCancelable(true);
        TextView textTitle = updatedialog.findViewById(R.id.textTitle);
        textTitle.setText("Update Available");
        TextView textDesc = updatedialog.findViewById(R.id.textDesc);
        textDesc.setText("A new version available of this app.\nPlease update the app now");
        Button btnPositive = updatedialog.findViewById(R.id.btnPositive);
        btnPositive.setText("Update now");
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag means that returning from the store page may trigger the
                // interstitial in onResume.
                isBackToMain = true;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                updatedialog.cancel();
            }
        });
        LinearLayout btnNegative = updatedialog.findViewById(R.id.btn_no);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatedialog.cancel();
            }
        });
        updatedialog.show();

    }

    /**
     * Subscribers get adShown(true) at once. Otherwise an interstitial is loaded with a listener
     * that reports adShown(true) when the ad is hidden and then preloads the next one. The ad is
     * shown now only if one is already ready, so a cold first call shows nothing.
     */
    public void showInterAd(adShowCallBack adCompleted) {
        if (!TinyDB.getInstance(this).weeklyPurchased()) {
            MaxAdManager.INSTANCE.loadInterAd(StartActivity.this, new MaxAdListener() {
                @Override
                public void onAdDisplayFailed(boolean isNativeAd) {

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

                @Override
                public void onAdHidden(boolean isNativeAd) {
                    adCompleted.adShown(true);
                    // Preloading right after dismissal lets the next checkIsInterIsReady call
                    // succeed.
                    MaxAdManager.INSTANCE.loadInterAd(StartActivity.this);
                }
            });
            if (MaxAdManager.INSTANCE.checkIsInterIsReady()) {
                MaxAdManager.INSTANCE.showInterAd(this);
            }
        } else {
            adCompleted.adShown(true);
        }
    }

    /**
     * Both callbacks are empty, so this only displays the ad, and callers handle any navigation
     * themselves.
     */
    private void showInterAndMoveToNext() {

        if (!TinyDB.getInstance(this).weeklyPurchased()) {
            showInterAd(new adShowCallBack() {
                @Override
                public void adShown(Boolean isShown) {
                }

                @Override
                public void adFailed(Boolean isFailed) {
                }

            });
        }


    }

    /**
     * Also called directly from the permission onGranted handlers, which re-runs every step below,
     * including the purchase restore and the ad reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isfirsttime) {
            MyUtils.Frommain = false;
            openPermissionPopup();
        }
        iapConnector.restore();
        loadNativeAds(findViewById(R.id.native_ad));
        // The flag is cleared right after, so one return from a launched screen causes at most one
        // interstitial.
        if (isBackToMain && !TinyDB.getInstance(this).weeklyPurchased() && MyUtils.finish_interstitial) {
            showInterAndMoveToNext();
            isBackToMain = false;
        }
    }

    /**
     * Shows nothing when the permissions for this API level are already granted. The Allow button
     * closes the popup and starts the request that matches the SDK version.
     */
    public void openPermissionPopup() {
        if (!hasPermissions(this, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? PERMISSIONS13 : PERMISSIONS)) {
            final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
            dialog.setContentView(R.layout.permmision_dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            Button btnAllow = dialog.findViewById(R.id.btn_allow);

            btnAllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionFor13();
                    } else {
                        permmision();
                    }

                }
            });
        }
    }

    /**
     * Uses the Permissions library to request PERMISSIONS. A grant stores isfirsttime=false so
     * later launches skip the popup, then calls onResume to refresh the screen.
     */
    private void permmision() {
        Permissions.check(this, PERMISSIONS, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("isfirsttime", false);
                editor.apply();
                onResume();
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // Asks again only while the system may still show its prompt, so a refusal stands.
                if (ActivityCompat.shouldShowRequestPermissionRationale(StartActivity.this, deniedPermissions.get(0)))
                    permmision();
            }
        });
    }

    /**
     * The API 33 counterpart of permmision: it requests PERMISSIONS13 and handles a grant or a
     * denial the same way.
     */
    private void permissionFor13() {
        Permissions.check(this, PERMISSIONS13, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("isfirsttime", false);
                editor.apply();
                onResume();
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // Asks again only while the system may still show its prompt, so a refusal stands.
                if (ActivityCompat.shouldShowRequestPermissionRationale(StartActivity.this, deniedPermissions.get(0)))
                    permissionFor13();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both of these receivers are always registered in onCreate. networkReceiver exists only
        // if brodCarst ran.
        unregisterReceiver(mReceiver);
        unregisterReceiver(castConnectBroadcast);
        if (networkReceiver != null)
            unregisterReceiver(networkReceiver);
    }

    /**
     * Increments the stored open counter and immediately checks whether to request a review. For
     * example, a stored count of 3 becomes 4, which is even, so a review may be requested.
     */
    private void handleAppOpen() {
        int appOpenCount = TinyDB.getInstance(this).getInt("APP_COUNT_COUNT");
        appOpenCount++;
        TinyDB.getInstance(this).putInt("APP_COUNT_COUNT", appOpenCount);
        showInAppReview();
    }

    private void showInAppReview() {
        int count = TinyDB.getInstance(this).getInt("APP_COUNT_COUNT");
        boolean isReviewed = TinyDB.getInstance(this).getBoolean("APP_REVIEWED");

        // Ask for a review on every second app open until one has been requested successfully
        if (count % 2 == 0 && !isReviewed) {
            ReviewManager manager = ReviewManagerFactory.create(this);
            manager.requestReviewFlow().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    manager.launchReviewFlow(StartActivity.this, task.getResult());
                    // APP_REVIEWED is set as soon as the review flow is launched. Whether the user
                    // actually left a review is not checked, so the prompt stops after the first
                    // successful request.
                    TinyDB.getInstance(getApplicationContext()).putBoolean("APP_REVIEWED", true);
                }
            });
        }
    }

    /**
     * Returns true whenever the Wi-Fi adapter is enabled, even when no network has been joined.
     */
    private boolean checkWifiOnAndConnected() {
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiMgr.isWifiEnabled()) { // Wi-Fi adapter is ON
            return true;
        }
        return false; // Wi-Fi adapter is OFF
    }

    /**
     * Tries two vendor-specific mirroring intent actions, then the Wi-Fi display settings, then
     * the system cast settings. A throw from startActivity moves on to the next candidate, and if
     * all four fail the user sees "Device not supported".
     */
    public void startcasting() {
        try {
            startActivity(new Intent("com.htc.wifidisplay.CONFIGURE_MODE_NORMAL"));
        } catch (Exception ex) {
            try {
                startActivity(new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
            } catch (Exception ex2) {
                try {
                    startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));

                } catch (Exception ex3) {
                    try {
                        startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                    } catch (Exception ex4) {
                        Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * Registered in onCreate for P2P connection changes. For example, the sequence connect,
     * disconnect, disconnect shows "Connect Successfully", then "Disconnected", then nothing,
     * because connected was already false.
     */
    public class CastConnectBroadcast extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            // Respond to new connection or disconnections
            if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)
                    && ((NetworkInfo) intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO)).isConnected()) {
                Toast.makeText(context, "Connect Successfully", Toast.LENGTH_SHORT).show();
                connected = true;
            } else if (connected) {
                connected = false;
                Toast.makeText(context, "Disconnected", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
