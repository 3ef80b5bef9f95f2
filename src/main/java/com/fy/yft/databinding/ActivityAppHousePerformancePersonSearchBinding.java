/*
 * Binds the activity_app_house_performance_person_search layout, whose LinearLayout root must hold
 * five children: content, ll_search, tool, toolbar_left and toolbar_src_left. Both inflate
 * overloads end in bind, which resolves the children in that order and passes them to the private
 * constructor. The resulting fields are public, final and never null. If a child is absent, bind
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class ActivityAppHousePerformancePersonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final LinearLayout tool;

  @NonNull
  public final FrameLayout toolbarLeft;

  @NonNull
  public final ImageView toolbarSrcLeft;

  /**
   * Argument order must match the call at the end of bind. content and toolbarLeft are both
   * FrameLayout, so swapping them would compile yet wire the wrong views.
   */
  private ActivityAppHousePerformancePersonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull SearchTitleView llSearch, @NonNull LinearLayout tool,
      @NonNull FrameLayout toolbarLeft, @NonNull ImageView toolbarSrcLeft) {
    this.rootView = rootView;
    this.content = content;
    this.llSearch = llSearch;
    this.tool = tool;
    this.toolbarLeft = toolbarLeft;
    this.toolbarSrcLeft = toolbarSrcLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHousePerformancePersonSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHousePerformancePersonSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.activity_app_house_performance_person_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHousePerformancePersonSearchBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    // When toolbar_left is missing, content, ll_search and tool have already been found and are
    // discarded; the message names toolbar_left.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_search;
      SearchTitleView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tool;
      LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      FrameLayout toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_src_left;
      ImageView toolbarSrcLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSrcLeft == null) {
        break missingId;
      }

      return new ActivityAppHousePerformancePersonSearchBinding((LinearLayout) rootView, content,
          llSearch, tool, toolbarLeft, toolbarSrcLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
