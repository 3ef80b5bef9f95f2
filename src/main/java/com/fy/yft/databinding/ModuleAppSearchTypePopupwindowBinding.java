/*
 * Binds the search-type popup layout, a ConstraintLayout root containing one RecyclerView, so
 * callers can configure the list directly. Whether the root comes from an inflate overload or is
 * passed to bind, the single required lookup must succeed before the holder is built.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ModuleAppSearchTypePopupwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list shown inside the popup; this holder only references it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView moduleClientSearchTypeRecycler;

  private ModuleAppSearchTypePopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView moduleClientSearchTypeRecycler) {
    this.rootView = rootView;
    this.moduleClientSearchTypeRecycler = moduleClientSearchTypeRecycler;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAppSearchTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAppSearchTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens below through parent.addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_app_search_type_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAppSearchTypePopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, a break can only occur for the recycler, so the exception
    // always names module_client_search_type_recycler.
    missingId: {
      id = R.id.module_client_search_type_recycler;
      RecyclerView moduleClientSearchTypeRecycler = ViewBindings.findChildViewById(rootView, R.id.module_client_search_type_recycler);
      if (moduleClientSearchTypeRecycler == null) {
        break missingId;
      }

      return new ModuleAppSearchTypePopupwindowBinding((ConstraintLayout) rootView,
          moduleClientSearchTypeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
