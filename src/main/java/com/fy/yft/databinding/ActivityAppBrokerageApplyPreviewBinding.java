/*
 * Holds typed references to the ten views of the activity_app_brokerage_apply_preview layout: nine
 * TextViews and the LinearLayout in rvHouse. The root LinearLayout is reached through getRoot.
 * Callers either inflate the layout, which then passes through bind, or call bind on an existing
 * tree. bind resolves each id in field order and aborts with an exception on the first one
 * missing. Unlike the apply binding above, the contact name and phone here are TextViews, not
 * EditTexts.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ActivityAppBrokerageApplyPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rvHouse;

  @NonNull
  public final TextView tvAddedValue;

  @NonNull
  public final TextView tvBrokerageCount;

  @NonNull
  public final TextView tvBrokeragePeriod;

  @NonNull
  public final TextView tvBrokerageRate;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvHouseCount;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvPreview;

  /**
   * Takes views that bind has already checked for null, so each final field refers to a real view
   * of the given root.
   */
  private ActivityAppBrokerageApplyPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rvHouse, @NonNull TextView tvAddedValue,
      @NonNull TextView tvBrokerageCount, @NonNull TextView tvBrokeragePeriod,
      @NonNull TextView tvBrokerageRate, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvHouseCount,
      @NonNull TextView tvHouseName, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.rvHouse = rvHouse;
    this.tvAddedValue = tvAddedValue;
    this.tvBrokerageCount = tvBrokerageCount;
    this.tvBrokeragePeriod = tvBrokeragePeriod;
    this.tvBrokerageRate = tvBrokerageRate;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvHouseCount = tvHouseCount;
    this.tvHouseName = tvHouseName;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout without a parent, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityAppBrokerageApplyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBrokerageApplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root; a given parent only
    // provides its layout params. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_app_brokerage_apply_preview, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBrokerageApplyPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up, so a break leaves it naming the
    // first absent view. For example, if every view up to tv_contact_phone is found but
    // tv_house_count is not, the eighth check breaks and the message names tv_house_count.
    missingId: {
      id = R.id.rv_house;
      LinearLayout rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.tv_added_value;
      TextView tvAddedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedValue == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_count;
      TextView tvBrokerageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageCount == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_period;
      TextView tvBrokeragePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokeragePeriod == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_rate;
      TextView tvBrokerageRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageRate == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_house_count;
      TextView tvHouseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseCount == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityAppBrokerageApplyPreviewBinding((LinearLayout) rootView, rvHouse,
          tvAddedValue, tvBrokerageCount, tvBrokeragePeriod, tvBrokerageRate, tvContactName,
          tvContactPhone, tvHouseCount, tvHouseName, tvPreview);
    }
    // Maps the failing id to its resource name for the message, so a layout that loses one of
    // these ids fails at bind time rather than at first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
