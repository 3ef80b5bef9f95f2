/*
 * Holds typed references to 29 views of the item_report_list_zc2 layout: two images, nine linear
 * layouts, one InterceptRelativeLayout, seventeen text views, plus the root itself exposed as
 * llItem. Both inflate overloads build the tree and pass its root to bind. bind resolves the
 * children one ID at a time in a fixed order and builds the instance only after all have been
 * found, so every public field is non-null. If any lookup fails, bind stops at that point and
 * throws, naming that ID. An instance is immutable once built.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;
import com.fy.yft.widget.InterceptRelativeLayout;

public final class ItemReportListZc2Binding implements ViewBinding {
  /**
   * Top element, returned by getRoot. It is the same object as llItem, because bind uses the root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCallAgent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layoutAgent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutLook;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutShop;

  /**
   * Not looked up by ID: bind assigns the root view cast to LinearLayout, so llItem == rootView
   * for every instance.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * Typed as the project's InterceptRelativeLayout. bind assigns the generic lookup result to this
   * type, so a view with ID rl_item of any other class fails with ClassCastException when it is
   * bound.
   */
  @NonNull
  public final InterceptRelativeLayout rlItem;

  /**
   * The text views below are all final and resolved by bind, and like the fields above they stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentPhone;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMulti;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherSourceHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNameHint;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValid;

  /**
   * Private, so instances come only from bind. The argument order must match the order bind passes
   * them in; swapping two same-typed parameters would compile but bind the wrong views.
   */
  private ItemReportListZc2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgCallAgent,
      @NonNull ImageView ivCheck, @NonNull LinearLayout layoutAgent,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutCopy,
      @NonNull LinearLayout layoutFollow, @NonNull LinearLayout layoutLook,
      @NonNull LinearLayout layoutRemark, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutShop, @NonNull LinearLayout llItem,
      @NonNull InterceptRelativeLayout rlItem, @NonNull TextView tvAgentName,
      @NonNull TextView tvAgentPhone, @NonNull TextView tvCopy, @NonNull TextView tvDetails,
      @NonNull TextView tvInvalid, @NonNull TextView tvLook, @NonNull TextView tvMulti,
      @NonNull TextView tvName, @NonNull TextView tvOtherSourceHint, @NonNull TextView tvPhone,
      @NonNull TextView tvRemark, @NonNull TextView tvShare, @NonNull TextView tvShopName,
      @NonNull TextView tvShopNameHint, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvValid) {
    this.rootView = rootView;
    this.imgCallAgent = imgCallAgent;
    this.ivCheck = ivCheck;
    this.layoutAgent = layoutAgent;
    this.layoutContent = layoutContent;
    this.layoutCopy = layoutCopy;
    this.layoutFollow = layoutFollow;
    this.layoutLook = layoutLook;
    this.layoutRemark = layoutRemark;
    this.layoutShare = layoutShare;
    this.layoutShop = layoutShop;
    this.llItem = llItem;
    this.rlItem = rlItem;
    this.tvAgentName = tvAgentName;
    this.tvAgentPhone = tvAgentPhone;
    this.tvCopy = tvCopy;
    this.tvDetails = tvDetails;
    this.tvInvalid = tvInvalid;
    this.tvLook = tvLook;
    this.tvMulti = tvMulti;
    this.tvName = tvName;
    this.tvOtherSourceHint = tvOtherSourceHint;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvShopNameHint = tvShopNameHint;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvValid = tvValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListZc2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's XML layout attributes are not turned into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListZc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root that bind
    // expects; the parent, if given, only supplies LayoutParams. The view is added explicitly
    // below instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_report_list_zc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListZc2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      // The lookup order fixes the reported ID: id always holds the ID just tried, so if the first
      // nine lookups succeed and layout_shop is absent, the error names layout_shop and no later
      // lookups run. Each search covers the descendants of rootView.
      id = R.id.img_call_agent;
      ImageView imgCallAgent = ViewBindings.findChildViewById(rootView, id);
      if (imgCallAgent == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The nine LinearLayout lookups follow. The lookup's generic result is assigned to the
      // declared type, so an ID attached to a different view class throws ClassCastException here
      // rather than being reported as missing.
      id = R.id.layout_agent;
      LinearLayout layoutAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_look;
      LinearLayout layoutLook = ViewBindings.findChildViewById(rootView, id);
      if (layoutLook == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      // This cast runs partway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before rl_item and the text views are searched for.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_item;
      InterceptRelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // The seventeen TextView lookups run in the same order as the constructor's text parameters.
      // Any one that is absent ends the block with id set to that view's ID.
      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_agent_phone;
      TextView tvAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPhone == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_multi;
      TextView tvMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_source_hint;
      TextView tvOtherSourceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSourceHint == null) {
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_hint;
      TextView tvShopNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameHint == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again for the root
      // field, and that cast cannot fail because llItem's cast already succeeded.
      return new ItemReportListZc2Binding((LinearLayout) rootView, imgCallAgent, ivCheck,
          layoutAgent, layoutContent, layoutCopy, layoutFollow, layoutLook, layoutRemark,
          layoutShare, layoutShop, llItem, rlItem, tvAgentName, tvAgentPhone, tvCopy, tvDetails,
          tvInvalid, tvLook, tvMulti, tvName, tvOtherSourceHint, tvPhone, tvRemark, tvShare,
          tvShopName, tvShopNameHint, tvState, tvTime, tvValid);
    }
    // The name has package:type/entry form, for example ending in id/tv_valid when that is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
