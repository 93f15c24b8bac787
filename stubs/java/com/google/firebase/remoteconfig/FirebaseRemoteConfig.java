/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config),
 * not served by the package registry. It works on the real play-services-tasks Task. Its "server"
 * is the properties file remoteconfig/server.properties on the class path (the parameters published
 * for the app: GPS120_onboarding_flag, GPS120_paymentcard_flag, GPS120_price_plan). fetch() reads
 * it into the fetched values (unless the last fetch is younger than the minimum fetch interval:
 * then the fetched values stand); activate() makes the fetched values the active ones;
 * getBoolean/getString read the active values (false / "" when absent). Task listeners run on the
 * main looper, as play-services-tasks delivers them.
 */
package com.google.firebase.remoteconfig;

import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class FirebaseRemoteConfig {

    /** Where the published parameters are read from, on the class path. */
    static final String SERVER_RESOURCE = "remoteconfig/server.properties";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Properties fetched;
    private boolean fetchedActivated;
    private long lastFetchMillis = -1;
    private Properties active = new Properties();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        long now = SystemClock.elapsedRealtime();
        if (fetched != null && lastFetchMillis >= 0
                && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(null);
        }
        Properties published = new Properties();
        InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SERVER_RESOURCE);
        if (in == null) {
            return Tasks.forException(new IOException("Remote Config server " + SERVER_RESOURCE + " not found"));
        }
        try {
            try {
                published.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        fetched = published;
        fetchedActivated = false;
        lastFetchMillis = now;
        return Tasks.forResult(null);
    }

    /** Result true when fetched values not yet active were made active. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null || fetchedActivated) {
            return Tasks.forResult(false);
        }
        active = fetched;
        fetchedActivated = true;
        return Tasks.forResult(true);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        if (!fetch.isSuccessful()) {
            return Tasks.forException(fetch.getException());
        }
        return activate();
    }

    public synchronized boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.getProperty(key, "false").trim());
    }

    public synchronized String getString(String key) {
        return active.getProperty(key, "");
    }
}
