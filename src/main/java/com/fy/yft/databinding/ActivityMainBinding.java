/*
 * Binds activity_main, a FrameLayout root with four required children: a BottomBarLayout, two
 * FrameLayouts (content and framelayout) and a Button (demo). inflate expands the layout and
 * delegates to bind. bind looks the children up in a fixed order, bottom_layout, content, demo,
 * then framelayout, inside a labelled block. It returns a binding only when all four are found.
 * Otherwise it throws with the id of the first one missing.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.companylibrary.widget.botoombar.BottomBarLayout;
import com.fy.yft.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BottomBarLayout bottomLayout;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final Button demo;

    @NonNull
    public final FrameLayout framelayout;

    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull BottomBarLayout bottomLayout,
                                @NonNull FrameLayout content, @NonNull Button demo,
                                @NonNull FrameLayout framelayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.content = content;
        this.demo = demo;
        this.framelayout = framelayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for layout params but left unattached; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The first required child that is missing is reported by its id.
        int id;
        // id always holds the id of the lookup in progress, so a break reports exactly that child;
        // e.g. with bottom_layout and content present but demo absent, the exception names
        // R.id.demo even if framelayout is also missing.
        missingId: {
            id = R.id.bottom_layout;
            // findChildViewById returns the view typed as the variable, so a view with this id but
            // of another class throws ClassCastException here rather than breaking out.
            BottomBarLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.demo;
            Button demo = ViewBindings.findChildViewById(rootView, id);
            if (demo == null) {
                break missingId;
            }

            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; returning here skips the throw after
            // the block.
            return new ActivityMainBinding((FrameLayout) rootView, bottomLayout, content, demo,
                    framelayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
