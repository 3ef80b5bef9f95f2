/*
 * Gives typed access to the views of the activity_app_brokerage_borrow_detail layout, whose root
 * must be a LinearLayout. inflate builds the view tree from that layout, optionally attaches it to
 * a parent, and hands the root to bind. bind looks up every expected child by ID in a fixed order,
 * and only when all lookups succeed does it pass the views to the private constructor, which
 * stores them in final fields. A binding is therefore never created with a missing view: the first
 * ID that cannot be found stops bind with a NullPointerException naming that resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;

/**
 * Holds one final reference per bound view, set once in the constructor, so a binding describes a
 * single inflated tree and has to be rebuilt through bind if that tree is inflated again.
 */
public final class ActivityAppBrokerageBorrowDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, found below the root by its ID; bind never stores null here,
   * which is what the annotation records.
   */
  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imgIcon;

  /**
   * imgPro1 to imgPro4, linePro1 to linePro3, tvState1 to tvState4 and tvTime1 to tvTime4 are
   * separate fields rather than arrays, so code that updates them as a sequence has to name each
   * one.
   */
  @NonNull
  public final CircularImageView imgPro1;

  @NonNull
  public final CircularImageView imgPro2;

  @NonNull
  public final CircularImageView imgPro3;

  @NonNull
  public final CircularImageView imgPro4;

  /**
   * index, the linePro views and viewGap are typed only as View, so anything beyond View methods
   * needs a cast by the caller.
   */
  @NonNull
  public final View index;

  @NonNull
  public final View linePro1;

  @NonNull
  public final View linePro2;

  @NonNull
  public final View linePro3;

  @NonNull
  public final LinearLayout llBrokerageInfo;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyDateDes;

  @NonNull
  public final TextView tvApplyHouseCount;

  @NonNull
  public final TextView tvApplyHouseCountDes;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvApplyNumDes;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final TextView tvPaymentsDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateDes;

  @NonNull
  public final TextView tvSignDes;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final TextView tvState4;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final View viewGap;

  /**
   * Private so that bind is the only way to build a binding; it receives views already checked for
   * null, in the order bind found them, and only copies references without touching the views.
   */
  private ActivityAppBrokerageBorrowDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constrain, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ImageView imgIcon,
      @NonNull CircularImageView imgPro1, @NonNull CircularImageView imgPro2,
      @NonNull CircularImageView imgPro3, @NonNull CircularImageView imgPro4, @NonNull View index,
      @NonNull View linePro1, @NonNull View linePro2, @NonNull View linePro3,
      @NonNull LinearLayout llBrokerageInfo, @NonNull TextView tvApplyDate,
      @NonNull TextView tvApplyDateDes, @NonNull TextView tvApplyHouseCount,
      @NonNull TextView tvApplyHouseCountDes, @NonNull TextView tvApplyNum,
      @NonNull TextView tvApplyNumDes, @NonNull TextView tvHouseTitle, @NonNull TextView tvPayments,
      @NonNull TextView tvPaymentsDes, @NonNull TextView tvPrice, @NonNull TextView tvRate,
      @NonNull TextView tvRateDes, @NonNull TextView tvSignDes, @NonNull TextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView tvState3, @NonNull TextView tvState4,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTime4, @NonNull View viewGap) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imgIcon = imgIcon;
    this.imgPro1 = imgPro1;
    this.imgPro2 = imgPro2;
    this.imgPro3 = imgPro3;
    this.imgPro4 = imgPro4;
    this.index = index;
    this.linePro1 = linePro1;
    this.linePro2 = linePro2;
    this.linePro3 = linePro3;
    this.llBrokerageInfo = llBrokerageInfo;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDateDes = tvApplyDateDes;
    this.tvApplyHouseCount = tvApplyHouseCount;
    this.tvApplyHouseCountDes = tvApplyHouseCountDes;
    this.tvApplyNum = tvApplyNum;
    this.tvApplyNumDes = tvApplyNumDes;
    this.tvHouseTitle = tvHouseTitle;
    this.tvPayments = tvPayments;
    this.tvPaymentsDes = tvPaymentsDes;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvRateDes = tvRateDes;
    this.tvSignDes = tvSignDes;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvState4 = tvState4;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.viewGap = viewGap;
  }

  /**
   * Returns the same root object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityAppBrokerageBorrowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the inflater uses it to create the root's layout parameters;
   * attachToParent true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityAppBrokerageBorrowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout root itself
    // rather than the parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_app_brokerage_borrow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks views in a fixed order, constrain first and viewGap last, stopping at the first null.
   * For example, if the layout lacked tv_price, the lookups up to tv_payments_des succeed, id is
   * left at R.id.tv_price, and the views after it are never looked for. The final cast throws
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityAppBrokerageBorrowDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is reassigned before each lookup so that, when a break happens, it holds the ID of the
    // view that was missing.
    missingId: {
      id = R.id.constrain;
      // ViewBindings.findChildViewById searches the descendants of rootView, so the root itself
      // never matches here; the result type comes from the variable, so a view of another class
      // under this ID fails with ClassCastException instead of being reported as missing.
      ConstraintLayout constrain = ViewBindings.findChildViewById(rootView, id);
      if (constrain == null) {
        break missingId;
      }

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

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // img_pro1 through img_pro4 are checked one by one; any single one missing stops bind even
      // if the other three exist.
      id = R.id.img_pro1;
      CircularImageView imgPro1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro1 == null) {
        break missingId;
      }

      id = R.id.img_pro2;
      CircularImageView imgPro2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro2 == null) {
        break missingId;
      }

      id = R.id.img_pro3;
      CircularImageView imgPro3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro3 == null) {
        break missingId;
      }

      id = R.id.img_pro4;
      CircularImageView imgPro4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro4 == null) {
        break missingId;
      }

      id = R.id.index;
      View index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // The three line_pro views are checked only after all four img_pro views, so a layout
      // missing both img_pro4 and line_pro1 reports img_pro4.
      id = R.id.line_pro1;
      View linePro1 = ViewBindings.findChildViewById(rootView, id);
      if (linePro1 == null) {
        break missingId;
      }

      id = R.id.line_pro2;
      View linePro2 = ViewBindings.findChildViewById(rootView, id);
      if (linePro2 == null) {
        break missingId;
      }

      id = R.id.line_pro3;
      View linePro3 = ViewBindings.findChildViewById(rootView, id);
      if (linePro3 == null) {
        break missingId;
      }

      id = R.id.ll_brokerage_info;
      LinearLayout llBrokerageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerageInfo == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_date_des;
      TextView tvApplyDateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDateDes == null) {
        break missingId;
      }

      id = R.id.tv_apply_house_count;
      TextView tvApplyHouseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyHouseCount == null) {
        break missingId;
      }

      id = R.id.tv_apply_house_count_des;
      TextView tvApplyHouseCountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyHouseCountDes == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_apply_num_des;
      TextView tvApplyNumDes = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumDes == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      TextView tvHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_payments;
      TextView tvPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvPayments == null) {
        break missingId;
      }

      id = R.id.tv_payments_des;
      TextView tvPaymentsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_des;
      TextView tvRateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDes == null) {
        break missingId;
      }

      id = R.id.tv_sign_des;
      TextView tvSignDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDes == null) {
        break missingId;
      }

      // All four tv_state views are checked before any tv_time view, so a layout missing both
      // tv_state4 and tv_time1 reports tv_state4.
      id = R.id.tv_state1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state3;
      TextView tvState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvState3 == null) {
        break missingId;
      }

      id = R.id.tv_state4;
      TextView tvState4 = ViewBindings.findChildViewById(rootView, id);
      if (tvState4 == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      // viewGap is the last lookup; reaching the return below means all 35 child views were found.
      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // Arguments follow the field order, which is also the lookup order; adding a view means
      // adding it to the fields, the constructor, the lookups and this call in matching position.
      return new ActivityAppBrokerageBorrowDetailBinding((LinearLayout) rootView, constrain,
          guideLeft, guideRight, imgIcon, imgPro1, imgPro2, imgPro3, imgPro4, index, linePro1,
          linePro2, linePro3, llBrokerageInfo, tvApplyDate, tvApplyDateDes, tvApplyHouseCount,
          tvApplyHouseCountDes, tvApplyNum, tvApplyNumDes, tvHouseTitle, tvPayments, tvPaymentsDes,
          tvPrice, tvRate, tvRateDes, tvSignDes, tvState1, tvState2, tvState3, tvState4, tvTime1,
          tvTime2, tvTime3, tvTime4, viewGap);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry, or throws Resources.NotFoundException if rootView's resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that full resource name, for example package:id/tv_price in the trace
    // on bind above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
