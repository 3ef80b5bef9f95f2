/*
 * Wraps the fragment_report_customer layout in typed view references. The inflate methods build
 * the view tree and hand its root to bind, which looks up each required child by id and creates an
 * instance only when every lookup succeeds. The two included add-customer blocks are each wrapped
 * in their own LayoutAddCustomerBinding. All fields are final and set once, so an instance stays
 * tied to the single tree it was bound to.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; getRoot satisfies the ViewBinding contract.
 */
public final class FragmentReportCustomerBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, so getRoot hands back the top of the
   * inflated tree rather than a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView imgHouse;

  @NonNull
  public final LinearLayout layoutAgent;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as a binding rather than a view, because bind wraps the view found under
   * R.id.tv_add_customer1 in LayoutAddCustomerBinding; tvAddCustomer2 is built the same way from
   * its own id.
   */
  @NonNull
  public final LayoutAddCustomerBinding tvAddCustomer1;

  @NonNull
  public final LayoutAddCustomerBinding tvAddCustomer2;

  @NonNull
  public final TextView tvAddCustomerHint;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCurentReport;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvReportCompany;

  @NonNull
  public final TextView tvReportHint;

  @NonNull
  public final TextView tvReportHouse;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  /**
   * Only stores references; every lookup and null check has already run in bind, so each field is
   * non-null once an instance exists.
   */
  private FragmentReportCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView imgHouse, @NonNull LinearLayout layoutAgent,
      @NonNull LinearLayout layoutChannel, @NonNull LinearLayout layoutTime,
      @NonNull RecyclerView rv, @NonNull LayoutAddCustomerBinding tvAddCustomer1,
      @NonNull LayoutAddCustomerBinding tvAddCustomer2, @NonNull TextView tvAddCustomerHint,
      @NonNull TextView tvChannel, @NonNull TextView tvCurentReport, @NonNull TextView tvEnter,
      @NonNull TextView tvHouseAddress, @NonNull TextView tvHouseName,
      @NonNull TextView tvReportCompany, @NonNull TextView tvReportHint,
      @NonNull TextView tvReportHouse, @NonNull TextView tvTime, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.imgHouse = imgHouse;
    this.layoutAgent = layoutAgent;
    this.layoutChannel = layoutChannel;
    this.layoutTime = layoutTime;
    this.rv = rv;
    this.tvAddCustomer1 = tvAddCustomer1;
    this.tvAddCustomer2 = tvAddCustomer2;
    this.tvAddCustomerHint = tvAddCustomerHint;
    this.tvChannel = tvChannel;
    this.tvCurentReport = tvCurentReport;
    this.tvEnter = tvEnter;
    this.tvHouseAddress = tvHouseAddress;
    this.tvHouseName = tvHouseName;
    this.tvReportCompany = tvReportCompany;
    this.tvReportHint = tvReportHint;
    this.tvReportHouse = tvReportHouse;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static FragmentReportCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can derive layout params from
    // it but still returns the layout's own root; attaching through the inflater would return
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_report_customer, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: it throws NullPointerException naming the first absent id, and the cast
   * below fails with ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static FragmentReportCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in a fixed order and stop at the first null, so only one absent id is
    // reported. For example, with img_house found but layout_agent absent, id is left at
    // R.id.layout_agent, and layout_channel and later ids are never looked up.
    missingId: {
      id = R.id.img_house;
      CircularImageView imgHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgHouse == null) {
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

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add_customer1;
      // Fetched as a plain View because only the include's root is needed here;
      // LayoutAddCustomerBinding.bind runs after the null check, so it never receives null.
      View tvAddCustomer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomer1 == null) {
        break missingId;
      }
      LayoutAddCustomerBinding binding_tvAddCustomer1 = LayoutAddCustomerBinding.bind(tvAddCustomer1);

      id = R.id.tv_add_customer2;
      View tvAddCustomer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomer2 == null) {
        break missingId;
      }
      LayoutAddCustomerBinding binding_tvAddCustomer2 = LayoutAddCustomerBinding.bind(tvAddCustomer2);

      id = R.id.tv_add_customer_hint;
      TextView tvAddCustomerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomerHint == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_curent_report;
      TextView tvCurentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCurentReport == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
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

      id = R.id.tv_report_company;
      TextView tvReportCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCompany == null) {
        break missingId;
      }

      id = R.id.tv_report_hint;
      TextView tvReportHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReportHint == null) {
        break missingId;
      }

      id = R.id.tv_report_house;
      TextView tvReportHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvReportHouse == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, in the same order as the constructor's
      // parameters.
      return new FragmentReportCustomerBinding((LinearLayout) rootView, imgHouse, layoutAgent,
          layoutChannel, layoutTime, rv, binding_tvAddCustomer1, binding_tvAddCustomer2,
          tvAddCustomerHint, tvChannel, tvCurentReport, tvEnter, tvHouseAddress, tvHouseName,
          tvReportCompany, tvReportHint, tvReportHouse, tvTime, viewBottom);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // something like id/layout_agent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
