/*
 * Binds the fragment_shop_all_report layout, whose root is a FrameLayout, exposing a search title
 * view, a refresh container, a RecyclerView and a plain View. inflate builds the tree and passes
 * it to bind, which resolves the four ids in order. bind builds the holder only when all four are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class FragmentShopAllReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as plain View, so a view of any class carrying the view_bottom id satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  private FragmentShopAllReportBinding(@NonNull FrameLayout rootView,
      @NonNull SearchTitleView llSearch, @NonNull XRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rv = rv;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopAllReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopAllReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The root is added by addView below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_all_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopAllReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_search;
      SearchTitleView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted layouts in this package, this root is cast to FrameLayout,
      // so binding a view of another type throws ClassCastException.
      return new FragmentShopAllReportBinding((FrameLayout) rootView, llSearch, refresh, rv,
          viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
