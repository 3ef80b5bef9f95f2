/*
 * Binds the fragment_maintain_houses layout to an object holding its XRefreshLayout, RecyclerView
 * and a TextView. inflate() produces the view tree and passes its root to bind(), which finds the
 * three children by id. It returns the binding only when all three are present and otherwise
 * throws with the missing view's resource name.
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

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public final class FragmentMaintainHousesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEnter;

  /**
   * Reached only from bind(), so each stored view has already been checked non-null.
   */
  private FragmentMaintainHousesBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainHousesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it only shapes the root's LayoutParams here; the root is added to it
    // afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maintain_houses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainHousesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is refresh, rv, tv_enter; when more than one is absent, the earliest in this
    // order is the one reported.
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

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so calling bind() on a root of another type throws
      // ClassCastException.
      return new FragmentMaintainHousesBinding((LinearLayout) rootView, refresh, rv, tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
