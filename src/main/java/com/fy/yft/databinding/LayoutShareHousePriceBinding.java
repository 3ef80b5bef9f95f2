/*
 * Holds typed references to the views of the layout_share_house_price layout: a back control, a
 * price input field, a price hint image and several text views. Callers get an instance from
 * either inflate method or from bind on a view that is already inflated. The constructor is
 * private, so bind is the only place an instance is built. bind looks up each required child by id
 * and throws if any is missing, so a returned binding never holds a null field. getRoot returns
 * the outer LinearLayout, which layoutContent also refers to.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutShareHousePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final AppCompatImageView baseTopBackButton;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final ImageView imgPriceHint;

  /**
   * Not looked up by id: bind assigns the root view itself here, so layoutContent and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView toolbarTitleHint;

  @NonNull
  public final TextView tvEnble;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPriceHint;

  private LayoutShareHousePriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull AppCompatImageView baseTopBackButton,
      @NonNull EditText edtPrice, @NonNull ImageView imgPriceHint,
      @NonNull LinearLayout layoutContent, @NonNull TextView toolbarTitleHint,
      @NonNull TextView tvEnble, @NonNull TextView tvHint, @NonNull TextView tvPriceHint) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.baseTopBackButton = baseTopBackButton;
    this.edtPrice = edtPrice;
    this.imgPriceHint = imgPriceHint;
    this.layoutContent = layoutContent;
    this.toolbarTitleHint = toolbarTitleHint;
    this.tvEnble = tvEnble;
    this.tvHint = tvHint;
    this.tvPriceHint = tvPriceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareHousePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareHousePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout's
    // root and not the parent, and bind needs that root; the parent only supplies fitting layout
    // params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_share_house_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareHousePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this labeled block with id still holding the failing id;
    // only the return inside it skips the throw below. Lookups run in the listed order, so when
    // several views are missing only the first is named, for example backBtn.
    missingId: {
      id = R.id.backBtn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.base_top_back_button;
      AppCompatImageView baseTopBackButton = ViewBindings.findChildViewById(rootView, id);
      if (baseTopBackButton == null) {
        break missingId;
      }

      id = R.id.edt_price;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.img_price_hint;
      ImageView imgPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceHint == null) {
        break missingId;
      }

      // The cast runs before the later lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.toolbar_title_hint;
      TextView toolbarTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_enble;
      TextView tvEnble = ViewBindings.findChildViewById(rootView, id);
      if (tvEnble == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      return new LayoutShareHousePriceBinding((LinearLayout) rootView, backBtn, baseTopBackButton,
          edtPrice, imgPriceHint, layoutContent, toolbarTitleHint, tvEnble, tvHint, tvPriceHint);
    }
    // Turns the numeric id into its full resource name, in the form package:id/edt_price, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
