/*
 * View binding for activity_purchase: inflate builds the layout, and bind looks up the progress
 * overlay by id and wraps it with the root RelativeLayout. Screens reach the overlay through the
 * public field after passing getRoot to setContentView.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

/**
 * Typed references to the views of activity_purchase that PurchaseActivity reaches through the
 * binding: the root and the progress overlay shown while coming from onboarding.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout progressBarContainer;

  private ActivityPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout progressBarContainer) {
    this.rootView = rootView;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, a missing progress_bar_container is the only way to reach the
      // exception below, whose message carries that id's resource name.
      id = R.id.progress_bar_container;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout.
      return new ActivityPurchaseBinding((RelativeLayout) rootView, progressBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
