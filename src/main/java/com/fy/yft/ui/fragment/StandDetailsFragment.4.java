package com.fy.yft.ui.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.recycle.utils.XAdapterDataObserver;
import com.fy.baselibrary.ui.ModuleBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeOption;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.adapter.LargeUserAdapter;
import com.fy.yft.ui.widget.FollowListHelper;
import com.fy.yft.ui.widget.LargeHouseTyperPopView;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.PhoneFormatUtils;

/**
 * Detail screen for one report whose layout, title and buttons are chosen from the status string
 * and the isOnlySee flag.
 */
public class StandDetailsFragment extends ModuleBaseFragment
        implements FragmentUtils.OnBackClickListener , PickerPopView.ICallBack {

    LargeInputBean largeInputBean;
    private String status ;
    private GridImageUpAdapter adapterVoucher;
    private LargeUserAdapter adapterUser;
    private GridImageUpAdapter adapterForm;
    private GridImageUpAdapter adapterLook;
    private GridImageUpAdapter adapterCar;
    /**
     * Set to false when the order has no is_bx2 house tab.
     */
    private boolean isClickBxTab;

    @BindView(R.id.btn_coupon_delete)
    TextView btnCouponDelete;
    @BindView(R.id.btn_coupon_select)
    TextView btnCouponSelect;
    @BindView(R.id.edt_house_affirm_number)
    EditText edtHouseAffirmNumber;
    @BindView(R.id.edt_house_area)
    EditText edtHouseArea;
    @BindView(R.id.edt_house_num)
    EditText edtHouseNum;
    @BindView(R.id.edt_signle_affirm_name)
    EditText edtSignleName;
    @BindView(R.id.edt_signle_affirm_number)
    EditText edtSignleNumber;
    @BindView(R.id.edt_signle_affirm_phone)
    EditText edtSignlePhone;
    @BindView(R.id.et_before_tax)
    EditText etBeforeTax;
    @BindView(R.id.et_estimate_profit)
    EditText etEstimateProfit;
    @BindView(R.id.et_voucher)
    EditText et_voucher;
    @BindView(R.id.img_actual_house_arrow)
    ImageView imgActualHouseArrow;
    @BindView(R.id.img_house_arrow)
    ImageView imgHouseRrrow;
    @BindView(R.id.img_house_type)
    ImageView imgHouseType;
    @BindView(R.id.img_large_contract_date)
    ImageView imgLargeContractDate;
    @BindView(R.id.img_performance)
    ImageView imgPerformance;
    @BindView(R.id.iv_custom_type)
    ImageView ivCustomType;
    @BindView(R.id.layout_affirm)
    RelativeLayout layoutAffirm;
    @BindView(R.id.layout_bottom)
    View layoutBottom;
    @BindView(R.id.layout_contract_return_date)
    LinearLayout layoutContractReturnDate;
    @BindView(R.id.layout_contract_return_info)
    LinearLayout layoutContractReturnInfo;
    @BindView(R.id.layout_contract_return_reason)
    LinearLayout layoutContractReturnReason;
    @BindView(R.id.layout_follow)
    View layoutFollow;
    @BindView(R.id.layout_house)
    RelativeLayout layoutHouse;
    @BindView(R.id.layout_house_tab)
    LinearLayout layoutHouseTab;
    @BindView(R.id.layout_house_type_hide)
    LinearLayout layoutHouseTypeHide;
    @BindView(R.id.layout_large_card)
    RelativeLayout layoutLargeCard;
    @BindView(R.id.layout_large_form)
    RelativeLayout layoutLargeForm;
    @BindView(R.id.layout_look_form)
    RelativeLayout layoutLookForm;
    @BindView(R.id.layout_performance)
    LinearLayout layoutPerformance;
    @BindView(R.id.layout_performance_store)
    LinearLayout layoutPerformanceStore;
    @BindView(R.id.layout_signle_affirm)
    ViewGroup layoutSignle;
    @BindView(R.id.layout_voucher)
    ViewGroup layoutVoucher;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_coupon_hint)
    LinearLayout llCouponHint;
    @BindView(R.id.ll_coupon_info)
    LinearLayout llCouponInfo;
    @BindView(R.id.ll_custom_type)
    LinearLayout llCustomType;
    @BindView(R.id.ll_custom_type_hint)
    LinearLayout llCustomTypeHint;
    @BindView(R.id.ll_qy_coupon_info)
    LinearLayout llQYCouponInfo;
    @BindView(R.id.rb_sex_female)
    RadioButton rbSexFemale;
    @BindView(R.id.rb_sex_male)
    RadioButton rbSexMale;
    @BindView(R.id.rv_affirm)
    RecyclerView rvAffirm;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.tv_actual_house_date_choose)
    TextView tvActualHouseDateChoose;
    @BindView(R.id.tv_affirm_add)
    TextView tvAffirmAdd;
    @BindView(R.id.tv_affirm_number_hint)
    TextView tvAffirmNumberHint;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_coupon_hint)
    TextView tvCouponHint;
    @BindView(R.id.tv_custom_type_hint)
    TextView tvCustomHint;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_head_assert)
    TextView tvHeadAssert;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Binds resp to the screen. status must be non-null, since contains and equals are called on
     * it.
     */
    private void resetLayoutView(LargeInputBean resp) {
        this.largeInputBean = resp;
        // The text voucher and its title are shown only for 报备无效; the description also needs edit
        // mode.
        et_voucher.setVisibility("报备无效".equals(status)? View.VISIBLE : View.GONE);
        tv_voucher_title.setVisibility("报备无效".equals(status)? View.VISIBLE : View.GONE);
        tv_voucher_des.setVisibility("报备无效".equals(status)&& !isOnlySee? View.VISIBLE : View.GONE);

        if( isOnlySee){
            et_voucher.setGravity(Gravity.START);
            tv_voucher_title.setText("文字凭证：");
            setEditEnable(et_voucher,false);
            // In read-only mode an empty voucher hides the hint, so the field shows nothing.
            if(TextUtils.isEmpty(resp.getReport_doc())){
                et_voucher.setHint("");
            }
        }

        // Branch order matters: these are contains checks, so any status containing 报备 is handled
        // here even if it also contains 带看, and every status with neither falls through to the
        // order branch.
        if(status.contains("报备")){
            // Plain 报备 is titled as pending review; other 报备 statuses show their own name.
            toolbarTvCenter.setText(status.equals("报备")?"报备审核中":status);
            layoutVoucher.setVisibility(View.VISIBLE);
            tvEnter.setEnabled(true);
            tvEnter.setVisibility(View.VISIBLE);
            // Filled only for 报备无效, the only status where the voucher field is shown.
            if(status.equals("报备无效")) et_voucher.setText(CommonUtils.getText(resp.getReport_doc() , ""));
        } else if(status.contains("带看")) {
            toolbarTvCenter.setText(status);
            layoutSignle.setVisibility(View.VISIBLE);
            layoutVoucher.setVisibility(View.VISIBLE);
            layoutLookForm.setVisibility(View.VISIBLE);
            tvEnter.setVisibility(View.VISIBLE);
            String sex;
            if( status.equals("录入带看")) {
                sex = resp.getCustomer_gender();
            } else {
                sex = resp.getConfirm_customer_gender();
            }
            // performClick, not setChecked, so any click listener on the radio buttons runs as if
            // the user had picked the gender. Any other value leaves both buttons as they were.
            if( "先生".equals(sex)) {
                rbSexMale.performClick();
            } else if( "女士".equals(sex)) {
                rbSexFemale.performClick();
            }
            if( status.equals("录入带看")){
                edtSignleName.setText(resp.getCustomer_name());
                String phoneNum = resp.getCustomer_mobile();
                // On first entry the ID number field is always cleared rather than filled from
                // resp.
                edtSignleNumber.setText("");

                if(!TextUtils.isEmpty(phoneNum)){
                    boolean isNumeric = PhoneFormatUtils.isNumeric(phoneNum);
                    // A non-numeric phone only shows the error label; the number is still put into
                    // the field.
                    if(!isNumeric) tvSignleErr.setVisibility(View.VISIBLE);
                    edtSignlePhone.setText(phoneNum);
                }
            } else {
                // The confirmed name and mobile win when present; otherwise the reported ones are
                // used.
                edtSignleName.setText(TextUtils.isEmpty(resp.getConfirm_customer_name()) ? resp.getCustomer_name() : resp.getConfirm_customer_name());
                String phoneNum = TextUtils.isEmpty(resp.getConfirm_customer_mobile())?resp.getCustomer_mobile():resp.getConfirm_customer_mobile();

                if(!TextUtils.isEmpty(phoneNum)){
                    boolean isNumeric = PhoneFormatUtils.isNumeric(phoneNum);
                    if(!isNumeric) tvSignleErr.setVisibility(View.VISIBLE);
                    edtSignlePhone.setText(phoneNum);
                }
                edtSignleNumber.setText(resp.getConfirm_customer_idcard());

                if(status.equals("带看申请中")) {
                    toolbarTvCenter.setText("处理带看申请");
                    tvEnter.setText("通过");
                    tvCancel.setVisibility(View.VISIBLE);
                } else if (status.equals("带看驳回")) {
                    toolbarTvCenter.setText("录入带看");
                }
            }
        } else {
            toolbarTvCenter.setText(status);
            layoutLargeCard.setVisibility(View.VISIBLE);
            layoutLargeForm.setVisibility(View.VISIBLE);
            layoutHouse.setVisibility(View.VISIBLE);
            layoutLookForm.setVisibility(View.VISIBLE);
            layoutVoucher.setVisibility(View.VISIBLE);
            layoutAffirm.setVisibility(View.VISIBLE);
            tvHeadAssertHint.setVisibility(View.VISIBLE);
            layoutHouseTypeHide.setVisibility(View.VISIBLE);
            llCustomType.setVisibility(View.VISIBLE);

            tvHeadAssert.setText(ConvertUtils.formatString(resp.getCustomer_takelook_time(),"yyyy-MM-dd'T'HH:mm:ss","yyyy/MM/dd HH:mm"));
            tvEnter.setVisibility(View.VISIBLE);
            rvAffirm.setLayoutManager(new LinearLayoutManager(getContext()));
            adapterUser = new LargeUserAdapter(getContext(),userList);
            // Registered before the adapter is attached and before the two confirmed customers are
            // added. The add button shows only when editable and the list holds fewer than 2
            // users, which matches the two confirmed-customer slots read below.
            adapterUser.registerAdapterDataObserver(new XAdapterDataObserver()
                    {
                        @Override
                        public void onChanged()
                        {
                            super.onChanged();
                            tvAffirmAdd.setVisibility(isOnlySee ? View.GONE : adapterUser.getItemCount() < 2 ? View.VISIBLE : View.GONE);
                        }
                    });
            adapterUser.setOnlySee(isOnlySee);
            rvAffirm.setAdapter(adapterUser);
            if(!TextUtils.isEmpty(resp.getConfirm_customer_name())){
                UserInforBean inforBean = new UserInforBean();
                inforBean.setUser_name(resp.getConfirm_customer_name());
                inforBean.setMobile(resp.getConfirm_customer_mobile());
                inforBean.setIdentity(resp.getConfirm_customer_idcard());
                inforBean.setGender(resp.getConfirm_customer_gender());
                onAddUserEvent(inforBean);
            }
            if(!TextUtils.isEmpty(resp.getConfirm_customer_name2())){
                UserInforBean inforBean = new UserInforBean();
                inforBean.setUser_name(resp.getConfirm_customer_name2());
                inforBean.setMobile(resp.getConfirm_customer_mobile2());
                inforBean.setIdentity(resp.getConfirm_customer_idcard2());
                inforBean.setGender(resp.getConfirm_customer_gender2());
                onAddUserEvent(inforBean);
            }

            String houseCode = resp.getBuilding_house_code();

            edtHouseArea.setText(resp.getOrder_area());
            edtHouseAffirmNumber.setText(resp.getOrder_total_price());
            viewModel.setCustomTypeList(resp.getCustomer_type_option());
            tvActualHouseDateChoose.setText(ConvertUtils.formatString(resp.getOrder_actual_date(),"yyyy-MM-dd'T'HH:mm:ss","yyyy/MM/dd"));
            //预估毛利
            if( resp.getMsRoughAmt() != null) {
                etEstimateProfit.setText(resp.getMsRoughAmt());
            } else {
                etEstimateProfit.setText(isOnlySee?"--":"");
            }
            //税前毛利
            if( resp.getJsRoughAmt() != null) {
                etBeforeTax.setText(resp.getJsRoughAmt());
            } else {
                etBeforeTax.setText(isOnlySee?"--":"");
            }

            //录入大定节点取 ref_change_house_date 作为成交时间
            if( status.contains("录入大定")) {
                // When ref_change_house_date is null the date label keeps whatever text it already
                // had.
                if (resp.getRef_change_house_date() != null) {
                    tvHouseDateChoose.setText(ConvertUtils.formatString(resp.getRef_change_house_date(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd"));
                }
            } else {
                tvHouseDateChoose.setText(ConvertUtils.formatString(resp.getOrder_date(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd"));
            }

            // The two codes pick fixed positions in customer_type_option, so that list must hold
            // at least two entries for 46302 and one for 46301. Any other code selects no type but
            // still fills both type labels.
            if(!TextUtils.isEmpty(resp.getCustomer_type())){
                switch (resp.getCustomer_type()) {
                    case "46302":
                        viewModel.getCustomType().setValue(resp.getCustomer_type_option().get(1));
                        llCoupon.setVisibility(View.VISIBLE);
                        tvCouponHint.setHint("请选择天猫好房商品券");
                        // Runs after the profit fields were filled above, so for this type any
                        // received values are replaced by "0" and locked.
                        etEstimateProfit.setText("0");
                        etEstimateProfit.setEnabled(false);
                        etBeforeTax.setText("0");
                        etBeforeTax.setEnabled(false);
                        break;
                    case "46301":
                        viewModel.getCustomType().setValue(resp.getCustomer_type_option().get(0));
                        tvCouponHint.setHint("请选择天猫好房商品券(非必填)");
                        etEstimateProfit.setEnabled(true);
                        etBeforeTax.setEnabled(true);
                        break;
                }
                tvCustomHint.setText(resp.getCustomer_type_name());
                tvSignCustomType.setText(resp.getCustomer_type_name());
            }
            if( status.contains("录入大定") || status.contains("修改大定") ){
                //录入/修改大定时按佣金码绑定状态显示券
                if(resp.getYzm_bind_status() == 1){
                    llCoupon.setVisibility(View.VISIBLE);
                    llCustomType.setVisibility(View.VISIBLE);
                    refreshCouponView(resp.getCoupon());
                } else {
                    llCoupon.setVisibility(View.GONE);
                    llCustomType.setVisibility(View.GONE);
                }
            } else if(resp.getCoupon() != null && resp.getCoupon().getOrder_sn() != null && !TextUtils.isEmpty(resp.getCoupon().getOrder_sn())) {
                llCustomType.setVisibility(View.VISIBLE);
                refreshCouponView(resp.getCoupon());
            } else {
                llCoupon.setVisibility(View.GONE);
                llQYCouponInfo.setVisibility(View.GONE);
                llCustomType.setVisibility(View.GONE);
            }

            // Takes the first option whose value matches the code; option_value must be non-null,
            // and if nothing matches the label keeps its current text.
            if(resp.getProperty_kind_code() != null && !CollectionUtils.isEmpty(resp.getOption())){
                for (LargeOption option :resp.getOption()) {
                    if( option.getOption_value().equals(resp.getProperty_kind_code())){
                        tvHouseTypeChoose.setText(option.getOption_name());
                        break;
                    }
                }
            }

            // Outside 录入/修改大定 the house number is read-only text and the contract section is set
            // up.
            if(!status.equals("录入大定")&&!status.equals("修改大定")){
                edtHouseNum.setVisibility(View.GONE);
                tvHouseNum.setVisibility(View.VISIBLE);
                tvHouseNum.setText(houseCode);
                initAdapterContract();
                resetContractView(resp);
                checkBtnEnter(false);
            } else {
                // The else branch is reached only when houseCode is non-empty, so trim cannot be
                // called on null there.
                if( resp.getIs_bx2() == 1) {
                    if( resp.getHouse_id() > 0 || TextUtils.isEmpty(houseCode)) {
                        // Tab mode keeps the received house id in both bxHouseId and bxHouseIdApi.
                        setHouseTabView(true);
                        tvHouseNumChoose.setText(houseCode);
                        bxHouseId = resp.getHouse_id();
                        bxHouseIdApi = resp.getHouse_id();
                    } else {
                        setHouseTabView(false);
                        edtHouseNum.setText(houseCode.trim());
                    }
                } else {
                    // Without is_bx2 the tab row keeps its space but is hidden, and the number is
                    // typed in directly.
                    isClickBxTab = false;
                    layoutHouseTab.setVisibility(View.INVISIBLE);
                    edtHouseNum.setText(houseCode);
                }
                tvHouseTypeChoose.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Ignored in read-only mode or when there are no options. The chosen code
                        // is written back into resp, so later reads of resp see the user's pick.
                        if( isOnlySee || CollectionUtils.isEmpty(resp.getOption())) return;
                        LargeHouseTyperPopView.newInstance(mContext).showCenter(resp.getOption(), resp.getProperty_kind_code(), new LargeHouseTyperPopView.ICall()
                        {
                            @Override
                            public void onClickType(int pos)
                            {
                                curWyType = pos;
                                resp.setProperty_kind_code(resp.getOption().get(curWyType).getOption_value());
                                tvHouseTypeChoose.setText(resp.getOption().get(curWyType).getOption_name());
                                checkBtnEnter(false);
                            }
                        });
                    }
                });
            }
        }
        showHeadInfo(resp);
        adapterVoucher.setList(upVoucherList);
        adapterLook.setList(upLookList);
        adapterForm.setList(upFormList);
        adapterCar.setList(upCarList);
        if(!CollectionUtils.isEmpty(resp.getReport_follow())) {
            layoutFollow.setVisibility(View.VISIBLE);
            new FollowListHelper(layoutFollow).setList(resp.getReport_follow(), true);
        }
        showOtherInfo(resp);
        // Read-only overrides run after the per-status setup and after the image lists are bound,
        // so they win over the visibilities set above and their emptiness checks see the filled-in
        // text and lists.
        if( isOnlySee){
            toolbarTvCenter.setText("查看详情");
            tvEnter.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
            tvAffirmAdd.setVisibility(View.GONE);
            imgActualHouseArrow.setVisibility(View.GONE);
            imgHouseRrrow.setVisibility(View.GONE);
            imgHouseType.setVisibility(View.GONE);
            imgLargeContractDate.setVisibility(View.GONE);
            // The special label shows only when a house id was received.
            tvSpecial.setVisibility(resp.getHouse_id() > 0 ? View.VISIBLE : View.GONE);
            ivCustomType.setVisibility(View.GONE);
            llCustomTypeHint.setEnabled(false);
            llCouponHint.setVisibility(View.GONE);
            llCouponInfo.setVisibility(View.VISIBLE);
            btnCouponDelete.setVisibility(View.GONE);
            btnCouponSelect.setVisibility(View.GONE);
            setEditEnable(edtHouseNum,false);
            setEditEnable(edtHouseAffirmNumber,false);
            setEditEnable(etEstimateProfit,false);
            setEditEnable(etBeforeTax,false);
            setEditEnable(edtHouseArea,false);
            setEditEnable(edtSignleName,false);
            setEditEnable(edtSignleNumber,false);
            setEditEnable(edtSignlePhone,false);

            if( TextUtils.isEmpty(resp.getCustomer_takelook_time())) {
                tvHeadAssert.setVisibility(View.INVISIBLE);
                tvHeadAssertHint.setVisibility(View.INVISIBLE);
            }
            if( userList.size() == 0 ) layoutAffirm.setVisibility(View.GONE);
            if( TextUtils.isEmpty(resp.getCustomer_name()) && TextUtils.isEmpty(resp.getConfirm_customer_name()) ) layoutSignle.setVisibility(View.GONE);
            if( TextUtils.isEmpty(resp.getConfirm_customer_idcard()) ) {
                edtSignleNumber.setVisibility(View.GONE);
                tvAffirmNumberHint.setVisibility(View.GONE);
            }
            if( TextUtils.isEmpty(tvHouseTypeChoose.getText())) layoutHouseTypeHide.setVisibility(View.GONE);
            if( TextUtils.isEmpty(resp.getBuilding_house_code())) layoutHouse.setVisibility(View.GONE);
            // For 报备无效 the voucher section also counts the typed voucher text, so it stays visible
            // when only text was given.
            boolean empty = false;
            if( status.equals("报备无效")){
                empty = CollectionUtils.isEmpty(upVoucherList) && TextUtils.isEmpty(et_voucher.getText().toString());
            } else {
                empty = CollectionUtils.isEmpty(upVoucherList);
            }
            layoutVoucher.setVisibility(empty ? View.GONE : View.VISIBLE);
            layoutLookForm.setVisibility(upLookList.size() == 0 ? View.GONE : View.VISIBLE);
            layoutLargeForm.setVisibility(upFormList.size() == 0 ? View.GONE : View.VISIBLE);
            layoutLargeCard.setVisibility(upCarList.size() == 0 ? View.GONE : View.VISIBLE);
        }

        // This block runs after the read-only block, so for these statuses it replaces the title
        // and decides the bottom buttons and layoutBottom again, even when isOnlySee is set.
        if( status.contains("更多操作") ) {
            // report_status must be non-null here because equals is called on it; any value not
            // listed in the switch leaves every flag false, which hides all five buttons and the
            // bottom bar.
            String statusDetail = resp.getReport_status();
            if(statusDetail.equals("退定") || statusDetail.equals("退房")){
                toolbarTvCenter.setText("查看详情");
            } else {
                toolbarTvCenter.setText("更多操作");
            }
            boolean left = false;
            boolean right = false;
            boolean boldEnter = false;
            boolean singleEnter = false;
            boolean centerE = false;
            boolean rightT = false;
            boolean hasContract = false;


            switch(statusDetail){
                case "大定审核已通过":
                    tvCancel.setText("退定");
                    tvConfirm.setText("换房");
                    tvCenter.setText("修改客户");
                    tvRight.setText("补充资料");
                    tvEnter.setText("签约");
                    left = true;
                    right = true;
                    centerE = true;
                    rightT = true;
                    singleEnter = true;
                    break;
                case "签约":
                    tvCancel.setText("退房");
                    tvConfirm.setText("换房");
                    tvCenter.setText("修改客户");
                    tvRight.setText("补充资料");
                    left = true;
                    right = true;
                    centerE = true;
                    rightT = true;
                    break;
                case "签约待审核":
                case  "签约审核未通过":
                    tvCancel.setText("退定");
                    tvConfirm.setText("换房");
                    tvCenter.setText("修改签约");
                    left = true;
                    right = true;
                    centerE = true;
                    break;
                case "签约审核已通过":
                    tvCancel.setText("退房");
                    tvConfirm.setText("换房");
                    tvCenter.setText("修改客户");
                    tvRight.setText("补充资料");
                    left = true;
                    right = true;
                    centerE = true;
                    rightT = true;
                    break;
                case "业绩确认":
                    tvCancel.setText("换房申请");
                    left = true;
                    // getValue() is unboxed, so the alert type must already hold a value; 2 hides
                    // the cancel button for this status.
                    if( viewModel.getAlertType().getValue() == 2 ) left = false;
                    tvCenter.setText("补充资料");
                    centerE = true;
                    break;

                // Only this case sets boldEnter, which keeps the existing backgrounds of
                // tvConfirm, tvEnter and tvCancel instead of applying the outlined ones.
                case "退房申请中":
                    tvEnter.setText("退房");
                    singleEnter = true;
                    boldEnter = true;
                    break;
                case "退房申请驳回":
                    tvCancel.setText("退房");
                    tvConfirm.setText("换房");
                    tvCenter.setText("修改客户");
                    tvRight.setText("补充资料");
                    left = true;
                    right = true;
                    centerE = true;
                    rightT = true;
                    break;
            }

            tvConfirm.setVisibility(right ? View.VISIBLE : View.GONE);
            if(right) {
                tvConfirm.setEnabled(true);
                if(!boldEnter) {
                    tvConfirm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.oval_8dp_ffffff_stro_ebebeb));
                }
            }
            tvEnter.setVisibility(singleEnter ? View.VISIBLE : View.GONE);
            if(singleEnter) {
                tvEnter.setEnabled(true);
                if(!boldEnter) tvEnter.setBackground(getResources().getDrawable(R.drawable.oval_8dp_btn_enable_1c234d));
            }
            tvCancel.setVisibility(left ? View.VISIBLE : View.GONE);
            if(left) {
                tvCancel.setEnabled(true);
                if(!boldEnter) tvCancel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.oval_8dp_ffffff_stro_ebebeb));
            }
            tvRight.setVisibility(rightT ? View.VISIBLE : View.GONE);
            if(rightT) {
                tvRight.setEnabled(true);
                tvRight.setBackground(getResources().getDrawable(R.drawable.oval_8dp_enable_ebedfa));
            }


            tvCenter.setVisibility(centerE ? View.VISIBLE : View.GONE);
            if(centerE) {
                tvCenter.setEnabled(true);
                if("换房".equals(tvCenter.getText().toString())){
                    tvCenter.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_1c234d));
                    tvCenter.setBackground(getResources().getDrawable(R.drawable.oval_8dp_ffffff_stro_979797));
                }
                // Applied whenever the center button shows, including when tvEnter itself is
                // hidden.
                tvEnter.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_ffffff));
                tvEnter.setBackground(getResources().getDrawable(R.drawable.oval_8dp_1c234d));
            }

            // The bottom bar is shown only if at least one of the five buttons is visible.
            hasContract = rightT || right || singleEnter || left || centerE;
            layoutBottom.setVisibility(hasContract ? View.VISIBLE : View.GONE);

            // Uses status rather than report_status, and it must be non-null because equals is
            // called on it.
            if( resp.getStatus().equals( "退房申请中") || resp.getStatus().equals( "退房申请驳回")) {
                layoutContractReturnReason.setVisibility(View.GONE);
                layoutContractReturnInfo.setVisibility(View.GONE);
                layoutContractReturnDate.setVisibility(View.GONE);
            }

        }

        // The performance row and its divider need whr_code; the store row needs whr_center_id.
        layoutPerformance.setVisibility(TextUtils.isEmpty(largeInputBean.getWhr_code())?View.GONE:View.VISIBLE);
        viewOtherCompanyDivide.setVisibility(TextUtils.isEmpty(largeInputBean.getWhr_code())?View.GONE:View.VISIBLE);
        layoutPerformanceStore.setVisibility(TextUtils.isEmpty(largeInputBean.getWhr_center_id())?View.GONE:View.VISIBLE);
        imgPerformance.setVisibility(largeInputBean.getMantainerFlag() == 1 ? View.VISIBLE : View.GONE);
        CommonUtils.setText(tvPerformance,largeInputBean.getWhr_name() + "/" + largeInputBean.getWhr_mobile());
        // The store label shows only the center name, or "center/node" when a node name is
        // present.
        if(TextUtils.isEmpty(largeInputBean.getWhr_node_name())){
            CommonUtils.setText(tvPerformanceStore,largeInputBean.getWhr_center_name());
        } else {
            CommonUtils.setText(tvPerformanceStore,largeInputBean.getWhr_center_name() + "/" + largeInputBean.getWhr_node_name());
        }

        // In this method adapterUser is created only in the order branch, so for 报备 and 带看
        // statuses it can still be null here.
        if(adapterUser != null) {
            // The phone can be changed only for 带看 statuses when is_hidden_reportmobile is 1;
            // names stay editable unless the status contains 签约.
            adapterUser.setCanChangePhone(resp.getIs_hidden_reportmobile() == 1 && status.contains("带看"));
            adapterUser.setCanChangeName(!status.contains("签约"));
        }
        // Same rule as the adapter phone flag, with read-only mode also blocking the edit.
        setEditEnable(edtSignlePhone, !isOnlySee && resp.getIs_hidden_reportmobile() == 1 && status.contains("带看") );

        // Runs last so the enter button state reflects every field filled above.
        checkBtnEnter(false);
    }

}
