/*
 * Binds the layout_bottom_btn_enter layout, a LinearLayout root with one required text view,
 * tv_enter. bind casts the root for both the private root and layoutBottomEnter, then looks up
 * tv_enter. A missing tv_enter yields a NullPointerException naming it, and a root of another type
 * yields a ClassCastException.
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

public final class LayoutBottomBtnEnterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, exposed under this name in addition to getRoot.
     */
    @NonNull
    public final LinearLayout layoutBottomEnter;

    @NonNull
    public final TextView tvEnter;

    private LayoutBottomBtnEnterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutBottomEnter, @NonNull TextView tvEnter) {
        this.rootView = rootView;
        this.layoutBottomEnter = layoutBottomEnter;
        this.tvEnter = tvEnter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomBtnEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomBtnEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching is left to
        // the addView step, so the returned root is the layout's own and not the parent.
        View root = inflater.inflate(R.layout.layout_bottom_btn_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomBtnEnterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // The cast comes before id is first assigned, so a wrong root type fails here and
            // never reaches the id-based error.
            LinearLayout layoutBottomEnter = (LinearLayout) rootView;

            id = R.id.tv_enter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            return new LayoutBottomBtnEnterBinding((LinearLayout) rootView, layoutBottomEnter,
                    tvEnter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
