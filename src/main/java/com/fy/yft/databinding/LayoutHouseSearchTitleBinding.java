/*
 * Binds a house search title bar: a LinearLayout root holding a city LinearLayout, a
 * SearchTitleView, a left toolbar FrameLayout with its image, and a title text. Both inflate
 * overloads end in bind, which looks up the five children in order and either returns a fully
 * populated holder or throws naming the first missing id. No field aliases the root.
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

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class LayoutHouseSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final FrameLayout toolbarLeft;

  @NonNull
  public final ImageView toolbarSrcLeft;

  @NonNull
  public final TextView tvTitle;

  private LayoutHouseSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCity, @NonNull SearchTitleView llSearch,
      @NonNull FrameLayout toolbarLeft, @NonNull ImageView toolbarSrcLeft,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.llSearch = llSearch;
    this.toolbarLeft = toolbarLeft;
    this.toolbarSrcLeft = toolbarSrcLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHouseSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params. Attachment waits for the flag, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.layout_house_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseSearchTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups is ll_city, ll_search, toolbar_left, toolbar_src_left, tv_title; the
      // first failure in that order is the one reported.
      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // llSearch is typed as SearchTitleView, so a view of another class under ll_search fails
      // with ClassCastException rather than the missing-view error.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new LayoutHouseSearchTitleBinding((LinearLayout) rootView, llCity, llSearch,
          toolbarLeft, toolbarSrcLeft, tvTitle);
    }
    // Runs only after a break, with id naming the view that was not found, turned into readable
    // form by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
