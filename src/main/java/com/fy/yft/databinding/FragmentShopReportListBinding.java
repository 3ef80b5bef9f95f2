/*
 * Gives typed access to the fragment_shop_report_list layout: a NestedScrollView root holding an
 * XRefreshLayout and two RecyclerViews. inflate builds the tree detached and hands its root to
 * bind. bind resolves the three children by id in order and throws a NullPointerException naming
 * the first id that is absent.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public final class FragmentShopReportListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTag;

  private FragmentShopReportListBinding(@NonNull NestedScrollView rootView,
      @NonNull XRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull RecyclerView rvTag) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.rvTag = rvTag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopReportListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a failed check can be reported by name.
    int id;
    missingId: {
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

      // Requires the layout's top element to be a NestedScrollView, or the cast throws
      // ClassCastException.
      return new FragmentShopReportListBinding((NestedScrollView) rootView, refresh, rv, rvTag);
    }
    // For example, a layout without rv_tag yields a message ending in its id/rv_tag resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
