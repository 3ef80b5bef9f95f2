/*
 * Binds one row of the item_performance_contract_person_search layout, with a LinearLayout root,
 * to three text views. inflate builds the tree and delegates to bind. bind checks tv_city, tv_name
 * and tv_number in that order and returns only when all three exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ItemPerformanceContractPersonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind after all three text views have been found.
   */
  private ItemPerformanceContractPersonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCity, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceContractPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only determines the root's layout params, since the inflater is told not to attach; it
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemPerformanceContractPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_performance_contract_person_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceContractPersonSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Only one id is reported even when several views are missing, because the first break ends
    // the search.
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only at this point, so a wrong root type is noticed after
      // all three lookups.
      return new ItemPerformanceContractPersonSearchBinding((LinearLayout) rootView, tvCity, tvName,
          tvNumber);
    }
    // Example: if tv_city is present but tv_name is absent, id is R.id.tv_name and tv_number is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
