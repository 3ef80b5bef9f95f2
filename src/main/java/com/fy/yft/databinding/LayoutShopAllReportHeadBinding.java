/*
 * Binds the header layout layout_shop_all_report_head, which has a shop name, a drop-down image
 * and seven tab groups. Each tab group is a LinearLayout container with a tab TextView and a hint
 * TextView. The inflate methods inflate the layout and pass its root to bind, and bind is the only
 * caller of the private constructor. bind resolves all twenty-three children by id in a fixed
 * order and fails with a NullPointerException on the first one not found, so every public field of
 * a returned binding is non-null. The root is kept as a RelativeLayout and returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutShopAllReportHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShopDrop;

  /**
   * The tab fields come in matching sets numbered 1 to 7: layoutTabN, tvTabN and tvHintTabN share
   * the same N, as do their ids layout_tabN, tv_tabN and tv_hint_tabN.
   */
  @NonNull
  public final LinearLayout layoutTab1;

  @NonNull
  public final LinearLayout layoutTab2;

  @NonNull
  public final LinearLayout layoutTab3;

  @NonNull
  public final LinearLayout layoutTab4;

  @NonNull
  public final LinearLayout layoutTab5;

  @NonNull
  public final LinearLayout layoutTab6;

  @NonNull
  public final LinearLayout layoutTab7;

  @NonNull
  public final TextView tvHintTab1;

  @NonNull
  public final TextView tvHintTab2;

  @NonNull
  public final TextView tvHintTab3;

  @NonNull
  public final TextView tvHintTab4;

  @NonNull
  public final TextView tvHintTab5;

  @NonNull
  public final TextView tvHintTab6;

  @NonNull
  public final TextView tvHintTab7;

  /**
   * Found by the id tv_shop_name, which the shop manager head binding also uses; each binding
   * searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTab7;

  /**
   * Stores the views in the order bind passes them. The list holds twenty-four views of a few
   * types, so swapping two arguments of the same type, such as tvTab1 and tvHintTab1, would still
   * compile but would attach fields to the wrong views.
   */
  private LayoutShopAllReportHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShopDrop, @NonNull LinearLayout layoutTab1,
      @NonNull LinearLayout layoutTab2, @NonNull LinearLayout layoutTab3,
      @NonNull LinearLayout layoutTab4, @NonNull LinearLayout layoutTab5,
      @NonNull LinearLayout layoutTab6, @NonNull LinearLayout layoutTab7,
      @NonNull TextView tvHintTab1, @NonNull TextView tvHintTab2, @NonNull TextView tvHintTab3,
      @NonNull TextView tvHintTab4, @NonNull TextView tvHintTab5, @NonNull TextView tvHintTab6,
      @NonNull TextView tvHintTab7, @NonNull TextView tvShopName, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull TextView tvTab5, @NonNull TextView tvTab6, @NonNull TextView tvTab7) {
    this.rootView = rootView;
    this.imgShopDrop = imgShopDrop;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.layoutTab4 = layoutTab4;
    this.layoutTab5 = layoutTab5;
    this.layoutTab6 = layoutTab6;
    this.layoutTab7 = layoutTab7;
    this.tvHintTab1 = tvHintTab1;
    this.tvHintTab2 = tvHintTab2;
    this.tvHintTab3 = tvHintTab3;
    this.tvHintTab4 = tvHintTab4;
    this.tvHintTab5 = tvHintTab5;
    this.tvHintTab6 = tvHintTab6;
    this.tvHintTab7 = tvHintTab7;
    this.tvShopName = tvShopName;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static LayoutShopAllReportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopAllReportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root and not the parent,
    // which bind requires. Attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.layout_shop_all_report_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopAllReportHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the missing view's id. For
    // example, if tv_hint_tab3 is absent, the first ten lookups succeed, the eleventh breaks, and
    // the message names tv_hint_tab3.
    missingId: {
      id = R.id.img_shop_drop;
      ImageView imgShopDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgShopDrop == null) {
        break missingId;
      }

      id = R.id.layout_tab1;
      LinearLayout layoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab1 == null) {
        break missingId;
      }

      id = R.id.layout_tab2;
      LinearLayout layoutTab2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab2 == null) {
        break missingId;
      }

      id = R.id.layout_tab3;
      LinearLayout layoutTab3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab3 == null) {
        break missingId;
      }

      id = R.id.layout_tab4;
      LinearLayout layoutTab4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab4 == null) {
        break missingId;
      }

      id = R.id.layout_tab5;
      LinearLayout layoutTab5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab5 == null) {
        break missingId;
      }

      id = R.id.layout_tab6;
      LinearLayout layoutTab6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab6 == null) {
        break missingId;
      }

      id = R.id.layout_tab7;
      LinearLayout layoutTab7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab7 == null) {
        break missingId;
      }

      // Hint views are checked only after all seven containers are found, so a missing container
      // is reported before any missing hint.
      id = R.id.tv_hint_tab1;
      TextView tvHintTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTab1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_tab2;
      TextView tvHintTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTab2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_tab3;
      TextView tvHintTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTab3 == null) {
        break missingId;
      }

      id = R.id.tv_hint_tab4;
      TextView tvHintTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTab4 == null) {
        break missingId;
      }

      id = R.id.tv_hint_tab5;
      TextView tvHintTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTab5 == null) {
        break missingId;
      }

      id = R.id.tv_hint_tab6;
      TextView tvHintTab6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTab6 == null) {
        break missingId;
      }

      id = R.id.tv_hint_tab7;
      TextView tvHintTab7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTab7 == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab6;
      TextView tvTab6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab6 == null) {
        break missingId;
      }

      id = R.id.tv_tab7;
      TextView tvTab7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab7 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view. The root is cast here, so a
      // root of another type throws ClassCastException after the lookups instead of the
      // missing-view error.
      return new LayoutShopAllReportHeadBinding((RelativeLayout) rootView, imgShopDrop, layoutTab1,
          layoutTab2, layoutTab3, layoutTab4, layoutTab5, layoutTab6, layoutTab7, tvHintTab1,
          tvHintTab2, tvHintTab3, tvHintTab4, tvHintTab5, tvHintTab6, tvHintTab7, tvShopName,
          tvTab1, tvTab2, tvTab3, tvTab4, tvTab5, tvTab6, tvTab7);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
