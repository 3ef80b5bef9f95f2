/*
 * Binds the five text views of the layout_shop_map_pop layout, under a LinearLayout root, to
 * public final fields. Callers get an instance from either inflate overload, which inflates and
 * then calls bind, or from bind directly on an existing root. bind looks the children up in a
 * fixed order and throws a NullPointerException carrying the resource name of the first id it
 * cannot find, so a returned binding holds no null view.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutShopMapPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvTagFy;

    @NonNull
    public final TextView tvTagSign;

    @NonNull
    public final TextView tvTitle;

    private LayoutShopMapPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvDetails, @NonNull TextView tvTagFy, @NonNull TextView tvTagSign,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDetails = tvDetails;
        this.tvTagFy = tvTagFy;
        this.tvTagSign = tvTagSign;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShopMapPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShopMapPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; attaching is done separately so the returned
        // root is the layout's own root, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_shop_map_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShopMapPopBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one leaves the block with its id set.
        int id;
        missingId: {
            // tv_content is checked first, so when several ids are absent the error names the
            // earliest in this order: content, details, tag_fy, tag_sign, title.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_tag_fy;
            TextView tvTagFy = ViewBindings.findChildViewById(rootView, id);
            if (tvTagFy == null) {
                break missingId;
            }

            id = R.id.tv_tag_sign;
            TextView tvTagSign = ViewBindings.findChildViewById(rootView, id);
            if (tvTagSign == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all five lookups succeed, so a root of another
            // type throws ClassCastException, not the missing-view exception.
            return new LayoutShopMapPopBinding((LinearLayout) rootView, tvContent, tvDetails,
                    tvTagFy, tvTagSign, tvTitle);
        }
        // getResourceName gives the full package:type/entry name of the failed id, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
