/*
 * Binds the layout_affirm_jion layout: a LinearLayout root holding a bottom layout and four text
 * views for title, content, cancel and enter. bind checks layout_bottom, then casts the root, then
 * looks up tv_cancel, tv_content, tv_enter and tv_title. It throws a NullPointerException naming
 * the first missing id. Both inflate overloads finish by calling bind, so the checks are the same
 * however the instance is made.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutAffirmJionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * Same object as rootView and getRoot, since bind fills it from a cast of the root rather than
     * from a lookup.
     */
    @NonNull
    public final LinearLayout layoutParent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvTitle;

    private LayoutAffirmJionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutParent,
            @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvEnter,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.layoutParent = layoutParent;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvEnter = tvEnter;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAffirmJionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAffirmJionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the new root instead of the
        // parent, which bind needs. Attaching happens in the addView step, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_affirm_jion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAffirmJionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after layout_bottom was found
            // and before any text view is searched.
            LinearLayout layoutParent = (LinearLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            // If tv_content and tv_title are both missing, the break at tv_content leaves id
            // there, so tv_title is never checked or named.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutAffirmJionBinding((LinearLayout) rootView, layoutBottom, layoutParent,
                    tvCancel, tvContent, tvEnter, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
