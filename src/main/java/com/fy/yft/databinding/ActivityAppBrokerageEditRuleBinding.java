/*
 * Gives typed access to the two EditText fields and the TextView of the
 * activity_app_brokerage_edit_rule layout, whose root must be a LinearLayout. inflate creates the
 * tree and passes its root to bind, which looks up et_content, et_title and tv_save in that order.
 * If any is absent it reports the first missing ID in a NullPointerException; otherwise the
 * private constructor stores all three alongside the root.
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

import com.fy.yft.R;

public final class ActivityAppBrokerageEditRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvSave;

  private ActivityAppBrokerageEditRuleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBrokerageEditRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBrokerageEditRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind needs;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_app_brokerage_edit_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBrokerageEditRuleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // A layout lacking both EditTexts reports et_content, and the views after a missing one are
      // never looked up.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root raises
      // ClassCastException here.
      return new ActivityAppBrokerageEditRuleBinding((LinearLayout) rootView, etContent, etTitle,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
