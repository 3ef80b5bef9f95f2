/*
 * Wraps the single-view layout_status_bar layout, whose root is itself the exposed layoutStatus
 * view, so bind needs no id lookups and only rejects a null root.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fy.yft.R;

public final class LayoutStatusBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Same object as rootView; bind passes the root for both arguments.
     */
    @NonNull
    public final View layoutStatus;

    private LayoutStatusBarBinding(@NonNull View rootView, @NonNull View layoutStatus) {
        this.rootView = rootView;
        this.layoutStatus = layoutStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_status_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStatusBarBinding bind(@NonNull View rootView) {
        // An explicit null check takes the place of child lookups; the message is just the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutStatusBarBinding(rootView, rootView);
    }
}
