/*
 * Binds the item_shop_manager_shop layout. It either inflates the layout or takes a root that is
 * already inflated, finds the one required child, tv_name, and returns an object holding typed
 * references to the root and that child. Both inflate overloads end in bind, so every instance
 * passes the same checks. A missing tv_name ends in a NullPointerException that names it, and a
 * root that is not a LinearLayout ends in a ClassCastException.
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

public final class ItemShopManagerShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, since bind fills both from one cast of the root rather than from a
     * lookup.
     */
    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvName;

    private ItemShopManagerShopBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopManagerShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopManagerShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when asked to attach, so the parent only supplies
        // layout params and the call returns the new root. Attaching is done by addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_shop_manager_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopManagerShopBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            LinearLayout layoutContent = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemShopManagerShopBinding((LinearLayout) rootView, layoutContent, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
