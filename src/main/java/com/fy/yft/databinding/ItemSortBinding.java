/*
 * Binds the item_sort layout, a ConstraintLayout root holding a title text and two ColorImageView
 * children, img_up and img_down. Both inflate overloads hand the new root to bind. bind checks
 * img_down, img_up and tv_title in that order and throws a NullPointerException naming the first
 * one missing.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.yft.R;

public final class ItemSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ColorImageView imgDown;

    @NonNull
    public final ColorImageView imgUp;

    @NonNull
    public final TextView tvTitle;

    private ItemSortBinding(@NonNull ConstraintLayout rootView,
            @NonNull ColorImageView imgDown, @NonNull ColorImageView imgUp,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgDown = imgDown;
        this.imgUp = imgUp;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflate call, so it returns the layout's root. Attaching
        // happens in the addView below, so a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Reaching the end of this block means all three lookups returned non-null. Any break
        // skips the constructor and falls to the throw with id still set to the failed lookup, for
        // example R.id.img_up when only img_up is absent.
        missingId: {
            id = R.id.img_down;
            ColorImageView imgDown = ViewBindings.findChildViewById(rootView, id);
            if (imgDown == null) {
                break missingId;
            }

            id = R.id.img_up;
            ColorImageView imgUp = ViewBindings.findChildViewById(rootView, id);
            if (imgUp == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes last here, so a root that is not a ConstraintLayout is reported
            // by ClassCastException only after all three children were found.
            return new ItemSortBinding((ConstraintLayout) rootView, imgDown, imgUp, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
