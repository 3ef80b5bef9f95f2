/*
 * Binds the layout_choose_environment layout: a LinearLayout root with an enter button, two radio
 * groups and two radio buttons. bind looks up btn_enter, layout1, layout2, radio1 and radio2 in
 * that order and stops at the first one missing, throwing a NullPointerException that names it.
 * When all five are found it builds the instance. Both inflate overloads run the same bind on a
 * freshly inflated root.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutChooseEnvironmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEnter;

    @NonNull
    public final RadioGroup layout1;

    @NonNull
    public final RadioGroup layout2;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    private LayoutChooseEnvironmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
            @NonNull RadioGroup layout1, @NonNull RadioGroup layout2, @NonNull RadioButton radio1,
            @NonNull RadioButton radio2) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.radio1 = radio1;
        this.radio2 = radio2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChooseEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChooseEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false in the inflater call so it returns the layout's root rather than
        // the parent. The explicit addView attaches the root when requested and needs a non-null
        // parent in that case.
        View root = inflater.inflate(R.layout.layout_choose_environment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChooseEnvironmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Five lookups, each overwriting id first. When several are missing, the earliest in this
        // order is reported; for example, with radio1 and radio2 both absent, the message names
        // radio1.
        missingId: {
            id = R.id.btn_enter;
            Button btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.layout1;
            RadioGroup layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            RadioGroup layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.radio1;
            // radio1 and radio2 are found by searching below the root, so the lookup succeeds
            // whether or not they sit inside layout1 or layout2.
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio2;
            RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
            if (radio2 == null) {
                break missingId;
            }

            return new LayoutChooseEnvironmentBinding((LinearLayout) rootView, btnEnter, layout1,
                    layout2, radio1, radio2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
