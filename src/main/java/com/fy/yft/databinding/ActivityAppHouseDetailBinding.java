/*
 * Wraps the view tree of the activity_app_house_detail layout, whose root is a LinearLayout, and
 * exposes 31 of its descendants as typed, non-null public fields. The inflate overloads build the
 * tree from the layout resource and hand its root to bind. bind looks up every required child by
 * ID in a fixed order and only then calls the private constructor. If any lookup fails, bind
 * throws before an instance exists, so a constructed binding never holds a missing view.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fy.androidlibrary.widget.CircularFrameLayout;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

public final class ActivityAppHouseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a layout with another root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set only from a non-null lookup result in bind, so
   * callers need no null checks.
   */
  @NonNull
  public final CircularFrameLayout cfBack;

  @NonNull
  public final CircularFrameLayout cfCollect;

  @NonNull
  public final CircularFrameLayout cfEdit;

  @NonNull
  public final CircularFrameLayout cfShare;

  @NonNull
  public final FrameLayout flBasic;

  @NonNull
  public final FrameLayout flBrokerage;

  @NonNull
  public final FrameLayout flDynamic;

  @NonNull
  public final FrameLayout flGuideRule;

  @NonNull
  public final FrameLayout flSale;

  @NonNull
  public final FrameLayout flSalePoint;

  @NonNull
  public final FrameLayout flUnwritten;

  /**
   * The Guidelines are looked up and null-checked like any other child, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ColorImageView imgBack;

  @NonNull
  public final ColorImageView imgCollect;

  @NonNull
  public final ColorImageView imgEdit;

  /**
   * bind assigns the lookup result to this declared type, so changing the widget class in the
   * layout without changing this field fails with a ClassCastException at bind time.
   */
  @NonNull
  public final ViewPager imgPager;

  @NonNull
  public final ColorImageView imgShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final XNestedScrollView nestedScroll;

  @NonNull
  public final FrameLayout rfBack;

  @NonNull
  public final FrameLayout rfCollect;

  @NonNull
  public final FrameLayout rfEdit;

  @NonNull
  public final FrameLayout rfShare;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBorrow;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPagerIndex;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null; it
   * stores the references as given and validates nothing itself.
   */
  private ActivityAppHouseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircularFrameLayout cfBack, @NonNull CircularFrameLayout cfCollect,
      @NonNull CircularFrameLayout cfEdit, @NonNull CircularFrameLayout cfShare,
      @NonNull FrameLayout flBasic, @NonNull FrameLayout flBrokerage,
      @NonNull FrameLayout flDynamic, @NonNull FrameLayout flGuideRule, @NonNull FrameLayout flSale,
      @NonNull FrameLayout flSalePoint, @NonNull FrameLayout flUnwritten,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ColorImageView imgBack,
      @NonNull ColorImageView imgCollect, @NonNull ColorImageView imgEdit,
      @NonNull ViewPager imgPager, @NonNull ColorImageView imgShare, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llIcon,
      @NonNull XNestedScrollView nestedScroll, @NonNull FrameLayout rfBack,
      @NonNull FrameLayout rfCollect, @NonNull FrameLayout rfEdit, @NonNull FrameLayout rfShare,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvBorrow, @NonNull TextView tvJoin,
      @NonNull TextView tvPagerIndex, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.cfBack = cfBack;
    this.cfCollect = cfCollect;
    this.cfEdit = cfEdit;
    this.cfShare = cfShare;
    this.flBasic = flBasic;
    this.flBrokerage = flBrokerage;
    this.flDynamic = flDynamic;
    this.flGuideRule = flGuideRule;
    this.flSale = flSale;
    this.flSalePoint = flSalePoint;
    this.flUnwritten = flUnwritten;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imgBack = imgBack;
    this.imgCollect = imgCollect;
    this.imgEdit = imgEdit;
    this.imgPager = imgPager;
    this.imgShare = imgShare;
    this.llBottom = llBottom;
    this.llCall = llCall;
    this.llIcon = llIcon;
    this.nestedScroll = nestedScroll;
    this.rfBack = rfBack;
    this.rfCollect = rfCollect;
    this.rfEdit = rfEdit;
    this.rfShare = rfShare;
    this.toolbar = toolbar;
    this.tvBorrow = tvBorrow;
    this.tvJoin = tvJoin;
    this.tvPagerIndex = tvPagerIndex;
    this.tvReport = tvReport;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means no parent is used to create the root's layout parameters and
   * nothing is attached.
   */
  @NonNull
  public static ActivityAppHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the parent is dereferenced in addView;
   * with false the parent may be null.
   */
  @NonNull
  public static ActivityAppHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent, which
    // is the view bind needs; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_app_house_detail, parent, false);
    // The view is added before bind runs, so if bind throws, the root is already attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from cf_back to tv_report, and the first absent ID stops the sequence.
   */
  @NonNull
  public static ActivityAppHouseDetailBinding bind(@NonNull View rootView) {
    // Assigned before each search so that, after a break, it holds exactly the ID that was not
    // found.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out to the error path below,
    // while full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView; a null result means no matching
      // descendant was found.
      id = R.id.cf_back;
      CircularFrameLayout cfBack = ViewBindings.findChildViewById(rootView, id);
      if (cfBack == null) {
        break missingId;
      }

      id = R.id.cf_collect;
      CircularFrameLayout cfCollect = ViewBindings.findChildViewById(rootView, id);
      if (cfCollect == null) {
        break missingId;
      }

      id = R.id.cf_edit;
      CircularFrameLayout cfEdit = ViewBindings.findChildViewById(rootView, id);
      if (cfEdit == null) {
        break missingId;
      }

      id = R.id.cf_share;
      CircularFrameLayout cfShare = ViewBindings.findChildViewById(rootView, id);
      if (cfShare == null) {
        break missingId;
      }

      id = R.id.fl_basic;
      FrameLayout flBasic = ViewBindings.findChildViewById(rootView, id);
      if (flBasic == null) {
        break missingId;
      }

      id = R.id.fl_brokerage;
      FrameLayout flBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (flBrokerage == null) {
        break missingId;
      }

      id = R.id.fl_dynamic;
      FrameLayout flDynamic = ViewBindings.findChildViewById(rootView, id);
      if (flDynamic == null) {
        break missingId;
      }

      id = R.id.fl_guide_rule;
      FrameLayout flGuideRule = ViewBindings.findChildViewById(rootView, id);
      if (flGuideRule == null) {
        break missingId;
      }

      // Worked case: if the layout lacked fl_sale, the eight lookups from cf_back through
      // fl_guide_rule succeed, this ninth returns null, and the exception names fl_sale because id
      // still holds R.id.fl_sale.
      id = R.id.fl_sale;
      FrameLayout flSale = ViewBindings.findChildViewById(rootView, id);
      if (flSale == null) {
        break missingId;
      }

      id = R.id.fl_sale_point;
      FrameLayout flSalePoint = ViewBindings.findChildViewById(rootView, id);
      if (flSalePoint == null) {
        break missingId;
      }

      id = R.id.fl_unwritten;
      FrameLayout flUnwritten = ViewBindings.findChildViewById(rootView, id);
      if (flUnwritten == null) {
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

      id = R.id.img_back;
      ColorImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ColorImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ColorImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_pager;
      ViewPager imgPager = ViewBindings.findChildViewById(rootView, id);
      if (imgPager == null) {
        break missingId;
      }

      id = R.id.img_share;
      ColorImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      XNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rf_back;
      FrameLayout rfBack = ViewBindings.findChildViewById(rootView, id);
      if (rfBack == null) {
        break missingId;
      }

      id = R.id.rf_collect;
      FrameLayout rfCollect = ViewBindings.findChildViewById(rootView, id);
      if (rfCollect == null) {
        break missingId;
      }

      id = R.id.rf_edit;
      FrameLayout rfEdit = ViewBindings.findChildViewById(rootView, id);
      if (rfEdit == null) {
        break missingId;
      }

      id = R.id.rf_share;
      FrameLayout rfShare = ViewBindings.findChildViewById(rootView, id);
      if (rfShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_borrow;
      TextView tvBorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrow == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_pager_index;
      TextView tvPagerIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerIndex == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null; the root cast happens here, so a wrong
      // root type surfaces only after every child was found.
      return new ActivityAppHouseDetailBinding((LinearLayout) rootView, cfBack, cfCollect, cfEdit,
          cfShare, flBasic, flBrokerage, flDynamic, flGuideRule, flSale, flSalePoint, flUnwritten,
          guideLeft, guideRight, imgBack, imgCollect, imgEdit, imgPager, imgShare, llBottom, llCall,
          llIcon, nestedScroll, rfBack, rfCollect, rfEdit, rfShare, toolbar, tvBorrow, tvJoin,
          tvPagerIndex, tvReport);
    }
    // Converts the numeric ID into its full package:type/entry resource name for the message; the
    // local String may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and through both inflate overloads, so no binding object is returned
    // for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
