/*
 * Binds the activity_tmall_house_ticket layout to typed final fields. Its ConstraintLayout root
 * holds three ConstraintLayout sections, a list search field, a RecyclerView inside an
 * XRefreshLayout, and an empty-state image and text. The inflate overloads create the tree and
 * hand it to bind. bind resolves nine required IDs in a fixed order and builds the instance only
 * if all are present.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;
import com.fy.yft.widget.search.ListSearchEditText;

public final class ActivityTmallHouseTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clRecycler;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ListSearchEditText listSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refresh;

  /**
   * Typed as plain View, so any view class under the toolbar ID satisfies the lookup; callers must
   * cast it themselves to use type-specific methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvEmpty;

  private ActivityTmallHouseTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clRecycler,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView ivEmpty,
      @NonNull ListSearchEditText listSearch, @NonNull RecyclerView recyclerView,
      @NonNull XRefreshLayout refresh, @NonNull View toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clRecycler = clRecycler;
    this.clSearch = clSearch;
    this.ivEmpty = ivEmpty;
    this.listSearch = listSearch;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmallHouseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmallHouseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container, while the manual addView
    // below decides attachment; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tmall_house_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmallHouseTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing ID for the message. For
    // example, if cl_empty, cl_recycler and cl_search are found but iv_empty is absent, the
    // exception names iv_empty. The remaining five IDs are not checked.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_recycler;
      ConstraintLayout clRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clRecycler == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.list_search;
      ListSearchEditText listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out.
      return new ActivityTmallHouseTicketBinding((ConstraintLayout) rootView, clEmpty, clRecycler,
          clSearch, ivEmpty, listSearch, recyclerView, refresh, toolbar, tvEmpty);
    }
    // getResourceName resolves the int ID to the full name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
