/*
 * Holds typed references to the views of the follow-board detail layout: a refresh container, a
 * table, an alert image and a toolbar with left and right buttons, icons, a title, a time and a
 * right-hand text. Callers either inflate the layout through one of the inflate methods or hand an
 * already inflated view to bind. Both inflate methods end in bind, which looks up every child by
 * id and only then calls the private constructor. A binding therefore exists only when all eleven
 * child views were found, and its fields never change after construction.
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

import com.bin.david.form.core.SmartTable;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.yft.R;

public final class ActivityAppFollowBoardDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot; bind casts it to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final ImageView srcAlert;

  @NonNull
  public final SmartTable table;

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

  /**
   * Private, so bind is the only caller; it stores the views without checking them and relies on
   * bind having already rejected any null.
   */
  private ActivityAppFollowBoardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshLayout refresh, @NonNull ImageView srcAlert, @NonNull SmartTable table,
      @NonNull LinearLayout tool, @NonNull FrameLayout toolbarLeft,
      @NonNull FrameLayout toolbarRight, @NonNull ImageView toolbarSrcLeft,
      @NonNull ImageView toolbarSrcRight, @NonNull TextView toolbarTime,
      @NonNull TextView toolbarTitle, @NonNull TextView tvToolbarRight) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.srcAlert = srcAlert;
    this.table = table;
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
  public static ActivityAppFollowBoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppFollowBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params during inflation and
    // the returned view is the inflated root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_app_follow_board_detail, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppFollowBoardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each break jumps past the constructor call to the error path with id still holding the
    // lookup that failed. Lookups run in a fixed order: if refresh and srcAlert are found but
    // table is not, the exception names the table id and the toolbar views are never searched.
    missingId: {
      id = R.id.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.src_alert;
      ImageView srcAlert = ViewBindings.findChildViewById(rootView, id);
      if (srcAlert == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityAppFollowBoardDetailBinding((LinearLayout) rootView, refresh, srcAlert,
          table, tool, toolbarLeft, toolbarRight, toolbarSrcLeft, toolbarSrcRight, toolbarTime,
          toolbarTitle, tvToolbarRight);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; this
    // line only runs after a break, because a complete lookup returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
