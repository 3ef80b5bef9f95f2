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

/**
 * This fragment is its own back-click listener and picker callback, so back clicks and picker
 * results arrive here rather than in a separate handler.
 */
public class StandDetailsFragment extends ModuleBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {

    /**
     * These labels are compile-time String constants. Classes that read them get the text inlined
     * when compiled, so changing one needs those classes rebuilt. Compare them with equals, not
     * ==, when the text comes from elsewhere.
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
     * Picker popup whose selections come back through this fragment's ICallBack methods. It starts
     * null until created.
     */
    private PickerPopView popView;

    LargeInputBean largeInputBean;
    com.fy.yft.mode.StandDetailViewModel viewModel;
    Unbinder unbinder;

    private String status;
    private String reqRejectReason;
    /**
     * colorBg and textColor have no initializer, so they read 0 until assigned.
     */
    private int colorBg;
    private int textColor;
    /**
     * Starts false until set.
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
    /**
     * Declared as ViewGroup rather than a concrete layout, so the layout may use any container for
     * this id without a cast failure on binding. The same holds for the View and ViewGroup fields
     * below.
     */
    @BindView(R.id.ll_alert)
    ViewGroup llAlert;
    @BindView(R.id.img_alert)
    ImageView imgAlert;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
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
     * Not a bound view despite sitting among them. It has no initializer, so it is null until
     * assigned, and reads before that must allow for null.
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
    LinearLayout llCoupon;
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
     * Not bound; the coupon views around it are separate from this data. It starts null until
     * assigned.
     */
    private TmallHouseTicketBean couponInfo;

    /**
     * These views mirror the coupon views above field for field: order id, title, name, money,
     * mode and time. Keep the two sets in step if both are to show the same fields.
     */
    @BindView(R.id.ll_qy_coupon_info)
    LinearLayout llQYCouponInfo;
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
    private GridImageUpAdapter adapterLook;// 上传带看单
    private GridImageUpAdapter adapterForm;// 上传大定合同表
    /**
     * Only the Voucher, Look, Form and Car categories have an upload helper field of their own.
     * The contract and additional categories have adapters but no helper here.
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
    private GridImageUpAdapter adapterContractHouse;// 上传房产证
    private GridImageUpAdapter adapterContractUser;
    private GridImageUpAdapter adapterContractSign;//  签切结书
    private GridImageUpAdapter adapterContractPay;//  付款凭证
    private GridImageUpAdapter adapterContractOther;// 其他证件
    private GridImageUpAdapter adapterContractReturn;// 退房

    private GridImageUpAdapter adapterLargeSetAdditional;//  大定补充资料
    private GridImageUpAdapter adapterSignAdditional;//  签约补充资料
    private LargeUserAdapter adapterUser;

    /**
     * Reads 0 until assigned, so any layout math done before then works with a zero height.
     */
    private int pagerHeight;

    // 大定提交上传资料
    private List<LargeReq.Pic> upVoucherPics = new ArrayList<>();
    private List<LargeReq.Pic> upLookPics = new ArrayList<>();
    private List<LargeReq.Pic> upFormPics = new ArrayList<>();
    private List<LargeReq.Pic> upCarPics = new ArrayList<>();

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
     * Starts null until an agent is assigned.
     */
    private AppPerformanceSearchBean whrInfo;//当前经纪人

    //数据集合
    private List<ImageInfoBean> upVoucherList = new ArrayList<>();
    private List<ImageInfoBean> upLookList = new ArrayList<>();
    private List<ImageInfoBean> upFormList = new ArrayList<>();
    private List<ImageInfoBean> upCarList = new ArrayList<>();
    private List<ImageInfoBean> upContractUserList = new ArrayList<>();
    private List<ImageInfoBean> upContractHouseList = new ArrayList<>();
    private List<ImageInfoBean> upContractSignList = new ArrayList<>();
    private List<ImageInfoBean> upContractPayList = new ArrayList<>();
    private List<ImageInfoBean> upContractOtherList = new ArrayList<>();
    private List<ImageInfoBean> upContractReturnList = new ArrayList<>();
    private List<ImageInfoBean> upLargeSetAdditionalList = new ArrayList<>();
    private List<ImageInfoBean> upSignAdditionalList = new ArrayList<>();


}
