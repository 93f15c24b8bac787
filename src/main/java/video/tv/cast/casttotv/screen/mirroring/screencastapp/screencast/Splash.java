package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding.ActivitySplashBinding;

/**
 * Launch screen. It starts the remote-config fetch, waits a moment so the flags can arrive, then
 * opens onboarding (first launch, when remote config turns it on), the privacy screen (until
 * "privacydone" is stored) or the home screen.
 */
public class Splash extends AppCompatActivity {
    private static final long SPLASH_DELAY = 3000;
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        RemoteConfig.INSTANCE.getConfig(this);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                openNextScreen();
            }
        }, SPLASH_DELAY);
    }

    private void openNextScreen() {
        SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        if (TinyDB.getInstance(this).isFirstLaunchApp() && MyUtils.onboarding_flag) {
            startActivity(new Intent(this, OnBoardingActivity.class));
        } else if (!pref.getBoolean("privacydone", false)) {
            startActivity(new Intent(this, PrivacyActivity.class));
        } else {
            startActivity(new Intent(this, StartActivity.class));
        }
        finish();
    }
}
