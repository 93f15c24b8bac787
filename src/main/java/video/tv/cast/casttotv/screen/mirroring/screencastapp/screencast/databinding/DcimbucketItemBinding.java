/*
 * Binds the dcimbucket_item layout: a RelativeLayout root, exposed both through getRoot() and as
 * the cardview field, holding one ImageView and two TextViews. inflate builds the layout and
 * passes its root to bind. bind requires all three children and, if any is missing, throws a
 * NullPointerException naming the first one absent.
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

public final class DcimbucketItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a child view: bind stores the root itself here, so cardview and getRoot() are the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout cardview;

    @NonNull
    public final ImageView thumb;

    @NonNull
    public final TextView tvBucketItem;

    @NonNull
    public final TextView tvBucketcount;

    private DcimbucketItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardview,
            @NonNull ImageView thumb, @NonNull TextView tvBucketItem,
            @NonNull TextView tvBucketcount) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.thumb = thumb;
        this.tvBucketItem = tvBucketItem;
        this.tvBucketcount = tvBucketcount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DcimbucketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DcimbucketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a supplied parent only contributes layout params.
        View root = inflater.inflate(R.layout.dcimbucket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DcimbucketItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up; it is reported if that view is missing.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type fails with
            // ClassCastException before any missing child could be reported. This step never
            // breaks, so id is first set at thumb.
            RelativeLayout cardview = (RelativeLayout) rootView;

            id = R.id.thumb;
            ImageView thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            // Reached only when thumb was found. If tvBucketItem is then absent, id holds its
            // value and the throw names tvBucketItem.
            id = R.id.tvBucketItem;
            TextView tvBucketItem = ViewBindings.findChildViewById(rootView, id);
            if (tvBucketItem == null) {
                break missingId;
            }

            id = R.id.tvBucketcount;
            TextView tvBucketcount = ViewBindings.findChildViewById(rootView, id);
            if (tvBucketcount == null) {
                break missingId;
            }

            // The root is passed twice, as the root and as cardview.
            return new DcimbucketItemBinding((RelativeLayout) rootView, cardview, thumb,
                    tvBucketItem, tvBucketcount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name that getResourceName returns for the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
