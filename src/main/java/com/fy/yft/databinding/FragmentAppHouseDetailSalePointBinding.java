/*
 * Binds the fragment_app_house_detail_sale_point layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which finds ll_hot, map and view_map_shadow under that root
 * and stores them, with the LinearLayout root, in a new instance whose fields are all final. A
 * layout that lacks any of those ids, or whose root is not a LinearLayout, fails inside bind
 * rather than later when a field is used.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class FragmentAppHouseDetailSalePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final View viewMapShadow;

  private FragmentAppHouseDetailSalePointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHot, @NonNull FrameLayout map, @NonNull View viewMapShadow) {
    this.rootView = rootView;
    this.llHot = llHot;
    this.map = map;
    this.viewMapShadow = viewMapShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppHouseDetailSalePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, so the caller
    // sets them when it adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppHouseDetailSalePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned View is the layout's own
    // root and not parent. Passing parent still lets the root take its layout params from that
    // container.
    View root = inflater.inflate(R.layout.fragment_app_house_detail_sale_point, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppHouseDetailSalePointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.view_map_shadow;
      View viewMapShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewMapShadow == null) {
        break missingId;
      }

      return new FragmentAppHouseDetailSalePointBinding((LinearLayout) rootView, llHot, map,
          viewMapShadow);
    }
    // id still holds the lookup that failed, so the message names the first missing view. For
    // example, a layout without map reports a name in the package:id/map form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
