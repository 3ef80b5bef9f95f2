/*
 * Shows one report's detail screen and lets the user move it forward, with the layout and form
 * chosen from a status string taken from the ResidenBean's button text. onCreateView derives
 * status and isOnlySee, initData builds the image grids and fetches the detail, and the fetch
 * callback refills the paired picture lists, corrects status, rebuilds the layout and
 * re-validates. Text watchers, pickers and bus events keep calling checkBtnEnter, which only dims
 * or brightens the submit button. Submitting validates again with hints, checks upload state, and
 * then commitApi builds a report-, look- or order-type LargeReq and sends it through
 * AppHttpFactory.operateReport.
 */
package com.fy.yft.ui.fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.baselibrary.ui.ModuleBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppPerformanceSearchBean;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeReq;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.entiy.TmallHouseTicketBean;
import com.fy.yft.mode.StandDetailViewModel;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.adapter.LargeUserAdapter;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.helper.ImgUpLoadHelper;
import java.util.ArrayList;
import java.util.List;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import butterknife.ButterKnife;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.ui.adapter.FullyGridLayoutManager;
import com.fy.yft.utils.PictureSelecUtils;
import com.githang.statusbar.StatusBarCompat;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import com.fy.androidlibrary.control.ScrollPercentChangeListener;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.utils.EditTextUtil;
import com.fy.yft.utils.helper.TransformBeanHelper;
import com.githang.statusbar.StatusBarTools;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import android.view.Gravity;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.recycle.utils.XAdapterDataObserver;
import com.fy.yft.entiy.LargeOption;
import com.fy.yft.ui.widget.FollowListHelper;
import com.fy.yft.ui.widget.LargeHouseTyperPopView;
import com.fy.yft.utils.PhoneFormatUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.utils.NullOrEmptyHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import butterknife.OnClick;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.utils.permission.Permission;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.yft.MainActivity;
import com.fy.yft.entiy.Event;
import com.fy.yft.ui.activity.TmallHouseTicketActivity;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.LargeAddUserPopView;
import com.fy.yft.ui.widget.LargeSetSellPopView;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PickerDialogUtils;
import com.fy.yft.utils.TouchUtils;
import io.reactivex.functions.Consumer;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import androidx.lifecycle.Lifecycle;
import com.fy.yft.ui.widget.ApplyLookDialog;
import com.fy.yft.utils.DateUtils;
import com.fy.yft.utils.ImageUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.Calendar;
import java.util.Date;
import android.view.WindowManager;
import com.fy.androidlibrary.net.error.ExceptionEngine;
import com.fy.yft.entiy.LargeSellBean;






/**
 * Back presses and picker-popup callbacks reach this fragment through its overridden methods;
 * initPopView passes this as the callback when it creates popView.
 */
public class StandDetailsFragment extends ModuleBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {

    /**
     * These values equal the category strings that the class writes as literals, such as "报备" for
     * the voucher grid and "大定补充资料" in the detail mapping, so editing a constant here does not
     * change those literals.
     */
    public static final String TYPE_DD = "大定";
    public static final String TYPE_DDBC = "大定补充资料";
    public static final String TYPE_TD = "退定退房资料";
    public static final String TYPE_FY = "房源信息页";
    public static final String TYPE_KH = "客户信息页";
    public static final String TYPE_BB = "报备";
    public static final String TYPE_DK = "带看";
    public static final String TYPE_SF = "双方签字页";
    public static final String TYPE_FK = "付款发票";
    public static final String TYPE_QYBC = "签约补充资料";
    public static final String TYPE_MP = "名片";
    public static final String TYPE_QT = "其他";

    /**
     * Created in initPopView; onOpenPicPicker shows it anchored at viewBottom with takeWayList as
     * its rows, and the tapped row comes back through onPickerClick.
     */
    private PickerPopView popView;//选择图片的弹窗

    /**
     * Assigned at the top of resetLayoutView from the fetched detail and set to null again in
     * onBackClick. checkDD, commitApi and several click cases read it without a null check, so
     * they depend on a completed fetch.
     */
    LargeInputBean largeInputBean;//大定信息
    /**
     * Obtained in onCreateView from a ViewModelProvider scoped to this fragment; it holds the
     * selected customer type LiveData, the customer type list, the alert type and the last-order
     * flag observed in initListener.
     */
    com.fy.yft.mode.StandDetailViewModel viewModel;
    /**
     * Returned by ButterKnife.bind in initView and released in onDestroyView, so the bound view
     * fields are only usable between those two calls.
     */
    Unbinder unbinder;

    /**
     * This is compared with 查看详情 and replaced by the report status in resetStatusView.
     */
    // 接口请求字段
    private String status;//报备状态
    /**
     * Filled by the ApplyLookDialog callback just before commitApi runs; for "带看申请中" an empty
     * value sends fin_status 1 and a non-empty one sends fin_status 0 together with the reason.
     */
    private String reqRejectReason;//驳回原因
    /**
     * Current toolbar background and text colours; the scroll listener recomputes them and
     * onResume applies them again.
     */
    private int colorBg;
    private int textColor;
    /**
     * Chooses the house number source in commitApi: true sends tvHouseNumChoose with bxHouseId,
     * false sends edtHouseNum with house id 0. setHouseTabView sets it, and resetLayoutView forces
     * it false when Is_bx2 is not 1.
     */
    private boolean isClickBxTab;

