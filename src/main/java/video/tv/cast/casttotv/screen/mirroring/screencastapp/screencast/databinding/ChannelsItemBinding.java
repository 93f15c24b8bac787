/*
 * Binds the channels_item layout, a CardView root holding one required ImageView found under
 * image_preview. inflate creates the layout and passes the root to bind. bind returns a binding
 * only if that ImageView is present and otherwise throws, naming it.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class ChannelsItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imagePreview;

    private ChannelsItemBinding(@NonNull CardView rootView, @NonNull ImageView imagePreview) {
        this.rootView = rootView;
        this.imagePreview = imagePreview;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, a given parent only supplies layout params and the caller
        // decides when to add the view.
        View root = inflater.inflate(R.layout.channels_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelsItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up; it is reported if that view is missing.
        int id;
        // With a single lookup, the only id this block can leave behind for the error message is
        // image_preview.
        missingId: {
            id = R.id.image_preview;
            ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }

            // CardView is the androidx class, so the root must be that type for the cast to
            // succeed.
            return new ChannelsItemBinding((CardView) rootView, imagePreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
