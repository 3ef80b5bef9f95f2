/*
 * Binds the views of the layout_large_set_affirm_info layout, a RelativeLayout with a RecyclerView
 * and two text views, to final fields. inflate creates the tree and calls bind, which casts the
 * root into layoutAffirm and then finds rv_affirm, tv_affirm_add and tv_affirm_hint in that order,
 * failing on the first that is absent.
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

public final class LayoutLargeSetAffirmInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same RelativeLayout as rootView, not to a separate child.
     */
    @NonNull
    public final RelativeLayout layoutAffirm;

    @NonNull
    public final RecyclerView rvAffirm;

    @NonNull
    public final TextView tvAffirmAdd;

    @NonNull
    public final TextView tvAffirmHint;

    private LayoutLargeSetAffirmInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutAffirm, @NonNull RecyclerView rvAffirm,
            @NonNull TextView tvAffirmAdd, @NonNull TextView tvAffirmHint) {
        this.rootView = rootView;
        this.layoutAffirm = layoutAffirm;
        this.rvAffirm = rvAffirm;
        this.tvAffirmAdd = tvAffirmAdd;
        this.tvAffirmHint = tvAffirmHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLargeSetAffirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLargeSetAffirmInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the layout's own root comes back for bind; addView below then
        // attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_large_set_affirm_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLargeSetAffirmInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast runs before id is first assigned; if it fails it throws ClassCastException
            // directly, and every break below follows an assignment to id, so the error path never
            // reads it unset.
            RelativeLayout layoutAffirm = (RelativeLayout) rootView;

            id = R.id.rv_affirm;
            RecyclerView rvAffirm = ViewBindings.findChildViewById(rootView, id);
            if (rvAffirm == null) {
                break missingId;
            }

            id = R.id.tv_affirm_add;
            TextView tvAffirmAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAffirmAdd == null) {
                break missingId;
            }

            id = R.id.tv_affirm_hint;
            TextView tvAffirmHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAffirmHint == null) {
                break missingId;
            }

            return new LayoutLargeSetAffirmInfoBinding((RelativeLayout) rootView, layoutAffirm,
                    rvAffirm, tvAffirmAdd, tvAffirmHint);
        }
        // If tv_affirm_add is absent, rvAffirm was found, id equals R.id.tv_affirm_add, and its
        // resource name ends the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
