/*
 * Binds activity_lauch and exposes only its ConstraintLayout root; no children are looked up.
 * inflate expands the layout and passes the root to bind, which null-checks it and casts it.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fy.yft.R;

public final class ActivityLauchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLauchBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLauchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root its layout params, while attaching is done
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_lauch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauchBinding bind(@NonNull View rootView) {
        // Without this check a null root would survive the cast and the binding would hold null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new ActivityLauchBinding((ConstraintLayout) rootView);
    }
}
