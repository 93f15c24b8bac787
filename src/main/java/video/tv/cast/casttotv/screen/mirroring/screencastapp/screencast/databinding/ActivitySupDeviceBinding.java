/*
 * Gives typed access to the views of the activity_sup__device_ layout. inflate builds the layout
 * and passes its root to bind. bind looks up four required child views and stores them, with the
 * root, in final fields through the private constructor. It checks the views one at a time in a
 * fixed order and throws a NullPointerException naming the first one absent, so a returned binding
 * never holds a null field. The root must be a LinearLayout, since bind casts it to that type.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class ActivitySupDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View adBackground;

    @NonNull
    public final ImageView btnback;

    @NonNull
    public final FrameLayout nativeBanner;

    @NonNull
    public final LinearLayout smallNativeLayout;

    private ActivitySupDeviceBinding(@NonNull LinearLayout rootView, @NonNull View adBackground,
            @NonNull ImageView btnback, @NonNull FrameLayout nativeBanner,
            @NonNull LinearLayout smallNativeLayout) {
        this.rootView = rootView;
        this.adBackground = adBackground;
        this.btnback = btnback;
        this.nativeBanner = nativeBanner;
        this.smallNativeLayout = smallNativeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent. A
        // non-null parent still supplies layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_sup__device_, parent, false);
        // A true flag requires a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySupDeviceBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up; it is reported if that view is missing.
        int id;
        // A failed lookup breaks out of this block with id still set to the view it sought,
        // skipping the constructor. For example, with ad_background present and btnback absent,
        // the message names btnback and later views are never checked.
        missingId: {
            id = R.id.ad_background;
            View adBackground = ViewBindings.findChildViewById(rootView, id);
            if (adBackground == null) {
                break missingId;
            }

            id = R.id.btnback;
            ImageView btnback = ViewBindings.findChildViewById(rootView, id);
            if (btnback == null) {
                break missingId;
            }

            id = R.id.native_banner;
            FrameLayout nativeBanner = ViewBindings.findChildViewById(rootView, id);
            if (nativeBanner == null) {
                break missingId;
            }

            id = R.id.smallNativeLayout;
            LinearLayout smallNativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallNativeLayout == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a missing child is
            // reported before a wrong root type.
            return new ActivitySupDeviceBinding((LinearLayout) rootView, adBackground, btnback,
                    nativeBanner, smallNativeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
