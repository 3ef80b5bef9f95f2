/*
 * Gives typed access to the views of the layout_large_set_house_info layout, so callers never call
 * findViewById themselves. The two inflate methods build the view tree from that layout and pass
 * its root to bind. bind looks up each child by resource ID, stops at the first one it cannot
 * find, and otherwise hands them all to the private constructor. The resulting object never
 * changes: every field is final and set once, and getRoot returns the RelativeLayout that the
 * lookups started from. Callers either inflate a new tree or call bind on a view that already
 * holds this layout.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so the only ways to get an instance are inflate and bind, and both go through bind's
 * lookups.
 */
public final class LayoutLargeSetHouseInfoBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot. bind passes the same RelativeLayout here
   * and into layoutHouse, so both fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is filled only from a lookup that bind has already checked
   * against null, so none is null once constructed. The btn fields are declared as TextView, so
   * only TextView methods are available on them through this binding.
   */
  @NonNull
  public final TextView btnCouponDelete;

  @NonNull
  public final TextView btnCouponSelect;

  /**
   * The five EditText fields are the only editable widgets this binding exposes; every other field
   * is a TextView, ImageView, LinearLayout, RelativeLayout or plain View.
   */
  @NonNull
  public final EditText edtHouseAffirmNumber;

  @NonNull
  public final EditText edtHouseArea;

  @NonNull
  public final EditText edtHouseNum;

  @NonNull
  public final EditText etBeforeTax;

  @NonNull
  public final EditText etEstimateProfit;

  @NonNull
  public final ImageView imgActualDateDesc;

  @NonNull
  public final ImageView imgActualHouseArrow;

  @NonNull
  public final ImageView imgCouponArrow;

  @NonNull
  public final ImageView imgHouseArrow;

  @NonNull
  public final ImageView imgHouseType;

  @NonNull
  public final ImageView ivCustomType;

  /**
   * Not found by an ID lookup: bind casts the root view itself into this field, so it is the very
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutHouse;

  @NonNull
  public final LinearLayout layoutHouseNumChoose;

  @NonNull
  public final LinearLayout layoutHouseTab;

  @NonNull
  public final LinearLayout layoutHouseType;

  @NonNull
  public final LinearLayout layoutHouseTypeHide;

  /**
   * The line fields are typed only as View, so callers get no widget-specific methods on them,
   * though they can still change visibility or layout parameters.
   */
  @NonNull
  public final View lineCoupon;

  @NonNull
  public final View lineCustomType;

  @NonNull
  public final View lineEstimateProfit;

  @NonNull
  public final View linePrice;

  @NonNull
  public final View linePrice2;

  /**
   * The ll fields are LinearLayout containers; changing the visibility of one also hides or shows
   * whatever views the layout nests inside it.
   */
  @NonNull
  public final LinearLayout llActualDate;

  @NonNull
  public final LinearLayout llBeforeTax;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponHint;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final LinearLayout llCustomType;

  @NonNull
  public final LinearLayout llCustomTypeHint;

  @NonNull
  public final LinearLayout llEstimateProfit;

  @NonNull
  public final TextView tvActualHouseDate;

  @NonNull
  public final TextView tvActualHouseDateChoose;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponHint;

  @NonNull
  public final TextView tvCouponMode;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponOrderId;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCustomTypeHint;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseBx;

  @NonNull
  public final TextView tvHouseDate;

  @NonNull
  public final TextView tvHouseDateChoose;

  @NonNull
  public final TextView tvHouseHint;

  @NonNull
  public final TextView tvHouseNum;

  @NonNull
  public final TextView tvHouseNumChoose;

  @NonNull
  public final TextView tvHouseNumHint;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHousePt;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvHouseTypeChoose;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTitleBeforeTax;

  @NonNull
  public final TextView tvTitleEstimateProfit;

  /**
   * Stores each argument unchanged and does no checks of its own; it relies on bind having
   * rejected every null first, which is why it stays private.
   */
  private LayoutLargeSetHouseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCouponDelete, @NonNull TextView btnCouponSelect,
      @NonNull EditText edtHouseAffirmNumber, @NonNull EditText edtHouseArea,
      @NonNull EditText edtHouseNum, @NonNull EditText etBeforeTax,
      @NonNull EditText etEstimateProfit, @NonNull ImageView imgActualDateDesc,
      @NonNull ImageView imgActualHouseArrow, @NonNull ImageView imgCouponArrow,
      @NonNull ImageView imgHouseArrow, @NonNull ImageView imgHouseType,
      @NonNull ImageView ivCustomType, @NonNull RelativeLayout layoutHouse,
      @NonNull LinearLayout layoutHouseNumChoose, @NonNull LinearLayout layoutHouseTab,
      @NonNull LinearLayout layoutHouseType, @NonNull LinearLayout layoutHouseTypeHide,
      @NonNull View lineCoupon, @NonNull View lineCustomType, @NonNull View lineEstimateProfit,
      @NonNull View linePrice, @NonNull View linePrice2, @NonNull LinearLayout llActualDate,
      @NonNull LinearLayout llBeforeTax, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCouponHint, @NonNull LinearLayout llCouponInfo,
      @NonNull LinearLayout llCustomType, @NonNull LinearLayout llCustomTypeHint,
      @NonNull LinearLayout llEstimateProfit, @NonNull TextView tvActualHouseDate,
      @NonNull TextView tvActualHouseDateChoose, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponHint, @NonNull TextView tvCouponMode,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponOrderId, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCustomTypeHint,
      @NonNull TextView tvHouseArea, @NonNull TextView tvHouseBx, @NonNull TextView tvHouseDate,
      @NonNull TextView tvHouseDateChoose, @NonNull TextView tvHouseHint,
      @NonNull TextView tvHouseNum, @NonNull TextView tvHouseNumChoose,
      @NonNull TextView tvHouseNumHint, @NonNull TextView tvHousePrice,
      @NonNull TextView tvHousePt, @NonNull TextView tvHouseType,
      @NonNull TextView tvHouseTypeChoose, @NonNull TextView tvSpecial,
      @NonNull TextView tvTitleBeforeTax, @NonNull TextView tvTitleEstimateProfit) {
    this.rootView = rootView;
    this.btnCouponDelete = btnCouponDelete;
    this.btnCouponSelect = btnCouponSelect;
    this.edtHouseAffirmNumber = edtHouseAffirmNumber;
    this.edtHouseArea = edtHouseArea;
    this.edtHouseNum = edtHouseNum;
    this.etBeforeTax = etBeforeTax;
    this.etEstimateProfit = etEstimateProfit;
    this.imgActualDateDesc = imgActualDateDesc;
    this.imgActualHouseArrow = imgActualHouseArrow;
    this.imgCouponArrow = imgCouponArrow;
    this.imgHouseArrow = imgHouseArrow;
    this.imgHouseType = imgHouseType;
    this.ivCustomType = ivCustomType;
    this.layoutHouse = layoutHouse;
    this.layoutHouseNumChoose = layoutHouseNumChoose;
    this.layoutHouseTab = layoutHouseTab;
    this.layoutHouseType = layoutHouseType;
    this.layoutHouseTypeHide = layoutHouseTypeHide;
    this.lineCoupon = lineCoupon;
    this.lineCustomType = lineCustomType;
    this.lineEstimateProfit = lineEstimateProfit;
    this.linePrice = linePrice;
    this.linePrice2 = linePrice2;
    this.llActualDate = llActualDate;
    this.llBeforeTax = llBeforeTax;
    this.llCoupon = llCoupon;
    this.llCouponHint = llCouponHint;
    this.llCouponInfo = llCouponInfo;
    this.llCustomType = llCustomType;
    this.llCustomTypeHint = llCustomTypeHint;
    this.llEstimateProfit = llEstimateProfit;
    this.tvActualHouseDate = tvActualHouseDate;
    this.tvActualHouseDateChoose = tvActualHouseDateChoose;
    this.tvCoupon = tvCoupon;
    this.tvCouponHint = tvCouponHint;
    this.tvCouponMode = tvCouponMode;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponName = tvCouponName;
    this.tvCouponOrderId = tvCouponOrderId;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCustomTypeHint = tvCustomTypeHint;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseBx = tvHouseBx;
    this.tvHouseDate = tvHouseDate;
    this.tvHouseDateChoose = tvHouseDateChoose;
    this.tvHouseHint = tvHouseHint;
    this.tvHouseNum = tvHouseNum;
    this.tvHouseNumChoose = tvHouseNumChoose;
    this.tvHouseNumHint = tvHouseNumHint;
    this.tvHousePrice = tvHousePrice;
    this.tvHousePt = tvHousePt;
    this.tvHouseType = tvHouseType;
    this.tvHouseTypeChoose = tvHouseTypeChoose;
    this.tvSpecial = tvSpecial;
    this.tvTitleBeforeTax = tvTitleBeforeTax;
    this.tvTitleEstimateProfit = tvTitleEstimateProfit;
  }

  /**
   * Returns the root captured at bind time. Repeated calls give the same RelativeLayout, which the
   * caller must place in a window or a parent before it is shown.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent. LayoutInflater then has no parent from which to build
   * LayoutParams for the root, so the caller must add the root somewhere before it shows.
   */
  @NonNull
  public static LayoutLargeSetHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, LayoutParams of the parent's type are built from the root's layout
   * attributes even when attachToParent is false.
   */
  @NonNull
  public static LayoutLargeSetHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and any adding is done by hand below. If
    // LayoutInflater attached the view, it would return the parent instead of the layout's root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.layout_large_set_house_info, parent, false);
    // Passing true with a null parent reaches parent.addView and throws a NullPointerException, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a missing ID fails only after the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout, or any RelativeLayout whose descendants carry every listed
   * ID. Another tree fails with the NullPointerException at the end, or with a ClassCastException
   * from the RelativeLayout casts.
   */
  @NonNull
  public static LayoutLargeSetHouseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is a single exit for failures. Any lookup that returns null breaks out of
    // it and skips the return, so control falls through to the exception code after the block. id
    // is declared outside the block so its last value survives the break.
    missingId: {
      // id is assigned before each lookup, not after, so after a break it still holds the ID that
      // was not found. If btn_coupon_delete and tv_special were both absent, the order here means
      // the error names btn_coupon_delete, the first one checked.
      id = R.id.btn_coupon_delete;
      // findChildViewById searches the views under the root and returns null instead of throwing
      // when nothing matches; that null is what each check below tests.
      TextView btnCouponDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponDelete == null) {
        break missingId;
      }

      id = R.id.btn_coupon_select;
      TextView btnCouponSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponSelect == null) {
        break missingId;
      }

      id = R.id.edt_house_affirm_number;
      EditText edtHouseAffirmNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtHouseAffirmNumber == null) {
        break missingId;
      }

      id = R.id.edt_house_area;
      EditText edtHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (edtHouseArea == null) {
        break missingId;
      }

      id = R.id.edt_house_num;
      EditText edtHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (edtHouseNum == null) {
        break missingId;
      }

      id = R.id.et_before_tax;
      EditText etBeforeTax = ViewBindings.findChildViewById(rootView, id);
      if (etBeforeTax == null) {
        break missingId;
      }

      id = R.id.et_estimate_profit;
      EditText etEstimateProfit = ViewBindings.findChildViewById(rootView, id);
      if (etEstimateProfit == null) {
        break missingId;
      }

      id = R.id.img_actual_date_desc;
      ImageView imgActualDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgActualDateDesc == null) {
        break missingId;
      }

      id = R.id.img_actual_house_arrow;
      ImageView imgActualHouseArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgActualHouseArrow == null) {
        break missingId;
      }

      id = R.id.img_coupon_arrow;
      ImageView imgCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponArrow == null) {
        break missingId;
      }

      id = R.id.img_house_arrow;
      ImageView imgHouseArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseArrow == null) {
        break missingId;
      }

      id = R.id.img_house_type;
      ImageView imgHouseType = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseType == null) {
        break missingId;
      }

      id = R.id.iv_custom_type;
      ImageView ivCustomType = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomType == null) {
        break missingId;
      }

      // No lookup here: the root is cast and used directly, so layoutHouse and rootView are the
      // same RelativeLayout. If the root is not a RelativeLayout, this cast throws
      // ClassCastException, but only after the thirteen lookups above have all succeeded, because
      // a missing one breaks out first.
      RelativeLayout layoutHouse = (RelativeLayout) rootView;

      id = R.id.layout_house_num_choose;
      LinearLayout layoutHouseNumChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseNumChoose == null) {
        break missingId;
      }

      id = R.id.layout_house_tab;
      LinearLayout layoutHouseTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseTab == null) {
        break missingId;
      }

      id = R.id.layout_house_type;
      LinearLayout layoutHouseType = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseType == null) {
        break missingId;
      }

      id = R.id.layout_house_type_hide;
      LinearLayout layoutHouseTypeHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseTypeHide == null) {
        break missingId;
      }

      // Looked up as a plain View, so a widget of any type carrying this ID passes the check.
      id = R.id.line_coupon;
      View lineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lineCoupon == null) {
        break missingId;
      }

      id = R.id.line_custom_type;
      View lineCustomType = ViewBindings.findChildViewById(rootView, id);
      if (lineCustomType == null) {
        break missingId;
      }

      id = R.id.line_estimate_profit;
      View lineEstimateProfit = ViewBindings.findChildViewById(rootView, id);
      if (lineEstimateProfit == null) {
        break missingId;
      }

      id = R.id.line_price;
      View linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.line_price2;
      View linePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (linePrice2 == null) {
        break missingId;
      }

      id = R.id.ll_actual_date;
      LinearLayout llActualDate = ViewBindings.findChildViewById(rootView, id);
      if (llActualDate == null) {
        break missingId;
      }

      id = R.id.ll_before_tax;
      LinearLayout llBeforeTax = ViewBindings.findChildViewById(rootView, id);
      if (llBeforeTax == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_hint;
      LinearLayout llCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (llCouponHint == null) {
        break missingId;
      }

      id = R.id.ll_coupon_info;
      LinearLayout llCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.ll_custom_type;
      LinearLayout llCustomType = ViewBindings.findChildViewById(rootView, id);
      if (llCustomType == null) {
        break missingId;
      }

      id = R.id.ll_custom_type_hint;
      LinearLayout llCustomTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTypeHint == null) {
        break missingId;
      }

      id = R.id.ll_estimate_profit;
      LinearLayout llEstimateProfit = ViewBindings.findChildViewById(rootView, id);
      if (llEstimateProfit == null) {
        break missingId;
      }

      id = R.id.tv_actual_house_date;
      TextView tvActualHouseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualHouseDate == null) {
        break missingId;
      }

      id = R.id.tv_actual_house_date_choose;
      TextView tvActualHouseDateChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvActualHouseDateChoose == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_hint;
      TextView tvCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHint == null) {
        break missingId;
      }

      id = R.id.tv_coupon_mode;
      TextView tvCouponMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_order_id;
      TextView tvCouponOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOrderId == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_type_hint;
      TextView tvCustomTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_house_area;
      TextView tvHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_house_bx;
      TextView tvHouseBx = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseBx == null) {
        break missingId;
      }

      id = R.id.tv_house_date;
      TextView tvHouseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDate == null) {
        break missingId;
      }

      id = R.id.tv_house_date_choose;
      TextView tvHouseDateChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDateChoose == null) {
        break missingId;
      }

      id = R.id.tv_house_hint;
      TextView tvHouseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseHint == null) {
        break missingId;
      }

      id = R.id.tv_house_num;
      TextView tvHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNum == null) {
        break missingId;
      }

      id = R.id.tv_house_num_choose;
      TextView tvHouseNumChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumChoose == null) {
        break missingId;
      }

      id = R.id.tv_house_num_hint;
      TextView tvHouseNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumHint == null) {
        break missingId;
      }

      id = R.id.tv_house_price;
      TextView tvHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_house_pt;
      TextView tvHousePt = ViewBindings.findChildViewById(rootView, id);
      if (tvHousePt == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_house_type_choose;
      TextView tvHouseTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTypeChoose == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_title_before_tax;
      TextView tvTitleBeforeTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBeforeTax == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every lookup found its view.
      id = R.id.tv_title_estimate_profit;
      TextView tvTitleEstimateProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEstimateProfit == null) {
        break missingId;
      }

      // rootView is cast again for the root field and also passed as layoutHouse, so the
      // constructor receives the same view twice.
      return new LayoutLargeSetHouseInfoBinding((RelativeLayout) rootView, btnCouponDelete,
          btnCouponSelect, edtHouseAffirmNumber, edtHouseArea, edtHouseNum, etBeforeTax,
          etEstimateProfit, imgActualDateDesc, imgActualHouseArrow, imgCouponArrow, imgHouseArrow,
          imgHouseType, ivCustomType, layoutHouse, layoutHouseNumChoose, layoutHouseTab,
          layoutHouseType, layoutHouseTypeHide, lineCoupon, lineCustomType, lineEstimateProfit,
          linePrice, linePrice2, llActualDate, llBeforeTax, llCoupon, llCouponHint, llCouponInfo,
          llCustomType, llCustomTypeHint, llEstimateProfit, tvActualHouseDate,
          tvActualHouseDateChoose, tvCoupon, tvCouponHint, tvCouponMode, tvCouponMoney, tvCouponName,
          tvCouponOrderId, tvCouponTime, tvCouponTitle, tvCustomTypeHint, tvHouseArea, tvHouseBx,
          tvHouseDate, tvHouseDateChoose, tvHouseHint, tvHouseNum, tvHouseNumChoose, tvHouseNumHint,
          tvHousePrice, tvHousePt, tvHouseType, tvHouseTypeChoose, tvSpecial, tvTitleBeforeTax,
          tvTitleEstimateProfit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the absent view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind need no throws clause. The failure
    // surfaces as soon as the binding is created, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
