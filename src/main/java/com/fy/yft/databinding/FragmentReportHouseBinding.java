/*
 * Wraps the fragment_report_house layout in typed view references. The inflate methods build the
 * tree and pass its root to bind, which resolves each required id in turn and creates an instance
 * only after all of them are found. The two add-customer includes are held as
 * LayoutAddCustomerBinding objects, not as raw views.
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

/**
 * The private constructor means every instance has passed bind's lookups, so callers can use each
 * public field without null checks.
 */
public final class FragmentReportHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChannelRight;

  @NonNull
  public final LinearLayout layoutAgent;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView rv;

  /**
   * Built from the view under R.id.tv_add_customer1, the same include id the customer screen's
   * binding uses; tvAddCustomer2 follows the same pattern.
   */
  @NonNull
  public final LayoutAddCustomerBinding tvAddCustomer1;

  @NonNull
  public final LayoutAddCustomerBinding tvAddCustomer2;

  @NonNull
  public final TextView tvAddHouseHint;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvReportHouse;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  /**
   * Assignment only; the references must already have been found and checked in bind.
   */
  private FragmentReportHouseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChannelRight, @NonNull LinearLayout layoutAgent,
      @NonNull LinearLayout layoutChannel, @NonNull LinearLayout layoutTime,
      @NonNull RecyclerView rv, @NonNull LayoutAddCustomerBinding tvAddCustomer1,
      @NonNull LayoutAddCustomerBinding tvAddCustomer2, @NonNull TextView tvAddHouseHint,
      @NonNull TextView tvChannel, @NonNull TextView tvReportHouse, @NonNull TextView tvTime,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.imgChannelRight = imgChannelRight;
    this.layoutAgent = layoutAgent;
    this.layoutChannel = layoutChannel;
    this.layoutTime = layoutTime;
    this.rv = rv;
    this.tvAddCustomer1 = tvAddCustomer1;
    this.tvAddCustomer2 = tvAddCustomer2;
    this.tvAddHouseHint = tvAddHouseHint;
    this.tvChannel = tvChannel;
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
   * The single-argument form gives the root no container layout params, because the parent is
   * null.
   */
  @NonNull
  public static FragmentReportHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent rather than the layout root, so
    // attachment is done by hand afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_report_house, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup leaves id at the failing view's id and jumps past the return. For
    // example, if layout_time is absent, then rv, both includes and every later id are never
    // searched, and the exception names layout_time.
    missingId: {
      id = R.id.img_channel_right;
      ImageView imgChannelRight = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelRight == null) {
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
      // Only the include's root is looked up here; its contents are resolved by
      // LayoutAddCustomerBinding.bind once this view is known to be non-null.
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

      id = R.id.tv_add_house_hint;
      TextView tvAddHouseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHouseHint == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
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

      // Runs only if all twelve child lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new FragmentReportHouseBinding((LinearLayout) rootView, imgChannelRight, layoutAgent,
          layoutChannel, layoutTime, rv, binding_tvAddCustomer1, binding_tvAddCustomer2,
          tvAddHouseHint, tvChannel, tvReportHouse, tvTime, viewBottom);
    }
    // The readable resource name in the message points to the layout id to check, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
