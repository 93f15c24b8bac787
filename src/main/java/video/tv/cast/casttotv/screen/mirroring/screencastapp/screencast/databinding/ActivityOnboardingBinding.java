/*
 * View binding for activity_onboarding: inflate builds the layout and hands the root to bind,
 * which looks up the next button, the tab indicator and the tutorial pager by id and wraps them
 * with the root. The activity calls inflate, passes getRoot to setContentView and then reaches the
 * views through the public fields without further lookups.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

/**
 * Typed references to each view with an id in activity_onboarding, all resolved by bind.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final ViewPager2 viewPagerTutorial;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TabLayout tabIndicator, @NonNull ViewPager2 viewPagerTutorial) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tabIndicator = tabIndicator;
    this.viewPagerTutorial = viewPagerTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still uses the parent for layout
    // params, and the returned root is the inflated layout, not the parent; parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first missing view,
    // which the code after the block names in the exception.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_tutorial;
      ViewPager2 viewPagerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTutorial == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnNext, tabIndicator,
          viewPagerTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
