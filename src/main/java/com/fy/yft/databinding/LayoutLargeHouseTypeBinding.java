/*
 * Gives typed access to the views of the layout_large_house_type layout, a LinearLayout holding a
 * RecyclerView, a title and a bottom LinearLayout. The inflate overloads build the view tree and
 * pass its root to bind, which resolves three children by ID and uses the root itself for
 * layoutParent, throwing if any child is absent.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutLargeHouseTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * Same object as rootView; bind fills it by casting the root instead of an ID lookup.
     */
    @NonNull
    public final LinearLayout layoutParent;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvTitle;

    private LayoutLargeHouseTypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutParent,
            @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.layoutParent = layoutParent;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLargeHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLargeHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root, which bind expects; with
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.layout_large_house_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLargeHouseTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after
            // layout_bottom has already been found.
            LinearLayout layoutParent = (LinearLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutLargeHouseTypeBinding((LinearLayout) rootView, layoutBottom,
                    layoutParent, rv, tvTitle);
        }
        // id still holds the ID of the view whose lookup broke out of the block, turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
