/*
 * Binds activity_login, a LinearLayout root with one required FrameLayout child under framelayout.
 * inflate expands the layout and delegates to bind. With only one child to check, bind tests it
 * directly rather than through a labelled block. It then builds the binding from the cast root and
 * that child.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout framelayout;

    private ActivityLoginBinding(@NonNull LinearLayout rootView,
                                 @NonNull FrameLayout framelayout) {
        this.rootView = rootView;
        this.framelayout = framelayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because the root is added to it
        // with addView after inflation.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // C H I L D   V I E W   V I E W B I N D I N G S
        FrameLayout framelayout = ViewBindings.findChildViewById(rootView, R.id.framelayout);
        // A missing framelayout child throws NullPointerException naming that id's full resource
        // name, so no partly filled binding is ever returned.
        if (framelayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.framelayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast fails with ClassCastException if the root is not a LinearLayout.
        return new ActivityLoginBinding((LinearLayout) rootView, framelayout);
    }
}
