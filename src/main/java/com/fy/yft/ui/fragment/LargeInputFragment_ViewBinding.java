/*
 * Wires a LargeInputFragment to an inflated layout. The constructor finds each view by resource id
 * under the given root, casts it to the declared widget type and assigns it to the matching
 * fragment field. For eleven of those views it also installs a debounced click listener that
 * forwards to the fragment's single onViewClicked(View) handler. The binding keeps its own
 * references to the fragment and to every clickable view, so unbind can remove the listeners after
 * the fragment's fields are cleared. Construct once per inflated hierarchy and unbind at most
 * once, because a second unbind throws IllegalStateException.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.yft.R;

/**
 * Lives from construction until unbind. While a retained view field is non-null, the listener on
 * that view is still attached and still captures the fragment.
 */
public class LargeInputFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It becomes null during unbind, and unbind uses that null to detect a
     * repeated call.
     */
    private LargeInputFragment target;
    /**
     * These are untyped View references to the eleven views that received click listeners. They
     * are kept apart from the fragment's typed fields so unbind can still reach the views after it
     * has nulled those fields. Each one is set right after its view is found and reset to null
     * once its listener is removed.
     */
    private View toolbarLayoutLeftView;
    private View imgOtherAgentView;
    private View imgOtherReportView;
    private View imgOtherMaintainView;
    private View tvAffirmAddView;
    private View tvHouseBxView;
    private View tvHousePtView;
    private View layoutHouseNumChooseView;
    private View tvHouseDateChooseView;
    private View tvEnterView;
    private View tvCancelView;

    /**
     * The fragment parameter is final so each anonymous listener can capture it. Every id is
     * searched under the root view, so all ids must exist in that hierarchy. Lookups run in source
     * order. If one throws, the fields and listeners set before it stay on the fragment, but this
     * binding object is never returned.
     */
    public LargeInputFragment_ViewBinding(final LargeInputFragment largeInputFragment, View view) {
        this.target = largeInputFragment;
        // findRequiredViewAsType does the lookup and the cast in one call. It throws
        // IllegalStateException naming the quoted field when the id is absent, and again when the
        // view is not a ColorImageView. The quoted text is used only in those messages.
        largeInputFragment.toolbarImgLeft = Utils.findRequiredViewAsType(view, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ColorImageView.class);
        // Clickable views are first found as a plain View and cast in a separate step. The untyped
        // reference is the one retained for unbind and the one that receives the listener. The
        // description names both the field and onViewClicked, so a missing id is reported against
        // both uses.
        View findRequiredView = Utils.findRequiredView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
        // castView applies the LinearLayout type check to the view already found. The id is passed
        // again only so an error message can name it.
        largeInputFragment.toolbarLayoutLeft = Utils.castView(findRequiredView, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
        this.toolbarLayoutLeftView = findRequiredView;
        // DebouncingOnClickListener runs doClick only while a flag shared by all such listeners is
        // set. It then clears the flag until the main thread processes a posted reset, so a burst
        // of taps across any debounced views produces a single onViewClicked call.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                // All eleven clickable views call the same handler and pass the clicked view. The
                // handler must tell the sources apart from that view alone.
                largeInputFragment.onViewClicked(view2);
            }
        });
        // The toolbar text views and the toolbar itself are only assigned. This binding sets no
        // text, visibility or listener on them.
        largeInputFragment.toolbarTvCenter = Utils.findRequiredViewAsType(view, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
        largeInputFragment.toolbarTvRight = Utils.findRequiredViewAsType(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
        largeInputFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Here the id and the field name differ: layout_custom_head fills layoutHead. Renaming the
        // id in the layout means changing this line, not only the field.
        largeInputFragment.layoutHead = Utils.findRequiredViewAsType(view, R.id.layout_custom_head, "field 'layoutHead'", RelativeLayout.class);
        largeInputFragment.tvHeadHint = Utils.findRequiredViewAsType(view, R.id.tv_head_hint, "field 'tvHeadHint'", TextView.class);
        largeInputFragment.tvHeadName = Utils.findRequiredViewAsType(view, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        largeInputFragment.tvHeadPhone = Utils.findRequiredViewAsType(view, R.id.tv_head_phone, "field 'tvHeadPhone'", TextView.class);
        largeInputFragment.tvHeadTimeHint = Utils.findRequiredViewAsType(view, R.id.tv_head_time_hint, "field 'tvHeadTimeHint'", TextView.class);
        largeInputFragment.tvHeadTime = Utils.findRequiredViewAsType(view, R.id.tv_head_time, "field 'tvHeadTime'", TextView.class);
        largeInputFragment.tvHeadAssertHint = Utils.findRequiredViewAsType(view, R.id.tv_head_assert_hint, "field 'tvHeadAssertHint'", TextView.class);
        largeInputFragment.tvHeadAssert = Utils.findRequiredViewAsType(view, R.id.tv_head_assert, "field 'tvHeadAssert'", TextView.class);
        // The tvOther and layoutOther views are bound as text views and their LinearLayout
        // containers. This binding changes neither their content nor their visibility.
        largeInputFragment.tvOtherHint = Utils.findRequiredViewAsType(view, R.id.tv_other_hint, "field 'tvOtherHint'", TextView.class);
        largeInputFragment.tvOtherSource = Utils.findRequiredViewAsType(view, R.id.tv_other_source, "field 'tvOtherSource'", TextView.class);
        largeInputFragment.tvOtherProject = Utils.findRequiredViewAsType(view, R.id.tv_other_project, "field 'tvOtherProject'", TextView.class);
        largeInputFragment.tvOtherChannel = Utils.findRequiredViewAsType(view, R.id.tv_other_channel, "field 'tvOtherChannel'", TextView.class);
        largeInputFragment.layoutOtherChannel = Utils.findRequiredViewAsType(view, R.id.layout_other_channel, "field 'layoutOtherChannel'", LinearLayout.class);
        largeInputFragment.tvOtherShop = Utils.findRequiredViewAsType(view, R.id.tv_other_shop, "field 'tvOtherShop'", TextView.class);
        largeInputFragment.tvOtherShopcode = Utils.findRequiredViewAsType(view, R.id.tv_other_shopcode, "field 'tvOtherShopcode'", TextView.class);
        largeInputFragment.layoutOtherShop = Utils.findRequiredViewAsType(view, R.id.layout_other_shop, "field 'layoutOtherShop'", LinearLayout.class);
        largeInputFragment.layoutOtherShopcode = Utils.findRequiredViewAsType(view, R.id.layout_other_shopcode, "field 'layoutOtherShopcode'", LinearLayout.class);
        largeInputFragment.tvOtherAgent = Utils.findRequiredViewAsType(view, R.id.tv_other_agent, "field 'tvOtherAgent'", TextView.class);
        largeInputFragment.layoutOtherCompany = Utils.findRequiredViewAsType(view, R.id.layout_other_company, "field 'layoutOtherCompany'", LinearLayout.class);
        largeInputFragment.tvOtherCompany = Utils.findRequiredViewAsType(view, R.id.tv_other_company, "field 'tvOtherCompany'", TextView.class);
        // Uses the same split lookup as the toolbar entry. imgOtherAgentView keeps the untyped
        // view so unbind can remove its listener.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.img_other_agent, "field 'imgOtherAgent' and method 'onViewClicked'");
        largeInputFragment.imgOtherAgent = Utils.castView(findRequiredView2, R.id.img_other_agent, "field 'imgOtherAgent'", ImageView.class);
        this.imgOtherAgentView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                largeInputFragment.onViewClicked(view2);
            }
        });
        // layoutOtherAgent has no listener of its own. Clicks reach onViewClicked only through
        // imgOtherAgent, found just above.
        largeInputFragment.layoutOtherAgent = Utils.findRequiredViewAsType(view, R.id.layout_other_agent, "field 'layoutOtherAgent'", LinearLayout.class);
        largeInputFragment.tvOtherReport = Utils.findRequiredViewAsType(view, R.id.tv_other_report, "field 'tvOtherReport'", TextView.class);
        // imgOtherReport repeats the agent pattern: untyped lookup, cast to ImageView, retain,
        // then attach the forwarding listener.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.img_other_report, "field 'imgOtherReport' and method 'onViewClicked'");
        largeInputFragment.imgOtherReport = Utils.castView(findRequiredView3, R.id.img_other_report, "field 'imgOtherReport'", ImageView.class);
        this.imgOtherReportView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                largeInputFragment.onViewClicked(view2);
            }
        });
        largeInputFragment.layoutOtherReport = Utils.findRequiredViewAsType(view, R.id.layout_other_report, "field 'layoutOtherReport'", LinearLayout.class);
        largeInputFragment.tvOtherMaintain = Utils.findRequiredViewAsType(view, R.id.tv_other_maintain, "field 'tvOtherMaintain'", TextView.class);
        // imgOtherMaintain is the third image in the tvOther section with a listener. Its retained
        // view is detached in unbind together with the other two.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.img_other_maintain, "field 'imgOtherMaintain' and method 'onViewClicked'");
        largeInputFragment.imgOtherMaintain = Utils.castView(findRequiredView4, R.id.img_other_maintain, "field 'imgOtherMaintain'", ImageView.class);
        this.imgOtherMaintainView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                largeInputFragment.onViewClicked(view2);
            }
        });
        largeInputFragment.layoutOtherMaintain = Utils.findRequiredViewAsType(view, R.id.layout_other_maintain, "field 'layoutOtherMaintain'", LinearLayout.class);
        // The call passes no type, so viewOtherRemark stays a plain View. No cast can fail on this
        // line; only a missing id throws.
        largeInputFragment.viewOtherRemark = Utils.findRequiredView(view, R.id.view_other_remark, "field 'viewOtherRemark'");
        largeInputFragment.tvOtherRemark = Utils.findRequiredViewAsType(view, R.id.tv_other_remark, "field 'tvOtherRemark'", TextView.class);
        largeInputFragment.layoutOtherRemark = Utils.findRequiredViewAsType(view, R.id.layout_other_remark, "field 'layoutOtherRemark'", LinearLayout.class);
        // Id layout_signle_affirm fills layoutSignle as a RelativeLayout. The id, the field and
        // the widget type must all match the layout, or binding stops here with an exception.
        largeInputFragment.layoutSignle = Utils.findRequiredViewAsType(view, R.id.layout_signle_affirm, "field 'layoutSignle'", RelativeLayout.class);
        largeInputFragment.edtSignleName = Utils.findRequiredViewAsType(view, R.id.edt_signle_affirm_name, "field 'edtSignleName'", EditText.class);
        largeInputFragment.edtSignlePhone = Utils.findRequiredViewAsType(view, R.id.edt_signle_affirm_phone, "field 'edtSignlePhone'", EditText.class);
        largeInputFragment.tvAffirmNumberHint = Utils.findRequiredViewAsType(view, R.id.tv_affirm_number_hint, "field 'tvAffirmNumberHint'", TextView.class);
        // edtSignleNumber is typed as EditText. A TextView under edt_signle_affirm_number would
        // fail the cast even though both classes expose text.
        largeInputFragment.edtSignleNumber = Utils.findRequiredViewAsType(view, R.id.edt_signle_affirm_number, "field 'edtSignleNumber'", EditText.class);
        largeInputFragment.tvSignleErr = Utils.findRequiredViewAsType(view, R.id.tv_signle_phone_err, "field 'tvSignleErr'", TextView.class);
        largeInputFragment.layoutAffirm = Utils.findRequiredViewAsType(view, R.id.layout_affirm, "field 'layoutAffirm'", RelativeLayout.class);
        largeInputFragment.tvAffirmHint = Utils.findRequiredViewAsType(view, R.id.tv_affirm_hint, "field 'tvAffirmHint'", TextView.class);
        // tvAffirmAdd is the only clickable view in the affirm section. rvAffirm, bound next,
        // receives no listener here.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_affirm_add, "field 'tvAffirmAdd' and method 'onViewClicked'");
        largeInputFragment.tvAffirmAdd = Utils.castView(findRequiredView5, R.id.tv_affirm_add, "field 'tvAffirmAdd'", TextView.class);
        this.tvAffirmAddView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                largeInputFragment.onViewClicked(view2);
            }
        });
        // Only the RecyclerView instance is assigned. This binding sets no adapter or layout
        // manager on rvAffirm, rvVoucher, rvLookForm, rvLargeForm or rvLargeCard.
        largeInputFragment.rvAffirm = Utils.findRequiredViewAsType(view, R.id.rv_affirm, "field 'rvAffirm'", RecyclerView.class);
        largeInputFragment.layoutVoucher = Utils.findRequiredViewAsType(view, R.id.layout_voucher, "field 'layoutVoucher'", RelativeLayout.class);
        largeInputFragment.tvVoucherHint = Utils.findRequiredViewAsType(view, R.id.tv_voucher_hint, "field 'tvVoucherHint'", TextView.class);
        largeInputFragment.rvVoucher = Utils.findRequiredViewAsType(view, R.id.rv_voucher, "field 'rvVoucher'", RecyclerView.class);
        largeInputFragment.layoutLookForm = Utils.findRequiredViewAsType(view, R.id.layout_look_form, "field 'layoutLookForm'", RelativeLayout.class);
        largeInputFragment.tvLookFormHint = Utils.findRequiredViewAsType(view, R.id.tv_look_form_hint, "field 'tvLookFormHint'", TextView.class);
        largeInputFragment.rvLookForm = Utils.findRequiredViewAsType(view, R.id.rv_look_form, "field 'rvLookForm'", RecyclerView.class);
        largeInputFragment.layoutHouse = Utils.findRequiredViewAsType(view, R.id.layout_house, "field 'layoutHouse'", RelativeLayout.class);
        // tvHouseBx and tvHousePt, bound next, each get a separate listener and a separate
        // retained view. Both report to the same onViewClicked.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tv_house_bx, "field 'tvHouseBx' and method 'onViewClicked'");
        largeInputFragment.tvHouseBx = Utils.castView(findRequiredView6, R.id.tv_house_bx, "field 'tvHouseBx'", TextView.class);
        this.tvHouseBxView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                largeInputFragment.onViewClicked(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_house_pt, "field 'tvHousePt' and method 'onViewClicked'");
        largeInputFragment.tvHousePt = Utils.castView(findRequiredView7, R.id.tv_house_pt, "field 'tvHousePt'", TextView.class);
        this.tvHousePtView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                largeInputFragment.onViewClicked(view2);
            }
        });
        // layoutHouseTab is the container bound after those two clickable text views, but it has
        // no listener itself.
        largeInputFragment.layoutHouseTab = Utils.findRequiredViewAsType(view, R.id.layout_house_tab, "field 'layoutHouseTab'", LinearLayout.class);
        largeInputFragment.edtHouseNum = Utils.findRequiredViewAsType(view, R.id.edt_house_num, "field 'edtHouseNum'", EditText.class);
        largeInputFragment.tvHouseNum = Utils.findRequiredViewAsType(view, R.id.tv_house_num, "field 'tvHouseNum'", TextView.class);
        largeInputFragment.tvHouseNumChoose = Utils.findRequiredViewAsType(view, R.id.tv_house_num_choose, "field 'tvHouseNumChoose'", TextView.class);
        // One view goes by three names here. Id layout_house_num_choose feeds the fragment field
        // layoutHouseNum and the retained layoutHouseNumChooseView. tvHouseNumChoose on the line
        // above is a separate view with its own id and no listener.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.layout_house_num_choose, "field 'layoutHouseNum' and method 'onViewClicked'");
        largeInputFragment.layoutHouseNum = Utils.castView(findRequiredView8, R.id.layout_house_num_choose, "field 'layoutHouseNum'", LinearLayout.class);
        this.layoutHouseNumChooseView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                largeInputFragment.onViewClicked(view2);
            }
        });
        largeInputFragment.layoutHouseTypeHide = Utils.findRequiredViewAsType(view, R.id.layout_house_type_hide, "field 'layoutHouseTypeHide'", LinearLayout.class);
        largeInputFragment.edtHouseArea = Utils.findRequiredViewAsType(view, R.id.edt_house_area, "field 'edtHouseArea'", EditText.class);
        largeInputFragment.edtHouseAffirmNumber = Utils.findRequiredViewAsType(view, R.id.edt_house_affirm_number, "field 'edtHouseAffirmNumber'", EditText.class);
        // tvHouseDateChoose is clickable. imgHouseRrrow and imgHouseType, bound below, are plain
        // ImageView fields without listeners.
        View findRequiredView9 = Utils.findRequiredView(view, R.id.tv_house_date_choose, "field 'tvHouseDateChoose' and method 'onViewClicked'");
        largeInputFragment.tvHouseDateChoose = Utils.castView(findRequiredView9, R.id.tv_house_date_choose, "field 'tvHouseDateChoose'", TextView.class);
        this.tvHouseDateChooseView = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                largeInputFragment.onViewClicked(view2);
            }
        });
        // Id img_house_arrow fills the field imgHouseRrrow exactly as the fragment spells it, so
        // the id cannot be inferred from the field name.
        largeInputFragment.imgHouseRrrow = Utils.findRequiredViewAsType(view, R.id.img_house_arrow, "field 'imgHouseRrrow'", ImageView.class);
        largeInputFragment.imgHouseType = Utils.findRequiredViewAsType(view, R.id.img_house_type, "field 'imgHouseType'", ImageView.class);
        largeInputFragment.tvHouseTypeChoose = Utils.findRequiredViewAsType(view, R.id.tv_house_type_choose, "field 'tvHouseTypeChoose'", TextView.class);
        // The large form and large card sections each bind a hint text, a RecyclerView and a
        // RelativeLayout container, in that order.
        largeInputFragment.tvLargeFormHint = Utils.findRequiredViewAsType(view, R.id.tv_large_form_hint, "field 'tvLargeFormHint'", TextView.class);
        largeInputFragment.rvLargeForm = Utils.findRequiredViewAsType(view, R.id.rv_large_form, "field 'rvLargeForm'", RecyclerView.class);
        largeInputFragment.layoutLargeForm = Utils.findRequiredViewAsType(view, R.id.layout_large_form, "field 'layoutLargeForm'", RelativeLayout.class);
        largeInputFragment.tvLargeCardHint = Utils.findRequiredViewAsType(view, R.id.tv_large_card_hint, "field 'tvLargeCardHint'", TextView.class);
        largeInputFragment.rvLargeCard = Utils.findRequiredViewAsType(view, R.id.rv_large_card, "field 'rvLargeCard'", RecyclerView.class);
        largeInputFragment.layoutLargeCard = Utils.findRequiredViewAsType(view, R.id.layout_large_card, "field 'layoutLargeCard'", RelativeLayout.class);
        // tvEnter and tvCancel are the last two clickable views. Their retained references are
        // also the last two detached in unbind.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
        largeInputFragment.tvEnter = Utils.castView(findRequiredView10, R.id.tv_enter, "field 'tvEnter'", TextView.class);
        this.tvEnterView = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                largeInputFragment.onViewClicked(view2);
            }
        });
        // The description string again names onViewClicked, so a missing tv_cancel is reported as
        // breaking both the field and the handler.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        largeInputFragment.tvCancel = Utils.castView(findRequiredView11, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                largeInputFragment.onViewClicked(view2);
            }
        });
        // viewBottom is bound untyped like viewOtherRemark, so only a missing id can fail here.
        largeInputFragment.viewBottom = Utils.findRequiredView(view, R.id.view_bottom, "field 'viewBottom'");
        // Id nested_scroll is cast to the library's XNestedScrollView. Any other class under this
        // id fails the cast.
        largeInputFragment.scrollView = Utils.findRequiredViewAsType(view, R.id.nested_scroll, "field 'scrollView'", XNestedScrollView.class);
        // This is the final lookup. Once it returns, every listed fragment field refers to a view
        // in the supplied hierarchy.
        largeInputFragment.layoutFollow = Utils.findRequiredView(view, R.id.layout_follow, "field 'layoutFollow'");
    }

    /**
     * Reverses the constructor in two passes. It first clears the fragment's typed fields, then
     * removes each listener through this binding's retained views.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        LargeInputFragment largeInputFragment = this.target;
        // target doubles as the unbound marker. Checking it first makes a second unbind throw a
        // clear message instead of failing on retained views the first call already nulled.
        if (largeInputFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any other step, so once past this point any later call hits the
        // check above.
        this.target = null;
        // Every fragment field set in the constructor is nulled, including those without
        // listeners. Fragment code that reads these fields after unbind sees null.
        largeInputFragment.toolbarImgLeft = null;
        largeInputFragment.toolbarLayoutLeft = null;
        largeInputFragment.toolbarTvCenter = null;
        largeInputFragment.toolbarTvRight = null;
        largeInputFragment.toolbar = null;
        largeInputFragment.layoutHead = null;
        largeInputFragment.tvHeadHint = null;
        largeInputFragment.tvHeadName = null;
        largeInputFragment.tvHeadPhone = null;
        largeInputFragment.tvHeadTimeHint = null;
        largeInputFragment.tvHeadTime = null;
        largeInputFragment.tvHeadAssertHint = null;
        largeInputFragment.tvHeadAssert = null;
        largeInputFragment.tvOtherHint = null;
        largeInputFragment.tvOtherSource = null;
        largeInputFragment.tvOtherProject = null;
        largeInputFragment.tvOtherChannel = null;
        largeInputFragment.layoutOtherChannel = null;
        largeInputFragment.tvOtherShop = null;
        largeInputFragment.tvOtherShopcode = null;
        largeInputFragment.layoutOtherShop = null;
        largeInputFragment.layoutOtherShopcode = null;
        largeInputFragment.tvOtherAgent = null;
        largeInputFragment.layoutOtherCompany = null;
        largeInputFragment.tvOtherCompany = null;
        largeInputFragment.imgOtherAgent = null;
        largeInputFragment.layoutOtherAgent = null;
        largeInputFragment.tvOtherReport = null;
        largeInputFragment.imgOtherReport = null;
        largeInputFragment.layoutOtherReport = null;
        largeInputFragment.tvOtherMaintain = null;
        largeInputFragment.imgOtherMaintain = null;
        largeInputFragment.layoutOtherMaintain = null;
        largeInputFragment.viewOtherRemark = null;
        largeInputFragment.tvOtherRemark = null;
        largeInputFragment.layoutOtherRemark = null;
        largeInputFragment.layoutSignle = null;
        largeInputFragment.edtSignleName = null;
        largeInputFragment.edtSignlePhone = null;
        largeInputFragment.tvAffirmNumberHint = null;
        largeInputFragment.edtSignleNumber = null;
        largeInputFragment.tvSignleErr = null;
        largeInputFragment.layoutAffirm = null;
        largeInputFragment.tvAffirmHint = null;
        largeInputFragment.tvAffirmAdd = null;
        largeInputFragment.rvAffirm = null;
        largeInputFragment.layoutVoucher = null;
        largeInputFragment.tvVoucherHint = null;
        largeInputFragment.rvVoucher = null;
        largeInputFragment.layoutLookForm = null;
        largeInputFragment.tvLookFormHint = null;
        largeInputFragment.rvLookForm = null;
        largeInputFragment.layoutHouse = null;
        largeInputFragment.tvHouseBx = null;
        largeInputFragment.tvHousePt = null;
        largeInputFragment.layoutHouseTab = null;
        largeInputFragment.edtHouseNum = null;
        largeInputFragment.tvHouseNum = null;
        largeInputFragment.tvHouseNumChoose = null;
        largeInputFragment.layoutHouseNum = null;
        largeInputFragment.layoutHouseTypeHide = null;
        largeInputFragment.edtHouseArea = null;
        largeInputFragment.edtHouseAffirmNumber = null;
        largeInputFragment.tvHouseDateChoose = null;
        largeInputFragment.imgHouseRrrow = null;
        largeInputFragment.imgHouseType = null;
        largeInputFragment.tvHouseTypeChoose = null;
        largeInputFragment.tvLargeFormHint = null;
        largeInputFragment.rvLargeForm = null;
        largeInputFragment.layoutLargeForm = null;
        largeInputFragment.tvLargeCardHint = null;
        largeInputFragment.rvLargeCard = null;
        largeInputFragment.layoutLargeCard = null;
        largeInputFragment.tvEnter = null;
        largeInputFragment.tvCancel = null;
        largeInputFragment.viewBottom = null;
        largeInputFragment.scrollView = null;
        largeInputFragment.layoutFollow = null;
        // Listeners are removed through the retained references because the fragment's matching
        // fields were nulled above. Passing null also drops each anonymous listener and its
        // captured reference to the fragment.
        this.toolbarLayoutLeftView.setOnClickListener(null);
        // Nulling the retained field together with removing the listener leaves this binding
        // holding no view from the hierarchy.
        this.toolbarLayoutLeftView = null;
        this.imgOtherAgentView.setOnClickListener(null);
        this.imgOtherAgentView = null;
        this.imgOtherReportView.setOnClickListener(null);
        this.imgOtherReportView = null;
        this.imgOtherMaintainView.setOnClickListener(null);
        this.imgOtherMaintainView = null;
        this.tvAffirmAddView.setOnClickListener(null);
        this.tvAffirmAddView = null;
        this.tvHouseBxView.setOnClickListener(null);
        this.tvHouseBxView = null;
        this.tvHousePtView.setOnClickListener(null);
        this.tvHousePtView = null;
        this.layoutHouseNumChooseView.setOnClickListener(null);
        this.layoutHouseNumChooseView = null;
        this.tvHouseDateChooseView.setOnClickListener(null);
        this.tvHouseDateChooseView = null;
        this.tvEnterView.setOnClickListener(null);
        this.tvEnterView = null;
        // The eleven detach pairs mirror the eleven setOnClickListener calls in the constructor.
        // Adding a clickable view needs a new retained field, a listener there and a matching pair
        // here.
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
    }
}
