/*
 * Holds typed references to the form views of the layout_large_set_affirm_info_single layout:
 * three EditTexts, a RadioGroup, two RadioButtons, six TextViews, an error-hint LinearLayout and
 * two plain Views. The inflate overloads create the layout and pass its root to bind, which looks
 * up fifteen children by ID, takes the ConstraintLayout root itself as layoutSignleAffirm, and
 * passes them all to the private constructor. A missing child stops bind with a
 * NullPointerException naming it, so a constructed instance has every field set. Nothing here
 * reads or writes the inputs; callers do that through the public fields.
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

public final class LayoutLargeSetAffirmInfoSingleBinding implements ViewBinding {
    /**
     * The inflated root; bind stores the same object in layoutSignleAffirm.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as EditText so callers can read and set the entered text directly without casting.
     */
    @NonNull
    public final EditText edtSignleAffirmName;

    @NonNull
    public final EditText edtSignleAffirmNumber;

    @NonNull
    public final EditText edtSignleAffirmPhone;

    @NonNull
    public final LinearLayout layoutErrorHint;

    @NonNull
    public final ConstraintLayout layoutSignleAffirm;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final RadioButton rbSexFemale;

    @NonNull
    public final RadioButton rbSexMale;

    @NonNull
    public final RadioGroup rgAffirmSex;

    @NonNull
    public final TextView tvAffirmNumberHint;

    @NonNull
    public final TextView tvAffirmPhoneHint;

    @NonNull
    public final TextView tvAffirmSexHint;

    @NonNull
    public final TextView tvSignleHint;

    @NonNull
    public final TextView tvSignleNameHint;

    @NonNull
    public final TextView tvSignlePhoneErr;

    /**
     * Takes the views in the order bind found them, with rootView and layoutSignleAffirm receiving
     * the same object.
     */
    private LayoutLargeSetAffirmInfoSingleBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edtSignleAffirmName, @NonNull EditText edtSignleAffirmNumber,
            @NonNull EditText edtSignleAffirmPhone, @NonNull LinearLayout layoutErrorHint,
            @NonNull ConstraintLayout layoutSignleAffirm, @NonNull View line1, @NonNull View line2,
            @NonNull RadioButton rbSexFemale, @NonNull RadioButton rbSexMale,
            @NonNull RadioGroup rgAffirmSex, @NonNull TextView tvAffirmNumberHint,
            @NonNull TextView tvAffirmPhoneHint, @NonNull TextView tvAffirmSexHint,
            @NonNull TextView tvSignleHint, @NonNull TextView tvSignleNameHint,
            @NonNull TextView tvSignlePhoneErr) {
        this.rootView = rootView;
        this.edtSignleAffirmName = edtSignleAffirmName;
        this.edtSignleAffirmNumber = edtSignleAffirmNumber;
        this.edtSignleAffirmPhone = edtSignleAffirmPhone;
        this.layoutErrorHint = layoutErrorHint;
        this.layoutSignleAffirm = layoutSignleAffirm;
        this.line1 = line1;
        this.line2 = line2;
        this.rbSexFemale = rbSexFemale;
        this.rbSexMale = rbSexMale;
        this.rgAffirmSex = rgAffirmSex;
        this.tvAffirmNumberHint = tvAffirmNumberHint;
        this.tvAffirmPhoneHint = tvAffirmPhoneHint;
        this.tvAffirmSexHint = tvAffirmSexHint;
        this.tvSignleHint = tvSignleHint;
        this.tvSignleNameHint = tvSignleNameHint;
        this.tvSignlePhoneErr = tvSignlePhoneErr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLargeSetAffirmInfoSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLargeSetAffirmInfoSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not the parent, reaches bind;
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_large_set_affirm_info_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLargeSetAffirmInfoSingleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order; the first null breaks out with id naming that view, so later
        // views are never searched and only one missing ID is reported even if several are absent.
        missingId: {
            id = R.id.edt_signle_affirm_name;
            // If the view with this ID is of a type other than EditText, the assignment of the
            // generic result throws ClassCastException instead of reaching the missing-ID message.
            EditText edtSignleAffirmName = ViewBindings.findChildViewById(rootView, id);
            if (edtSignleAffirmName == null) {
                break missingId;
            }

            id = R.id.edt_signle_affirm_number;
            EditText edtSignleAffirmNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtSignleAffirmNumber == null) {
                break missingId;
            }

            id = R.id.edt_signle_affirm_phone;
            EditText edtSignleAffirmPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtSignleAffirmPhone == null) {
                break missingId;
            }

            id = R.id.layout_error_hint;
            LinearLayout layoutErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (layoutErrorHint == null) {
                break missingId;
            }

            // Cast instead of looked up, placed in field order between layout_error_hint and
            // line1; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout layoutSignleAffirm = (ConstraintLayout) rootView;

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

            id = R.id.tv_signle_hint;
            TextView tvSignleHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSignleHint == null) {
                break missingId;
            }

            id = R.id.tv_signle_name_hint;
            TextView tvSignleNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSignleNameHint == null) {
                break missingId;
            }

            id = R.id.tv_signle_phone_err;
            TextView tvSignlePhoneErr = ViewBindings.findChildViewById(rootView, id);
            if (tvSignlePhoneErr == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned views.
            return new LayoutLargeSetAffirmInfoSingleBinding((ConstraintLayout) rootView,
                    edtSignleAffirmName, edtSignleAffirmNumber, edtSignleAffirmPhone,
                    layoutErrorHint, layoutSignleAffirm, line1, line2, rbSexFemale, rbSexMale,
                    rgAffirmSex, tvAffirmNumberHint, tvAffirmPhoneHint, tvAffirmSexHint,
                    tvSignleHint, tvSignleNameHint, tvSignlePhoneErr);
        }
        // Worked case: with line2 absent, the five lookups before it and the root cast have
        // succeeded, id holds R.id.line2, and getResourceName turns it into a name ending id/line2
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
