/*
 * Gives typed access to the fragment_shop_choose_customers layout: a RelativeLayout root holding a
 * SideIndexBar, a SearchTitleView, an XRefreshLayout, two RecyclerViews and two TextViews. The
 * inflate overloads build the tree and pass its root to bind. bind finds the seven children by id
 * in declaration order and returns an instance only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.SideIndexBar;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class FragmentShopChooseCustomersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SideIndexBar indexBar;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvEnter;

  private FragmentShopChooseCustomersBinding(@NonNull RelativeLayout rootView,
      @NonNull SideIndexBar indexBar, @NonNull SearchTitleView llSearch,
      @NonNull XRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvAlert, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rv = rv;
    this.rvSelect = rvSelect;
    this.tvAlert = tvAlert;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopChooseCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attaching, so the returned root is detached and its parent layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopChooseCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root, not the parent; the parent is used
    // only for layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_choose_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopChooseCustomersBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path after the labeled block can name
    // the one that failed.
    int id;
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

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; otherwise it throws
      // ClassCastException even though every child was found.
      return new FragmentShopChooseCustomersBinding((RelativeLayout) rootView, indexBar, llSearch,
          refresh, rv, rvSelect, tvAlert, tvEnter);
    }
    // Only reached through a break; getResourceName turns the failing id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
