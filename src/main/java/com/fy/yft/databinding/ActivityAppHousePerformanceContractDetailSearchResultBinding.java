/*
 * Binds the activity_app_house_performance_contract_detail_search_result layout to nine typed view
 * fields, the same set as the contract detail binding without src_alert. inflate turns the layout
 * into a view tree and delegates to bind. bind can also be called on a tree built elsewhere, as
 * long as its root is a LinearLayout and every required id is present. Lookups run one by one in a
 * labeled block, and the first missing id breaks out to code that throws a NullPointerException
 * with that id's resource name.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ActivityAppHousePerformanceContractDetailSearchResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout tool;

  @NonNull
  public final FrameLayout toolbarLeft;

  @NonNull
  public final FrameLayout toolbarRight;

  @NonNull
  public final ImageView toolbarSrcLeft;

  @NonNull
  public final ImageView toolbarSrcRight;

  @NonNull
  public final TextView toolbarTime;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvToolbarRight;

  private ActivityAppHousePerformanceContractDetailSearchResultBinding(
      @NonNull LinearLayout rootView, @NonNull FrameLayout content, @NonNull LinearLayout tool,
      @NonNull FrameLayout toolbarLeft, @NonNull FrameLayout toolbarRight,
      @NonNull ImageView toolbarSrcLeft, @NonNull ImageView toolbarSrcRight,
      @NonNull TextView toolbarTime, @NonNull TextView toolbarTitle,
      @NonNull TextView tvToolbarRight) {
    this.rootView = rootView;
    this.content = content;
    this.tool = tool;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.toolbarSrcLeft = toolbarSrcLeft;
    this.toolbarSrcRight = toolbarSrcRight;
    this.toolbarTime = toolbarTime;
    this.toolbarTitle = toolbarTitle;
    this.tvToolbarRight = tvToolbarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHousePerformanceContractDetailSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHousePerformanceContractDetailSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching, the inflater is told not to, so parent only supplies layout params here
    // and the single attach is the addView below.
    View root = inflater.inflate(R.layout.activity_app_house_performance_contract_detail_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHousePerformanceContractDetailSearchResultBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the nine views is required, and a null from any lookup jumps past the return to the
    // throw.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tool;
      // The assignment casts the generic result to LinearLayout. A tool view of another class
      // would throw a ClassCastException here, not the missing-id error.
      LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      FrameLayout toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      FrameLayout toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_src_left;
      ImageView toolbarSrcLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSrcLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_src_right;
      ImageView toolbarSrcRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSrcRight == null) {
        break missingId;
      }

      id = R.id.toolbar_time;
      TextView toolbarTime = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTime == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Argument order follows the constructor, where
      // same-typed views could be swapped without a compile error.
      return new ActivityAppHousePerformanceContractDetailSearchResultBinding((LinearLayout) rootView,
          content, tool, toolbarLeft, toolbarRight, toolbarSrcLeft, toolbarSrcRight, toolbarTime,
          toolbarTitle, tvToolbarRight);
    }
    // Example: if content is found but tool is not, id still holds R.id.tool here, and the message
    // ends with its package:id/tool name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
