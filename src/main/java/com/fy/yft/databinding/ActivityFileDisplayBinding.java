/*
 * Binds the activity_file_display layout to typed fields: inflate expands the layout and hands the
 * root to bind, which uses the RelativeLayout root itself for two fields and looks up the
 * SuperFileView2 child by id. A binding is returned only after the required child has been found,
 * so callers can read the public fields without null checks.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;
import com.fy.yft.ui.widget.SuperFileView2;

public final class ActivityFileDisplayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a child: bind passes the same cast root object here and into rootView.
     */
    @NonNull
    public final RelativeLayout activityFileDisplay;

    @NonNull
    public final SuperFileView2 mSuperFileView;

    private ActivityFileDisplayBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RelativeLayout activityFileDisplay,
                                       @NonNull SuperFileView2 mSuperFileView) {
        this.rootView = rootView;
        this.activityFileDisplay = activityFileDisplay;
        this.mSuperFileView = mSuperFileView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and added by hand below; when
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_file_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileDisplayBinding bind(@NonNull View rootView) {
        // C O N T E N T   V I E W   ( M A I N )
        RelativeLayout activityFileDisplay = (RelativeLayout) rootView;
        RelativeLayout activityFileDisplay1 = activityFileDisplay;

        // C H I L D   V I E W   V I E W B I N D I N G S
        SuperFileView2 mSuperFileView = ViewBindings.findChildViewById(rootView, R.id.mSuperFileView);
        // A missing child ends binding with a NullPointerException whose message ends in the full
        // resource name of the mSuperFileView id.
        if (mSuperFileView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.mSuperFileView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityFileDisplayBinding((RelativeLayout) rootView, activityFileDisplay1, mSuperFileView);
    }
}
