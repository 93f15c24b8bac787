/*
 * Gives typed access to the views of the activity_whatsscanner layout, whose RelativeLayout root
 * holds a View, an ImageView, a LinearLayout and an AdvancedWebView. inflate creates the layout
 * and hands the root to bind. bind resolves each child by id and passes all of them to the private
 * constructor. A missing child makes bind throw instead of returning, so every field of a returned
 * binding is set.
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

import im.delight.android.webview.AdvancedWebView;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class ActivityWhatsscannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View adBackground;

    @NonNull
    public final ImageView btnback;

    @NonNull
    public final LinearLayout header;

    /**
     * Typed as the AdvancedWebView class from the im.delight library, so the view under this id
     * must be that class or a subclass.
     */
    @NonNull
    public final AdvancedWebView webview;

    private ActivityWhatsscannerBinding(@NonNull RelativeLayout rootView, @NonNull View adBackground,
            @NonNull ImageView btnback, @NonNull LinearLayout header,
            @NonNull AdvancedWebView webview) {
        this.rootView = rootView;
        this.adBackground = adBackground;
        this.btnback = btnback;
        this.header = header;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWhatsscannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWhatsscannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate from adding the view, letting the explicit branch below
        // control attachment.
        View root = inflater.inflate(R.layout.activity_whatsscanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWhatsscannerBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up; it is reported if that view is missing.
        int id;
        // Lookups run in field order and the block is left at the first failure, so id ends
        // holding exactly one missing view. If header is missing, webview is never checked and
        // only header is reported.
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

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.webview;
            AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // A root whose class is not RelativeLayout throws ClassCastException here, after all
            // four children were found.
            return new ActivityWhatsscannerBinding((RelativeLayout) rootView, adBackground, btnback,
                    header, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the full resource name returned by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
