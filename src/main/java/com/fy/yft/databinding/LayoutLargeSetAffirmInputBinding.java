/*
 * Holds typed references to the views of the layout_large_set_affirm_input layout, whose
 * LinearLayout root contains three EditText fields, a RadioGroup with two RadioButtons, three
 * plain Views, six TextViews and a ConstraintLayout. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root to bind
 * directly. bind resolves every id in a fixed order and constructs the instance only when all of
 * them are found, so every public field is non-null once an instance exists. The fields are final
 * and set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutLargeSetAffirmInputBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts this same view into layoutParent,
   * so the two fields always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAffirmPhone;

  @NonNull
  public final EditText edtHouseAffirmNumber;

  @NonNull
  public final EditText edtLookAffirmName;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Not looked up by id: bind assigns the root itself here, so adding or removing children through
   * this field changes the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RadioButton rbSexFemale;

  @NonNull
  public final RadioButton rbSexMale;

  @NonNull
  public final RadioGroup rgAffirmSex;

  @NonNull
  public final TextView tvAffirmHint;

  @NonNull
  public final TextView tvAffirmNumberHint;

  @NonNull
  public final TextView tvAffirmPhoneHint;

  @NonNull
  public final TextView tvAffirmSexHint;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvSignleNameHint;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private LayoutLargeSetAffirmInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAffirmPhone, @NonNull EditText edtHouseAffirmNumber,
      @NonNull EditText edtLookAffirmName, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout layoutParent, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull RadioButton rbSexFemale, @NonNull RadioButton rbSexMale,
      @NonNull RadioGroup rgAffirmSex, @NonNull TextView tvAffirmHint,
      @NonNull TextView tvAffirmNumberHint, @NonNull TextView tvAffirmPhoneHint,
      @NonNull TextView tvAffirmSexHint, @NonNull TextView tvEnter,
      @NonNull TextView tvSignleNameHint) {
    this.rootView = rootView;
    this.edtAffirmPhone = edtAffirmPhone;
    this.edtHouseAffirmNumber = edtHouseAffirmNumber;
    this.edtLookAffirmName = edtLookAffirmName;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rbSexFemale = rbSexFemale;
    this.rbSexMale = rbSexMale;
    this.rgAffirmSex = rgAffirmSex;
    this.tvAffirmHint = tvAffirmHint;
    this.tvAffirmNumberHint = tvAffirmNumberHint;
    this.tvAffirmPhoneHint = tvAffirmPhoneHint;
    this.tvAffirmSexHint = tvAffirmSexHint;
    this.tvEnter = tvEnter;
    this.tvSignleNameHint = tvSignleNameHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeSetAffirmInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes from the XML are not kept until the caller adds it somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeSetAffirmInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards; a non-null parent still
    // supplies layout params, and the returned View is the layout root rather than the parent,
    // which is what bind has to cast.
    View root = inflater.inflate(R.layout.layout_large_set_affirm_input, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeSetAffirmInputBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that returns null breaks out with id still holding the id that
    // failed, so the code after the block knows which view is absent; reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.edt_affirm_phone;
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      EditText edtAffirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtAffirmPhone == null) {
        break missingId;
      }

      id = R.id.edt_house_affirm_number;
      EditText edtHouseAffirmNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtHouseAffirmNumber == null) {
        break missingId;
      }

      id = R.id.edt_look_affirm_name;
      EditText edtLookAffirmName = ViewBindings.findChildViewById(rootView, id);
      if (edtLookAffirmName == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout fails here with
      // ClassCastException instead of reaching the missing-id exception.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rb_sex_female;
      RadioButton rbSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbSexFemale == null) {
        break missingId;
      }

      id = R.id.rb_sex_male;
      RadioButton rbSexMale = ViewBindings.findChildViewById(rootView, id);
      if (rbSexMale == null) {
        break missingId;
      }

      id = R.id.rg_affirm_sex;
      RadioGroup rgAffirmSex = ViewBindings.findChildViewById(rootView, id);
      if (rgAffirmSex == null) {
        break missingId;
      }

      id = R.id.tv_affirm_hint;
      TextView tvAffirmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirmHint == null) {
        break missingId;
      }

      id = R.id.tv_affirm_number_hint;
      TextView tvAffirmNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirmNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_affirm_phone_hint;
      TextView tvAffirmPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirmPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_affirm_sex_hint;
      TextView tvAffirmSexHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirmSexHint == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_signle_name_hint;
      TextView tvSignleNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignleNameHint == null) {
        break missingId;
      }

      return new LayoutLargeSetAffirmInputBinding((LinearLayout) rootView, edtAffirmPhone,
          edtHouseAffirmNumber, edtLookAffirmName, layoutBottom, layoutParent, line1, line2, line3,
          rbSexFemale, rbSexMale, rgAffirmSex, tvAffirmHint, tvAffirmNumberHint, tvAffirmPhoneHint,
          tvAffirmSexHint, tvEnter, tvSignleNameHint);
    }
    // getResourceName gives the full package:type/entry form; for example, if
    // edt_house_affirm_number is the first absent view, id still holds
    // R.id.edt_house_affirm_number and the message ends with id/edt_house_affirm_number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than as a null field, so callers never
    // need to null-check the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
