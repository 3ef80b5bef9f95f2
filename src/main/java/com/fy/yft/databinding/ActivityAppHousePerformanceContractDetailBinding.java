/*
 * Binds the activity_app_house_performance_contract_detail layout, which has ten required views.
 * They are the seven ids shared with the contract binding (all but auto_title) plus src_alert,
 * toolbar_time and toolbar_title. Both inflate overloads build the tree and hand the root to bind,
 * which resolves the ten ids in a fixed order and passes them to the private constructor. bind
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find. It never returns null or a partly filled object.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ActivityAppHousePerformanceContractDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Like every field here, this is looked up once in bind and never reassigned.
   */
  @NonNull
  public final ImageView srcAlert;

  @NonNull
  public final LinearLayout tool;

  @NonNull
  public final FrameLayout toolbarLeft;

  @NonNull
  public final FrameLayout toolbarRight;

  @NonNull
  public final ImageView toolbarSrcLeft;

  @NonNull
  public final ImageView toolbarSrcRight;

  @NonNull
  public final TextView toolbarTime;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvToolbarRight;

  private ActivityAppHousePerformanceContractDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull ImageView srcAlert, @NonNull LinearLayout tool,
      @NonNull FrameLayout toolbarLeft, @NonNull FrameLayout toolbarRight,
      @NonNull ImageView toolbarSrcLeft, @NonNull ImageView toolbarSrcRight,
      @NonNull TextView toolbarTime, @NonNull TextView toolbarTitle,
      @NonNull TextView tvToolbarRight) {
    this.rootView = rootView;
    this.content = content;
    this.srcAlert = srcAlert;
    this.tool = tool;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.toolbarSrcLeft = toolbarSrcLeft;
    this.toolbarSrcRight = toolbarSrcRight;
    this.toolbarTime = toolbarTime;
    this.toolbarTitle = toolbarTitle;
    this.tvToolbarRight = tvToolbarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHousePerformanceContractDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the inflater does not apply the root's XML layout_width and
    // layout_height until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHousePerformanceContractDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the addView below is the only attach, made only when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_house_performance_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHousePerformanceContractDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is content, src_alert, tool, then the toolbar views. For example, a layout
    // lacking both toolbar_time and toolbar_title reports only toolbar_time, since the break
    // happens there and id still holds it.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.src_alert;
      ImageView srcAlert = ViewBindings.findChildViewById(rootView, id);
      if (srcAlert == null) {
        break missingId;
      }

      id = R.id.tool;
      LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      FrameLayout toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      FrameLayout toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_src_left;
      ImageView toolbarSrcLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSrcLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_src_right;
      ImageView toolbarSrcRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSrcRight == null) {
        break missingId;
      }

      id = R.id.toolbar_time;
      TextView toolbarTime = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTime == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // three TextViews, so swapping two would still compile and bind the wrong views.
      return new ActivityAppHousePerformanceContractDetailBinding((LinearLayout) rootView, content,
          srcAlert, tool, toolbarLeft, toolbarRight, toolbarSrcLeft, toolbarSrcRight, toolbarTime,
          toolbarTitle, tvToolbarRight);
    }
    // The message names the resource as package:type/entry, taken from the last value written to
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
