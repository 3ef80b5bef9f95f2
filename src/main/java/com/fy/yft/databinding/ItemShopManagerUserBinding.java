/*
 * Binds the item_shop_manager_user layout, which has a RelativeLayout root and ten required
 * children looked up by id. Callers get an instance either by inflating the layout or by passing
 * an existing root to bind. Both paths run the same lookups in a fixed order and fail with a
 * NullPointerException naming the first child not found. The root itself is exposed twice, through
 * getRoot and through layoutContent.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;

public final class ItemShopManagerUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final ImageView imgCheck;

    /**
     * Taken from the lookup as a CircularImageView, so the view with id img_head must be of that
     * class, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CircularImageView imgHead;

    /**
     * Not a looked-up child: bind fills it with the root cast to RelativeLayout, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvMe;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvShopAgent;

    @NonNull
    public final TextView tvShopLead;

    @NonNull
    public final TextView tvShopManager;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemShopManagerUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCall,
            @NonNull ImageView imgCheck, @NonNull CircularImageView imgHead,
            @NonNull RelativeLayout layoutContent, @NonNull TextView tvHead, @NonNull TextView tvMe,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvShopAgent,
            @NonNull TextView tvShopLead, @NonNull TextView tvShopManager) {
        this.rootView = rootView;
        this.imgCall = imgCall;
        this.imgCheck = imgCheck;
        this.imgHead = imgHead;
        this.layoutContent = layoutContent;
        this.tvHead = tvHead;
        this.tvMe = tvMe;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvShopAgent = tvShopAgent;
        this.tvShopLead = tvShopLead;
        this.tvShopManager = tvShopManager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopManagerUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopManagerUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent shape the root's layout params
        // without adding it, and makes the call return the new root rather than the parent. The
        // explicit addView then attaches only on request, and throws if attachToParent is true
        // while parent is null.
        View root = inflater.inflate(R.layout.item_shop_manager_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopManagerUserBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Lookups run in declaration order, and each overwrites id before searching, so when
        // several children are missing the exception names the first one. For example, with
        // tv_phone and tv_shop_lead both absent, the break leaves id at R.id.tv_phone.
        missingId: {
            id = R.id.img_call;
            ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.img_head;
            CircularImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            // The root is cast, not searched for. A root that is not a RelativeLayout throws
            // ClassCastException here, after the three image lookups have passed.
            RelativeLayout layoutContent = (RelativeLayout) rootView;

            id = R.id.tv_head;
            TextView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_me;
            TextView tvMe = ViewBindings.findChildViewById(rootView, id);
            if (tvMe == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_shop_agent;
            TextView tvShopAgent = ViewBindings.findChildViewById(rootView, id);
            if (tvShopAgent == null) {
                break missingId;
            }

            id = R.id.tv_shop_lead;
            TextView tvShopLead = ViewBindings.findChildViewById(rootView, id);
            if (tvShopLead == null) {
                break missingId;
            }

            id = R.id.tv_shop_manager;
            TextView tvShopManager = ViewBindings.findChildViewById(rootView, id);
            if (tvShopManager == null) {
                break missingId;
            }

            return new ItemShopManagerUserBinding((RelativeLayout) rootView, imgCall, imgCheck,
                    imgHead, layoutContent, tvHead, tvMe, tvName, tvPhone, tvShopAgent, tvShopLead,
                    tvShopManager);
        }
        // Turns the numeric id into its full resource name, so the message ends in something like
        // id/tv_phone rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
