/*
 * Binds the activity_app_house_search layout: a LinearLayout root with three required children,
 * namely the SearchTitleView ll_search, the FrameLayout toolbar_left and the ImageView
 * toolbar_src_left. bind finds them in that order and builds the binding through the private
 * constructor, while both inflate overloads only produce the tree that bind reads. A missing child
 * makes bind throw with its resource name.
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

public final class ActivityAppHouseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final FrameLayout toolbarLeft;

  @NonNull
  public final ImageView toolbarSrcLeft;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private ActivityAppHouseSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchTitleView llSearch, @NonNull FrameLayout toolbarLeft,
      @NonNull ImageView toolbarSrcLeft) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.toolbarLeft = toolbarLeft;
    this.toolbarSrcLeft = toolbarSrcLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHouseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params to the root; attachToParent true with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_app_house_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHouseSearchBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    // If ll_search is missing, the toolbar lookups never run and the error names ll_search.
    missingId: {
      id = R.id.ll_search;
      SearchTitleView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityAppHouseSearchBinding((LinearLayout) rootView, llSearch, toolbarLeft,
          toolbarSrcLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
