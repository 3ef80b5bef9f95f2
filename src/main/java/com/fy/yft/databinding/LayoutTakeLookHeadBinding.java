/*
 * Binds the layout_take_look_head layout, under a RelativeLayout root, to one container reference
 * and seven TextViews. The root is cast once and kept both as rootView and as layoutCustomHead, so
 * those fields are one object. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks up the seven ids in alphabetical order and throws NullPointerException with
 * the resource name of the first one not found; a binding is returned only when all seven are
 * present.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutTakeLookHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Alias of rootView, set from the cast root rather than found by id.
     */
    @NonNull
    public final RelativeLayout layoutCustomHead;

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

    private LayoutTakeLookHeadBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutCustomHead, @NonNull TextView tvHeadAssert,
            @NonNull TextView tvHeadAssertHint, @NonNull TextView tvHeadHint,
            @NonNull TextView tvHeadName, @NonNull TextView tvHeadPhone,
            @NonNull TextView tvHeadTime, @NonNull TextView tvHeadTimeHint) {
        this.rootView = rootView;
        this.layoutCustomHead = layoutCustomHead;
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
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTakeLookHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTakeLookHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and handled below, so the inflater returns the
        // layout root, not the parent; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_take_look_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTakeLookHeadBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one leaves the block with its id set.
        RelativeLayout layoutCustomHead = (RelativeLayout) rootView;

        // The root cast above happens before the lookups, so a non-RelativeLayout root throws
        // ClassCastException even when every child exists.
        int id;
        missingId: {
            // Order matters only for the error: if tv_head_name and tv_head_time are both absent,
            // tv_head_name is reported because it is checked first.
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

            return new LayoutTakeLookHeadBinding((RelativeLayout) rootView, layoutCustomHead,
                    tvHeadAssert, tvHeadAssertHint, tvHeadHint, tvHeadName, tvHeadPhone, tvHeadTime,
                    tvHeadTimeHint);
        }
        // id still holds the failed lookup's value; getResourceName turns it into
        // package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
