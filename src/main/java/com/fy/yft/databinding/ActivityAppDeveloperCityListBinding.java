/*
 * Gives typed access to the views of the developer city list layout. Both inflate methods inflate
 * that layout and hand its root to bind, which can also be called on a root inflated elsewhere.
 * bind looks up each required child by id and returns one instance holding them, or throws if any
 * child is absent.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.SideIndexBar;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class ActivityAppDeveloperCityListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after every child is found, so a root of another
   * type fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SideIndexBar indexBar;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvFiltrate;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAlert;

  private ActivityAppDeveloperCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SideIndexBar indexBar, @NonNull SearchTitleView llSearch,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvFiltrate, @NonNull View toolbar,
      @NonNull TextView tvAlert) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.llSearch = llSearch;
    this.rv = rv;
    this.rvFiltrate = rvFiltrate;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDeveloperCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDeveloperCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params and the
    // inflater returns the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.activity_app_developer_city_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDeveloperCityListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; e.g. if indexBar is found but ll_search is not, the message names ll_search and the
    // later ids are never checked.
    missingId: {
      id = R.id.indexBar;
      SideIndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.ll_search;
      SearchTitleView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_filtrate;
      RecyclerView rvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (rvFiltrate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      return new ActivityAppDeveloperCityListBinding((ConstraintLayout) rootView, indexBar,
          llSearch, rv, rvFiltrate, toolbar, tvAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
