/*
 * Binds the views of the fragment_app_house_detail_basic_info layout, whose root is a
 * ConstraintLayout, into one object of typed, final references. Either inflate overload builds the
 * view tree and passes its root to bind. bind can also be called on a tree the caller already
 * inflated. bind looks up 23 children by id in a fixed order and hands them to the private
 * constructor, so every field is set once and never queried again. If a required child is absent,
 * nothing is constructed and an exception names the first id that failed.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class FragmentAppHouseDetailBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * gap1 and gap2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View gap1;

  @NonNull
  public final View gap2;

  /**
   * The three Guideline children are bound like any other child; bind fails just as it does for a
   * TextView if one is missing.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideline;

  /**
   * All remaining fields are TextViews; because bind throws on any failed lookup, none of them is
   * null once an instance exists.
   */
  @NonNull
  public final TextView labelAuto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDevelopers;

  @NonNull
  public final TextView tvDevelopersDes;

  @NonNull
  public final TextView tvDevelopersSmall;

  @NonNull
  public final TextView tvDevelopersSmallDes;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvParkingDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvPropertyTime;

  @NonNull
  public final TextView tvPropertyTimeDes;

  @NonNull
  public final TextView tvQueryMore;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSaleCountDes;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeDes;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * came from a successful lookup under the same root.
   */
  private FragmentAppHouseDetailBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gap1, @NonNull View gap2, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull Guideline guideline, @NonNull TextView labelAuto,
      @NonNull TextView tvAddress, @NonNull TextView tvDevelopers,
      @NonNull TextView tvDevelopersDes, @NonNull TextView tvDevelopersSmall,
      @NonNull TextView tvDevelopersSmallDes, @NonNull TextView tvHouseName,
      @NonNull TextView tvParking, @NonNull TextView tvParkingDes, @NonNull TextView tvPrice,
      @NonNull TextView tvProperty, @NonNull TextView tvPropertyTime,
      @NonNull TextView tvPropertyTimeDes, @NonNull TextView tvQueryMore,
      @NonNull TextView tvSaleCount, @NonNull TextView tvSaleCountDes,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeDes) {
    // Stores references only; the views keep their state and are shared with the view hierarchy.
    this.rootView = rootView;
    this.gap1 = gap1;
    this.gap2 = gap2;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideline = guideline;
    this.labelAuto = labelAuto;
    this.tvAddress = tvAddress;
    this.tvDevelopers = tvDevelopers;
    this.tvDevelopersDes = tvDevelopersDes;
    this.tvDevelopersSmall = tvDevelopersSmall;
    this.tvDevelopersSmallDes = tvDevelopersSmallDes;
    this.tvHouseName = tvHouseName;
    this.tvParking = tvParking;
    this.tvParkingDes = tvParkingDes;
    this.tvPrice = tvPrice;
    this.tvProperty = tvProperty;
    this.tvPropertyTime = tvPropertyTime;
    this.tvPropertyTimeDes = tvPropertyTimeDes;
    this.tvQueryMore = tvQueryMore;
    this.tvSaleCount = tvSaleCount;
    this.tvSaleCountDes = tvSaleCountDes;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeDes = tvStartTimeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, typed as ConstraintLayout because bind cast it to that
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentAppHouseDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and LayoutInflater has no parent from which
    // to build the root's layout params; the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppHouseDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater would return the parent rather than the
    // inflated root, and bind needs the layout's own root. The parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_app_house_detail_basic_info, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppHouseDetailBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor; id still
    // holds the id that failed and is used below.
    missingId: {
      // Lookup order decides what is reported. If both tv_price (15th) and tv_start_time (22nd)
      // are absent, bind stops at tv_price and names only that id.
      id = R.id.gap1;
      // findChildViewById searches below rootView, not rootView itself. The result type follows
      // the variable, so a view with this id but another class fails with ClassCastException
      // instead of taking the null path.
      View gap1 = ViewBindings.findChildViewById(rootView, id);
      if (gap1 == null) {
        break missingId;
      }

      id = R.id.gap2;
      View gap2 = ViewBindings.findChildViewById(rootView, id);
      if (gap2 == null) {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label_auto;
      TextView labelAuto = ViewBindings.findChildViewById(rootView, id);
      if (labelAuto == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_developers;
      TextView tvDevelopers = ViewBindings.findChildViewById(rootView, id);
      if (tvDevelopers == null) {
        break missingId;
      }

      id = R.id.tv_developers_des;
      TextView tvDevelopersDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDevelopersDes == null) {
        break missingId;
      }

      id = R.id.tv_developers_small;
      TextView tvDevelopersSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvDevelopersSmall == null) {
        break missingId;
      }

      id = R.id.tv_developers_small_des;
      TextView tvDevelopersSmallDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDevelopersSmallDes == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_parking;
      TextView tvParking = ViewBindings.findChildViewById(rootView, id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tv_parking_des;
      TextView tvParkingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_property_time;
      TextView tvPropertyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyTime == null) {
        break missingId;
      }

      id = R.id.tv_property_time_des;
      TextView tvPropertyTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_query_more;
      TextView tvQueryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryMore == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_sale_count_des;
      TextView tvSaleCountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCountDes == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_des;
      TextView tvStartTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeDes == null) {
        break missingId;
      }

      // Casts the root only after every child is found; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentAppHouseDetailBasicInfoBinding((ConstraintLayout) rootView, gap1, gap2,
          guideLeft, guideRight, guideline, labelAuto, tvAddress, tvDevelopers, tvDevelopersDes,
          tvDevelopersSmall, tvDevelopersSmallDes, tvHouseName, tvParking, tvParkingDes, tvPrice,
          tvProperty, tvPropertyTime, tvPropertyTimeDes, tvQueryMore, tvSaleCount, tvSaleCountDes,
          tvStartTime, tvStartTimeDes);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/tv_price, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null because bind is declared @NonNull and callers never check
    // its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
