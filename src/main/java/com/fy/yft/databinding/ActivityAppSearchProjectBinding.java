/*
 * Binds the activity_app_search_project layout, holding typed references to sixteen child views
 * under a LinearLayout root. Either inflate overload inflates the layout and ends in bind, or bind
 * can wrap a root inflated elsewhere. bind looks up each id in a fixed order and constructs the
 * object only after all sixteen are found, so no public field is ever null. Otherwise the first
 * missing id is reported in a NullPointerException.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ActivityAppSearchProjectBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; every other field lies beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flClear;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivMultiple;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchInput;

  @NonNull
  public final LinearLayout llSelectCondition;

  @NonNull
  public final RelativeLayout rlListTitle;

  @NonNull
  public final RelativeLayout rlMultipleTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelMultiple;

  @NonNull
  public final TextView tvMultipleTitle;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSearchType;

  /**
   * Private: instances come only from bind, which has already checked all sixteen references; the
   * body just stores them.
   */
  private ActivityAppSearchProjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull FrameLayout flClear, @NonNull ImageView img,
      @NonNull ImageView imgClear, @NonNull ImageView ivMultiple, @NonNull LinearLayout llProject,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchInput,
      @NonNull LinearLayout llSelectCondition, @NonNull RelativeLayout rlListTitle,
      @NonNull RelativeLayout rlMultipleTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelMultiple, @NonNull TextView tvMultipleTitle,
      @NonNull TextView tvProject, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flClear = flClear;
    this.img = img;
    this.imgClear = imgClear;
    this.ivMultiple = ivMultiple;
    this.llProject = llProject;
    this.llSearch = llSearch;
    this.llSearchInput = llSearchInput;
    this.llSelectCondition = llSelectCondition;
    this.rlListTitle = rlListTitle;
    this.rlMultipleTitle = rlMultipleTitle;
    this.tvCancel = tvCancel;
    this.tvCancelMultiple = tvCancelMultiple;
    this.tvMultipleTitle = tvMultipleTitle;
    this.tvProject = tvProject;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSearchProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSearchProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent still lets the inflater create LayoutParams
    // for that parent; the attach, if requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_app_search_project, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; the root is
    // attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because of the cast at construction.
   * ViewBindings.findChildViewById searches beneath rootView and yields null when the id is
   * absent, which drives the breaks below.
   */
  @NonNull
  public static ActivityAppSearchProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id left on the failing resource, so the return
    // is skipped. Example: if fl_clear and tv_cancel are both absent, et_input succeeds, fl_clear
    // fails second, and only fl_clear is named.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_clear;
      FrameLayout flClear = ViewBindings.findChildViewById(rootView, id);
      if (flClear == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.iv_multiple;
      ImageView ivMultiple = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiple == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_input;
      LinearLayout llSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (llSearchInput == null) {
        break missingId;
      }

      id = R.id.ll_select_condition;
      LinearLayout llSelectCondition = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCondition == null) {
        break missingId;
      }

      id = R.id.rl_list_title;
      RelativeLayout rlListTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlListTitle == null) {
        break missingId;
      }

      id = R.id.rl_multiple_title;
      RelativeLayout rlMultipleTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMultipleTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_multiple;
      TextView tvCancelMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMultiple == null) {
        break missingId;
      }

      id = R.id.tv_multiple_title;
      TextView tvMultipleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleTitle == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type (three
      // ImageViews, four LinearLayouts, five TextViews), so a swap would still compile but fill
      // the wrong fields.
      return new ActivityAppSearchProjectBinding((LinearLayout) rootView, etInput, flClear, img,
          imgClear, ivMultiple, llProject, llSearch, llSearchInput, llSelectCondition, rlListTitle,
          rlMultipleTitle, tvCancel, tvCancelMultiple, tvMultipleTitle, tvProject, tvSearchType);
    }
    // Only reached by a break; getResourceName converts the numeric id to its package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
