/*
 * Gives typed access to the updatedialog layout: a CardView root holding a LinearLayout, a Button,
 * an ImageView and two text views. Both inflate methods hand the built tree to bind, which checks
 * the five required children in declaration order. It then either returns an instance with all of
 * them or throws a NullPointerException naming the first missing ID. The constructor is private,
 * so bind is the only way to get an instance.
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

public final class UpdatedialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as LinearLayout, so if the view with ID btn_no is some other class, the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout btnNo;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final ImageView imageupdate;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textTitle;

    private UpdatedialogBinding(@NonNull CardView rootView, @NonNull LinearLayout btnNo,
            @NonNull Button btnPositive, @NonNull ImageView imageupdate,
            @NonNull TextView textDesc, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnPositive = btnPositive;
        this.imageupdate = imageupdate;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdatedialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdatedialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand on the next line, so the inflater itself never attaches; a
        // null parent with attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.updatedialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdatedialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // id is updated before each lookup so that, after a break, it names the view that failed;
        // if btn_no, btnPositive and imageupdate are found but textDesc is not, the message
        // reports textDesc and textTitle is never searched.
        missingId: {
            id = R.id.btn_no;
            LinearLayout btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.imageupdate;
            ImageView imageupdate = ViewBindings.findChildViewById(rootView, id);
            if (imageupdate == null) {
                break missingId;
            }

            id = R.id.textDesc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Casting throws ClassCastException when the root is not a CardView.
            return new UpdatedialogBinding((CardView) rootView, btnNo, btnPositive, imageupdate,
                    textDesc, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