    @BindView(R.id.nested_scroll)
    com.fy.androidlibrary.widget.XNestedScrollView scrollView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_alert)
    ViewGroup llAlert;
    @BindView(R.id.img_alert)
    ImageView imgAlert;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    /**
     * Comes from setData with what 2. When true, the back button asks before leaving and a
     * successful submit also starts MainActivity with a sticky switch event.
     */
    private boolean isShowBackAlert;
    @BindView(R.id.tv_custom_type_hint)
    TextView tvCustomHint;
    @BindView(R.id.tv_head_time)
    TextView tvHeadTime;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_phone)
    TextView tvHeadPhone;
    @BindView(R.id.tv_head_assert)
    TextView tvHeadAssert;
    @BindView(R.id.tv_head_assert_hint)
    TextView tvHeadAssertHint;
    /**
     * Supplied through setData with what 0 or restored from saved state; its report id drives the
     * fetch, the refresh event and the request, and its button string becomes status.
     */
    ResidenBean residenBean;// 详情信息 基本信息

    @BindView(R.id.layout_custom_head)
    ViewGroup layoutHead;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_house_pt)
    TextView tvHousePt;
    @BindView(R.id.tv_house_bx)
    TextView tvHouseBx;


    @BindView(R.id.layout_bottom)
    View layoutBottom;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.layout_follow)
    View layoutFollow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_layout_right)
    ViewGroup toolLayoutRight;
    @BindView(R.id.toolbar_img_right)
    ColorImageView toolbarImgRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar_img_left)
    ColorImageView toolbarImgLeft;
    @BindView(R.id.img_performance)
    ImageView imgPerformance;
    @BindView(R.id.ll_custom_type)
    LinearLayout llCustomType;
    @BindView(R.id.tv_sign_custom_type)
    TextView tvSignCustomType;
    @BindView(R.id.iv_custom_type)
    ImageView ivCustomType;
    @BindView(R.id.ll_custom_type_hint)
    LinearLayout llCustomTypeHint;
    @BindView(R.id.layout_custom_area)
    LinearLayout layoutCustomArea;

    @BindView(R.id.layout_performance_store)
    LinearLayout layoutPerformanceStore;
    @BindView(R.id.tv_performance_store)
    TextView tvPerformanceStore;

    @BindView(R.id.layout_performance)
    LinearLayout layoutPerformance;
    @BindView(R.id.tv_performance)
    TextView tvPerformance;


    @BindView(R.id.layout_house)
    RelativeLayout layoutHouse;
    @BindView(R.id.tv_house_num)
    TextView tvHouseNum;
    @BindView(R.id.layout_house_tab)
    LinearLayout layoutHouseTab;
    @BindView(R.id.layout_house_num_choose)
    LinearLayout layoutHouseNum;
    @BindView(R.id.img_house_arrow)
    ImageView imgHouseRrrow;
    @BindView(R.id.tv_house_num_choose)
    TextView tvHouseNumChoose;
    @BindView(R.id.layout_house_type_hide)
    LinearLayout layoutHouseTypeHide;
    @BindView(R.id.img_house_type)
    ImageView imgHouseType;
    @BindView(R.id.tv_house_type_choose)
    TextView tvHouseTypeChoose;
    @BindView(R.id.tv_house_date_choose)
    TextView tvHouseDateChoose;
    @BindView(R.id.img_actual_house_arrow)
    ImageView imgActualHouseArrow;
    @BindView(R.id.tv_actual_house_date_choose)
    TextView tvActualHouseDateChoose;
    @BindView(R.id.edt_house_num)
    EditText edtHouseNum;

    // 大定信息
    @BindView(R.id.layout_large_contract)
    LinearLayout layoutLargeContract;
    @BindView(R.id.layout_large_contract_info)
    LinearLayout layoutLargeContractInfo;
    @BindView(R.id.et_before_tax)
    EditText etBeforeTax;
    @BindView(R.id.layout_large_contract_price)
    LinearLayout layoutLargeContractPrice;
    @BindView(R.id.edt_large_contract_price)
    EditText edtLargeContractPrice;
    @BindView(R.id.view_large_contract_price)
    View viewLargeContractPrice;
    @BindView(R.id.ll_before_tax)
    LinearLayout llBeforeTax;
    @BindView(R.id.ll_estimate_profit)
    LinearLayout llEstimateProfit;
    @BindView(R.id.et_estimate_profit)
    EditText etEstimateProfit;
    @BindView(R.id.layout_large_contract_area)
    LinearLayout layoutLargeContractArea;
    @BindView(R.id.edt_large_contract_area)
    EditText edtLargeContractArea;
    @BindView(R.id.view_large_contract_area)
    View viewLargeContractArea;
    @BindView(R.id.layout_large_contract_date)
    LinearLayout layoutLargeContractDate;
    @BindView(R.id.tv_large_contract_date)
    TextView tvLargeContractDate;
    @BindView(R.id.img_large_contract_date)
    ImageView imgLargeContractDate;

    @BindView(R.id.tv_other_agent)
    TextView tvOtherAgent;
    @BindView(R.id.layout_other_agent)
    LinearLayout layoutOtherAgent;
    @BindView(R.id.tv_other_company)
    TextView tvOtherCompany;
    @BindView(R.id.layout_other_company)
    LinearLayout layoutOtherCompany;
    @BindView(R.id.view_other_company_divide)
    View viewOtherCompanyDivide;
    @BindView(R.id.tv_other_project)
    TextView tvOtherProject;
    @BindView(R.id.layout_other_shop)
    LinearLayout layoutOtherShop;
    @BindView(R.id.tv_other_shop)
    TextView tvOtherShop;
    @BindView(R.id.view_other_remark)
    View viewOtherRemark;
    @BindView(R.id.layout_other_remark)
    LinearLayout layoutOtherRemark;
    @BindView(R.id.tv_other_remark)
    TextView tvOtherRemark;
    @BindView(R.id.layout_other_report)
    LinearLayout layoutOtherReport;
    @BindView(R.id.tv_other_report)
    TextView tvOtherReport;

    @BindView(R.id.rv_large_form)
    RecyclerView rvLargeForm;
    @BindView(R.id.layout_large_form)
    RelativeLayout layoutLargeForm;
    @BindView(R.id.layout_large_form_additional)
    LinearLayout layoutLargeFormAdditional;
    @BindView(R.id.rv_large_form_additional)
    RecyclerView rvLargeFormAdditional;
    @BindView(R.id.rv_large_card)
    RecyclerView rvLargeCard;
    @BindView(R.id.layout_large_card)
    RelativeLayout layoutLargeCard;

    @BindView(R.id.layout_affirm)
    RelativeLayout layoutAffirm;
    @BindView(R.id.layout_sign_additional)
    LinearLayout layoutSignAdditional;
    @BindView(R.id.rv_sign_additional)
    RecyclerView rvSignAdditional;
    @BindView(R.id.rv_affirm)
    RecyclerView rvAffirm;

    @BindView(R.id.layout_signle_affirm)
    ViewGroup layoutSignle;// 单独认购
    @BindView(R.id.rb_sex_male)
    RadioButton rbSexMale;
    @BindView(R.id.rb_sex_female)
    RadioButton rbSexFemale;
    @BindView(R.id.rg_affirm_sex)
    RadioGroup rg_affirm_sex;
    @BindView(R.id.edt_signle_affirm_phone)
    EditText edtSignlePhone;

    @BindView(R.id.layout_look_form)
    RelativeLayout layoutLookForm;
    @BindView(R.id.rv_look_form)
    RecyclerView rvLookForm;

    @BindView(R.id.layout_voucher)
    ViewGroup layoutVoucher;
    @BindView(R.id.rv_voucher)
    RecyclerView rvVoucher;
    @BindView(R.id.et_voucher)
    EditText et_voucher;

    @BindView(R.id.tv_affirm_add)
    TextView tvAffirmAdd;//显示添加提示
    @BindView(R.id.tv_affirm_number_hint)
    TextView tvAffirmNumberHint;
    @BindView(R.id.edt_house_area)
    EditText edtHouseArea;
    @BindView(R.id.edt_house_affirm_number)
    EditText edtHouseAffirmNumber;
    @BindView(R.id.edt_signle_affirm_name)
    EditText edtSignleName;
    @BindView(R.id.edt_signle_affirm_number)
    EditText edtSignleNumber;
    @BindView(R.id.tv_signle_phone_err)
    TextView tvSignleErr;
    @BindView(R.id.tv_voucher_des)
    TextView tv_voucher_des;
    @BindView(R.id.tv_voucher_title)
    TextView tv_voucher_title;

    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;//优惠券容器
    @BindView(R.id.ll_coupon_hint)
    LinearLayout llCouponHint;
    @BindView(R.id.ll_coupon_info)
    LinearLayout llCouponInfo;//券信息
    @BindView(R.id.tv_coupon_hint)
    TextView tvCouponHint;
    @BindView(R.id.btn_coupon_select)
    TextView btnCouponSelect;
    @BindView(R.id.btn_coupon_delete)
    TextView btnCouponDelete;
    @BindView(R.id.tv_coupon_order_id)
    TextView tvCouponOrderId;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_coupon_mode)
    TextView tvCouponMode;
    @BindView(R.id.tv_coupon_time)
    TextView tvCouponTime;

    /**
     * Selected coupon. checkDD requires it for customer type 46302, and commitApi sends its
     * order_sn; refreshCouponView sets it or clears it to null.
     */
    private TmallHouseTicketBean couponInfo;

    @BindView(R.id.ll_qy_coupon_info)
    LinearLayout llQYCouponInfo;//优惠劵信息
    @BindView(R.id.tv_qy_coupon_order_id)
    TextView tvQYCouponOrderId;
    @BindView(R.id.tv_qy_coupon_title)
    TextView tvQYCouponTitle;
    @BindView(R.id.tv_qy_coupon_name)
    TextView tvQYCouponName;
    @BindView(R.id.tv_qy_coupon_money)
    TextView tvQYCouponMoney;
    @BindView(R.id.tv_qy_coupon_mode)
    TextView tvQYCouponMode;
    @BindView(R.id.tv_qy_coupon_time)
    TextView tvQYCouponTime;

    @BindView(R.id.layout_contract)
    LinearLayout layoutContract;
    @BindView(R.id.rv_contract)
    RecyclerView rvContract;

    @BindView(R.id.layout_contract_enter)
    LinearLayout layoutContractEnter;
    @BindView(R.id.tv_contract_enter_date)
    TextView tvContractEnterDate;

    @BindView(R.id.layout_contract_return_reason)
    LinearLayout layoutContractReturnReason;
    @BindView(R.id.tv_contract_return_reason_hint)
    TextView tvContractReturnReasonHint;
    @BindView(R.id.edt_contract_return_reason)
    EditText edtContractReturnReason;
    @BindView(R.id.img_contract_return_reason)
    ImageView img_contract_return_reason;
    @BindView(R.id.tv_contract_return_reason)
    TextView tvContractReturnReason;

    @BindView(R.id.layout_contract_return_date)
    LinearLayout layoutContractReturnDate;
    @BindView(R.id.tv_contract_return_date_hint)
    TextView tvContractReturnDateHint;
    @BindView(R.id.tv_contract_return_date)
    TextView tvContractReturnDate;

    @BindView(R.id.layout_contract_return_type)
    LinearLayout layoutContractReturnType;
    @BindView(R.id.tv_contract_return_type_hint)
    TextView tvContractReturnTypeHint;
    @BindView(R.id.tv_contract_return_type)
    TextView tvContractReturnType;

    @BindView(R.id.layout_contract_return_info)
    LinearLayout layoutContractReturnInfo;
    @BindView(R.id.tv_contract_return_info_hint)
    TextView tvContractReturnInfoHint;
    @BindView(R.id.rv_contract_return_info)
    RecyclerView rvContractReturnInfo;

    @BindView(R.id.layout_contract_house)
    LinearLayout layoutContractHouse;
    @BindView(R.id.rv_contract_house)
    RecyclerView rvContractHouse;

    @BindView(R.id.layout_contract_sign)
    LinearLayout layoutContractSign;
    @BindView(R.id.rv_contract_sign)
    RecyclerView rvContractSign;

    @BindView(R.id.layout_contract_pay)
    LinearLayout layoutContractPay;
    @BindView(R.id.rv_contract_pay)
    RecyclerView rvContractPay;

    @BindView(R.id.layout_contract_other)
    LinearLayout layoutContractOther;
    @BindView(R.id.rv_contract_other)
    RecyclerView rvContractOther;

    @BindView(R.id.rv_pic_account_item)
    RecyclerView rvPicAccountItem;
    @BindView(R.id.rv_pic_other_online_sign_info)
    RecyclerView rvPicOtherOnlineSignInfo;
    @BindView(R.id.rv_pic_other_post_node)
    RecyclerView rvPicOtherPostNode;

    @BindView(R.id.tv_sign_pic_info_title)
    TextView tvSignPicInfoTitle;
    @BindView(R.id.ll_pic_sale_item)
    LinearLayout llPicSaleItem;
    @BindView(R.id.rv_pic_sale_item)
    RecyclerView rvPicSaleItem;
    @BindView(R.id.ll_pic_account_item)
    LinearLayout llPicAccountItem;
    @BindView(R.id.ll_normal_sign_info)
    LinearLayout llNormalSignInfo;
    @BindView(R.id.ll_pic_other_online_sign_info)
    LinearLayout llPicOtherOnlineSignInfo;
    @BindView(R.id.ll_pic_other_post_node)
    LinearLayout llPicOtherPostNode;
    @BindView(R.id.ll_pic_payment_proof)
    LinearLayout llPicPaymentProof;
    @BindView(R.id.ll_pic_online_sign_info)
    LinearLayout llPicOnlineSignInfo;
    @BindView(R.id.ll_sign_pic_info_title)
    LinearLayout llSignPicInfoTitle;
    @BindView(R.id.ll_online_sign_info)
    LinearLayout llOnlineSignInfo;
    @BindView(R.id.ll_post_node_sign_info)
    LinearLayout llPostNodeSignInfo;
    @BindView(R.id.rv_pic_online_sign_info)
    RecyclerView rvPicOnlineSignInfo;
    @BindView(R.id.rv_pic_payment_proof)
    RecyclerView rvPicPaymentProof;
    @BindView(R.id.ll_alert_check)
    ViewGroup llAlertCheck;
    /*
     *房源上传 图片适配数据
     * */
    private GridImageUpAdapter adapterVoucher;
    /**
     * The four editable grids each pair an adapter with an ImgUpLoadHelper of the same category;
     * the helpers are what checkImgUpLoad polls before a submit.
     */
    private GridImageUpAdapter adapterLook;// 上传带看单
    private GridImageUpAdapter adapterForm;// 上传大定合同表
    /**
     * Each helper is created at the end of its initXxxAdapter method; the retry listeners read the
     * field when they are clicked, so creating it after registering them still works.
     */
    private ImgUpLoadHelper helperVouc;
    private ImgUpLoadHelper helperLook;
    private ImgUpLoadHelper helperForm;
    private GridImageUpAdapter adapterCar;
    private ImgUpLoadHelper helperCar;

    /**
     * Adapters and helpers have no initializer, so each is null until created, and any use before
     * setup must expect null.
     */
    //房源信息页
    private GridImageUpAdapter adapterContractHouse;// 上传房产证
    //客户信息页
    private GridImageUpAdapter adapterContractUser;
    //双方签字页
    private GridImageUpAdapter adapterContractSign;//  签切结书
    //付款发票
    private GridImageUpAdapter adapterContractPay;//  付款凭证
    private GridImageUpAdapter adapterContractOther;// 其他证件
    private GridImageUpAdapter adapterContractReturn;// 退房

    //大定附加资料
    private GridImageUpAdapter adapterLargeSetAdditional;//  大定补充资料
    //认购书附加资料
    private GridImageUpAdapter adapterSignAdditional;//  签约补充资料
    /**
     * Buyer list adapter; it exists only after resetLayoutView has run its full order branch,
     * which is why later code checks it for null and onAddUserEvent must run after it is set.
     */
    private LargeUserAdapter adapterUser;

    /**
     * Measured header height, read after layout in initListener to compute the scroll position
     * where the toolbar finishes changing colour.
     */
    private int pagerHeight;

    // 大定提交上传资料
    private List<LargeReq.Pic> upVoucherPics = new ArrayList<>();
    /**
     * Each LargeReq.Pic list pairs with the ImageInfoBean list of the same category below:
     * transStandDetailsPic fills both from the detail, and transPicReq combines them back into the
     * request pictures.
     */
    private List<LargeReq.Pic> upLookPics = new ArrayList<>();
    private List<LargeReq.Pic> upFormPics = new ArrayList<>();
    private List<LargeReq.Pic> upCarPics = new ArrayList<>();

    /**
     * The contract picture pairs are filled from the detail for display; commitApi builds requests
     * only from the voucher, look, order-form and card pairs.
     */
    private List<LargeReq.Pic> upContractUserPics = new ArrayList<>();
    private List<LargeReq.Pic> upContractHousePics = new ArrayList<>();
    private List<LargeReq.Pic> upContractSignPics = new ArrayList<>();
    private List<LargeReq.Pic> upContractPayPics = new ArrayList<>();
    private List<LargeReq.Pic> upContractOtherPics = new ArrayList<>();
    private List<LargeReq.Pic> upContractReturnPics = new ArrayList<>();
    private List<LargeReq.Pic> upLargeSetAdditionalPics = new ArrayList<>();
    private List<LargeReq.Pic> upSignAdditionalPics = new ArrayList<>();

    //配置选择
    private List<String> takeWayList;
    /**
     * Null until the maintainer search screen returns with request code 1. Once set, it replaces
     * the maintainer shown, the phone dialled and the whr fields commitApi sends.
     */
    private AppPerformanceSearchBean whrInfo;//当前经纪人

    //数据集合
    private List<ImageInfoBean> upVoucherList = new ArrayList<>();//已选图片
    /**
     * The adapters display these same list instances and the helpers upload them. onMessageEvent
     * finds items with contains and indexOf, so it depends on ImageInfoBean equality.
     */
    private List<ImageInfoBean> upLookList = new ArrayList<>();//已选图片
    private List<ImageInfoBean> upFormList = new ArrayList<>();//已选图片
    private List<ImageInfoBean> upCarList = new ArrayList<>();//已选图片
    /**
     * 认购人上传
     */
    private List<ImageInfoBean> upContractUserList = new ArrayList<>();
    /**
     * 购房合同
     */
    private List<ImageInfoBean> upContractHouseList = new ArrayList<>();
    /**
     * 签约资料
     */
    private List<ImageInfoBean> upContractSignList = new ArrayList<>();
    /**
     * 缴款凭证
     */
    private List<ImageInfoBean> upContractPayList = new ArrayList<>();
    /**
     * 其他资料
     */
    private List<ImageInfoBean> upContractOtherList = new ArrayList<>();
    /**
     * Return, order-supplement and signing-supplement pictures are display grids built in
     * initAdapterContract; their add callbacks do not feed onActivityResult.
     */
    private List<ImageInfoBean> upContractReturnList = new ArrayList<>();
    private List<ImageInfoBean> upLargeSetAdditionalList = new ArrayList<>();
    private List<ImageInfoBean> upSignAdditionalList = new ArrayList<>();

    //网签信息
    private List<ImageInfoBean> upPicOnlineSignInfoList = new ArrayList<>();            // 网签资料集合
    //其他网签信息
    private List<ImageInfoBean> upPicOtherOnlineSignInfoList = new ArrayList<>();
    //售房明细
    private List<ImageInfoBean> upPicSaleItemList = new ArrayList<>();
    //回款明细截图
    private List<ImageInfoBean> upPicAccountItemList = new ArrayList<>();
    //付款证明
    private List<ImageInfoBean> upPicPaymentProofList = new ArrayList<>();
    //其他岗位节点
    private List<ImageInfoBean> upPicOtherPostNodeList = new ArrayList<>();
    /**
     * Category of the most recent add-picture tap. onPickerClick and onActivityResult act only for
     * "报备", "带看", "大定" and "名片"; for any other value the picker limit stays 0 and the result is
     * not stored.
     */
    private String type = "";// 上传哪样类型的图片
    /**
     * 添加客户
     */
    private ArrayList<UserInforBean> userList = new ArrayList<>();
    /**
     * bxHouseIdApi keeps the house id from the fetched detail and is what the house popup
     * receives; bxHouseId starts equal to it, changes through onSetLargeEvent, and is what
     * commitApi sends.
     */
    private int bxHouseId = 0, bxHouseIdApi = 0;
    /**
     * Index into largeInputBean's option list chosen in the house type popup; -1 means nothing was
     * picked, so commitApi keeps the fetched property kind name and code.
     */
    private int curWyType = -1;
    /**
     * 是否仅查看，默认 false
     */
    private boolean isOnlySee = false;                                                  // 是否是仅用于查看


    /**
     * Must be called before the fragment creates its view, because checkBtnString reads
     * residenBean in onCreateView. Objects that are not a Message, and what values other than 0
     * and 2, are ignored.
     */
    public void setData(Object object) {
        if (object instanceof Message) {
            Message message = (Message) object;
            switch (message.what) {
                case 0:
                    residenBean = (ResidenBean) message.obj;
                    break;
                case 2:
                    // The cast unboxes message.obj, so a null obj with what 2 throws a
                    // NullPointerException.
                    isShowBackAlert = (boolean) message.obj;
                    break;
            }
        }
    }

    /**
     * Restores residenBean before checkBtnString reads it, then creates the ViewModel before the
     * base class builds the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only residenBean is kept across recreation; the picture lists are refilled by the fetch
        // in initData.
        if (savedInstanceState != null) {
            residenBean = savedInstanceState.getParcelable("ResidenBean");
        }
        checkBtnString();
        // The ViewModel is scoped to this fragment, so each StandDetailsFragment pushed by
        // goToModifyInfo has its own customer type state.
        viewModel = new ViewModelProvider(this).get(StandDetailViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 检查按钮字段
     */
    private void checkBtnString() {
        // The assignment inside the condition stores the button string into status whenever it is
        // non-empty, whatever contains returns. isOnlySee becomes true only when that string is a
        // substring of the literal, e.g. "查看详情" or "更多操作" but not "录入大定". An empty string leaves
        // status unset, and checkBtnEnter then returns false.
        if (!TextUtils.isEmpty(residenBean.getBtn_string())
                &&
                "查看详情更多操作".contains(status = residenBean.getBtn_string())) {
            isOnlySee = true;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated without a parent and bound by ButterKnife; every @BindView field below is null
        // until this runs and stale after onDestroyView unbinds.
        View view = inflater.inflate(R.layout.fragment_stand_details, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Fully transparent, so the toolbar starts invisible over the header image and fades in
        // while scrolling.
        colorBg = 0x00000000;
        textColor = ContextCompat.getColor(mContext, R.color.color_of_e5_ffffff);
        setTopViewColor(colorBg, textColor);
        initPopView();
        // Must run before the fetch, because the success callback calls setList and setOnlySee on
        // the four grid adapters created here.
        initAdapter();
        // With no residenBean nothing is fetched, so status keeps its button value and
        // largeInputBean stays null.
        if (residenBean != null) {
            getZCReportDetail(residenBean.getReport_id() + "");
        }

    }

    /**
     * Shared by initData, the scroll listener and onResume; it sets the window status bar colour
     * and tints the toolbar views that are bound.
     */
    private void setTopViewColor(int colorBg, int textColor) {
        // The layout flags let content draw under the status bar; the toolbar's top margin in
        // initListener makes room for that overlap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        StatusBarCompat.setStatusBarColor(getActivity(), colorBg, true);
        // The null checks let this run even when ButterKnife has not bound the toolbar views or
        // has unbound them.
        if (null != toolbar) {
            toolbar.setBackgroundColor(colorBg);
        }
        if (null != toolbarImgLeft) {
            toolbarImgLeft.setCurrentColor(textColor);
        }
        if (null != toolbarTvCenter) {
            toolbarTvCenter.setTextColor(textColor);
        }

        if (null != toolbarTvRight) {
            toolbarTvRight.setTextColor(textColor);
        }
        if (null != toolbarImgRight) {
            toolbarImgRight.setCurrentColor(textColor);
        }
    }

    /**
     * The order of takeWayList matters: onPickerClick passes takeWayList.get(position) to
     * PictureSelecUtils.gallery, so the popup row index picks the source.
     */
    private void initPopView() {
        popView = PickerPopView.newInstance(getContext(), this);
        takeWayList = new ArrayList<>();
        // Index 0 is "相机拍摄" and index 1 is "从相册选择"; popView shows them in this order.
        takeWayList.add("相机拍摄");
        takeWayList.add("从相册选择");
    }

    private void initAdapter() {
        // Creates only the four report, look, order-form and card grids here; the contract grids
        // are built later by initAdapterContract, and only for non-editing statuses.
        initVoucherAdapter();
        initLookFormAdapter();
        initLargeFormAdapter();
        initLargeCardAdapter();
        //设置详情时的操作
        adapterVoucher.setOnlySee(isOnlySee);
        // isOnlySee was already computed in onCreateView, so view-only mode is fixed before any
        // data arrives.
        adapterCar.setOnlySee(isOnlySee);
        adapterLook.setOnlySee(isOnlySee);
        adapterForm.setOnlySee(isOnlySee);
    }

    /**
     * Sets up the voucher grid: four columns, at most 8 images, add taps open the picker with type
     * "报备", deletions re-validate, and item taps either retry or preview.
     */
    private void initVoucherAdapter() {
        // The 8 here matches the 8 that onPickerClick subtracts from to compute how many more
        // images may be chosen.
        int maxPic = 8;
        //创建一个4列显示的LayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvVoucher.setLayoutManager(manager);
        //在RecyclerView中设置Adapter
        adapterVoucher = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The category must be stored before the picker opens, because onActivityResult
                // uses type to decide which list receives the chosen images.
                type = "报备";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                // Deleting can empty a required list, so the submit button's alpha is recomputed.
                checkBtnEnter(false);
            }
        });
        //设置原始数据集
        adapterVoucher.setList(upVoucherList);
        //设置最大图片显示限制
        adapterVoucher.setSelectMax(maxPic);
        //设置adapter
        rvVoucher.setAdapter(adapterVoucher);
        // The third argument tells a failed-upload retry tap apart from a normal tap.
        adapterVoucher.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isReUpload) {
                // A retry resets the item to no error and 0 progress, then hands the whole voucher
                // list to helperVouc again; the preview path is skipped.
                if (isReUpload) {
                    upVoucherList.get(position).setErrorType(-1);
                    upVoucherList.get(position).setProgress(0f);
                    // The helper receives the list instance shared with the adapter, so progress
                    // written to items shows up in the grid through onMessageEvent.
                    helperVouc.upMultiImg(upVoucherList);
                    return;
                }
                //预览图片
                PictureSelecUtils.preview(StandDetailsFragment.this, upVoucherList, position);
            }
        });
        // Must exist before checkImgUpLoad runs, because that method calls isFinish on all four
        // helpers without null checks.
        helperVouc = new ImgUpLoadHelper(getContext());
    }

    /**
     * Same setup as initVoucherAdapter for the look-form grid, using type "带看" and helperLook;
     * checkDK and checkDD both require at least one image here.
     */
    private void initLookFormAdapter() {
        int maxPic = 8;
        //创建一个4列显示的LayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvLookForm.setLayoutManager(manager);
        //在RecyclerView中设置Adapter
        adapterLook = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "带看";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter(false);
            }
        });
        //设置原始数据集
        adapterLook.setList(upLookList);
        //设置最大图片显示限制
        adapterLook.setSelectMax(maxPic);
        //设置adapter
        rvLookForm.setAdapter(adapterLook);
        adapterLook.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isReUpload) {
                if (isReUpload) {
                    upLookList.get(position).setErrorType(-1);
                    upLookList.get(position).setProgress(0f);
                    helperLook.upMultiImg(upLookList);
                    return;
                }
                //预览图片
                PictureSelecUtils.preview(StandDetailsFragment.this, upLookList, position);
            }
        });
        helperLook = new ImgUpLoadHelper(getContext());
    }

    /**
     * Same setup for the order-form grid, using type "大定" and helperForm; checkDD rejects a submit
     * while upFormList is empty.
     */
    private void initLargeFormAdapter() {
        int maxPic = 8;
        //创建一个4列显示的LayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvLargeForm.setLayoutManager(manager);
        //在RecyclerView中设置Adapter
        adapterForm = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "大定";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter(false);
            }
        });
        //设置原始数据集
        adapterForm.setList(upFormList);
        //设置最大图片显示限制
        adapterForm.setSelectMax(maxPic);
        //设置adapter
        rvLargeForm.setAdapter(adapterForm);
        adapterForm.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isReUpload) {
                if (isReUpload) {
                    upFormList.get(position).setErrorType(-1);
                    upFormList.get(position).setProgress(0f);
                    helperForm.upMultiImg(upFormList);
                    return;
                }
                //预览图片
                PictureSelecUtils.preview(StandDetailsFragment.this, upFormList, position);
            }
        });
        helperForm = new ImgUpLoadHelper(getContext());
    }

    /**
     * Same setup for the card grid, using type "名片" and helperCar; no check requires images here,
     * but its upload state still counts in checkImgUpLoad.
     */
    private void initLargeCardAdapter() {
        int maxPic = 8;
        //创建一个4列显示的LayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvLargeCard.setLayoutManager(manager);
        //在RecyclerView中设置Adapter
        adapterCar = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // "名片" is also the tag TransformBeanHelper uses when it splits data.getPic() into
                // upCarPics and upCarList.
                type = "名片";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter(false);
            }
        });
        //设置原始数据集
        adapterCar.setList(upCarList);
        //设置最大图片显示限制
        adapterCar.setSelectMax(maxPic);
        //设置adapter
        rvLargeCard.setAdapter(adapterCar);
        adapterCar.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isReUpload) {
                if (isReUpload) {
                    upCarList.get(position).setErrorType(-1);
                    upCarList.get(position).setProgress(0f);
                    helperCar.upMultiImg(upCarList);
                    return;
                }
                //预览图片
                PictureSelecUtils.preview(StandDetailsFragment.this, upCarList, position);
            }
        });
        helperCar = new ImgUpLoadHelper(getContext());
    }


    /**
     * Wires the scroll-driven toolbar colours, the header height measurement, form watchers that
     * re-validate or recompute amounts, and the ViewModel observers for the alert and the
     * last-order link.
     */
    @Override
    protected void initListener() {
        super.initListener();

        //状态栏变色
        scrollView.setPercentChangeListener(new ScrollPercentChangeListener() {
            @Override
            public void onScrollPercentChange(float dx, float dy, float oldScrollX, float oldScrollY, float scrollYMax, float scrollYPercent) {
                // The reported fraction is clamped to 0..1 before blending, so overscroll values
                // such as 1.3 give exactly the final white background and dark text.
                float percent = scrollYPercent;
                if (percent > 1) {
                    percent = 1;
                } else if (percent < 0f) {
                    percent = 0f;
                }
                // The background blends from transparent black to white by the clamped fraction,
                // and the text from the light colour resource to the dark one, so both stay in
                // step.
                colorBg = ConvertUtils.evaluateColor(percent, 0, Color.WHITE);
                textColor = ConvertUtils.evaluateColor(percent, getResources().getColor(R.color.color_of_e5_ffffff), getResources().getColor(R.color.color_of_3d3d3d));
                setTopViewColor(colorBg, textColor);
            }
        });
        //滚动距离
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout so that heights are measured. Any exception is printed and
                // swallowed, which leaves the flag and toolbar margin unset.
                try {
                    int statusBarHeight;
                    if (getContext() != null) {
                        statusBarHeight = StatusBarTools.getStatusBarHeight(getContext());
                    } else {
                        // Falls back to 20dp when the fragment has no context to read the real
                        // status bar height from.
                        statusBarHeight = DeviceUtils.dip2px(20);
                    }
                    // The scroll flag is header height minus toolbar height minus status bar
                    // height; e.g. 600px, 150px and 60px give 390px of scroll before the toolbar
                    // is fully opaque.
                    if (layoutHead != null) {
                        pagerHeight = layoutHead.getHeight();
                    }
                    //减去状态栏高度
                    scrollView.setFlagY(pagerHeight - toolbar.getHeight() - statusBarHeight);

                    // Pushes the toolbar down by the status bar height, because the full-screen
                    // flags in setTopViewColor let it draw under the status bar.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
                    layoutParams.setMargins(0, statusBarHeight, 0, 0);
                    toolbar.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Shared watcher for plain text fields; each edit only recomputes the submit button's
        // alpha through checkBtnEnter(false).
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkBtnEnter(false);
            }
        };
        // House number, ID number, phone, name and voucher text all affect the checks in checkBB,
        // checkDK or checkDD.
        edtHouseNum.addTextChangedListener(textWatcher);
        edtSignleNumber.addTextChangedListener(textWatcher);
        edtSignlePhone.addTextChangedListener(textWatcher);
        edtSignleName.addTextChangedListener(textWatcher);
        et_voucher.addTextChangedListener(textWatcher);

        // The area field keeps its decimals limited through EditTextUtil.keepTwoDecimals on every
        // change and re-validates afterwards.
        edtHouseArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                EditTextUtil.keepTwoDecimals(edtHouseArea, 11);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkBtnEnter(false);
            }
        });

        // Total price watcher: after limiting decimals it derives the estimated profit from
        // msRate, and writing that profit in turn fires the profit watcher, which derives the
        // pre-tax amount.
        edtHouseAffirmNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Limiting decimals runs first, so the text read on the next line is already
                // trimmed.
                EditTextUtil.keepTwoDecimals(edtHouseAffirmNumber, 11);
                String strPrice = edtHouseAffirmNumber.getText().toString();
                // Clearing the price clears the profit, and that cascades through the profit
                // watcher to clear the pre-tax field as well.
                if (TextUtils.isEmpty(strPrice)) {
                    etEstimateProfit.setText("");
                } else {
                    //选项值为 46302 时不自动计算
                    if (viewModel.getCustomType().getValue() != null && viewModel.getCustomType().getValue().getOption_value().equals("46302")) {
                        return;
                    }
                    // Without a fetched detail or an msRate the profit field is left as it is.
                    if (largeInputBean != null && largeInputBean.getMsRate() != null) {
                        try {
                            // Profit = price × msRate / 100; e.g. price 200 and msRate "1.5" give
                            // a rate of 0.015 and a profit of 3.
                            BigDecimal price = BigDecimal.valueOf(Double.parseDouble(edtHouseAffirmNumber.getText().toString()));
                            BigDecimal rate = BigDecimal.valueOf(Double.parseDouble(largeInputBean.getMsRate()) / 100);
                            BigDecimal priceEstimateProfit = price.multiply(rate);
                            // "0.##" keeps at most two decimals and drops trailing zeros, so 3.0
                            // is shown as "3"; a parse failure is printed and leaves the field
                            // unchanged.
                            DecimalFormat df = new DecimalFormat("0.##");
                            etEstimateProfit.setText(df.format(priceEstimateProfit.doubleValue()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkBtnEnter(false);
            }
        });
        // Pre-tax amount = estimated profit × jsRate / 100; continuing the example, profit 3 with
        // jsRate "80" gives 2.4, shown as "2.4".
        etEstimateProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                EditTextUtil.keepTwoDecimals(etEstimateProfit, 11);
                String strPrice = etEstimateProfit.getText().toString();
                if (TextUtils.isEmpty(strPrice)) {
                    etBeforeTax.setText("");
                } else {
                    // Without jsRate the pre-tax field keeps whatever the user or the server value
                    // put there.
                    if (largeInputBean != null && largeInputBean.getJsRate() != null) {
                        try {
                            BigDecimal price = BigDecimal.valueOf(Double.parseDouble(etEstimateProfit.getText().toString()));
                            BigDecimal rate = BigDecimal.valueOf(Double.parseDouble(largeInputBean.getJsRate()) / 100);
                            BigDecimal priceEstimateProfit = price.multiply(rate);
                            DecimalFormat df = new DecimalFormat("0.##");
                            etBeforeTax.setText(df.format(priceEstimateProfit.doubleValue()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkBtnEnter(false);
            }
        });
        // The pre-tax field only limits decimals and re-validates; nothing is derived from it.
        etBeforeTax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                EditTextUtil.keepTwoDecimals(etBeforeTax, 11);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkBtnEnter(false);
            }
        });
        // The right toolbar area appears only while the flag is true, and tapping it opens the
        // previous order through the toolbar_layout_right case.
        viewModel.getShowLastOrder().observe(this, (aBoolean) -> {
            toolLayoutRight.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            toolbarTvRight.setText("换房前订单");
        });
        // Alert type 1 shows the notice without the check link, 2 shows the waiting notice, 3
        // shows the rejected notice with a different background, and any other value hides the
        // banner.
        viewModel.getAlertType().observe(this, integer -> {
            llAlert.setVisibility(View.VISIBLE);
            // The check link opens the exchange detail screen, so it stays hidden only for type 1.
            llAlertCheck.setVisibility(integer == 1 ? View.GONE : View.VISIBLE);
            if (integer == 1) {
                tvAlert.setText("本退房订单由换房产生");
                imgAlert.setImageResource(R.mipmap.icon_alert_tf);
                llAlert.setBackgroundResource(R.drawable.oval_4_324791);
            } else if (integer == 2) {
                tvAlert.setText("换房申请已提交，请等待审核");
                imgAlert.setImageResource(R.mipmap.icon_alert_wait);
                llAlert.setBackgroundResource(R.drawable.oval_4_324791);
            } else if (integer == 3) {
                tvAlert.setText("换房申请审核被驳回");
                imgAlert.setImageResource(R.mipmap.icon_alert_tf);
                llAlert.setBackgroundResource(R.drawable.oval_4dp_b04848);
            } else {
                llAlert.setVisibility(View.GONE);
            }
        });
        // Gender is one of checkDK's required inputs, so each change re-validates; performClick in
        // resetLayoutView also lands here.
        rg_affirm_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkBtnEnter(false);
            }
        });

    }


    /**
     * The status bar colour belongs to the activity window, so coming back to this fragment
     * applies the colours for the current scroll position again.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTopViewColor(colorBg, textColor);
    }

    /**
     * Fetches the full detail for the report id and rebuilds all state from it; initData and the
     * "refresh_zc_details" event both call it.
     */
    private void getZCReportDetail(String zcReportId) {
        AppHttpFactory.getZCReportDetail(zcReportId).subscribe(new NetObserver<LargeInputBean>(this) {
            @Override
            public void doOnSuccess(LargeInputBean data) {
                super.doOnSuccess(data);
                // A null body leaves the screen as it is, with the lists from any earlier fetch
                // kept.
                if (data == null) return;
                //清空列表集合
                clearPicList();
                // The report, look, order-form and card pairs are all split out of the same
                // data.getPic() by category string.
                TransformBeanHelper.transStandDetailsPic(data.getPic(), "报备", upVoucherPics, upVoucherList);
                TransformBeanHelper.transStandDetailsPic(data.getPic(), "带看", upLookPics, upLookList);
                TransformBeanHelper.transStandDetailsPic(data.getPic(), "大定", upFormPics, upFormList);
                TransformBeanHelper.transStandDetailsPic(data.getPic(), "名片", upCarPics, upCarList);
                // The signing categories each come from their own list in the detail, so no
                // category filter is needed beyond the tag.
                TransformBeanHelper.transStandDetailsPic(data.getSign_customer_pic(), "客户信息页", upContractUserPics, upContractUserList);
                TransformBeanHelper.transStandDetailsPic(data.getSign_house_pic(), "房源信息页", upContractHousePics, upContractHouseList);
                TransformBeanHelper.transStandDetailsPic(data.getSign_contract_pic(), "双方签字页", upContractSignPics, upContractSignList);
                TransformBeanHelper.transStandDetailsPic(data.getSign_payment_pic(), "付款发票", upContractPayPics, upContractPayList);
                TransformBeanHelper.transStandDetailsPic(data.getSign_other_pic(), "其他", upContractOtherPics, upContractOtherList);

                TransformBeanHelper.transStandDetailsPic(data.getBack_pic(), "退定退房资料", upContractReturnPics, upContractReturnList);

                TransformBeanHelper.transStandDetailsPic(data.getOrder_supplement_pic(), "大定补充资料", upLargeSetAdditionalPics, upLargeSetAdditionalList);
                TransformBeanHelper.transStandDetailsPic(data.getSign_supplement_pic(), "签约补充资料", upSignAdditionalPics, upSignAdditionalList);
                // These overloads fill only the display lists; there is no Pic list for
                // online-sign or post-node images because commitApi never sends them.
                TransformBeanHelper.transStandDetailsPic(data.getWq_info_pic(), upPicOnlineSignInfoList);
                TransformBeanHelper.transStandDetailsPic(data.getWq_other_pic(), upPicOtherOnlineSignInfoList);
                TransformBeanHelper.transStandDetailsPic(data.getDt_cx_pic(), upPicSaleItemList);
                TransformBeanHelper.transStandDetailsPic(data.getDt_js_pic(), upPicAccountItemList);
                TransformBeanHelper.transStandDetailsPic(data.getDt_hk_pic(), upPicPaymentProofList);
                TransformBeanHelper.transStandDetailsPic(data.getDt_other_pic(), upPicOtherPostNodeList);

                // resetStatusView must run before resetLayoutView, because the layout branches and
                // the validation both key on the corrected status.
                viewModel.setDetailInfo(data);
                resetStatusView(data);
                resetLayoutView(data);
                checkBtnEnter(false);
                // resetLayoutView may leave "更多操作" or "查看详情" as the title; both are then replaced
                // by "订单详情".
                String title = changeTitleByStatus(toolbarTvCenter.getText().toString());
                toolbarTvCenter.setText(title);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures only show a toast; the screen keeps its earlier content, or stays empty
                // on first load.
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    /**
     * Replaces the button-derived status with the record's own report status in two situations, so
     * the layout reflects where the record actually is.
     */
    private void resetStatusView(LargeInputBean data) {
        // Pending and rejected look requests always take over status, even in view-only mode.
        if ("带看申请中".equals(data.getReport_status()) || "带看驳回".equals(data.getReport_status())) {
            status = data.getReport_status();
            return;
        }
        // Only the "查看详情" entry is corrected, and only when the report status is a substring of
        // the literal; e.g. "报备无效" makes status "报备无效", so the voucher text field is shown, and
        // "报备" would match as well.
        if ("查看详情".equals(status) && "报备失效报备无效带看失效".contains(data.getReport_status())) {
            status = data.getReport_status();
        }
    }

    /**
     * Rebuilds the layout for the fetched detail. Status containing "报备" shows only the voucher
     * area, status containing "带看" adds the single customer and look form, and anything else shows
     * the full order form; shared sections, the view-only lockdown, the "更多操作" buttons and the
     * maintainer section follow.
     */
    private void resetLayoutView(LargeInputBean resp) {
        this.largeInputBean = resp;
        // The voucher text box and its title appear only for "报备无效"; the hint below it is also
        // hidden in view-only mode.
        et_voucher.setVisibility("报备无效".equals(status)? View.VISIBLE : View.GONE);
        tv_voucher_title.setVisibility("报备无效".equals(status)? View.VISIBLE : View.GONE);
        tv_voucher_des.setVisibility("报备无效".equals(status)&& !isOnlySee? View.VISIBLE : View.GONE);

        // In view-only mode the voucher text cannot take focus, and with no stored doc the hint is
        // blanked so the box looks empty rather than inviting input.
        if( isOnlySee){
            et_voucher.setGravity(Gravity.START);
            tv_voucher_title.setText("文字凭证：");
            setEditEnable(et_voucher,false);
            if(TextUtils.isEmpty(resp.getReport_doc())){
                et_voucher.setHint("");
            }
        }

        // "报备" is tested before "带看", so a status containing both words takes this branch.
        if(status.contains("报备")){
            // The bare status "报备" is shown as "报备审核中"; every other report status is shown as it
            // is.
            toolbarTvCenter.setText(status.equals("报备")?"报备审核中":status);
            layoutVoucher.setVisibility(View.VISIBLE);
            tvEnter.setEnabled(true);
            tvEnter.setVisibility(View.VISIBLE);
            // The stored text voucher is restored only for "报备无效", with "" as the default when it
            // is missing.
            if(status.equals("报备无效")) et_voucher.setText(CommonUtils.getText(resp.getReport_doc() , ""));
        } else if(status.contains("带看")) {
            // The look-request section shows the customer, voucher and look form, and fills the
            // customer from the original or confirmed fields depending on the exact status.
            toolbarTvCenter.setText(status);
            layoutSignle.setVisibility(View.VISIBLE);
            layoutVoucher.setVisibility(View.VISIBLE);
            layoutLookForm.setVisibility(View.VISIBLE);
            tvEnter.setVisibility(View.VISIBLE);
            String sex;
            // "录入带看" starts from the customer's original gender; every other look status uses the
            // confirmed gender.
            if( status.equals("录入带看")) {
                sex = resp.getCustomer_gender();
            } else {
                sex = resp.getConfirm_customer_gender();
            }
            // performClick also fires the group's change listener; any other value leaves both
            // buttons unchecked, which checkDK reports as missing.
            if( "先生".equals(sex)) {
                rbSexMale.performClick();
            } else if( "女士".equals(sex)) {
                rbSexFemale.performClick();
            }
            // For a new look entry the ID number starts empty, and the phone is shown even when
            // non-numeric, with the error label made visible.
            if( status.equals("录入带看")){
                edtSignleName.setText(resp.getCustomer_name());
                String phoneNum = resp.getCustomer_mobile();
                edtSignleNumber.setText("");

                if(!TextUtils.isEmpty(phoneNum)){
                    boolean isNumeric = PhoneFormatUtils.isNumeric(phoneNum);
                    // The error label is only ever shown here, never hidden, so it stays visible
                    // for the rest of this screen.
                    if(!isNumeric) tvSignleErr.setVisibility(View.VISIBLE);
                    edtSignlePhone.setText(phoneNum);
                }
            } else {
                // Confirmed name and mobile fall back to the original customer values when empty;
                // the ID number has no fallback.
                edtSignleName.setText(TextUtils.isEmpty(resp.getConfirm_customer_name()) ? resp.getCustomer_name() : resp.getConfirm_customer_name());
                String phoneNum = TextUtils.isEmpty(resp.getConfirm_customer_mobile())?resp.getCustomer_mobile():resp.getConfirm_customer_mobile();

                if(!TextUtils.isEmpty(phoneNum)){
                    boolean isNumeric = PhoneFormatUtils.isNumeric(phoneNum);
                    if(!isNumeric) tvSignleErr.setVisibility(View.VISIBLE);
                    edtSignlePhone.setText(phoneNum);
                }
                edtSignleNumber.setText(resp.getConfirm_customer_idcard());

                // For a pending request the submit button becomes "通过"; tapping it goes through
                // chooseApi to the approval dialog, while the cancel button leads to the rejection
                // dialog.
                if(status.equals("带看申请中")) {
                    toolbarTvCenter.setText("处理带看申请");
                    tvEnter.setText("通过");
                    tvCancel.setVisibility(View.VISIBLE);
                } else if (status.equals("带看驳回")) {
                    toolbarTvCenter.setText("录入带看");
                }
            }
        } else {
            // Full order form: every order section is shown and filled from the detail, including
            // the buyers, amounts, dates, customer type, coupon and house number controls.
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

            // The server time pattern "yyyy-MM-dd'T'HH:mm:ss" is shown as "yyyy/MM/dd HH:mm"; the
            // same conversion is used for the other timestamps in this class.
            tvHeadAssert.setText(ConvertUtils.formatString(resp.getCustomer_takelook_time(),"yyyy-MM-dd'T'HH:mm:ss","yyyy/MM/dd HH:mm"));
            tvEnter.setVisibility(View.VISIBLE);
            rvAffirm.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new adapter is made on every fetch, but it wraps the same userList, which
            // clearPicList emptied beforehand.
            adapterUser = new LargeUserAdapter(getContext(),userList);
            adapterUser.registerAdapterDataObserver(new XAdapterDataObserver()
                    {
                        @Override
                        public void onChanged()
                        {
                            super.onChanged();
                            // The add link stays visible while fewer than two buyers exist,
                            // matching commitApi, which sends at most two.
                            tvAffirmAdd.setVisibility(isOnlySee ? View.GONE : adapterUser.getItemCount() < 2 ? View.VISIBLE : View.GONE);
                        }
                    });
            adapterUser.setOnlySee(isOnlySee);
            rvAffirm.setAdapter(adapterUser);
            // onAddUserEvent calls adapterUser.setList, so the adapter must be set before these
            // confirmed buyers are added.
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

            // Setting the price fires its watcher and computes a profit; the server profit and
            // pre-tax values written just below then overwrite the computed ones because they are
            // set later.
            edtHouseArea.setText(resp.getOrder_area());
            edtHouseAffirmNumber.setText(resp.getOrder_total_price());
            // The customer type list must be in the ViewModel before the picker in
            // showCustomTypeDialog opens.
            viewModel.setCustomTypeList(resp.getCustomer_type_option());
            tvActualHouseDateChoose.setText(ConvertUtils.formatString(resp.getOrder_actual_date(),"yyyy-MM-dd'T'HH:mm:ss","yyyy/MM/dd"));
            //预估毛利
            if( resp.getMsRoughAmt() != null) {
                // Writing the server profit fires the profit watcher, and the pre-tax line below
                // then replaces that computed value with the server one.
                etEstimateProfit.setText(resp.getMsRoughAmt());
            } else {
                // A missing amount shows "--" in view-only mode; that text fails to parse in the
                // pre-tax watcher, which prints the error and leaves the field alone.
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
                // When the source date is null the deal date stays empty, so showDatePickDlg can
                // fill it when the actual date is picked.
                if (resp.getRef_change_house_date() != null) {
                    tvHouseDateChoose.setText(ConvertUtils.formatString(resp.getRef_change_house_date(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd"));
                }
            } else {
                tvHouseDateChoose.setText(ConvertUtils.formatString(resp.getOrder_date(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd"));
            }

            // Maps the stored customer type code onto the option list by position: 46302 takes
            // index 1 and 46301 takes index 0, so the list order from the server must match.
            if(!TextUtils.isEmpty(resp.getCustomer_type())){
                switch (resp.getCustomer_type()) {
                    case "46302":
                        // 46302 makes the coupon required and fixes both profit fields at "0" and
                        // disabled, the same state showCustomTypeDialog sets for that choice.
                        viewModel.getCustomType().setValue(resp.getCustomer_type_option().get(1));
                        llCoupon.setVisibility(View.VISIBLE);
                        tvCouponHint.setHint("请选择天猫好房商品券");
                        etEstimateProfit.setText("0");
                        etEstimateProfit.setEnabled(false);
                        etBeforeTax.setText("0");
                        etBeforeTax.setEnabled(false);
                        break;
                    case "46301":
                        // 46301 makes the coupon optional and re-enables both profit fields; other
                        // codes change nothing here except the displayed type name.
                        viewModel.getCustomType().setValue(resp.getCustomer_type_option().get(0));
                        tvCouponHint.setHint("请选择天猫好房商品券(非必填)");
                        etEstimateProfit.setEnabled(true);
                        etBeforeTax.setEnabled(true);
                        break;
                }
                tvCustomHint.setText(resp.getCustomer_type_name());
                tvSignCustomType.setText(resp.getCustomer_type_name());
            }
            // While entering or editing an order, the coupon and customer type rows depend only on
            // yzm_bind_status being 1; this can hide a coupon row that the 46302 case above made
            // visible.
            if( status.contains("录入大定") || status.contains("修改大定") ){
                //录入/修改大定时按佣金码绑定状态显示券
                if(resp.getYzm_bind_status() == 1){
                    // With a bound code the stored coupon, or the empty prompt when it is null, is
                    // drawn by refreshCouponView.
                    llCoupon.setVisibility(View.VISIBLE);
                    llCustomType.setVisibility(View.VISIBLE);
                    refreshCouponView(resp.getCoupon());
                } else {
                    llCoupon.setVisibility(View.GONE);
                    llCustomType.setVisibility(View.GONE);
                }
            } else if(resp.getCoupon() != null && resp.getCoupon().getOrder_sn() != null && !TextUtils.isEmpty(resp.getCoupon().getOrder_sn())) {
                // Outside order editing the coupon is shown only when it has a non-empty order_sn;
                // otherwise every coupon view and the type row are hidden.
                llCustomType.setVisibility(View.VISIBLE);
                refreshCouponView(resp.getCoupon());
            } else {
                llCoupon.setVisibility(View.GONE);
                llQYCouponInfo.setVisibility(View.GONE);
                llCustomType.setVisibility(View.GONE);
            }

            // Shows the name of the first option whose value equals the stored property kind code;
            // with no match the field stays empty, which checkDD treats as missing.
            if(resp.getProperty_kind_code() != null && !CollectionUtils.isEmpty(resp.getOption())){
                for (LargeOption option :resp.getOption()) {
                    if( option.getOption_value().equals(resp.getProperty_kind_code())){
                        tvHouseTypeChoose.setText(option.getOption_name());
                        break;
                    }
                }
            }

            // Statuses other than entering or editing an order show the house code as plain text
            // and build the contract sections, which need the grids created in
            // initAdapterContract.
            if(!status.equals("录入大定")&&!status.equals("修改大定")){
                edtHouseNum.setVisibility(View.GONE);
                tvHouseNum.setVisibility(View.VISIBLE);
                tvHouseNum.setText(houseCode);
                initAdapterContract();
                resetContractView(resp);
                checkBtnEnter(false);
            } else {
                // When Is_bx2 is 1 both house tabs are offered; starting on the chosen-house tab
                // needs a positive house id or an empty code, otherwise the typed-code tab is
                // shown with the code trimmed.
                if( resp.getIs_bx2() == 1) {
                    // E.g. house id 0 with a non-empty code opens the typed-code tab; house id 12
                    // opens the chosen-house tab and seeds both bxHouseId and bxHouseIdApi with
                    // 12.
                    if( resp.getHouse_id() > 0 || TextUtils.isEmpty(houseCode)) {
                        setHouseTabView(true);
                        tvHouseNumChoose.setText(houseCode);
                        bxHouseId = resp.getHouse_id();
                        bxHouseIdApi = resp.getHouse_id();
                    } else {
                        setHouseTabView(false);
                        edtHouseNum.setText(houseCode.trim());
                    }
                } else {
                    // Without the tab option the row is INVISIBLE, so it keeps its space, and the
                    // typed code is always the one sent.
                    isClickBxTab = false;
                    layoutHouseTab.setVisibility(View.INVISIBLE);
                    edtHouseNum.setText(houseCode);
                }
                // Registered only while entering or editing an order, so the house type text is
                // not clickable in other statuses.
                tvHouseTypeChoose.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Ignored in view-only mode or when there are no options to choose from.
                        if( isOnlySee || CollectionUtils.isEmpty(resp.getOption())) return;
                        LargeHouseTyperPopView.newInstance(mContext).showCenter(resp.getOption(), resp.getProperty_kind_code(), new LargeHouseTyperPopView.ICall()
                        {
                            @Override
                            public void onClickType(int pos)
                            {
                                // The chosen code is written back into resp, which is the same
                                // object as largeInputBean, and curWyType tells commitApi which
                                // option name and code to send.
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
        // From here on the steps run for every status, after the branch has shown its sections.
        showHeadInfo(resp);
        // Pointing the adapters at the refilled lists makes the grids show the fetched images.
        adapterVoucher.setList(upVoucherList);
        adapterLook.setList(upLookList);
        adapterForm.setList(upFormList);
        adapterCar.setList(upCarList);
        // The follow-up list appears only when the detail has entries; otherwise the section keeps
        // its layout default.
        if(!CollectionUtils.isEmpty(resp.getReport_follow())) {
            layoutFollow.setVisibility(View.VISIBLE);
            new FollowListHelper(layoutFollow).setList(resp.getReport_follow(), true);
        }
        // Other info only reveals rows whose main field is non-empty, so it can run after the
        // view-only block without undoing it.
        showOtherInfo(resp);
        // View-only lockdown: hides every action, arrow and add control, makes the inputs
        // non-focusable, and hides sections that would otherwise show as empty.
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
            // The special mark is shown only when the record has a positive house id.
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
            // Sections with no content are removed so that a read-only page shows only recorded
            // data.
            if( userList.size() == 0 ) layoutAffirm.setVisibility(View.GONE);
            if( TextUtils.isEmpty(resp.getCustomer_name()) && TextUtils.isEmpty(resp.getConfirm_customer_name()) ) layoutSignle.setVisibility(View.GONE);
            if( TextUtils.isEmpty(resp.getConfirm_customer_idcard()) ) {
                edtSignleNumber.setVisibility(View.GONE);
                tvAffirmNumberHint.setVisibility(View.GONE);
            }
            if( TextUtils.isEmpty(tvHouseTypeChoose.getText())) layoutHouseTypeHide.setVisibility(View.GONE);
            if( TextUtils.isEmpty(resp.getBuilding_house_code())) layoutHouse.setVisibility(View.GONE);
            // For "报备无效" the voucher section counts as empty only when there are no images and no
            // text; otherwise the images alone decide.
            boolean empty = false;
            if( status.equals("报备无效")){
                empty = CollectionUtils.isEmpty(upVoucherList) && TextUtils.isEmpty(et_voucher.getText().toString());
            } else {
                empty = CollectionUtils.isEmpty(upVoucherList);
            }
            layoutVoucher.setVisibility(empty ? View.GONE : View.VISIBLE);
            // Look form, order form and card sections are hidden when their lists are empty.
            layoutLookForm.setVisibility(upLookList.size() == 0 ? View.GONE : View.VISIBLE);
            layoutLargeForm.setVisibility(upFormList.size() == 0 ? View.GONE : View.VISIBLE);
            layoutLargeCard.setVisibility(upCarList.size() == 0 ? View.GONE : View.VISIBLE);
        }

        // The "更多操作" entry is also view-only, so the lockdown above hid the bottom bar; this block
        // sets the button labels per report status and shows the bar again when any button is
        // enabled.
        if( status.contains("更多操作") ) {
            String statusDetail = resp.getReport_status();
            // Either title is later replaced by "订单详情" through changeTitleByStatus after this
            // method returns.
            if(statusDetail.equals("退定") || statusDetail.equals("退房")){
                toolbarTvCenter.setText("查看详情");
            } else {
                toolbarTvCenter.setText("更多操作");
            }
            // Each flag shows one bottom button; a report status not listed in the switch leaves
            // all of them false, so the bar stays hidden.
            boolean left = false;
            boolean right = false;
            boolean boldEnter = false;
            boolean singleEnter = false;
            boolean centerE = false;
            boolean rightT = false;
            boolean hasContract = false;


            // Each label set here is what onViewClicked later matches by substring to decide the
            // action, e.g. "退定" on tv_cancel leads to goToInputInfo and "换房" on tv_confirm leads
            // to jump2ChangeHouse.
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
                    // Only this status keeps the single submit button alongside the others,
                    // labelled "签约", which onViewClicked sends to goToInputInfo.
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
                // Both signing review states share one label set with no right-hand button.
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
                    // While the exchange request is pending (alert type 2) the "换房申请" button is
                    // withheld; this reads the LiveData value directly and unboxes it.
                    if( viewModel.getAlertType().getValue() == 2 ) left = false;
                    tvCenter.setText("补充资料");
                    centerE = true;
                    break;

                // The only case that sets boldEnter, which keeps the layout's own background on
                // the submit button instead of the outlined or filled styles below.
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

            // Each flagged button is made visible and enabled, and given an outlined or filled
            // background unless boldEnter is set.
            tvConfirm.setVisibility(right ? View.VISIBLE : View.GONE);
            if(right) {
                tvConfirm.setEnabled(true);
                // boldEnter is never true together with right in the switch above, so the confirm
                // button always gets the outlined background when shown.
                if(!boldEnter) {
                    tvConfirm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.oval_8dp_ffffff_stro_ebebeb));
                }
            }
            // The visibility set earlier by the layout branches is overridden here, so the submit
            // button appears only in the two cases that set singleEnter.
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
                // Whenever the centre button is shown, the submit button is restyled white on dark
                // as well, even if it is hidden.
                tvEnter.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_ffffff));
                tvEnter.setBackground(getResources().getDrawable(R.drawable.oval_8dp_1c234d));
            }

            // The bar appears when at least one button is shown.
            hasContract = rightT || right || singleEnter || left || centerE;
            layoutBottom.setVisibility(hasContract ? View.VISIBLE : View.GONE);

            // This test uses the record's getStatus, not getReport_status; for pending or rejected
            // move-outs the return sections filled by resetContractView are hidden again.
            if( resp.getStatus().equals( "退房申请中") || resp.getStatus().equals( "退房申请驳回")) {
                layoutContractReturnReason.setVisibility(View.GONE);
                layoutContractReturnInfo.setVisibility(View.GONE);
                layoutContractReturnDate.setVisibility(View.GONE);
            }

        }

        // The maintainer rows depend on largeInputBean's whr code and centre id; later choices in
        // whrInfo change only the text, not this visibility.
        layoutPerformance.setVisibility(TextUtils.isEmpty(largeInputBean.getWhr_code())?View.GONE:View.VISIBLE);
        viewOtherCompanyDivide.setVisibility(TextUtils.isEmpty(largeInputBean.getWhr_code())?View.GONE:View.VISIBLE);
        layoutPerformanceStore.setVisibility(TextUtils.isEmpty(largeInputBean.getWhr_center_id())?View.GONE:View.VISIBLE);
        // The edit icon appears only when mantainerFlag is 1; the img_performance click checks the
        // same flag and a non-empty whr code before opening the search.
        imgPerformance.setVisibility(largeInputBean.getMantainerFlag() == 1 ? View.VISIBLE : View.GONE);
        // The maintainer text joins name and mobile with "/"; the store line adds "/node" only
        // when a node name exists.
        CommonUtils.setText(tvPerformance,largeInputBean.getWhr_name() + "/" + largeInputBean.getWhr_mobile());
        if(TextUtils.isEmpty(largeInputBean.getWhr_node_name())){
            CommonUtils.setText(tvPerformanceStore,largeInputBean.getWhr_center_name());
        } else {
            CommonUtils.setText(tvPerformanceStore,largeInputBean.getWhr_center_name() + "/" + largeInputBean.getWhr_node_name());
        }

        // adapterUser exists only once the full order branch has run; buyer phones become editable
        // only with the hidden-mobile flag 1 and a look status, and names stay editable unless the
        // status mentions signing.
        if(adapterUser != null) {
            adapterUser.setCanChangePhone(resp.getIs_hidden_reportmobile() == 1 && status.contains("带看"));
            adapterUser.setCanChangeName(!status.contains("签约"));
        }
        // The single-customer phone follows the same rule, and additionally stays locked in
        // view-only mode.
        setEditEnable(edtSignlePhone, !isOnlySee && resp.getIs_hidden_reportmobile() == 1 && status.contains("带看") );

        // Re-validates after all the programmatic setText calls so that the submit button's alpha
        // matches the filled form.
        checkBtnEnter(false);
    }

    /**
     * 展示头部信息
     * **/
    private void showHeadInfo(LargeInputBean data) {
        // Builds the header name as "name(gender)", adding the bracket only when gender is
        // non-empty; e.g. name "A" with "先生" shows "A(先生)", and a null name appends the text
        // "null".
        StringBuilder sb = new StringBuilder();
        sb.append(data.getCustomer_name());
        if(!TextUtils.isEmpty(data.getCustomer_gender())){
            sb.append("(");
            sb.append(data.getCustomer_gender());
            sb.append(")");
        }
        tvHeadName.setText(sb.toString());
        sb.setLength(0);
        // Null phone and report time leave the header's existing text in place instead of clearing
        // it.
        if(data.getCustomer_mobile() != null){
            tvHeadPhone.setText(data.getCustomer_mobile());
        }
        if(data.getCustomer_report_time() != null){
            tvHeadTime.setText(ConvertUtils.formatString(data.getCustomer_report_time(),"yyyy-MM-dd'T'HH:mm:ss","yyyy/MM/dd HH:mm"));
        }
    }

    /**
     * 展示其他信息
     * **/
    private void showOtherInfo(LargeInputBean data) {
        // Each row is filled only when its main field is non-empty, adding the code in brackets or
        // the phone after " / "; the builder is reset after each use so rows do not run together.
        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(data.getProject_name())){
            sb.append(data.getProject_name());
            sb.append("(");
            sb.append(data.getCrm_project_id());
            sb.append(")");
            tvOtherProject.setText(sb.toString());
            sb.setLength(0);
        }
        if(!TextUtils.isEmpty(data.getCustomer_memo())){
            layoutOtherShop.setVisibility(View.VISIBLE);
            // Each visibility change is also passed to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(layoutOtherShop, View.VISIBLE);
            sb.append(data.getCustomer_memo());
            sb.append("(");
            sb.append(data.getStore_serial_number());
            sb.append(")");
            tvOtherShop.setText(sb.toString());
            sb.setLength(0);
        }
        if(!TextUtils.isEmpty(data.getCompany_name())){
            layoutOtherCompany.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutOtherCompany, View.VISIBLE);
            sb.append(data.getCompany_name());
            sb.append("(");
            sb.append(data.getCrm_company_no());
            sb.append(")");
            tvOtherCompany.setText(sb.toString());
            sb.setLength(0);
        }
        // Agent and reporter rows show "name / mobile"; the matching call icons dial the mobile
        // from largeInputBean.
        if(!TextUtils.isEmpty(data.getJjr_name())){
            layoutOtherAgent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutOtherAgent, View.VISIBLE);
            sb.append(data.getJjr_name());
            sb.append(" / ");
            sb.append(data.getJjr_mobile());
            tvOtherAgent.setText(sb.toString());
            sb.setLength(0);
        }
        if(!TextUtils.isEmpty(data.getUser_name())){
            layoutOtherReport.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutOtherReport, View.VISIBLE);
            sb.append(data.getUser_name());
            sb.append(" / ");
            sb.append(data.getMobile());
            tvOtherReport.setText(sb.toString());
            sb.setLength(0);
        }
        if(!TextUtils.isEmpty(data.getProject_memo())){
            viewOtherRemark.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewOtherRemark, View.VISIBLE);
            layoutOtherRemark.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutOtherRemark, View.VISIBLE);
            tvOtherRemark.setText(data.getProject_memo());
        }
    }

    /**
     * Fills the read-only signing and return sections for statuses past order entry. In view-only
     * mode it hides empty rows, picks one of three picture groups by upload type, and decides
     * where the coupon and customer type rows appear.
     */
    private void resetContractView(LargeInputBean item) {
        layoutLargeContract.setVisibility(View.VISIBLE);
        layoutLargeContractInfo.setVisibility(View.VISIBLE);
        imgLargeContractDate.setVisibility(View.INVISIBLE);
        // Signing area and price are never editable here; the same calls repeat in the view-only
        // part below.
        setEditEnable(edtLargeContractArea, false);
        setEditEnable(edtLargeContractPrice, false);

        if (item.getSigning_date() != null) {
            String formatSigning_date = ConvertUtils.formatString(item.getSigning_date(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd");
            tvLargeContractDate.setText(formatSigning_date);
        }

        edtLargeContractArea.setText(item.getSigning_area());
        edtLargeContractPrice.setText(item.getSigning_total_price());

        layoutContractEnter.setVisibility(View.VISIBLE);
        layoutContractReturnDate.setVisibility(View.VISIBLE);
        layoutContractReturnReason.setVisibility(View.VISIBLE);
        layoutContractReturnInfo.setVisibility(View.VISIBLE);

        if (item.getSuccess_sale_time() != null) {
            String formatSuccess_sale_time = ConvertUtils.formatString(item.getSuccess_sale_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd");
            tvContractEnterDate.setText(formatSuccess_sale_time);
        }

        String contractReturnHint = "";
        // This local holds the record's getStatus and shadows the status field inside this method.
        String status = item.getStatus();
        if (status.contains("退房")) {
            contractReturnHint = "退房";
        } else {
            contractReturnHint = "退定";
        }
        // Labels are prefixed "退房" when the record status mentions move-out and "退定" otherwise,
        // e.g. "退定日期" and "退定原因".
        tvContractReturnDateHint.setText(contractReturnHint + "日期");
        if (item.getBack_set_time() != null) {
            String formatBack_set_time = ConvertUtils.formatString(item.getBack_set_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd");
            tvContractReturnDate.setText(formatBack_set_time);
            tvContractReturnDateHint.setText(contractReturnHint + "日期");
        }

        tvContractReturnReasonHint.setText(contractReturnHint + "原因");
        if (item.getBack_reason() != null) {
            edtContractReturnReason.setText(item.getBack_reason());
        }
        // The free-text reason box appears only when the return option value is "42307"; otherwise
        // only the option name is shown.
        edtContractReturnReason.setVisibility("42307".equals(item.getBack_option_value()) ? View.VISIBLE : View.GONE);
        if (item.getBack_option_name() != null) {
            tvContractReturnReason.setText(item.getBack_option_name());
        }

        // The type row stays hidden unless an option below matches the stored back option value.
        layoutContractReturnType.setVisibility(View.GONE);
        List<LargeOption> options = new ArrayList<>();
        options.clear();
        // The candidate options are td_option or tf_option, replaced by hf_option when
        // change_house_status is "1".
        if (contractReturnHint.equals("退定")) {
            options.addAll(item.getTd_option());
            if (item.getChange_house_status() != null &&
                    item.getChange_house_status().equals("1")) {
                options.clear();
                options.addAll(item.getHf_option());
            }
        } else if (contractReturnHint.equals("退房")) {
            options.addAll(item.getTf_option());
            if (item.getChange_house_status() != null &&
                    item.getChange_house_status().equals("1")) {
                options.clear();
                options.addAll(item.getHf_option());
            }
        }
        // The loop has no break, so when several options share the value the last one's other name
        // is shown.
        for (int j = 0; j < options.size(); j++) {
            if (options.get(j).getOption_value().equals(item.getBack_option_value())) {
                layoutContractReturnType.setVisibility(View.VISIBLE);
                tvContractReturnType.setText(options.get(j).getOption_othername());
            }
        }
        tvContractReturnTypeHint.setText(contractReturnHint + "类别");
        tvContractReturnInfoHint.setText(contractReturnHint + "资料");

        //仅查看时，按上传方式和内容是否为空决定显示
        if (isOnlySee) {
            // Read-only pages hide the reason picker arrow and show only sections that have
            // content.
            img_contract_return_reason.setVisibility(View.INVISIBLE);
            List<LargeOption> fj = item.getFj_option();
            // The picture group switch needs exactly three upload-type options; any other count
            // leaves every group at its layout default.
            if (fj != null && fj.size() == 3) {
                String upload_types = item.getUpload_types();
                // The upload type chooses between the normal signing pictures, the online-sign
                // pictures and the post-node pictures by comparing it with each option's value;
                // the title takes that option's name.
                if (TextUtils.equals(upload_types, fj.get(0).getOption_value())) {
                    tvSignPicInfoTitle.setText(fj.get(0).getOption_name());
                    layoutContract.setVisibility(upContractUserList.isEmpty() ? View.GONE : View.VISIBLE);
                    layoutContractHouse.setVisibility(upContractHouseList.isEmpty() ? View.GONE : View.VISIBLE);
                    layoutContractSign.setVisibility(upContractSignList.isEmpty() ? View.GONE : View.VISIBLE);
                    layoutContractPay.setVisibility(upContractPayList.isEmpty() ? View.GONE : View.VISIBLE);
                    layoutContractOther.setVisibility(upContractOtherList.isEmpty() ? View.GONE : View.VISIBLE);
                    // The normal group container shows when any of its five sub-sections has
                    // images.
                    llNormalSignInfo.setVisibility((layoutContract.getVisibility() == View.VISIBLE ||
                            layoutContractHouse.getVisibility() == View.VISIBLE ||
                            layoutContractSign.getVisibility() == View.VISIBLE ||
                            layoutContractPay.getVisibility() == View.VISIBLE ||
                            layoutContractOther.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
                    llOnlineSignInfo.setVisibility(View.GONE);
                    llPostNodeSignInfo.setVisibility(View.GONE);
                } else if (TextUtils.equals(upload_types, fj.get(1).getOption_value())) {
                    tvSignPicInfoTitle.setText(fj.get(1).getOption_name());
                    llPicOnlineSignInfo.setVisibility(upPicOnlineSignInfoList.isEmpty() ? View.GONE : View.VISIBLE);
                    llPicOtherOnlineSignInfo.setVisibility(upPicOtherOnlineSignInfoList.isEmpty() ? View.GONE : View.VISIBLE);
                    llOnlineSignInfo.setVisibility(llPicOnlineSignInfo.getVisibility() == View.VISIBLE ||
                            llPicOtherOnlineSignInfo.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    llNormalSignInfo.setVisibility(View.GONE);
                    llPostNodeSignInfo.setVisibility(View.GONE);
                } else if (TextUtils.equals(upload_types, fj.get(2).getOption_value())) {
                    tvSignPicInfoTitle.setText(fj.get(2).getOption_name());
                    llPicSaleItem.setVisibility(upPicSaleItemList.isEmpty() ? View.GONE : View.VISIBLE);
                    llPicAccountItem.setVisibility(upPicAccountItemList.isEmpty() ? View.GONE : View.VISIBLE);
                    llPicPaymentProof.setVisibility(upPicPaymentProofList.isEmpty() ? View.GONE : View.VISIBLE);
                    llPicOtherPostNode.setVisibility(upPicOtherPostNodeList.isEmpty() ? View.GONE : View.VISIBLE);
                    llPostNodeSignInfo.setVisibility(llPicSaleItem.getVisibility() == View.VISIBLE ||
                            llPicAccountItem.getVisibility() == View.VISIBLE ||
                            llPicPaymentProof.getVisibility() == View.VISIBLE ||
                            llPicOtherPostNode.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    llNormalSignInfo.setVisibility(View.GONE);
                    llOnlineSignInfo.setVisibility(View.GONE);
                }
                // The shared title row shows when whichever group was chosen ended up visible;
                // with no match all three keep their earlier state.
                llSignPicInfoTitle.setVisibility(llNormalSignInfo.getVisibility() == View.VISIBLE ||
                        llOnlineSignInfo.getVisibility() == View.VISIBLE ||
                        llPostNodeSignInfo.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            }

            //内容为空的时候进行隐藏
            layoutContractEnter.setVisibility(TextUtils.isEmpty(item.getSuccess_sale_time()) ? View.GONE : View.VISIBLE);
            // Each return row hides when its value is empty; the reason row needs both the free
            // text and the option name to be empty.
            layoutContractReturnDate.setVisibility(TextUtils.isEmpty(item.getBack_set_time()) ? View.GONE : View.VISIBLE);
            layoutContractReturnReason.setVisibility((TextUtils.isEmpty(item.getBack_reason()) && TextUtils.isEmpty(item.getBack_option_name())) ?
                    View.GONE : View.VISIBLE);
            layoutContractReturnInfo.setVisibility(upContractReturnList.isEmpty() ? View.GONE : View.VISIBLE);
            layoutLargeFormAdditional.setVisibility(upLargeSetAdditionalList.isEmpty() ? View.GONE : View.VISIBLE);
            layoutSignAdditional.setVisibility(upSignAdditionalList.isEmpty() ? View.GONE : View.VISIBLE);

            setEditEnable(edtContractReturnReason, false);
            imgLargeContractDate.setVisibility(View.INVISIBLE);
            setEditEnable(edtLargeContractArea, false);
            setEditEnable(edtLargeContractPrice, false);

            // Divider visibility follows the row above it: the area divider uses the signing date
            // and the price divider uses the area.
            layoutLargeContractDate.setVisibility(TextUtils.isEmpty(item.getSigning_date()) ? View.GONE : View.VISIBLE);
            viewLargeContractArea.setVisibility(TextUtils.isEmpty(item.getSigning_date()) ? View.GONE : View.VISIBLE);
            layoutLargeContractArea.setVisibility(TextUtils.isEmpty(item.getSigning_area()) ? View.GONE : View.VISIBLE);
            viewLargeContractPrice.setVisibility(TextUtils.isEmpty(item.getSigning_area()) ? View.GONE : View.VISIBLE);
            layoutLargeContractPrice.setVisibility(TextUtils.isEmpty(item.getSigning_total_price()) ? View.GONE : View.VISIBLE);
            layoutLargeContractInfo.setVisibility((TextUtils.isEmpty(item.getSigning_date()) && TextUtils.isEmpty(item.getSigning_area()) && TextUtils.isEmpty(item.getSigning_total_price())) ? View.GONE : View.VISIBLE);
            // A coupon with an order number shows in the signing coupon card when signing info is
            // visible, otherwise in the order coupon card; without one both are hidden.
            if (item.getCoupon() != null && item.getCoupon().getOrder_sn() != null && !TextUtils.isEmpty(item.getCoupon().getOrder_sn())) {
                if (layoutLargeContractInfo.getVisibility() == View.VISIBLE) {
                    llCoupon.setVisibility(View.GONE);
                    llQYCouponInfo.setVisibility(View.VISIBLE);
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    llQYCouponInfo.setVisibility(View.GONE);
                }
            } else {
                llCoupon.setVisibility(View.GONE);
                llQYCouponInfo.setVisibility(View.GONE);
            }

            // The customer type row gives way to the signing info block when that block is
            // visible.
            if (layoutLargeContractInfo.getVisibility() == View.VISIBLE) {
                llCustomType.setVisibility(View.GONE);
            } else {
                llCustomType.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示券信息，为空时显示提示
     */
    private void refreshCouponView(TmallHouseTicketBean info) {
        // With a coupon, stores it, hides the prompt, shows its details in both the order card and
        // the signing card, and shows select and delete unless the page is view-only.
        if (info != null) {
            couponInfo = info;
            llCouponHint.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llCouponHint, View.GONE);
            llCouponInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llCouponInfo, View.VISIBLE);

            // In view-only mode both buttons stay hidden so the coupon cannot be changed.
            if (isOnlySee) {
                btnCouponDelete.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(btnCouponDelete, View.GONE);
                btnCouponSelect.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(btnCouponSelect, View.GONE);
            } else {
                btnCouponDelete.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(btnCouponDelete, View.VISIBLE);
                btnCouponSelect.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(btnCouponSelect, View.VISIBLE);
            }

            // Both cards receive the same texts, so whichever card resetContractView shows is
            // already filled.
            tvCouponTitle.setText(info.getPici_name());
            tvCouponName.setText("客户信息：" + info.getRealname() + "(" + info.getMobile() + ")");
            tvCouponMoney.setText("购买金额：" + info.getAmount_str() + "元");
            // The pay time is reformatted to "yyyy-MM-dd HH:mm" and passed through
            // NullOrEmptyHelper.checkValue before it is shown.
            String time = ConvertUtils.formatString(info.getPay_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm");
            time = NullOrEmptyHelper.INSTANCE.checkValue(time);
            tvCouponTime.setText("购买时间：" + time);
            tvCouponOrderId.setText("天猫订单：" + info.getTmao_order_sn());
            tvCouponMode.setText("业务模式：" + info.getLx_modes_prefix());

            // The signing card repeats the values used for the order card.
            tvQYCouponTitle.setText(info.getPici_name());
            tvQYCouponName.setText("客户信息：" + info.getRealname() + "(" + info.getMobile() + ")");
            tvQYCouponMoney.setText("购买金额：" + info.getAmount_str() + "元");
            tvQYCouponTime.setText("购买时间：" + time);
            tvQYCouponOrderId.setText("天猫订单：" + info.getTmao_order_sn());
            tvQYCouponMode.setText("业务模式：" + info.getLx_modes_prefix());
        } else {
            // Clearing couponInfo makes checkDD fail for customer type 46302 and removes
            // yzm_order_sn from the next request.
            couponInfo = null;
            llCouponHint.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llCouponHint, View.VISIBLE);
            llCouponInfo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llCouponInfo, View.GONE);

            // The select and delete buttons are shown even in view-only mode on this path.
            btnCouponDelete.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnCouponDelete, View.VISIBLE);
            btnCouponSelect.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnCouponSelect, View.VISIBLE);
        }
    }

    /**
     * Empties every image and user list so a later entry starts from nothing.
     */
    private void clearPicList() {
        // The buyer list is cleared along with the images, so resetLayoutView can rebuild it from
        // the detail without duplicates.
        userList.clear();

        upCarList.clear();
        upFormList.clear();
        upLookList.clear();
        upVoucherList.clear();
        upContractUserList.clear();
        upContractHouseList.clear();
        upContractSignList.clear();
        upContractPayList.clear();
        upContractOtherList.clear();
        upContractReturnList.clear();
        upLargeSetAdditionalList.clear();
        upSignAdditionalList.clear();

        upCarPics.clear();
        upFormPics.clear();
        upLookPics.clear();
        upVoucherPics.clear();
        upContractUserPics.clear();
        upContractHousePics.clear();
        upContractSignPics.clear();
        upContractPayPics.clear();
        upContractOtherPics.clear();
        upContractReturnPics.clear();
        upLargeSetAdditionalPics.clear();
        upSignAdditionalPics.clear();

        upPicOnlineSignInfoList.clear();
        upPicOtherOnlineSignInfoList.clear();
        upPicSaleItemList.clear();
        upPicAccountItemList.clear();
        upPicPaymentProofList.clear();
        upPicOtherPostNodeList.clear();
    }

    /**
     * Drops the detail and all lists before removing this fragment, then resumes the fragment
     * below it through FragmentUtils.
     */
    @Override
    public boolean onBackClick() {
        // With residenBean set to null, the refresh event that commitApi posts after onBackClick
        // does not make this instance fetch again.
        residenBean = null;
        largeInputBean = null;
        clearPicList();
        // Removal and the resume of the top fragment happen in this order, so the fragment
        // underneath resumes after this one is gone.
        FragmentUtils.removeFragmentAndFinish(this);
        FragmentUtils.setTopFragmentResume(getFragmentManager());
        return true;
    }

    /**
     * Runs on the main thread for bus events; commitApi posts "refresh_zc_details" after a
     * successful submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventBean event) {
        if (null != event) {
            // Other event tags are ignored.
            if (event.getTag().equals("refresh_zc_details")) {
                // An instance that has already gone back has a null residenBean and skips the
                // fetch.
                if (residenBean != null) {
                    getZCReportDetail("" + residenBean.getReport_id());
                }
            }
        }
    }

    /**
     * 图片列表
     */
    private void initAdapterContract() {
        // Builds the contract and signing picture grids, all four-column with an 8-image cap;
        // resetLayoutView calls it on each fetch that takes a non-editing status, so the adapters
        // are replaced each time.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContract.setLayoutManager(manager);
        // Add taps set type to this grid's category and open the picker; deletions re-validate.
        adapterContractUser = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        type = "\u5ba2\u6237\u4fe1\u606f\u9875";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        checkBtnEnter(false);
                    }
                });
        adapterContractUser.setList(upContractUserList);
        adapterContractUser.setSelectMax(8);
        rvContract.setAdapter(adapterContractUser);
        // The third argument is named isLongClick here and isReUpload in the four upload grids;
        // here a flagged tap only resets the item's error and progress, because these grids have
        // no upload helper.
        adapterContractUser.setOnItemClickListener((position, v, isLongClick) -> {
            // An unflagged tap previews the tapped image within its own list.
            if (isLongClick) {
                upContractUserList.get(position).setErrorType(-1);
                upContractUserList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upContractUserList, position);
            }
        });

        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContractHouse.setLayoutManager(manager1);
        adapterContractHouse = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        type = "\u623f\u6e90\u4fe1\u606f\u9875";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        checkBtnEnter(false);
                    }
                });
        adapterContractHouse.setList(upContractHouseList);
        adapterContractHouse.setSelectMax(8);
        rvContractHouse.setAdapter(adapterContractHouse);
        adapterContractHouse.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upContractHouseList.get(position).setErrorType(-1);
                upContractHouseList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upContractHouseList, position);
            }
        });

        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContractSign.setLayoutManager(manager2);
        adapterContractSign = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        type = "\u53cc\u65b9\u7b7e\u5b57\u9875";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        checkBtnEnter(false);
                    }
                });
        adapterContractSign.setList(upContractSignList);
        adapterContractSign.setSelectMax(8);
        rvContractSign.setAdapter(adapterContractSign);
        adapterContractSign.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upContractSignList.get(position).setErrorType(-1);
                upContractSignList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upContractSignList, position);
            }
        });

        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContractPay.setLayoutManager(manager3);
        adapterContractPay = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        type = "\u4ed8\u6b3e\u53d1\u7968";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        checkBtnEnter(false);
                    }
                });
        adapterContractPay.setList(upContractPayList);
        adapterContractPay.setSelectMax(8);
        rvContractPay.setAdapter(adapterContractPay);
        adapterContractPay.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upContractPayList.get(position).setErrorType(-1);
                upContractPayList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upContractPayList, position);
            }
        });

        FullyGridLayoutManager manager4 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContractOther.setLayoutManager(manager4);
        adapterContractOther = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        type = "\u5176\u4ed6";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        checkBtnEnter(false);
                    }
                });
        adapterContractOther.setList(upContractOtherList);
        adapterContractOther.setSelectMax(8);
        rvContractOther.setAdapter(adapterContractOther);
        adapterContractOther.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upContractOtherList.get(position).setErrorType(-1);
                upContractOtherList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upContractOtherList, position);
            }
        });

        FullyGridLayoutManager manager5 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContractReturnInfo.setLayoutManager(manager5);
        adapterContractReturn = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        type = "\u9000\u5b9a\u9000\u623f\u8d44\u6599";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        checkBtnEnter(false);
                    }
                });
        adapterContractReturn.setList(upContractReturnList);
        adapterContractReturn.setSelectMax(8);
        rvContractReturnInfo.setAdapter(adapterContractReturn);
        adapterContractReturn.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upContractReturnList.get(position).setErrorType(-1);
                upContractReturnList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upContractReturnList, position);
            }
        });

        //大定附加资料
        FullyGridLayoutManager manager6 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvLargeFormAdditional.setLayoutManager(manager6);
        // The supplement grids have empty add and delete callbacks, so tapping their add tile does
        // nothing.
        adapterLargeSetAdditional = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                    }
                });
        // These adapters display the lists filled by the fetch; the setList calls at the end of
        // this method repeat the binding.
        adapterLargeSetAdditional.setList(upLargeSetAdditionalList);
        adapterLargeSetAdditional.setSelectMax(8);
        rvLargeFormAdditional.setAdapter(adapterLargeSetAdditional);
        adapterLargeSetAdditional.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upLargeSetAdditionalList.get(position).setErrorType(-1);
                upLargeSetAdditionalList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upLargeSetAdditionalList, position);
            }
        });
        //认购书附加资料
        FullyGridLayoutManager manager7 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvSignAdditional.setLayoutManager(manager7);
        adapterSignAdditional = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                    }
                });
        adapterSignAdditional.setList(upSignAdditionalList);
        adapterSignAdditional.setSelectMax(8);
        rvSignAdditional.setAdapter(adapterSignAdditional);
        adapterSignAdditional.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upSignAdditionalList.get(position).setErrorType(-1);
                upSignAdditionalList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upSignAdditionalList, position);
            }
        });
        //网签信息
        FullyGridLayoutManager manager8 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        // The six online-sign and post-node adapters are local variables with a null add listener;
        // they get view-only mode before their lists, and only their RecyclerViews keep a
        // reference to them.
        GridImageUpAdapter adapterPicOnlineSignInfo = new GridImageUpAdapter(getContext(), null);
        adapterPicOnlineSignInfo.setOnlySee(isOnlySee);
        adapterPicOnlineSignInfo.setList(upPicOnlineSignInfoList);
        adapterPicOnlineSignInfo.setSelectMax(8);
        adapterPicOnlineSignInfo.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicOnlineSignInfoList.get(position).setErrorType(-1);
                upPicOnlineSignInfoList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicOnlineSignInfoList, position);
            }
        });
        // The layout manager is attached after the adapter is configured and just before the
        // adapter is attached.
        rvPicOnlineSignInfo.setLayoutManager(manager8);
        rvPicOnlineSignInfo.setAdapter(adapterPicOnlineSignInfo);

        //其他网签信息
        FullyGridLayoutManager manager9 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        GridImageUpAdapter adapterPicOtherOnlineSignInfo = new GridImageUpAdapter(getContext(), null);
        adapterPicOtherOnlineSignInfo.setOnlySee(isOnlySee);
        adapterPicOtherOnlineSignInfo.setList(upPicOtherOnlineSignInfoList);
        adapterPicOtherOnlineSignInfo.setSelectMax(8);
        adapterPicOtherOnlineSignInfo.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicOtherOnlineSignInfoList.get(position).setErrorType(-1);
                upPicOtherOnlineSignInfoList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicOtherOnlineSignInfoList, position);
            }
        });
        rvPicOtherOnlineSignInfo.setLayoutManager(manager9);
        rvPicOtherOnlineSignInfo.setAdapter(adapterPicOtherOnlineSignInfo);

        //售房明细截图
        FullyGridLayoutManager manager10 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        GridImageUpAdapter adapterPicSaleItem = new GridImageUpAdapter(getContext(), null);
        adapterPicSaleItem.setOnlySee(isOnlySee);
        adapterPicSaleItem.setList(upPicSaleItemList);
        adapterPicSaleItem.setSelectMax(8);
        adapterPicSaleItem.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicSaleItemList.get(position).setErrorType(-1);
                upPicSaleItemList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicSaleItemList, position);
            }
        });
        rvPicSaleItem.setLayoutManager(manager10);
        rvPicSaleItem.setAdapter(adapterPicSaleItem);

        //回款明细截图
        FullyGridLayoutManager manager11 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        GridImageUpAdapter adapterPicAccountItem = new GridImageUpAdapter(getContext(), null);
        adapterPicAccountItem.setOnlySee(isOnlySee);
        adapterPicAccountItem.setList(upPicAccountItemList);
        adapterPicAccountItem.setSelectMax(8);
        adapterPicAccountItem.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicAccountItemList.get(position).setErrorType(-1);
                upPicAccountItemList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicAccountItemList, position);
            }
        });
        rvPicAccountItem.setLayoutManager(manager11);
        rvPicAccountItem.setAdapter(adapterPicAccountItem);

        //付款证明
        FullyGridLayoutManager manager12 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        GridImageUpAdapter adapterPicPaymentProof = new GridImageUpAdapter(getContext(), null);
        adapterPicPaymentProof.setOnlySee(isOnlySee);
        adapterPicPaymentProof.setList(upPicPaymentProofList);
        adapterPicPaymentProof.setSelectMax(8);
        adapterPicPaymentProof.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicPaymentProofList.get(position).setErrorType(-1);
                upPicPaymentProofList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicPaymentProofList, position);
            }
        });
        rvPicPaymentProof.setLayoutManager(manager12);
        rvPicPaymentProof.setAdapter(adapterPicPaymentProof);

        //其他岗位节点
        FullyGridLayoutManager manager13 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        GridImageUpAdapter adapterPicOtherPostNode = new GridImageUpAdapter(getContext(), null);
        adapterPicOtherPostNode.setOnlySee(isOnlySee);
        adapterPicOtherPostNode.setList(upPicOtherPostNodeList);
        adapterPicOtherPostNode.setSelectMax(8);
        adapterPicOtherPostNode.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicOtherPostNodeList.get(position).setErrorType(-1);
                upPicOtherPostNodeList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicOtherPostNodeList, position);
            }
        });
        rvPicOtherPostNode.setLayoutManager(manager13);
        rvPicOtherPostNode.setAdapter(adapterPicOtherPostNode);

        // The eight field adapters receive view-only mode only after construction, so every
        // contract grid follows the same mode as the four upload grids.
        adapterContractUser.setOnlySee(isOnlySee);
        adapterContractHouse.setOnlySee(isOnlySee);
        adapterContractSign.setOnlySee(isOnlySee);
        adapterContractPay.setOnlySee(isOnlySee);
        adapterContractOther.setOnlySee(isOnlySee);
        adapterContractReturn.setOnlySee(isOnlySee);
        adapterLargeSetAdditional.setOnlySee(isOnlySee);
        adapterSignAdditional.setOnlySee(isOnlySee);

        // Each of these adapters is bound to the same list instance again after its mode is set.
        adapterContractUser.setList(upContractUserList);
        adapterContractHouse.setList(upContractHouseList);
        adapterContractSign.setList(upContractSignList);
        adapterContractPay.setList(upContractPayList);
        adapterContractOther.setList(upContractOtherList);
        adapterContractReturn.setList(upContractReturnList);
        adapterLargeSetAdditional.setList(upLargeSetAdditionalList);
        adapterSignAdditional.setList(upSignAdditionalList);
    }

    /**
     * Asks for the storage permission with RxPermissions and shows the two-row source popup when
     * it is granted; without an activity nothing happens.
     */
    @Override
    public void onOpenPicPicker() {
        // requestEach emits one result per requested permission, so the popup opens once for the
        // single permission asked.
        if (getActivity() != null) new RxPermissions(getActivity()).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // On grant the popup appears over viewBottom with takeWayList, and the row
                        // chosen comes back through onPickerClick.
                        if (permission.granted) {
                            popView.showUpTop(viewBottom, "请选择上传方式", takeWayList);
                            // Hides the keyboard that edtHouseNum may have opened, so it does not
                            // cover the popup.
                            KeyBoardUtils.hideSoftInputFromWindow(edtHouseNum);
                        } else {
                            ToastUtils.getInstance().show("已拒绝打开相册");
                        }
                    }
                });
    }

    /**
     * ButterKnife attaches this handler to the views whose ids are listed as numeric constants,
     * while the switch matches by R.id; a view must appear in both to be handled.
     */
    @OnClick({2131362984, 2131363102, 2131363023, 2131363044, 2131363029, 2131362942, 2131363152, 2131363146,
            2131363162, 2131362414, 2131362286, 2131362288, 2131362454, 2131362291, 2131362290, 2131362943, 2131362557,
            2131362538, 2131363294, 2131362974, 2131362239, 2131362560, 2131361936, 2131361935, 2131362563})
    public void onViewClicked(View view) {

        // Most button cases decide their action from the button's current label, which
        // resetLayoutView set for the record's status.
        switch (view.getId()) {
            case R.id.img_actual_date_desc://说明
                // The date explanation is a single-button dialog with no callback.
                new CommonAlertDialog(mContext, null).setPositive("知道了").setSingle(true).setTitle("实际大定日期").setMessage("实际大定日期为认购书上的大定日期，关账不影响该数据的录入").show();
                break;
            case R.id.img_other_report:
                // Dials the reporter's mobile from the fetched detail.
                CommonUtils.call(mContext, largeInputBean.getMobile());
                break;
            case R.id.img_other_agent:
                CommonUtils.call(mContext, largeInputBean.getJjr_mobile());
                break;
            case R.id.img_performance:
                // Opens the maintainer search only under the same conditions that made its icon
                // visible; the result comes back as request code 1.
                if (largeInputBean != null && largeInputBean.getMantainerFlag() == 1 && !TextUtils.isEmpty(largeInputBean.getWhr_code())) {
                    Postcard postcard = ARouter.getInstance().build("/app/activity_app_performance_owner_search").withString("TRAN", largeInputBean.getReport_id() + "");
                    // completion resolves the route's destination class, so a plain Intent can be
                    // started for a result instead of navigating through ARouter.
                    LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(getActivity(), postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    // Request code 1 is handled in onActivityResult, which stores the returned
                    // maintainer in whrInfo.
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.img_performance_phone:
                // A maintainer picked in this session wins over the one from the detail.
                if (whrInfo == null) {
                    CommonUtils.call(mContext, largeInputBean.getWhr_mobile());
                } else {
                    CommonUtils.call(mContext, whrInfo.getCellphone());
                }
                break;
            case R.id.ll_alert_check:
                // Opens the exchange detail for this report id, taken from the fetched record.
                ArouterUtils.getInstance().builder("/app/activity_app_exchange_detail")
                        .withString("TRAN", largeInputBean.getReport_id() + "")
                        .navigation();
                break;
            case R.id.toolbar_layout_left:
                // With the flag set, the back button shows a dialog; when its callback reports
                // false, MainActivity opens with TRAN 1 and a sticky switch event with tag 2 is
                // posted, and a true result only closes the dialog.
                if (isShowBackAlert) {
                    new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                        @Override
                        public void onClickReportAlert(boolean isSure) {
                            // Only the false result leaves the screen; the fragment itself is not
                            // removed on that path.
                            if (!isSure) {
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.putExtra("TRAN", 1);
                                startActivity(intent);
                                Event.EventSwitchTag eventSwitch = new Event.EventSwitchTag();
                                eventSwitch.setTag(2);
                                BusFactory.getBus().postSticky(eventSwitch);
                            }
                        }
                    }).setTitle("原订单已退房\n请继续录入新订单的大定信息").setPositive("继续录入").setNegtiveColor(getResources().getColor(R.color.color_of_999999)).setNegtive("暂不录入").show();
                } else {
                    // Without the flag, back removes this fragment the same way as the system back
                    // press.
                    onBackClick();
                }
                break;
            case R.id.toolbar_layout_right:
                // Opens the order this one was exchanged from as a read-only detail, using
                // ref_report_id and the "查看详情" button string, which checkBtnString turns into
                // view-only mode.
                ResidenBean residenBean = new ResidenBean();
                residenBean.setBtn_string("查看详情");
                residenBean.setReport_id(largeInputBean.ref_report_id);
                residenBean.setProject_id(largeInputBean.getProject_id());
                // The bean is posted as a sticky event before navigating, so the frame activity
                // can still receive it after it starts.
                BusFactory.getBus().postSticky(residenBean);
                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation();
                break;
            case R.id.layout_house_num_choose://房源编号标注弹窗
                // The popup receives the house id from the detail, not the current choice; the
                // picked house returns through onSetLargeEvent.
                LargeSetSellPopView.newInstance(getContext()).showCenter(largeInputBean.getProject_id(), bxHouseIdApi);
                break;
            case R.id.tv_actual_house_date_choose://实际大定
                // The date fields are not editable in view-only mode.
                if (isOnlySee) return;
                showDatePickDlg(tvActualHouseDateChoose);
                break;
            case R.id.tv_affirm_add://添加证件
                // The popup returns a buyer that is appended only if the list does not already
                // contain it; notifyDataSetChanged then lets the adapter's observer update the add
                // link.
                LargeAddUserPopView addUserPop = LargeAddUserPopView.newInstance(getContext());
                addUserPop.setOnEntryClickListener(new LargeAddUserPopView.onEntryClickListener() {
                    @Override
                    public void onEntryClick(UserInforBean bean) {
                        // contains uses UserInforBean equality, so an equal buyer is not added
                        // twice.
                        if (!userList.contains(bean)) {
                            userList.add(bean);
                        }
                        // Relies on adapterUser existing, which is only true after the full order
                        // layout was built.
                        adapterUser.notifyDataSetChanged();
                    }
                });
                addUserPop.showCenter(null);
                break;
            case R.id.tv_house_pt:
                // Tab switching works only while entering or editing an order.
                if (!status.equals("录入大定") && !status.equals("修改大定")) return;
                setHouseTabView(false);
                break;
            case R.id.tv_house_bx:
                if (!status.equals("录入大定") && !status.equals("修改大定")) return;
                setHouseTabView(true);
                break;
            case R.id.tv_cancel://底部按钮
                TextView tbCancel = (TextView) view;
                // The label must be a substring of the literal, so "退定", "退房" and "补充资料" all open
                // goToInputInfo with that label.
                if ("修改签约信息退定退房补充资料".contains(tbCancel.getText().toString())) {
                    goToInputInfo(tbCancel.getText().toString());//进入修改签约信息页面
                } else if ("换房申请".contains(tbCancel.getText().toString())) {//换房申请
                    jump2ChangeHouse();
                } else {
                    // Any other label, such as in the pending look request, opens the rejection
                    // dialog, whose confirmation commits with a reason.
                    showApplyDialog(true);
                }
                break;
            case R.id.tv_confirm:
                TextView tbConfirm = (TextView) view;
                // "换房", the label set in the "更多操作" matrix, is a substring of "换房申请", so it also
                // starts the exchange flow.
                if ("换房申请".contains(tbConfirm.getText().toString())) {
                    jump2ChangeHouse();
                }
                break;
            case R.id.tv_right:
            case R.id.tv_center:
                TextView tv = (TextView) view;
                // Substring tests in order: "修改大定" opens a new detail in edit mode, "换房" starts an
                // exchange, "修改客户" opens customer editing, and anything else, such as "补充资料" or
                // "修改签约", opens goToInputInfo.
                if ("修改大定".contains(tv.getText().toString())) {
                    goToModifyInfo(tv.getText().toString());
                } else if ("换房".contains(tv.getText().toString())) {
                    jump2ChangeHouse();
                } else if ("修改客户".contains(tv.getText().toString())) {
                    // The customer editor receives the current buyer list and the report id.
                    ArouterUtils.getInstance().builder("/app/activity_app_modify_customer_info")
                            .withParcelableArrayList("TRAN", userList)
                            .withString(Param.TRAN1, largeInputBean.getReport_id() + "")
                            .navigation();
                } else {
                    // The label is passed on so that the input screen knows which action was
                    // chosen.
                    goToInputInfo(tv.getText().toString());
                }
                break;
            case R.id.tv_house_date_choose:
                if (isOnlySee) return;
                showDatePickDlg(tvHouseDateChoose);
                break;
            case R.id.tv_enter:
                TextView tvEnter = (TextView) view;//提交
                // With hints on, the first failed check shows a toast and scrolls to its field;
                // statuses without a check pass straight through.
                if (!checkBtnEnter(true)) return;//检查必填项
                // In "更多操作" the submit label, e.g. "签约" or "退房", is a substring of the literal, so
                // it opens the input screen instead of committing.
                if ("修改签约信息退定退房补充资料".contains(tvEnter.getText().toString())) {
                    goToInputInfo(tvEnter.getText().toString());//进入修改签约信息页面
                    return;
                }
                // A positive result means uploads are still running; a toast is already shown and
                // nothing is submitted.
                int numCheck = checkImgUpLoad();
                // A negative value is minus the number of failed images, e.g. -3 asks whether to
                // continue and drop 3 images.
                if (numCheck < 0) {
                    new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                        @Override
                        public void onClickReportAlert(boolean isSure) {
                            if (isSure)
                                chooseApi();
                        }
                    }).setTitle("图片上传异常").setMessage("有" + Math.abs(numCheck) + "张图片上传失败，继续提交将会丢弃").show();
                } else if (numCheck == 0) {
                    // With every upload finished, submits at once through chooseApi.
                    chooseApi();
                }
                break;
            case R.id.btn_coupon_select: //去绑定优惠劵
            case R.id.ll_coupon_hint:
                // Opens the coupon picker for this project; the picked coupon returns with
                // REQUEST_CODE_SELECT_COUPON.
                if (largeInputBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("TRAN", largeInputBean.getCrm_project_id());
                    intent.setClass((Activity) mContext, TmallHouseTicketActivity.class);
                    // The result is handled in onActivityResult, which refreshes the coupon cards
                    // and re-validates.
                    startActivityForResult(intent, Param.REQUEST_CODE_SELECT_COUPON);
                }
                break;
            case R.id.btn_coupon_delete: //删除优惠劵
                // Clears the coupon and shows the prompt again; for customer type 46302 the next
                // check then fails.
                refreshCouponView(null);
                break;
            case R.id.ll_custom_type_hint:
                showCustomTypeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Lets the user choose a customer type from the ViewModel list, starting at the current
     * choice, and then applies that type's coupon and profit rules.
     */
    private void showCustomTypeDialog() {
        OptionsPickerView pickerView = PickerDialogUtils.initPickerDialog(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list passed to setPicker below.
                LargeOption largeOption = viewModel.getCustomTypeList().get(options1);
                // The LiveData is set only when the value differs, so picking the current type
                // again does not notify its observers.
                if (viewModel.getCustomType().getValue() != null) {
                    if (!largeOption.getOption_value().equals(viewModel.getCustomType().getValue().getOption_value())) {//选择不同的时候再设值
                        viewModel.getCustomType().setValue(largeOption);
                    }
                } else {
                    viewModel.getCustomType().setValue(largeOption);
                }
                // Assumes a type is now set, which both branches above guarantee.
                tvCustomHint.setText(viewModel.getCustomType().getValue().getOption_name());
                switch (viewModel.getCustomType().getValue().getOption_value()) {
                    case "46301":
                        // Setting the price to its own text fires the price watcher, which now
                        // recomputes the profits that 46302 had fixed at "0".
                        edtHouseAffirmNumber.setText(edtHouseAffirmNumber.getText().toString());
                        // While entering or editing an order the coupon row depends on
                        // yzm_bind_status; in other statuses it depends on whether the record has
                        // a coupon.
                        if (status.contains("录入大定") || status.contains("修改大定")) {
                            //展示优惠券代码
                            if (largeInputBean.getYzm_bind_status() == 1) {//已经绑定
                                llCoupon.setVisibility(View.VISIBLE);
                                refreshCouponView(largeInputBean.getCoupon());
                            } else {
                                llCoupon.setVisibility(View.GONE);
                            }
                        } else {
                            // A record without a coupon hides both coupon cards.
                            if (largeInputBean.getCoupon() != null) {
                                refreshCouponView(largeInputBean.getCoupon());
                            } else {
                                llCoupon.setVisibility(View.GONE);
                                llQYCouponInfo.setVisibility(View.GONE);
                            }
                        }
                        tvCouponHint.setHint("请选择天猫好房商品券(非必填)");
                        etEstimateProfit.setEnabled(true);
                        etBeforeTax.setEnabled(true);
                        break;
                    case "46302":
                        // Choosing 46302 shows the coupon row, makes a coupon required through
                        // checkDD, and fixes both profit fields at "0".
                        llCoupon.setVisibility(View.VISIBLE);
                        tvCouponHint.setHint("请选择天猫好房商品券");
                        etEstimateProfit.setText("0");
                        etEstimateProfit.setEnabled(false);
                        etBeforeTax.setText("0");
                        etBeforeTax.setEnabled(false);
                        break;
                    default:
                }
                checkBtnEnter(false);
            }
        });
        // Sets the options and, below, preselects the current type; indexOf uses LargeOption
        // equality and a miss leaves the default selection.
        pickerView.setPicker(viewModel.getCustomTypeList());
        pickerView.setTitleText("");
        // The preselection happens only when a type is already chosen.
        if (viewModel.getCustomTypeList() != null && viewModel.getCustomType().getValue() != null) {
            int index = viewModel.getCustomTypeList().indexOf(viewModel.getCustomType().getValue());
            if (index >= 0)
                pickerView.setSelectOptions(index);
        }
        pickerView.show();
    }


    /**
     * Opens StandInfoInputFragment for the given action label, passing the fetched detail and the
     * label.
     */
    private void goToInputInfo(String btnString) {
        // Taps less than a second apart are ignored, so one tap cannot push two fragments.
        if (!TouchUtils.isFastClick1s())//防快速重复点击
            return;

        StandInfoInputFragment fragment = new StandInfoInputFragment();
        // The same Message is changed between the two setData calls, so the receiver must read obj
        // during each call rather than keep the Message.
        Message msg = new Message();
        msg.what = 0;
        msg.obj = largeInputBean;
        fragment.setData(msg);
        msg.what = 1;
        msg.obj = btnString;
        fragment.setData(msg);
        // The new fragment is added into R.id.framelayout on top of this one.
        FragmentUtils.addFragment(getFragmentManager(), fragment, R.id.framelayout, false, true);
    }

    /**
     * 换房申请
     */
    private void jump2ChangeHouse() {
        // Does nothing before the detail is loaded.
        if (largeInputBean == null) return;
        String report_status = largeInputBean.getReport_status();//获取状态
        // "业绩确认" goes to the sale exchange screen; the signing and order-approved statuses go to
        // the sign exchange screen; any other status does nothing.
        if ("业绩确认".equals(report_status)) {
            ArouterUtils.getInstance().builder("/app/activity_app_sale_exchange")
                    .withString("TRAN", String.valueOf(largeInputBean.getReport_id()))
                    .withString(Param.TRAN1, String.valueOf(largeInputBean.getReport_status()))
                    .navigation();
        } else if ("签约".equals(report_status)
                || TextUtils.equals("签约待审核", report_status)
                || TextUtils.equals("签约审核未通过", report_status)
                || TextUtils.equals("签约审核已通过", report_status)
                || TextUtils.equals("退房申请驳回", report_status)) {
            // Both screens receive the report id and the report status as strings.
            ArouterUtils.getInstance().builder("/app/activity_app_sign_exchange")
                    .withString("TRAN", String.valueOf(largeInputBean.getReport_id()))
                    .withString(Param.TRAN1, String.valueOf(largeInputBean.getReport_status()))
                    .navigation();
        } else if ("大定审核已通过".equals(report_status)) {
            // The order-approved status opens the same screen with the same extras as the signing
            // statuses.
            ArouterUtils.getInstance().builder("/app/activity_app_sign_exchange")
                    .withString("TRAN", String.valueOf(largeInputBean.getReport_id()))
                    .withString(Param.TRAN1, String.valueOf(largeInputBean.getReport_status()))
                    .navigation();
        }
    }

    /**
     * Pushes a fresh StandDetailsFragment in edit mode for the same report, e.g. with label
     * "修改大定".
     */
    private void goToModifyInfo(String btnText) {
        if (!TouchUtils.isFastClick1s()) return;
        StandDetailsFragment standDetailsFragment = new StandDetailsFragment();
        Message message = new Message();// 初始化报备数据
        message.what = 0;
        if (residenBean != null) {
            // The label is written into the shared residenBean, so the new fragment's
            // checkBtnString picks it up as its status; this fragment holds the same object and
            // sees the change too.
            residenBean.setBtn_string(btnText);
            message.obj = residenBean;
            standDetailsFragment.setData(message);
        }
        message.what = 1;
        message.obj = btnText;
        standDetailsFragment.setData(message);
        // The new fragment fetches the detail again through its own initData.
        FragmentUtils.addFragment(getFragmentManager(), standDetailsFragment, R.id.framelayout, false, true);//添加新的碎片
        getFragmentManager().beginTransaction().setMaxLifecycle(standDetailsFragment, Lifecycle.State.RESUMED);
    }

    /**
     * Switches between the typed house code (false) and the chosen house (true) and re-validates.
     */
    private void setHouseTabView(boolean isBx) {
        isClickBxTab = isBx;
        layoutHouseTab.setVisibility(View.VISIBLE);
        // checkDD reads these selected states to decide which house field is required.
        tvHouseBx.setSelected(isBx);
        tvHousePt.setSelected(!isBx);
        // Only one house input is visible at a time: the edit box for typed codes, the chooser row
        // for chosen houses.
        edtHouseNum.setVisibility(isBx ? View.GONE : View.VISIBLE);
        layoutHouseNum.setVisibility(isBx ? View.VISIBLE : View.GONE);
        checkBtnEnter(false);
    }

    /**
     * 弹出日期选择器对话框
     *
     * @param tv 回显控件
     */
    private void showDatePickDlg(final TextView tv) {
        // The dialog opens on today's date and cannot go later than now.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // DatePicker months are zero-based, and Calendar.set takes the same zero-based
                // month.
                calendar.set(year, month, dayOfMonth);
                Date date = calendar.getTime();
                // The chosen date is shown as "yyyy/MM/dd", the same format commitApi sends.
                tv.setText(ConvertUtils.formatTime(date, "yyyy/MM/dd"));
                checkBtnEnter(false);

                // Only while entering an order, picking the actual date can also fill an empty
                // deal date.
                if ("录入大定".equals(status)) {
                    // The auto-fill needs the actual-date field to be the one picked and the deal
                    // date to be empty, so it never replaces a deal date the user already set.
                    if (tvActualHouseDateChoose.getId() == tv.getId() && tvHouseDateChoose.getText().toString().isEmpty()) {
                        int closeYear = 0;
                        int closeMonth = 0;
                        // A null close year or month counts as 0, so any picked year counts as
                        // later.
                        if (largeInputBean.getClose_project_year() != null) {
                            closeYear = Integer.parseInt(largeInputBean.getClose_project_year());
                        }
                        if (largeInputBean.getClose_project_month() != null) {
                            closeMonth = Integer.parseInt(largeInputBean.getClose_project_month());
                        }

                        //是否晚于截止年月
                        boolean closeProjectDate = false;
                        // The picked month is converted to 1-based first; e.g. close month 6 in
                        // the same year: month index 6 gives 7 > 6 and counts as later, index 5
                        // does not.
                        if (year > closeYear || (year == closeYear && month + 1 > closeMonth)) {
                            closeProjectDate = true;
                        }
                        //是否晚于带看时间
                        long diff = DateUtils.compareToZeroHour(date, ConvertUtils.StrToDate(largeInputBean.getCustomer_takelook_time(), "yyyy-MM-dd"));
                        // Both conditions are needed: later than the close month, and a
                        // non-negative comparison result against the look time at day start.
                        if (closeProjectDate && diff >= 0) {
                            tvHouseDateChoose.setText(ConvertUtils.formatTime(date, "yyyy/MM/dd"));
                        }
                    }
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());//只有今天之前的日期
        datePickerDialog.show();
    }


    /**
     * @param isRefuse 拒绝
     */
    private void showApplyDialog(boolean isRefuse) {
        // Rejection shows an input box for the reason; approval shows only a confirmation.
        String title = isRefuse ? "带看驳回" : "带看通过";
        String msg = isRefuse ? "处理该带看申请驳回，请填写驳回原因：" : "处理该带看申请为已带看，请再次确认";
        new ApplyLookDialog(getContext(), new ApplyLookDialog.IDialog() {
            @Override
            public void onClickAlert(boolean isConfirm, String msg) {
                if (isConfirm) {
                    // 不同意的话带出 msg
                    reqRejectReason = msg;
                    commitApi();
                }
            }
        }).setSingle(true).setEdit(isRefuse).setTitle(title).setMessage(msg).show();
    }

    /**
     * 校验表单是否填写完整
     *
     * @return 校验是否通过
     */
    private boolean checkBtnEnter(boolean isShowHint) {
        // Without a status nothing can be submitted; the check families cover report invalidation,
        // look entry and review, and order entry, and every other status passes.
        if (TextUtils.isEmpty(status)) return false;
        boolean result = true;
        //基础校验
        if (status.equals("报备无效")) {// 报备无效
            result = checkBB(isShowHint);
        } else if (status.equals("录入带看") || status.equals("修改带看") || status.equals("带看申请中")) {// 录入带看
            result = checkDK(isShowHint);
        } else if (status.equals("录入大定") || status.equals("修改大定")) {// 录入大定
            result = checkDD(isShowHint);
        }
        // The button always stays enabled, and only its alpha signals failure, so a tap can still
        // run the check with hints.
        tvEnter.setEnabled(true);
        tvEnter.setAlpha(result ? 1.0f : 0.6f);

        return result;
    }

    // 校验不合格聚焦
    private void scroll2View(View view, boolean isShowHint) {
        // Scrolling happens only for the hint pass, so background re-validation never moves the
        // page.
        if (isShowHint == false) return;
        int[] position = new int[2];
        // Uses screen coordinates, so the offset already includes the current scroll and the
        // status bar.
        view.getLocationOnScreen(position);
        //滚动视图高度
        int out = scrollView.getMeasuredHeight();
        // Scrolls so the view lands about mid-screen; e.g. a view at y 1500 in a 1200px-high
        // scroll view scrolls by 900.
        scrollView.smoothScrollBy(0, position[1] - out / 2);
    }

    /**
     * 报备无效校验
     *
     * @return true通过 false不通过，还需用户输入
     */
    private boolean checkBB(boolean isShowHint) {

        // A report invalidation needs at least one image or some text.
        if (upVoucherList.size() == 0 && TextUtils.isEmpty(et_voucher.getText())) {
            if (isShowHint)
                ToastUtils.getInstance().show("请选择或填写验证凭证");
            scroll2View(rvVoucher, isShowHint);
            return false;
        }

        return true;
    }

    /**
     * 录入带看校验
     *
     * @return true通过 false不通过，还需用户输入
     */
    private boolean checkDK(boolean isShowHint) {
        // Checks in order: name, phone present, gender, 11-digit phone format, then at least one
        // look image; the first failure is the one reported.
        if (TextUtils.isEmpty(edtSignleName.getText().toString())) {
            if (isShowHint)
                ToastUtils.getInstance().show(edtSignleName.getHint().toString());
            scroll2View(edtSignleName, isShowHint);
            return false;
        }
        if (TextUtils.isEmpty(edtSignlePhone.getText().toString())) {
            if (isShowHint)
                ToastUtils.getInstance().show(edtSignlePhone.getHint().toString());
            scroll2View(edtSignlePhone, isShowHint);
            return false;
        }
        // Both buttons unchecked happens when the stored gender was neither "先生" nor "女士".
        if (!rbSexFemale.isChecked() && !rbSexMale.isChecked()) {
            if (isShowHint)
                ToastUtils.getInstance().show("请选择客户性别");
            scroll2View(rbSexFemale, isShowHint);
            return false;
        }
        // The empty-phone case is caught above, so this message covers format errors only.
        if (!PhoneFormatUtils.isPhone11(edtSignlePhone.getText().toString())) {
            if (isShowHint)

                ToastUtils.getInstance().show("请输入正确手机号");
            scroll2View(edtSignlePhone, isShowHint);
            return false;
        }


        // At least one look image is required even when the form fields are all valid.
        if (upLookList.size() == 0) {
            if (isShowHint) ToastUtils.getInstance().show("请选择带看单");
            scroll2View(rvLookForm, isShowHint);
            return false;
        }

        return true;
    }

    /**
     * 录入大定校验
     *
     * @return true通过 false不通过，还需用户输入
     */
    private boolean checkDD(boolean isShowHint) {

        // Order checks in order: look image, house number by tab, coupon for 46302, house type
        // when options exist, area, price, actual date, deal date, both profits, order-form image.
        if (upLookList.size() == 0) {
            if (isShowHint) ToastUtils.getInstance().show("请选择带看单");
            scroll2View(rvLookForm, isShowHint);
            return false;
        }


        // Is_bx2 1 means the two house tabs are offered, so the required field depends on which
        // tab is selected.
        boolean isLock = largeInputBean.getIs_bx2() == 1;

        // The chosen-house tab needs a picked house code.
        if (isLock && tvHouseBx.isSelected() && TextUtils.isEmpty(tvHouseNumChoose.getText().toString())) {
            if (isShowHint) ToastUtils.getInstance().show(tvHouseNumChoose.getHint().toString());
            scroll2View(tvHouseNumChoose, isShowHint);
            return false;
        }
        // The typed tab, or a record without tabs, needs a typed code.
        if ((isLock && tvHousePt.isSelected() && TextUtils.isEmpty(edtHouseNum.getText().toString()))
                || (!isLock && TextUtils.isEmpty(edtHouseNum.getText().toString()))) {
            if (isShowHint) ToastUtils.getInstance().show(edtHouseNum.getHint().toString());
            scroll2View(edtHouseNum, isShowHint);
            return false;
        }


        //该客户类型须选择优惠券
        if (viewModel.getCustomType().getValue() != null && viewModel.getCustomType().getValue().getOption_value().equals("46302")) {
            // Only customer type 46302 requires a coupon, using the coupon hint as the message.
            if (couponInfo == null) {
                if (isShowHint) ToastUtils.getInstance().show(tvCouponHint.getHint().toString());
                scroll2View(tvCouponHint, isShowHint);
                return false;
            }
        }

        // Any non-null option list, even an empty one, makes the house type required.
        if (largeInputBean.getOption() != null && TextUtils.isEmpty(tvHouseTypeChoose.getText())) {
            if (isShowHint) ToastUtils.getInstance().show(tvHouseTypeChoose.getHint().toString());
            scroll2View(tvHouseTypeChoose, isShowHint);
            return false;
        }

        // The remaining fields use their own hint text as the message.
        if (TextUtils.isEmpty(edtHouseArea.getText().toString())) {
            if (isShowHint)
                ToastUtils.getInstance().show(edtHouseArea.getHint().toString());
            scroll2View(edtHouseArea, isShowHint);
            return false;
        }
        if (TextUtils.isEmpty(edtHouseAffirmNumber.getText().toString())) {
            if (isShowHint)
                ToastUtils.getInstance().show(edtHouseAffirmNumber.getHint().toString());
            scroll2View(edtHouseAffirmNumber, isShowHint);
            return false;
        }
        if (TextUtils.isEmpty(tvActualHouseDateChoose.getText().toString())) {
            if (isShowHint)
                ToastUtils.getInstance().show(tvActualHouseDateChoose.getHint().toString());
            scroll2View(tvActualHouseDateChoose, isShowHint);
            return false;
        }

        // The deal date may already be filled from the detail or by the actual-date auto-fill.
        if (TextUtils.isEmpty(tvHouseDateChoose.getText().toString())) {
            if (isShowHint)
                ToastUtils.getInstance().show(tvHouseDateChoose.getHint().toString());
            scroll2View(tvHouseDateChoose, isShowHint);
            return false;
        }
        if (TextUtils.isEmpty(etEstimateProfit.getText().toString())) {
            if (isShowHint)
                ToastUtils.getInstance().show(etEstimateProfit.getHint().toString());
            scroll2View(etEstimateProfit, isShowHint);
            return false;
        }
        if (TextUtils.isEmpty(etBeforeTax.getText().toString())) {
            if (isShowHint)
                ToastUtils.getInstance().show(etBeforeTax.getHint().toString());
            scroll2View(etBeforeTax, isShowHint);
            return false;
        }

        // The order form picture is the last requirement.
        if (upFormList.size() == 0) {
            if (isShowHint) ToastUtils.getInstance().show("请选择大定单");
            scroll2View(rvLargeForm, isShowHint);
            return false;
        }
        return true;
    }


    // 1.上传中，负数.上传失败，0.其余情况
    private int checkImgUpLoad() {
        // Only the four upload helpers are polled, so contract grids do not block a submit.
        int result = 0;
        int voucher = helperVouc.isFinish();
        int look = helperLook.isFinish();
        int form = helperForm.isFinish();
        int car = helperCar.isFinish();
        // Any helper still uploading returns 1 and shows the toast; failure counts are ignored in
        // that case.
        if (voucher > 0 || look > 0 || form > 0 || car > 0) {
            result = 1;
            ToastUtils.getInstance().show("图片上传中...");
        } else {
            // Failures add up as negatives; e.g. 1 failed voucher and 2 failed forms give -3, and
            // the dialog reports 3 images.
            if (voucher < 0) {
                result += voucher;
            }
            if (look < 0) {
                result += look;
            }
            if (form < 0) {
                result += form;
            }
            if (car < 0) {
                result += car;
            }
        }
        // 0 means every image finished, and the caller submits directly.
        return result;
    }

    /**
     * Changes focusability only, so the text can still be set in code and its watchers still fire.
     */
    private void setEditEnable(EditText text, boolean enable) {
        text.setFocusable(enable);
        text.setFocusableInTouchMode(enable);
    }

    @Override
    public void onPickerClick(int position) {
        // Remaining picks are 8 minus the images already in the grid; e.g. 3 vouchers leave 5.
        int maxSize = 0;
        switch (type) {
            case "报备"://报备上传图片，最多8张
                // "报备" is the voucher grid; the other three cases follow the same rule for their
                // own lists.
                maxSize = 8 - upVoucherList.size();
                break;
            case "带看":
                maxSize = 8 - upLookList.size();
                break;
            case "大定":
                maxSize = 8 - upFormList.size();
                break;
            case "名片":
                maxSize = 8 - upCarList.size();
                break;
        }
        // The tapped row selects the source through takeWayList; an unmatched type passes 0 as the
        // limit.
        PictureSelecUtils.gallery(takeWayList.get(position), this, maxSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//图片
                // The chosen media go into the list for the current type, that adapter is
                // re-bound, and uploading starts for the whole list.
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (type.equals("报备")) {
                    // filtImage receives the existing list, the new picks and the category, so new
                    // items carry the type that onMessageEvent matches on.
                    ImageUtils.filtImage(upVoucherList, result, type);//过滤与选图
                    adapterVoucher.setList(upVoucherList);
                    // Upload progress for these items comes back through onMessageEvent.
                    helperVouc.upMultiImg(upVoucherList);
                } else if (type.equals("带看")) {
                    ImageUtils.filtImage(upLookList, result, type);//过滤与选图
                    adapterLook.setList(upLookList);
                    helperLook.upMultiImg(upLookList);
                } else if (type.equals("大定")) {
                    //上传大定
                    ImageUtils.filtImage(upFormList, result, type);//过滤与选图
                    adapterForm.setList(upFormList);
                    helperForm.upMultiImg(upFormList);
                } else if (type.equals("名片")) {
                    ImageUtils.filtImage(upCarList, result, type);//过滤与选图
                    adapterCar.setList(upCarList);
                    helperCar.upMultiImg(upCarList);
                }

            } else if (requestCode == 1) {
                // The chosen maintainer replaces the displayed text and is what commitApi sends
                // from now on.
                whrInfo = data.getParcelableExtra("TRAN");
                CommonUtils.setText(tvPerformance, whrInfo.getMaintainerName() + "/" + whrInfo.getCellphone());
                if (TextUtils.isEmpty(whrInfo.getNodeName())) {
                    CommonUtils.setText(tvPerformanceStore, whrInfo.getCenterName());
                } else {
                    CommonUtils.setText(tvPerformanceStore, whrInfo.getCenterName() + "/" + whrInfo.getNodeName());
                }
            } else if (requestCode == Param.REQUEST_CODE_SELECT_COUPON) { //天猫选票
                // The coupon comes back under "key_tmall_ticket"; refreshing shows it and the
                // check updates the button.
                couponInfo = data.getParcelableExtra("key_tmall_ticket");
                refreshCouponView(couponInfo);
                checkBtnEnter(false);
            }
        }
    }

    //上传监听回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageInfoBean event) {
        // Upload progress events: each is matched to a grid by category and list membership, that
        // cell is redrawn with the event as payload, and near completion the form is re-validated.
        if (event != null) {
            if (event.getType().equals("报备") && upVoucherList.contains(event)) {
                int index = upVoucherList.indexOf(event);
                // The event is passed as the payload, so the adapter can update the cell's
                // progress without rebinding everything.
                adapterVoucher.notifyItemChanged(index, event);
            } else if (event.getType().equals("带看") && upLookList.contains(event)) {
                int index = upLookList.indexOf(event);
                adapterLook.notifyItemChanged(index, event);
            } else if (event.getType().equals("大定") && upFormList.contains(event)) {
                int index = upFormList.indexOf(event);
                adapterForm.notifyItemChanged(index, event);
            } else if (event.getType().equals("名片") && upCarList.contains(event)) {
                int index = upCarList.indexOf(event);
                adapterCar.notifyItemChanged(index, event);
            }
            // Progress above 99.9 counts as done, so the form is re-checked once the image is in.
            if (event.getProgress() > 99.9f) {
                checkBtnEnter(false);
            }
        }
    }

    //添加带看客户
    public void onAddUserEvent(UserInforBean userInforBean) {
        // Adds a buyer or updates one already listed, then shows the add link unless two buyers
        // exist or the page is view-only.
        if (userInforBean != null) {
            // An equal buyer is replaced in place; if the new one has an empty name it is removed
            // instead.
            if (userList.contains(userInforBean)) {//编辑
                int index = userList.indexOf(userInforBean);
                // The index is read before removal so that the updated entry keeps its position.
                userList.remove(userInforBean);
                if (!TextUtils.isEmpty(userInforBean.getUser_name())) {
                    userList.add(index, userInforBean);
                }
                adapterUser.setList(userList);
            } else {//新增
                // New buyers are appended, so the first one added is the first sent by commitApi.
                userList.add(userInforBean);
                adapterUser.setList(userList);
            }
            // INVISIBLE keeps the link's space when it is hidden.
            int visibility = userList.size() == 2 || isOnlySee ? View.INVISIBLE : View.VISIBLE;
            tvAffirmAdd.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(tvAffirmAdd, visibility);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetLargeEvent(LargeSellBean event) {
        // Result of the house popup: sets the id that commitApi sends with the chosen-house tab,
        // and fills code, area and price.
        if (event != null) {
            // Only bxHouseId changes; bxHouseIdApi keeps the detail's house id for the next popup.
            bxHouseId = event.getHouse_id();
            tvHouseNumChoose.setText(event.getHouse_code());
            edtHouseArea.setText(event.getArea());
            // Writing the price fires its watcher, so the profits are recomputed for the chosen
            // house.
            edtHouseAffirmNumber.setText(event.getBase_total_money());
        }
    }

    /**
     * Maps "更多操作" and "查看详情" to "订单详情", e.g. a view-only page ends up titled "订单详情"; other titles
     * pass through.
     */
    private String changeTitleByStatus(String title) {
        return "更多操作".equals(title) || "查看详情".equals(title) ? "订单详情" : title;
    }

    /**
     * A pending look request goes through the approval dialog before committing; every other
     * status commits directly.
     */
    private void chooseApi() {
        // The dialog's confirm callback runs commitApi, so approval never bypasses it.
        if (status.equals("带看申请中")) {
            showApplyDialog(false);
        } else {
            commitApi();
        }
    }

    /**
     * Builds the request for the status family, checks the phone flag, adds the maintainer fields,
     * and sends it; on success it leaves this screen and asks lists and details to refresh.
     */
    private void commitApi() {
        String report_id = null;
        // Without residenBean the report id is null.
        if (residenBean != null) report_id = residenBean.getReport_id() + "";
        String sex;
        // Gender is "女士" whenever male is not checked; checkDK ensures one is checked for look
        // statuses.
        if (rbSexMale.isChecked()) {
            sex = "先生";
        } else {
            sex = "女士";
        }
        // Statuses outside the three families leave basic null and the phone flag false, so only
        // the format toast appears and nothing is sent.
        LargeReq.Basic basic = null;
        boolean isPhoneFlagOk = false;//手机号码验证通过标志
        // Report statuses: fin_status 1 for "报备有效" and 0 for "报备无效", with the text voucher added
        // only for invalidation.
        if (status.equals("报备有效") || status.equals("报备无效")) {
            LargeReq.Bb bb = new LargeReq.Bb();
            bb.setReport_id(report_id);
            // update_status is always 0 for report decisions.
            bb.setFin_status(status.equals("报备有效") ? 1 : 0);
            bb.setUpdate_status(0);
            bb.setNow_status(largeInputBean.getReport_status());
            bb.setPic(TransformBeanHelper.transPicReq(upVoucherPics, upVoucherList));
            if (status.equals("报备无效")) {
                bb.setReport_doc(et_voucher.getText().toString().trim());
            }
            // Report decisions carry no phone, so the phone flag passes.
            isPhoneFlagOk = true;
            basic = bb;
        } else if (status.equals("录入带看") || status.equals("修改带看") || status.equals("带看申请中") || status.equals("带看驳回")) {
            // Look requests send the confirmed customer fields and the voucher and look images
            // together.
            LargeReq.Dk dk = new LargeReq.Dk();
            dk.setReport_id(report_id);
            // New and rejected look entries are sent with update_status 0, edits with 1; a pending
            // request is forced to 0 below.
            dk.setUpdate_status(status.equals("录入带看") || status.equals("带看驳回") ? 0 : 1);
            dk.setNow_status(largeInputBean.getReport_status());
            dk.setConfirm_customer_name(edtSignleName.getText().toString());
            dk.setConfirm_customer_mobile(edtSignlePhone.getText().toString());
            dk.setConfirm_customer_idcard(edtSignleNumber.getText().toString());
            dk.setConfirm_customer_gender(sex);
            // The voucher and look pictures are merged into one list, each built from its Pic and
            // ImageInfoBean pair.
            List<LargeReq.Pic> picList = new ArrayList<>();
            picList.addAll(TransformBeanHelper.transPicReq(upVoucherPics, upVoucherList));
            picList.addAll(TransformBeanHelper.transPicReq(upLookPics, upLookList));
            dk.setPic(picList);
            // For a pending request, an empty reason approves (fin_status 1) and a non-empty one
            // rejects with that reason.
            if (status.equals("带看申请中")) {
                dk.setFin_status(TextUtils.isEmpty(reqRejectReason) ? 1 : 0);
                dk.setReject_takelook_reason(reqRejectReason);
                dk.setUpdate_status(0);
            }
            // The phone flag comes from PhoneFormatUtils.isPhoneStart on the entered mobile.
            isPhoneFlagOk = PhoneFormatUtils.isPhoneStart(dk.getConfirm_customer_mobile());
            basic = dk;
        } else if (status.equals("录入大定") || status.equals("修改大定")) {
            // Order requests: update_status 0 for entry and 1 for edit, up to two buyers, amounts,
            // dates, house, customer type, coupon, pictures and property kind.
            LargeReq.Dd dd = new LargeReq.Dd();
            dd.setReport_id(report_id);
            dd.setUpdate_status(status.equals("录入大定") ? 0 : 1);
            dd.setNow_status(largeInputBean.getReport_status());
            // With no buyers the phone flag stays false, so an order with no buyer is never sent.
            if (userList.size() > 0) {
                dd.setConfirm_customer_name(userList.get(0).getUser_name());
                dd.setConfirm_customer_mobile(userList.get(0).getMobile());
                dd.setConfirm_customer_idcard(userList.get(0).getIdentity());
                dd.setConfirm_customer_gender(userList.get(0).getGender());
                isPhoneFlagOk = PhoneFormatUtils.isPhoneStart(dd.getConfirm_customer_mobile());
            }
            // A second buyer must also pass the phone check.
            if (userList.size() > 1) {
                dd.setConfirm_customer_name2(userList.get(1).getUser_name());
                dd.setConfirm_customer_mobile2(userList.get(1).getMobile());
                dd.setConfirm_customer_idcard2(userList.get(1).getIdentity());
                dd.setConfirm_customer_gender2(userList.get(1).getGender());
                isPhoneFlagOk = isPhoneFlagOk && PhoneFormatUtils.isPhoneStart(dd.getConfirm_customer_mobile2());
            }

            // Dates are sent as shown, in "yyyy/MM/dd".
            dd.setOrder_area(edtHouseArea.getText().toString());
            dd.setOrder_total_price(edtHouseAffirmNumber.getText().toString());
            dd.setOrder_date(tvHouseDateChoose.getText().toString());
            dd.setOrder_actual_date(tvActualHouseDateChoose.getText().toString());
            dd.setMsRoughAmt(etEstimateProfit.getText().toString());
            dd.setJsRoughAmt(etBeforeTax.getText().toString());
            // The chosen-house tab sends the picked code and bxHouseId; the typed tab sends the
            // typed code and house id 0.
            String houseNum = isClickBxTab ? tvHouseNumChoose.getText().toString().trim() : edtHouseNum.getText().toString().trim();
            dd.setBuilding_house_code(houseNum);
            dd.setHouse_id(isClickBxTab ? bxHouseId : 0);

            if (viewModel.getCustomType().getValue() != null) {
                // The option value is converted to Integer, e.g. "46301" becomes 46301; a
                // non-numeric value would throw NumberFormatException.
                dd.setCustomer_type(Integer.valueOf(viewModel.getCustomType().getValue().getOption_value()));
            }

            // A coupon without an order number is not sent.
            if (couponInfo != null && couponInfo.getOrder_sn() != null) {
                dd.setYzm_order_sn(couponInfo.getOrder_sn());
            }

            // All four upload categories are merged; the contract categories are not part of the
            // order request.
            List<LargeReq.Pic> picList = new ArrayList<>();
            picList.addAll(TransformBeanHelper.transPicReq(upVoucherPics, upVoucherList));
            picList.addAll(TransformBeanHelper.transPicReq(upLookPics, upLookList));
            picList.addAll(TransformBeanHelper.transPicReq(upFormPics, upFormList));
            picList.addAll(TransformBeanHelper.transPicReq(upCarPics, upCarList));
            dd.setPic(picList);

            // -1 passes the size test, so the fetched property kind is sent unless a popup choice
            // replaced it.
            if (largeInputBean.getOption() != null && curWyType < largeInputBean.getOption().size()) {
                String wyName = largeInputBean.getProperty_kind();
                String wyCode = largeInputBean.getProperty_kind_code();
                // A popup choice sends that option's name and code.
                if (curWyType > -1) {
                    wyName = largeInputBean.getOption().get(curWyType).getOption_name();
                    wyCode = largeInputBean.getOption().get(curWyType).getOption_value();
                }
                dd.setProperty_kind(wyName);
                dd.setProperty_kind_code(wyCode);
            }
            basic = dd;
        }

        // A failed phone check sends nothing and only shows the toast.
        if (!isPhoneFlagOk) {
            ToastUtils.getInstance().show("手机格式错误");
        } else {
            // A maintainer picked on this screen overrides the detail's maintainer for every whr
            // field.
            if (whrInfo != null) {
                basic.setWhr_center_id(whrInfo.getCenterId());
                basic.setWhr_center_name(whrInfo.getCenterName());
                basic.setWhr_city_no(whrInfo.getCityNo());
                basic.setWhr_code(whrInfo.getMaintainer());
                basic.setWhr_name(whrInfo.getMaintainerName());
                basic.setWhr_node_id(whrInfo.getNodeId());
                basic.setWhr_node_name(whrInfo.getNodeName());
            } else {
                basic.setWhr_center_id(largeInputBean.getWhr_center_id());
                basic.setWhr_center_name(largeInputBean.getWhr_center_name());
                basic.setWhr_city_no(largeInputBean.getWhr_city_no());
                basic.setWhr_code(largeInputBean.getWhr_code());
                basic.setWhr_name(largeInputBean.getWhr_name());
                basic.setWhr_node_id(largeInputBean.getWhr_node_id());
                basic.setWhr_node_name(largeInputBean.getWhr_node_name());
            }
            // Sends the built request; success and failure are handled below.
            AppHttpFactory.operateReport(basic).subscribe(new NetObserver<Boolean>(this) {
                @Override
                public void doOnSuccess(Boolean data) {
                    super.doOnSuccess(data);
                    ToastUtils.getInstance().show("提交成功");
                    // With the back alert flag, success also opens MainActivity with TRAN 1 and
                    // posts a sticky switch event with tag 1.
                    if (isShowBackAlert) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("TRAN", 1);
                        startActivity(intent);
                        Event.EventSwitchTag eventSwitchTag = new Event.EventSwitchTag();
                        eventSwitchTag.setTag(1);
                        BusFactory.getBus().postSticky(eventSwitchTag);
                    }
                    // onBackClick runs before the refresh events, so this instance has already
                    // cleared residenBean when "refresh_zc_details" arrives.
                    onBackClick();
                    //刷新列表
                    BusFactory.getBus().post(new EventBean("refresh_zclist", ""));
                    //刷新详情
                    BusFactory.getBus().post(new EventBean("refresh_zc_details", ""));
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Error code 90 shows the server message, and confirming scrolls to the house
                    // number and opens the keyboard there.
                    if (ExceptionEngine.handleExceptionCode(e) == 90) {
                        new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                            @Override
                            public void onClickReportAlert(boolean isLeft) {
                                // Only a true callback moves focus to the house number field.
                                if (isLeft) {
                                    scroll2View(edtHouseNum, true);
                                    showSoftKeyboard(edtHouseNum);
                                }
                            }
                        }).setTitle(ExceptionEngine.handleException(e).toString()).setSingle(true).setPositive("我知道了").show();
                    } else if (ExceptionEngine.handleExceptionCode(e) == 100) {//天猫卡券被使用
                        // Code 100 shows the coupon-used dialog only while entering or editing an
                        // order; in other statuses this path shows no further message.
                        if (status.equals("录入大定") || status.equals("修改大定")) {
                            new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                                @Override
                                public void onClickReportAlert(boolean isLeft) {
                                }
                            }).setTitle("天猫好房商品券已被使用").setMessage("请删除或重新选择").setSingle(true).setPositive("我知道了").show();
                        }
                    } else {
                        // Other errors show their message as a toast.
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Puts the cursor at the end, focuses the field, and asks the window to keep the soft keyboard
     * visible.
     */
    private void showSoftKeyboard(EditText etDoc) {
        etDoc.setSelection(etDoc.getText().length());
        etDoc.setFocusable(true);
        etDoc.requestFocus();
        // The window's soft input mode stays set after this call, so later focus changes can still
        // show the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Saves only residenBean; onCreateView restores it, and the rest is fetched again in initData.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without residenBean nothing is saved, and a recreated fragment has no report to show.
        if (residenBean != null) {
            outState.putParcelable("ResidenBean", residenBean);
        }
    }

    /**
     * Unbinding releases the view references; later callbacks must not touch the bound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
