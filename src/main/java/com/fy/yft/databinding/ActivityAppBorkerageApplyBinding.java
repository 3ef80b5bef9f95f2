/*
 * Holds direct references to the views of the activity_app_borkerage_apply layout, so callers
 * reach them without repeated id lookups. An instance comes either from inflate, which builds the
 * layout and then delegates to bind, or from bind on a view tree that already exists. bind
 * resolves each child id in a fixed order and stops at the first one that is absent. Every field
 * is final and set once in the private constructor, so the references stay tied to the tree they
 * were found in. getRoot hands back the outer LinearLayout for whoever attaches or displays it.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;

/**
 * Only the static inflate and bind methods can create an instance, because the constructor is
 * private.
 */
public final class ActivityAppBorkerageApplyBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot. bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final CircularImageView img;

  @NonNull
  public final LinearLayout llAddedValue;

  @NonNull
  public final LinearLayout llHouseCount;

  @NonNull
  public final LinearLayout rvHouse;

  @NonNull
  public final TextView tvAddedValue;

  @NonNull
  public final TextView tvBrokerage;

  @NonNull
  public final TextView tvBrokerageCount;

  @NonNull
  public final TextView tvBrokeragePeriod;

  @NonNull
  public final TextView tvBrokerageRate;

  @NonNull
  public final TextView tvBrokerageRatio;

  @NonNull
  public final TextView tvBrokerageSelect;

  @NonNull
  public final TextView tvHouseCount;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  private ActivityAppBorkerageApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactName, @NonNull EditText etContactPhone,
      @NonNull CircularImageView img, @NonNull LinearLayout llAddedValue,
      @NonNull LinearLayout llHouseCount, @NonNull LinearLayout rvHouse,
      @NonNull TextView tvAddedValue, @NonNull TextView tvBrokerage,
      @NonNull TextView tvBrokerageCount, @NonNull TextView tvBrokeragePeriod,
      @NonNull TextView tvBrokerageRate, @NonNull TextView tvBrokerageRatio,
      @NonNull TextView tvBrokerageSelect, @NonNull TextView tvHouseCount,
      @NonNull TextView tvPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.img = img;
    this.llAddedValue = llAddedValue;
    this.llHouseCount = llHouseCount;
    this.rvHouse = rvHouse;
    this.tvAddedValue = tvAddedValue;
    this.tvBrokerage = tvBrokerage;
    this.tvBrokerageCount = tvBrokerageCount;
    this.tvBrokeragePeriod = tvBrokeragePeriod;
    this.tvBrokerageRate = tvBrokerageRate;
    this.tvBrokerageRatio = tvBrokerageRatio;
    this.tvBrokerageSelect = tvBrokerageSelect;
    this.tvHouseCount = tvHouseCount;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a parent and is left
   * for the caller to place.
   */
  @NonNull
  public static ActivityAppBorkerageApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBorkerageApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given: the parent then only supplies
    // layout params for the root. Attaching is done by addView below, so bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_app_borkerage_apply, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, not only one produced by inflate.
   */
  @NonNull
  public static ActivityAppBorkerageApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found. The checks run in field order: if et_contact_name is found but et_contact_phone
    // is not, the break happens at the second check and the error names et_contact_phone.
    missingId: {
      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.img;
      CircularImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_added_value;
      LinearLayout llAddedValue = ViewBindings.findChildViewById(rootView, id);
      if (llAddedValue == null) {
        break missingId;
      }

      id = R.id.ll_house_count;
      LinearLayout llHouseCount = ViewBindings.findChildViewById(rootView, id);
      if (llHouseCount == null) {
        break missingId;
      }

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

      id = R.id.tv_brokerage;
      TextView tvBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerage == null) {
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

      id = R.id.tv_brokerage_ratio;
      TextView tvBrokerageRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageRatio == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_select;
      TextView tvBrokerageSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageSelect == null) {
        break missingId;
      }

      id = R.id.tv_house_count;
      TextView tvHouseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseCount == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityAppBorkerageApplyBinding((LinearLayout) rootView, etContactName,
          etContactPhone, img, llAddedValue, llHouseCount, rvHouse, tvAddedValue, tvBrokerage,
          tvBrokerageCount, tvBrokeragePeriod, tvBrokerageRate, tvBrokerageRatio, tvBrokerageSelect,
          tvHouseCount, tvPreview, tvTitle);
    }
    // Turns the failing numeric id into its resource name, so the message shows the layout id
    // instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames any of these ids therefore fails here at bind time, not later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
