/*
 * Loads one report record by id and lets the user view, enter or edit its follow-up data, with the
 * visible sections and the submit rules chosen by a status string. The record arrives through
 * setData or saved state, and onCreateView turns its button text into the status and a read-only
 * flag. initData then builds four image grids and fetches the report detail, whose success handler
 * fills the image lists, may replace the status, lays out the sections and validates the form.
 * Text watchers, picker results and EventBus events for upload progress, added buyers and a chosen
 * house all re-run checkBtnEnter, which enables the submit button. Submitting waits for the upload
 * helpers, builds one of three request types in commitApi and leaves the screen on success.
 */
package com.fy.yft.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeOption;
import com.fy.yft.entiy.LargeReq;
import com.fy.yft.entiy.LargeSellBean;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.FullyGridLayoutManager;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.adapter.LargeUserAdapter;
import com.fy.yft.ui.widget.ApplyLookDialog;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.FollowListHelper;
import com.fy.yft.ui.widget.LargeAddUserPopView;
import com.fy.yft.ui.widget.LargeHouseTyperPopView;
import com.fy.yft.ui.widget.LargeSetSellPopView;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.EditTextUtil;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.ImageUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PhoneFormatUtils;
import com.fy.yft.utils.PictureSelecUtils;
import com.fy.yft.utils.helper.ImgUpLoadHelper;
import com.fy.yft.utils.helper.TransformBeanHelper;
import com.githang.statusbar.StatusBarCompat;
import com.githang.statusbar.StatusBarTools;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that handles the back action itself through onBackClick, receives picker row taps
 * through onPickerClick, and fades the toolbar through onScrollPercentChange.
 */
public class LargeInputFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack, ScrollPercentChangeListener {

    /**
     * Anchor view for the upload-method popup opened in onOpenPicPicker.
     */
    @BindView(R.id.view_bottom)
    View viewBottom;
    /**
     * Released in onDestroyView so the bound views are not held after the view is gone.
     */
    Unbinder unbinder;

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
    /**
     * Header block whose measured height sets the scroll position at which the toolbar reaches its
     * final colours.
     */
    @BindView(R.id.layout_custom_head)
    RelativeLayout layoutHead;
    @BindView(R.id.nested_scroll)
    XNestedScrollView scrollView;
    /**
     * Header height measured after layout in initListener; it is 0 until that posted runnable
     * runs.
     */
    private int pagerHeight;

    /**
     * Popup that lists takeWayList; the index of the tapped row comes back through onPickerClick.
     */
    PickerPopView popView;
    /**
     * One grid adapter per image group, in the order voucher, look form, order form and customer
     * card; each is capped at 8 images in initAdapter.
     */
    GridImageUpAdapter adapterVoucher, adapterLook, adapterForm, adapterCar;
    /**
     * Buyer list adapter; it is created only in the order branch of resetLayoutView.
     */
    private LargeUserAdapter adapterUser;
    /**
     * One upload helper per image group; checkImgUpLoad combines their isFinish results before a
     * submit.
     */
    private ImgUpLoadHelper helperVouc, helperLook, helperForm, helperCar;
    /**
     * Report detail from the server, assigned in resetLayoutView; the phone-call buttons, the
     * order checks in checkBtnEnter and commitApi all read it.
     */
    LargeInputBean largeInputBean;
    /**
     * Report passed in by setData and kept across recreation through onSaveInstanceState; its
     * report id drives both the fetch and the submit.
     */
    ResidenBean residenBean;
    /**
     * Server picture records for images that already exist on the report, filled by transPic;
     * commitApi passes each one with its matching ImageInfoBean list to
     * TransformBeanHelper.transPicReq.
     */
    private List<LargeReq.Pic> upVoucherPics = new ArrayList<>();
    private List<LargeReq.Pic> upLookPics = new ArrayList<>();
    private List<LargeReq.Pic> upFormPics = new ArrayList<>();
    private List<LargeReq.Pic> upCarPics = new ArrayList<>();
    /**
     * Image lists shown by the adapters and uploaded by the helpers. The same list objects are
     * handed to both, so adding, removing or updating an item here is what both of them see. Items
     * carry the type tags "报备", "带看", "大定" or "名片".
     */
    private List<ImageInfoBean> upVoucherList = new ArrayList<>();
    private List<ImageInfoBean> upLookList = new ArrayList<>();
    private List<ImageInfoBean> upFormList = new ArrayList<>();
    private List<ImageInfoBean> upCarList = new ArrayList<>();

