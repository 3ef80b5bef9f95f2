/*
 * Gives typed access to the layout_take_look_form_up layout: a RelativeLayout root, also exposed
 * as layoutLookForm, holding a RecyclerView and a hint TextView. Both inflate overloads route
 * through bind, which looks up the two children and throws NullPointerException naming the first
 * absent id.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutTakeLookFormUpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView and getRoot(); no id lookup is done for it.
     */
    @NonNull
    public final RelativeLayout layoutLookForm;

    @NonNull
    public final RecyclerView rvLookForm;

    @NonNull
    public final TextView tvLookFormHint;

    private LayoutTakeLookFormUpBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutLookForm, @NonNull RecyclerView rvLookForm,
            @NonNull TextView tvLookFormHint) {
        this.rootView = rootView;
        this.layoutLookForm = layoutLookForm;
        this.rvLookForm = rvLookForm;
        this.tvLookFormHint = tvLookFormHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTakeLookFormUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTakeLookFormUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives LayoutParams only; the root is attached by hand when asked, so bind
        // receives the layout root, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_take_look_form_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTakeLookFormUpBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one leaves the block with its id set.
        RelativeLayout layoutLookForm = (RelativeLayout) rootView;

        // The cast just above runs before any lookup, so a root that is not a RelativeLayout fails
        // with ClassCastException before a missing child can be reported.
        int id;
        missingId: {
            id = R.id.rv_look_form;
            RecyclerView rvLookForm = ViewBindings.findChildViewById(rootView, id);
            if (rvLookForm == null) {
                break missingId;
            }

            id = R.id.tv_look_form_hint;
            TextView tvLookFormHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLookFormHint == null) {
                break missingId;
            }

            return new LayoutTakeLookFormUpBinding((RelativeLayout) rootView, layoutLookForm,
                    rvLookForm, tvLookFormHint);
        }
        // Reached only by break, with id left at the failed lookup; rv_look_form is checked first,
        // so it is the one named when both children are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
