/*
 * Binds the layout_large_set_affirm_sell layout, whose LinearLayout root holds an ImageView, an
 * XRefreshLayout, a RecyclerView, two TextViews and a RelativeLayout. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent and then hand the root to bind.
 * bind looks up each id in turn and builds the instance only when all of them are present.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public final class LayoutLargeSetAffirmSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Same object as rootView; bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAffirmHint;

  @NonNull
  public final TextView tvEnter;

  private LayoutLargeSetAffirmSellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSearch, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutParent, @NonNull XRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tvAffirmHint, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.refresh = refresh;
    this.rv = rv;
    this.tvAffirmHint = tvAffirmHint;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeSetAffirmSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeSetAffirmSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root that bind casts; with
    // a null parent, the root's layout params from the XML are dropped.
    View root = inflater.inflate(R.layout.layout_large_set_affirm_sell, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeSetAffirmSellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the failing id; lookups run in declaration
    // order, so only the first absent view is named.
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Cast instead of a lookup: a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.refresh;
      // findChildViewById returns the view as the type of the assigned variable, so a view with
      // this id that is not an XRefreshLayout fails with ClassCastException rather than taking the
      // missing-id path.
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_affirm_hint;
      TextView tvAffirmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirmHint == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      return new LayoutLargeSetAffirmSellBinding((LinearLayout) rootView, imgSearch, layoutBottom,
          layoutParent, refresh, rv, tvAffirmHint, tvEnter);
    }
    // Turns the leftover id into its full resource name for the message; for example, a missing rv
    // reports a name ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
