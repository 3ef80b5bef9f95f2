/*
 * Binds the image preview layout to typed fields. inflate builds the view tree from
 * R.layout.activity_app_image_preview and passes its root to bind. bind finds six child views by
 * id and stores them, together with the root, in one holder. bind can also be called directly on a
 * tree inflated elsewhere. A holder is only ever built with every view present; if one is missing,
 * bind throws instead.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fy.yft.R;

public final class ActivityAppImagePreviewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final FrameLayout toolbarLeft;

    @NonNull
    public final FrameLayout toolbarRight;

    @NonNull
    public final ImageView toolbarSrcLeft;

    @NonNull
    public final ImageView toolbarSrcRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build a holder, and bind checks every view first; no
     * field is ever null.
     */
    private ActivityAppImagePreviewBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ViewPager pager, @NonNull FrameLayout toolbarLeft,
                                           @NonNull FrameLayout toolbarRight, @NonNull ImageView toolbarSrcLeft,
                                           @NonNull ImageView toolbarSrcRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.pager = pager;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.toolbarSrcLeft = toolbarSrcLeft;
        this.toolbarSrcRight = toolbarSrcRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to create matching
        // layout params; adding to parent happens below, and only on request.
        View root = inflater.inflate(R.layout.activity_app_image_preview, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppImagePreviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.pager;
            // Lookups search below rootView in alphabetical id order, and the first null sets the
            // reported id; if both toolbar_left and tv_title are missing, the message names
            // toolbar_left.
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.toolbar_left;
            FrameLayout toolbarLeft = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeft == null) {
                break missingId;
            }
            id = R.id.toolbar_right;
            FrameLayout toolbarRight = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRight == null) {
                break missingId;
            }
            id = R.id.toolbar_src_left;
            ImageView toolbarSrcLeft = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSrcLeft == null) {
                break missingId;
            }
            id = R.id.toolbar_src_right;
            ImageView toolbarSrcRight = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSrcRight == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ActivityAppImagePreviewBinding((ConstraintLayout) rootView, pager, toolbarLeft,
                    toolbarRight, toolbarSrcLeft, toolbarSrcRight, tvTitle);
        }
        // Only a break gets here, so id is the failed lookup's id; getResourceName turns it into
        // the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
