/*
 * Gives typed access to the video_single_item layout, using the same view set and lookup order as
 * SelectPhotoListItemBinding but a different layout resource. The inflate methods produce the view
 * tree and pass it to bind. bind searches by ID for four text views and an image view and uses the
 * RelativeLayout root itself as videoCard. It then either returns an instance or throws, naming
 * the first missing ID.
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

public final class VideoSingleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView filesize;

    @NonNull
    public final TextView foldername;

    @NonNull
    public final TextView ivVideoDur;

    @NonNull
    public final TextView ivVideoName;

    /**
     * Filled with rootView in bind instead of by an ID lookup, so it and getRoot() return the same
     * view.
     */
    @NonNull
    public final RelativeLayout videoCard;

    @NonNull
    public final ImageView videoThumb;

    private VideoSingleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView filesize,
            @NonNull TextView foldername, @NonNull TextView ivVideoDur, @NonNull TextView ivVideoName,
            @NonNull RelativeLayout videoCard, @NonNull ImageView videoThumb) {
        this.rootView = rootView;
        this.filesize = filesize;
        this.foldername = foldername;
        this.ivVideoDur = ivVideoDur;
        this.ivVideoName = ivVideoName;
        this.videoCard = videoCard;
        this.videoThumb = videoThumb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches by hand; a null parent with attachToParent true makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.video_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSingleItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Because id is set before each lookup, a break leaves it on the view that was absent; for
        // instance, a layout lacking only video_thumb passes the first four checks and the message
        // names video_thumb.
        missingId: {
            id = R.id.filesize;
            TextView filesize = ViewBindings.findChildViewById(rootView, id);
            if (filesize == null) {
                break missingId;
            }

            id = R.id.foldername;
            TextView foldername = ViewBindings.findChildViewById(rootView, id);
            if (foldername == null) {
                break missingId;
            }

            id = R.id.ivVideoDur;
            TextView ivVideoDur = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoDur == null) {
                break missingId;
            }

            id = R.id.ivVideoName;
            TextView ivVideoName = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoName == null) {
                break missingId;
            }

            // This cast runs before the video_thumb lookup, so a root that is not a RelativeLayout
            // fails with ClassCastException even if every child is present.
            RelativeLayout videoCard = (RelativeLayout) rootView;

            id = R.id.video_thumb;
            ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
            if (videoThumb == null) {
                break missingId;
            }

            return new VideoSingleItemBinding((RelativeLayout) rootView, filesize, foldername,
                    ivVideoDur, ivVideoName, videoCard, videoThumb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException carrying the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
