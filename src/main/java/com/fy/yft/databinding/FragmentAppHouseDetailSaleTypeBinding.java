/*
 * Binds the fragment_app_house_detail_sale_type layout to typed fields. Either inflate overload
 * builds the tree and forwards its root to bind. bind finds ll_query_more, rv and tv_house_state
 * under that root and returns a new instance holding them with the root. Callers read the public
 * final fields and use getRoot as the fragment's view.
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

import com.fy.yft.R;

public final class FragmentAppHouseDetailSaleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQueryMore;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHouseState;

  private FragmentAppHouseDetailSaleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQueryMore, @NonNull RecyclerView rv, @NonNull TextView tvHouseState) {
    this.rootView = rootView;
    this.llQueryMore = llQueryMore;
    this.rv = rv;
    this.tvHouseState = tvHouseState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppHouseDetailSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppHouseDetailSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind gets the layout's own root. Adding it by hand
    // afterwards gives the same result as attaching during inflation.
    View root = inflater.inflate(R.layout.fragment_app_house_detail_sale_type, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppHouseDetailSaleTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was not
    // found. Views after it are not checked at all.
    missingId: {
      id = R.id.ll_query_more;
      LinearLayout llQueryMore = ViewBindings.findChildViewById(rootView, id);
      if (llQueryMore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_house_state;
      TextView tvHouseState = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // three children were found.
      return new FragmentAppHouseDetailSaleTypeBinding((LinearLayout) rootView, llQueryMore, rv,
          tvHouseState);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
