/*
 * Holds typed references to the share house home layout: a house image and text, a set of share
 * target rows, puzzle rows and a cancel button. The inflate overloads load the layout and hand the
 * root to bind. bind looks up fifteen children by ID in a fixed order and stops at the first one
 * not found. Unlike the sibling holders that reuse the root as a field, every public field here
 * comes from an ID lookup, so the root is held only in rootView.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutShareHouseHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHouse;

  /**
   * Found by ID lookup under the root, not taken from the root itself, so it can differ from
   * rootView.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHouse;

  /**
   * Declared as a FrameLayout; the layout must use that type under layout_house_info for the typed
   * lookup to match.
   */
  @NonNull
  public final FrameLayout layoutHouseInfo;

  @NonNull
  public final LinearLayout layoutPingtu;

  @NonNull
  public final LinearLayout layoutPuzzle;

  @NonNull
  public final LinearLayout layoutPuzzleLong;

  /**
   * layoutShareLink through layoutShareWx are five separate required rows; bind fails if any one
   * of them is absent.
   */
  @NonNull
  public final LinearLayout layoutShareLink;

  @NonNull
  public final LinearLayout layoutSharePyq;

  @NonNull
  public final LinearLayout layoutShareQq;

  @NonNull
  public final LinearLayout layoutShareQzone;

  @NonNull
  public final LinearLayout layoutShareWx;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHouseContent;

  @NonNull
  public final TextView tvHouseName;

  private LayoutShareHouseHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHouse,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutHouse,
      @NonNull FrameLayout layoutHouseInfo, @NonNull LinearLayout layoutPingtu,
      @NonNull LinearLayout layoutPuzzle, @NonNull LinearLayout layoutPuzzleLong,
      @NonNull LinearLayout layoutShareLink, @NonNull LinearLayout layoutSharePyq,
      @NonNull LinearLayout layoutShareQq, @NonNull LinearLayout layoutShareQzone,
      @NonNull LinearLayout layoutShareWx, @NonNull TextView tvCancel,
      @NonNull TextView tvHouseContent, @NonNull TextView tvHouseName) {
    this.rootView = rootView;
    this.imgHouse = imgHouse;
    this.layoutContent = layoutContent;
    this.layoutHouse = layoutHouse;
    this.layoutHouseInfo = layoutHouseInfo;
    this.layoutPingtu = layoutPingtu;
    this.layoutPuzzle = layoutPuzzle;
    this.layoutPuzzleLong = layoutPuzzleLong;
    this.layoutShareLink = layoutShareLink;
    this.layoutSharePyq = layoutSharePyq;
    this.layoutShareQq = layoutShareQq;
    this.layoutShareQzone = layoutShareQzone;
    this.layoutShareWx = layoutShareWx;
    this.tvCancel = tvCancel;
    this.tvHouseContent = tvHouseContent;
    this.tvHouseName = tvHouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareHouseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareHouseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the returned view stays the
    // inflated root; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_share_house_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareHouseHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id left at the ID that was not
    // found. Because the checks run in a fixed order from img_house to tv_house_name, only the
    // first missing view is named. If both layout_puzzle and tv_cancel were absent, for example,
    // only layout_puzzle would be reported.
    missingId: {
      id = R.id.img_house;
      ImageView imgHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgHouse == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_house;
      RelativeLayout layoutHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouse == null) {
        break missingId;
      }

      id = R.id.layout_house_info;
      FrameLayout layoutHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseInfo == null) {
        break missingId;
      }

      id = R.id.layout_pingtu;
      LinearLayout layoutPingtu = ViewBindings.findChildViewById(rootView, id);
      if (layoutPingtu == null) {
        break missingId;
      }

      id = R.id.layout_puzzle;
      LinearLayout layoutPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPuzzle == null) {
        break missingId;
      }

      // layout_puzzle_long is looked up separately from layout_puzzle, and each is required on its
      // own.
      id = R.id.layout_puzzle_long;
      LinearLayout layoutPuzzleLong = ViewBindings.findChildViewById(rootView, id);
      if (layoutPuzzleLong == null) {
        break missingId;
      }

      id = R.id.layout_share_link;
      LinearLayout layoutShareLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareLink == null) {
        break missingId;
      }

      id = R.id.layout_share_pyq;
      LinearLayout layoutSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharePyq == null) {
        break missingId;
      }

      id = R.id.layout_share_qq;
      LinearLayout layoutShareQq = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareQq == null) {
        break missingId;
      }

      id = R.id.layout_share_qzone;
      LinearLayout layoutShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareQzone == null) {
        break missingId;
      }

      id = R.id.layout_share_wx;
      LinearLayout layoutShareWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_house_content;
      TextView tvHouseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseContent == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed, so every field of the new holder is non-null.
      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutShareHouseHomeBinding((LinearLayout) rootView, imgHouse, layoutContent,
          layoutHouse, layoutHouseInfo, layoutPingtu, layoutPuzzle, layoutPuzzleLong,
          layoutShareLink, layoutSharePyq, layoutShareQq, layoutShareQzone, layoutShareWx, tvCancel,
          tvHouseContent, tvHouseName);
    }
    // Maps the numeric ID left in id to its full resource name, so the message names the exact
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial holder, so code that receives a binding can use any
    // field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
