/*
 * Binds the item_report_house layout, rooted in a RelativeLayout, to thirteen typed child
 * references, among them an EditText, a CircularImageView from com.fy.androidlibrary.widget and a
 * plain View. inflate builds the tree and hands its root to bind. bind looks up each child in a
 * fixed order, stores it in a public final field, and throws a NullPointerException naming the
 * first ID it cannot find. Because bind checks every reference before the constructor runs, any
 * binding that exists has no null fields.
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

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;

/**
 * Instances come only from bind; the private constructor does no checks of its own.
 */
public final class ItemReportHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Declared as CircularImageView, so in bind the generic lookup result is cast to that class. If
   * the view with this ID is of another type, bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView imgHouse;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutHouseName;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvReportHint;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewDivide;

  private ItemReportHouseBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtRemark,
      @NonNull ImageView imgCheck, @NonNull CircularImageView imgHouse,
      @NonNull LinearLayout layoutDetails, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutHouseName, @NonNull TextView tvChange, @NonNull TextView tvFollow,
      @NonNull TextView tvHouseAddress, @NonNull TextView tvHouseName,
      @NonNull TextView tvReportHint, @NonNull TextView tvTime, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.imgCheck = imgCheck;
    this.imgHouse = imgHouse;
    this.layoutDetails = layoutDetails;
    this.layoutEdit = layoutEdit;
    this.layoutHouseName = layoutHouseName;
    this.tvChange = tvChange;
    this.tvFollow = tvFollow;
    this.tvHouseAddress = tvHouseAddress;
    this.tvHouseName = tvHouseName;
    this.tvReportHint = tvReportHint;
    this.tvTime = tvTime;
    this.viewDivide = viewDivide;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view to attach to a hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams, because the inflater is told not to attach. Attachment
    // happens below instead.
    View root = inflater.inflate(R.layout.item_report_house, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. Either way, bind receives the root,
      // not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup skip the constructor call and fall through to the throw,
    // with id still set to the failing ID.
    missingId: {
      id = R.id.edt_remark;
      // findChildViewById returns null when no view under rootView has this ID, which triggers the
      // break.
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_house;
      CircularImageView imgHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgHouse == null) {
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

      id = R.id.layout_house_name;
      LinearLayout layoutHouseName = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseName == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_house_address;
      TextView tvHouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_report_hint;
      TextView tvReportHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReportHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only once all thirteen views are found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemReportHouseBinding((RelativeLayout) rootView, edtRemark, imgCheck, imgHouse,
          layoutDetails, layoutEdit, layoutHouseName, tvChange, tvFollow, tvHouseAddress,
          tvHouseName, tvReportHint, tvTime, viewDivide);
    }
    // Example: if tv_report_hint is absent, ten lookups succeed, id is R.id.tv_report_hint, and
    // the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
