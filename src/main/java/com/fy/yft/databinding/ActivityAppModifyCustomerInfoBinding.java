/*
 * Binds R.layout.activity_app_modify_customer_info to typed fields. inflate builds the tree and
 * hands its root to bind, which looks up 22 child views by id and stores them with the root
 * LinearLayout in one holder. The fields form a major set and a secondary set, each with id, name
 * and phone EditTexts and a RadioGroup with two RadioButtons. Alongside these are several
 * containers, a confirm TextView and a delete ImageView. The holder only gathers references;
 * reading input, showing or hiding sections and handling clicks are up to callers.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

/**
 * Every field is public and final, set once by the constructor and never reassigned, so a holder
 * keeps pointing at the same view objects for its whole life.
 */
public final class ActivityAppModifyCustomerInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ConstraintLayout clSecondaryInfo;

    @NonNull
    public final EditText etMajorId;

    @NonNull
    public final EditText etMajorName;

    @NonNull
    public final EditText etMajorPhone;

    @NonNull
    public final EditText etSecondaryId;

    @NonNull
    public final EditText etSecondaryName;

    @NonNull
    public final EditText etSecondaryPhone;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout llAddInfo;

    @NonNull
    public final LinearLayout llMajorInfo;

    @NonNull
    public final LinearLayout llSecondaryInfo;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RadioGroup radioMajor;

    @NonNull
    public final RadioButton radioMajorFemale;

    @NonNull
    public final RadioButton radioMajorMale;

    @NonNull
    public final RadioButton radioSecondaryFemale;

    @NonNull
    public final RadioGroup radioSecondaryGroup;

    @NonNull
    public final RadioButton radioSecondaryMale;

    @NonNull
    public final View toolbar;

    @NonNull
    public final View viewLine;

    /**
     * Private, so holders come only from bind, which passes 22 views it has already checked for
     * null.
     */
    private ActivityAppModifyCustomerInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnConfirm, @NonNull ConstraintLayout clSecondaryInfo,
            @NonNull EditText etMajorId, @NonNull EditText etMajorName,
            @NonNull EditText etMajorPhone, @NonNull EditText etSecondaryId,
            @NonNull EditText etSecondaryName, @NonNull EditText etSecondaryPhone,
            @NonNull ImageView ivDelete, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout llAddInfo, @NonNull LinearLayout llMajorInfo,
            @NonNull LinearLayout llSecondaryInfo, @NonNull NestedScrollView nestedScroll,
            @NonNull RadioGroup radioMajor, @NonNull RadioButton radioMajorFemale,
            @NonNull RadioButton radioMajorMale, @NonNull RadioButton radioSecondaryFemale,
            @NonNull RadioGroup radioSecondaryGroup, @NonNull RadioButton radioSecondaryMale,
            @NonNull View toolbar, @NonNull View viewLine) {
        // Assigns references only; no listener, text or state is set on any view here.
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clSecondaryInfo = clSecondaryInfo;
        this.etMajorId = etMajorId;
        this.etMajorName = etMajorName;
        this.etMajorPhone = etMajorPhone;
        this.etSecondaryId = etSecondaryId;
        this.etSecondaryName = etSecondaryName;
        this.etSecondaryPhone = etSecondaryPhone;
        this.ivDelete = ivDelete;
        this.layoutBottom = layoutBottom;
        this.llAddInfo = llAddInfo;
        this.llMajorInfo = llMajorInfo;
        this.llSecondaryInfo = llSecondaryInfo;
        this.nestedScroll = nestedScroll;
        this.radioMajor = radioMajor;
        this.radioMajorFemale = radioMajorFemale;
        this.radioMajorMale = radioMajorMale;
        this.radioSecondaryFemale = radioSecondaryFemale;
        this.radioSecondaryGroup = radioSecondaryGroup;
        this.radioSecondaryMale = radioSecondaryMale;
        this.toolbar = toolbar;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, typed as LinearLayout through the covariant override of
        // ViewBinding.getRoot.
        return rootView;
    }

    @NonNull
    public static ActivityAppModifyCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is returned
        // detached, ready for a caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppModifyCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params here, and any add is done explicitly below.
        View root = inflater.inflate(R.layout.activity_app_modify_customer_info, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppModifyCustomerInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            // Each lookup searches the subtree under rootView, so views at any depth are found.
            // The order is alphabetical by id, and it decides which id an error names.
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cl_secondary_info;
            // cl_secondary_info must resolve to a ConstraintLayout. findChildViewById returns it
            // typed to this variable, so a view of another type under this id fails with
            // ClassCastException rather than the missing-view error.
            ConstraintLayout clSecondaryInfo = ViewBindings.findChildViewById(rootView, id);
            if (clSecondaryInfo == null) {
                break missingId;
            }

            id = R.id.et_major_id;
            EditText etMajorId = ViewBindings.findChildViewById(rootView, id);
            if (etMajorId == null) {
                break missingId;
            }

            id = R.id.et_major_name;
            EditText etMajorName = ViewBindings.findChildViewById(rootView, id);
            if (etMajorName == null) {
                break missingId;
            }

            id = R.id.et_major_phone;
            EditText etMajorPhone = ViewBindings.findChildViewById(rootView, id);
            if (etMajorPhone == null) {
                break missingId;
            }

            id = R.id.et_secondary_id;
            EditText etSecondaryId = ViewBindings.findChildViewById(rootView, id);
            if (etSecondaryId == null) {
                break missingId;
            }

            id = R.id.et_secondary_name;
            EditText etSecondaryName = ViewBindings.findChildViewById(rootView, id);
            if (etSecondaryName == null) {
                break missingId;
            }

            id = R.id.et_secondary_phone;
            EditText etSecondaryPhone = ViewBindings.findChildViewById(rootView, id);
            if (etSecondaryPhone == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.ll_add_info;
            LinearLayout llAddInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAddInfo == null) {
                break missingId;
            }

            id = R.id.ll_major_info;
            LinearLayout llMajorInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMajorInfo == null) {
                break missingId;
            }

            id = R.id.ll_secondary_info;
            LinearLayout llSecondaryInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSecondaryInfo == null) {
                break missingId;
            }

            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.radio_major;
            // RadioGroups and RadioButtons are looked up separately, so callers get each button
            // directly instead of searching a group for it.
            RadioGroup radioMajor = ViewBindings.findChildViewById(rootView, id);
            if (radioMajor == null) {
                break missingId;
            }

            id = R.id.radio_major_female;
            RadioButton radioMajorFemale = ViewBindings.findChildViewById(rootView, id);
            if (radioMajorFemale == null) {
                break missingId;
            }

            id = R.id.radio_major_male;
            RadioButton radioMajorMale = ViewBindings.findChildViewById(rootView, id);
            if (radioMajorMale == null) {
                break missingId;
            }

            id = R.id.radio_secondary_female;
            // radio_secondary_female is checked before radio_secondary_group because the order is
            // alphabetical, not by layout nesting; the order only matters for which id an error
            // reports.
            RadioButton radioSecondaryFemale = ViewBindings.findChildViewById(rootView, id);
            if (radioSecondaryFemale == null) {
                break missingId;
            }

            id = R.id.radio_secondary_group;
            RadioGroup radioSecondaryGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioSecondaryGroup == null) {
                break missingId;
            }

            id = R.id.radio_secondary_male;
            RadioButton radioSecondaryMale = ViewBindings.findChildViewById(rootView, id);
            if (radioSecondaryMale == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // toolbar and view_line are held as plain View, so any view type under these ids
            // passes, and callers must cast to use type-specific methods.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only once all 22 lookups succeeded; the cast requires rootView to be a
            // LinearLayout, or ClassCastException is thrown.
            return new ActivityAppModifyCustomerInfoBinding((LinearLayout) rootView, btnConfirm,
                    clSecondaryInfo, etMajorId, etMajorName, etMajorPhone, etSecondaryId,
                    etSecondaryName, etSecondaryPhone, ivDelete, layoutBottom, llAddInfo,
                    llMajorInfo, llSecondaryInfo, nestedScroll, radioMajor, radioMajorFemale,
                    radioMajorMale, radioSecondaryFemale, radioSecondaryGroup, radioSecondaryMale,
                    toolbar, viewLine);
        }
        // Reached only by a break, with id holding the first id whose lookup returned null.
        // getResourceName gives its package:type/name form for the message; for example, a missing
        // iv_delete is the one reported even if views after it are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
