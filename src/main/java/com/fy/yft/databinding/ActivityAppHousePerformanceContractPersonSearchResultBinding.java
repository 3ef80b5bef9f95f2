/*
 * Binds the activity_app_house_performance_contract_person_search_result layout to typed fields.
 * inflate builds the view tree from that resource and hands it to bind, which looks up five
 * required children by id and passes them, with the LinearLayout root, to the private constructor.
 * Callers reach the tree through getRoot and the children through public final fields that are set
 * once there. A layout lacking any of the five ids makes bind throw instead of returning a partly
 * filled object.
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

public final class ActivityAppHousePerformanceContractPersonSearchResultBinding implements ViewBinding {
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
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private ActivityAppHousePerformanceContractPersonSearchResultBinding(
      @NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull SearchTitleView llSearch, @NonNull LinearLayout tool,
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
  public static ActivityAppHousePerformanceContractPersonSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHousePerformanceContractPersonSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the flag below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_app_house_performance_contract_person_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHousePerformanceContractPersonSearchResultBinding bind(
      @NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order written, so if both content and tool are absent the exception names
    // content.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAppHousePerformanceContractPersonSearchResultBinding((LinearLayout) rootView,
          content, llSearch, tool, toolbarLeft, toolbarSrcLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
