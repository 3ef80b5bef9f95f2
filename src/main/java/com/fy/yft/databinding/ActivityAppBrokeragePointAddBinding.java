/*
 * Gives typed access to an EditText, two ItemTextView widgets and a TextView in the
 * activity_app_brokerage_point_add layout, whose root must be a LinearLayout. inflate creates the
 * tree and passes its root to bind. bind finds et_content, item_brokerage_count,
 * item_brokerage_type and tv_save in that order, then either builds the binding through the
 * private constructor or throws a NullPointerException naming the first missing ID.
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

import com.fy.companylibrary.widget.ItemTextView;
import com.fy.yft.R;

public final class ActivityAppBrokeragePointAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * The binding only stores this ItemTextView reference and calls nothing on it; the same holds
   * for itemBrokerageType.
   */
  @NonNull
  public final ItemTextView itemBrokerageCount;

  @NonNull
  public final ItemTextView itemBrokerageType;

  @NonNull
  public final TextView tvSave;

  private ActivityAppBrokeragePointAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ItemTextView itemBrokerageCount,
      @NonNull ItemTextView itemBrokerageType, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.itemBrokerageCount = itemBrokerageCount;
    this.itemBrokerageType = itemBrokerageType;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBrokeragePointAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBrokeragePointAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent; a
    // supplied parent still contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_app_brokerage_point_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBrokeragePointAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.item_brokerage_count;
      ItemTextView itemBrokerageCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBrokerageCount == null) {
        break missingId;
      }

      id = R.id.item_brokerage_type;
      ItemTextView itemBrokerageType = ViewBindings.findChildViewById(rootView, id);
      if (itemBrokerageType == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root raises
      // ClassCastException here.
      return new ActivityAppBrokeragePointAddBinding((LinearLayout) rootView, etContent,
          itemBrokerageCount, itemBrokerageType, tvSave);
    }
    // id still holds the value set just before the failed lookup. For example, with
    // item_brokerage_type absent, et_content and item_brokerage_count are found, the message names
    // item_brokerage_type, and tv_save is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
