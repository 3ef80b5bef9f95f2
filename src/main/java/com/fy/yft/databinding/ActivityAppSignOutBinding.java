/*
 * Holds typed references to the views of the activity_app_sign_out layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which can also be called on an existing view
 * tree. bind looks up 21 required child ids in a fixed order and builds the binding only if all
 * are present; otherwise it throws a NullPointerException naming the first missing id. Several
 * fields use view classes from other packages, such as ASRView, RoundProgress and
 * CircularImageView, and their lookups succeed only when the layout declares views of those types
 * or their subclasses.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.companylibrary.third.yuyin.ASRView;
import com.fy.yft.R;
import com.fy.yft.ui.widget.RoundProgress;

/**
 * Instances are created only by bind through the private constructor. All fields are final and
 * hold non-null views of the bound tree.
 */
public final class ActivityAppSignOutBinding implements ViewBinding {
  /**
   * bind fills this by casting the passed view to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView iconRefreshLocation;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivErr;

  @NonNull
  public final CircularImageView ivPic;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llPurpose;

  /**
   * The ll_record lookup requires an ASRView, not a LinearLayout, despite the field's prefix.
   */
  @NonNull
  public final ASRView llRecord;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llWay;

  @NonNull
  public final RoundProgress progress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvVoiceTip;

  @NonNull
  public final TextView tvWay;

  /**
   * Declared as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View viewLocation;

  /**
   * Only assigns the references; bind has already checked that none is null.
   */
  private ActivityAppSignOutBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etDes, @NonNull FrameLayout flPic,
      @NonNull ImageView iconRefreshLocation, @NonNull ImageView ivDelete,
      @NonNull ImageView ivErr, @NonNull CircularImageView ivPic, @NonNull LinearLayout llDes,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llPic, @NonNull LinearLayout llPurpose,
      @NonNull ASRView llRecord, @NonNull LinearLayout llState, @NonNull LinearLayout llWay,
      @NonNull RoundProgress progress, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvPurpose, @NonNull TextView tvVoiceTip, @NonNull TextView tvWay,
      @NonNull View viewLocation) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etDes = etDes;
    this.flPic = flPic;
    this.iconRefreshLocation = iconRefreshLocation;
    this.ivDelete = ivDelete;
    this.ivErr = ivErr;
    this.ivPic = ivPic;
    this.llDes = llDes;
    this.llLocation = llLocation;
    this.llPic = llPic;
    this.llPurpose = llPurpose;
    this.llRecord = llRecord;
    this.llState = llState;
    this.llWay = llWay;
    this.progress = progress;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvPurpose = tvPurpose;
    this.tvVoiceTip = tvVoiceTip;
    this.tvWay = tvWay;
    this.viewLocation = viewLocation;
  }

  /**
   * Returns the stored root, typed as LinearLayout so no cast is needed by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes that depend on a parent are not
   * resolved.
   */
  @NonNull
  public static ActivityAppSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityAppSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's own root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_app_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after the tree is already in
    // parent.
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, not rootView itself, and the found view must match the
   * field's type, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityAppSignOutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Leaving this block by its final return is the only success path; any break falls through to
    // the throw below.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_des;
      EditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.fl_pic;
      FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.icon_refresh_location;
      ImageView iconRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconRefreshLocation == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_err;
      ImageView ivErr = ViewBindings.findChildViewById(rootView, id);
      if (ivErr == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircularImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_purpose;
      LinearLayout llPurpose = ViewBindings.findChildViewById(rootView, id);
      if (llPurpose == null) {
        break missingId;
      }

      id = R.id.ll_record;
      ASRView llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_way;
      LinearLayout llWay = ViewBindings.findChildViewById(rootView, id);
      if (llWay == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      TextView tvVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTip == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.view_location;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters, since several of them share a
      // type and a swap would compile unnoticed.
      return new ActivityAppSignOutBinding((LinearLayout) rootView, btSubmit, etDes, flPic,
          iconRefreshLocation, ivDelete, ivErr, ivPic, llDes, llLocation, llPic, llPurpose, llRecord,
          llState, llWay, progress, tvAddress, tvDistance, tvPurpose, tvVoiceTip, tvWay,
          viewLocation);
    }
    // id holds the first failing entry. For example, if fl_pic and tv_way are both missing, the
    // break occurs at fl_pic, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name in the package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
