/*
 * Binds the dialog_brokerage_detial layout to final typed fields: a LinearLayout root holding a
 * FrameLayout, two ItemTextView rows and a TextView. inflate creates the tree from the layout
 * resource and always delegates to bind. bind resolves each child by id in declaration order and
 * builds the holder only when all four are present.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.companylibrary.widget.ItemTextView;
import com.fy.yft.R;

public final class DialogBrokerageDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cancel;

  @NonNull
  public final ItemTextView itemBrokeragePrice;

  @NonNull
  public final ItemTextView itemBrokerageType;

  @NonNull
  public final TextView tvDetail;

  private DialogBrokerageDetialBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cancel, @NonNull ItemTextView itemBrokeragePrice,
      @NonNull ItemTextView itemBrokerageType, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.itemBrokeragePrice = itemBrokeragePrice;
    this.itemBrokerageType = itemBrokerageType;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrokerageDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root is detached and has
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrokerageDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater. Passing parent still lets
    // the inflater derive layout params for the root, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_brokerage_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrokerageDetialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is not found.
    int id;
    missingId: {
      // Lookups run in the order cancel, price, type, detail, so if several ids are absent the
      // error names the earliest one.
      id = R.id.cancel;
      FrameLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.item_brokerage_price;
      ItemTextView itemBrokeragePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBrokeragePrice == null) {
        break missingId;
      }

      id = R.id.item_brokerage_type;
      ItemTextView itemBrokerageType = ViewBindings.findChildViewById(rootView, id);
      if (itemBrokerageType == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new DialogBrokerageDetialBinding((LinearLayout) rootView, cancel, itemBrokeragePrice,
          itemBrokerageType, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
