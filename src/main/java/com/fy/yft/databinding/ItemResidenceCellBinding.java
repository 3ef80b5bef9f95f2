/*
 * Wraps the views of the item_residence_cell layout in one object, so callers reach each child
 * through a typed field instead of searching by id. The inflate overloads build the view tree from
 * the layout and hand its root to bind. bind looks up every required child in a fixed order and
 * passes them all to the private constructor. Each field is final and set once, and holds the same
 * view object that sits in the tree. A missing child stops bind with an exception naming the first
 * absent id.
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

/**
 * Every field is non-null after construction, because bind is the only caller of the private
 * constructor and it returns before building one if any lookup comes back null.
 */
public final class ItemResidenceCellBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also exposed publicly as layoutContent, because
   * bind casts rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCallAgent;

  @NonNull
  public final ImageView imgCallMaintain;

  @NonNull
  public final ImageView imgCallReport;

  @NonNull
  public final LinearLayout layoutAgent;

  @NonNull
  public final LinearLayout layoutChannel;

  /**
   * Not looked up by id: bind assigns the root view itself here, so layoutContent and getRoot()
   * always refer to the same object.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutFlod;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutMaintain;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFlod;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvMaintainName;

  @NonNull
  public final TextView tvMulti;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateLeft;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValid;

  /**
   * Stores each view as given, with no checks of its own; the non-null guarantee comes entirely
   * from bind rejecting every null lookup before it calls this.
   */
  private ItemResidenceCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCallAgent, @NonNull ImageView imgCallMaintain,
      @NonNull ImageView imgCallReport, @NonNull LinearLayout layoutAgent,
      @NonNull LinearLayout layoutChannel, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutCopy, @NonNull LinearLayout layoutFlod,
      @NonNull LinearLayout layoutFollow, @NonNull LinearLayout layoutMaintain,
      @NonNull LinearLayout layoutRemark, @NonNull LinearLayout layoutReport,
      @NonNull LinearLayout layoutShop, @NonNull TextView tvAgentName, @NonNull TextView tvChannel,
      @NonNull TextView tvChannelName, @NonNull TextView tvCopy, @NonNull TextView tvFlod,
      @NonNull TextView tvInvalid, @NonNull TextView tvMaintainName, @NonNull TextView tvMulti,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvProject,
      @NonNull TextView tvRemark, @NonNull TextView tvReportName, @NonNull TextView tvShopName,
      @NonNull TextView tvState, @NonNull TextView tvStateLeft, @NonNull TextView tvTime,
      @NonNull TextView tvValid) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgCallAgent = imgCallAgent;
    this.imgCallMaintain = imgCallMaintain;
    this.imgCallReport = imgCallReport;
    this.layoutAgent = layoutAgent;
    this.layoutChannel = layoutChannel;
    this.layoutContent = layoutContent;
    this.layoutCopy = layoutCopy;
    this.layoutFlod = layoutFlod;
    this.layoutFollow = layoutFollow;
    this.layoutMaintain = layoutMaintain;
    this.layoutRemark = layoutRemark;
    this.layoutReport = layoutReport;
    this.layoutShop = layoutShop;
    this.tvAgentName = tvAgentName;
    this.tvChannel = tvChannel;
    this.tvChannelName = tvChannelName;
    this.tvCopy = tvCopy;
    this.tvFlod = tvFlod;
    this.tvInvalid = tvInvalid;
    this.tvMaintainName = tvMaintainName;
    this.tvMulti = tvMulti;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProject = tvProject;
    this.tvRemark = tvRemark;
    this.tvReportName = tvReportName;
    this.tvShopName = tvShopName;
    this.tvState = tvState;
    this.tvStateLeft = tvStateLeft;
    this.tvTime = tvTime;
    this.tvValid = tvValid;
  }

  /**
   * Returns the root already typed as LinearLayout, so callers can add it to a parent or call
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is known: it passes null and false, so the tree is built without
   * parent layout params and is left detached.
   */
  @NonNull
  public static ItemResidenceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly. Passing a parent with attachToParent false still lets the root
   * get layout params suited to that parent, and leaves attaching to the caller.
   */
  @NonNull
  public static ItemResidenceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the layout's own root rather than parent.
    // Attaching is done separately below so that bind always receives the item root, which the
    // lookups and casts in bind depend on.
    View root = inflater.inflate(R.layout.item_residence_cell, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child; with parent null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its tree contains every id below and its
   * root is a LinearLayout. Otherwise it throws NullPointerException for a missing id, or
   * ClassCastException at the root cast.
   */
  @NonNull
  public static ItemResidenceCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one jumps out with the id to report.
    int id;
    // A successful run returns from inside this labeled block, so the code after it is reached
    // only through a break, with id still holding the lookup that failed. Lookups run in field
    // order, so only the first absent id is reported. For example, if img_arrow exists but
    // img_call_agent does not, the second break fires with id equal to R.id.img_call_agent and no
    // later view is searched.
    missingId: {
      id = R.id.img_arrow;
      // findChildViewById searches the views inside rootView, not rootView itself, which is why
      // layoutContent below is taken from the root by a cast instead.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_call_agent;
      ImageView imgCallAgent = ViewBindings.findChildViewById(rootView, id);
      if (imgCallAgent == null) {
        break missingId;
      }

      id = R.id.img_call_maintain;
      ImageView imgCallMaintain = ViewBindings.findChildViewById(rootView, id);
      if (imgCallMaintain == null) {
        break missingId;
      }

      id = R.id.img_call_report;
      ImageView imgCallReport = ViewBindings.findChildViewById(rootView, id);
      if (imgCallReport == null) {
        break missingId;
      }

      id = R.id.layout_agent;
      LinearLayout layoutAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgent == null) {
        break missingId;
      }

      id = R.id.layout_channel;
      LinearLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      // No lookup for this field: the root view itself is used, cast to LinearLayout. A root of
      // another type fails here with ClassCastException, before the remaining lookups run.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.layout_copy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_flod;
      LinearLayout layoutFlod = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlod == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_maintain;
      LinearLayout layoutMaintain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintain == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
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

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_flod;
      TextView tvFlod = ViewBindings.findChildViewById(rootView, id);
      if (tvFlod == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_maintain_name;
      TextView tvMaintainName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainName == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_left;
      TextView tvStateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLeft == null) {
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

      // Reached only when all 31 lookups succeeded. rootView is cast a second time for the root
      // field, so root and layoutContent end up as the same object and the constructor gets 33
      // views in total.
      return new ItemResidenceCellBinding((LinearLayout) rootView, imgArrow, imgCallAgent,
          imgCallMaintain, imgCallReport, layoutAgent, layoutChannel, layoutContent, layoutCopy,
          layoutFlod, layoutFollow, layoutMaintain, layoutRemark, layoutReport, layoutShop,
          tvAgentName, tvChannel, tvChannelName, tvCopy, tvFlod, tvInvalid, tvMaintainName, tvMulti,
          tvName, tvPhone, tvProject, tvRemark, tvReportName, tvShopName, tvState, tvStateLeft,
          tvTime, tvValid);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path: the caller gets an unchecked NullPointerException whose
    // message ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
