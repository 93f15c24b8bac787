/*
 * Supplies the how-to-use pages to a ViewPager: getCount fixes the count at four, and getItem
 * builds the fragment for a position, each told its own index.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The four how-to-use pages of Introduction, one SliderItemFragment each.
 */
public class SliderPagerAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 4;

    public SliderPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a position whose fragment is not yet in the
        // manager; any position other than 0 to 2, including 3, gets the fourth page.
        switch (position) {
            case 0:
                return SliderItemFragment1.newInstance(position);
            case 1:
                return SliderItemFragment2.newInstance(position);
            case 2:
                return SliderItemFragment3.newInstance(position);
            default:
                return SliderItemFragment4.newInstance(position);
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
