/*
 * Binds the three children of the fragment_app_house_detail_dynamic layout, a LinearLayout root,
 * to typed final fields. inflate builds the tree and hands it to bind, which looks up each child
 * by id and throws, naming the id, if one is missing.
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

public final class FragmentAppHouseDetailDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQueryMore;

  /**
   * Bound only as a view; no adapter is attached here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHouseState;

  private FragmentAppHouseDetailDynamicBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAppHouseDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppHouseDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root instead of the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_app_house_detail_dynamic, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppHouseDetailDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the exception code with id holding that lookup's id.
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

      // Casts the root, so binding a tree whose root is not a LinearLayout fails with
      // ClassCastException.
      return new FragmentAppHouseDetailDynamicBinding((LinearLayout) rootView, llQueryMore, rv,
          tvHouseState);
    }
    // Only the first missing id appears in the message, for example ll_query_more when it and rv
    // are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
