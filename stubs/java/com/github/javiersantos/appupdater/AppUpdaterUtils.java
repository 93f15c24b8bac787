/*
 * Stand-in for AppUpdater's AppUpdaterUtils (com.github.javiersantos:AppUpdater, not served by the
 * package registry). start() asks the store for the app's latest version and compares it with the
 * installed versionName (from the PackageManager); the listener hears onSuccess(update, latest >
 * installed), or onFailed when the store cannot be asked.
 *
 * The store is a setting pointing at this machine, the Java system property
 *     appupdater.store.url   (e.g. http://127.0.0.1:8070/latest-version)
 * An HTTP GET there must answer 200 with the latest version string (e.g. "2.4.5") as its body.
 * No property, or the store unreachable: onFailed(NETWORK_NOT_AVAILABLE); an answer other than 200
 * or with an empty body: onFailed(UPDATE_VARIES_BY_DEVICE). The request runs off the main thread;
 * the listener is called on the main looper.
 */
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AppUpdaterUtils {

    /** The system property naming the store's latest-version URL. */
    public static final String STORE_URL_PROPERTY = "appupdater.store.url";

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    private final Context context;
    private UpdateListener updateListener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils withListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    public void start() {
        final String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        final String storeUrl = System.getProperty(STORE_URL_PROPERTY);
        final UpdateListener listener = updateListener;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Object answer = askStore(storeUrl);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (answer instanceof AppUpdaterError) {
                            listener.onFailed((AppUpdaterError) answer);
                        } else {
                            String latest = (String) answer;
                            listener.onSuccess(new Update(latest), compareVersions(latest, installed) > 0);
                        }
                    }
                });
            }
        }, "AppUpdaterUtils").start();
    }

    /** The latest version string, or the AppUpdaterError that kept the store from telling it. */
    private static Object askStore(String storeUrl) {
        if (storeUrl == null || storeUrl.isEmpty()) {
            return AppUpdaterError.NETWORK_NOT_AVAILABLE;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(storeUrl).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return AppUpdaterError.UPDATE_VARIES_BY_DEVICE;
            }
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            String line = reader.readLine();
            reader.close();
            if (line == null || line.trim().isEmpty()) {
                return AppUpdaterError.UPDATE_VARIES_BY_DEVICE;
            }
            return line.trim();
        } catch (IOException e) {
            return AppUpdaterError.NETWORK_NOT_AVAILABLE;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Compares dotted versions number by number ("2.4.10" > "2.4.4"); a missing part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int cmp = Integer.compare(part(x, i), part(y, i));
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
