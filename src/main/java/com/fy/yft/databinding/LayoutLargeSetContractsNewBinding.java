/*
 * Binds each view of the layout_large_set_contracts_new layout to a typed final field, so callers
 * can use the views without looking them up again. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and pass the new view to bind, or calls bind
 * directly on a view that is already inflated. bind finds every field's view by ID beneath the
 * given root and checks each result for null in a fixed order. Only when all are present does it
 * call the private constructor, which stores them. The root itself must be a LinearLayout; it
 * becomes both the getRoot result and layoutLargeContract. A missing view ends the chain in a
 * NullPointerException that names the first absent ID.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot. The
 * constructor is private, so instances come only from bind, and every instance holds a full set of
 * non-null views taken from one inflated tree. The class keeps no other state and does nothing
 * beyond looking views up: listeners, adapters and text are all left to callers.
 */
public final class LayoutLargeSetContractsNewBinding implements ViewBinding {
    /**
     * The inflated tree's top view, which getRoot returns. bind passes the same LinearLayout
     * object for this field and for layoutLargeContract, so a change made through either reference
     * affects the one view. The field is private, but its value is still reachable through getRoot
     * and through layoutLargeContract.
     */
    private final LinearLayout rootView;
    /**
     * Holds the child bound from R.id.btn_coupon_delete, cast to TextView. The cast accepts any
     * TextView subclass, Button included, since Button extends TextView. A view of an unrelated
     * class under that ID makes bind throw ClassCastException instead of building the binding.
     * Like every public field here it is final and never null once an instance exists, because
     * bind builds no instance while any lookup came back null.
     */
    public final TextView btnCouponDelete;
    /**
     * Bound from R.id.btn_coupon_select under the same TextView cast rule as btnCouponDelete.
     * Because the field is final, callers cannot swap the reference. The view itself stays fully
     * mutable, so its text, visibility and click listener can all be changed through it.
     */
    public final TextView btnCouponSelect;
    /**
     * The EditText fields are cast from their IDs, so the views in the layout must be EditText or
     * a subclass of it. A plain TextView under one of these IDs would still be found by
     * findChildViewById but would fail the cast in bind. This class attaches no TextWatcher,
     * filter or input handling, so reading and validating what the user types is entirely up to
     * callers.
     */
    public final EditText edtContractReturnReason;
    public final EditText edtLargeContractArea;
    public final EditText edtLargeContractPrice;
    public final EditText etQyHouseCode;
    /**
     * The ImageView fields accept any ImageView subclass under their IDs; ImageButton, for
     * example, extends ImageView and would pass the cast. No drawable or click handling is set
     * here, so each image shows whatever it was inflated with until a caller changes it.
     */
    public final ImageView imgContractReturnDateHint;
    public final ImageView imgCouponArrow;
    public final ImageView imgLargeContractDate;
    public final ImageView imgQyHouseCode;
    /**
     * The LinearLayout fields are containers found by ID at any depth beneath the root, not only
     * among its direct children. bind does not check how they nest, so one may sit inside another.
     * A caller that hides one of them with setVisibility also hides all of its descendants,
     * including views that have fields of their own here.
     */
    public final LinearLayout layoutContract;
    public final LinearLayout layoutContractEnter;
    public final LinearLayout layoutContractHouse;
    public final LinearLayout layoutContractOther;
    public final LinearLayout layoutContractPay;
    public final LinearLayout layoutContractReturnDate;
    public final LinearLayout layoutContractReturnInfo;
    public final LinearLayout layoutContractReturnReason;
    public final LinearLayout layoutContractReturnType;
    public final LinearLayout layoutContractSign;
    public final LinearLayout layoutCustomArea;
    public final LinearLayout layoutDtOtherSign;
    /**
     * Unlike every other public field, this one is not found by ID. bind casts the root view
     * itself to LinearLayout and passes that same object here and as rootView. So
     * layoutLargeContract and getRoot() always refer to the same view, and any ID the root element
     * carries plays no part in binding it.
     */
    public final LinearLayout layoutLargeContract;
    public final LinearLayout layoutLargeContractArea;
    public final LinearLayout layoutLargeContractDate;
    /**
     * Declared as RadioGroup even though its name uses the layout prefix. bind casts the view
     * under R.id.layout_large_contract_house_tab to RadioGroup, so a plain LinearLayout under that
     * ID would throw ClassCastException. RadioGroup extends LinearLayout, so this view also
     * supports everything the LinearLayout fields do.
     */
    public final RadioGroup layoutLargeContractHouseTab;
    public final LinearLayout layoutLargeContractInfo;
    public final LinearLayout layoutLargeContractPrice;
    public final LinearLayout layoutNetOther;
    public final LinearLayout layoutPaySign;
    public final LinearLayout layoutReceiveSign;
    public final LinearLayout layoutSalesSign;
    public final LinearLayout layoutSettlementSign;
    public final LinearLayout layoutSignAdditional;
    public final LinearLayout layoutUpload;
    /**
     * Typed as plain View, so bind applies no cast for line_coupon and accepts any view class
     * under that ID; only its presence is checked. The same holds for viewLargeContractArea and
     * viewLargeContractPrice.
     */
    public final View lineCoupon;
    public final LinearLayout llContractReturnReason;
    public final LinearLayout llContractReturnType;
    /**
     * llCoupon, llCouponHint and llCouponInfo are separate containers with separate IDs, each
     * checked on its own in bind. Nothing here checks whether the hint and info containers sit
     * inside llCoupon; their nesting comes from the layout alone.
     */
    public final LinearLayout llCoupon;
    public final LinearLayout llCouponHint;
    public final LinearLayout llCouponInfo;
    public final LinearLayout llQyHouseCode;
    public final LinearLayout llSignInfoHint;
    /**
     * The three numbered upload containers come from the distinct IDs ll_upload_1, ll_upload_2 and
     * ll_upload_3, each with its own null check. A layout that holds only the first two therefore
     * fails bind at ll_upload_3.
     */
    public final LinearLayout llUpload1;
    public final LinearLayout llUpload2;
    public final LinearLayout llUpload3;
    /**
     * Both RadioButton fields are looked up from the root like any other view, not through
     * layoutLargeContractHouseTab, so this class does not itself tie them to that group. Whether
     * checking one unchecks the other depends on RadioGroup's rule that only its direct children
     * are mutually exclusive, which the layout decides. Setting a checked state is left to
     * callers, through setChecked or the group's check method.
     */
    public final RadioButton rbLargeContractHouseBx;
    public final RadioButton rbLargeContractHousePt;
    /**
     * The RecyclerView fields are handed over bare: nothing in this class sets an adapter or a
     * LayoutManager on any of them, and a RecyclerView lays out no items until it has both.
     * Callers own that setup, and any item decorations, and can do it at any time after bind
     * returns.
     */
    public final RecyclerView rvContract;
    public final RecyclerView rvContractHouse;
    public final RecyclerView rvContractOther;
    public final RecyclerView rvContractPay;
    public final RecyclerView rvContractReturnInfo;
    public final RecyclerView rvContractSign;
    public final RecyclerView rvDtOtherSign;
    public final RecyclerView rvNetOther;
    public final RecyclerView rvPaySign;
    public final RecyclerView rvReceiveSign;
    public final RecyclerView rvSalesSign;
    public final RecyclerView rvSettlementSign;
    public final RecyclerView rvSignAdditional;
    /**
     * The TextView fields follow one pattern: each is cast from its tv_ ID and may be any TextView
     * subclass. Their text, hints and visibility stay exactly as inflated until a caller changes
     * them, because bind only reads references and never writes to a view.
     */
    public final TextView tvContractEnterDate;
    public final TextView tvContractHint;
    public final TextView tvContractHouseHint;
    public final TextView tvContractOtherHint;
    public final TextView tvContractPayHint;
    public final TextView tvContractReturnDate;
    public final TextView tvContractReturnDateHint;
    public final TextView tvContractReturnInfoHint;
    public final TextView tvContractReturnReason;
    public final TextView tvContractReturnReasonHint;
    public final TextView tvContractReturnType;
    public final TextView tvContractReturnTypeHint;
    public final TextView tvContractSignHint;
    /**
     * The coupon TextViews, from tvCoupon through tvCouponTitle, are independent lookups with no
     * grouping in code. Filling them in, or hiding the containers around them, is done entirely by
     * callers.
     */
    public final TextView tvCoupon;
    public final TextView tvCouponHint;
    public final TextView tvCouponMode;
    public final TextView tvCouponMoney;
    public final TextView tvCouponName;
    public final TextView tvCouponOrderId;
    public final TextView tvCouponTime;
    public final TextView tvCouponTitle;
    public final TextView tvDtOtherHint;
    public final TextView tvLargeContractDate;
    public final TextView tvLargeContractDateHint;
    public final TextView tvNetOtherHint;
    public final TextView tvPaySalesHint;
    public final TextView tvPaySignHint;
    public final TextView tvReceiveHint;
    public final TextView tvSettlementHint;
    public final TextView tvSignAdditionalHint;
    public final TextView tvSignCustomType;
    public final TextView tvSignInfoHint;
    public final TextView tvSpecial;
    public final TextView tvUpload;
    public final TextView tvVoucherDes;
    /**
     * Like lineCoupon, this field and viewLargeContractPrice are plain View and are bound without
     * a cast. bind checks them last, so a layout that lacks only view_large_contract_price gets
     * through every other lookup before failing.
     */
    public final View viewLargeContractArea;
    public final View viewLargeContractPrice;

