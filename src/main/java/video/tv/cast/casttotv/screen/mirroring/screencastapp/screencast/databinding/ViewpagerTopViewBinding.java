/*
 * Gives typed access to the viewpager_top_view layout: a CardView root with nine required children
 * (two image views, two linear layouts, four text views and a button). Inflation always goes
 * through bind, which checks the children one by one in field order. bind then either builds an
 * instance holding all of them or throws a NullPointerException naming the first ID not found. The
 * constructor is private, so every instance has passed these checks and no field is null.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class ViewpagerTopViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgStar;

    @NonNull
    public final LinearLayout linearViews;

    /**
     * Typed as LinearLayout, so the view with ID relative_views must be a LinearLayout or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout relativeViews;

    @NonNull
    public final TextView txtAd;

    @NonNull
    public final TextView txtFree;

    /**
     * Declared as Button, so the view with ID txt_install must be a Button for bind to succeed.
     */
    @NonNull
    public final Button txtInstall;

    @NonNull
    public final TextView txtStar;

    @NonNull
    public final TextView txtTitle;

    private ViewpagerTopViewBinding(@NonNull CardView rootView, @NonNull ImageView imgLogo,
            @NonNull ImageView imgStar, @NonNull LinearLayout linearViews,
            @NonNull LinearLayout relativeViews, @NonNull TextView txtAd, @NonNull TextView txtFree,
            @NonNull Button txtInstall, @NonNull TextView txtStar, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.imgStar = imgStar;
        this.linearViews = linearViews;
        this.relativeViews = relativeViews;
        this.txtAd = txtAd;
        this.txtFree = txtFree;
        this.txtInstall = txtInstall;
        this.txtStar = txtStar;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewpagerTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewpagerTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, then adds to parent only when asked; attachToParent true
        // with a null parent throws from addView.
        View root = inflater.inflate(R.layout.viewpager_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewpagerTopViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // id tracks the current lookup so the throw below can name it; if the two image views and
        // two linear layouts are present but txt_Ad is absent, the message names txt_Ad and the
        // last four lookups are skipped.
        missingId: {
            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_star;
            ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
            if (imgStar == null) {
                break missingId;
            }

            id = R.id.linear_views;
            LinearLayout linearViews = ViewBindings.findChildViewById(rootView, id);
            if (linearViews == null) {
                break missingId;
            }

            id = R.id.relative_views;
            LinearLayout relativeViews = ViewBindings.findChildViewById(rootView, id);
            if (relativeViews == null) {
                break missingId;
            }

            id = R.id.txt_Ad;
            TextView txtAd = ViewBindings.findChildViewById(rootView, id);
            if (txtAd == null) {
                break missingId;
            }

            id = R.id.txt_Free;
            TextView txtFree = ViewBindings.findChildViewById(rootView, id);
            if (txtFree == null) {
                break missingId;
            }

            id = R.id.txt_install;
            Button txtInstall = ViewBindings.findChildViewById(rootView, id);
            if (txtInstall == null) {
                break missingId;
            }

            id = R.id.txt_star;
            TextView txtStar = ViewBindings.findChildViewById(rootView, id);
            if (txtStar == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the root is not a CardView.
            return new ViewpagerTopViewBinding((CardView) rootView, imgLogo, imgStar, linearViews,
                    relativeViews, txtAd, txtFree, txtInstall, txtStar, txtTitle);
        }
        // Resolves the integer ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
