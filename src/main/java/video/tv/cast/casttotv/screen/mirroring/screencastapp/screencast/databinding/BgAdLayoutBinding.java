/*
 * Gives typed access to the views of the bg_ad_layout layout under its RelativeLayout root: two
 * plain Views, an ImageView and a ConstraintLayout. inflate builds the layout and forwards the
 * root to bind. bind must find all four children before it constructs the binding, and otherwise
 * throws, naming the first child it could not find.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class BgAdLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View adBackground;

    @NonNull
    public final ImageView imageView;

    /**
     * ConstraintLayout is the androidx class, so the layout must use that class for this id or the
     * typed lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout loadingAdContainer;

    @NonNull
    public final View transparentView;

    private BgAdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View adBackground,
            @NonNull ImageView imageView, @NonNull ConstraintLayout loadingAdContainer,
            @NonNull View transparentView) {
        this.rootView = rootView;
        this.adBackground = adBackground;
        this.imageView = imageView;
        this.loadingAdContainer = loadingAdContainer;
        this.transparentView = transparentView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent: the returned root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bg_ad_layout, parent, false);
        // Only the explicit flag attaches the view. A null parent with a true flag fails on
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgAdLayoutBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up; it is reported if that view is missing.
        int id;
        // Each step first stores the id it is about to search for, so a break leaves id naming
        // that view. For example, a layout lacking transparentView passes the first three checks
        // and reports transparentView.
        missingId: {
            id = R.id.ad_background;
            View adBackground = ViewBindings.findChildViewById(rootView, id);
            if (adBackground == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.loadingAdContainer;
            ConstraintLayout loadingAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingAdContainer == null) {
                break missingId;
            }

            id = R.id.transparentView;
            View transparentView = ViewBindings.findChildViewById(rootView, id);
            if (transparentView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child is found, so a missing
            // child is reported before a wrong root type.
            return new BgAdLayoutBinding((RelativeLayout) rootView, adBackground, imageView,
                    loadingAdContainer, transparentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name, in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
