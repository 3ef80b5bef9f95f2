/*
 * Wraps the fragment_report_list_kfs layout, a LinearLayout root holding an XRefreshLayout, a
 * RecyclerView and a SwitchTextLayoutParent. The inflate methods create the tree and pass its root
 * to bind, which looks up these three ids in order and builds the instance only if all exist;
 * otherwise it throws naming the first id not found.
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

import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public final class FragmentReportListKfsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchTextLayoutParent switchLayout;

  /**
   * Reached only from bind after all three lookups pass, so no field is ever null.
   */
  private FragmentReportListKfsBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull SwitchTextLayoutParent switchLayout) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.switchLayout = switchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportListKfsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportListKfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here so the layout root, not parent, comes back for
    // bind; attachment happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_list_kfs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportListKfsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If refresh is found but rv is not, id stays at R.id.rv, switch_layout is never searched, and
    // the exception names rv.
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

      id = R.id.switch_layout;
      SwitchTextLayoutParent switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentReportListKfsBinding((LinearLayout) rootView, refresh, rv, switchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