    /**
     * Private, so bind is the only way to build an instance, and its null checks are the only
     * guard: the constructor checks nothing and stores each argument unchanged. Its parameter list
     * must stay in step with the call in bind. Many parameters share a type, such as the long runs
     * of TextView and RecyclerView, so passing two of them in swapped positions would still
     * compile and quietly bind each field to the other's view.
     */
    private LayoutLargeSetContractsNewBinding(LinearLayout rootView, TextView btnCouponDelete, TextView btnCouponSelect, EditText edtContractReturnReason, EditText edtLargeContractArea, EditText edtLargeContractPrice, EditText etQyHouseCode, ImageView imgContractReturnDateHint, ImageView imgCouponArrow, ImageView imgLargeContractDate, ImageView imgQyHouseCode, LinearLayout layoutContract, LinearLayout layoutContractEnter, LinearLayout layoutContractHouse, LinearLayout layoutContractOther, LinearLayout layoutContractPay, LinearLayout layoutContractReturnDate, LinearLayout layoutContractReturnInfo, LinearLayout layoutContractReturnReason, LinearLayout layoutContractReturnType, LinearLayout layoutContractSign, LinearLayout layoutCustomArea, LinearLayout layoutDtOtherSign, LinearLayout layoutLargeContract, LinearLayout layoutLargeContractArea, LinearLayout layoutLargeContractDate, RadioGroup layoutLargeContractHouseTab, LinearLayout layoutLargeContractInfo, LinearLayout layoutLargeContractPrice, LinearLayout layoutNetOther, LinearLayout layoutPaySign, LinearLayout layoutReceiveSign, LinearLayout layoutSalesSign, LinearLayout layoutSettlementSign, LinearLayout layoutSignAdditional, LinearLayout layoutUpload, View lineCoupon, LinearLayout llContractReturnReason, LinearLayout llContractReturnType, LinearLayout llCoupon, LinearLayout llCouponHint, LinearLayout llCouponInfo, LinearLayout llQyHouseCode, LinearLayout llSignInfoHint, LinearLayout llUpload1, LinearLayout llUpload2, LinearLayout llUpload3, RadioButton rbLargeContractHouseBx, RadioButton rbLargeContractHousePt, RecyclerView rvContract, RecyclerView rvContractHouse, RecyclerView rvContractOther, RecyclerView rvContractPay, RecyclerView rvContractReturnInfo, RecyclerView rvContractSign, RecyclerView rvDtOtherSign, RecyclerView rvNetOther, RecyclerView rvPaySign, RecyclerView rvReceiveSign, RecyclerView rvSalesSign, RecyclerView rvSettlementSign, RecyclerView rvSignAdditional, TextView tvContractEnterDate, TextView tvContractHint, TextView tvContractHouseHint, TextView tvContractOtherHint, TextView tvContractPayHint, TextView tvContractReturnDate, TextView tvContractReturnDateHint, TextView tvContractReturnInfoHint, TextView tvContractReturnReason, TextView tvContractReturnReasonHint, TextView tvContractReturnType, TextView tvContractReturnTypeHint, TextView tvContractSignHint, TextView tvCoupon, TextView tvCouponHint, TextView tvCouponMode, TextView tvCouponMoney, TextView tvCouponName, TextView tvCouponOrderId, TextView tvCouponTime, TextView tvCouponTitle, TextView tvDtOtherHint, TextView tvLargeContractDate, TextView tvLargeContractDateHint, TextView tvNetOtherHint, TextView tvPaySalesHint, TextView tvPaySignHint, TextView tvReceiveHint, TextView tvSettlementHint, TextView tvSignAdditionalHint, TextView tvSignCustomType, TextView tvSignInfoHint, TextView tvSpecial, TextView tvUpload, TextView tvVoucherDes, View viewLargeContractArea, View viewLargeContractPrice) {
        // rootView comes first in the parameter list, followed by the public fields in declaration
        // order. bind passes the same LinearLayout here and again for layoutLargeContract further
        // down.
        this.rootView = rootView;
        this.btnCouponDelete = btnCouponDelete;
        this.btnCouponSelect = btnCouponSelect;
        this.edtContractReturnReason = edtContractReturnReason;
        this.edtLargeContractArea = edtLargeContractArea;
        this.edtLargeContractPrice = edtLargeContractPrice;
        this.etQyHouseCode = etQyHouseCode;
        this.imgContractReturnDateHint = imgContractReturnDateHint;
        this.imgCouponArrow = imgCouponArrow;
        this.imgLargeContractDate = imgLargeContractDate;
        this.imgQyHouseCode = imgQyHouseCode;
        this.layoutContract = layoutContract;
        this.layoutContractEnter = layoutContractEnter;
        this.layoutContractHouse = layoutContractHouse;
        this.layoutContractOther = layoutContractOther;
        this.layoutContractPay = layoutContractPay;
        this.layoutContractReturnDate = layoutContractReturnDate;
        this.layoutContractReturnInfo = layoutContractReturnInfo;
        this.layoutContractReturnReason = layoutContractReturnReason;
        this.layoutContractReturnType = layoutContractReturnType;
        this.layoutContractSign = layoutContractSign;
        this.layoutCustomArea = layoutCustomArea;
        this.layoutDtOtherSign = layoutDtOtherSign;
        // Receives the same object already stored in rootView. Both fields are final, so the two
        // references stay equal for the life of the instance.
        this.layoutLargeContract = layoutLargeContract;
        this.layoutLargeContractArea = layoutLargeContractArea;
        this.layoutLargeContractDate = layoutLargeContractDate;
        // The RadioGroup parameter sits among LinearLayout parameters, and swapping it with a
        // neighbour would not compile: a LinearLayout cannot be passed where a RadioGroup is
        // required. That makes this position type-checked, unlike swaps between two LinearLayout
        // arguments, which compile silently.
        this.layoutLargeContractHouseTab = layoutLargeContractHouseTab;
        this.layoutLargeContractInfo = layoutLargeContractInfo;
        this.layoutLargeContractPrice = layoutLargeContractPrice;
        this.layoutNetOther = layoutNetOther;
        this.layoutPaySign = layoutPaySign;
        this.layoutReceiveSign = layoutReceiveSign;
        this.layoutSalesSign = layoutSalesSign;
        this.layoutSettlementSign = layoutSettlementSign;
        this.layoutSignAdditional = layoutSignAdditional;
        this.layoutUpload = layoutUpload;
        // lineCoupon is the first of three parameters typed as plain View. Any view at all would
        // compile here, so only the argument order in bind keeps this field matched to
        // line_coupon.
        this.lineCoupon = lineCoupon;
        this.llContractReturnReason = llContractReturnReason;
        this.llContractReturnType = llContractReturnType;
        this.llCoupon = llCoupon;
        this.llCouponHint = llCouponHint;
        this.llCouponInfo = llCouponInfo;
        this.llQyHouseCode = llQyHouseCode;
        this.llSignInfoHint = llSignInfoHint;
        this.llUpload1 = llUpload1;
        this.llUpload2 = llUpload2;
        this.llUpload3 = llUpload3;
        // The two RadioButton parameters have the same type, so their order relative to each other
        // matters. bind passes the view from rb_large_contract_house_bx first and the one from
        // rb_large_contract_house_pt second, matching these two assignments.
        this.rbLargeContractHouseBx = rbLargeContractHouseBx;
        this.rbLargeContractHousePt = rbLargeContractHousePt;
        // The RecyclerView parameters run as one block of the same type. In this stretch a
        // misordered argument in bind compiles and would only show at runtime, when one list
        // appears in another list's place.
        this.rvContract = rvContract;
        this.rvContractHouse = rvContractHouse;
        this.rvContractOther = rvContractOther;
        this.rvContractPay = rvContractPay;
        this.rvContractReturnInfo = rvContractReturnInfo;
        this.rvContractSign = rvContractSign;
        this.rvDtOtherSign = rvDtOtherSign;
        this.rvNetOther = rvNetOther;
        this.rvPaySign = rvPaySign;
        this.rvReceiveSign = rvReceiveSign;
        this.rvSalesSign = rvSalesSign;
        this.rvSettlementSign = rvSettlementSign;
        this.rvSignAdditional = rvSignAdditional;
        // The TextView parameters form the longest run of a single type in the list. Their
        // assignments here follow the same order as the arguments in bind, and that shared order
        // is the only thing linking each field to its ID.
        this.tvContractEnterDate = tvContractEnterDate;
        this.tvContractHint = tvContractHint;
        this.tvContractHouseHint = tvContractHouseHint;
        this.tvContractOtherHint = tvContractOtherHint;
        this.tvContractPayHint = tvContractPayHint;
        this.tvContractReturnDate = tvContractReturnDate;
        this.tvContractReturnDateHint = tvContractReturnDateHint;
        this.tvContractReturnInfoHint = tvContractReturnInfoHint;
        this.tvContractReturnReason = tvContractReturnReason;
        this.tvContractReturnReasonHint = tvContractReturnReasonHint;
        this.tvContractReturnType = tvContractReturnType;
        this.tvContractReturnTypeHint = tvContractReturnTypeHint;
        this.tvContractSignHint = tvContractSignHint;
        this.tvCoupon = tvCoupon;
        this.tvCouponHint = tvCouponHint;
        this.tvCouponMode = tvCouponMode;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponName = tvCouponName;
        this.tvCouponOrderId = tvCouponOrderId;
        this.tvCouponTime = tvCouponTime;
        this.tvCouponTitle = tvCouponTitle;
        this.tvDtOtherHint = tvDtOtherHint;
        this.tvLargeContractDate = tvLargeContractDate;
        this.tvLargeContractDateHint = tvLargeContractDateHint;
        this.tvNetOtherHint = tvNetOtherHint;
        this.tvPaySalesHint = tvPaySalesHint;
        this.tvPaySignHint = tvPaySignHint;
        this.tvReceiveHint = tvReceiveHint;
        this.tvSettlementHint = tvSettlementHint;
        this.tvSignAdditionalHint = tvSignAdditionalHint;
        this.tvSignCustomType = tvSignCustomType;
        this.tvSignInfoHint = tvSignInfoHint;
        this.tvSpecial = tvSpecial;
        this.tvUpload = tvUpload;
        this.tvVoucherDes = tvVoucherDes;
        // The last two assignments take the remaining plain View arguments. After this line every
        // final field has been assigned, as Java requires before the constructor can return.
        this.viewLargeContractArea = viewLargeContractArea;
        this.viewLargeContractPrice = viewLargeContractPrice;
    }