    @BindView(R.id.layout_signle_affirm)
    RelativeLayout layoutSignle;
    /**
     * Confirmed-customer inputs for the look stage; name, phone and ID number are also watched by
     * the shared text watcher.
     */
    @BindView(R.id.edt_signle_affirm_name)
    EditText edtSignleName;
    @BindView(R.id.edt_signle_affirm_phone)
    EditText edtSignlePhone;
    @BindView(R.id.edt_signle_affirm_number)
    EditText edtSignleNumber;
    /**
     * Hint shown when a loaded customer phone is not purely numeric.
     */
    @BindView(R.id.tv_signle_phone_err)
    TextView tvSignleErr;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_time_hint)
    TextView tvHeadTimeHint;
    @BindView(R.id.tv_head_time)
    TextView tvHeadTime;
    @BindView(R.id.tv_head_phone)
    TextView tvHeadPhone;
    @BindView(R.id.tv_head_hint)
    TextView tvHeadHint;
    @BindView(R.id.tv_head_assert)
    TextView tvHeadAssert;
    @BindView(R.id.tv_head_assert_hint)
    TextView tvHeadAssertHint;
    @BindView(R.id.tv_affirm_hint)
    TextView tvAffirmHint;
    @BindView(R.id.tv_affirm_number_hint)
    TextView tvAffirmNumberHint;
    @BindView(R.id.tv_other_source)
    TextView tvOtherSource;
    @BindView(R.id.tv_other_project)
    TextView tvOtherProject;
    @BindView(R.id.tv_other_company)
    TextView tvOtherCompany;
    @BindView(R.id.tv_other_agent)
    TextView tvOtherAgent;
    @BindView(R.id.tv_other_report)
    TextView tvOtherReport;
    @BindView(R.id.tv_other_maintain)
    TextView tvOtherMaintain;
    @BindView(R.id.tv_other_hint)
    TextView tvOtherHint;
    @BindView(R.id.img_other_agent)
    ImageView imgOtherAgent;
    @BindView(R.id.img_other_report)
    ImageView imgOtherReport;
    @BindView(R.id.img_other_maintain)
    ImageView imgOtherMaintain;
    @BindView(R.id.layout_other_shop)
    LinearLayout layoutOtherShop;
    @BindView(R.id.layout_other_channel)
    LinearLayout layoutOtherChannel;
    @BindView(R.id.layout_other_shopcode)
    LinearLayout layoutOtherShopcode;
    @BindView(R.id.layout_other_company)
    LinearLayout layoutOtherCompany;
    @BindView(R.id.layout_other_agent)
    LinearLayout layoutOtherAgent;
    @BindView(R.id.layout_other_report)
    LinearLayout layoutOtherReport;
    @BindView(R.id.layout_other_maintain)
    LinearLayout layoutOtherMaintain;
    @BindView(R.id.layout_other_remark)
    LinearLayout layoutOtherRemark;
    @BindView(R.id.tv_other_shop)
    TextView tvOtherShop;
    @BindView(R.id.tv_other_channel)
    TextView tvOtherChannel;
    @BindView(R.id.tv_other_shopcode)
    TextView tvOtherShopcode;
    @BindView(R.id.layout_look_form)
    RelativeLayout layoutLookForm;
    @BindView(R.id.layout_large_form)
    RelativeLayout layoutLargeForm;
    @BindView(R.id.layout_large_card)
    RelativeLayout layoutLargeCard;
    @BindView(R.id.layout_voucher)
    RelativeLayout layoutVoucher;
    @BindView(R.id.rv_look_form)
    RecyclerView rvLookForm;
    @BindView(R.id.rv_large_form)
    RecyclerView rvLargeForm;
    @BindView(R.id.rv_large_card)
    RecyclerView rvLargeCard;
    @BindView(R.id.rv_voucher)
    RecyclerView rvVoucher;
    @BindView(R.id.tv_look_form_hint)
    TextView tvLookFormHint;
    @BindView(R.id.tv_large_form_hint)
    TextView tvLargeFormHint;
    @BindView(R.id.tv_large_card_hint)
    TextView tvLargeCardHint;
    @BindView(R.id.tv_voucher_hint)
    TextView tvVoucherHint;
    @BindView(R.id.layout_affirm)
    RelativeLayout layoutAffirm;
    @BindView(R.id.tv_affirm_add)
    TextView tvAffirmAdd;
    @BindView(R.id.tv_other_remark)
    TextView tvOtherRemark;
    @BindView(R.id.view_other_remark)
    View viewOtherRemark;
    @BindView(R.id.rv_affirm)
    RecyclerView rvAffirm;
    @BindView(R.id.layout_follow)
    View layoutFollow;
    @BindView(R.id.layout_house)
    RelativeLayout layoutHouse;
    /**
     * House number input, used when the number is typed by hand rather than picked from a list.
     */
    @BindView(R.id.edt_house_num)
    EditText edtHouseNum;
    @BindView(R.id.edt_house_affirm_number)
    EditText edtHouseAffirmNumber;
    @BindView(R.id.edt_house_area)
    EditText edtHouseArea;
    @BindView(R.id.tv_house_date_choose)
    TextView tvHouseDateChoose;
    @BindView(R.id.tv_house_type_choose)
    TextView tvHouseTypeChoose;
    @BindView(R.id.tv_house_num)
    TextView tvHouseNum;
    /**
     * Read-only text holding the picked house code; it is not watched, so validation after a pick
     * is triggered by the area and price inputs that onSetLargeEvent refills.
     */
    @BindView(R.id.tv_house_num_choose)
    TextView tvHouseNumChoose;
    @BindView(R.id.tv_house_pt)
    TextView tvHousePt;
    @BindView(R.id.tv_house_bx)
    TextView tvHouseBx;
    @BindView(R.id.img_house_type)
    ImageView imgHouseType;
    @BindView(R.id.img_house_arrow)
    ImageView imgHouseRrrow;
    @BindView(R.id.layout_house_num_choose)
    LinearLayout layoutHouseNum;
    @BindView(R.id.layout_house_tab)
    LinearLayout layoutHouseTab;
    @BindView(R.id.layout_house_type_hide)
    LinearLayout layoutHouseTypeHide;

    /**
     * status picks the layout, the validation rules and the request type, and stays empty until
     * checkBtnString or resetStatusView sets it. type names the image group the picker is
     * currently serving. reqRejectReason holds the text from the apply dialog.
     */
    private String status = "", reqRejectReason, type = "";
    /**
     * Upload-method labels for the popup; onPickerClick passes the chosen label on to
     * PictureSelecUtils.gallery.
     */
    List<String> takeWayList = new ArrayList<>();
    /**
     * Buyers for the order stage, at most two in the layout; commitApi maps index 0 and index 1 to
     * the first and second confirmed customer.
     */
    private List<UserInforBean> userList = new ArrayList<>();
    /**
     * True when the house-list tab is active; commitApi then sends the picked code and bxHouseId
     * instead of the typed number and 0.
     */
    private boolean isClickBxTab;
    /**
     * bxHouseId is the house id that gets submitted and changes on every pick, while bxHouseIdApi
     * keeps the id loaded from the server and is what the house popup receives. curWyType is an
     * index into the property options.
     */
    private int bxHouseId = 0, bxHouseIdApi = 0, curWyType = -1;   //curWyType 为-1时使用原有物业类型，否则取option中选中项

    /**
     * Set only when the button text equals "查看详情". It hides the action buttons and makes the
     * inputs unfocusable.
     */
    private boolean isOnlySee = false;

    /**
     * Only a Message whose what is 0 supplies the report; any other input leaves residenBean as it
     * was.
     */
    public void setData(Object data) {
        if (data != null && data instanceof Message){
            Message message = (Message) data;
            if (message.what == 0){
                residenBean = (ResidenBean) message.obj;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as a Parcelable so onCreateView can restore it when the fragment is recreated
        // without setData.
        if (residenBean != null) outState.putParcelable("ResidenBean", residenBean);
    }

    /**
     * residenBean is restored first because checkBtnString reads it. The status and read-only flag
     * are then fixed before the base class builds the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null){
            residenBean = savedInstanceState.getParcelable("ResidenBean");
        }
        checkBtnString();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * An empty button text leaves status as "", and checkBtnEnter then always returns false.
     */
    private void checkBtnString(){
        if (!TextUtils.isEmpty(residenBean.getBtn_string())){
            status = residenBean.getBtn_string();
            if (status.equals("查看详情")){
                isOnlySee = true;
            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated without a parent; ButterKnife then binds every @BindView field to this view.
        View view = inflater.inflate(R.layout.fragment_large_set_home, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Clears the report, the detail and every buyer and image list, which the adapters also hold,
     * and then removes the fragment and finishes its screen. Returning true reports the back
     * action as handled.
     */
    @Override
    public boolean onBackClick() {
        residenBean = null;
        largeInputBean = null;
        userList.clear();
        upCarList.clear();
        upFormList.clear();
        upLookList.clear();
        upVoucherList.clear();
        upCarPics.clear();
        upFormPics.clear();
        upLookPics.clear();
        upVoucherPics.clear();
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts with a transparent bar and a light foreground, the same colours
        // onScrollPercentChange gives at percent 0.
        setTopViewColor(0, getResources().getColor(R.color.color_of_e5_ffffff));

        // The adapters are built before the fetch because the success handler writes into the
        // lists they show.
        initAdapter();
        if (residenBean != null){
            getZCReportDetail("" + residenBean.getReport_id());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        scrollView.setPercentChangeListener(this);
        // Posted so that the header and the toolbar are already measured. The flag is the header
        // height minus the toolbar and status bar heights; for example 600 − 150 − 60 gives a fade
        // distance of 390 px.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int statusH;
                // Falls back to 20 dp when the fragment has no context at that moment.
                if (getContext() != null)
                    statusH = StatusBarTools.getStatusBarHeight(getContext());
                else statusH = DeviceUtils.dip2px(20);

                pagerHeight = layoutHead.getHeight();
                scrollView.setFlagY(pagerHeight - toolbar.getHeight() - statusH);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
                // The toolbar is pushed down by the status bar height because setTopViewColor lets
                // the content draw under the status bar.
                params.setMargins(0, statusH, 0, 0);
                toolbar.setLayoutParams(params);
            }
        });
        // A single watcher shared by four inputs, so every edit re-evaluates whether submit is
        // allowed.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtnEnter();
            }
        };
        edtHouseNum.addTextChangedListener(textWatcher);
        edtSignleNumber.addTextChangedListener(textWatcher);
        edtSignlePhone.addTextChangedListener(textWatcher);
        edtSignleName.addTextChangedListener(textWatcher);
        edtHouseArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // EditTextUtil limits the area to two decimal places while typing, before
                // afterTextChanged validates.
                EditTextUtil.keepTwoDecimals(edtHouseArea, 11);
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtnEnter();
            }
        });
        edtHouseAffirmNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The total price gets the same two-decimal limit as the area.
                EditTextUtil.keepTwoDecimals(edtHouseAffirmNumber, 11);
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtnEnter();
            }
        });
    }


    /**
     * Builds four grids with the same pattern: four columns, a cap of 8, add opens the picker
     * after setting type, delete re-validates, and tapping an item either retries the upload or
     * previews the images.
     */
    private void initAdapter(){
        // Created once here; its row taps are routed back to onPickerClick.
        popView = PickerPopView.newInstance(getContext(), this);
        // Two upload methods are added; onPickerClick indexes into this list by position.
        takeWayList.add("相机拍摄");
        takeWayList.add("从相册选择");
        FullyGridLayoutManager manager;
        //报备凭证
        manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvVoucher.setLayoutManager(manager);
        adapterVoucher = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // type tells onPickerClick and onActivityResult which list the selected images
                // belong to.
                type = "报备";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                // Deleting can drop a required group to zero images, so submit availability is
                // checked again.
                checkBtnEnter();
            }
        });
        adapterVoucher.setList(upVoucherList);
        adapterVoucher.setSelectMax(8);
        rvVoucher.setAdapter(adapterVoucher);
        //预览和重传点击事件
        adapterVoucher.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isRetry) {
                // Retry marks the item with error type -1 and progress 0, then sends the whole
                // voucher list to the helper again.
                if (isRetry){
                    upVoucherList.get(position).setErrorType(-1);
                    upVoucherList.get(position).setProgress(0);
                    helperVouc.upMultiImg(upVoucherList);
                }else {
                    // Otherwise the tapped image is previewed among the voucher images, starting
                    // at its position.
                    PictureSelecUtils.preview(LargeInputFragment.this, upVoucherList, position);
                }
            }
        });
        // The helper is created after the listener that uses it; the listener only reads it when
        // tapped, so it is set by then.
        helperVouc = new ImgUpLoadHelper(getContext());
        //带看单
        manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvLookForm.setLayoutManager(manager);
        adapterLook = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "带看";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterLook.setList(upLookList);
        adapterLook.setSelectMax(8);
        rvLookForm.setAdapter(adapterLook);
        adapterLook.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isRetry) {
                if (isRetry){
                    upLookList.get(position).setErrorType(-1);
                    upLookList.get(position).setProgress(0);
                    helperLook.upMultiImg(upLookList);
                }else {
                    PictureSelecUtils.preview(LargeInputFragment.this, upLookList, position);
                }
            }
        });
        helperLook = new ImgUpLoadHelper(getContext());
        //大定单
        manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvLargeForm.setLayoutManager(manager);
        adapterForm = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "大定";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterForm.setList(upFormList);
        adapterForm.setSelectMax(8);
        rvLargeForm.setAdapter(adapterForm);
        adapterForm.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isRetry) {
                if (isRetry){
                    upFormList.get(position).setErrorType(-1);
                    upFormList.get(position).setProgress(0);
                    helperForm.upMultiImg(upFormList);
                }else {
                    PictureSelecUtils.preview(LargeInputFragment.this, upFormList, position);
                }
            }
        });
        helperForm = new ImgUpLoadHelper(getContext());
        //客户名片
        manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvLargeCard.setLayoutManager(manager);
        adapterCar = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "名片";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter();
            }
        });
        adapterCar.setList(upCarList);
        adapterCar.setSelectMax(8);
        rvLargeCard.setAdapter(adapterCar);
        adapterCar.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isRetry) {
                if (isRetry){
                    upCarList.get(position).setErrorType(-1);
                    upCarList.get(position).setProgress(0);
                    helperCar.upMultiImg(upCarList);
                }else {
                    PictureSelecUtils.preview(LargeInputFragment.this, upCarList, position);
                }
            }
        });
        helperCar = new ImgUpLoadHelper(getContext());

        // Read-only mode is passed to every image adapter after all four exist.
        adapterVoucher.setOnlySee(isOnlySee);
        adapterCar.setOnlySee(isOnlySee);
        adapterLook.setOnlySee(isOnlySee);
        adapterForm.setOnlySee(isOnlySee);
    }


    /**
     * Handles every clickable control; several branches read largeInputBean, which is only set
     * after the detail fetch has succeeded.
     */
    @OnClick({R.id.img_other_agent, R.id.img_other_maintain, R.id.layout_house_num_choose, R.id.toolbar_layout_left, R.id.img_other_report, R.id.tv_cancel, R.id.tv_enter, R.id.tv_house_bx, R.id.tv_house_pt, R.id.tv_house_date_choose, R.id.tv_affirm_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_other_agent:
                // Dials the agent's mobile from the loaded detail.
                CommonUtils.call(mContext,largeInputBean.getJjr_mobile());
                break;
            case R.id.img_other_maintain:
                CommonUtils.call(mContext,largeInputBean.getWhr_mobile());
                break;
            case R.id.layout_house_num_choose:
                // Opens the house list for the project with the originally loaded house id; the
                // pick comes back through onSetLargeEvent.
                LargeSetSellPopView.newInstance(getContext()).showCenter(residenBean.getProject_id(), bxHouseIdApi);
                break;
            case R.id.img_other_report:
                CommonUtils.call(mContext,largeInputBean.getMobile());
                break;
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.tv_cancel:
                // Cancel is only made visible for "带看申请中", and here it opens the dialog in reject
                // mode.
                showApplyDialog(true);
                break;
            case R.id.tv_enter:
                // A result of 1 means uploads are still running, and checkImgUpLoad has already
                // shown a toast, so nothing else happens. A result of 0 submits right away. A
                // negative result asks first, for example −3 shows "有3张", and the failed images
                // are dropped only if the user confirms.
                int imgUpSize = checkImgUpLoad();
                if (imgUpSize < 0){   //有图片上传失败时是负数
                    new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                        @Override
                        public void onClickReportAlert(boolean isEnter) {
                            if (isEnter) chooseApi();
                        }
                    }).setTitle("图片上传异常").setMessage("有" + (Math.abs(imgUpSize)) + "张图片上传失败，继续提交将会丢弃").show();
                }else if (imgUpSize == 0){
                    chooseApi();
                }
                break;
            case R.id.tv_house_bx:
                // Switching between the house-list tab and the typed tab is allowed only in the
                // two order entry or edit statuses.
                if (status.equals("录入大定") || status.equals("修改大定"))   //只有大定状态可点击
                    setHouseTabView(true);
                break;
            case R.id.tv_house_pt:
                if (status.equals("录入大定") || status.equals("修改大定"))
                    setHouseTabView(false);
                break;
            case R.id.tv_house_date_choose:
                // The date cannot be changed in read-only mode.
                if (isOnlySee) return;
                showDatePickDlg();
                break;
            case R.id.tv_affirm_add:
                // A null argument opens an empty buyer form; the result arrives through
                // onAddUserEvent.
                LargeAddUserPopView.newInstance(getContext()).showCenter(null);
                break;
        }
    }

    /**
     * The percent is clamped to 0..1 before the colours are blended. At 0 the bar is transparent
     * with a light foreground, at 1 it is white with a dark foreground, and 0.5 gives the colours
     * midway between.
     */
    @Override
    public void onScrollPercentChange(float scrollX, float scrollY, float oldX, float oldY, float range, float percent) {
        if (percent > 1f){
            percent = 1f;
        }else if (percent < 0f){
            percent = 0f;
        }
        int bgColor = ConvertUtils.evaluateColor(percent, Color.TRANSPARENT, Color.WHITE);
        int textColor = ConvertUtils.evaluateColor(percent, getResources().getColor(R.color.color_of_e5_ffffff), getResources().getColor(R.color.color_of_3d3d3d));
        setTopViewColor(bgColor, textColor);
    }

    /**
     * The first argument paints the status bar and the toolbar background; the second tints the
     * back icon and the title text.
     */
    private void setTopViewColor(int statusColor, int bgColor){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The stable and fullscreen layout flags let the page draw under the status bar, which
            // is why initListener adds a top margin to the toolbar.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        StatusBarCompat.setStatusBarColor(getActivity(), statusColor, true);
        toolbar.setBackgroundColor(statusColor);
        toolbarImgLeft.setCurrentColor(bgColor);
        toolbarTvCenter.setTextColor(bgColor);
    }

    /**
     * The list tab shows the house chooser and hides the typed input, and the typed tab does the
     * opposite; the tab row is made visible in both cases. Validation runs again because the
     * house-number rule depends on which tab is selected.
     */
    private void setHouseTabView(boolean isBx){
        isClickBxTab = isBx;
        layoutHouseTab.setVisibility(View.VISIBLE);
        tvHouseBx.setSelected(isBx);
        tvHousePt.setSelected(!isBx);
        edtHouseNum.setVisibility(isBx ? View.GONE : View.VISIBLE);
        layoutHouseNum.setVisibility(isBx ? View.VISIBLE : View.GONE);
        checkBtnEnter();
    }

    private void showDatePickDlg(){
        Calendar calendar = Calendar.getInstance();
        // Opens on today's date. Months are zero-based in DatePicker, hence the +1, and the text
        // is written as year/month/day without zero padding.
        DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                tvHouseDateChoose.setText(year +"/" + (month + 1) +"/" + dayOfMonth);
                checkBtnEnter();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The maximum date is now, so a future date cannot be picked.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    /**
     * In reject mode the dialog has an input for the reason. On confirm the reason is stored and
     * commitApi runs, which treats an empty reason as approval.
     */
    private void showApplyDialog(boolean isReject){
        String title = isReject ? "带看驳回" : "带看通过";
        String msg = isReject ? "处理该带看申请驳回，请填写驳回原因：" : "处理该带看申请为已带看，请再次确认";
        new ApplyLookDialog(getContext(), new ApplyLookDialog.IDialog() {
            @Override
            public void onClickAlert(boolean isEnter, String reason) {
                if (isEnter){
                    reqRejectReason = reason;
                    commitApi();
                }
            }
        }).setSingle(true).setEdit(isReject).setTitle(title).setMessage(msg).show();
    }

    /**
     * Asks for storage write permission. The popup opens only when it is granted, and the keyboard
     * is hidden so that it does not cover the popup.
     */
    public void onOpenPicPicker() {
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted){
                            popView.showUpTop(viewBottom, "请选择上传方式", takeWayList);
                            KeyBoardUtils.hideSoftInputFromWindow(edtHouseNum);
                        }else ToastUtils.getInstance().show("已拒绝打开相册");
                    }
                });
    }

    /**
     * Computes whether submit is allowed, sets the button's enabled state and returns the same
     * value. Any status not named below counts as valid unless it is "报备无效" with no voucher.
     */
    private boolean checkBtnEnter(){
        if (TextUtils.isEmpty(status)) return false;
        // "报备无效" is the only status that needs at least one voucher image.
        boolean isValidate = !(status.equals("报备无效") && upVoucherList.size() == 0);   //报备无效时必须有凭证
        if (isValidate){
            if (status.equals("录入带看") || status.equals("修改带看") || status.equals("带看申请中")){
                // The look statuses need a name, a phone that passes isPhone11 and at least one
                // look-form image; the ID number is optional.
                isValidate = !TextUtils.isEmpty(edtSignleName.getText().toString()) && !TextUtils.isEmpty(edtSignlePhone.getText().toString())
                        && PhoneFormatUtils.isPhone11(edtSignlePhone.getText().toString()) && upLookList.size() != 0;
            }else if (status.equals("录入大定") || status.equals("修改大定")){
                // Order statuses need area, price, date and at least one image in each of the
                // look, order and card groups.
                isValidate = !TextUtils.isEmpty(edtHouseArea.getText().toString()) && !TextUtils.isEmpty(edtHouseAffirmNumber.getText().toString())
                        && !TextUtils.isEmpty(tvHouseDateChoose.getText().toString()) && upLookList.size() != 0 && upFormList.size() != 0 && upCarList.size() != 0;
                // When the detail has property options, a type label must be shown.
                // resetLayoutView fills that label only if the loaded code matches an option.
                if (isValidate && largeInputBean.getOption() != null)
                    isValidate = !TextUtils.isEmpty(tvHouseTypeChoose.getText());   //有选项就必须非空，点选结果
                // With the list option (is_bx 1) and the list tab selected, a picked house code is
                // required.
                if (isValidate && largeInputBean.getIs_bx() == 1 && tvHouseBx.isSelected())   //楼号 必填
                    isValidate =  !TextUtils.isEmpty(tvHouseNumChoose.getText().toString());
                // With the list option and the typed tab selected, the typed number is required.
                if (isValidate && largeInputBean.getIs_bx() == 1 && tvHousePt.isSelected())   //普通 只能是填写
                    isValidate = !TextUtils.isEmpty(edtHouseNum.getText().toString());
                // Without the list option only the typed number is accepted. For example, a "录入大定"
                // on a list project with the list tab active passes once the fields, the three
                // image groups, the type and a picked code are all present.
                if (isValidate && largeInputBean.getIs_bx() != 1)   //手动填写
                    isValidate = !TextUtils.isEmpty(edtHouseNum.getText().toString());
            }
        }
        tvEnter.setEnabled(isValidate);
        return isValidate;
    }

    /**
     * @return 0 为正常，无图片在上传 ， 1 为 图片上传中  ，  负数 为多少张上传失败
     */
    private int checkImgUpLoad(){
        // Each helper's isFinish is read as positive while uploading, 0 when done and negative for
        // the number of failures.
        int checkRet = 0;
        int upV = helperVouc.isFinish();
        int upL = helperLook.isFinish();
        int upF = helperForm.isFinish();
        int upC = helperCar.isFinish();
        // Any group still uploading wins and returns 1, even if other groups have failures.
        if (upV > 0 || upL > 0 || upF > 0 || upC > 0){
            ToastUtils.getInstance().show("图片上传中...");
            checkRet = 1;
        }else {
            // Failures from all groups are added together; for example voucher −2 and card −1
            // return −3.
            if (upV < 0){
                checkRet += upV;
            }
            if (upL < 0){
                checkRet += upL;
            }
            if (upF < 0){
                checkRet += upF;
            }
            if (upC < 0){
                checkRet += upC;
            }
        }

        return checkRet;
    }

    /**
     * Lets the server status replace the one taken from the button text. "带看申请中" and "带看驳回" always
     * replace it. In read-only mode it is replaced when the server status appears inside the
     * concatenated text, such as "报备无效". isOnlySee stays true in both cases, so the read-only
     * rules still apply in the layout the new status selects.
     */
    private void resetStatusView(LargeInputBean resp){
        if ("带看申请中".equals(resp.getReport_status()) || "带看驳回".equals(resp.getReport_status())){
            status = resp.getReport_status();  //这两状态把按钮设置出来
        }else if ((status.equals("查看详情") && "报备失效报备无效带看失效".contains(resp.getReport_status()))){
            status = resp.getReport_status();
        }
    }

    /**
     * Stores the detail and shows the sections for the status: anything containing "报备" gets the
     * voucher section, anything containing "带看" gets the customer and look sections, and every
     * other status, "查看详情" included, gets the full order layout. The shared header and info rows
     * follow, then the read-only adjustments.
     */
    private void resetLayoutView(LargeInputBean resp){
        largeInputBean = resp;
        if (status.contains("报备")){
            // The plain status "报备" is shown with the title "报备审核中".
            toolbarTvCenter.setText(status.equals("报备") ? "报备审核中" : status);
            layoutVoucher.setVisibility(View.VISIBLE);
            // Report statuses enable submit here, but checkBtnEnter runs right after in the
            // success handler and can disable it again for "报备无效" without vouchers.
            tvEnter.setEnabled(true);
        }else if (status.contains("带看")){
            toolbarTvCenter.setText(status);
            layoutSignle.setVisibility(View.VISIBLE);
            layoutVoucher.setVisibility(View.VISIBLE);
            layoutLookForm.setVisibility(View.VISIBLE);
            // For a new look entry the original customer name and phone are used and the ID field
            // is cleared.
            if (status.equals("录入带看")){  //录入一人
                edtSignleName.setText(resp.getCustomer_name());
                String phone = resp.getCustomer_mobile();
                edtSignleNumber.setText("");
                if (!TextUtils.isEmpty(phone)){   //不是数字时显示错误提示
                    // A non-numeric phone still fills the field, but with the error hint shown.
                    if (!PhoneFormatUtils.isNumeric(phone)) tvSignleErr.setVisibility(View.VISIBLE);
                    edtSignlePhone.setText(phone);
                }
            }else {   //否则 展示确认的内容
                // Other look statuses prefer the confirmed values and fall back to the originally
                // reported name and phone.
                edtSignleName.setText(TextUtils.isEmpty(resp.getConfirm_customer_name()) ? resp.getCustomer_name() : resp.getConfirm_customer_name());
                String phone = TextUtils.isEmpty(resp.getConfirm_customer_mobile()) ? resp.getCustomer_mobile() : resp.getConfirm_customer_mobile();
                if (!TextUtils.isEmpty(phone)){   //不是数字时显示错误提示
                    if (!PhoneFormatUtils.isNumeric(phone)) tvSignleErr.setVisibility(View.VISIBLE);
                    edtSignlePhone.setText(phone);
                }
                edtSignleNumber.setText(resp.getConfirm_customer_idcard());
                // For a pending look request the screen becomes an approve/reject form: the title
                // changes, submit reads "通过" and cancel is shown.
                if (status.equals("带看申请中")){
                    toolbarTvCenter.setText("处理带看申请");
                    tvEnter.setText("通过");
                    tvCancel.setVisibility(View.VISIBLE);
                }else if (status.equals("带看驳回")){
                    toolbarTvCenter.setText("录入带看");
                }
            }

        }else {
            toolbarTvCenter.setText(status);
            layoutLargeCard.setVisibility(View.VISIBLE);
            layoutLargeForm.setVisibility(View.VISIBLE);
            layoutHouse.setVisibility(View.VISIBLE);
            layoutLookForm.setVisibility(View.VISIBLE);
            layoutVoucher.setVisibility(View.VISIBLE);
            layoutAffirm.setVisibility(View.VISIBLE);
            tvHeadAssertHint.setVisibility(View.VISIBLE);
            layoutHouseTypeHide.setVisibility(View.VISIBLE);
            // Server timestamps in yyyy-MM-dd'T'HH:mm:ss form are shown as yyyy/MM/dd HH:mm.
            tvHeadAssert.setText(ConvertUtils.formatString(resp.getCustomer_takelook_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm"));

            //buyerInfo
            rvAffirm.setLayoutManager(new LinearLayoutManager(getContext()));
            // The buyer adapter shares userList, so onAddUserEvent only has to hand it the list
            // again after each change.
            adapterUser = new LargeUserAdapter(getContext(), userList);
            adapterUser.setOnlySee(isOnlySee);
            rvAffirm.setAdapter(adapterUser);
            // Confirmed buyers from the server go through onAddUserEvent, so the list and the
            // add-button visibility are updated exactly as for buyers the user adds.
            if (!TextUtils.isEmpty(resp.getConfirm_customer_name())){
                UserInforBean userInforBean = new UserInforBean();
                userInforBean.setUser_name(resp.getConfirm_customer_name());
                userInforBean.setMobile(resp.getConfirm_customer_mobile());
                userInforBean.setIdentity(resp.getConfirm_customer_idcard());
                onAddUserEvent(userInforBean);
            }
            if (!TextUtils.isEmpty(resp.getConfirm_customer_name2())){
                UserInforBean userInforBean = new UserInforBean();
                userInforBean.setUser_name(resp.getConfirm_customer_name2());
                userInforBean.setMobile(resp.getConfirm_customer_mobile2());
                userInforBean.setIdentity(resp.getConfirm_customer_idcard2());
                onAddUserEvent(userInforBean);
            }
            //大定信息
            String houseCode = resp.getBuilding_house_code();
            edtHouseArea.setText(resp.getOrder_area());
            edtHouseAffirmNumber.setText(resp.getOrder_total_price());
            // The order date is shown in the same slash form the date picker writes and commitApi
            // sends.
            tvHouseDateChoose.setText(ConvertUtils.formatString(resp.getOrder_date(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd"));

            // The property label is the option whose value equals the loaded kind code. With no
            // match the label stays empty, which blocks submit when options exist.
            if (resp.getProperty_kind_code() != null && !CollectionUtils.isEmpty(resp.getOption())){
                for (LargeOption option : resp.getOption()) {
                    if (option.getOption_value().equals(resp.getProperty_kind_code())){
                        tvHouseTypeChoose.setText(option.getOption_name());
                        break;
                    }
                }
            }

            //显示在edit中的
            if (status.equals("查看详情")){
                edtHouseNum.setVisibility(View.GONE);
                tvHouseNum.setVisibility(View.VISIBLE);
                tvHouseNum.setText(houseCode);
            }else if (resp.getIs_bx() == 1){
                // On a list project, a positive house id or an empty code opens the list tab and
                // sets both ids to the loaded id. A code without an id is treated as typed by
                // hand.
                if (resp.getHouse_id() > 0 || TextUtils.isEmpty(houseCode)){   //有house_id
                    setHouseTabView(true);
                    tvHouseNumChoose.setText(houseCode);
                    bxHouseId = resp.getHouse_id();   //这2个id都有
                    bxHouseIdApi = resp.getHouse_id();
                }else {   //手动填写
                    setHouseTabView(false);
                    edtHouseNum.setText(houseCode);
                }
            }else {
                // Without the list option the tab row is made INVISIBLE, so it keeps its space,
                // and the code goes into the typed input.
                isClickBxTab = false;
                layoutHouseTab.setVisibility(View.INVISIBLE);
                edtHouseNum.setText(houseCode);
            }

            // The type popup is blocked in read-only mode or when there are no options. A pick
            // stores its index in curWyType for commitApi and writes the option value back into
            // the detail, so the popup opens with it preselected next time.
            tvHouseTypeChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isOnlySee || CollectionUtils.isEmpty(resp.getOption())) return;
                    LargeHouseTyperPopView.newInstance(mContext).showCenter(resp.getOption(), resp.getProperty_kind_code(), new LargeHouseTyperPopView.ICall() {
                        @Override
                        public void onClickType(int pos) {
                            curWyType = pos;
                            resp.setProperty_kind_code(resp.getOption().get(curWyType).getOption_value());
                            tvHouseTypeChoose.setText(resp.getOption().get(curWyType).getOption_name());
                            checkBtnEnter();
                        }
                    });
                }
            });
        }

        // Header name, with the gender in brackets only when it is present; the builder is emptied
        // and reused for the contact rows below.
        StringBuilder builder = new StringBuilder();
        builder.append(resp.getCustomer_name());
        if (!TextUtils.isEmpty(resp.getCustomer_gender())) {
            builder.append("（").append(resp.getCustomer_gender()).append(")");
        }
        tvHeadName.setText(builder.toString());
        builder.setLength(0);
        tvHeadPhone.setText(resp.getCustomer_mobile());
        tvHeadTime.setText(ConvertUtils.formatString(resp.getCustomer_report_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm"));
        tvOtherSource.setText(largeInputBean.getResources() +"报备");
        tvOtherProject.setText(resp.getProject_name());
        // Each optional info row is made visible only when its value is non-empty; nothing here
        // hides a row again.
        if (!TextUtils.isEmpty(largeInputBean.getBrand_name())) {
            layoutOtherChannel.setVisibility(View.VISIBLE);
            tvOtherChannel.setText(largeInputBean.getBrand_name());
        }
        if (!TextUtils.isEmpty(largeInputBean.getStore_serial_number())) {
            layoutOtherShopcode.setVisibility(View.VISIBLE);
            tvOtherShopcode.setText(largeInputBean.getStore_serial_number());
        }
        if (!TextUtils.isEmpty(largeInputBean.getCustomer_memo())) {
            layoutOtherShop.setVisibility(View.VISIBLE);
            tvOtherShop.setText(largeInputBean.getCustomer_memo());
        }

        if (!TextUtils.isEmpty(largeInputBean.getCompany_name())) {
            layoutOtherCompany.setVisibility(View.VISIBLE);
            tvOtherCompany.setText(largeInputBean.getCompany_name());
        }
        if (!TextUtils.isEmpty(largeInputBean.getJjr_name())) {
            layoutOtherAgent.setVisibility(View.VISIBLE);
            // Contact rows show the name and mobile joined by " / ".
            builder.append(largeInputBean.getJjr_name()).append(" / ").append(largeInputBean.getJjr_mobile());
            tvOtherAgent.setText(builder.toString());
            builder.setLength(0);
        }
        if (!TextUtils.isEmpty(largeInputBean.getUser_name())) {
            layoutOtherReport.setVisibility(View.VISIBLE);
            builder.append(largeInputBean.getUser_name()).append(" / ").append(largeInputBean.getMobile());
            tvOtherReport.setText(builder.toString());
            builder.setLength(0);
        }
        if (!TextUtils.isEmpty(largeInputBean.getWhr_name())) {
            layoutOtherMaintain.setVisibility(View.VISIBLE);
            builder.append(largeInputBean.getWhr_name()).append(" / ").append(largeInputBean.getWhr_mobile());
            tvOtherMaintain.setText(builder.toString());
            builder.setLength(0);
        }
        if (!TextUtils.isEmpty(largeInputBean.getProject_memo())) {
            viewOtherRemark.setVisibility(View.VISIBLE);
            layoutOtherRemark.setVisibility(View.VISIBLE);
            tvOtherRemark.setText(largeInputBean.getProject_memo());
        }
        //图片的回显
        adapterVoucher.setList(upVoucherList);
        adapterLook.setList(upLookList);
        adapterForm.setList(upFormList);
        adapterCar.setList(upCarList);

        //跟进列表
        if (!CollectionUtils.isEmpty(resp.getReport_follow())){
            layoutFollow.setVisibility(View.VISIBLE);
            new FollowListHelper(layoutFollow).setList(resp.getReport_follow(), true);
        }


        // Read-only mode hides every action, makes the inputs unfocusable and then hides sections
        // that would be empty: no look time, no buyers, no customer, no ID number, no type, no
        // house code, or an image group with no images.
        if (isOnlySee){
            toolbarTvCenter.setText("查看详情");
            tvEnter.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvAffirmAdd.setVisibility(View.GONE);
            imgHouseRrrow.setVisibility(View.GONE);
            imgHouseType.setVisibility(View.GONE);
            setEditEnable(edtHouseNum, false);
            setEditEnable(edtHouseAffirmNumber, false);
            setEditEnable(edtHouseArea, false);
            setEditEnable(edtSignleName, false);
            setEditEnable(edtSignleNumber, false);
            setEditEnable(edtSignlePhone, false);

            if (TextUtils.isEmpty(resp.getCustomer_takelook_time())){
                tvHeadAssert.setVisibility(View.INVISIBLE);
                tvHeadAssertHint.setVisibility(View.INVISIBLE);
            }
            if (userList.size() == 0) layoutAffirm.setVisibility(View.GONE);
            if (TextUtils.isEmpty(resp.getCustomer_name()) && TextUtils.isEmpty(resp.getConfirm_customer_name()))
                layoutSignle.setVisibility(View.GONE);
            if (TextUtils.isEmpty(resp.getConfirm_customer_idcard())){
                edtSignleNumber.setVisibility(View.GONE);
                tvAffirmNumberHint.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(tvHouseTypeChoose.getText())) layoutHouseTypeHide.setVisibility(View.GONE);
            if (TextUtils.isEmpty(resp.getBuilding_house_code())) layoutHouse.setVisibility(View.GONE);
            if (upVoucherList.size() == 0) layoutVoucher.setVisibility(View.GONE);
            if (upLookList.size() == 0) layoutLookForm.setVisibility(View.GONE);
            if (upFormList.size() == 0) layoutLargeForm.setVisibility(View.GONE);
            if (upCarList.size() == 0) layoutLargeCard.setVisibility(View.GONE);
        }
    }

    /**
     * Only focus is switched off, so the text can still be set in code and the field still shows
     * its value.
     */
    private void setEditEnable(EditText editText, boolean enable){
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
    }

    /**
     * Works out how many more images the current group may take. For example, with 5 vouchers
     * already present, selectMax is 8 − 5 = 3. The tapped row's label picks the camera or album
     * path.
     */
    @Override
    public void onPickerClick(int position) {
        int selectMax = 0;
        if (type.equals("报备")){
            selectMax = 8 - upVoucherList.size();
        }else if (type.equals("带看")){
            selectMax = 8 - upLookList.size();
        }else if (type.equals("大定")){
            selectMax = 8 - upFormList.size();
        }else if (type.equals("名片")){
            selectMax = 8 - upCarList.size();
        }
        PictureSelecUtils.gallery(takeWayList.get(position), this, selectMax);
    }

    /**
     * Only successful results for the picture chooser request are handled. The selection is merged
     * into the list of the group in type, and then the adapter is refreshed and the whole list is
     * handed to its helper for upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == PictureConfig.CHOOSE_REQUEST){   //图片选择结果
                List<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
                if (type.equals("报备")){
                    ImageUtils.filtImage(upVoucherList, mediaList, type);
                    adapterVoucher.setList(upVoucherList);
                    helperVouc.upMultiImg(upVoucherList);
                }else if (type.equals("带看")){
                    ImageUtils.filtImage(upLookList, mediaList, type);
                    adapterLook.setList(upLookList);
                    helperLook.upMultiImg(upLookList);
                }else if (type.equals("大定")){
                    ImageUtils.filtImage(upFormList, mediaList, type);
                    adapterForm.setList(upFormList);
                    helperForm.upMultiImg(upFormList);
                }else if (type.equals("名片")){
                    ImageUtils.filtImage(upCarList, mediaList, type);
                    adapterCar.setList(upCarList);
                    helperCar.upMultiImg(upCarList);
                }
            }
        }
    }

    /**
     * Upload progress arrives as the ImageInfoBean itself. It is matched by its type tag and by
     * list membership, and only that row is redrawn with the bean as payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageInfoBean infoBean){
        if (infoBean != null){
            if (infoBean.getType().equals("报备") && upVoucherList.contains(infoBean)){
                int pos = upVoucherList.indexOf(infoBean);
                adapterVoucher.notifyItemChanged(pos, infoBean);
            }else if (infoBean.getType().equals("带看") && upLookList.contains(infoBean)){
                int pos = upLookList.indexOf(infoBean);
                adapterLook.notifyItemChanged(pos, infoBean);
            }else if (infoBean.getType().equals("大定") && upFormList.contains(infoBean)){
                int pos = upFormList.indexOf(infoBean);
                adapterForm.notifyItemChanged(pos, infoBean);
            }else if (infoBean.getType().equals("名片") && upCarList.contains(infoBean)){
                int pos = upCarList.indexOf(infoBean);
                adapterCar.notifyItemChanged(pos, infoBean);
            }
            // Near-complete progress re-validates even when no list matched the bean.
            if (infoBean.getProgress() > 99.9f){
                checkBtnEnter();
            }
        }
    }

    /**
     * 接收用户添加事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddUserEvent(UserInforBean bean) {
        // A buyer already in the list, by equals, is replaced in place, or removed when its name
        // is empty. A new buyer is appended. The add button becomes INVISIBLE once there are two
        // buyers, and that hidden button is the only thing in this method that keeps a third one
        // out.
        if (bean != null){
            if (userList.contains(bean)) {   //修改
                int pos = userList.indexOf(bean);
                userList.remove(bean);
                if (!TextUtils.isEmpty(bean.getUser_name())) userList.add(pos, bean);
                adapterUser.setList(userList);
            } else {
                userList.add(bean);
                adapterUser.setList(userList);
            }
            tvAffirmAdd.setVisibility(userList.size() == 2 ? View.INVISIBLE : View.VISIBLE);   //不能超过2个
        }
    }

    /**
     * 收到选择楼号的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetLargeEvent(LargeSellBean sellBean){
        // A picked house sets the id that gets submitted, the code label, the area and the total
        // price; setting the two inputs fires their watchers, which re-validate.
        if (sellBean != null) {
            bxHouseId = sellBean.getHouse_id();
            tvHouseNumChoose.setText(sellBean.getHouse_code());
            edtHouseArea.setText(sellBean.getArea());
            edtHouseAffirmNumber.setText(sellBean.getBase_total_money());
        }
    }

    /*区分接口调用*/
    private void chooseApi(){
        if (status.equals("带看申请中")){
            showApplyDialog(false);
        }else commitApi();
    }


    /*api*/
    //获取提交报备的明细
    private void getZCReportDetail(String reportId){
        // The success handler runs in a fixed order. transPic fills the image lists first,
        // resetStatusView may change the status that resetLayoutView branches on, and the final
        // check sees the loaded values. A null body is ignored, and errors show the exception
        // message.
        AppHttpFactory.getZCReportDetail(reportId).subscribe(new NetObserver<LargeInputBean>(this) {
            @Override
            public void doOnSuccess(LargeInputBean input) {
                super.doOnSuccess(input);
                if (input != null){
                    transPic(input.getPic());
                    resetStatusView(input);
                    resetLayoutView(input);
                    checkBtnEnter();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    /**
     * Builds the request that matches the status, checks the phone numbers and sends it. confirm
     * starts at 1 and any 0 stops the request with a phone-format toast.
     */
    private void commitApi(){
        int confirm = 1;   //为0时手机号格式不正确，不提交
        String reportId = null;
        // The report id is sent as a string and stays null when no report was passed in.
        if (residenBean != null) reportId = "" + residenBean.getReport_id();
        Object obj = null;
        if (status.equals("报备有效") || status.equals("报备无效")){
            LargeReq.Bb reqBean = new LargeReq.Bb();
            obj = reqBean;
            reqBean.setReport_id(reportId);
            // fin_status is 1 for "报备有效" and 0 for "报备无效", and update_status is always 0 for this
            // request.
            reqBean.setFin_status(status.equals("报备有效") ? 1 : 0);
            reqBean.setUpdate_status(0);   //报备一直是0
            reqBean.setNow_status(largeInputBean.getReport_status());
            // Only the voucher group goes into a report request.
            reqBean.setPic(TransformBeanHelper.transPicReq(upVoucherPics, upVoucherList));
        }else if (status.equals("录入带看") || status.equals("修改带看") || status.equals("带看申请中") || status.equals("带看驳回")){
            LargeReq.Dk reqBean = new LargeReq.Dk();
            obj = reqBean;
            reqBean.setReport_id(reportId);
            // New or rejected look entries send update_status 0 and edits send 1; a pending
            // request overrides it to 0 below.
            reqBean.setUpdate_status(status.equals("录入带看") || status.equals("带看驳回") ? 0 : 1);
            reqBean.setNow_status(largeInputBean.getReport_status());
            reqBean.setConfirm_customer_name(edtSignleName.getText().toString());
            reqBean.setConfirm_customer_mobile(edtSignlePhone.getText().toString());
            reqBean.setConfirm_customer_idcard(edtSignleNumber.getText().toString());
            List<LargeReq.Pic> pics = new ArrayList<>();
            // Look requests send the voucher images and the look-form images together.
            pics.addAll(TransformBeanHelper.transPicReq(upVoucherPics, upVoucherList));
            pics.addAll(TransformBeanHelper.transPicReq(upLookPics, upLookList));
            reqBean.setPic(pics);
            if (status.equals("带看申请中")){
                // An empty reason approves (fin_status 1) and a non-empty one rejects (0); the
                // reason is sent either way.
                reqBean.setFin_status(TextUtils.isEmpty(reqRejectReason) ? 1 : 0);
                reqBean.setReject_takelook_reason(reqRejectReason);
                reqBean.setUpdate_status(0);
            }
            // The confirmed mobile must pass isPhoneStart, otherwise nothing is sent.
            confirm = PhoneFormatUtils.isPhoneStart(reqBean.getConfirm_customer_mobile()) ? 1 : 0;
        }else if (status.equals("录入大定") || status.equals("修改大定")){
            LargeReq.Dd reqBean = new LargeReq.Dd();
            obj = reqBean;
            reqBean.setReport_id(reportId);
            reqBean.setUpdate_status(status.equals("录入大定") ? 0 : 1);
            reqBean.setNow_status(largeInputBean.getReport_status());
            // An order needs at least one buyer, whose mobile must pass isPhoneStart.
            if (userList.size() > 0){
                reqBean.setConfirm_customer_name(userList.get(0).getUser_name());
                reqBean.setConfirm_customer_mobile(userList.get(0).getMobile());
                reqBean.setConfirm_customer_idcard(userList.get(0).getIdentity());
                confirm = PhoneFormatUtils.isPhoneStart(reqBean.getConfirm_customer_mobile()) ? 1 : 0;
            }else confirm = 0;
            if (userList.size() > 1){
                reqBean.setConfirm_customer_name2(userList.get(1).getUser_name());
                reqBean.setConfirm_customer_mobile2(userList.get(1).getMobile());
                reqBean.setConfirm_customer_idcard2(userList.get(1).getIdentity());
                // The second buyer's mobile is checked only if the first one passed, so confirm
                // stays 0 once it fails.
                if (confirm == 1) confirm = PhoneFormatUtils.isPhoneStart(reqBean.getConfirm_customer_mobile2()) ? 1 : 0;
            }
            reqBean.setOrder_area(edtHouseArea.getText().toString());
            reqBean.setOrder_total_price(edtHouseAffirmNumber.getText().toString());
            reqBean.setOrder_date(tvHouseDateChoose.getText().toString());
            String houseNum;
            // The list tab sends the picked code with bxHouseId; the typed tab sends the typed
            // number with house_id 0.
            if (isClickBxTab){
                houseNum = tvHouseNumChoose.getText().toString();
                reqBean.setHouse_id(bxHouseId);
            }else {
                houseNum = edtHouseNum.getText().toString();
                reqBean.setHouse_id(0);  //手动填写的话 house_id 填0
            }
            reqBean.setBuilding_house_code(houseNum);

            // Order requests send all four image groups.
            List<LargeReq.Pic> pics = new ArrayList<>();
            pics.addAll(TransformBeanHelper.transPicReq(upVoucherPics, upVoucherList));
            pics.addAll(TransformBeanHelper.transPicReq(upLookPics, upLookList));
            pics.addAll(TransformBeanHelper.transPicReq(upFormPics, upFormList));
            pics.addAll(TransformBeanHelper.transPicReq(upCarPics, upCarList));
            reqBean.setPic(pics);

            // Property fields are sent only when options exist. With curWyType at −1 the loaded
            // kind and code are kept; otherwise the option at that index supplies the type and
            // value.
            if (largeInputBean.getOption() != null && curWyType < largeInputBean.getOption().size()){   //存在类型选项时才有此2属性
                String type = largeInputBean.getProperty_kind(), code = largeInputBean.getProperty_kind_code();
                if (curWyType > -1){
                    type = largeInputBean.getOption().get(curWyType).getOption_type();
                    code = largeInputBean.getOption().get(curWyType).getOption_value();
                }
                reqBean.setProperty_kind(type);
                reqBean.setProperty_kind_code(code);
            }
        }else confirm = 0;
        if (confirm == 0){
            ToastUtils.getInstance().show("手机格式错误");
        }else {
            // On success the screen is cleared and closed, and a "refresh_zclist" event is posted
            // on the bus.
            AppHttpFactory.operateReport(obj).subscribe(new NetObserver<Boolean>(this) {
                @Override
                public void doOnSuccess(Boolean aBoolean) {
                    super.doOnSuccess(aBoolean);
                    ToastUtils.getInstance().show("提交成功");
                    onBackClick();
                    BusFactory.getBus().post(new EventBean("refresh_zclist", ""));
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtils.getInstance().show(e.getMessage());
                }
            });
        }
    }



    /**
     * Turns the server pictures into display items marked with progress 100, so they count as
     * already uploaded. Each one keeps its big URL as both path and preview. The original Pic is
     * stored next to it, so transPicReq can send it back unchanged. Pictures with any other type
     * tag are skipped.
     */
    private void transPic(List<LargeReq.Pic> pics){
        if (pics == null || pics.size() == 0) return;
        for (LargeReq.Pic pic : pics) {
            String type = pic.getType();
            ImageInfoBean localBean = new ImageInfoBean();
            localBean.setType(type);
            localBean.setPicUrl_500(pic.getUrl_big());
            localBean.setPath(pic.getUrl_big());
            localBean.setProgress(100);

            LocalMedia media = new LocalMedia();
            media.setPath(pic.getUrl_big());
            media.setMimeType("1");
            localBean.setLocalMedia(media);
            if (type.equals("报备")){
                upVoucherPics.add(pic);
                upVoucherList.add(localBean);
            }else if (type.equals("带看")){
                upLookPics.add(pic);
                upLookList.add(localBean);
            }else if (type.equals("大定")){
                upFormPics.add(pic);
                upFormList.add(localBean);
            }else if (type.equals("名片")){
                upCarPics.add(pic);
                upCarList.add(localBean);
            }
        }
    }
}
