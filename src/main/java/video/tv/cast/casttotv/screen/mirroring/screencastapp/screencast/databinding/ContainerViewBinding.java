/*
 * Gives typed access to the container_view layout: 22 required child views under a RelativeLayout
 * root. They are five ImageButtons, four ImageViews, four LinearLayouts, four RelativeLayouts,
 * three TextViews, a SeekBar and a Toolbar. inflate creates the layout and forwards its root to
 * bind. bind finds each child by id in a fixed order and passes them all to the private
 * constructor. The root is exposed twice, through getRoot() and as includeRelativelayout. Any
 * absent child makes bind throw a NullPointerException naming the first one missing, so no field
 * of a returned binding is null.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class ContainerViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The first of the 22 child views that bind requires. All of them are final and set once in
     * the constructor.
     */
    @NonNull
    public final RelativeLayout adholder;

    @NonNull
    public final RelativeLayout adlay;

    /**
     * One of five ImageButton fields, with audioTrack, playNext, playPause and playPrev. Being the
     * same type, they differ only by the id each was found under.
     */
    @NonNull
    public final ImageButton aspectRatio;

    @NonNull
    public final ImageButton audioTrack;

    @NonNull
    public final LinearLayout audioTrackLayout1;

    @NonNull
    public final RelativeLayout btn;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView capturedImage;

    @NonNull
    public final TextView duration;

    @NonNull
    public final LinearLayout enableIdControls;

    @NonNull
    public final ImageView imgEnabledisablecontrols;

    /**
     * Not a child: bind assigns the root itself here, so this field and getRoot() return the same
     * RelativeLayout and it is never reported missing.
     */
    @NonNull
    public final RelativeLayout includeRelativelayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageButton playNext;

    @NonNull
    public final ImageButton playPause;

    @NonNull
    public final ImageButton playPrev;

    @NonNull
    public final TextView position;

    @NonNull
    public final ImageView rotatioImg;

    @NonNull
    public final LinearLayout rotatioLay;

    @NonNull
    public final RelativeLayout seeekControls;

    @NonNull
    public final SeekBar seeker;

    /**
     * This is the androidx appcompat Toolbar class, so a view of another Toolbar class under this
     * id fails the typed lookup in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Takes its views in the same order that bind looks them up. Several parameters share a type,
     * such as the five ImageButtons, so arguments in the wrong position would still compile but
     * bind the wrong views.
     */
    private ContainerViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adholder,
            @NonNull RelativeLayout adlay, @NonNull ImageButton aspectRatio,
            @NonNull ImageButton audioTrack, @NonNull LinearLayout audioTrackLayout1,
            @NonNull RelativeLayout btn, @NonNull ImageView btnClose,
            @NonNull ImageView capturedImage, @NonNull TextView duration,
            @NonNull LinearLayout enableIdControls, @NonNull ImageView imgEnabledisablecontrols,
            @NonNull RelativeLayout includeRelativelayout, @NonNull LinearLayout linearLayout,
            @NonNull ImageButton playNext, @NonNull ImageButton playPause,
            @NonNull ImageButton playPrev, @NonNull TextView position, @NonNull ImageView rotatioImg,
            @NonNull LinearLayout rotatioLay, @NonNull RelativeLayout seeekControls,
            @NonNull SeekBar seeker, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.adholder = adholder;
        this.adlay = adlay;
        this.aspectRatio = aspectRatio;
        this.audioTrack = audioTrack;
        this.audioTrackLayout1 = audioTrackLayout1;
        this.btn = btn;
        this.btnClose = btnClose;
        this.capturedImage = capturedImage;
        this.duration = duration;
        this.enableIdControls = enableIdControls;
        this.imgEnabledisablecontrols = imgEnabledisablecontrols;
        this.includeRelativelayout = includeRelativelayout;
        this.linearLayout = linearLayout;
        this.playNext = playNext;
        this.playPause = playPause;
        this.playPrev = playPrev;
        this.position = position;
        this.rotatioImg = rotatioImg;
        this.rotatioLay = rotatioLay;
        this.seeekControls = seeekControls;
        this.seeker = seeker;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The same object that bind also stores in includeRelativelayout.
        return rootView;
    }

    @NonNull
    public static ContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attachment is left to the branch
        // below.
        View root = inflater.inflate(R.layout.container_view, parent, false);
        // A true attachToParent requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerViewBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up; it is reported if that view is missing.
        int id;
        // Each lookup records its id before searching, so leaving the block early carries the id
        // of the first absent view to the throw below. For example, if every view through
        // audio_track_layout1 is found but btn is not, the message names btn and the remaining
        // lookups never run.
        missingId: {
            id = R.id.adholder;
            RelativeLayout adholder = ViewBindings.findChildViewById(rootView, id);
            if (adholder == null) {
                break missingId;
            }

            id = R.id.adlay;
            RelativeLayout adlay = ViewBindings.findChildViewById(rootView, id);
            if (adlay == null) {
                break missingId;
            }

            id = R.id.aspect_ratio;
            // Each lookup result is cast to the declared type on assignment, so a view of another
            // class under this id raises ClassCastException rather than the missing-view error.
            ImageButton aspectRatio = ViewBindings.findChildViewById(rootView, id);
            if (aspectRatio == null) {
                break missingId;
            }

            id = R.id.audio_track;
            ImageButton audioTrack = ViewBindings.findChildViewById(rootView, id);
            if (audioTrack == null) {
                break missingId;
            }

            id = R.id.audio_track_layout1;
            LinearLayout audioTrackLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (audioTrackLayout1 == null) {
                break missingId;
            }

            id = R.id.btn;
            RelativeLayout btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.captured_image;
            ImageView capturedImage = ViewBindings.findChildViewById(rootView, id);
            if (capturedImage == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.enable_id_controls;
            LinearLayout enableIdControls = ViewBindings.findChildViewById(rootView, id);
            if (enableIdControls == null) {
                break missingId;
            }

            id = R.id.img_enabledisablecontrols;
            ImageView imgEnabledisablecontrols = ViewBindings.findChildViewById(rootView, id);
            if (imgEnabledisablecontrols == null) {
                break missingId;
            }

            // Uses the root itself instead of a lookup, so id is left unchanged. This step can
            // fail only at the cast, if the root is not a RelativeLayout, and that happens after
            // the first ten lookups.
            RelativeLayout includeRelativelayout = (RelativeLayout) rootView;

            // Lookups resume here, and id is reassigned before any break, so the value left from
            // the previous step is never reported.
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.play_next;
            ImageButton playNext = ViewBindings.findChildViewById(rootView, id);
            if (playNext == null) {
                break missingId;
            }

            id = R.id.play_pause;
            ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
            if (playPause == null) {
                break missingId;
            }

            id = R.id.play_prev;
            ImageButton playPrev = ViewBindings.findChildViewById(rootView, id);
            if (playPrev == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.rotatio_img;
            ImageView rotatioImg = ViewBindings.findChildViewById(rootView, id);
            if (rotatioImg == null) {
                break missingId;
            }

            id = R.id.rotatio_lay;
            LinearLayout rotatioLay = ViewBindings.findChildViewById(rootView, id);
            if (rotatioLay == null) {
                break missingId;
            }

            id = R.id.seeek_controls;
            RelativeLayout seeekControls = ViewBindings.findChildViewById(rootView, id);
            if (seeekControls == null) {
                break missingId;
            }

            id = R.id.seeker;
            SeekBar seeker = ViewBindings.findChildViewById(rootView, id);
            if (seeker == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as includeRelativelayout.
            return new ContainerViewBinding((RelativeLayout) rootView, adholder, adlay, aspectRatio,
                    audioTrack, audioTrackLayout1, btn, btnClose, capturedImage, duration,
                    enableIdControls, imgEnabledisablecontrols, includeRelativelayout, linearLayout,
                    playNext, playPause, playPrev, position, rotatioImg, rotatioLay, seeekControls,
                    seeker, toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is the fixed prefix followed by the full resource name, in
        // package:type/entry form, of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
