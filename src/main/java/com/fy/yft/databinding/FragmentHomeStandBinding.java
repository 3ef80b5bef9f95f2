/*
 * Binds the eighteen ID-bearing views of the fragment_home_stand layout to typed final fields
 * under a FrameLayout root. inflate loads the layout and defers to bind. bind looks the IDs up one
 * by one inside rootView and hands the results to the private constructor in a fixed positional
 * order. A holder exists only when every lookup succeeded, so any field read afterwards is
 * non-null.
 */
package com.fy.yft.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.recycle.EmptyRecycleView;
import com.fy.androidlibrary.widget.shadow.ShadowLayout;
import com.fy.yft.R;

public final class FragmentHomeStandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoLineLayout autoLayout;

  @NonNull
  public final AutoLineLayout autoLayoutTime;

  @NonNull
  public final ConstraintLayout flHead;

  @NonNull
  public final FrameLayout flSwitchProject;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final LinearLayout llReportDetail;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final EmptyRecycleView recyclerView;

  @NonNull
  public final XNestedScrollView scroll;

  @NonNull
  public final RelativeLayout switchProject;

  @NonNull
  public final SwitchTextLayout switchTime;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvProject;

  /**
   * Arguments are positional, and several share a type: two AutoLineLayout, two Guideline, three
   * ImageView, two LinearLayout and two TextView. Swapping two of the same type still compiles but
   * binds the wrong view to a field, so the order here must match the call in bind.
   */
  private FragmentHomeStandBinding(@NonNull FrameLayout rootView,
      @NonNull AutoLineLayout autoLayout, @NonNull AutoLineLayout autoLayoutTime,
      @NonNull ConstraintLayout flHead, @NonNull FrameLayout flSwitchProject,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView img1,
      @NonNull ImageView imgEyes, @NonNull ImageView imgHead, @NonNull ShadowLayout layoutBottom,
      @NonNull LinearLayout llReportDetail, @NonNull LinearLayout llTime,
      @NonNull EmptyRecycleView recyclerView, @NonNull XNestedScrollView scroll,
      @NonNull RelativeLayout switchProject, @NonNull SwitchTextLayout switchTime,
      @NonNull TextView toolbarTitle, @NonNull TextView tvProject) {
    this.rootView = rootView;
    this.autoLayout = autoLayout;
    this.autoLayoutTime = autoLayoutTime;
    this.flHead = flHead;
    this.flSwitchProject = flSwitchProject;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.img1 = img1;
    this.imgEyes = imgEyes;
    this.imgHead = imgHead;
    this.layoutBottom = layoutBottom;
    this.llReportDetail = llReportDetail;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.switchProject = switchProject;
    this.switchTime = switchTime;
    this.toolbarTitle = toolbarTitle;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStandBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates with no parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params; attaching is done separately
    // below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_stand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStandBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // Lookups run in this fixed order, and the first null ends the search. For example, if both
    // img_eyes and tv_project were absent, id would stop at img_eyes and only that name would
    // appear in the exception. Later IDs are never checked in that run.
    missingId: {
      id = R.id.auto_layout;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // matches; the generic return is assigned to the declared type, so a view of another class
      // fails with ClassCastException.
      AutoLineLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.auto_layout_time;
      AutoLineLayout autoLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (autoLayoutTime == null) {
        break missingId;
      }

      id = R.id.fl_head;
      ConstraintLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_switch_project;
      FrameLayout flSwitchProject = ViewBindings.findChildViewById(rootView, id);
      if (flSwitchProject == null) {
        break missingId;
      }

      id = R.id.guide_left;
      // Guidelines are looked up and checked like any other view, so removing one from the layout
      // makes bind throw just as a missing visible widget would.
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_eyes;
      ImageView imgEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ShadowLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_report_detail;
      LinearLayout llReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReportDetail == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The ID here is camel-case, unlike the underscored IDs around it; the field name follows it
      // unchanged.
      EmptyRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      XNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.switch_project;
      RelativeLayout switchProject = ViewBindings.findChildViewById(rootView, id);
      if (switchProject == null) {
        break missingId;
      }

      id = R.id.switch_time;
      SwitchTextLayout switchTime = ViewBindings.findChildViewById(rootView, id);
      if (switchTime == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      // Reaching this line means all eighteen lookups returned non-null; the cast requires the
      // layout's root to be a FrameLayout.
      return new FragmentHomeStandBinding((FrameLayout) rootView, autoLayout, autoLayoutTime,
          flHead, flSwitchProject, guideLeft, guideRight, img1, imgEyes, imgHead, layoutBottom,
          llReportDetail, llTime, recyclerView, scroll, switchProject, switchTime, toolbarTitle,
          tvProject);
    }
    // Only reached through a break, so id is the ID that failed. getResourceName can itself throw
    // if the ID has no name in the current resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
