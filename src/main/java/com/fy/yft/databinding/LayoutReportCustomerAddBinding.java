/*
 * Wraps the inflated customer-add layout in typed references to its five text inputs, two radio
 * buttons and their group, a bottom container and an enter text view. Callers get an instance from
 * inflate, which builds the view tree from the layout resource and passes its root to bind, or by
 * calling bind on a root they already have. bind finds every view once, in a fixed order, and
 * returns a fully filled binding or throws.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

/**
 * 报备添加
 */
public final class LayoutReportCustomerAddBinding implements ViewBinding {
  /**
   * The top of the view tree. The same object is also exposed as layoutParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAgentName;

  @NonNull
  public final EditText edtAgentPhone;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Not looked up by ID: bind assigns it from the root view, so it always refers to the same
   * object as getRoot().
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvEnter;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private LayoutReportCustomerAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAgentName, @NonNull EditText edtAgentPhone, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull EditText edtRemark, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutParent, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.edtAgentName = edtAgentName;
    this.edtAgentPhone = edtAgentPhone;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtRemark = edtRemark;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportCustomerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportCustomerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout parameters for the
    // root. Attaching is done below by addView.
    View root = inflater.inflate(R.layout.layout_report_customer_add, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this call fails
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportCustomerAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing view. For
    // example, if edt_agent_name is found but edt_agent_phone is not, the exception names
    // edt_agent_phone even if later views are also absent.
    missingId: {
      id = R.id.edt_agent_name;
      EditText edtAgentName = ViewBindings.findChildViewById(rootView, id);
      if (edtAgentName == null) {
        break missingId;
      }

      id = R.id.edt_agent_phone;
      EditText edtAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtAgentPhone == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is taken here.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      return new LayoutReportCustomerAddBinding((LinearLayout) rootView, edtAgentName,
          edtAgentPhone, edtName, edtPhone, edtRemark, layoutBottom, layoutParent, radio1, radio2,
          radioGroup, tvEnter);
    }
    // Turns the numeric ID into its package:id/entry resource name so the exception text shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
