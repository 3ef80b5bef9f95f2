/*
 * Binds the bmap_layuot layout, a RelativeLayout root with three ImageViews and a Baidu map SDK
 * MapView, to typed final fields. The inflate overloads build the tree and pass it to bind. bind
 * resolves the four required IDs in field order and creates the instance only when all exist. No
 * other state is held beyond these final view references.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.fy.yft.R;

public final class BmapLayuotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLoaction;

  @NonNull
  public final ImageView imgSacleB;

  @NonNull
  public final ImageView imgSacleM;

  /**
   * The map widget is exposed directly, and this class does not call any of its methods.
   */
  @NonNull
  public final MapView mapview;

  private BmapLayuotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLoaction,
      @NonNull ImageView imgSacleB, @NonNull ImageView imgSacleM, @NonNull MapView mapview) {
    this.rootView = rootView;
    this.imgLoaction = imgLoaction;
    this.imgSacleB = imgSacleB;
    this.imgSacleM = imgSacleM;
    this.mapview = mapview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmapLayuotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmapLayuotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because it is added to below without a
    // check.
    View root = inflater.inflate(R.layout.bmap_layuot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmapLayuotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every null result breaks out past the return with id naming that lookup. For example, if
    // img_loaction and img_sacle_b are found but img_sacle_m is absent, the message names
    // img_sacle_m and mapview is not searched.
    missingId: {
      id = R.id.img_loaction;
      ImageView imgLoaction = ViewBindings.findChildViewById(rootView, id);
      if (imgLoaction == null) {
        break missingId;
      }

      id = R.id.img_sacle_b;
      ImageView imgSacleB = ViewBindings.findChildViewById(rootView, id);
      if (imgSacleB == null) {
        break missingId;
      }

      id = R.id.img_sacle_m;
      ImageView imgSacleM = ViewBindings.findChildViewById(rootView, id);
      if (imgSacleM == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      return new BmapLayuotBinding((RelativeLayout) rootView, imgLoaction, imgSacleB, imgSacleM,
          mapview);
    }
    // Only a break reaches this line; getResourceName converts the int ID into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
