package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding.VideoSelectLayoutBinding;

/**
 * The video screen: two pages, all videos and folders. GalleryFragment puts its two lists in
 * folderlist and mGridVideosSelector; grid is true while a folder's videos show.
 */
public class VideoSelectActivity extends AppCompatActivity {
    public static RecyclerView mGridVideosSelector;
    public static RecyclerView folderlist;
    public static boolean grid = false;
    private VideoSelectLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoSelectLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        grid = false;

        binding.vpPager.setAdapter(new MyPagerAdapter1(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.vpPager);
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * From a folder's videos (or its empty view) back to the folder list; otherwise the screen
     * closes.
     */
    @Override
    public void onBackPressed() {
        if (grid) {
            grid = false;
            mGridVideosSelector.setVisibility(View.GONE);
            GalleryFragment.mRlNoVideos.setVisibility(View.GONE);
            folderlist.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}
