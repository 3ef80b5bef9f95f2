/*
 * Binds the activity_shop_map_search layout, a LinearLayout root with a search row, a
 * SearchTitleView, a RecyclerView and a TextView, to typed final fields. The inflate overloads
 * build the tree and delegate to bind. bind resolves four required IDs in turn before
 * constructing. A layout that lacks any of these IDs cannot produce an instance.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class ActivityShopMapSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchTitleView searchTitle;

  @NonNull
  public final TextView tvSearchCancel;

  private ActivityShopMapSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rv,
      @NonNull SearchTitleView searchTitle, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rv = rv;
    this.searchTitle = searchTitle;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since it is added to below without a
    // check.
    View root = inflater.inflate(R.layout.activity_shop_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMapSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order (ll_search, rv, search_title, tv_search_cancel). The first null
    // breaks out of this block with id still naming that lookup. Here, if rv is absent,
    // search_title and tv_search_cancel are never searched.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_title;
      SearchTitleView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The root view is cast, not searched, so the ID lookups above never cover it.
      return new ActivityShopMapSearchBinding((LinearLayout) rootView, llSearch, rv, searchTitle,
          tvSearchCancel);
    }
    // Maps the failing int ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
