/*
 * Binds the fragment_app_house_detail_unwritten layout, whose root is a ConstraintLayout, to
 * eleven typed child fields. Either inflate overload builds the tree and hands its root to bind.
 * bind looks each child up in a fixed order, stops at the first one that is absent and reports it
 * by resource name. When every child is present, it builds one instance holding every view. The
 * instance keeps no other state, so it is only as valid as the view tree it was bound to.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind or inflate.
 */
public final class FragmentAppHouseDetailUnwrittenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields are ConstraintLayout helpers that are not drawn, yet bind still requires
   * them, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imgHouseQueryUnderwrite;

  @NonNull
  public final TextView tvHouseUnderwriteMore;

  @NonNull
  public final TextView tvUnderwrite;

  @NonNull
  public final TextView tvUnderwriteCanSale;

  @NonNull
  public final TextView tvUnderwriteCanSaleDes;

  @NonNull
  public final TextView tvUnderwriteEntry;

  @NonNull
  public final TextView tvUnderwriteEntryDes;

  @NonNull
  public final TextView tvUnderwriteSale;

  @NonNull
  public final TextView tvUnderwriteSaleDes;

  /**
   * Parameters are in the same order as the lookups in bind, and bind passes them positionally.
   * Reordering fields here without matching the call there would swap same-typed TextViews
   * silently.
   */
  private FragmentAppHouseDetailUnwrittenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull ImageView imgHouseQueryUnderwrite, @NonNull TextView tvHouseUnderwriteMore,
      @NonNull TextView tvUnderwrite, @NonNull TextView tvUnderwriteCanSale,
      @NonNull TextView tvUnderwriteCanSaleDes, @NonNull TextView tvUnderwriteEntry,
      @NonNull TextView tvUnderwriteEntryDes, @NonNull TextView tvUnderwriteSale,
      @NonNull TextView tvUnderwriteSaleDes) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imgHouseQueryUnderwrite = imgHouseQueryUnderwrite;
    this.tvHouseUnderwriteMore = tvHouseUnderwriteMore;
    this.tvUnderwrite = tvUnderwrite;
    this.tvUnderwriteCanSale = tvUnderwriteCanSale;
    this.tvUnderwriteCanSaleDes = tvUnderwriteCanSaleDes;
    this.tvUnderwriteEntry = tvUnderwriteEntry;
    this.tvUnderwriteEntryDes = tvUnderwriteEntryDes;
    this.tvUnderwriteSale = tvUnderwriteSale;
    this.tvUnderwriteSaleDes = tvUnderwriteSaleDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppHouseDetailUnwrittenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppHouseDetailUnwrittenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so inflate returns the layout's ConstraintLayout and
    // not the parent. That root is what bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_app_house_detail_unwritten, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppHouseDetailUnwrittenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single early exit. Any null lookup breaks to the exception below
    // with id left on the failing view, and only a full set of views reaches the return.
    missingId: {
      // Lookups run in this order. If both guide_left and tv_underwrite are missing, only
      // guide_left is reported.
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.img_house_query_underwrite;
      ImageView imgHouseQueryUnderwrite = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseQueryUnderwrite == null) {
        break missingId;
      }

      id = R.id.tv_house_underwrite_more;
      TextView tvHouseUnderwriteMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseUnderwriteMore == null) {
        break missingId;
      }

      id = R.id.tv_underwrite;
      TextView tvUnderwrite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderwrite == null) {
        break missingId;
      }

      id = R.id.tv_underwrite_can_sale;
      TextView tvUnderwriteCanSale = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderwriteCanSale == null) {
        break missingId;
      }

      id = R.id.tv_underwrite_can_sale_des;
      TextView tvUnderwriteCanSaleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderwriteCanSaleDes == null) {
        break missingId;
      }

      id = R.id.tv_underwrite_entry;
      TextView tvUnderwriteEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderwriteEntry == null) {
        break missingId;
      }

      id = R.id.tv_underwrite_entry_des;
      TextView tvUnderwriteEntryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderwriteEntryDes == null) {
        break missingId;
      }

      id = R.id.tv_underwrite_sale;
      TextView tvUnderwriteSale = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderwriteSale == null) {
        break missingId;
      }

      id = R.id.tv_underwrite_sale_des;
      TextView tvUnderwriteSaleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderwriteSaleDes == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout,
      // even after all eleven children were found.
      return new FragmentAppHouseDetailUnwrittenBinding((ConstraintLayout) rootView, guideLeft,
          guideRight, imgHouseQueryUnderwrite, tvHouseUnderwriteMore, tvUnderwrite,
          tvUnderwriteCanSale, tvUnderwriteCanSaleDes, tvUnderwriteEntry, tvUnderwriteEntryDes,
          tvUnderwriteSale, tvUnderwriteSaleDes);
    }
    // id still holds the failed lookup, so the message names that view, for example in the
    // package:id/tv_underwrite_sale form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
