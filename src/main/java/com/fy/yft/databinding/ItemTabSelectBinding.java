/*
 * Binds the item_tab_select layout: a LinearLayout root with two images, a nested sub-tab layout,
 * a tab name text and a cursor view. bind runs five child lookups and one root cast in a fixed
 * order, and throws a NullPointerException naming the first id not found. inflate feeds a freshly
 * inflated root into the same bind.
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

public final class ItemTabSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ImageView ivUp;

    /**
     * Same object as rootView: bind casts the root for it rather than searching, so it is not one
     * of the looked-up children.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llSubTab;

    @NonNull
    public final TextView tvTabName;

    /**
     * Typed as a plain View, so a view of any class with id view_cursor satisfies the lookup.
     */
    @NonNull
    public final View viewCursor;

    private ItemTabSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
            @NonNull ImageView ivUp, @NonNull LinearLayout llBg, @NonNull LinearLayout llSubTab,
            @NonNull TextView tvTabName, @NonNull View viewCursor) {
        this.rootView = rootView;
        this.ivDown = ivDown;
        this.ivUp = ivUp;
        this.llBg = llBg;
        this.llSubTab = llSubTab;
        this.tvTabName = tvTabName;
        this.viewCursor = viewCursor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is added by hand below, and a
        // true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_tab_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabSelectBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.iv_down;
            ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.iv_up;
            ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
            if (ivUp == null) {
                break missingId;
            }

            // Cast between lookups: a root that is not a LinearLayout throws ClassCastException
            // here, after iv_down and iv_up were found but before ll_sub_tab is searched.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.ll_sub_tab;
            LinearLayout llSubTab = ViewBindings.findChildViewById(rootView, id);
            if (llSubTab == null) {
                break missingId;
            }

            id = R.id.tv_tab_name;
            TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            // This is the last lookup, so a missing view_cursor is reported only when the four
            // earlier children exist; otherwise the first missing one is named.
            id = R.id.view_cursor;
            View viewCursor = ViewBindings.findChildViewById(rootView, id);
            if (viewCursor == null) {
                break missingId;
            }

            return new ItemTabSelectBinding((LinearLayout) rootView, ivDown, ivUp, llBg, llSubTab,
                    tvTabName, viewCursor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
