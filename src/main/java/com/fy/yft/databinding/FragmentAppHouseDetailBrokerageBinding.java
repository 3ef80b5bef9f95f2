/*
 * Binds the views of the fragment_app_house_detail_brokerage layout, whose root is a LinearLayout,
 * to typed final fields. The inflate overloads build the tree and delegate to bind, which looks up
 * ten children by id in a fixed order and passes them to the private constructor. A missing child
 * aborts with an exception that names the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class FragmentAppHouseDetailBrokerageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBrokerageSwitch;

  @NonNull
  public final LinearLayout llBrokerageRuleExpend;

  @NonNull
  public final LinearLayout llBrokerageSwitch;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The two RecyclerViews are bound only as views; bind sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recycleHouseBrokerage;

  @NonNull
  public final RecyclerView recycleHouseBrokerageRuleTag;

  @NonNull
  public final TextView tvBrokerage;

  @NonNull
  public final TextView tvBrokerageRuleContent;

  @NonNull
  public final TextView tvBrokerageRuleTitle;

  @NonNull
  public final TextView tvBrokerageSwitch;

  /**
   * Reached only from bind, after all ten lookups have succeeded.
   */
  private FragmentAppHouseDetailBrokerageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBrokerageSwitch, @NonNull LinearLayout llBrokerageRuleExpend,
      @NonNull LinearLayout llBrokerageSwitch, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recycleHouseBrokerage,
      @NonNull RecyclerView recycleHouseBrokerageRuleTag, @NonNull TextView tvBrokerage,
      @NonNull TextView tvBrokerageRuleContent, @NonNull TextView tvBrokerageRuleTitle,
      @NonNull TextView tvBrokerageSwitch) {
    this.rootView = rootView;
    this.imgBrokerageSwitch = imgBrokerageSwitch;
    this.llBrokerageRuleExpend = llBrokerageRuleExpend;
    this.llBrokerageSwitch = llBrokerageSwitch;
    this.llContent = llContent;
    this.recycleHouseBrokerage = recycleHouseBrokerage;
    this.recycleHouseBrokerageRuleTag = recycleHouseBrokerageRuleTag;
    this.tvBrokerage = tvBrokerage;
    this.tvBrokerageRuleContent = tvBrokerageRuleContent;
    this.tvBrokerageRuleTitle = tvBrokerageRuleTitle;
    this.tvBrokerageSwitch = tvBrokerageSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentAppHouseDetailBrokerageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppHouseDetailBrokerageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root rather than the parent. The parent,
    // if given, is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_app_house_detail_brokerage, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppHouseDetailBrokerageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the constructor to the exception below, with id still set to the
    // failing id.
    missingId: {
      // Only the first missing id is reported. If ll_content (4th) and tv_brokerage (7th) are both
      // absent, the message names ll_content.
      id = R.id.img_brokerage_switch;
      // The class of the found view must match the variable type, or the assignment throws
      // ClassCastException instead of taking the null path.
      ImageView imgBrokerageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerageSwitch == null) {
        break missingId;
      }

      id = R.id.ll_brokerage_rule_expend;
      LinearLayout llBrokerageRuleExpend = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerageRuleExpend == null) {
        break missingId;
      }

      id = R.id.ll_brokerage_switch;
      LinearLayout llBrokerageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerageSwitch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycle_house_brokerage;
      RecyclerView recycleHouseBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (recycleHouseBrokerage == null) {
        break missingId;
      }

      id = R.id.recycle_house_brokerage_rule_tag;
      RecyclerView recycleHouseBrokerageRuleTag = ViewBindings.findChildViewById(rootView, id);
      if (recycleHouseBrokerageRuleTag == null) {
        break missingId;
      }

      id = R.id.tv_brokerage;
      TextView tvBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_rule_content;
      TextView tvBrokerageRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_rule_title;
      TextView tvBrokerageRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_switch;
      TextView tvBrokerageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageSwitch == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root fails here with ClassCastException.
      return new FragmentAppHouseDetailBrokerageBinding((LinearLayout) rootView, imgBrokerageSwitch,
          llBrokerageRuleExpend, llBrokerageSwitch, llContent, recycleHouseBrokerage,
          recycleHouseBrokerageRuleTag, tvBrokerage, tvBrokerageRuleContent, tvBrokerageRuleTitle,
          tvBrokerageSwitch);
    }
    // Converts the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