    /**
     * Satisfies ViewBinding.getRoot and narrows the return type from View to LinearLayout, which
     * Java's covariant return types allow, so callers need no cast. A host can hand this view to
     * setContentView, or add it to a container, to put the bound layout on screen.
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the stored reference. For an instance built by bind it is never null, and every
        // call returns the same object, which is also the one in layoutLargeContract.
        return this.rootView;
    }

    /**
     * Convenience overload for callers with no parent at hand; it delegates with a null parent and
     * no attach.
     */
    public static LayoutLargeSetContractsNewBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater cannot build LayoutParams for the root element, so
        // layout_width, layout_height and the other layout_ attributes on the root are dropped.
        // Whoever later adds getRoot() to a container must supply those params or accept defaults.
        // Passing false matters: with true, the three-argument overload would call addView on the
        // null parent and throw.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to viewGroup. The inflater is never asked to
     * attach: this method always passes false to LayoutInflater.inflate and adds the view itself.
     * As a result it keeps the inflated LinearLayout in hand to bind; with attachToRoot set to
     * true, LayoutInflater would have returned the parent instead.
     */
    public static LayoutLargeSetContractsNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup even with attachment off lets the inflater generate LayoutParams for
        // the root that suit the parent's type, so the root's layout_ attributes survive.
        // viewGroup may be null here; the root's layout_ attributes are then dropped, as in the
        // one-argument overload.
        View inflate = layoutInflater.inflate(R.layout.layout_large_set_contracts_new, viewGroup, false);
        // When z is true, viewGroup must not be null, or addView throws NullPointerException. For
        // example, inflate(inflater, container, true) adds the new root as container's last child
        // before binding. inflate(inflater, container, false) leaves it detached, which suits
        // hosts that attach views themselves, such as RecyclerView adapters.
        if (z) {
            // The view is added before bind runs. If bind then throws because a view is missing,
            // the inflated tree stays attached to viewGroup even though no binding is returned.
            viewGroup.addView(inflate);
        }
        // Binding runs on the freshly inflated root, so every lookup searches only this new tree,
        // never the parent's other children.
        return bind(inflate);
    }

    /**
     * Builds a binding over an existing view tree, for callers that inflated the layout some other
     * way. The view passed must be this layout's root: a LinearLayout with every required ID
     * beneath it. Lookups run in a fixed order, each nested inside the previous null check. The
     * method therefore either returns a complete binding or throws; it never returns null and
     * never returns a partly filled object.
     */
    public static LayoutLargeSetContractsNewBinding bind(View view) {
        // i always holds the ID of the lookup currently being tried and is reassigned just before
        // each later lookup. When a check fails and control drops to the throw, i names exactly
        // the view that was missing. Starting it at btn_coupon_delete covers a failure on this
        // first lookup.
        int i = R.id.btn_coupon_delete;
        // findChildViewById searches beneath view by calling findViewById on each of its direct
        // children, so the root's own ID never matches and a match can come from any depth. If
        // view is not a ViewGroup it has no children and every lookup returns null, which ends
        // bind at this first step with btn_coupon_delete named in the exception.
        TextView btnCouponDelete = (TextView) ViewBindings.findChildViewById(view, R.id.btn_coupon_delete);
        // A null here skips every nested block, since each later lookup sits inside this if, and
        // execution falls straight to the throw at the end.
        if (btnCouponDelete != null) {
            // Each step repeats one pattern: update i, look up the view, test it for null, then
            // nest the next step inside. Adding a view means inserting a step in this chain,
            // adding a field, adding a constructor parameter and adding a matching argument in the
            // final call. Without the null test, a missing view would reach the constructor as
            // null.
            i = R.id.btn_coupon_select;
            TextView btnCouponSelect = (TextView) ViewBindings.findChildViewById(view, R.id.btn_coupon_select);
            if (btnCouponSelect != null) {
                i = R.id.edt_contract_return_reason;
                // The cast is checked at runtime against the found view's actual class. A view
                // under edt_contract_return_reason that is not an EditText throws
                // ClassCastException from this line, which bypasses the missing-view message and
                // leaves i unused.
                EditText edtContractReturnReason = (EditText) ViewBindings.findChildViewById(view, R.id.edt_contract_return_reason);
                if (edtContractReturnReason != null) {
                    i = R.id.edt_large_contract_area;
                    EditText edtLargeContractArea = (EditText) ViewBindings.findChildViewById(view, R.id.edt_large_contract_area);
                    if (edtLargeContractArea != null) {
                        i = R.id.edt_large_contract_price;
                        // Each input field has its own step. A layout that keeps
                        // edt_large_contract_area but drops edt_large_contract_price fails here,
                        // with i already set to the price ID on the line above.
                        EditText edtLargeContractPrice = (EditText) ViewBindings.findChildViewById(view, R.id.edt_large_contract_price);
                        if (edtLargeContractPrice != null) {
                            i = R.id.et_qy_house_code;
                            EditText etQyHouseCode = (EditText) ViewBindings.findChildViewById(view, R.id.et_qy_house_code);
                            if (etQyHouseCode != null) {
                                i = R.id.img_contract_return_date_hint;
                                // If the layout holds two views with ID
                                // img_contract_return_date_hint, the first one found wins. The
                                // root's direct children are tried in index order, and each
                                // child's whole subtree is searched before the next child, so an
                                // earlier section shadows a later duplicate.
                                ImageView imgContractReturnDateHint = (ImageView) ViewBindings.findChildViewById(view, R.id.img_contract_return_date_hint);
                                if (imgContractReturnDateHint != null) {
                                    i = R.id.img_coupon_arrow;
                                    ImageView imgCouponArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.img_coupon_arrow);
                                    if (imgCouponArrow != null) {
                                        i = R.id.img_large_contract_date;
                                        ImageView imgLargeContractDate = (ImageView) ViewBindings.findChildViewById(view, R.id.img_large_contract_date);
                                        if (imgLargeContractDate != null) {
                                            i = R.id.img_qy_house_code;
                                            ImageView imgQyHouseCode = (ImageView) ViewBindings.findChildViewById(view, R.id.img_qy_house_code);
                                            if (imgQyHouseCode != null) {
                                                i = R.id.layout_contract;
                                                // The layout_ containers are resolved right after
                                                // the image views, because the whole chain runs in
                                                // alphabetical order of ID. The order has no effect
                                                // on whether bind succeeds, only on which ID is
                                                // reported when several are missing. Example: with
                                                // both layout_contract and rv_contract absent, the
                                                // exception names layout_contract, since its check
                                                // comes first and the chain stops there.
                                                LinearLayout layoutContract = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_contract);
                                                if (layoutContract != null) {
                                                    i = R.id.layout_contract_enter;
                                                    LinearLayout layoutContractEnter = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_contract_enter);
                                                    if (layoutContractEnter != null) {
                                                        i = R.id.layout_contract_house;
                                                        LinearLayout layoutContractHouse = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_contract_house);
                                                        if (layoutContractHouse != null) {
                                                            i = R.id.layout_contract_other;
                                                            LinearLayout layoutContractOther = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_contract_other);
                                                            if (layoutContractOther != null) {
                                                                i = R.id.layout_contract_pay;
                                                                LinearLayout layoutContractPay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_contract_pay);
                                                                if (layoutContractPay != null) {
                                                                    i = R.id.layout_contract_return_date;
                                                                    LinearLayout layoutContractReturnDate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_contract_return_date);
                                                                    if (layoutContractReturnDate != null) {
                                                                        i = R.id.layout_contract_return_info;
                                                                        // Each layout_contract_ container is required,
                                                                        // whether or not a caller ever shows it. A layout
                                                                        // variant that omits one of them, such as
                                                                        // layout_contract_return_info, cannot be bound by
                                                                        // this class at all.
                                                                        LinearLayout layoutContractReturnInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_contract_return_info);
                                                                        if (layoutContractReturnInfo != null) {
                                                                            i = R.id.layout_contract_return_reason;
                                                                            LinearLayout layoutContractReturnReason = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_contract_return_reason);
                                                                            if (layoutContractReturnReason != null) {
                                                                                i = R.id.layout_contract_return_type;
                                                                                LinearLayout layoutContractReturnType = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_contract_return_type);
                                                                                if (layoutContractReturnType != null) {
                                                                                    i = R.id.layout_contract_sign;
                                                                                    LinearLayout layoutContractSign = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_contract_sign);
                                                                                    if (layoutContractSign != null) {
                                                                                        i = R.id.layout_custom_area;
                                                                                        LinearLayout layoutCustomArea = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_custom_area);
                                                                                        if (layoutCustomArea != null) {
                                                                                            i = R.id.layout_dt_other_sign;
                                                                                            LinearLayout layoutDtOtherSign = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_dt_other_sign);
                                                                                            if (layoutDtOtherSign != null) {
                                                                                                // The root is not looked up; it is cast directly.
                                                                                                // This is the one step with no null check and no
                                                                                                // update of i. It runs only after all earlier
                                                                                                // lookups have succeeded, so a root of another class
                                                                                                // that holds every ID passes those lookups and then
                                                                                                // throws ClassCastException here. findChildViewById
                                                                                                // could not return the root anyway, since it
                                                                                                // searches only beneath it.
                                                                                                LinearLayout layoutLargeContract = (LinearLayout) view;
                                                                                                i = R.id.layout_large_contract_area;
                                                                                                // i still holds R.id.layout_dt_other_sign after the
                                                                                                // root cast and moves on only here, so the cast
                                                                                                // never changes which ID a later failure reports.
                                                                                                LinearLayout layoutLargeContractArea = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_large_contract_area);
                                                                                                if (layoutLargeContractArea != null) {
                                                                                                    i = R.id.layout_large_contract_date;
                                                                                                    LinearLayout layoutLargeContractDate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_large_contract_date);
                                                                                                    if (layoutLargeContractDate != null) {
                                                                                                        i = R.id.layout_large_contract_house_tab;
                                                                                                        // The only RadioGroup cast in the chain. A plain
                                                                                                        // LinearLayout under this ID would be found but
                                                                                                        // rejected by the cast with ClassCastException.
                                                                                                        RadioGroup layoutLargeContractHouseTab = (RadioGroup) ViewBindings.findChildViewById(view, R.id.layout_large_contract_house_tab);
                                                                                                        if (layoutLargeContractHouseTab != null) {
                                                                                                            i = R.id.layout_large_contract_info;
                                                                                                            LinearLayout layoutLargeContractInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_large_contract_info);
                                                                                                            if (layoutLargeContractInfo != null) {
                                                                                                                i = R.id.layout_large_contract_price;
                                                                                                                LinearLayout layoutLargeContractPrice = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_large_contract_price);
                                                                                                                if (layoutLargeContractPrice != null) {
                                                                                                                    i = R.id.layout_net_other;
                                                                                                                    LinearLayout layoutNetOther = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_net_other);
                                                                                                                    if (layoutNetOther != null) {
                                                                                                                        i = R.id.layout_pay_sign;
                                                                                                                        LinearLayout layoutPaySign = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_pay_sign);
                                                                                                                        if (layoutPaySign != null) {
                                                                                                                            i = R.id.layout_receive_sign;
                                                                                                                            // The sign containers, layout_pay_sign through
                                                                                                                            // layout_sign_additional, are each required
                                                                                                                            // separately. A layout missing several of them
                                                                                                                            // reports only the first in this order, so fixing
                                                                                                                            // one may reveal the next on the following run.
                                                                                                                            LinearLayout layoutReceiveSign = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_receive_sign);
                                                                                                                            if (layoutReceiveSign != null) {
                                                                                                                                i = R.id.layout_sales_sign;
                                                                                                                                LinearLayout layoutSalesSign = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_sales_sign);
                                                                                                                                if (layoutSalesSign != null) {
                                                                                                                                    i = R.id.layout_settlement_sign;
                                                                                                                                    LinearLayout layoutSettlementSign = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_settlement_sign);
                                                                                                                                    if (layoutSettlementSign != null) {
                                                                                                                                        i = R.id.layout_sign_additional;
                                                                                                                                        LinearLayout layoutSignAdditional = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_sign_additional);
                                                                                                                                        if (layoutSignAdditional != null) {
                                                                                                                                            i = R.id.layout_upload;
                                                                                                                                            LinearLayout layoutUpload = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_upload);
                                                                                                                                            if (layoutUpload != null) {
                                                                                                                                                i = R.id.line_coupon;
                                                                                                                                                // No cast here: the result of findChildViewById is
                                                                                                                                                // used as a plain View, so this step can fail only
                                                                                                                                                // when the view is absent, never because of its
                                                                                                                                                // type.
                                                                                                                                                View lineCoupon = ViewBindings.findChildViewById(view, R.id.line_coupon);
                                                                                                                                                if (lineCoupon != null) {
                                                                                                                                                    i = R.id.ll_contract_return_reason;
                                                                                                                                                    LinearLayout llContractReturnReason = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_contract_return_reason);
                                                                                                                                                    if (llContractReturnReason != null) {
                                                                                                                                                        i = R.id.ll_contract_return_type;
                                                                                                                                                        LinearLayout llContractReturnType = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_contract_return_type);
                                                                                                                                                        if (llContractReturnType != null) {
                                                                                                                                                            i = R.id.ll_coupon;
                                                                                                                                                            LinearLayout llCoupon = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_coupon);
                                                                                                                                                            if (llCoupon != null) {
                                                                                                                                                                i = R.id.ll_coupon_hint;
                                                                                                                                                                LinearLayout llCouponHint = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_coupon_hint);
                                                                                                                                                                if (llCouponHint != null) {
                                                                                                                                                                    i = R.id.ll_coupon_info;
                                                                                                                                                                    LinearLayout llCouponInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_coupon_info);
                                                                                                                                                                    if (llCouponInfo != null) {
                                                                                                                                                                        i = R.id.ll_qy_house_code;
                                                                                                                                                                        LinearLayout llQyHouseCode = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_qy_house_code);
                                                                                                                                                                        if (llQyHouseCode != null) {
                                                                                                                                                                            i = R.id.ll_sign_info_hint;
                                                                                                                                                                            // The ll_ containers run in the same alphabetical
                                                                                                                                                                            // order, so ll_sign_info_hint is checked after
                                                                                                                                                                            // ll_qy_house_code and before the numbered upload
                                                                                                                                                                            // rows.
                                                                                                                                                                            LinearLayout llSignInfoHint = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_sign_info_hint);
                                                                                                                                                                            if (llSignInfoHint != null) {
                                                                                                                                                                                i = R.id.ll_upload_1;
                                                                                                                                                                                LinearLayout llUpload1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_upload_1);
                                                                                                                                                                                if (llUpload1 != null) {
                                                                                                                                                                                    i = R.id.ll_upload_2;
                                                                                                                                                                                    LinearLayout llUpload2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_upload_2);
                                                                                                                                                                                    if (llUpload2 != null) {
                                                                                                                                                                                        i = R.id.ll_upload_3;
                                                                                                                                                                                        // The last of the numbered upload lookups. Failing
                                                                                                                                                                                        // here means ll_upload_1 and ll_upload_2 were both
                                                                                                                                                                                        // found, since their checks enclose this one.
                                                                                                                                                                                        LinearLayout llUpload3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_upload_3);
                                                                                                                                                                                        if (llUpload3 != null) {
                                                                                                                                                                                            i = R.id.rb_large_contract_house_bx;
                                                                                                                                                                                            // Looked up from the binding root rather than from
                                                                                                                                                                                            // layoutLargeContractHouseTab, so the button is
                                                                                                                                                                                            // found wherever it sits in the tree. bind does not
                                                                                                                                                                                            // check that it is a child of that group.
                                                                                                                                                                                            RadioButton rbLargeContractHouseBx = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_large_contract_house_bx);
                                                                                                                                                                                            if (rbLargeContractHouseBx != null) {
                                                                                                                                                                                                i = R.id.rb_large_contract_house_pt;
                                                                                                                                                                                                // The chain fails if only this second button is
                                                                                                                                                                                                // absent, even though the first was found; the
                                                                                                                                                                                                // exception then names rb_large_contract_house_pt.
                                                                                                                                                                                                RadioButton rbLargeContractHousePt = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_large_contract_house_pt);
                                                                                                                                                                                                if (rbLargeContractHousePt != null) {
                                                                                                                                                                                                    i = R.id.rv_contract;
                                                                                                                                                                                                    // The rv_ lookups accept any RecyclerView subclass.
                                                                                                                                                                                                    // The state of each found list stays exactly as
                                                                                                                                                                                                    // inflated, because bind only reads references and
                                                                                                                                                                                                    // changes nothing in the tree.
                                                                                                                                                                                                    RecyclerView rvContract = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_contract);
                                                                                                                                                                                                    if (rvContract != null) {
                                                                                                                                                                                                        i = R.id.rv_contract_house;
                                                                                                                                                                                                        RecyclerView rvContractHouse = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_contract_house);
                                                                                                                                                                                                        if (rvContractHouse != null) {
                                                                                                                                                                                                            i = R.id.rv_contract_other;
                                                                                                                                                                                                            RecyclerView rvContractOther = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_contract_other);
                                                                                                                                                                                                            if (rvContractOther != null) {
                                                                                                                                                                                                                i = R.id.rv_contract_pay;
                                                                                                                                                                                                                RecyclerView rvContractPay = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_contract_pay);
                                                                                                                                                                                                                if (rvContractPay != null) {
                                                                                                                                                                                                                    i = R.id.rv_contract_return_info;
                                                                                                                                                                                                                    // rv_contract_return_info is required just like
                                                                                                                                                                                                                    // rv_contract, so the return-info list must exist in
                                                                                                                                                                                                                    // the layout even when a caller leaves it empty.
                                                                                                                                                                                                                    RecyclerView rvContractReturnInfo = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_contract_return_info);
                                                                                                                                                                                                                    if (rvContractReturnInfo != null) {
                                                                                                                                                                                                                        i = R.id.rv_contract_sign;
                                                                                                                                                                                                                        RecyclerView rvContractSign = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_contract_sign);
                                                                                                                                                                                                                        if (rvContractSign != null) {
                                                                                                                                                                                                                            i = R.id.rv_dt_other_sign;
                                                                                                                                                                                                                            RecyclerView rvDtOtherSign = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_dt_other_sign);
                                                                                                                                                                                                                            if (rvDtOtherSign != null) {
                                                                                                                                                                                                                                i = R.id.rv_net_other;
                                                                                                                                                                                                                                RecyclerView rvNetOther = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_net_other);
                                                                                                                                                                                                                                if (rvNetOther != null) {
                                                                                                                                                                                                                                    i = R.id.rv_pay_sign;
                                                                                                                                                                                                                                    RecyclerView rvPaySign = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_pay_sign);
                                                                                                                                                                                                                                    if (rvPaySign != null) {
                                                                                                                                                                                                                                        i = R.id.rv_receive_sign;
                                                                                                                                                                                                                                        RecyclerView rvReceiveSign = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_receive_sign);
                                                                                                                                                                                                                                        if (rvReceiveSign != null) {
                                                                                                                                                                                                                                            i = R.id.rv_sales_sign;
                                                                                                                                                                                                                                            RecyclerView rvSalesSign = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_sales_sign);
                                                                                                                                                                                                                                            if (rvSalesSign != null) {
                                                                                                                                                                                                                                                i = R.id.rv_settlement_sign;
                                                                                                                                                                                                                                                RecyclerView rvSettlementSign = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_settlement_sign);
                                                                                                                                                                                                                                                if (rvSettlementSign != null) {
                                                                                                                                                                                                                                                    i = R.id.rv_sign_additional;
                                                                                                                                                                                                                                                    RecyclerView rvSignAdditional = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_sign_additional);
                                                                                                                                                                                                                                                    if (rvSignAdditional != null) {
                                                                                                                                                                                                                                                        i = R.id.tv_contract_enter_date;
                                                                                                                                                                                                                                                        // From here the chain runs through the tv_ TextViews
                                                                                                                                                                                                                                                        // in alphabetical order. Nesting deepens by one
                                                                                                                                                                                                                                                        // level per view, so the successful return sits at
                                                                                                                                                                                                                                                        // the innermost level and every failure unwinds
                                                                                                                                                                                                                                                        // through all the closing braces to the single
                                                                                                                                                                                                                                                        // throw.
                                                                                                                                                                                                                                                        TextView tvContractEnterDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_enter_date);
                                                                                                                                                                                                                                                        if (tvContractEnterDate != null) {
                                                                                                                                                                                                                                                            i = R.id.tv_contract_hint;
                                                                                                                                                                                                                                                            TextView tvContractHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_hint);
                                                                                                                                                                                                                                                            if (tvContractHint != null) {
                                                                                                                                                                                                                                                                i = R.id.tv_contract_house_hint;
                                                                                                                                                                                                                                                                TextView tvContractHouseHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_house_hint);
                                                                                                                                                                                                                                                                if (tvContractHouseHint != null) {
                                                                                                                                                                                                                                                                    i = R.id.tv_contract_other_hint;
                                                                                                                                                                                                                                                                    TextView tvContractOtherHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_other_hint);
                                                                                                                                                                                                                                                                    if (tvContractOtherHint != null) {
                                                                                                                                                                                                                                                                        i = R.id.tv_contract_pay_hint;
                                                                                                                                                                                                                                                                        TextView tvContractPayHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_pay_hint);
                                                                                                                                                                                                                                                                        if (tvContractPayHint != null) {
                                                                                                                                                                                                                                                                            i = R.id.tv_contract_return_date;
                                                                                                                                                                                                                                                                            TextView tvContractReturnDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_return_date);
                                                                                                                                                                                                                                                                            if (tvContractReturnDate != null) {
                                                                                                                                                                                                                                                                                i = R.id.tv_contract_return_date_hint;
                                                                                                                                                                                                                                                                                // tv_contract_return_date and
                                                                                                                                                                                                                                                                                // tv_contract_return_date_hint are different IDs
                                                                                                                                                                                                                                                                                // with separate checks; finding one does not satisfy
                                                                                                                                                                                                                                                                                // the other.
                                                                                                                                                                                                                                                                                TextView tvContractReturnDateHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_return_date_hint);
                                                                                                                                                                                                                                                                                if (tvContractReturnDateHint != null) {
                                                                                                                                                                                                                                                                                    i = R.id.tv_contract_return_info_hint;
                                                                                                                                                                                                                                                                                    TextView tvContractReturnInfoHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_return_info_hint);
                                                                                                                                                                                                                                                                                    if (tvContractReturnInfoHint != null) {
                                                                                                                                                                                                                                                                                        i = R.id.tv_contract_return_reason;
                                                                                                                                                                                                                                                                                        TextView tvContractReturnReason = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_return_reason);
                                                                                                                                                                                                                                                                                        if (tvContractReturnReason != null) {
                                                                                                                                                                                                                                                                                            i = R.id.tv_contract_return_reason_hint;
                                                                                                                                                                                                                                                                                            TextView tvContractReturnReasonHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_return_reason_hint);
                                                                                                                                                                                                                                                                                            if (tvContractReturnReasonHint != null) {
                                                                                                                                                                                                                                                                                                i = R.id.tv_contract_return_type;
                                                                                                                                                                                                                                                                                                TextView tvContractReturnType = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_return_type);
                                                                                                                                                                                                                                                                                                if (tvContractReturnType != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.tv_contract_return_type_hint;
                                                                                                                                                                                                                                                                                                    TextView tvContractReturnTypeHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_return_type_hint);
                                                                                                                                                                                                                                                                                                    if (tvContractReturnTypeHint != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.tv_contract_sign_hint;
                                                                                                                                                                                                                                                                                                        TextView tvContractSignHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contract_sign_hint);
                                                                                                                                                                                                                                                                                                        if (tvContractSignHint != null) {
                                                                                                                                                                                                                                                                                                            i = R.id.tv_coupon;
                                                                                                                                                                                                                                                                                                            // Worked case: if the layout lacks tv_coupon, i was
                                                                                                                                                                                                                                                                                                            // set to R.id.tv_coupon on the line above and this
                                                                                                                                                                                                                                                                                                            // lookup returns null. The test below then fails,
                                                                                                                                                                                                                                                                                                            // and control leaves every enclosing block without
                                                                                                                                                                                                                                                                                                            // running the remaining lookups, so the exception
                                                                                                                                                                                                                                                                                                            // message ends in id/tv_coupon.
                                                                                                                                                                                                                                                                                                            TextView tvCoupon = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon);
                                                                                                                                                                                                                                                                                                            if (tvCoupon != null) {
                                                                                                                                                                                                                                                                                                                i = R.id.tv_coupon_hint;
                                                                                                                                                                                                                                                                                                                TextView tvCouponHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_hint);
                                                                                                                                                                                                                                                                                                                if (tvCouponHint != null) {
                                                                                                                                                                                                                                                                                                                    i = R.id.tv_coupon_mode;
                                                                                                                                                                                                                                                                                                                    TextView tvCouponMode = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_mode);
                                                                                                                                                                                                                                                                                                                    if (tvCouponMode != null) {
                                                                                                                                                                                                                                                                                                                        i = R.id.tv_coupon_money;
                                                                                                                                                                                                                                                                                                                        TextView tvCouponMoney = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_money);
                                                                                                                                                                                                                                                                                                                        if (tvCouponMoney != null) {
                                                                                                                                                                                                                                                                                                                            i = R.id.tv_coupon_name;
                                                                                                                                                                                                                                                                                                                            TextView tvCouponName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_name);
                                                                                                                                                                                                                                                                                                                            if (tvCouponName != null) {
                                                                                                                                                                                                                                                                                                                                i = R.id.tv_coupon_order_id;
                                                                                                                                                                                                                                                                                                                                TextView tvCouponOrderId = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_order_id);
                                                                                                                                                                                                                                                                                                                                if (tvCouponOrderId != null) {
                                                                                                                                                                                                                                                                                                                                    i = R.id.tv_coupon_time;
                                                                                                                                                                                                                                                                                                                                    TextView tvCouponTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_time);
                                                                                                                                                                                                                                                                                                                                    if (tvCouponTime != null) {
                                                                                                                                                                                                                                                                                                                                        i = R.id.tv_coupon_title;
                                                                                                                                                                                                                                                                                                                                        TextView tvCouponTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_title);
                                                                                                                                                                                                                                                                                                                                        if (tvCouponTitle != null) {
                                                                                                                                                                                                                                                                                                                                            i = R.id.tv_dt_other_hint;
                                                                                                                                                                                                                                                                                                                                            // tv_dt_other_hint follows tv_coupon_title purely
                                                                                                                                                                                                                                                                                                                                            // because of the ID order; moving a step elsewhere
                                                                                                                                                                                                                                                                                                                                            // in the chain would change only which ID is
                                                                                                                                                                                                                                                                                                                                            // reported first, not the outcome.
                                                                                                                                                                                                                                                                                                                                            TextView tvDtOtherHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_dt_other_hint);
                                                                                                                                                                                                                                                                                                                                            if (tvDtOtherHint != null) {
                                                                                                                                                                                                                                                                                                                                                i = R.id.tv_large_contract_date;
                                                                                                                                                                                                                                                                                                                                                TextView tvLargeContractDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_large_contract_date);
                                                                                                                                                                                                                                                                                                                                                if (tvLargeContractDate != null) {
                                                                                                                                                                                                                                                                                                                                                    i = R.id.tv_large_contract_date_hint;
                                                                                                                                                                                                                                                                                                                                                    TextView tvLargeContractDateHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_large_contract_date_hint);
                                                                                                                                                                                                                                                                                                                                                    if (tvLargeContractDateHint != null) {
                                                                                                                                                                                                                                                                                                                                                        i = R.id.tv_net_other_hint;
                                                                                                                                                                                                                                                                                                                                                        TextView tvNetOtherHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_net_other_hint);
                                                                                                                                                                                                                                                                                                                                                        if (tvNetOtherHint != null) {
                                                                                                                                                                                                                                                                                                                                                            i = R.id.tv_pay_sales_hint;
                                                                                                                                                                                                                                                                                                                                                            TextView tvPaySalesHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pay_sales_hint);
                                                                                                                                                                                                                                                                                                                                                            if (tvPaySalesHint != null) {
                                                                                                                                                                                                                                                                                                                                                                i = R.id.tv_pay_sign_hint;
                                                                                                                                                                                                                                                                                                                                                                // tv_pay_sign_hint follows tv_pay_sales_hint as two
                                                                                                                                                                                                                                                                                                                                                                // separate steps. Their fields are different,
                                                                                                                                                                                                                                                                                                                                                                // although both are TextViews, so the argument order
                                                                                                                                                                                                                                                                                                                                                                // in the final call must keep them apart.
                                                                                                                                                                                                                                                                                                                                                                TextView tvPaySignHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pay_sign_hint);
                                                                                                                                                                                                                                                                                                                                                                if (tvPaySignHint != null) {
                                                                                                                                                                                                                                                                                                                                                                    i = R.id.tv_receive_hint;
                                                                                                                                                                                                                                                                                                                                                                    TextView tvReceiveHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_receive_hint);
                                                                                                                                                                                                                                                                                                                                                                    if (tvReceiveHint != null) {
                                                                                                                                                                                                                                                                                                                                                                        i = R.id.tv_settlement_hint;
                                                                                                                                                                                                                                                                                                                                                                        TextView tvSettlementHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_settlement_hint);
                                                                                                                                                                                                                                                                                                                                                                        if (tvSettlementHint != null) {
                                                                                                                                                                                                                                                                                                                                                                            i = R.id.tv_sign_additional_hint;
                                                                                                                                                                                                                                                                                                                                                                            TextView tvSignAdditionalHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sign_additional_hint);
                                                                                                                                                                                                                                                                                                                                                                            if (tvSignAdditionalHint != null) {
                                                                                                                                                                                                                                                                                                                                                                                i = R.id.tv_sign_custom_type;
                                                                                                                                                                                                                                                                                                                                                                                TextView tvSignCustomType = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sign_custom_type);
                                                                                                                                                                                                                                                                                                                                                                                if (tvSignCustomType != null) {
                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.tv_sign_info_hint;
                                                                                                                                                                                                                                                                                                                                                                                    // Like every tv_ step, this lookup accepts any
                                                                                                                                                                                                                                                                                                                                                                                    // TextView subclass under tv_sign_info_hint and
                                                                                                                                                                                                                                                                                                                                                                                    // throws ClassCastException for a view of any other
                                                                                                                                                                                                                                                                                                                                                                                    // class.
                                                                                                                                                                                                                                                                                                                                                                                    TextView tvSignInfoHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sign_info_hint);
                                                                                                                                                                                                                                                                                                                                                                                    if (tvSignInfoHint != null) {
                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.tv_special;
                                                                                                                                                                                                                                                                                                                                                                                        TextView tvSpecial = (TextView) ViewBindings.findChildViewById(view, R.id.tv_special);
                                                                                                                                                                                                                                                                                                                                                                                        if (tvSpecial != null) {
                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.tv_upload;
                                                                                                                                                                                                                                                                                                                                                                                            TextView tvUpload = (TextView) ViewBindings.findChildViewById(view, R.id.tv_upload);
                                                                                                                                                                                                                                                                                                                                                                                            if (tvUpload != null) {
                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.tv_voucher_des;
                                                                                                                                                                                                                                                                                                                                                                                                // The last TextView lookup. After it only the two
                                                                                                                                                                                                                                                                                                                                                                                                // plain View lookups remain, and neither applies a
                                                                                                                                                                                                                                                                                                                                                                                                // cast.
                                                                                                                                                                                                                                                                                                                                                                                                TextView tvVoucherDes = (TextView) ViewBindings.findChildViewById(view, R.id.tv_voucher_des);
                                                                                                                                                                                                                                                                                                                                                                                                if (tvVoucherDes != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.view_large_contract_area;
                                                                                                                                                                                                                                                                                                                                                                                                    // Like line_coupon, this view is fetched as a plain
                                                                                                                                                                                                                                                                                                                                                                                                    // View, so any class is accepted under
                                                                                                                                                                                                                                                                                                                                                                                                    // view_large_contract_area.
                                                                                                                                                                                                                                                                                                                                                                                                    View viewLargeContractArea = ViewBindings.findChildViewById(view, R.id.view_large_contract_area);
                                                                                                                                                                                                                                                                                                                                                                                                    if (viewLargeContractArea != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.view_large_contract_price;
                                                                                                                                                                                                                                                                                                                                                                                                        // The final lookup. If it succeeds, every required
                                                                                                                                                                                                                                                                                                                                                                                                        // view has been found and the constructor call below
                                                                                                                                                                                                                                                                                                                                                                                                        // runs. If it fails, i holds
                                                                                                                                                                                                                                                                                                                                                                                                        // R.id.view_large_contract_price and the throw
                                                                                                                                                                                                                                                                                                                                                                                                        // reports that ID.
                                                                                                                                                                                                                                                                                                                                                                                                        View viewLargeContractPrice = ViewBindings.findChildViewById(view, R.id.view_large_contract_price);
                                                                                                                                                                                                                                                                                                                                                                                                        if (viewLargeContractPrice != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            // Reached only when every lookup returned non-null,
                                                                                                                                                                                                                                                                                                                                                                                                            // which is the guarantee the public fields rely on.
                                                                                                                                                                                                                                                                                                                                                                                                            // The arguments must follow the constructor's
                                                                                                                                                                                                                                                                                                                                                                                                            // parameter order. layoutLargeContract is passed
                                                                                                                                                                                                                                                                                                                                                                                                            // twice: first as the root, then again in its own
                                                                                                                                                                                                                                                                                                                                                                                                            // place among the LinearLayout arguments.
                                                                                                                                                                                                                                                                                                                                                                                                            return new LayoutLargeSetContractsNewBinding(layoutLargeContract, btnCouponDelete, btnCouponSelect, edtContractReturnReason, edtLargeContractArea, edtLargeContractPrice, etQyHouseCode, imgContractReturnDateHint, imgCouponArrow, imgLargeContractDate, imgQyHouseCode, layoutContract, layoutContractEnter, layoutContractHouse, layoutContractOther, layoutContractPay, layoutContractReturnDate, layoutContractReturnInfo, layoutContractReturnReason, layoutContractReturnType, layoutContractSign, layoutCustomArea, layoutDtOtherSign, layoutLargeContract, layoutLargeContractArea, layoutLargeContractDate, layoutLargeContractHouseTab, layoutLargeContractInfo, layoutLargeContractPrice, layoutNetOther, layoutPaySign, layoutReceiveSign, layoutSalesSign, layoutSettlementSign, layoutSignAdditional, layoutUpload, lineCoupon, llContractReturnReason, llContractReturnType, llCoupon, llCouponHint, llCouponInfo, llQyHouseCode, llSignInfoHint, llUpload1, llUpload2, llUpload3, rbLargeContractHouseBx, rbLargeContractHousePt, rvContract, rvContractHouse, rvContractOther, rvContractPay, rvContractReturnInfo, rvContractSign, rvDtOtherSign, rvNetOther, rvPaySign, rvReceiveSign, rvSalesSign, rvSettlementSign, rvSignAdditional, tvContractEnterDate, tvContractHint, tvContractHouseHint, tvContractOtherHint, tvContractPayHint, tvContractReturnDate, tvContractReturnDateHint, tvContractReturnInfoHint, tvContractReturnReason, tvContractReturnReasonHint, tvContractReturnType, tvContractReturnTypeHint, tvContractSignHint, tvCoupon, tvCouponHint, tvCouponMode, tvCouponMoney, tvCouponName, tvCouponOrderId, tvCouponTime, tvCouponTitle, tvDtOtherHint, tvLargeContractDate, tvLargeContractDateHint, tvNetOtherHint, tvPaySalesHint, tvPaySignHint, tvReceiveHint, tvSettlementHint, tvSignAdditionalHint, tvSignCustomType, tvSignInfoHint, tvSpecial, tvUpload, tvVoucherDes, viewLargeContractArea, viewLargeContractPrice);
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The single exit for every missing-view failure. getResourceName turns the numeric ID in
        // i into a readable name of the form package:type/entry, for example one ending in
        // id/ll_upload_2. It needs the view's Resources, so bind(null) never gets here with a
        // message: the first lookup returns null for a null view, and then view.getResources()
        // itself throws a plain NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
