/*
 * Binds the activity_app_house_map_location_search layout to typed fields. inflate builds the view
 * tree, and bind collects its five required children by id and hands them to the private
 * constructor. bind walks the ids in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it, so a binding exists only when every view is
 * present.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class ActivityAppHouseMapLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space center;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SearchTitleView searchTitle;

  @NonNull
  public final TextView tvLocation;

  private ActivityAppHouseMapLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Space center, @NonNull FrameLayout content, @NonNull LinearLayout llSearch,
      @NonNull SearchTitleView searchTitle, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.center = center;
    this.content = content;
    this.llSearch = llSearch;
    this.searchTitle = searchTitle;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityAppHouseMapLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHouseMapLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_house_map_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHouseMapLocationSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order here decides which id the error reports. With center and content present but
    // ll_search absent, id ends as R.id.ll_search, and search_title and tv_location are never
    // looked up.
    missingId: {
      id = R.id.center;
      // findChildViewById is generic, so the result is cast on assignment. A view with this id but
      // another class throws a ClassCastException rather than reaching the null check.
      Space center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.search_title;
      SearchTitleView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the rootView field and
      // getRoot.
      return new ActivityAppHouseMapLocationSearchBinding((LinearLayout) rootView, center, content,
          llSearch, searchTitle, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
