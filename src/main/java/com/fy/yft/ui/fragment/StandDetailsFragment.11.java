package com.fy.yft.ui.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;
import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.net.error.ExceptionEngine;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.baselibrary.ui.ModuleBaseFragment;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.MainActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppPerformanceSearchBean;
import com.fy.yft.entiy.Event;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeReq;
import com.fy.yft.entiy.LargeSellBean;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.entiy.TmallHouseTicketBean;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.mode.StandDetailViewModel;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.adapter.LargeUserAdapter;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.PhoneFormatUtils;
import com.fy.yft.utils.helper.TransformBeanHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StandDetailsFragment extends ModuleBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {

    StandDetailViewModel viewModel;
    @BindView(R.id.edt_signle_affirm_name)
    EditText edtSignleName;
    @BindView(R.id.edt_signle_affirm_phone)
    EditText edtSignlePhone;
    @BindView(R.id.edt_signle_affirm_number)
    EditText edtSignleNumber;
    @BindView(R.id.tv_affirm_add)
    TextView tvAffirmAdd;
    @BindView(R.id.edt_house_num)
    EditText edtHouseNum;
    @BindView(R.id.tv_house_num_choose)
    TextView tvHouseNumChoose;
    @BindView(R.id.edt_house_area)
    EditText edtHouseArea;
    @BindView(R.id.edt_house_affirm_number)
    EditText edtHouseAffirmNumber;
    @BindView(R.id.et_voucher)
    EditText et_voucher;

    @BindView(R.id.tv_house_date_choose)
    TextView tvHouseDateChoose;
    @BindView(R.id.tv_actual_house_date_choose)
    TextView tvActualHouseDateChoose;
    @BindView(R.id.rb_sex_male)
    RadioButton rbSexMale;
    Unbinder unbinder;
    @BindView(R.id.et_estimate_profit)
    EditText etEstimateProfit;
    @BindView(R.id.et_before_tax)
    EditText etBeforeTax;
    ResidenBean residenBean;
    LargeInputBean largeInputBean;
    private boolean isShowBackAlert;
    private TmallHouseTicketBean couponInfo;
    private AppPerformanceSearchBean whrInfo;
    private List<LargeReq.Pic> upVoucherPics = new ArrayList<>();
    private List<LargeReq.Pic> upLookPics = new ArrayList<>();
    private List<LargeReq.Pic> upFormPics = new ArrayList<>();
    private List<LargeReq.Pic> upCarPics = new ArrayList<>();
    private List<ImageInfoBean> upVoucherList = new ArrayList<>();
    private List<ImageInfoBean> upLookList = new ArrayList<>();
    private List<ImageInfoBean> upFormList = new ArrayList<>();
    private List<ImageInfoBean> upCarList = new ArrayList<>();
    private ArrayList<UserInforBean> userList = new ArrayList<>();
    private GridImageUpAdapter adapterVoucher;
    private GridImageUpAdapter adapterLook;
    private GridImageUpAdapter adapterForm;
    private GridImageUpAdapter adapterCar;
    private LargeUserAdapter adapterUser;
    private int bxHouseId = 0;
    private String status;
    private boolean isClickBxTab;
    private String reqRejectReason;

    private int curWyType = -1;
    private boolean isOnlySee = false;//是否仅查看

    //上传监听回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageInfoBean event) {
        if (event != null) {
            // Each upload event goes to the grid whose type label matches and whose list already
            // holds an equal item; notifyItemChanged with a payload refreshes only that cell's
            // progress.
            if (event.getType().equals("报备") && upVoucherList.contains(event)) {
                int index = upVoucherList.indexOf(event);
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
            // Progress above 99.9 counts as a finished upload, so the submit button state is
            // checked again.
            if (event.getProgress() > 99.9f) {
                checkBtnEnter(false);
            }
        }
    }

    //添加带看客户
    public void onAddUserEvent(UserInforBean userInforBean) {
        if (userInforBean != null) {
            // An equal entry means an edit. It is removed and put back at the same index so the
            // order stays, but an edit that clears the name drops the entry.
            if (userList.contains(userInforBean)) {//编辑
                int index = userList.indexOf(userInforBean);
                userList.remove(userInforBean);
                if (!TextUtils.isEmpty(userInforBean.getUser_name())) {
                    userList.add(index, userInforBean);
                }
                adapterUser.setList(userList);
            } else {//新增
                userList.add(userInforBean);
                adapterUser.setList(userList);
            }
            // The add button hides once two customers are listed, because the order request
            // carries at most two, and always hides in view-only mode.
            int visibility = userList.size() == 2 || isOnlySee ? View.INVISIBLE : View.VISIBLE;
            tvAffirmAdd.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(tvAffirmAdd, visibility);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetLargeEvent(LargeSellBean event) {
        if (event != null) {
            // This id is sent only when the picker tab is active; a typed house number sends
            // house_id 0.
            bxHouseId = event.getHouse_id();
            tvHouseNumChoose.setText(event.getHouse_code());
            edtHouseArea.setText(event.getArea());
            edtHouseAffirmNumber.setText(event.getBase_total_money());
        }
    }

    private String changeTitleByStatus(String title) {
        return "更多操作".equals(title) || "查看详情".equals(title) ? "订单详情" : title;
    }

    private void chooseApi() {
        // An application still under review goes through showApplyDialog(false) rather than being
        // submitted here.
        if (status.equals("带看申请中")) {
            showApplyDialog(false);
        } else {
            commitApi();
        }
    }

    /**
     * Builds the request for the current status. If the status matches no branch, basic stays null
     * and the phone flag stays false, so only the format toast shows.
     */
    private void commitApi() {
        String report_id = null;
        // report_id stays null without residenBean; the empty string turns the id into text.
        if (residenBean != null) report_id = residenBean.getReport_id() + "";
        String sex;
        if (rbSexMale.isChecked()) {
            sex = "先生";
        } else {
            sex = "女士";
        }
        LargeReq.Basic basic = null;
        boolean isPhoneFlagOk = false;//手机号码验证通过标志
        if (status.equals("报备有效") || status.equals("报备无效")) {
            LargeReq.Bb bb = new LargeReq.Bb();
            bb.setReport_id(report_id);
            // fin_status is 1 for valid and 0 for invalid; only an invalid report sends the
            // voucher text.
            bb.setFin_status(status.equals("报备有效") ? 1 : 0);
            bb.setUpdate_status(0);
            bb.setNow_status(largeInputBean.getReport_status());
            bb.setPic(TransformBeanHelper.transPicReq(upVoucherPics, upVoucherList));
            if (status.equals("报备无效")) {
                bb.setReport_doc(et_voucher.getText().toString().trim());
            }
            // Report results carry no customer mobile, so the phone check passes by default.
            isPhoneFlagOk = true;
            basic = bb;
        } else if (status.equals("录入带看") || status.equals("修改带看") || status.equals("带看申请中") || status.equals("带看驳回")) {
            LargeReq.Dk dk = new LargeReq.Dk();
            dk.setReport_id(report_id);
            // New entries and rejected visits send update_status 0 and edits send 1; the review
            // branch below sets it back to 0.
            dk.setUpdate_status(status.equals("录入带看") || status.equals("带看驳回") ? 0 : 1);
            dk.setNow_status(largeInputBean.getReport_status());
            dk.setConfirm_customer_name(edtSignleName.getText().toString());
            dk.setConfirm_customer_mobile(edtSignlePhone.getText().toString());
            dk.setConfirm_customer_idcard(edtSignleNumber.getText().toString());
            dk.setConfirm_customer_gender(sex);
            List<LargeReq.Pic> picList = new ArrayList<>();
            picList.addAll(TransformBeanHelper.transPicReq(upVoucherPics, upVoucherList));
            picList.addAll(TransformBeanHelper.transPicReq(upLookPics, upLookList));
            dk.setPic(picList);
            if (status.equals("带看申请中")) {
                // An empty reject reason means approval (fin_status 1); any reason means rejection
                // (0).
                dk.setFin_status(TextUtils.isEmpty(reqRejectReason) ? 1 : 0);
                dk.setReject_takelook_reason(reqRejectReason);
                dk.setUpdate_status(0);
            }
            isPhoneFlagOk = PhoneFormatUtils.isPhoneStart(dk.getConfirm_customer_mobile());
            basic = dk;
        } else if (status.equals("录入大定") || status.equals("修改大定")) {
            LargeReq.Dd dd = new LargeReq.Dd();
            dd.setReport_id(report_id);
            dd.setUpdate_status(status.equals("录入大定") ? 0 : 1);
            dd.setNow_status(largeInputBean.getReport_status());
            // With no customers listed the phone flag stays false and the order is not sent.
            if (userList.size() > 0) {
                dd.setConfirm_customer_name(userList.get(0).getUser_name());
                dd.setConfirm_customer_mobile(userList.get(0).getMobile());
                dd.setConfirm_customer_idcard(userList.get(0).getIdentity());
                dd.setConfirm_customer_gender(userList.get(0).getGender());
                isPhoneFlagOk = PhoneFormatUtils.isPhoneStart(dd.getConfirm_customer_mobile());
            }
            if (userList.size() > 1) {
                dd.setConfirm_customer_name2(userList.get(1).getUser_name());
                dd.setConfirm_customer_mobile2(userList.get(1).getMobile());
                dd.setConfirm_customer_idcard2(userList.get(1).getIdentity());
                dd.setConfirm_customer_gender2(userList.get(1).getGender());
                isPhoneFlagOk = PhoneFormatUtils.isPhoneStart(dd.getConfirm_customer_mobile2());
            }

            dd.setOrder_area(edtHouseArea.getText().toString());
            dd.setOrder_total_price(edtHouseAffirmNumber.getText().toString());
            dd.setOrder_date(tvHouseDateChoose.getText().toString());
            dd.setOrder_actual_date(tvActualHouseDateChoose.getText().toString());
            dd.setMsRoughAmt(etEstimateProfit.getText().toString());
            dd.setJsRoughAmt(etBeforeTax.getText().toString());
            // The house number comes from the picker when its tab was chosen, otherwise from the
            // typed field.
            String houseNum = isClickBxTab ? tvHouseNumChoose.getText().toString().trim() : edtHouseNum.getText().toString().trim();
            dd.setBuilding_house_code(houseNum);
            dd.setHouse_id(isClickBxTab ? bxHouseId : 0);

            if (viewModel.getCustomType().getValue() != null) {
                // Integer.valueOf throws NumberFormatException if the option value is not numeric.
                dd.setCustomer_type(Integer.valueOf(viewModel.getCustomType().getValue().getOption_value()));
            }

            if (couponInfo != null && couponInfo.getOrder_sn() != null) {
                dd.setYzm_order_sn(couponInfo.getOrder_sn());
            }

            List<LargeReq.Pic> picList = new ArrayList<>();
            picList.addAll(TransformBeanHelper.transPicReq(upVoucherPics, upVoucherList));
            picList.addAll(TransformBeanHelper.transPicReq(upLookPics, upLookList));
            picList.addAll(TransformBeanHelper.transPicReq(upFormPics, upFormList));
            picList.addAll(TransformBeanHelper.transPicReq(upCarPics, upCarList));
            dd.setPic(picList);

            // curWyType -1 means nothing was picked, so the kind stored in largeInputBean is sent;
            // a pick at or past the end of the options skips the kind fields.
            if (largeInputBean.getOption() != null && curWyType < largeInputBean.getOption().size()) {
                String wyName = largeInputBean.getProperty_kind();
                String wyCode = largeInputBean.getProperty_kind_code();
                if (curWyType > -1) {
                    wyName = largeInputBean.getOption().get(curWyType).getOption_name();
                    wyCode = largeInputBean.getOption().get(curWyType).getOption_value();
                }
                dd.setProperty_kind(wyName);
                dd.setProperty_kind_code(wyCode);
            }
            basic = dd;
        }

        if (!isPhoneFlagOk) {
            ToastUtils.getInstance().show("手机格式错误");
        } else {
            // Values chosen on this screen take priority over those loaded with largeInputBean.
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
            AppHttpFactory.operateReport(basic).subscribe(new NetObserver<Boolean>(this) {
                @Override
                public void doOnSuccess(Boolean data) {
                    super.doOnSuccess(data);
                    ToastUtils.getInstance().show("提交成功");
                    // The sticky post lets a subscriber that registers after MainActivity starts
                    // still receive tab 1.
                    if (isShowBackAlert) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("TRAN", 1);
                        startActivity(intent);
                        Event.EventSwitchTag eventSwitchTag = new Event.EventSwitchTag();
                        eventSwitchTag.setTag(1);
                        BusFactory.getBus().postSticky(eventSwitchTag);
                    }
                    // The list and detail screens are told to refresh after this fragment closes.
                    onBackClick();
                    //刷新列表
                    BusFactory.getBus().post(new EventBean("refresh_zclist", ""));
                    //刷新详情
                    BusFactory.getBus().post(new EventBean("refresh_zc_details", ""));
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Code 90 shows a dialog whose left button scrolls to the house number field
                    // and opens the keyboard.
                    if (ExceptionEngine.handleExceptionCode(e) == 90) {
                        new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                            @Override
                            public void onClickReportAlert(boolean isLeft) {
                                if (isLeft) {
                                    scroll2View(edtHouseNum, true);
                                    showSoftKeyboard(edtHouseNum);
                                }
                            }
                        }).setTitle(ExceptionEngine.handleException(e).toString()).setSingle(true).setPositive("我知道了").show();
                    } else if (ExceptionEngine.handleExceptionCode(e) == 100) {//天猫卡券被使用
                        // Code 100 reports a used coupon; only the order states, which send the
                        // coupon number, show this dialog.
                        if (status.equals("录入大定") || status.equals("修改大定")) {
                            new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                                @Override
                                public void onClickReportAlert(boolean isLeft) {
                                }
                            }).setTitle("天猫好房商品券已被使用").setMessage("请删除或重新选择").setSingle(true).setPositive("我知道了").show();
                        }
                    } else {
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                }
            });
        }
    }

    private void showSoftKeyboard(EditText etDoc) {
        // The caret moves to the end of the text before focus so typing continues after the
        // existing value.
        etDoc.setSelection(etDoc.getText().length());
        etDoc.setFocusable(true);
        etDoc.requestFocus();
        // Forces the soft keyboard open, since requesting focus alone may not show it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when present, so a restore must handle the missing key.
        if (residenBean != null) {
            outState.putParcelable("ResidenBean", residenBean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if views were never bound.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
