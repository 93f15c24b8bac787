/*
 * Exposes the views of the activity_start layout, whose root is a ConstraintLayout, as typed final
 * fields: buttons, images, text views, a Lottie animation view and a FrameLayout among them.
 * inflate builds the layout and delegates to bind, which can also be called on a root view
 * obtained elsewhere. bind looks up eighteen ids in sequence inside a labeled block. It builds an
 * instance only when every lookup succeeds. Otherwise it breaks out and throws a
 * NullPointerException carrying the resource name of the first id that was not found.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Unlike most of these layouts' roots this one is a ConstraintLayout. bind casts to that type,
   * so changing the layout's top element to anything else makes every bind throw a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is the view bind found under its id, declared with the element's type from
   * the layout. A type mismatch fails with a ClassCastException at the assignment in bind, not
   * later at use.
   */
  @NonNull
  public final View adBackground;

  @NonNull
  public final ImageView btnCast;

  @NonNull
  public final LinearLayout btnChannelGuide;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final LinearLayout btnRemote;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgChannelGuide;

  @NonNull
  public final ImageView imgRemote;

  /**
   * Declared as the Lottie view class, so the element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout mainView;

  /**
   * A FrameLayout, so whatever is placed in it at runtime goes in as a child of this container.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final TextView txtChannelGuide;

  @NonNull
  public final TextView txtControl;

  @NonNull
  public final TextView txtGuide;

  @NonNull
  public final TextView txtRemote;

  /**
   * Private and reached only from bind, after all eighteen views have been checked for null.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull View adBackground,
      @NonNull ImageView btnCast, @NonNull LinearLayout btnChannelGuide,
      @NonNull ImageView btnPremium, @NonNull LinearLayout btnRate, @NonNull LinearLayout btnRemote,
      @NonNull ImageView btnSetting, @NonNull LinearLayout btnStart, @NonNull RelativeLayout header,
      @NonNull ImageView imgChannelGuide, @NonNull ImageView imgRemote,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout mainView,
      @NonNull FrameLayout nativeAd, @NonNull TextView txtChannelGuide, @NonNull TextView txtControl,
      @NonNull TextView txtGuide, @NonNull TextView txtRemote) {
    this.rootView = rootView;
    this.adBackground = adBackground;
    this.btnCast = btnCast;
    this.btnChannelGuide = btnChannelGuide;
    this.btnPremium = btnPremium;
    this.btnRate = btnRate;
    this.btnRemote = btnRemote;
    this.btnSetting = btnSetting;
    this.btnStart = btnStart;
    this.header = header;
    this.imgChannelGuide = imgChannelGuide;
    this.imgRemote = imgRemote;
    this.loading = loading;
    this.mainView = mainView;
    this.nativeAd = nativeAd;
    this.txtChannelGuide = txtChannelGuide;
    this.txtControl = txtControl;
    this.txtGuide = txtGuide;
    this.txtRemote = txtRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent serves only for layout params. Attaching is
    // left to addView, which would be called on a null parent if attachToParent were true without
    // one.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both creation paths converge here, so the id checks always run.
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Declared before the block so the code after a break still has the id that was being looked
    // up.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. With btn_setting and txt_remote both
      // missing, only btn_setting is reported, because it comes earlier.
      id = R.id.ad_background;
      View adBackground = ViewBindings.findChildViewById(rootView, id);
      if (adBackground == null) {
        break missingId;
      }

      id = R.id.btn_cast;
      ImageView btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btn_channel_guide;
      LinearLayout btnChannelGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelGuide == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      LinearLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_remote;
      LinearLayout btnRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnRemote == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_channel_guide;
      ImageView imgChannelGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelGuide == null) {
        break missingId;
      }

      id = R.id.img_remote;
      ImageView imgRemote = ViewBindings.findChildViewById(rootView, id);
      if (imgRemote == null) {
        break missingId;
      }

      // Lottie view lookup; the result must be a LottieAnimationView or the assignment throws.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The FrameLayout here is checked like any other; a layout without native_ad fails binding
      // outright.
      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.txt_channel_guide;
      TextView txtChannelGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelGuide == null) {
        break missingId;
      }

      id = R.id.txt_control;
      TextView txtControl = ViewBindings.findChildViewById(rootView, id);
      if (txtControl == null) {
        break missingId;
      }

      id = R.id.txt_guide;
      TextView txtGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtGuide == null) {
        break missingId;
      }

      id = R.id.txt_remote;
      TextView txtRemote = ViewBindings.findChildViewById(rootView, id);
      if (txtRemote == null) {
        break missingId;
      }

      // Runs only when none of the eighteen lookups broke out of the block.
      return new ActivityStartBinding((ConstraintLayout) rootView, adBackground, btnCast,
          btnChannelGuide, btnPremium, btnRate, btnRemote, btnSetting, btnStart, header,
          imgChannelGuide, imgRemote, loading, mainView, nativeAd, txtChannelGuide, txtControl,
          txtGuide, txtRemote);
    }
    // Turns the numeric id into "package:id/name"; for a missing mainView the message ends in
    // id/mainView.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it. Removing any of these ids from the layout
    // without also removing its lookup makes every bind throw here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
