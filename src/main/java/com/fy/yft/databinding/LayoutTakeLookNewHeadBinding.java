/*
 * Gives typed access to the views of layout_take_look_new_head, a ConstraintLayout root holding an
 * alert row (an image, a text and two LinearLayouts) and seven head TextViews. The root is kept
 * both as rootView and as layoutCustomHead, so those are one object. Either inflate overload
 * inflates and calls bind, which checks the eleven child ids one after another and throws
 * NullPointerException naming the first absent one, so callers never receive a binding with a null
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutTakeLookNewHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAlert;

    /**
     * Same object as rootView; bind fills it by casting the root instead of searching for an id.
     */
    @NonNull
    public final ConstraintLayout layoutCustomHead;

    @NonNull
    public final LinearLayout llAlert;

    @NonNull
    public final LinearLayout llAlertCheck;

    @NonNull
    public final TextView tvAlert;

    @NonNull
    public final TextView tvHeadAssert;

    @NonNull
    public final TextView tvHeadAssertHint;

    @NonNull
    public final TextView tvHeadHint;

    @NonNull
    public final TextView tvHeadName;

    @NonNull
    public final TextView tvHeadPhone;

    @NonNull
    public final TextView tvHeadTime;

    @NonNull
    public final TextView tvHeadTimeHint;

    /**
     * Private, so instances come only from bind, after every reference has been checked non-null.
     */
    private LayoutTakeLookNewHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAlert, @NonNull ConstraintLayout layoutCustomHead,
            @NonNull LinearLayout llAlert, @NonNull LinearLayout llAlertCheck,
            @NonNull TextView tvAlert, @NonNull TextView tvHeadAssert,
            @NonNull TextView tvHeadAssertHint, @NonNull TextView tvHeadHint,
            @NonNull TextView tvHeadName, @NonNull TextView tvHeadPhone,
            @NonNull TextView tvHeadTime, @NonNull TextView tvHeadTimeHint) {
        this.rootView = rootView;
        this.imgAlert = imgAlert;
        this.layoutCustomHead = layoutCustomHead;
        this.llAlert = llAlert;
        this.llAlertCheck = llAlertCheck;
        this.tvAlert = tvAlert;
        this.tvHeadAssert = tvHeadAssert;
        this.tvHeadAssertHint = tvHeadAssertHint;
        this.tvHeadHint = tvHeadHint;
        this.tvHeadName = tvHeadName;
        this.tvHeadPhone = tvHeadPhone;
        this.tvHeadTime = tvHeadTime;
        this.tvHeadTimeHint = tvHeadTimeHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTakeLookNewHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTakeLookNewHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand so bind always gets the layout root; with
        // attachToParent true the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.layout_take_look_new_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTakeLookNewHeadBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one leaves the block with its id set.
        int id;
        missingId: {
            // img_alert is the first lookup, so if it is absent the error names it even when later
            // ids are also absent.
            id = R.id.img_alert;
            ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
            if (imgAlert == null) {
                break missingId;
            }

            // The cast is reached only after img_alert is found; a root of another type then
            // throws ClassCastException instead of the missing-view error.
            ConstraintLayout layoutCustomHead = (ConstraintLayout) rootView;

            id = R.id.ll_alert;
            LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
            if (llAlert == null) {
                break missingId;
            }

            id = R.id.ll_alert_check;
            LinearLayout llAlertCheck = ViewBindings.findChildViewById(rootView, id);
            if (llAlertCheck == null) {
                break missingId;
            }

            id = R.id.tv_alert;
            TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvAlert == null) {
                break missingId;
            }

            // The seven head views follow the four alert views, and the error reports whichever
            // absent id comes first in this sequence.
            id = R.id.tv_head_assert;
            TextView tvHeadAssert = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadAssert == null) {
                break missingId;
            }

            id = R.id.tv_head_assert_hint;
            TextView tvHeadAssertHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadAssertHint == null) {
                break missingId;
            }

            id = R.id.tv_head_hint;
            TextView tvHeadHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadHint == null) {
                break missingId;
            }

            id = R.id.tv_head_name;
            TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadName == null) {
                break missingId;
            }

            id = R.id.tv_head_phone;
            TextView tvHeadPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadPhone == null) {
                break missingId;
            }

            id = R.id.tv_head_time;
            TextView tvHeadTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTime == null) {
                break missingId;
            }

            id = R.id.tv_head_time_hint;
            TextView tvHeadTimeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTimeHint == null) {
                break missingId;
            }

            // rootView is cast a second time for the first argument; both casts yield the same
            // object, so rootView and layoutCustomHead refer to one view.
            return new LayoutTakeLookNewHeadBinding((ConstraintLayout) rootView, imgAlert,
                    layoutCustomHead, llAlert, llAlertCheck, tvAlert, tvHeadAssert, tvHeadAssertHint,
                    tvHeadHint, tvHeadName, tvHeadPhone, tvHeadTime, tvHeadTimeHint);
        }
        // Only reached through break, with id left at the failed lookup; getResourceName renders
        // it as package:type/entry text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
