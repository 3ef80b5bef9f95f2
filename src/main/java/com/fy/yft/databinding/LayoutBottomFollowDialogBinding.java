/*
 * Binds the layout_bottom_follow_dialog layout: a LinearLayout root with a title text, a content
 * text and a close image. inflate creates the root and passes it to bind. bind finds content,
 * img_close and title in that order and builds the instance only when all three exist; otherwise
 * it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutBottomFollowDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView title;

    private LayoutBottomFollowDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView content, @NonNull ImageView imgClose, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.imgClose = imgClose;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomFollowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomFollowDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater, so this call returns the inflated root.
        // The later addView attaches it, and throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.layout_bottom_follow_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomFollowDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // For example, with content present but img_close absent, id is R.id.img_close at the
        // break, title is never looked up, and the message names img_close.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast happens only at construction, so a non-LinearLayout root passes all
            // lookups and then fails with ClassCastException.
            return new LayoutBottomFollowDialogBinding((LinearLayout) rootView, content, imgClose,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
