/*
 * Binds one row of the item_large_set_affirm_sell layout to typed fields: the inflate overloads
 * build the view tree and always finish in bind, which resolves the root and five text views.
 * Callers read the public final fields directly. Because bind throws instead of returning when a
 * child is absent, a returned instance never holds a null view. The root LinearLayout is also
 * exposed as layoutContent, so those two references point at the same object.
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

public final class ItemLargeSetAffirmSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so every instance comes from bind and only after each child lookup has succeeded.
   */
  private ItemLargeSetAffirmSellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvArea, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvRoom, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvArea = tvArea;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRoom = tvRoom;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeSetAffirmSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but is told not to attach, so parent only supplies the layout
   * params for the root; attaching happens afterwards through addView. Passing attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemLargeSetAffirmSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_large_set_affirm_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a root of another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemLargeSetAffirmSellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout layoutContent = (LinearLayout) rootView;

    // id always holds the id most recently tried, so after a break it names the child that was not
    // found.
    int id;
    // The labelled block is left early only by break on a null lookup; reaching its end without
    // returning is impossible, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemLargeSetAffirmSellBinding((LinearLayout) rootView, layoutContent, tvArea,
          tvNum, tvPrice, tvRoom, tvState);
    }
    // Example: if tv_area and tv_num are found but tv_price is absent, id is R.id.tv_price here
    // and the message ends with its resource name, of the form package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
