/*
 * Wraps the appopen_bg layout, binding only its RelativeLayout root and no child views. inflate
 * builds the layout and passes the root to bind, which checks it for null and casts it.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class AppopenBgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private AppopenBgBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppopenBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppopenBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appopen_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppopenBgBinding bind(@NonNull View rootView) {
        // Since no children are looked up, a null root is the only case reported by name. A root
        // of another type fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AppopenBgBinding((RelativeLayout) rootView);
    }
}
