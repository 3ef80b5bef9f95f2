/*
 * Holds typed references to the views of the layout_shop_manager_pop layout so callers need no id
 * lookups of their own. Both inflate overloads end in bind, which checks that each required child
 * exists under the root and throws NullPointerException naming the first id it cannot find. The
 * root LinearLayout doubles as layoutParent, so those two references are one object.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutShopManagerPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout layoutBottom;

    /**
     * Same object as rootView: bind casts the root to LinearLayout instead of looking up a child
     * id.
     */
    @NonNull
    public final LinearLayout layoutParent;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvAffirmHint;

    @NonNull
    public final TextView tvEnter;

    private LayoutShopManagerPopBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutParent,
            @NonNull RecyclerView rv, @NonNull TextView tvAffirmHint, @NonNull TextView tvEnter) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.layoutParent = layoutParent;
        this.rv = rv;
        this.tvAffirmHint = tvAffirmHint;
        this.tvEnter = tvEnter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShopManagerPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShopManagerPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent only supplies LayoutParams and bind always
        // receives the layout root, not the parent; attaching is done by hand below, and passing
        // true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.layout_shop_manager_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShopManagerPopBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one leaves the block with its id set.
        int id;
        missingId: {
            id = R.id.layout_bottom;
            RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            // The cast runs only after the layout_bottom lookup succeeds; a root that is not a
            // LinearLayout then throws ClassCastException rather than the missing-view error.
            LinearLayout layoutParent = (LinearLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_affirm_hint;
            TextView tvAffirmHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAffirmHint == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            return new LayoutShopManagerPopBinding((LinearLayout) rootView, layoutBottom,
                    layoutParent, rv, tvAffirmHint, tvEnter);
        }
        // Reached only via break, so id still holds the failed lookup; if both rv and tv_enter are
        // absent, rv is checked first and is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
