package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding.ActivityRemoteControlBinding;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote.fragments.RemoteFragment;

/**
 * The remote screen: a bar with the back buttons and RemoteFragment in main_frame. The layout's
 * other views (tabs, cast, help, power, ad slots) are not used and stay hidden.
 */
public class RemoteActivity extends AppCompatActivity {

    private ActivityRemoteControlBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRemoteControlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_frame, RemoteFragment.newInstance())
                    .commit();
        }

        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.btnBack.setOnClickListener(back);
        binding.btnBackMain.setOnClickListener(back);
    }
}
