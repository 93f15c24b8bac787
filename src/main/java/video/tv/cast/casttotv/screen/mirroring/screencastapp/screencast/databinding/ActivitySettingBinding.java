/*
 * Bundles the views of the activity_setting layout into one object with a typed final field per
 * child view. Both inflate overloads build that layout and pass its root to bind; bind can also be
 * called directly on a root view. bind looks up fifteen ids one after another inside a labeled
 * block. The first id not found ends the block, and its resource name goes into a
 * NullPointerException. Otherwise all views go to the private constructor.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root it receives to RelativeLayout, so
   * any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View adBackground;

  /**
   * Several fields are layouts rather than buttons. Each field's declared type must match (or be a
   * supertype of) the element type in the layout, because the assignment from findChildViewById's
   * generic result inserts a cast that throws ClassCastException otherwise.
   */
  @NonNull
  public final RelativeLayout btnGetProFeatures;

  @NonNull
  public final RelativeLayout btnHowtouse;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final RelativeLayout btnSupporteddivices;

  @NonNull
  public final LinearLayout btnUpdate;

  @NonNull
  public final ImageView btnback;

  @NonNull
  public final ImageView imgupdate;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtupdate;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull View adBackground,
      @NonNull RelativeLayout btnGetProFeatures, @NonNull RelativeLayout btnHowtouse,
      @NonNull LinearLayout btnPrivacy, @NonNull LinearLayout btnRate, @NonNull LinearLayout btnShare,
      @NonNull RelativeLayout btnSupporteddivices, @NonNull LinearLayout btnUpdate,
      @NonNull ImageView btnback, @NonNull ImageView imgupdate, @NonNull LinearLayout lay,
      @NonNull LinearLayout lay1, @NonNull LinearLayout top, @NonNull TextView txtVersion,
      @NonNull TextView txtupdate) {
    this.rootView = rootView;
    this.adBackground = adBackground;
    this.btnGetProFeatures = btnGetProFeatures;
    this.btnHowtouse = btnHowtouse;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.btnSupporteddivices = btnSupporteddivices;
    this.btnUpdate = btnUpdate;
    this.btnback = btnback;
    this.imgupdate = imgupdate;
    this.lay = lay;
    this.lay1 = lay1;
    this.top = top;
    this.txtVersion = txtVersion;
    this.txtupdate = txtupdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only shapes the layout params, and
    // attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and direct binding share this one path, so the id checks are never skipped.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Lives outside the block so that the code after a break still knows which id was being looked
    // up.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both btn_rate and txtupdate
      // were missing, only btn_rate would appear in the message, since it is checked first.
      id = R.id.ad_background;
      View adBackground = ViewBindings.findChildViewById(rootView, id);
      if (adBackground == null) {
        break missingId;
      }

      id = R.id.btn_get_pro_features;
      RelativeLayout btnGetProFeatures = ViewBindings.findChildViewById(rootView, id);
      if (btnGetProFeatures == null) {
        break missingId;
      }

      id = R.id.btn_howtouse;
      RelativeLayout btnHowtouse = ViewBindings.findChildViewById(rootView, id);
      if (btnHowtouse == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      LinearLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_supporteddivices;
      RelativeLayout btnSupporteddivices = ViewBindings.findChildViewById(rootView, id);
      if (btnSupporteddivices == null) {
        break missingId;
      }

      id = R.id.btn_update;
      LinearLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnback;
      ImageView btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.imgupdate;
      ImageView imgupdate = ViewBindings.findChildViewById(rootView, id);
      if (imgupdate == null) {
        break missingId;
      }

      id = R.id.lay;
      // These ids are taken as they appear in the layout; the field names follow them.
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtupdate;
      TextView txtupdate = ViewBindings.findChildViewById(rootView, id);
      if (txtupdate == null) {
        break missingId;
      }

      // Runs only if none of the fifteen lookups broke out of the block.
      return new ActivitySettingBinding((RelativeLayout) rootView, adBackground,
          btnGetProFeatures, btnHowtouse, btnPrivacy, btnRate, btnShare, btnSupporteddivices,
          btnUpdate, btnback, imgupdate, lay, lay1, top, txtVersion, txtupdate);
    }
    // Converts the int id to its "package:id/name" string. A missing txt_version, for example,
    // gives a message ending in id/txt_version.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so bind's callers are not forced to handle it. A layout that drops any
    // listed id makes every bind of it fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
