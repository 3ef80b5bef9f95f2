/*
 * Gives typed access to the fragment_shop_manager layout, whose LinearLayout root holds a Switch,
 * a SearchTitleView, an XRefreshLayout, a RecyclerView, two TextViews and two plain Views. inflate
 * builds the tree detached and hands its root to bind. bind looks up each of the eight children by
 * id in order and constructs the instance only once all of them are found. A missing child ends
 * the lookups at once and raises a NullPointerException naming its id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class FragmentShopManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLeadHint1;

  @NonNull
  public final TextView tvLeadHint2;

  /**
   * Declared as a plain View, so bind accepts any view class under this id; the same holds for
   * viewInvalid.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewInvalid;

  /**
   * Private, so bind is the only caller, and it passes arguments only after checking each one is
   * non-null.
   */
  private FragmentShopManagerBinding(@NonNull LinearLayout rootView, @NonNull Switch btnSwitch,
      @NonNull SearchTitleView llSearch, @NonNull XRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tvLeadHint1, @NonNull TextView tvLeadHint2, @NonNull View viewBottom,
      @NonNull View viewInvalid) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rv = rv;
    this.tvLeadHint1 = tvLeadHint1;
    this.tvLeadHint2 = tvLeadHint2;
    this.viewBottom = viewBottom;
    this.viewInvalid = viewInvalid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, with no parent layout parameters
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_manager, parent, false);
    // Attaching is done here by hand, because inflating with attach set would return the parent
    // instead of the layout root; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopManagerBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_switch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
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

      id = R.id.tv_lead_hint1;
      TextView tvLeadHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadHint1 == null) {
        break missingId;
      }

      id = R.id.tv_lead_hint2;
      TextView tvLeadHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadHint2 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_invalid;
      View viewInvalid = ViewBindings.findChildViewById(rootView, id);
      if (viewInvalid == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentShopManagerBinding((LinearLayout) rootView, btnSwitch, llSearch, refresh,
          rv, tvLeadHint1, tvLeadHint2, viewBottom, viewInvalid);
    }
    // The id is turned into its full resource name, and only the first missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
