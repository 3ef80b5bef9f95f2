/*
 * Holds typed references to the views of the activity_app_brokerage_point_set layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks up fifteen views by id
 * beneath the root and passes them to the private constructor only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id. Every field is final and
 * set once, so a binding keeps pointing at the view tree it was built from, and getRoot returns
 * that tree's root.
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

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.androidlibrary.widget.recycle.EmptyRecycleView;
import com.fy.yft.R;

public final class ActivityAppBrokeragePointSetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind gets it by casting the view it is given,
   * so a root that is not a LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under its matching R.id in bind, and none can be null,
   * because bind throws before the constructor runs if any lookup returns null.
   */
  @NonNull
  public final CircularImageView img;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBrokerageRule;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEditInfo;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final EmptyRecycleView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRuleDetail;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which calls it after all fifteen lookups succeed, passing the
   * views in the same order they were looked up.
   */
  private ActivityAppBrokeragePointSetBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView img, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBrokerageRule, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llEditInfo, @NonNull LinearLayout llRank,
      @NonNull EmptyRecycleView rv, @NonNull TextView tv1, @NonNull TextView tvCancel,
      @NonNull TextView tvDes, @NonNull TextView tvEdit, @NonNull TextView tvRuleDetail,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.llAdd = llAdd;
    this.llBrokerageRule = llBrokerageRule;
    this.llEdit = llEdit;
    this.llEditInfo = llEditInfo;
    this.llRank = llRank;
    this.rv = rv;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvEdit = tvEdit;
    this.tvRuleDetail = tvRuleDetail;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityAppBrokeragePointSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBrokeragePointSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true: with true, LayoutInflater
    // would return the parent instead of the layout's own root, and bind needs that root. The
    // parent still supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_app_brokerage_point_set, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first one not found; the labelled block
   * sends every miss to the one error path after it.
   */
  @NonNull
  public static ActivityAppBrokeragePointSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.img;
      // findChildViewById searches beneath rootView and returns null when no view has the id; the
      // generic result is cast to the declared type on assignment, so a view of another type fails
      // with ClassCastException.
      CircularImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_brokerage_rule;
      LinearLayout llBrokerageRule = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerageRule == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit_info;
      LinearLayout llEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEditInfo == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.rv;
      EmptyRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_rule_detail;
      TextView tvRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDetail == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityAppBrokeragePointSetBinding((LinearLayout) rootView, img, llAdd,
          llBrokerageRule, llEdit, llEditInfo, llRank, rv, tv1, tvCancel, tvDes, tvEdit,
          tvRuleDetail, tvRuleTitle, tvSave, tvTitle);
    }
    // Example: if img and ll_add are found but ll_brokerage_rule is not, the block exits with id
    // equal to R.id.ll_brokerage_rule, and getResourceName turns that into a name of the form
    // package:id/ll_brokerage_rule for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
