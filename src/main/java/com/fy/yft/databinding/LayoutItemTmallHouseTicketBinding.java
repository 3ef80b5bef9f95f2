/*
 * Holds typed references to the views of the layout_item_tmall_house_ticket layout so callers can
 * fill them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind, which finds each required child by ID and hands them all to the private
 * constructor; bind can also be called directly on a view inflated elsewhere. Every lookup must
 * succeed, or bind throws naming the first ID that was absent, so a constructed instance has no
 * null field. The object keeps no other state and its references are final.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class LayoutItemTmallHouseTicketBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot; bind stores the same object in clRoot
     * as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRelation;

    /**
     * Not searched for by ID: bind fills it by casting the root, so clRoot and getRoot() are one
     * view.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView tvBusinessModel;

    @NonNull
    public final TextView tvBuyMoney;

    @NonNull
    public final TextView tvBuyTime;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvRelationHouseNumber;

    @NonNull
    public final TextView tvRelationHouseTicket;

    @NonNull
    public final TextView tvRelationProject;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTmallTicket;

    @NonNull
    public final TextView tvUsed;

    @NonNull
    public final View viewLine;

    /**
     * Private so that instances come only through bind, which has already checked that none of the
     * arguments is null.
     */
    private LayoutItemTmallHouseTicketBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRelation, @NonNull ConstraintLayout clRoot,
            @NonNull TextView tvBusinessModel, @NonNull TextView tvBuyMoney,
            @NonNull TextView tvBuyTime, @NonNull TextView tvCustomer,
            @NonNull TextView tvRelationHouseNumber, @NonNull TextView tvRelationHouseTicket,
            @NonNull TextView tvRelationProject, @NonNull TextView tvTitle,
            @NonNull TextView tvTmallTicket, @NonNull TextView tvUsed, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clRelation = clRelation;
        this.clRoot = clRoot;
        this.tvBusinessModel = tvBusinessModel;
        this.tvBuyMoney = tvBuyMoney;
        this.tvBuyTime = tvBuyTime;
        this.tvCustomer = tvCustomer;
        this.tvRelationHouseNumber = tvRelationHouseNumber;
        this.tvRelationHouseTicket = tvRelationHouseTicket;
        this.tvRelationProject = tvRelationProject;
        this.tvTitle = tvTitle;
        this.tvTmallTicket = tvTmallTicket;
        this.tvUsed = tvUsed;
        this.viewLine = viewLine;
    }

    /**
     * Required by ViewBinding; this is the view a caller attaches to a parent or sets as content,
     * the same one the inflate methods pass into bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemTmallHouseTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because parent.addView is called on
     * it directly.
     */
    @NonNull
    public static LayoutItemTmallHouseTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply layout parameters, but makes
        // inflate return the layout's own root rather than the parent, which is the view bind must
        // receive; attaching is then done by hand just below.
        View root = inflater.inflate(R.layout.layout_item_tmall_house_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemTmallHouseTicketBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break leaves this labelled block with id still holding the ID that failed, so the
        // lines after it can report that view; the checks run in a fixed order and only the first
        // missing view is reported.
        missingId: {
            id = R.id.cl_relation;
            // findChildViewById returns null rather than throwing when nothing under rootView has
            // this ID, which is what drives the break.
            ConstraintLayout clRelation = ViewBindings.findChildViewById(rootView, id);
            if (clRelation == null) {
                break missingId;
            }

            // Cast rather than looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after cl_relation has been found.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.tv_business_model;
            TextView tvBusinessModel = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessModel == null) {
                break missingId;
            }

            id = R.id.tv_buy_money;
            TextView tvBuyMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyMoney == null) {
                break missingId;
            }

            id = R.id.tv_buy_time;
            TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyTime == null) {
                break missingId;
            }

            id = R.id.tv_customer;
            TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tv_relation_house_number;
            TextView tvRelationHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationHouseNumber == null) {
                break missingId;
            }

            id = R.id.tv_relation_house_ticket;
            TextView tvRelationHouseTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationHouseTicket == null) {
                break missingId;
            }

            id = R.id.tv_relation_project;
            TextView tvRelationProject = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationProject == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tmall_ticket;
            TextView tvTmallTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvTmallTicket == null) {
                break missingId;
            }

            id = R.id.tv_used;
            TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvUsed == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new LayoutItemTmallHouseTicketBinding((ConstraintLayout) rootView, clRelation,
                    clRoot, tvBusinessModel, tvBuyMoney, tvBuyTime, tvCustomer,
                    tvRelationHouseNumber, tvRelationHouseTicket, tvRelationProject, tvTitle,
                    tvTmallTicket, tvUsed, viewLine);
        }
        // Worked case: if tv_buy_money is absent, cl_relation and tv_business_model were found, id
        // holds R.id.tv_buy_money, and the message ends with that ID's resource name in
        // package:type/entry form, ending in id/tv_buy_money.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
