/*
 * Binds the layout_add_customer layout, a LinearLayout root with a hint image and a hint text.
 * Inflating and binding share one path: inflate creates the root and optionally adds it to the
 * parent. bind then finds img_add_hint and tv_add_hint in that order and builds the instance, or
 * throws a NullPointerException naming the first id not found.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutAddCustomerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAddHint;

    @NonNull
    public final TextView tvAddHint;

    private LayoutAddCustomerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgAddHint, @NonNull TextView tvAddHint) {
        this.rootView = rootView;
        this.imgAddHint = imgAddHint;
        this.tvAddHint = tvAddHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout's own root, not the parent;
        // bind below needs that root.
        View root = inflater.inflate(R.layout.layout_add_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddCustomerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.img_add_hint;
            ImageView imgAddHint = ViewBindings.findChildViewById(rootView, id);
            if (imgAddHint == null) {
                break missingId;
            }

            id = R.id.tv_add_hint;
            TextView tvAddHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAddHint == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a non-LinearLayout root with
            // both children present fails with ClassCastException rather than the named-id error.
            return new LayoutAddCustomerBinding((LinearLayout) rootView, imgAddHint, tvAddHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
