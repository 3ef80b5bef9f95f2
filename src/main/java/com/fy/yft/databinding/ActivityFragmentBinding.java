/*
 * Binds activity_fragment, a FrameLayout root with two required FrameLayout children, content and
 * framelayout. inflate expands the layout and delegates to bind. bind looks the children up in a
 * fixed order inside a labelled block. The first child that is missing breaks out with its id
 * still held in id, and that id then names it in the thrown exception.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ActivityFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final FrameLayout framelayout;

    private ActivityFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
                                    @NonNull FrameLayout framelayout) {
        this.rootView = rootView;
        this.content = content;
        this.framelayout = framelayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params from parent;
        // a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentBinding bind(@NonNull View rootView) {
        // The first required child that is missing is reported by its id.
        int id;
        // Each lookup first stores its id, so a break leaves id at the child that failed; e.g. if
        // content exists but framelayout does not, id ends as R.id.framelayout and only that name
        // is reported.
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            // Reached only when both lookups succeed, so this return is what skips the throw
            // below.
            return new ActivityFragmentBinding((FrameLayout) rootView, content, framelayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
