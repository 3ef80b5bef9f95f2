/*
 * Binds the item_app_brokerage_apply layout, a ConstraintLayout root with three TextViews and a
 * plain View. inflate inflates the layout detached, attaches it only when asked and passes the
 * root to bind. bind resolves all four views or throws for the first absent id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ItemAppBrokerageApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBrokerage;

  @NonNull
  public final TextView tvBrokerageBorrow;

  @NonNull
  public final TextView tvHouseNumber;

  /**
   * Typed as plain View, so any view class under view_gap satisfies this field.
   */
  @NonNull
  public final View viewGap;

  private ItemAppBrokerageApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBrokerage, @NonNull TextView tvBrokerageBorrow,
      @NonNull TextView tvHouseNumber, @NonNull View viewGap) {
    this.rootView = rootView;
    this.tvBrokerage = tvBrokerage;
    this.tvBrokerageBorrow = tvBrokerageBorrow;
    this.tvHouseNumber = tvHouseNumber;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBrokerageApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams, so a
    // container that later adds the root supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBrokerageApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the ConstraintLayout root. With attach
    // true it would return parent, and the cast in bind would target that view instead.
    View root = inflater.inflate(R.layout.item_app_brokerage_apply, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBrokerageApplyBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    // Lookups go tv_brokerage, tv_brokerage_borrow, tv_house_number, view_gap; if the first and
    // third are both absent, only tv_brokerage is named.
    missingId: {
      id = R.id.tv_brokerage;
      TextView tvBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_borrow;
      TextView tvBrokerageBorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageBorrow == null) {
        break missingId;
      }

      id = R.id.tv_house_number;
      TextView tvHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      return new ItemAppBrokerageApplyBinding((ConstraintLayout) rootView, tvBrokerage,
          tvBrokerageBorrow, tvHouseNumber, viewGap);
    }
    // The id becomes its resource name so that the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
