/*
 * Holds the views of the activity_splash layout, including two Lottie animation views and a
 * ConstraintLayout, behind typed final fields. inflate builds the layout and passes its root to
 * bind, or bind is called directly on an existing root. bind checks seven ids in a fixed order. It
 * returns a complete instance only if all are found, and otherwise throws a NullPointerException
 * naming the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View adBackground;

  /**
   * Typed as the Lottie view class, so the view under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout loadingAdContainer;

  @NonNull
  public final View transparentView;

  /**
   * Callable only from bind, which has confirmed every view is non-null before getting here.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull View adBackground,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationView1,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView imageView,
      @NonNull ConstraintLayout loadingAdContainer, @NonNull View transparentView) {
    this.rootView = rootView;
    this.adBackground = adBackground;
    this.animationView = animationView;
    this.animationView1 = animationView1;
    this.bottomContainer = bottomContainer;
    this.imageView = imageView;
    this.loadingAdContainer = loadingAdContainer;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. attachToParent
    // true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every instance, whichever way it was made, is produced by bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still names the failed lookup after a break.
    int id;
    missingId: {
      // Each lookup records its id first. If ad_background and imageView were both absent, the
      // message would name ad_background, because it is checked first.
      id = R.id.ad_background;
      View adBackground = ViewBindings.findChildViewById(rootView, id);
      if (adBackground == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animationView1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingAdContainer;
      ConstraintLayout loadingAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdContainer == null) {
        break missingId;
      }

      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their view.
      return new ActivitySplashBinding((RelativeLayout) rootView, adBackground, animationView,
          animationView1, bottomContainer, imageView, loadingAdContainer, transparentView);
    }
    // Produces the "package:id/name" form of the failing id, e.g. ending in id/loadingAdContainer
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any of these ids makes every bind call throw here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
