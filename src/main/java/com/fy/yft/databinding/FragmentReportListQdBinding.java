/*
 * Wraps the fragment_report_list_qd layout, a LinearLayout root holding a SearchTitleView, an
 * XRefreshLayout and two RecyclerViews. Callers go through inflate, which creates the tree and
 * calls bind. bind resolves the four ids in a fixed order and returns an instance only when all
 * are present, so a layout edit that drops or renames one of them fails at bind time rather than
 * later in use.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class FragmentReportListQdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * A second RecyclerView, separate from rv, found under its own id rv_tag; the two must keep
   * distinct ids or the lookups would return the same view.
   */
  @NonNull
  public final RecyclerView rvTag;

  /**
   * Stores what bind found; it is private, so no instance can hold a null reference.
   */
  private FragmentReportListQdBinding(@NonNull LinearLayout rootView,
      @NonNull SearchTitleView llSearch, @NonNull XRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvTag) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rv = rv;
    this.rvTag = rvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportListQdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params; use the three-argument form
    // to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportListQdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root even when a parent is supplied, because the inflater is told not to
    // attach. A true attachToParent then adds that root to parent by hand, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_report_list_qd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportListQdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For example, with ll_search and refresh present but rv
    // absent, id is left at R.id.rv and rv_tag is never searched.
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

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      return new FragmentReportListQdBinding((LinearLayout) rootView, llSearch, refresh, rv, rvTag);
    }
    // Resolves the failing id to its resource name for the exception message, so a layout mismatch
    // can be traced to a named view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
