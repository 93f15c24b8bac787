/*
 * Gives typed access to the video_select_layout layout, a RelativeLayout root with six required
 * children, among them a TabLayout and a ViewPager. Inflating always ends in bind, which looks up
 * each child by ID in a fixed order. bind either returns an instance holding the root and all six
 * views or throws, naming the first ID it could not find. Fields are final and set once, so an
 * instance keeps pointing at the same views for its whole life.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class VideoSelectLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout abc;

    /**
     * Held as a plain View, so a view of any class with the ad_background ID passes the lookup.
     */
    @NonNull
    public final View adBackground;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout gfgfg;

    /**
     * bind only finds tabLayout and vpPager; it does not connect them to each other.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager vpPager;

    private VideoSelectLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout abc,
            @NonNull View adBackground, @NonNull ImageView btnBack, @NonNull LinearLayout gfgfg,
            @NonNull TabLayout tabLayout, @NonNull ViewPager vpPager) {
        this.rootView = rootView;
        this.abc = abc;
        this.adBackground = adBackground;
        this.btnBack = btnBack;
        this.gfgfg = gfgfg;
        this.tabLayout = tabLayout;
        this.vpPager = vpPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while asking not to attach lets parent shape the root's layout params and
        // leaves attaching to the next line; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.video_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSelectLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // A break leaves id on the failing lookup: with abc and ad_background present but btn_back
        // absent, the exception names btn_back, and gfgfg, tab_layout and vpPager are not
        // searched.
        missingId: {
            id = R.id.abc;
            RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
            if (abc == null) {
                break missingId;
            }

            id = R.id.ad_background;
            View adBackground = ViewBindings.findChildViewById(rootView, id);
            if (adBackground == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.gfgfg;
            LinearLayout gfgfg = ViewBindings.findChildViewById(rootView, id);
            if (gfgfg == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vpPager;
            ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
            if (vpPager == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a RelativeLayout.
            return new VideoSelectLayoutBinding((RelativeLayout) rootView, abc, adBackground,
                    btnBack, gfgfg, tabLayout, vpPager);
        }
        // getResourceName turns the integer ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
