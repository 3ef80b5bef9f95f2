/*
 * Wraps the report-list layout, whose root is a LinearLayout, so callers reach sixteen child views
 * through typed final fields instead of repeated lookups. Both inflate overloads build the view
 * tree from R.layout.fragment_report_list_zc and pass it to bind. bind resolves every child id in
 * a fixed order and builds the holder only when all of them are found. If the layout lacks any of
 * the ids, bind throws a NullPointerException naming the first absent one, so no instance ever has
 * a null field. getRoot returns the same root that bind received.
 */
package com.fy.yft.databinding;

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

import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.yft.R;
import com.fy.yft.ui.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentReportListZcBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to LinearLayout, so
   * a root of any other type fails there with a ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMultiple;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutRedHint;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlListTitle;

  @NonNull
  public final RelativeLayout rlMultipleTitle;

  @NonNull
  public final SwitchTextLayoutParent switchLayout;

  @NonNull
  public final TextView tvCancelMultiple;

  @NonNull
  public final TextView tvMultipleTitle;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRedHint;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final MagicIndicator viewTab;

  /**
   * Private, so bind is the only way to build an instance; it stores references that bind has
   * already checked, without further validation.
   */
  private FragmentReportListZcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull ImageView ivMultiple, @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutRedHint, @NonNull LinearLayout llProject,
      @NonNull LinearLayout llTab, @NonNull RelativeLayout rlListTitle,
      @NonNull RelativeLayout rlMultipleTitle, @NonNull SwitchTextLayoutParent switchLayout,
      @NonNull TextView tvCancelMultiple, @NonNull TextView tvMultipleTitle,
      @NonNull TextView tvProject, @NonNull TextView tvRedHint, @NonNull NoScrollViewPager viewPager,
      @NonNull MagicIndicator viewTab) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivMultiple = ivMultiple;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.layoutRedHint = layoutRedHint;
    this.llProject = llProject;
    this.llTab = llTab;
    this.rlListTitle = rlListTitle;
    this.rlMultipleTitle = rlMultipleTitle;
    this.switchLayout = switchLayout;
    this.tvCancelMultiple = tvCancelMultiple;
    this.tvMultipleTitle = tvMultipleTitle;
    this.tvProject = tvProject;
    this.tvRedHint = tvRedHint;
    this.viewPager = viewPager;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportListZcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportListZcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent passed here only supplies layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_report_list_zc, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException; with false the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportListZcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below breaks out of this labeled block on null, skipping the return and falling
    // through to the throw after it. Reaching the return means all sixteen views exist.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the id that failed.
      // If iv_menu is found but iv_multiple is not, the error names iv_multiple and the later ids
      // are never checked.
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_multiple;
      ImageView ivMultiple = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiple == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_red_hint;
      LinearLayout layoutRedHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedHint == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_list_title;
      RelativeLayout rlListTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlListTitle == null) {
        break missingId;
      }

      id = R.id.rl_multiple_title;
      RelativeLayout rlMultipleTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMultipleTitle == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      SwitchTextLayoutParent switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_multiple;
      TextView tvCancelMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMultiple == null) {
        break missingId;
      }

      id = R.id.tv_multiple_title;
      TextView tvMultipleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleTitle == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_red_hint;
      TextView tvRedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedHint == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tab;
      MagicIndicator viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, matching the rootView field
      // and the return type of getRoot.
      return new FragmentReportListZcBinding((LinearLayout) rootView, ivMenu, ivMultiple, ivScan,
          ivSearch, layoutRedHint, llProject, llTab, rlListTitle, rlMultipleTitle, switchLayout,
          tvCancelMultiple, tvMultipleTitle, tvProject, tvRedHint, viewPager, viewTab);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
