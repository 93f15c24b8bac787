/*
 * Full-screen ad page that closes only through its continue or close button, each of which
 * finishes the activity.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class NativeAdsShowActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ads_show);
        initID();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initID() {
        findViewById(R.id.tab_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeAdsShowActivity.this.finish();
            }
        });
        findViewById(R.id.ad_call_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeAdsShowActivity.this.finish();
            }
        });
    }

    /**
     * The default is not called, so the system Back button does nothing and one of the two buttons
     * must be used.
     */
    @Override
    public void onBackPressed() {
    }
}
