/*
 * Holds typed references to the views of the filtrate_three_holder layout: a LinearLayout root
 * holding one LinearLayout and four RecyclerViews. Both inflate overloads end in bind, which looks
 * up each child by id. It then either constructs the holder or throws with the resource name of
 * the first missing child. The fields are final, so one holder keeps the same views for its whole
 * life.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class FiltrateThreeHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBrand;

  /**
   * The four RecyclerView fields are checked after layoutBrand, in the order brand, company,
   * parent, store, and that order decides which id a missing-view error names.
   */
  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final RecyclerView rvStore;

  private FiltrateThreeHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBrand, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvCompany, @NonNull RecyclerView rvParent,
      @NonNull RecyclerView rvStore) {
    this.rootView = rootView;
    this.layoutBrand = layoutBrand;
    this.rvBrand = rvBrand;
    this.rvCompany = rvCompany;
    this.rvParent = rvParent;
    this.rvStore = rvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateThreeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateThreeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, never for attaching during inflation. attachToParent
    // true therefore requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.filtrate_three_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateThreeHolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If rv_company and rv_store are both absent, only rv_company is reported, because the first
    // null ends the block.
    missingId: {
      id = R.id.layout_brand;
      LinearLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.rv_parent;
      RecyclerView rvParent = ViewBindings.findChildViewById(rootView, id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a LinearLayout; any other type throws
      // ClassCastException at this cast.
      return new FiltrateThreeHolderBinding((LinearLayout) rootView, layoutBrand, rvBrand,
          rvCompany, rvParent, rvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
