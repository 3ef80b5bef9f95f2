/*
 * Holds typed references to the views of the share agent info layout, whose root is a
 * RelativeLayout. The inflate overloads load the layout and delegate to bind. bind looks up each
 * required child by ID and only then builds the holder through the private constructor. A missing
 * child ends binding with an exception naming its resource, so any holder that exists has every
 * field set.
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

public final class LayoutShareDiyAgentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFangyouLogo;

  @NonNull
  public final ImageView imgQrcode;

  /**
   * Is the root RelativeLayout itself, taken by a cast in bind, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout layoutAgentInfo;

  @NonNull
  public final LinearLayout layoutLogo;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHousePlate;

  /**
   * tvHouseTag1 through tvHouseTag4 are four separate required views; bind fails if any one of
   * them is absent from the layout.
   */
  @NonNull
  public final TextView tvHouseTag1;

  @NonNull
  public final TextView tvHouseTag2;

  @NonNull
  public final TextView tvHouseTag3;

  @NonNull
  public final TextView tvHouseTag4;

  private LayoutShareDiyAgentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFangyouLogo, @NonNull ImageView imgQrcode,
      @NonNull RelativeLayout layoutAgentInfo, @NonNull LinearLayout layoutLogo,
      @NonNull TextView tvHouseArea, @NonNull TextView tvHouseName, @NonNull TextView tvHousePlate,
      @NonNull TextView tvHouseTag1, @NonNull TextView tvHouseTag2, @NonNull TextView tvHouseTag3,
      @NonNull TextView tvHouseTag4) {
    this.rootView = rootView;
    this.imgFangyouLogo = imgFangyouLogo;
    this.imgQrcode = imgQrcode;
    this.layoutAgentInfo = layoutAgentInfo;
    this.layoutLogo = layoutLogo;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseName = tvHouseName;
    this.tvHousePlate = tvHousePlate;
    this.tvHouseTag1 = tvHouseTag1;
    this.tvHouseTag2 = tvHouseTag2;
    this.tvHouseTag3 = tvHouseTag3;
    this.tvHouseTag4 = tvHouseTag4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareDiyAgentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDiyAgentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given; the parent only shapes the layout
    // params. This keeps the returned view as the root that bind expects.
    View root = inflater.inflate(R.layout.layout_share_diy_agent_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDiyAgentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // On any failed lookup, control leaves this block with id set to the missing view's ID.
    // Lookups run in a fixed order, so only the first missing ID is reported.
    missingId: {
      id = R.id.img_fangyou_logo;
      ImageView imgFangyouLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFangyouLogo == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      // Cast from the root with no lookup; it throws ClassCastException if the inflated root is
      // not a RelativeLayout.
      RelativeLayout layoutAgentInfo = (RelativeLayout) rootView;

      id = R.id.layout_logo;
      LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.tv_house_area;
      TextView tvHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_house_plate;
      TextView tvHousePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvHousePlate == null) {
        break missingId;
      }

      id = R.id.tv_house_tag1;
      TextView tvHouseTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTag1 == null) {
        break missingId;
      }

      id = R.id.tv_house_tag2;
      TextView tvHouseTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTag2 == null) {
        break missingId;
      }

      id = R.id.tv_house_tag3;
      TextView tvHouseTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTag3 == null) {
        break missingId;
      }

      id = R.id.tv_house_tag4;
      TextView tvHouseTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTag4 == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed, so the constructor never receives a null view.
      return new LayoutShareDiyAgentInfoBinding((RelativeLayout) rootView, imgFangyouLogo, imgQrcode,
          layoutAgentInfo, layoutLogo, tvHouseArea, tvHouseName, tvHousePlate, tvHouseTag1,
          tvHouseTag2, tvHouseTag3, tvHouseTag4);
    }
    // Turns the numeric ID left in id into its resource name, for example the name of
    // tv_house_tag3 if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly rather than returning null, so callers either get a complete holder or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
