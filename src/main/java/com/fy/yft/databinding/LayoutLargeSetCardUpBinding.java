/*
 * Binds the layout_large_set_card_up layout, whose RelativeLayout root contains a RecyclerView and
 * a TextView. Inflation goes through bind, which casts the root and resolves the two child ids in
 * order. If either child is absent, bind throws with the resource name of the first missing id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutLargeSetCardUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutLargeCard;

  @NonNull
  public final RecyclerView rvLargeCard;

  @NonNull
  public final TextView tvLargeCardHint;

  private LayoutLargeSetCardUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLargeCard, @NonNull RecyclerView rvLargeCard,
      @NonNull TextView tvLargeCardHint) {
    this.rootView = rootView;
    this.layoutLargeCard = layoutLargeCard;
    this.rvLargeCard = rvLargeCard;
    this.tvLargeCardHint = tvLargeCardHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeSetCardUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeSetCardUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the RelativeLayout root and not the
    // parent; the parent is used only for layout params and for addView when attachToParent is
    // true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_large_set_card_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeSetCardUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-id exception.
      RelativeLayout layoutLargeCard = (RelativeLayout) rootView;

      id = R.id.rv_large_card;
      RecyclerView rvLargeCard = ViewBindings.findChildViewById(rootView, id);
      if (rvLargeCard == null) {
        break missingId;
      }

      id = R.id.tv_large_card_hint;
      TextView tvLargeCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeCardHint == null) {
        break missingId;
      }

      return new LayoutLargeSetCardUpBinding((RelativeLayout) rootView, layoutLargeCard, rvLargeCard,
          tvLargeCardHint);
    }
    // id still holds whichever of the two lookups failed; if rv_large_card is found but
    // tv_large_card_hint is not, the message names tv_large_card_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
