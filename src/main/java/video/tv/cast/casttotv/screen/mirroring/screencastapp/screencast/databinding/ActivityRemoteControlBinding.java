/*
 * Gives typed access to the views of the activity_remote_control layout so callers use final
 * fields instead of repeated id lookups. Callers either pass a LayoutInflater to inflate, which
 * builds the layout and hands its root to bind, or call bind directly on a root view they already
 * have. bind resolves each of the thirteen child ids in a fixed order. It then either returns an
 * instance with every field filled or throws, so an instance with a null view can never be
 * obtained.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class ActivityRemoteControlBinding implements ViewBinding {
  /**
   * Holds the view given to bind and is reachable only through getRoot. bind casts it to
   * RelativeLayout, so the layout's outermost element must be a RelativeLayout (or subclass), or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found under the matching id. None is null, because bind
   * throws rather than construct an instance with a missing view.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final View adBackground;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackMain;

  @NonNull
  public final ImageView btnCast;

  @NonNull
  public final ImageView btnChannel;

  @NonNull
  public final ImageView btnHelpApp;

  @NonNull
  public final ImageView btnOnOff;

  @NonNull
  public final ImageView btnRemoteControl;

  @NonNull
  public final ImageView btnTouchpad;

  @NonNull
  public final LinearLayout layoutRemoteAction;

  @NonNull
  public final FrameLayout mainFrame;

  /**
   * Private, so bind is the only way to create an instance, and bind has already null-checked
   * every argument it passes here.
   */
  private ActivityRemoteControlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull View adBackground,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackMain, @NonNull ImageView btnCast, @NonNull ImageView btnChannel,
      @NonNull ImageView btnHelpApp, @NonNull ImageView btnOnOff,
      @NonNull ImageView btnRemoteControl, @NonNull ImageView btnTouchpad,
      @NonNull LinearLayout layoutRemoteAction, @NonNull FrameLayout mainFrame) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adBackground = adBackground;
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.btnBackMain = btnBackMain;
    this.btnCast = btnCast;
    this.btnChannel = btnChannel;
    this.btnHelpApp = btnHelpApp;
    this.btnOnOff = btnOnOff;
    this.btnRemoteControl = btnRemoteControl;
    this.btnTouchpad = btnTouchpad;
    this.layoutRemoteAction = layoutRemoteAction;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so a non-null parent only supplies layout params
    // during inflation and attaching happens separately below. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so every instance, however created, passes the same id
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteControlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // The id is stored before each lookup, and the lookups run in this order. If action_bar and
      // btn_cast were both absent, the error would name action_bar, the first one reached.
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ad_background;
      View adBackground = ViewBindings.findChildViewById(rootView, id);
      if (adBackground == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_main;
      ImageView btnBackMain = ViewBindings.findChildViewById(rootView, id);
      if (btnBackMain == null) {
        break missingId;
      }

      id = R.id.btn_cast;
      ImageView btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btn_channel;
      ImageView btnChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel == null) {
        break missingId;
      }

      id = R.id.btn_help_app;
      ImageView btnHelpApp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpApp == null) {
        break missingId;
      }

      id = R.id.btn_on_off;
      ImageView btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      id = R.id.btn_remote_control;
      ImageView btnRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteControl == null) {
        break missingId;
      }

      id = R.id.btn_touchpad;
      ImageView btnTouchpad = ViewBindings.findChildViewById(rootView, id);
      if (btnTouchpad == null) {
        break missingId;
      }

      id = R.id.layout_remote_action;
      LinearLayout layoutRemoteAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoteAction == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityRemoteControlBinding((RelativeLayout) rootView, actionBar, adBackground,
          bannerContainer, btnBack, btnBackMain, btnCast, btnChannel, btnHelpApp, btnOnOff,
          btnRemoteControl, btnTouchpad, layoutRemoteAction, mainFrame);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form. If btn_cast were
    // missing, the message would end in id/btn_cast.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. Any id listed here but absent from the
    // inflated layout makes every bind fail at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
