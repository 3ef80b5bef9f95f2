/*
 * Binds the item_report_coustomer layout, rooted in a RelativeLayout, to thirteen typed child
 * references: one EditText, one ImageView, six LinearLayout containers and five TextViews. inflate
 * creates the tree from that layout and forwards the root to bind, and bind may also be called
 * directly on a root inflated elsewhere. Lookups run in a fixed order, and the first missing ID
 * ends binding with a NullPointerException naming it, so a binding is never built with a null
 * field. The fields are public and final, so callers can read and change the views but cannot
 * replace them.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

/**
 * Built only through bind, because the constructor is private.
 */
public final class ItemReportCoustomerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only EditText in this binding, so it accepts typed input and getText returns an Editable.
   */
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutAgent;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopName;

  /**
   * Stores the references as given; the null checks happen earlier, in bind.
   */
  private ItemReportCoustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtRemark, @NonNull ImageView imgClose, @NonNull LinearLayout layoutAgent,
      @NonNull LinearLayout layoutDetails, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutRemark,
      @NonNull LinearLayout layoutShop, @NonNull TextView tvAgentName, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRemark, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.imgClose = imgClose;
    this.layoutAgent = layoutAgent;
    this.layoutDetails = layoutDetails;
    this.layoutEdit = layoutEdit;
    this.layoutInfo = layoutInfo;
    this.layoutRemark = layoutRemark;
    this.layoutShop = layoutShop;
    this.tvAgentName = tvAgentName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCoustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ parameters are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCoustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so parent is used only to build
    // LayoutParams, and root is the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.item_report_coustomer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCoustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so the throw below can report which lookup failed.
    missingId: {
      id = R.id.edt_remark;
      // findChildViewById returns null when no view under rootView has this ID. The checks rely on
      // that null rather than on catching an exception.
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_agent;
      LinearLayout layoutAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgent == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups found a view. If the root is not a RelativeLayout,
      // this cast throws ClassCastException.
      return new ItemReportCoustomerBinding((RelativeLayout) rootView, edtRemark, imgClose,
          layoutAgent, layoutDetails, layoutEdit, layoutInfo, layoutRemark, layoutShop, tvAgentName,
          tvName, tvPhone, tvRemark, tvShopName);
    }
    // Example: if only layout_shop is absent, seven lookups succeed first, id equals
    // R.id.layout_shop, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
