/*
 * Presents an input form whose visible sections depend on a status string passed in before
 * initialisation: return of deposit or house, supplementary documents, or signing with one of
 * three upload groups. setData stores the detail bean and status, initData builds the
 * StandInfoInputViewModel and fills the form through resetLayoutView, and initListener wires
 * LiveData observers, text watchers and scroll colouring. Thirteen picture sections each pair a
 * grid adapter, an ImgUpLoadHelper and two parallel lists, and the shared type field records which
 * section opened the picker so that results and upload-progress events are routed back to it.
 * Submission checks upload state, validates the fields and sends one of three request beans.
 */
package com.fy.yft.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fy.androidlibrary.control.ScrollPercentChangeListener;
import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.permission.Permission;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.androidlibrary.widget.recycle.utils.XAdapterDataObserver;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeOption;
import com.fy.yft.entiy.LargeReq;
import com.fy.yft.entiy.LargeSellBean;
import com.fy.yft.entiy.TmallHouseTicketBean;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.mode.StandInfoInputViewModel;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.activity.TmallHouseTicketActivity;
import com.fy.yft.ui.adapter.FullyGridLayoutManager;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.adapter.LargeUserAdapter;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.LargeAddUserPopView;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.EditTextUtil;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.ImageUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.NullOrEmptyHelper;
import com.fy.yft.utils.PhoneFormatUtils;
import com.fy.yft.utils.PickerDialogUtils;
import com.fy.yft.utils.PictureSelecUtils;
import com.fy.yft.utils.helper.ImgUpLoadHelper;
import com.fy.yft.utils.helper.TransformBeanHelper;
import com.githang.statusbar.StatusBarCompat;
import com.githang.statusbar.StatusBarTools;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签约、退定退房、补充资料 录入
 */
public class StandInfoInputFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack, ScrollPercentChangeListener {

    /**
     * Section tags. The one stored in type decides which list a picker result or progress event
     * belongs to, and the same tag is given to TransformBeanHelper and ImageUtils.filtImage when
     * images are created, so that incoming ImageInfoBean events can be matched by getType().
     */
    public final static String TYPE_CX = "成销件";
    public final static String TYPE_BB = "报备";
    public final static String TYPE_DD = "大定";
    public final static String TYPE_FY = "房源信息页";
    public final static String TYPE_KH = "客户信息页";
    public final static String TYPE_SF = "双方签字页";
    public final static String TYPE_DK = "带看";
    public final static String TYPE_JS = "结算件";
    public final static String TYPE_FK = "付款发票";
    public final static String TYPE_QT = "其他";
    public final static String TYPE_TD = "退定退房资料";
    public final static String TYPE_DDBC = "大定补充资料";
    public final static String TYPE_QYBC = "签约补充资料";
    public final static String TYPE_HK = "回款凭证";
    public final static String TYPE_MP = "名片";
    public final static String TYPE_WQ = "网签信息摘要";
    public final static String TYPE_DTQT = "后置节点倒推-其他";
    public final static String TYPE_WQQT = "网签信息摘要-其他";
    /**
     * Views injected by ButterKnife.bind in initView. They are usable only until unbinder.unbind()
     * runs in onDestroyView, which is why setTopViewColor checks toolbar for null before touching
     * it.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_img_left)
    ColorImageView toolbarImgLeft;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;

    @BindView(R.id.ll_upload_1)
    LinearLayout llUpload1;
    @BindView(R.id.ll_upload_2)
    LinearLayout llUpload2;
    @BindView(R.id.ll_upload_3)
    LinearLayout llUpload3;
    @BindView(R.id.layout_sign_additional)
    LinearLayout layoutSignAdditional;
    @BindView(R.id.rv_sign_additional)
    RecyclerView rvSignAdditional;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.layout_contract)
    LinearLayout layoutContract;
    @BindView(R.id.rv_contract)
    RecyclerView rvContract;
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
    @BindView(R.id.rv_net_other)
    RecyclerView rvNetOther;
    @BindView(R.id.rv_sales_sign)
    RecyclerView rvSalesSign;
    @BindView(R.id.rv_settlement_sign)
    RecyclerView rvSettlementSign;
    @BindView(R.id.rv_receive_sign)
    RecyclerView rvReceiveSign;
    @BindView(R.id.rv_dt_other_sign)
    RecyclerView rvDtOtherSign;
    @BindView(R.id.layout_affirm)
    RelativeLayout layoutAffirm;
    @BindView(R.id.rv_affirm)
    RecyclerView rvAffirm;
    @BindView(R.id.tv_affirm_add)
    TextView tvAffirmAdd;
    @BindView(R.id.tv_affirm_hint)
    TextView tvAffirmHint;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_head_phone)
    TextView tvHeadPhone;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_time)
    TextView tvHeadTime;
    @BindView(R.id.tv_head_hint)
    TextView tvHeadHint;
    @BindView(R.id.tv_head_assert)
    TextView tvHeadAssert;
    @BindView(R.id.tv_head_assert_hint)
    TextView tvHeadAssertHint;
    @BindView(R.id.tv_contract_return_date)
    TextView tvContractReturnDate;
    @BindView(R.id.img_contract_return_date_hint)
    ImageView imgContractReturnDateHint;
    @BindView(R.id.layout_contract_return_date)
    LinearLayout layoutContractReturnDate;
    @BindView(R.id.tv_contract_return_date_hint)
    TextView tvContractReturnDateHint;
    @BindView(R.id.tv_contract_return_reason)
    TextView tvContractReturnReason;
    @BindView(R.id.edt_contract_return_reason)
    EditText edtContractReturnReason;
    @BindView(R.id.layout_contract_return_reason)
    LinearLayout layoutContractReturnReason;
    @BindView(R.id.tv_contract_return_reason_hint)
    TextView tvContractReturnReasonHint;
    @BindView(R.id.layout_contract_return_info)
    LinearLayout layoutContractReturnInfo;
    @BindView(R.id.tv_contract_return_info_hint)
    TextView tvContractReturnInfoHint;
    @BindView(R.id.rv_contract_return_info)
    RecyclerView rvContractReturnInfo;
    @BindView(R.id.layout_contract_return_type)
    LinearLayout llContractReturnType;
    @BindView(R.id.tv_contract_return_type)
    TextView tvContractReturnType;
    @BindView(R.id.tv_contract_return_type_hint)
    TextView tvContractReturnTypeHint;
    @BindView(R.id.layout_custom_head)
    RelativeLayout layoutHead;
    @BindView(R.id.tv_head_time_hint)
    TextView tvHeadTimeHint;
    @BindView(R.id.layout_large_contract_date)
    LinearLayout layoutLargeContractDate;
    @BindView(R.id.tv_large_contract_date)
    TextView tvLargeContractDate;
    @BindView(R.id.img_large_contract_date)
    ImageView imgLargeContractDate;
    @BindView(R.id.layout_large_contract)
    LinearLayout layoutLargeContract;
    @BindView(R.id.layout_large_contract_info)
    LinearLayout layoutLargeContractInfo;
    @BindView(R.id.edt_large_contract_area)
    EditText edtLargeContractArea;
    @BindView(R.id.layout_large_contract_area)
    LinearLayout layoutLargeContractArea;
    @BindView(R.id.view_large_contract_area)
    View viewLargeContractArea;
    @BindView(R.id.edt_large_contract_price)
    EditText edtLargeContractPrice;
    @BindView(R.id.layout_large_contract_price)
    LinearLayout layoutLargeContractPrice;
    @BindView(R.id.view_large_contract_price)
    View viewLargeContractPrice;
    @BindView(R.id.layout_pay_sign)
    LinearLayout layoutPaySign;
    @BindView(R.id.rv_pay_sign)
    RecyclerView rvPaySign;
    @BindView(R.id.layout_contract_enter)
    LinearLayout layoutLargeContractEnter;
    @BindView(R.id.tv_contract_enter_date)
    TextView tvLargeContractEnter;
    @BindView(R.id.tv_large_contract_date_hint)
    TextView tvLargeContractDateHint;
    @BindView(R.id.tv_contract_pay_hint)
    TextView tvContractPayHint;
    @BindView(R.id.tv_pay_sign_hint)
    TextView tvPaySignHint;
    @BindView(R.id.tv_contract_hint)
    TextView tvContractHint;
    @BindView(R.id.tv_contract_other_hint)
    TextView tvContractOtherHint;
    @BindView(R.id.tv_contract_sign_hint)
    TextView tvContractSignHint;
    @BindView(R.id.tv_sign_additional_hint)
    TextView tvSignAdditionalHint;
    @BindView(R.id.ll_sign_info_hint)
    LinearLayout llSignInfoHint;
    @BindView(R.id.nested_scroll)
    XNestedScrollView scrollView;
    @BindView(R.id.layout_large_contract_house_tab)
    RadioGroup layoutLargeContractHouseTab;
    @BindView(R.id.rb_large_contract_house_bx)
    RadioButton rb_large_contract_house_bx;
    @BindView(R.id.rb_large_contract_house_pt)
    RadioButton rb_large_contract_house_pt;
    @BindView(R.id.et_qy_house_code)
    EditText et_qy_house_code;
    @BindView(R.id.img_qy_house_code)
    ImageView img_qy_house_code;
    @BindView(R.id.tv_sign_info_hint)
    TextView tvSignInfoHint;
    @BindView(R.id.tv_contract_house_hint)
    TextView tvContractHouseHint;
    @BindView(R.id.view_other_company_divide)
    View viewOtherCompanyDivide;
    @BindView(R.id.ll_basic_info_content)
    ViewGroup ll_basic_info_content;
    @BindView(R.id.ll_qy_house_code)
    ViewGroup ll_qy_house_code;
    @BindView(R.id.layout_custom_area)
    LinearLayout layoutCustomArea;
    @BindView(R.id.tv_sign_custom_type)
    TextView tvSignCustomType;
    @BindView(R.id.tv_coupon_hint)
    TextView tvCouponHint;
    @BindView(R.id.layout_contract_other)
    LinearLayout layoutContractOther;
    @BindView(R.id.rv_contract_other)
    RecyclerView rvContractOther;
    @BindView(R.id.layout_upload)
    LinearLayout layoutUpload;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_coupon_hint)
    LinearLayout llCouponHint;
    @BindView(R.id.ll_coupon_info)
    LinearLayout llCouponInfo;
    @BindView(R.id.btn_coupon_delete)
    TextView btnCouponDelete;
    @BindView(R.id.btn_coupon_select)
    TextView btnCouponSelect;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_coupon_order_id)
    TextView tvCouponOrderId;
    @BindView(R.id.tv_coupon_mode)
    TextView tvCouponMode;
    @BindView(R.id.tv_coupon_time)
    TextView tvCouponTime;
    /**
     * Detail of the record being edited, delivered by setData with what 0. Nearly every method
     * reads it, and onBackClick sets it to null, so late callbacks such as the reason TextWatcher
     * check it before writing.
     */
    LargeInputBean largeInputBean;
    /**
     * Status label from setData with what 1, shown as the toolbar title. It is tested both with
     * status.contains(...) and with literal.contains(status). For example, "退定退房".contains("退房")
     * is true, so the statuses "退定" and "退房" both take the return-form branches.
     */
    private String status;
    /**
     * Adapter for the confirmed-customer list. It is built on the same list instance that
     * viewModel.getUserList() holds, so adding to that list changes what it shows once it is
     * notified.
     */
    private LargeUserAdapter adapterUser;
    /**
     * One grid adapter per upload section. Each is bound to the matching ImageInfoBean list below
     * and is created in initAdapterContract.
     */
    private GridImageUpAdapter adapterLargeSetAdditional, adapterContractUser, adapterContractPay, adapterContractHouse,
            adapterContractSign, adapterContractOther, adapterContractReturn, adapterNet, adapterNetOther, adapterSales,
            adapterSettlement, adapterReceive, adapterDtOther;
    /**
     * One upload helper per section, created in initAdapterContract. clearAll and checkImgUpLoad
     * null-check every helper because none exists when resetLayoutView returned early on a null
     * bean.
     */
    private ImgUpLoadHelper helperLargeSetAdditional, helperContractUser, helperContractPay, helperContractHouse,
            helperContractSign, helperContractOther, helperContractReturn, helperNet, helperNetOther, helperSales,
            helperSettlement, helperReceive, helperDtOther;
    /**
     * Request-side picture entries for each section, filled from the saved detail by
     * transStandDetailsPic. They are always used together with the ImageInfoBean list of the same
     * section, for example when both go to transPicReqByNew.
     */
    private List<LargeReq.Pic> upContractUserPics = new ArrayList<>(), upContractHousePics = new ArrayList<>(),
            upContractSignPics = new ArrayList<>(), upContractPayPics = new ArrayList<>(), upContractOtherPics = new ArrayList<>(),
            upContractReturnPics = new ArrayList<>(), upLargeSetAdditionalPics = new ArrayList<>(), upNetPics = new ArrayList<>(),
            upNetOtherPics = new ArrayList<>(), upSalesPics = new ArrayList<>(), upSettlementPics = new ArrayList<>(),
            upReceivePics = new ArrayList<>(), upDtOtherPics = new ArrayList<>();
    /**
     * Display and upload lists for each section. Each adapter holds the same instance, so clearing
     * or filling one of these lists changes its grid after a notify call.
     */
    private List<ImageInfoBean> upContractUserList = new ArrayList<>(), upContractHouseList = new ArrayList<>(),
            upContractSignList = new ArrayList<>(), upContractPayList = new ArrayList<>(), upContractOtherList = new ArrayList<>(),
            upContractReturnList = new ArrayList<>(), upLargeSetAdditionalList = new ArrayList<>(), upNetList = new ArrayList<>(),
            upNetOtherList = new ArrayList<>(), upSalesList = new ArrayList<>(), upSettlementList = new ArrayList<>(),
            upReceiveList = new ArrayList<>(), upDtOtherList = new ArrayList<>();
    /**
     * Chooser popup created with this as its ICallBack. The index of the choice comes back through
     * onPickerClick.
     */
    PickerPopView popView;
    Unbinder unbinder;
    private StandInfoInputViewModel viewModel;
    /**
     * Height of layoutHead, measured in the post() callback of initListener and used to compute
     * the scroll point at which the toolbar colour changes.
     */
    private int pagerHeight;
    /**
     * Tag of the section whose add button was tapped last. onPickerClick and onActivityResult read
     * it to choose a list. It starts as "", which matches none of the equals chains.
     */
    private String type = "";
    /**
     * Entries offered by popView. initAdapterContract appends camera first and album second, and
     * onPickerClick passes the entry at the chosen index to PictureSelecUtils.gallery.
     */
    List<String> takeWayList = new ArrayList<>();
    /**
     * Selected coupon, set by refreshCouponView and by the coupon activity result.
     * commitContractApi reads it for the order number and for the rule that customer type "46302"
     * needs a coupon.
     */
    private TmallHouseTicketBean couponInfo;

