/*
 * Binds the fragment_choose_house layout to typed fields: a SearchTitleView, an XRefreshLayout,
 * two RecyclerViews and a TextView under a LinearLayout root. Both inflate overloads build the
 * tree and route its root to bind. bind finds each child in a fixed order and returns an instance
 * holding them, or throws naming the first id that is absent.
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
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;

public final class FragmentChooseHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchTitleView llSearch;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * rv and rvSelect are separate RecyclerViews with distinct ids. bind requires both, so the
   * layout must contain two lists.
   */
  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvEnter;

  private FragmentChooseHouseBinding(@NonNull LinearLayout rootView,
      @NonNull SearchTitleView llSearch, @NonNull XRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rv = rv;
    this.rvSelect = rvSelect;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind casts.
    // Attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_choose_house, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so a break leaves id on the missing view and skips the
    // remaining checks.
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

      // R.id.rv is one shared resource constant, also used by other bindings. The lookup here is
      // limited to this binding's rootView, so another layout's rv is not found.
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

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of fragment_choose_house is not a
      // LinearLayout.
      return new FragmentChooseHouseBinding((LinearLayout) rootView, llSearch, refresh, rv,
          rvSelect, tvEnter);
    }
    // getResourceName converts id to its package:id/entry form, for example one ending in
    // id/tv_enter, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
