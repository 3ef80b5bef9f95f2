/*
 * Holds the seven views of the fragment_stand_tap layout under a LinearLayout root: two
 * AutoLineLayouts, a SwitchTextLayout, an ImageView, a LinearLayout and two TextViews. Every
 * instance comes from bind, reached directly or through inflate. Once an instance exists, its
 * final fields are all set and non-null.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.yft.R;

public final class FragmentStandTapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLineLayout autoLayout;

  @NonNull
  public final AutoLineLayout autoLayoutTime;

  @NonNull
  public final TextView btDetail;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final SwitchTextLayout switchProject;

  /**
   * Declared as a LinearLayout, so the view carrying switch_time must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout switchTime;

  @NonNull
  public final TextView tvTime;

  private FragmentStandTapBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLineLayout autoLayout, @NonNull AutoLineLayout autoLayoutTime,
      @NonNull TextView btDetail, @NonNull ImageView imgEyes,
      @NonNull SwitchTextLayout switchProject, @NonNull LinearLayout switchTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.autoLayout = autoLayout;
    this.autoLayoutTime = autoLayoutTime;
    this.btDetail = btDetail;
    this.imgEyes = imgEyes;
    this.switchProject = switchProject;
    this.switchTime = switchTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandTapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-built LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching
    // happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.fragment_stand_tap, parent, false);
    if (attachToParent) {
      // If parent is null and attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandTapBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    // Views are looked up in field order, from auto_layout to tv_time, and the first miss ends the
    // search; if img_eyes and tv_time are both absent, the error names img_eyes.
    missingId: {
      id = R.id.auto_layout;
      AutoLineLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.auto_layout_time;
      AutoLineLayout autoLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (autoLayoutTime == null) {
        break missingId;
      }

      id = R.id.bt_detail;
      TextView btDetail = ViewBindings.findChildViewById(rootView, id);
      if (btDetail == null) {
        break missingId;
      }

      id = R.id.img_eyes;
      // Typed as ImageView, so a view of an unrelated class under img_eyes fails with
      // ClassCastException at this assignment rather than at the null check.
      ImageView imgEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.switch_project;
      SwitchTextLayout switchProject = ViewBindings.findChildViewById(rootView, id);
      if (switchProject == null) {
        break missingId;
      }

      id = R.id.switch_time;
      LinearLayout switchTime = ViewBindings.findChildViewById(rootView, id);
      if (switchTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root cast requires a
      // LinearLayout.
      return new FragmentStandTapBinding((LinearLayout) rootView, autoLayout, autoLayoutTime,
          btDetail, imgEyes, switchProject, switchTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