    /**
     * Inflates the layout without a parent and binds the annotated fields. The Unbinder is kept so
     * that onDestroyView can release the bindings.
     */
    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_stand_info_input, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Must run before initData, because initData reads largeInputBean and status straight away. A
     * Message with what 0 carries the detail bean and what 1 the status string. Other what values
     * and non-Message objects are ignored, and a payload of another type throws ClassCastException
     * at the cast.
     */
    public void setData(Object obj) {
        if (obj instanceof Message) {
            Message msg = (Message) obj;
            switch (msg.what) {
                case 0:
                    //详情
                    largeInputBean = (LargeInputBean) msg.obj;
                    break;
                case 1:
                    //状态
                    status = (String) msg.obj;
                    break;
            }
        }
    }

    /**
     * The ViewModel must exist before resetLayoutView, which adds confirm users to its list and
     * sets the upload type. adapterUser is created afterwards on that same list instance.
     * initListener dereferences both viewModel and adapterUser, so it relies on this method having
     * run first.
     */
    @Override
    protected void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(StandInfoInputViewModel.class);
        // Starts with a fully transparent toolbar and the light content colour.
        // onScrollPercentChange later blends towards opaque colours as the page scrolls.
        setTopViewColor(0, getResources().getColor(R.color.color_of_e5_ffffff));
        toolbarTvCenter.setText(status);
        resetLayoutView(largeInputBean);
        viewModel.setDetailInfo(largeInputBean);
        // Pushing the status into LiveData lets the status observer in initListener configure the
        // house-code row and the option lists once it is registered.
        viewModel.getStatus().setValue(status);
        rvAffirm.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterUser = new LargeUserAdapter(getContext(), viewModel.getUserList().getValue());
        adapterUser.setCanChangePhone(false);
        adapterUser.setCanChangeName(false);
        rvAffirm.setAdapter(adapterUser);
    }

    /**
     * Makes the layout extend under the status bar, then paints both the status bar and toolbar
     * with color and the back icon and title with contentColor. Scroll callbacks can arrive after
     * the views are unbound, so the toolbar part is skipped when toolbar is null.
     */
    private void setTopViewColor(int color, int contentColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        //沉浸式
        StatusBarCompat.setStatusBarColor(getActivity(), color, true);
        if (toolbar == null) {
            return;
        }
        toolbar.setBackgroundColor(color);
        toolbarImgLeft.setCurrentColor(contentColor);
        toolbarTvCenter.setTextColor(contentColor);
    }

    /**
     * Fills every section from the saved detail, then builds the header, the info rows, the
     * confirm-user list, the coupon card and the default upload type. With a null bean it returns
     * before initAdapterContract, leaving adapters and helpers null.
     */
    private void resetLayoutView(LargeInputBean inputBean) {
        if (inputBean == null) {
            return;
        }
        // Each call converts the saved pictures of one section into its pair of lists and tags
        // them with the section constant, so progress events for these pictures are later routed
        // to the same grid.
        TransformBeanHelper.transStandDetailsPic(inputBean.getSign_customer_pic(), TYPE_KH, upContractUserPics, upContractUserList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getSign_house_pic(), TYPE_FY, upContractHousePics, upContractHouseList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getSign_contract_pic(), TYPE_SF, upContractSignPics, upContractSignList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getSign_payment_pic(), TYPE_FK, upContractPayPics, upContractPayList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getSign_other_pic(), TYPE_QT, upContractOtherPics, upContractOtherList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getBack_pic(), TYPE_TD, upContractReturnPics, upContractReturnList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getWq_info_pic(), TYPE_WQ, upNetPics, upNetList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getWq_other_pic(), TYPE_WQQT, upNetOtherPics, upNetOtherList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getDt_cx_pic(), TYPE_CX, upSalesPics, upSalesList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getDt_js_pic(), TYPE_JS, upSettlementPics, upSettlementList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getDt_hk_pic(), TYPE_HK, upReceivePics, upReceiveList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getDt_other_pic(), TYPE_DTQT, upDtOtherPics, upDtOtherList);

        // Order and signing supplements share one pair of lists and one adapter. Only the report
        // status decides which saved set fills them and which tag they carry.
        if (inputBean.getReport_status().equals("大定审核已通过")) {
            TransformBeanHelper.transStandDetailsPic(inputBean.getOrder_supplement_pic(), TYPE_DDBC, upLargeSetAdditionalPics, upLargeSetAdditionalList);
        } else {
            TransformBeanHelper.transStandDetailsPic(inputBean.getSign_supplement_pic(), TYPE_QYBC, upLargeSetAdditionalPics, upLargeSetAdditionalList);
        }
        toolbarTvCenter.setText(status);
        // Builds all adapters and helpers. It has to come before resetContractView and
        // checkBtnEnter, which touch views and lists those adapters display.
        initAdapterContract();
        resetContractView(inputBean);
        // Evaluated only after resetContractView has filled date, area, price and reason fields,
        // so the initial enabled state reflects the saved values.
        checkBtnEnter();
        //顾客信息
        StringBuilder sb = new StringBuilder();
        sb.append(inputBean.getCustomer_name());
        if (!TextUtils.isEmpty(inputBean.getCustomer_gender())) {
            sb.append("（");
            sb.append(inputBean.getCustomer_gender());
            sb.append(")");
        }
        tvHeadName.setText(sb.toString());
        sb.setLength(0);
        tvHeadPhone.setText(inputBean.getCustomer_mobile());
        // Saved timestamps arrive as yyyy-MM-dd'T'HH:mm:ss and are shown as yyyy/MM/dd HH:mm. The
        // same input pattern is assumed for every date in this class.
        tvHeadTime.setText(ConvertUtils.formatString(inputBean.getCustomer_report_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm"));
        // Defaults to the confirmed customer. For report statuses "签约", "退房申请驳回" and "业绩确认" the
        // reporting customer's name and mobile are shown instead.
        String customer = inputBean.getConfirm_customer_name() + " " + inputBean.getConfirm_customer_mobile();
        if (inputBean.getReport_status().equals("大定审核已通过")) {
            tvSignAdditionalHint.setText("大定补充资料");
        } else if (inputBean.getReport_status().equals("签约") || inputBean.getReport_status().equals("退房申请驳回") || inputBean.getReport_status().equals("业绩确认")) {
            tvSignAdditionalHint.setText("签约补充资料");
            customer = inputBean.getCustomer_name() + " " + inputBean.getCustomer_mobile();
        }
        // LinkedHashMap keeps insertion order, so rows appear exactly as put. Keys are unique, so
        // only one "line" divider can exist. Outside the supplement statuses the order is
        // customer, project, optional store, optional company, divider, house code, order date.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("客户:", customer);
        params.put("项目:", inputBean.getProject_name() + "(" + inputBean.getCrm_project_id() + ")");
        String date = ConvertUtils.formatString(inputBean.getOrder_date(), "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy/MM/dd");
        // Supplement statuses show order-stage rows when the report passed order review and
        // signing rows (date, area in ㎡, total in 元) otherwise. The signing rows have no divider.
        if (status.contains("补充资料")) {
            if (inputBean.getReport_status().equals("大定审核已通过")) {
                if (!TextUtils.isEmpty(largeInputBean.getCustomer_memo())) {
                    params.put("门店:", largeInputBean.getCustomer_memo() + "(" + inputBean.getStore_serial_number() + ")");
                }
                if (!TextUtils.isEmpty(largeInputBean.getCompany_name())) {
                    params.put("经纪公司:", largeInputBean.getCompany_name() + "(" + inputBean.getCrm_company_no() + ")");
                }
                params.put("line", "");
                params.put("楼室号:", largeInputBean.getBuilding_house_code());
                params.put("大定日期:", date);
            } else {
                params.put("楼室号:", largeInputBean.getBuilding_house_code());
                params.put("签约日期:",
                        ConvertUtils.formatString(inputBean.getSigning_date(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd"));
                params.put("签约面积:", largeInputBean.getSigning_area() + "㎡");
                params.put("签约金额:", largeInputBean.getSigning_total_price() + "元");
            }
        } else {
            if (!TextUtils.isEmpty(largeInputBean.getCustomer_memo())) {
                params.put("门店:", largeInputBean.getCustomer_memo() + "(" + inputBean.getStore_serial_number() + ")");
            }
            if (!TextUtils.isEmpty(largeInputBean.getCompany_name())) {
                params.put("经纪公司:", largeInputBean.getCompany_name() + "(" + inputBean.getCrm_company_no() + ")");
            }
            params.put("line", "");
            params.put("楼室号:", largeInputBean.getBuilding_house_code());
            params.put("大定日期:", date);
        }
        // Cleared first so that a repeated call replaces the rows rather than appending a second
        // copy.
        ll_basic_info_content.removeAllViews();
        for (Map.Entry<String, String> item : params.entrySet()) {
            View child;
            // The "line" key becomes a divider 1dp high with a 20dp top margin. Its layout params
            // are replaced outright, so any margins from the inflated layout are dropped.
            if (item.getKey().equals("line")) {
                child = LayoutInflater.from(getContext()).inflate(R.layout.line, ll_basic_info_content, false);
                ViewGroup.MarginLayoutParams params1 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(1));
                params1.topMargin = DeviceUtils.dip2px(20);
                child.setLayoutParams(params1);
                child.setBackgroundColor(getResources().getColor(R.color.color_of_ebebeb));
            } else {
                // Every other entry becomes a title/content row whose title is the map key, colon
                // included.
                child = LayoutInflater.from(getContext()).inflate(R.layout.ll_item_detail, ll_basic_info_content, false);
                TextView title = child.findViewById(R.id.title);
                TextView content = child.findViewById(R.id.content);
                title.setText(item.getKey());
                content.setText(item.getValue());
            }
            ll_basic_info_content.addView(child);
        }

        // Any status containing "签约", such as "签约" or "修改签约", shows the confirm-user block and the
        // upload-type area. All other statuses hide the upload area.
        boolean isSign = status.contains("签约");
        layoutAffirm.setVisibility(isSign ? View.VISIBLE : View.GONE);
        if (isSign) {
            // At most two confirm users are loaded, each only when its name is non-empty. This
            // matches the two-user cap applied by the adapter observer and by commitContractApi.
            if (!TextUtils.isEmpty(inputBean.getConfirm_customer_name())) {
                UserInforBean userInforBean = new UserInforBean();
                userInforBean.setUser_name(inputBean.getConfirm_customer_name());
                userInforBean.setMobile(inputBean.getConfirm_customer_mobile());
                userInforBean.setIdentity(inputBean.getConfirm_customer_idcard());
                userInforBean.setGender(inputBean.getConfirm_customer_gender());
                viewModel.getUserList().getValue().add(userInforBean);
            }
            if (!TextUtils.isEmpty(inputBean.getConfirm_customer_name2())) {
                UserInforBean userInforBean = new UserInforBean();
                userInforBean.setUser_name(inputBean.getConfirm_customer_name2());
                userInforBean.setMobile(inputBean.getConfirm_customer_mobile2());
                userInforBean.setIdentity(inputBean.getConfirm_customer_idcard2());
                userInforBean.setGender(inputBean.getConfirm_customer_gender2());
                viewModel.getUserList().getValue().add(userInforBean);
            }
            // add() mutates the list without notifying LiveData. Setting the same instance again
            // makes observers run, and that refreshes adapterUser.
            viewModel.getUserList().setValue(viewModel.getUserList().getValue());

            // When yzm_bind_status is 1 the customer-type row is shown, and the coupon hint reads
            // as required only for customer type "46302", the same type that commitContractApi
            // refuses to submit without a coupon.
            if (inputBean.getYzm_bind_status() == 1) {
                if (!TextUtils.isEmpty(inputBean.getCustomer_type())) {
                    if (inputBean.getCustomer_type().equals("46302")) {
                        tvCouponHint.setHint("请选择天猫好房商品券");
                    } else {
                        tvCouponHint.setHint("请选择天猫好房商品券（非必填）");
                    }
                    tvSignCustomType.setText(inputBean.getCustomer_type_name());
                }

                layoutCustomArea.setVisibility(View.VISIBLE);
            } else {
                layoutCustomArea.setVisibility(View.GONE);
            }
            // This second test decides the final visibility of both the coupon card and the
            // customer-type area, and loads any saved coupon into the card.
            if (inputBean.getYzm_bind_status() == 1) {
                llCoupon.setVisibility(View.VISIBLE);
                layoutCustomArea.setVisibility(View.VISIBLE);
                refreshCouponView(inputBean.getCoupon());
            } else {
                llCoupon.setVisibility(View.GONE);
                layoutCustomArea.setVisibility(View.GONE);
            }
            //按已保存的上传类型设置默认选择项
            if (!TextUtils.isEmpty(inputBean.getUpload_types())) {
                // The saved upload type picks entry 0, 1 or 2 of fj_option, so that list needs at
                // least that many entries. Any other saved value leaves no type selected, and
                // commitContractApi then falls back to the first upload option.
                switch (inputBean.getUpload_types()) {
                    case "45401":
                        viewModel.getUploadTypeItem().setValue(largeInputBean.getFj_option().get(0));
                        break;
                    case "45402":
                        viewModel.getUploadTypeItem().setValue(largeInputBean.getFj_option().get(1));
                        break;
                    case "45403":
                        viewModel.getUploadTypeItem().setValue(largeInputBean.getFj_option().get(2));
                        break;

                }
            }
            layoutUpload.setVisibility(View.VISIBLE);
        } else {
            layoutUpload.setVisibility(View.GONE);
            // Outside signing the coupon card appears only when the detail already carries a
            // coupon. The delete and select buttons are still set visible inside
            // refreshCouponView.
            if (inputBean.getCoupon() != null) {
                llCoupon.setVisibility(View.VISIBLE);
                refreshCouponView(inputBean.getCoupon());
            } else {
                llCoupon.setVisibility(View.GONE);
            }

        }
    }

    /**
     * A non-null coupon is stored in couponInfo and shown in the info card with the hint hidden.
     * Null clears couponInfo and shows the hint row again. Both branches keep the delete and
     * select buttons visible.
     */
    private void refreshCouponView(TmallHouseTicketBean coupon) {
        if (coupon != null) {
            couponInfo = coupon;
            llCouponHint.setVisibility(View.GONE);
            llCouponInfo.setVisibility(View.VISIBLE);
            btnCouponDelete.setVisibility(View.VISIBLE);
            btnCouponSelect.setVisibility(View.VISIBLE);
            tvCouponTitle.setText(coupon.getPici_name());
            tvCouponName.setText("客户信息：" + coupon.getRealname() + "(" + coupon.getMobile() + ")");
            tvCouponMoney.setText("购买金额：" + coupon.getAmount_str() + "元");
            // Pay time is reformatted to yyyy-MM-dd HH:mm and then passed through
            // NullOrEmptyHelper.checkValue before being shown.
            String time = ConvertUtils.formatString(coupon.getPay_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm");
            String timeStr = NullOrEmptyHelper.INSTANCE.checkValue(time);
            tvCouponTime.setText("购买时间：" + timeStr);
            tvCouponOrderId.setText("天猫订单：" + coupon.getTmao_order_sn());
            tvCouponMode.setText("业务模式：" + coupon.getLx_modes_prefix());
        } else {
            couponInfo = null;
            llCouponHint.setVisibility(View.VISIBLE);
            llCouponInfo.setVisibility(View.GONE);
            btnCouponDelete.setVisibility(View.VISIBLE);
            btnCouponSelect.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Uploads are cancelled before unbinding. clearAll works only on the helpers, not on views, so
     * the order does not depend on bindings still being valid.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearAll();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Cancels every running upload. Each helper is null-checked because helpers exist only after
     * initAdapterContract has run.
     */
    private void clearAll() {
        if (helperContractHouse != null) {
            helperContractHouse.cancelLastAll();
        }
        if (helperContractOther != null) {
            helperContractOther.cancelLastAll();
        }
        if (helperContractPay != null) {
            helperContractPay.cancelLastAll();
        }
        if (helperContractReturn != null) {
            helperContractReturn.cancelLastAll();
        }
        if (helperContractSign != null) {
            helperContractSign.cancelLastAll();
        }
        if (helperContractUser != null) {
            helperContractUser.cancelLastAll();
        }
        if (helperLargeSetAdditional != null) {
            helperLargeSetAdditional.cancelLastAll();
        }
        if (helperNet != null) {
            helperNet.cancelLastAll();
        }
        if (helperNetOther != null) {
            helperNetOther.cancelLastAll();
        }
        if (helperSales != null) {
            helperSales.cancelLastAll();
        }
        if (helperSettlement != null) {
            helperSettlement.cancelLastAll();
        }
        if (helperReceive != null) {
            helperReceive.cancelLastAll();
        }
        if (helperDtOther != null) {
            helperDtOther.cancelLastAll();
        }
    }

    /**
     * Drops the detail and every picture list, removes this fragment and resumes the fragment
     * beneath. Returning true tells FragmentUtils that the back press was handled. A successful
     * submission also ends here.
     */
    @Override
    public boolean onBackClick() {
        largeInputBean = null;
        clearAllList();
        FragmentUtils.removeFragmentAndFinish(StandInfoInputFragment.this);
        FragmentUtils.setTopFragmentResume(getFragmentManager());
        return true;
    }

    /**
     * Empties both lists of all thirteen sections. Adapters keep these same instances, so their
     * grids show empty after notifyAllAdapter.
     */
    private void clearAllList() {
        upContractUserList.clear();
        upContractHouseList.clear();
        upContractSignList.clear();
        upContractPayList.clear();
        upContractOtherList.clear();
        upContractReturnList.clear();
        upLargeSetAdditionalList.clear();
        upNetList.clear();
        upNetOtherList.clear();
        upSalesList.clear();
        upSettlementList.clear();
        upReceiveList.clear();
        upDtOtherList.clear();

        upContractUserPics.clear();
        upContractHousePics.clear();
        upContractSignPics.clear();
        upContractPayPics.clear();
        upContractOtherPics.clear();
        upContractReturnPics.clear();
        upLargeSetAdditionalPics.clear();
        upNetPics.clear();
        upNetOtherPics.clear();
        upSalesPics.clear();
        upSettlementPics.clear();
        upReceivePics.clear();
        upDtOtherPics.clear();
    }

    /**
     * Refreshes all thirteen grids after lists were cleared or refilled. Every adapter must
     * already exist, which holds only after initAdapterContract.
     */
    private void notifyAllAdapter() {
        adapterContractUser.notifyDataSetChanged();
        adapterContractPay.notifyDataSetChanged();
        adapterContractHouse.notifyDataSetChanged();
        adapterContractSign.notifyDataSetChanged();
        adapterContractOther.notifyDataSetChanged();
        adapterLargeSetAdditional.notifyDataSetChanged();
        adapterContractReturn.notifyDataSetChanged();
        adapterNet.notifyDataSetChanged();
        adapterNetOther.notifyDataSetChanged();
        adapterSales.notifyDataSetChanged();
        adapterSettlement.notifyDataSetChanged();
        adapterReceive.notifyDataSetChanged();
        adapterDtOther.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // User-list changes are pushed through setValue with the same instance, so the adapter
        // only needs a full refresh.
        viewModel.getUserList().observe(this, new Observer<List<UserInforBean>>() {
            @Override
            public void onChanged(List<UserInforBean> userInforBeans) {
                adapterUser.notifyDataSetChanged();
            }
        });
        // The add-user button is shown only while fewer than two users are listed and the status
        // contains "签约". With one user it is visible, and after a second is added it hides.
        adapterUser.registerAdapterDataObserver(new XAdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                boolean isSign = !TextUtils.isEmpty(status) && status.contains("签约");
                tvAffirmAdd.setVisibility(adapterUser.getItemCount() < 2 && isSign ? View.VISIBLE : View.GONE);
            }
        });
        // isBx is copied into isBxCheck. The radio group listener below also writes isBxCheck, and
        // commitContractApi reads it to decide whether to send house_id.
        viewModel.isBx().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.isBxCheck().setValue(aBoolean);
            }
        });
        viewModel.isBxCheck().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });

        // A looked-up house fills the house code, area and base total money fields, with each
        // value passed through CommonUtils.getText.
        viewModel.getHouseCodeInfo().observe(this, new Observer<LargeSellBean>() {
            @Override
            public void onChanged(LargeSellBean largeSellBean) {
                et_qy_house_code.setText(CommonUtils.getText(largeSellBean.getHouse_code()));
                edtLargeContractArea.setText(CommonUtils.getText(largeSellBean.getArea()));
                edtLargeContractPrice.setText(CommonUtils.getText(largeSellBean.getBase_total_money()));
            }
        });

        // The emptiness test uses the emitted value, while the switch reads the status field.
        // initData sets both from the same string. The house-code row starts hidden and is shown
        // only for signing statuses.
        viewModel.getStatus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                ll_qy_house_code.setVisibility(View.GONE);
                switch (status) {
                    case "签约":
                    case "修改签约":
                        //签约时楼室号不可自行修改
                        ll_qy_house_code.setVisibility(View.VISIBLE);
                        img_qy_house_code.setVisibility(View.GONE);
                        tvSpecial.setVisibility(largeInputBean.getHouse_id() > 0 ? View.VISIBLE : View.GONE);
                        et_qy_house_code.setFocusable(false);
                        et_qy_house_code.setFocusableInTouchMode(false);
                        // Re-posting the current isBx value makes the isBx observer copy it into
                        // isBxCheck again.
                        viewModel.isBx().setValue(viewModel.isBx().getValue());
                        et_qy_house_code.setEnabled(false);
                        et_qy_house_code.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_999999));
                        // Supplies the upload-type choices that showUploadView lists and that
                        // commitContractApi falls back to.
                        viewModel.setUploadType(largeInputBean.fj_option);
                        break;
                    case "退定":
                        //退定
                        viewModel.setOption(largeInputBean.td_option);
                        edtContractReturnReason.setHint("请输入退定原因");
                        break;
                    case "退房":
                        //退房
                        viewModel.setOption(largeInputBean.tf_option);
                        edtContractReturnReason.setHint("请输入退房原因");
                        break;

                }
            }
        });

        // A chosen reason is written into the bean's back option fields and shown. The free-text
        // box is shown according to viewModel.getShowReturnReason() and refilled from the saved
        // back reason. The extra type row appears only when the option has an other-name.
        viewModel.getOptionItem().observe(this, new Observer<LargeOption>() {
            @Override
            public void onChanged(LargeOption largeOption) {
                largeInputBean.back_option_name = largeOption.getOption_name();
                largeInputBean.back_option_value = largeOption.getOption_value();
                tvContractReturnReason.setText(largeOption.getOption_name());
                edtContractReturnReason.setVisibility(viewModel.getShowReturnReason() ? View.VISIBLE : View.GONE);
                edtContractReturnReason.setText(largeInputBean.getBack_reason());
                if (!TextUtils.isEmpty(largeOption.getOption_othername())) {
                    llContractReturnType.setVisibility(View.VISIBLE);
                    tvContractReturnType.setText(largeOption.getOption_othername());
                } else {
                    llContractReturnType.setVisibility(View.GONE);
                }
            }
        });

        // Exactly one of the three upload groups is shown for values 45401, 45402 and 45403. Any
        // other value changes only the title and leaves the groups as they were.
        viewModel.getUploadTypeItem().observe(this, new Observer<LargeOption>() {
            @Override
            public void onChanged(LargeOption largeOption) {
                tvSignInfoHint.setText(largeOption.getOption_name());
                switch (largeOption.getOption_value()) {
                    case "45401":
                        llUpload1.setVisibility(View.VISIBLE);
                        llUpload2.setVisibility(View.GONE);
                        llUpload3.setVisibility(View.GONE);
                        break;
                    case "45402":
                        llUpload1.setVisibility(View.GONE);
                        llUpload2.setVisibility(View.VISIBLE);
                        llUpload3.setVisibility(View.GONE);
                        break;
                    case "45403":
                        llUpload1.setVisibility(View.GONE);
                        llUpload2.setVisibility(View.GONE);
                        llUpload3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Keeps the bean's back reason in step with the text box. The null check covers edits
        // after onBackClick has cleared the bean.
        edtContractReturnReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (largeInputBean != null) {
                    largeInputBean.setBack_reason(editable.toString());
                }
            }
        });
        scrollView.setPercentChangeListener(StandInfoInputFragment.this);
        // Runs after layout so that heights are known. The colour-change point is header height
        // minus toolbar height minus status bar height, for example 600 − 150 − 60 = 390 px.
        // Without a context the status bar height falls back to 20dp. Exceptions are caught and
        // only printed.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int statusBarHeight;
                    if (getContext() != null) {
                        statusBarHeight = StatusBarTools.getStatusBarHeight(getContext());
                    } else {
                        statusBarHeight = DeviceUtils.dip2px(20);
                    }

                    if (layoutHead != null) {
                        pagerHeight = layoutHead.getHeight();
                    }
                    scrollView.setFlagY(pagerHeight - toolbar.getHeight() - statusBarHeight);
                    //设置StatusBar的margin
                    ViewGroup.MarginLayoutParams params =
                            (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
                    params.setMargins(0, statusBarHeight, 0, 0);
                    toolbar.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The check flag is true only while the rb_large_contract_house_bx button is checked.
        layoutLargeContractHouseTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                viewModel.isBxCheck().setValue(i == R.id.rb_large_contract_house_bx);
            }
        });
    }

    /**
     * Builds the thirteen sections in one pattern: a 4-column grid, an adapter on the section's
     * list with a limit of 8, an add click that records the section tag and opens the picker, a
     * delete click that re-evaluates the submit button, an item click that retries or previews,
     * and finally that section's upload helper.
     */
    private void initAdapterContract() {
        // popView reports the chosen index back through onPickerClick.
        popView = PickerPopView.newInstance(getContext(), this);
        // Appended on every call, with index 0 for camera and 1 for album. onPickerClick looks up
        // these positions.
        takeWayList.add("相机拍摄");
        takeWayList.add("从相册选择");

        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvSignAdditional.setLayoutManager(manager);
        adapterLargeSetAdditional = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The supplement tag follows the report status. With a null bean, type keeps
                // whatever tag was set before.
                if (largeInputBean != null) {
                    if (largeInputBean.getReport_status().equals("大定审核已通过")) {
                        type = TYPE_DDBC;
                    } else {
                        type = TYPE_QYBC;
                    }
                }
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterLargeSetAdditional.setList(upLargeSetAdditionalList);
        // The limit of 8 matches the 8 − size capacity that onPickerClick computes for the picker.
        adapterLargeSetAdditional.setSelectMax(8);
        rvSignAdditional.setAdapter(adapterLargeSetAdditional);
        adapterLargeSetAdditional.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                // When isAdd is true the tapped item gets error type -1 and progress 0, and the
                // whole list is handed to the helper again. Otherwise the section list opens in
                // preview at that position.
                if (isAdd) {
                    upLargeSetAdditionalList.get(position).setErrorType(-1);
                    upLargeSetAdditionalList.get(position).setProgress(0);
                    helperLargeSetAdditional.upMultiImg(upLargeSetAdditionalList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upLargeSetAdditionalList, position);
                }
            }
        });
        // The helper is created after the adapter, but before any picker result can call
        // upMultiImg on it.
        helperLargeSetAdditional = new ImgUpLoadHelper(getContext());

        // Customer-information pages (TYPE_KH), shown in rvContract.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvContract.setLayoutManager(manager1);
        adapterContractUser = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_KH;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterContractUser.setList(upContractUserList);
        adapterContractUser.setSelectMax(8);
        rvContract.setAdapter(adapterContractUser);
        adapterContractUser.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upContractUserList.get(position).setErrorType(-1);
                    upContractUserList.get(position).setProgress(0);
                    helperContractUser.upMultiImg(upContractUserList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upContractUserList, position);
                }
            }
        });
        helperContractUser = new ImgUpLoadHelper(getContext());

        // House-information pages (TYPE_FY), shown in rvContractHouse.
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvContractHouse.setLayoutManager(manager2);
        adapterContractHouse = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_FY;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterContractHouse.setList(upContractHouseList);
        adapterContractHouse.setSelectMax(8);
        rvContractHouse.setAdapter(adapterContractHouse);
        adapterContractHouse.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upContractHouseList.get(position).setErrorType(-1);
                    upContractHouseList.get(position).setProgress(0);
                    helperContractHouse.upMultiImg(upContractHouseList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upContractHouseList, position);
                }
            }
        });
        helperContractHouse = new ImgUpLoadHelper(getContext());

        // Signature pages of both parties (TYPE_SF), shown in rvContractSign.
        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvContractSign.setLayoutManager(manager3);
        adapterContractSign = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_SF;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterContractSign.setList(upContractSignList);
        adapterContractSign.setSelectMax(8);
        rvContractSign.setAdapter(adapterContractSign);
        adapterContractSign.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upContractSignList.get(position).setErrorType(-1);
                    upContractSignList.get(position).setProgress(0);
                    helperContractSign.upMultiImg(upContractSignList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upContractSignList, position);
                }
            }
        });
        helperContractSign = new ImgUpLoadHelper(getContext());

        // Payment and invoice pages (TYPE_FK), shown in rvContractPay.
        FullyGridLayoutManager manager4 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvContractPay.setLayoutManager(manager4);
        adapterContractPay = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_FK;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterContractPay.setList(upContractPayList);
        adapterContractPay.setSelectMax(8);
        rvContractPay.setAdapter(adapterContractPay);
        adapterContractPay.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upContractPayList.get(position).setErrorType(-1);
                    upContractPayList.get(position).setProgress(0);
                    helperContractPay.upMultiImg(upContractPayList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upContractPayList, position);
                }
            }
        });
        helperContractPay = new ImgUpLoadHelper(getContext());

        // Other signing pages (TYPE_QT), shown in rvContractOther. commitContractApi does not
        // require any.
        FullyGridLayoutManager manager5 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvContractOther.setLayoutManager(manager5);
        adapterContractOther = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_QT;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterContractOther.setList(upContractOtherList);
        adapterContractOther.setSelectMax(8);
        rvContractOther.setAdapter(adapterContractOther);
        adapterContractOther.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upContractOtherList.get(position).setErrorType(-1);
                    upContractOtherList.get(position).setProgress(0);
                    helperContractOther.upMultiImg(upContractOtherList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upContractOtherList, position);
                }
            }
        });
        helperContractOther = new ImgUpLoadHelper(getContext());

        // Net-sign summary pictures (TYPE_WQ) live in rvPaySign, inside layoutPaySign, not in
        // rvNetOther.
        FullyGridLayoutManager manager6 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvPaySign.setLayoutManager(manager6);
        adapterNet = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_WQ;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterNet.setList(upNetList);
        adapterNet.setSelectMax(8);
        rvPaySign.setAdapter(adapterNet);
        adapterNet.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upNetList.get(position).setErrorType(-1);
                    upNetList.get(position).setProgress(0);
                    helperNet.upMultiImg(upNetList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upNetList, position);
                }
            }
        });
        helperNet = new ImgUpLoadHelper(getContext());

        // Other net-sign pictures (TYPE_WQQT), shown in rvNetOther.
        FullyGridLayoutManager manager7 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvNetOther.setLayoutManager(manager7);
        adapterNetOther = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_WQQT;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterNetOther.setList(upNetOtherList);
        adapterNetOther.setSelectMax(8);
        rvNetOther.setAdapter(adapterNetOther);
        adapterNetOther.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upNetOtherList.get(position).setErrorType(-1);
                    upNetOtherList.get(position).setProgress(0);
                    helperNetOther.upMultiImg(upNetOtherList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upNetOtherList, position);
                }
            }
        });
        helperNetOther = new ImgUpLoadHelper(getContext());

        // Pictures tagged TYPE_CX, shown in rvSalesSign, one of the four 45403 groups of which at
        // least one must be filled.
        FullyGridLayoutManager manager8 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvSalesSign.setLayoutManager(manager8);
        adapterSales = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_CX;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterSales.setList(upSalesList);
        adapterSales.setSelectMax(8);
        rvSalesSign.setAdapter(adapterSales);
        adapterSales.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upSalesList.get(position).setErrorType(-1);
                    upSalesList.get(position).setProgress(0);
                    helperSales.upMultiImg(upSalesList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upSalesList, position);
                }
            }
        });
        helperSales = new ImgUpLoadHelper(getContext());

        // Pictures tagged TYPE_JS, shown in rvSettlementSign, part of the 45403 group.
        FullyGridLayoutManager manager9 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvSettlementSign.setLayoutManager(manager9);
        adapterSettlement = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_JS;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterSettlement.setList(upSettlementList);
        adapterSettlement.setSelectMax(8);
        rvSettlementSign.setAdapter(adapterSettlement);
        adapterSettlement.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upSettlementList.get(position).setErrorType(-1);
                    upSettlementList.get(position).setProgress(0);
                    helperSettlement.upMultiImg(upSettlementList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upSettlementList, position);
                }
            }
        });
        helperSettlement = new ImgUpLoadHelper(getContext());

        // Pictures tagged TYPE_HK, shown in rvReceiveSign, part of the 45403 group.
        FullyGridLayoutManager manager10 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvReceiveSign.setLayoutManager(manager10);
        adapterReceive = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_HK;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterReceive.setList(upReceiveList);
        adapterReceive.setSelectMax(8);
        rvReceiveSign.setAdapter(adapterReceive);
        adapterReceive.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upReceiveList.get(position).setErrorType(-1);
                    upReceiveList.get(position).setProgress(0);
                    helperReceive.upMultiImg(upReceiveList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upReceiveList, position);
                }
            }
        });
        helperReceive = new ImgUpLoadHelper(getContext());

        // Pictures tagged TYPE_DTQT, shown in rvDtOtherSign, the last of the 45403 group.
        FullyGridLayoutManager manager11 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvDtOtherSign.setLayoutManager(manager11);
        adapterDtOther = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_DTQT;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterDtOther.setList(upDtOtherList);
        adapterDtOther.setSelectMax(8);
        rvDtOtherSign.setAdapter(adapterDtOther);
        adapterDtOther.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upDtOtherList.get(position).setErrorType(-1);
                    upDtOtherList.get(position).setProgress(0);
                    helperDtOther.upMultiImg(upDtOtherList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upDtOtherList, position);
                }
            }
        });
        helperDtOther = new ImgUpLoadHelper(getContext());

        // Return pictures (TYPE_TD). checkBtnEnter needs at least one of them before a return can
        // be submitted.
        FullyGridLayoutManager manager12 = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        rvContractReturnInfo.setLayoutManager(manager12);
        adapterContractReturn = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = TYPE_TD;
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterContractReturn.setList(upContractReturnList);
        adapterContractReturn.setSelectMax(8);
        rvContractReturnInfo.setAdapter(adapterContractReturn);
        adapterContractReturn.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean isAdd) {
                if (isAdd) {
                    upContractReturnList.get(position).setErrorType(-1);
                    upContractReturnList.get(position).setProgress(0);
                    helperContractReturn.upMultiImg(upContractReturnList);
                } else {
                    //点击预览
                    PictureSelecUtils.preview(StandInfoInputFragment.this, upContractReturnList, position);
                }
            }
        });
        helperContractReturn = new ImgUpLoadHelper(getContext());


        adapterContractUser.setList(upContractUserList);
        adapterContractHouse.setList(upContractHouseList);
        adapterContractSign.setList(upContractSignList);
        adapterContractPay.setList(upContractPayList);
        adapterContractOther.setList(upContractOtherList);
        adapterContractReturn.setList(upContractReturnList);
        adapterLargeSetAdditional.setList(upLargeSetAdditionalList);
    }

    /**
     * Reloads the saved pictures of the eleven signing-related sections after an upload-type
     * switch. The return and supplement sections are left out, and showUploadView empties the
     * lists just before calling this.
     */
    private void refreshUploadAdapter(LargeInputBean inputBean) {
        if (inputBean == null) {
            return;
        }
        TransformBeanHelper.transStandDetailsPic(inputBean.getSign_customer_pic(), TYPE_KH, upContractUserPics, upContractUserList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getSign_house_pic(), TYPE_FY, upContractHousePics, upContractHouseList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getSign_contract_pic(), TYPE_SF, upContractSignPics, upContractSignList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getSign_payment_pic(), TYPE_FK, upContractPayPics, upContractPayList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getSign_other_pic(), TYPE_QT, upContractOtherPics, upContractOtherList);

        TransformBeanHelper.transStandDetailsPic(inputBean.getWq_info_pic(), TYPE_WQ, upNetPics, upNetList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getWq_other_pic(), TYPE_WQQT, upNetOtherPics, upNetOtherList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getDt_cx_pic(), TYPE_CX, upSalesPics, upSalesList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getDt_js_pic(), TYPE_JS, upSettlementPics, upSettlementList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getDt_hk_pic(), TYPE_HK, upReceivePics, upReceiveList);
        TransformBeanHelper.transStandDetailsPic(inputBean.getDt_other_pic(), TYPE_DTQT, upDtOtherPics, upDtOtherList);
    }

    @OnClick({R.id.tv_enter, R.id.ll_contract_return_reason, R.id.tv_affirm_add, R.id.ll_sign_info_hint, R.id.toolbar_layout_left,
            R.id.btn_coupon_delete, R.id.btn_coupon_select, R.id.ll_coupon_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_contract_return_reason:
                // The picker opens only once the status observer has set return options. The
                // current choice is preselected through indexOf, which depends on LargeOption
                // equality. A result of -1 leaves the picker at its default.
                if (viewModel.getOption() != null) {
                    OptionsPickerView pickerView = PickerDialogUtils.initPickerDialog(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            LargeOption largeOption = viewModel.getOption().get(options1);
                            viewModel.getOptionItem().setValue(largeOption);
                        }
                    });
                    pickerView.setPicker(viewModel.getOption());
                    pickerView.setTitleText(status + "原因");
                    if (viewModel.getOptionItem().getValue() != null) {
                        if (viewModel.getOption() != null) {
                            int index = viewModel.getOption().indexOf(viewModel.getOptionItem().getValue());
                            if (index >= 0) {
                                pickerView.setSelectOptions(index);
                            }
                        }
                    }
                    pickerView.show();
                }
                break;
            case R.id.tv_enter:
                // checkImgUpLoad returns 1 while uploads run (it has already shown a toast, so
                // nothing else happens here), a negative failure count, or 0. For -3 a dialog
                // reports 3 failed pictures and submits only if confirmed.
                int ret = 0;
                if ((ret = checkImgUpLoad()) < 0) {
                    new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                        @Override
                        public void onClickReportAlert(boolean isPositive) {
                            if (isPositive) {
                                commitContractApi();
                            }
                        }
                    }).setTitle("图片上传异常").setMessage("有" + Math.abs(ret) + "张图片上传失败，继续提交将会丢弃").show();
                } else if (ret == 0) {
                    commitContractApi();
                }
                break;
            case R.id.tv_affirm_add:
                // A user is added only if the list does not already contain an equal one. The
                // value is set again either way, so the list and the add button refresh.
                LargeAddUserPopView popHouseView = LargeAddUserPopView.newInstance(getContext());
                popHouseView.setOnEntryClickListener(new LargeAddUserPopView.onEntryClickListener() {
                    @Override
                    public void onEntryClick(UserInforBean user) {
                        if (!viewModel.getUserList().getValue().contains(user)) {
                            viewModel.getUserList().getValue().add(user);
                        }
                        viewModel.getUserList().setValue(viewModel.getUserList().getValue());
                    }
                });
                popHouseView.showCenter(null);
                break;
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.ll_sign_info_hint:
                // Switching upload type while the picture count differs from the saved count asks
                // for confirmation first. For example, 3 saved customer pages plus 2 new ones
                // gives 3 versus 5, so the dialog appears.
                int totalNum = getTotalPicNum();
                int uploadNum = getUploadListNum();
                if (totalNum != uploadNum) {
                    //已传资料有变动，切换前先确认
                    new CommonAlertDialog(mContext, new CommonAlertDialog.IDialog() {
                        @Override
                        public void onClickReportAlert(boolean isPositive) {
                            if (isPositive) {
                                showUploadView();
                            }
                        }
                    })
                            .setTitle("切换后将清空当前已传资料")
                            .setMessage("确定切换资料类型吗？")
                            .setPositive("知道了")
                            .setPositiveColor(ContextCompat.getColor(mContext, R.color.color_of_576B95))
                            .setNegtive("取消")
                            .setNegtiveColor(ContextCompat.getColor(mContext, R.color.color_of_222222))
                            .show();
                } else {
                    showUploadView();
                }
                break;
            case R.id.ll_coupon_hint:
            case R.id.btn_coupon_select:

                // The coupon activity receives the project id under "TRAN". Its result comes back
                // in onActivityResult under Param.REQUEST_CODE_SELECT_COUPON. Nothing opens while
                // the bean is null.
                if (largeInputBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("TRAN", largeInputBean.getCrm_project_id());
                    intent.setClass((Activity) mContext, TmallHouseTicketActivity.class);
                    startActivityForResult(intent, Param.REQUEST_CODE_SELECT_COUPON);
                }
                break;
            case R.id.btn_coupon_delete:
                refreshCouponView(null);
                break;
        }
    }

    /**
     * Counts the current pictures of the same eleven sections that getTotalPicNum counts, leaving
     * out the return and supplement lists, so the two totals are comparable.
     */
    private int getUploadListNum() {
        int num = 0;
        if(upContractUserList != null){
            num += upContractUserList.size();
        }
        if(upContractHouseList != null){
            num += upContractHouseList.size();
        }
        if(upContractSignList != null){
            num += upContractSignList.size();
        }
        if(upContractPayList != null){
            num += upContractPayList.size();
        }
        if(upContractOtherList != null){
            num += upContractOtherList.size();
        }
        if(upNetList != null){
            num += upNetList.size();
        }
        if(upNetOtherList != null){
            num += upNetOtherList.size();
        }
        if(upSalesList != null){
            num += upSalesList.size();
        }
        if(upSettlementList != null){
            num += upSettlementList.size();
        }
        if(upReceiveList != null){
            num += upReceiveList.size();
        }
        if(upDtOtherList != null){
            num += upDtOtherList.size();
        }
        return num;
    }

    /**
     * Counts the saved pictures in the detail, with a null list counting as 0. It dereferences
     * largeInputBean, so it requires a loaded bean.
     */
    private int getTotalPicNum() {
        int totalNum = 0;
        if (largeInputBean.getSign_contract_pic() != null) {
            totalNum += largeInputBean.getSign_contract_pic().size();
        }
        if (largeInputBean.getSign_house_pic() != null) {
            totalNum += largeInputBean.getSign_house_pic().size();
        }
        if (largeInputBean.getSign_customer_pic() != null) {
            totalNum += largeInputBean.getSign_customer_pic().size();
        }
        if (largeInputBean.getSign_payment_pic() != null) {
            totalNum += largeInputBean.getSign_payment_pic().size();
        }
        if (largeInputBean.getSign_other_pic() != null) {
            totalNum += largeInputBean.getSign_other_pic().size();
        }
        if (largeInputBean.getWq_info_pic() != null) {
            totalNum += largeInputBean.getWq_info_pic().size();
        }
        if (largeInputBean.getWq_other_pic() != null) {
            totalNum += largeInputBean.getWq_other_pic().size();
        }
        if (largeInputBean.getDt_cx_pic() != null) {
            totalNum += largeInputBean.getDt_cx_pic().size();
        }
        if (largeInputBean.getDt_hk_pic() != null) {
            totalNum += largeInputBean.getDt_hk_pic().size();
        }
        if (largeInputBean.getDt_js_pic() != null) {
            totalNum += largeInputBean.getDt_js_pic().size();
        }
        if (largeInputBean.getDt_other_pic() != null) {
            totalNum += largeInputBean.getDt_other_pic().size();
        }
        return totalNum;
    }

    /**
     * Offers the upload types and acts on the choice. A different value cancels uploads, clears
     * all lists, sets the new type, reloads the saved pictures and refreshes every grid. Choosing
     * the current value does nothing. With no current type the choice is simply stored.
     */
    private void showUploadView() {
        if (viewModel.getUploadType() != null) {
            OptionsPickerView pickerView = PickerDialogUtils.initPickerDialog(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    LargeOption largeOption = viewModel.getUploadType().get(options1);
                    if (viewModel.getUploadTypeItem().getValue() != null) {
                        if (!largeOption.getOption_value().equals(viewModel.getUploadTypeItem().getValue().getOption_value())) {
                            clearAll();
                            clearAllList();
                            //选择列表重置
                            viewModel.getUploadTypeItem().setValue(largeOption);
                            refreshUploadAdapter(largeInputBean);
                            notifyAllAdapter();
                        }
                    } else {
                        viewModel.getUploadTypeItem().setValue(largeOption);
                    }
                }
            });
            pickerView.setPicker(viewModel.getUploadType());
            pickerView.setTitleText("");
            if (viewModel.getUploadTypeItem().getValue() != null) {
                if (viewModel.getUploadType() != null) {
                    int index = viewModel.getUploadType().indexOf(viewModel.getUploadTypeItem().getValue());
                    if (index >= 0) {
                        pickerView.setSelectOptions(index);
                    }
                }
            }
            pickerView.show();
        }
    }

    @Override
    public void onScrollPercentChange(float currentValue, float maxValue, float currentX, float currentY, float preKey, float changeKey) {
        // The fraction is clamped to 0..1, so 1.7 becomes 1 and −0.2 becomes 0, before it is
        // passed to ConvertUtils.evaluateColor. The toolbar blends from 0 to 0xFFFFFFFF and the
        // content from the e5 white colour to 3d3d3d.
        if (changeKey > 1.0f) {
            changeKey = 1.0f;
        } else if (changeKey < 0.0f) {
            changeKey = 0.0f;
        }
        int result = ConvertUtils.evaluateColor(changeKey, 0, 0xFFFFFFFF);
        int result2 = ConvertUtils.evaluateColor(changeKey, getResources().getColor(R.color.color_of_e5_ffffff),
                getResources().getColor(R.color.color_of_3d3d3d));
        setTopViewColor(result, result2);
    }

    /**
     * Opens on today's date, and setMaxDate forbids picking a future day. DatePicker months are
     * zero-based, hence month + 1. No zero padding is added, so month index 2 and day 5 are
     * written as .../3/5. The submit button is then re-evaluated.
     */
    private void showDatePickDlg(TextView mTvToDate) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog1 = new DatePickerDialog(getContext(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                mTvToDate.setText(year + "/" + (month + 1) + "/" + day);
                checkBtnEnter();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog1.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog1.show();
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE with RxPermissions.requestEach, which emits one result for
     * the one permission asked. If granted, the chooser pops up anchored on viewBottom and the
     * keyboard is hidden. If denied, a toast is shown and nothing opens.
     */
    public void onOpenPicPicker() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            popView.showUpTop(viewBottom, "请选择上传方式", takeWayList);
                            KeyBoardUtils.hideSoftInputFromWindow(edtLargeContractArea);
                        } else {
                            ToastUtils.getInstance().show("已拒绝打开相册");
                        }
                    }
                });
    }

    /**
     * Sets and returns whether submit may be pressed. An empty status returns false and leaves the
     * button untouched. Exactly "补充资料" always enables it. Return statuses need a date, a chosen
     * option, at least one return picture and, when the box is shown, a reason. Other statuses
     * need date, area and price. Upload progress is not considered here.
     */
    private boolean checkBtnEnter() {
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        if (status.equals("补充资料")) {
            tvEnter.setEnabled(true);
            return true;
        }
        boolean isEnable;
        if ("退定退房".contains(status)) {
            isEnable = (!edtContractReturnReason.isShown() || !TextUtils.isEmpty(edtContractReturnReason.getText()))
                    && !TextUtils.isEmpty(tvContractReturnDate.getText())
                    && upContractReturnList.size() != 0 && viewModel.getOptionItem().getValue() != null;
        } else {
            isEnable = !TextUtils.isEmpty(tvLargeContractDate.getText()) && !TextUtils.isEmpty(edtLargeContractArea.getText())
                    && !TextUtils.isEmpty(edtLargeContractPrice.getText());
        }
        tvEnter.setEnabled(isEnable);
        return isEnable;
    }


    /**
     * Returns 1 while any helper still reports a positive count, meaning an upload is in progress,
     * and toasts "图片上传中...". Otherwise it returns the sum of the negative counts of all helpers,
     * or 0. Two helpers at -2 and -1 give -3.
     */
    private int checkImgUpLoad() {
        int ret = 0;
        // Each flag holds the helper's isFinish() value, or 0 when the helper was never created,
        // so missing sections count neither as running nor as failed.
        int flag1 = 0, flag2 = 0, flag3 = 0, flag4 = 0, flag5 = 0, flag6 = 0, flag7 = 0,
                flag8 = 0, flag9 = 0, flag10 = 0, flag11 = 0, flag12 = 0, flag13 = 0;
        if (helperContractUser != null) {
            flag1 = helperContractUser.isFinish();
        }
        if (helperContractHouse != null) {
            flag2 = helperContractHouse.isFinish();
        }
        if (helperContractSign != null) {
            flag3 = helperContractSign.isFinish();
        }
        if (helperContractPay != null) {
            flag4 = helperContractPay.isFinish();
        }
        if (helperContractOther != null) {
            flag5 = helperContractOther.isFinish();
        }
        if (helperContractReturn != null) {
            flag6 = helperContractReturn.isFinish();
        }
        if (helperLargeSetAdditional != null) {
            flag7 = helperLargeSetAdditional.isFinish();
        }
        if (helperNet != null) {
            flag8 = helperNet.isFinish();
        }
        if (helperNetOther != null) {
            flag9 = helperNetOther.isFinish();
        }
        if (helperSales != null) {
            flag10 = helperSales.isFinish();
        }
        if (helperSettlement != null) {
            flag11 = helperSettlement.isFinish();
        }
        if (helperReceive != null) {
            flag12 = helperReceive.isFinish();
        }
        if (helperDtOther != null) {
            flag13 = helperDtOther.isFinish();
        }
        if (flag1 > 0 || flag2 > 0 || flag3 > 0 || flag4 > 0 || flag5 > 0 ||
                flag6 > 0 || flag7 > 0 || flag8 > 0 || flag9 > 0 || flag10 > 0 ||
                flag11 > 0 || flag12 > 0 || flag13 > 0) {
            ToastUtils.getInstance().show("图片上传中...");
            ret = 1;
        } else {
            int[] flags = {flag1, flag2, flag3, flag4, flag5, flag6, flag7,
                    flag8, flag9, flag10, flag11, flag12, flag13};
            for (int flag : flags) {
                if (flag < 0) {
                    ret += flag;
                }
            }
        }
        return ret;
    }

    /**
     * Chooses the form variant. Statuses contained in "退定退房" get date, reason and return pictures.
     * Statuses contained in "补充资料" get only the supplement grid. Everything else is treated as
     * signing and gets date, area, price and all signing picture groups.
     */
    private void resetContractView(LargeInputBean inputBean) {
        layoutLargeContract.setVisibility(View.VISIBLE);
        if ("退定退房".contains(status)) {
            layoutContractReturnDate.setVisibility(View.VISIBLE);
            layoutContractReturnReason.setVisibility(View.VISIBLE);
            layoutContractReturnInfo.setVisibility(View.VISIBLE);
            // Only the exact status "退房" labels the fields as house return. Any other return
            // status, including "退定退房" itself, uses "退定".
            String valueType = status.equals("退房") ? "退房" : "退定";
            tvContractReturnDateHint.setText(valueType + "日期");
            if (inputBean.getBack_set_time() != null) {
                String dates = ConvertUtils.formatString(inputBean.getBack_set_time(), "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy/MM/dd");
                tvContractReturnDate.setText(dates);
            } else {
                tvContractReturnDate.setHint("请选择" + status + "日期");
            }
            tvContractReturnReasonHint.setText(valueType + "原因");
            if (inputBean.getBack_reason() != null) {
                edtContractReturnReason.setText(inputBean.getBack_reason());
            } else {
                edtContractReturnReason.setHint("请填写" + status + "原因");
            }
            tvContractReturnInfoHint.setText(valueType + "资料");
            // A second watcher on the reason box. The one in initListener writes the bean, and
            // this one re-evaluates the submit button after every edit.
            edtContractReturnReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    checkBtnEnter();
                }
            });

            // The date can be picked only while the report status is not "退房申请中". Otherwise the
            // row gets no click listener and its arrow keeps its layout default.
            if (!"退房申请中".equals(inputBean.getReport_status())) {
                imgContractReturnDateHint.setVisibility(View.VISIBLE);
                layoutContractReturnDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDatePickDlg(tvContractReturnDate);
                    }
                });
            }
        } else if ("补充资料".contains(status)) {
            //补充资料
            layoutSignAdditional.setVisibility(View.VISIBLE);
        } else {
            //签约，修改签约
            layoutLargeContractInfo.setVisibility(View.VISIBLE);
            if (inputBean.getSigning_date() != null) {
                String dates = ConvertUtils.formatString(inputBean.getSigning_date(), "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy/MM/dd");
                tvLargeContractDate.setText(dates);
            }
            // Area and price are prefilled from the saved signing values before any watcher is
            // attached, so filling them does not trigger the watchers.
            edtLargeContractArea.setText(inputBean.getSigning_area());
            edtLargeContractPrice.setText(inputBean.getSigning_total_price());
            // For report statuses contained in "业绩确认" the signing fields are locked: the date
            // arrow is made invisible, area and price lose focusability, and no watchers or date
            // listener are attached.
            if ("业绩确认".contains(inputBean.getReport_status())) {
                imgLargeContractDate.setVisibility(View.INVISIBLE);
                setEditEnable(edtLargeContractArea, false);
                setEditEnable(edtLargeContractPrice, false);
            } else {
                edtLargeContractArea.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Each keystroke passes the field to EditTextUtil.keepTwoDecimals, with 15
                        // as the second argument for area and 11 for price, and then re-evaluates
                        // the submit button.
                        EditTextUtil.keepTwoDecimals(edtLargeContractArea, 15);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        checkBtnEnter();
                    }
                });
                edtLargeContractPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        EditTextUtil.keepTwoDecimals(edtLargeContractPrice, 11);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        checkBtnEnter();
                    }
                });
                tvLargeContractDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDatePickDlg(tvLargeContractDate);
                    }
                });
            }
            // All signing upload groups are made visible here. Which of llUpload1, llUpload2 or
            // llUpload3 actually shows is decided by the upload-type observer.
            layoutSignAdditional.setVisibility(View.GONE);
            layoutContract.setVisibility(View.VISIBLE);
            layoutContractHouse.setVisibility(View.VISIBLE);
            layoutPaySign.setVisibility(View.VISIBLE);
            layoutContractSign.setVisibility(View.VISIBLE);
            layoutContractPay.setVisibility(View.VISIBLE);
            layoutContractOther.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Changes focusability only. The field stays enabled, so its text still shows normally but
     * cannot be edited by touch.
     */
    private void setEditEnable(EditText view, boolean enable) {
        view.setFocusable(enable);
        view.setFocusableInTouchMode(enable);
    }

    /**
     * Capacity left for the current section is 8 minus its picture count, so a section holding 3
     * allows 5 more. An unmatched type leaves 0. The text of the chosen entry, not the index,
     * tells PictureSelecUtils.gallery whether to use the camera or the album.
     */
    @Override
    public void onPickerClick(int index) {
        int restMaxPic = 0;
        if (type.equals(TYPE_KH)) {
            restMaxPic = 8 - upContractUserList.size();
        } else if (type.equals(TYPE_FY)) {
            restMaxPic = 8 - upContractHouseList.size();
        } else if (type.equals(TYPE_SF)) {
            restMaxPic = 8 - upContractSignList.size();
        } else if (type.equals(TYPE_FK)) {
            restMaxPic = 8 - upContractPayList.size();
        } else if (type.equals(TYPE_QT)) {
            restMaxPic = 8 - upContractOtherList.size();
        } else if (type.equals(TYPE_TD)) {
            restMaxPic = 8 - upContractReturnList.size();
        } else if (type.equals(TYPE_DDBC)) {
            restMaxPic = 8 - upLargeSetAdditionalList.size();
        } else if (type.equals(TYPE_QYBC)) {
            restMaxPic = 8 - upLargeSetAdditionalList.size();
        } else if (type.equals(TYPE_WQ)) {
            restMaxPic = 8 - upNetList.size();
        } else if (type.equals(TYPE_WQQT)) {
            restMaxPic = 8 - upNetOtherList.size();
        } else if (type.equals(TYPE_CX)) {
            restMaxPic = 8 - upSalesList.size();
        } else if (type.equals(TYPE_JS)) {
            restMaxPic = 8 - upSettlementList.size();
        } else if (type.equals(TYPE_HK)) {
            restMaxPic = 8 - upReceiveList.size();
        } else if (type.equals(TYPE_DTQT)) {
            restMaxPic = 8 - upDtOtherList.size();
        }
        PictureSelecUtils.gallery(takeWayList.get(index), StandInfoInputFragment.this, restMaxPic);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Picture results are merged into the list of the
        // section named by type through ImageUtils.filtImage, the adapter is given the list again,
        // and the whole list is handed to that section's helper for upload.
        if (resultCode == Activity.RESULT_OK) {
            //图片选择返回
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> images = PictureSelector.obtainSelectorList(data);
                if (type.equals(TYPE_KH)) {
                    ImageUtils.filtImage(upContractUserList, images, type);
                    adapterContractUser.setList(upContractUserList);
                    helperContractUser.upMultiImg(upContractUserList);
                } else if (type.equals(TYPE_FY)) {
                    ImageUtils.filtImage(upContractHouseList, images, type);
                    adapterContractHouse.setList(upContractHouseList);
                    helperContractHouse.upMultiImg(upContractHouseList);
                } else if (type.equals(TYPE_SF)) {
                    ImageUtils.filtImage(upContractSignList, images, type);
                    adapterContractSign.setList(upContractSignList);
                    helperContractSign.upMultiImg(upContractSignList);
                } else if (type.equals(TYPE_FK)) {
                    ImageUtils.filtImage(upContractPayList, images, type);
                    adapterContractPay.setList(upContractPayList);
                    helperContractPay.upMultiImg(upContractPayList);
                } else if (type.equals(TYPE_QT)) {
                    ImageUtils.filtImage(upContractOtherList, images, type);
                    adapterContractOther.setList(upContractOtherList);
                    helperContractOther.upMultiImg(upContractOtherList);
                } else if (type.equals(TYPE_TD)) {
                    ImageUtils.filtImage(upContractReturnList, images, type);
                    adapterContractReturn.setList(upContractReturnList);
                    helperContractReturn.upMultiImg(upContractReturnList);
                } else if (type.equals(TYPE_DDBC)) {
                    ImageUtils.filtImage(upLargeSetAdditionalList, images, type);
                    adapterLargeSetAdditional.setList(upLargeSetAdditionalList);
                    helperLargeSetAdditional.upMultiImg(upLargeSetAdditionalList);
                } else if (type.equals(TYPE_QYBC)) {
                    ImageUtils.filtImage(upLargeSetAdditionalList, images, type);
                    adapterLargeSetAdditional.setList(upLargeSetAdditionalList);
                    helperLargeSetAdditional.upMultiImg(upLargeSetAdditionalList);
                } else if (type.equals(TYPE_WQ)) {
                    ImageUtils.filtImage(upNetList, images, type);
                    adapterNet.setList(upNetList);
                    helperNet.upMultiImg(upNetList);
                } else if (type.equals(TYPE_WQQT)) {
                    ImageUtils.filtImage(upNetOtherList, images, type);
                    adapterNetOther.setList(upNetOtherList);
                    helperNetOther.upMultiImg(upNetOtherList);
                } else if (type.equals(TYPE_CX)) {
                    ImageUtils.filtImage(upSalesList, images, type);
                    adapterSales.setList(upSalesList);
                    helperSales.upMultiImg(upSalesList);
                } else if (type.equals(TYPE_JS)) {
                    ImageUtils.filtImage(upSettlementList, images, type);
                    adapterSettlement.setList(upSettlementList);
                    helperSettlement.upMultiImg(upSettlementList);
                } else if (type.equals(TYPE_HK)) {
                    ImageUtils.filtImage(upReceiveList, images, type);
                    adapterReceive.setList(upReceiveList);
                    helperReceive.upMultiImg(upReceiveList);
                } else if (type.equals(TYPE_DTQT)) {
                    ImageUtils.filtImage(upDtOtherList, images, type);
                    adapterDtOther.setList(upDtOtherList);
                    helperDtOther.upMultiImg(upDtOtherList);
                }
            } else if (requestCode == Param.REQUEST_CODE_SELECT_COUPON) {
                this.couponInfo = data.getParcelableExtra("key_tmall_ticket");
                refreshCouponView(couponInfo);
            }
        }
    }

    /**
     * Returning true lets onMessageEvent receive the ImageInfoBean events that report upload
     * progress.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. The event's type tag picks the list, and contains/indexOf, which
     * rely on ImageInfoBean equality, find the item to refresh with the event as payload. Order
     * and signing supplements share one list. Unmatched events refresh nothing but still pass the
     * progress check below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//ui线程
    public void onMessageEvent(ImageInfoBean infoBean) {
        if (infoBean != null) {
            if (infoBean.getType().equals(TYPE_KH) && upContractUserList.contains(infoBean)) {
                int index = upContractUserList.indexOf(infoBean);
                adapterContractUser.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_FY) && upContractHouseList.contains(infoBean)) {
                int index = upContractHouseList.indexOf(infoBean);
                adapterContractHouse.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_SF) && upContractSignList.contains(infoBean)) {
                int index = upContractSignList.indexOf(infoBean);
                adapterContractSign.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_FK) && upContractPayList.contains(infoBean)) {
                int index = upContractPayList.indexOf(infoBean);
                adapterContractPay.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_QT) && upContractOtherList.contains(infoBean)) {
                int index = upContractOtherList.indexOf(infoBean);
                adapterContractOther.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_TD) && upContractReturnList.contains(infoBean)) {
                int index = upContractReturnList.indexOf(infoBean);
                adapterContractReturn.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_DDBC) && upLargeSetAdditionalList.contains(infoBean)) {
                int index = upLargeSetAdditionalList.indexOf(infoBean);
                adapterLargeSetAdditional.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_QYBC) && upLargeSetAdditionalList.contains(infoBean)) {
                int index = upLargeSetAdditionalList.indexOf(infoBean);
                adapterLargeSetAdditional.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_WQ) && upNetList.contains(infoBean)) {
                int index = upNetList.indexOf(infoBean);
                adapterNet.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_WQQT) && upNetOtherList.contains(infoBean)) {
                int index = upNetOtherList.indexOf(infoBean);
                adapterNetOther.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_CX) && upSalesList.contains(infoBean)) {
                int index = upSalesList.indexOf(infoBean);
                adapterSales.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_JS) && upSettlementList.contains(infoBean)) {
                int index = upSettlementList.indexOf(infoBean);
                adapterSettlement.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_HK) && upReceiveList.contains(infoBean)) {
                int index = upReceiveList.indexOf(infoBean);
                adapterReceive.notifyItemChanged(index, infoBean);
            } else if (infoBean.getType().equals(TYPE_DTQT) && upDtOtherList.contains(infoBean)) {
                int index = upDtOtherList.indexOf(infoBean);
                adapterDtOther.notifyItemChanged(index, infoBean);
            }
            // A progress above 99.9 counts as finished, at which point the submit button state is
            // evaluated again.
            if (infoBean.getProgress() > 99.9F) {
                //上传完成后刷新提交按钮状态
                checkBtnEnter();
            }
        }

    }


    /**
     * Builds one request from the status: a TD bean for statuses contained in "退定退房", a BC bean
     * for statuses contained in "补充资料", and a QY bean otherwise. reportId stays null when no bean
     * is loaded. The return branch reads the chosen option without a null check, relying on
     * checkBtnEnter having required one.
     */
    private void commitContractApi() {
        String reportId = null;
        if (largeInputBean != null) {
            reportId = largeInputBean.getReport_id() + "";
        }
        Observable<CommonBean<Boolean>> observable = null;
        if ("退定退房".contains(status)) {
            LargeReq.TD td = new LargeReq.TD();
            td.setReport_id(reportId);
            td.setBack_status(status);
            td.setBack_reason(edtContractReturnReason.getText().toString());
            td.setBack_option_name(viewModel.getOptionItem().getValue().getOption_name());
            td.setBack_option_value(viewModel.getOptionItem().getValue().getOption_value());
            td.setBack_set_time(tvContractReturnDate.getText().toString());
            // Each picture field is built from both lists of a section through transPicReqByNew.
            td.setBack_pic(TransformBeanHelper.transPicReqByNew(upContractReturnPics, upContractReturnList));
            observable = AppHttpFactory.zCSaveBackInfoNew(td);
        } else if ("补充资料".contains(status)) {
            LargeReq.BC bc = new LargeReq.BC();
            bc.setReport_id(reportId);
            // Supplements send the report status, from which the server side can tell which kind
            // of supplement the pictures belong to.
            bc.setReport_status(largeInputBean.getReport_status());
            bc.setSupplement_pic(TransformBeanHelper.transPicReqByNew(upLargeSetAdditionalPics, upLargeSetAdditionalList));
            observable = AppHttpFactory.operateAdditionalReport(bc);
        } else {
            LargeReq.QY qy = new LargeReq.QY();
            qy.setReport_id(reportId);
            // Signing date, area and price are sent exactly as displayed, for example a date in
            // the y/M/d form written by showDatePickDlg.
            qy.setSigning_date(tvLargeContractDate.getText().toString());
            qy.setSigning_area(edtLargeContractArea.getText().toString());
            qy.setSigning_total_price(edtLargeContractPrice.getText().toString());
            // Customer type may be missing. Type "46302" blocks submission without a
            // coupon.
            if ("46302".equals(largeInputBean.getCustomer_type())) {
                //非我司渠道客户，天猫好房商品券必填
                if (couponInfo == null) {
                    ToastUtils.getInstance().show("非我司渠道客户,天猫好房商品券必填");
                    return;
                }
            }
            // Without a coupon, or with a coupon lacking an order number, an empty order number is
            // sent rather than none.
            if (couponInfo != null && couponInfo.getOrder_sn() != null) {
                qy.setYzm_order_sn(couponInfo.getOrder_sn());
            } else {
                qy.setYzm_order_sn("");
            }
            // With no upload type chosen, the first available upload option is used. That requires
            // the option list set by setUploadType to be non-empty.
            if (viewModel.getUploadTypeItem().getValue() != null) {
                qy.setUpload_types(viewModel.getUploadTypeItem().getValue().getOption_value());
            } else {
                qy.setUpload_types(viewModel.getUploadType().get(0).getOption_value());
            }
            // Only the chosen group's pictures are validated and attached. 45401 needs customer,
            // house, signature and payment pages. 45402 needs the net-sign summary. 45403 needs at
            // least one of its four sections. Any other value attaches no pictures and continues.
            switch (qy.getUpload_types()) {
                case "45401":
                    if (CollectionUtils.isEmpty(upContractUserList)) {
                        ToastUtils.getInstance().show("请上传客户信息页");
                        return;
                    }
                    if (CollectionUtils.isEmpty(upContractHouseList)) {
                        ToastUtils.getInstance().show("请上传房源信息页");
                        return;
                    }
                    if (CollectionUtils.isEmpty(upContractSignList)) {
                        ToastUtils.getInstance().show("请上传落款页");
                        return;
                    }
                    if (CollectionUtils.isEmpty(upContractPayList)) {
                        ToastUtils.getInstance().show("请上传付款页");
                        return;
                    }
                    qy.setSign_customer_pic(TransformBeanHelper.transPicReqByNew(upContractUserPics, upContractUserList));
                    qy.setSign_house_pic(TransformBeanHelper.transPicReqByNew(upContractHousePics, upContractHouseList));
                    qy.setSign_contract_pic(TransformBeanHelper.transPicReqByNew(upContractSignPics, upContractSignList));
                    qy.setSign_payment_pic(TransformBeanHelper.transPicReqByNew(upContractPayPics, upContractPayList));
                    qy.setSign_other_pic(TransformBeanHelper.transPicReqByNew(upContractOtherPics, upContractOtherList));
                    break;
                case "45402":
                    if (CollectionUtils.isEmpty(upNetList)) {
                        ToastUtils.getInstance().show("请上传网签信息摘要");
                        return;
                    }
                    qy.setWq_info_pic(TransformBeanHelper.transPicReqByNew(upNetPics, upNetList));
                    qy.setWq_other_pic(TransformBeanHelper.transPicReqByNew(upNetOtherPics, upNetOtherList));
                    break;
                case "45403":
                    if (CollectionUtils.isEmpty(upSalesList) && CollectionUtils.isEmpty(upSettlementList)
                            && CollectionUtils.isEmpty(upReceiveList) && CollectionUtils.isEmpty(upDtOtherList)) {
                        ToastUtils.getInstance().show("请至少上传一项");
                        return;
                    }
                    qy.setDt_cx_pic(TransformBeanHelper.transPicReqByNew(upSalesPics, upSalesList));
                    qy.setDt_js_pic(TransformBeanHelper.transPicReqByNew(upSettlementPics, upSettlementList));
                    qy.setDt_hk_pic(TransformBeanHelper.transPicReqByNew(upReceivePics, upReceiveList));
                    qy.setDt_other_pic(TransformBeanHelper.transPicReqByNew(upDtOtherPics, upDtOtherList));
                    break;
            }
            // Up to two confirm users are copied into the request. With an empty list, available
            // stays false, so submission stops with the phone-format toast.
            List<UserInforBean> list = viewModel.getUserList().getValue();
            boolean available = false;
            if (list.size() > 0) {
                qy.setConfirm_customer_name(list.get(0).getUser_name());
                qy.setConfirm_customer_mobile(list.get(0).getMobile());
                qy.setConfirm_customer_idcard(list.get(0).getIdentity());
                qy.setConfirm_customer_gender(list.get(0).getGender());
                available = PhoneFormatUtils.isPhoneStart(qy.getConfirm_customer_mobile());
            }
            if (list.size() > 1) {
                qy.setConfirm_customer_name2(list.get(1).getUser_name());
                qy.setConfirm_customer_mobile2(list.get(1).getMobile());
                qy.setConfirm_customer_idcard2(list.get(1).getIdentity());
                qy.setConfirm_customer_gender2(list.get(1).getGender());
                available = available && PhoneFormatUtils.isPhoneStart(qy.getConfirm_customer_mobile2());
            }
            // The phone check raises a toast and stops submission. With two users, both
            // mobiles must pass.
            if (!available) {
                ToastUtils.getInstance().show("手机格式错误");
                return;
            }
            // House code and house id are sent only when a house lookup result exists, and
            // house_id only while the bx check flag is true.
            LargeSellBean bean = viewModel.getHouseCodeInfo().getValue();
            if (bean != null) {
                qy.setBuilding_house_code(et_qy_house_code.getText().toString());
                if (viewModel.isBxCheck().getValue()) {
                    qy.setHouse_id(bean.getHouse_id() + "");
                }
            }
            observable = AppHttpFactory.zCSaveSignInfo(qy);
        }
        // NetObserver is built with this fragment. On success a toast is shown, the fragment
        // closes through onBackClick, and two refresh events are posted. On error the exception
        // message is shown as a toast.
        observable.subscribe(new NetObserver<Boolean>(this) {
            @Override
            public void doOnSuccess(Boolean data) {
                super.doOnSuccess(data);
                ToastUtils.getInstance().show("提交成功");
                // onBackClick runs before the refresh events are posted, so the pages receiving
                // them refresh after this one has been removed.
                onBackClick();
                //报备列表刷新
                BusFactory.getBus().post(new EventBean("refresh_zclist", ""));
                BusFactory.getBus().post(new EventBean("refresh_zc_details", ""));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }
}
