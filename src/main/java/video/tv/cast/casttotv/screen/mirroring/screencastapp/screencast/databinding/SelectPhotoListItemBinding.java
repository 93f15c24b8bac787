/*
 * Gives typed access to the views of the select_photo_list_item layout, which are four text views,
 * an image view and its RelativeLayout root. Both inflate methods build the view tree and pass it
 * to bind. bind looks up each required child by ID in a fixed order, then either builds an
 * instance holding all of them or throws, naming the first one it could not find.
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

public final class SelectPhotoListItemBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout; getRoot returns it.
     */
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
     * Not looked up by ID: bind fills it with rootView itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout videoCard;

    @NonNull
    public final ImageView videoThumb;

    private SelectPhotoListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView filesize,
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
    public static SelectPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root to parent itself afterwards; parent must be
        // non-null when attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.select_photo_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectPhotoListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view that failed; if
        // filesize and foldername are found but ivVideoDur is not, the message names the
        // ivVideoDur ID and the later lookups never run.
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
            // throws ClassCastException here.
            RelativeLayout videoCard = (RelativeLayout) rootView;

            id = R.id.video_thumb;
            ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
            if (videoThumb == null) {
                break missingId;
            }

            return new SelectPhotoListItemBinding((RelativeLayout) rootView, filesize, foldername,
                    ivVideoDur, ivVideoName, videoCard, videoThumb);
        }
        // Turns the numeric ID into its resource name so the exception message can name the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
