package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MyPagerAdapter1 extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 2;

    public MyPagerAdapter1(FragmentManager fragmentManager) {
        // Only the visible page is moved to RESUMED; the other pages stop at STARTED.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        // Must match the number of handled cases in getItem and getPageTitle.
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: // Page # 0 - all videos
                return AllVideoFragment.newInstance("sss", "Page # 1");
            case 1: // Page # 1 - folders
                return GalleryFragment.newInstance("ssss", "Page # 2");
            // Any out-of-range position falls back to a new all-videos page.
            default:
                return AllVideoFragment.newInstance("sssss", "Page # 1");
        }
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "All Videos";
            case 1:
                return "Folders";
            default:
                return "";
        }
    }

}
