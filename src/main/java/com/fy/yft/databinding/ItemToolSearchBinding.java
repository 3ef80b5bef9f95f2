/*
 * Binds the item_tool_search layout, whose only exposed view is its LinearLayout root. bind needs
 * no child lookups. Its only failures are a null root, reported as a NullPointerException with
 * message rootView, and a root of another type, reported as a ClassCastException.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fy.yft.R;

public final class ItemToolSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind assigns both from a cast of the root.
     */
    @NonNull
    public final LinearLayout llSearch;

    private ItemToolSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch) {
        this.rootView = rootView;
        this.llSearch = llSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tool_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolSearchBinding bind(@NonNull View rootView) {
        // The check runs before the cast because casting null would succeed, and the binding would
        // then hold a null root despite the NonNull markers.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout ll_search = (LinearLayout) rootView;

        return new ItemToolSearchBinding((LinearLayout) rootView, ll_search);
    }
}
