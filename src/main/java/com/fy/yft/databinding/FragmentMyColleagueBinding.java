/*
 * Wraps the inflated fragment_my_colleague layout and keeps direct references to nine of its child
 * views as fields. Either inflate method builds the view tree and hands its root to bind. bind
 * finds every child by ID and calls the private constructor only when all nine are present. Each
 * field is set once, and getRoot returns the LinearLayout the lookups started from.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.ui.widget.TabStrip;

public final class FragmentMyColleagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutToolbarManager;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabStrip tabstrip;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvInvite;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private FragmentMyColleagueBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutToolbarManager, @NonNull SearchTitleView llSearch,
      @NonNull XRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TabStrip tabstrip,
      @NonNull TextView tvAlready, @NonNull TextView tvEnter, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutToolbarManager = layoutToolbarManager;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rv = rv;
    this.tabstrip = tabstrip;
    this.tvAlready = tvAlready;
    this.tvEnter = tvEnter;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. The explicit addView below attaches it only when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_colleague, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyColleagueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID just tried,
    // so the code after the block knows which view was missing.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_manager;
      RelativeLayout layoutToolbarManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarManager == null) {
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
      // Lookups run in the order shown. For example, if img_back through refresh are found but rv
      // is not, id is R.id.rv at the break, and the exception names rv even if tabstrip and later
      // views are also absent.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tabstrip;
      TabStrip tabstrip = ViewBindings.findChildViewById(rootView, id);
      if (tabstrip == null) {
        break missingId;
      }

      id = R.id.tv_already;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs the layout's root element to
      // be a LinearLayout, and any other View type raises ClassCastException here.
      return new FragmentMyColleagueBinding((LinearLayout) rootView, imgBack, layoutToolbarManager,
          llSearch, refresh, rv, tabstrip, tvAlready, tvEnter, tvInvite);
    }
    // getResourceName turns the numeric id into its package-qualified entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
