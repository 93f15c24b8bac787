/*
 * Binds the devices_item layout, a RelativeLayout root with two ImageViews and one TextView.
 * inflate creates the layout and hands its root to bind. bind looks up each child in turn and
 * builds the binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class DevicesItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvName;

    /**
     * Private and called only from bind, which has already rejected nulls, so the views are stored
     * without further checks.
     */
    private DevicesItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView image, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.image = image;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the view detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DevicesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.devices_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DevicesItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up; it is reported if that view is missing.
        int id;
        // Lookups follow arrow, image, tv_name. If image is missing, id holds that value when the
        // block breaks, and tv_name is never checked.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. The cast comes after the three lookups, so a
            // missing child is reported first.
            return new DevicesItemBinding((RelativeLayout) rootView, arrow, image, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by its full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
