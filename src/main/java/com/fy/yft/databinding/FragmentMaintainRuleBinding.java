/*
 * Gathers the views of the fragment_maintain_rule layout into one object: eleven EditTexts, two
 * LinearLayouts, three RadioButtons, a RadioGroup and three TextViews, plus the LinearLayout root.
 * inflate() creates the view tree from the layout and gives its root to bind(), and bind() may
 * also be called on a root inflated elsewhere. bind() looks up all twenty children in a fixed
 * order and throws on the first absent one. It builds the binding only after every lookup
 * succeeds, so no field of a returned binding is null.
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

public final class FragmentMaintainRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText field is just a reference found by id; nothing in this class reads, validates or
   * listens to its text.
   */
  @NonNull
  public final EditText etGuide;

  @NonNull
  public final EditText etGuide2;

  @NonNull
  public final EditText etLookProtection;

  @NonNull
  public final EditText etLookRule;

  @NonNull
  public final EditText etLookRule2;

  @NonNull
  public final EditText etReportLimit;

  @NonNull
  public final EditText etReportProtection;

  @NonNull
  public final EditText etReportRule;

  @NonNull
  public final EditText etReportRule2;

  @NonNull
  public final EditText etReportTime;

  @NonNull
  public final EditText etTakeLookPath;

  /**
   * llLimitOption and llProtectionOption are bound as plain LinearLayouts, distinct from the
   * LinearLayout root that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llLimitOption;

  @NonNull
  public final LinearLayout llProtectionOption;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvLimitOption;

  @NonNull
  public final TextView tvProtectionOption;

  /**
   * Takes the root and all twenty child views in the order bind() finds them. Because it is
   * private, it only ever receives views that passed bind()'s null checks.
   */
  private FragmentMaintainRuleBinding(@NonNull LinearLayout rootView, @NonNull EditText etGuide,
      @NonNull EditText etGuide2, @NonNull EditText etLookProtection, @NonNull EditText etLookRule,
      @NonNull EditText etLookRule2, @NonNull EditText etReportLimit,
      @NonNull EditText etReportProtection, @NonNull EditText etReportRule,
      @NonNull EditText etReportRule2, @NonNull EditText etReportTime,
      @NonNull EditText etTakeLookPath, @NonNull LinearLayout llLimitOption,
      @NonNull LinearLayout llProtectionOption, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvEnter, @NonNull TextView tvLimitOption,
      @NonNull TextView tvProtectionOption) {
    this.rootView = rootView;
    this.etGuide = etGuide;
    this.etGuide2 = etGuide2;
    this.etLookProtection = etLookProtection;
    this.etLookRule = etLookRule;
    this.etLookRule2 = etLookRule2;
    this.etReportLimit = etReportLimit;
    this.etReportProtection = etReportProtection;
    this.etReportRule = etReportRule;
    this.etReportRule2 = etReportRule2;
    this.etReportTime = etReportTime;
    this.etTakeLookPath = etTakeLookPath;
    this.llLimitOption = llLimitOption;
    this.llProtectionOption = llProtectionOption;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.tvEnter = tvEnter;
    this.tvLimitOption = tvLimitOption;
    this.tvProtectionOption = tvProtectionOption;
  }

  /**
   * Returns the root that was passed to bind() or inflated by inflate(), and every call returns
   * that same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller receives a detached root that it must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout's own root, which bind()
    // needs; attachment is handled in the next step.
    View root = inflater.inflate(R.layout.fragment_maintain_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block, skipping the constructor call. A
    // layout that lacks both et_report_time and tv_enter reports et_report_time, since that one is
    // searched first.
    missingId: {
      id = R.id.et_guide;
      EditText etGuide = ViewBindings.findChildViewById(rootView, id);
      if (etGuide == null) {
        break missingId;
      }

      id = R.id.et_guide2;
      EditText etGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (etGuide2 == null) {
        break missingId;
      }

      id = R.id.et_look_protection;
      EditText etLookProtection = ViewBindings.findChildViewById(rootView, id);
      if (etLookProtection == null) {
        break missingId;
      }

      id = R.id.et_look_rule;
      EditText etLookRule = ViewBindings.findChildViewById(rootView, id);
      if (etLookRule == null) {
        break missingId;
      }

      id = R.id.et_look_rule2;
      EditText etLookRule2 = ViewBindings.findChildViewById(rootView, id);
      if (etLookRule2 == null) {
        break missingId;
      }

      id = R.id.et_report_limit;
      EditText etReportLimit = ViewBindings.findChildViewById(rootView, id);
      if (etReportLimit == null) {
        break missingId;
      }

      id = R.id.et_report_protection;
      EditText etReportProtection = ViewBindings.findChildViewById(rootView, id);
      if (etReportProtection == null) {
        break missingId;
      }

      id = R.id.et_report_rule;
      EditText etReportRule = ViewBindings.findChildViewById(rootView, id);
      if (etReportRule == null) {
        break missingId;
      }

      id = R.id.et_report_rule2;
      EditText etReportRule2 = ViewBindings.findChildViewById(rootView, id);
      if (etReportRule2 == null) {
        break missingId;
      }

      id = R.id.et_report_time;
      EditText etReportTime = ViewBindings.findChildViewById(rootView, id);
      if (etReportTime == null) {
        break missingId;
      }

      id = R.id.et_take_look_path;
      EditText etTakeLookPath = ViewBindings.findChildViewById(rootView, id);
      if (etTakeLookPath == null) {
        break missingId;
      }

      id = R.id.ll_limit_option;
      LinearLayout llLimitOption = ViewBindings.findChildViewById(rootView, id);
      if (llLimitOption == null) {
        break missingId;
      }

      id = R.id.ll_protection_option;
      LinearLayout llProtectionOption = ViewBindings.findChildViewById(rootView, id);
      if (llProtectionOption == null) {
        break missingId;
      }

      // The buttons are found from the root just like radioGroup, each on its own, so bind() does
      // not verify that they are children of the group or how many the group holds.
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

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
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

      id = R.id.tv_limit_option;
      TextView tvLimitOption = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitOption == null) {
        break missingId;
      }

      id = R.id.tv_protection_option;
      TextView tvProtectionOption = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectionOption == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twenty lookups pass, so a root of another type
      // still goes through the full search before the ClassCastException.
      return new FragmentMaintainRuleBinding((LinearLayout) rootView, etGuide, etGuide2,
          etLookProtection, etLookRule, etLookRule2, etReportLimit, etReportProtection, etReportRule,
          etReportRule2, etReportTime, etTakeLookPath, llLimitOption, llProtectionOption, radio1,
          radio2, radio3, radioGroup, tvEnter, tvLimitOption, tvProtectionOption);
    }
    // The message carries the resource name of the view that id refers to, not the numeric id. For
    // example, it names et_guide2 if etGuide was found and etGuide2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
