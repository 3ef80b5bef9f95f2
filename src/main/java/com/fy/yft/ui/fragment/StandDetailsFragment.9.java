package com.fy.yft.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.permission.Permission;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.baselibrary.ui.ModuleBaseFragment;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.yft.MainActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppPerformanceSearchBean;
import com.fy.yft.entiy.Event;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeOption;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.mode.StandDetailViewModel;
import com.fy.yft.ui.activity.TmallHouseTicketActivity;
import com.fy.yft.ui.adapter.LargeUserAdapter;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.LargeAddUserPopView;
import com.fy.yft.ui.widget.LargeSetSellPopView;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PickerDialogUtils;
import com.fy.yft.utils.TouchUtils;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one order's 大定 data: routes bottom-button taps by their label text, picks the
 * customer type and coupon, and handles back navigation and the image-picker callback.
 */
public class StandDetailsFragment extends ModuleBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {

    @BindView(R.id.view_bottom)
    View viewBottom;

    @BindView(R.id.edt_house_affirm_number)
    EditText edtHouseAffirmNumber;
    @BindView(R.id.edt_house_num)
    EditText edtHouseNum;
    @BindView(R.id.tv_custom_type_hint)
    TextView tvCustomHint;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;//优惠券容器
    @BindView(R.id.ll_qy_coupon_info)
    LinearLayout llQYCouponInfo;//优惠劵信息
    @BindView(R.id.tv_actual_house_date_choose)
    TextView tvActualHouseDateChoose;
    @BindView(R.id.et_before_tax)
    EditText etBeforeTax;
    @BindView(R.id.et_estimate_profit)
    EditText etEstimateProfit;
    @BindView(R.id.tv_house_date_choose)
    TextView tvHouseDateChoose;
    @BindView(R.id.tv_coupon_hint)
    TextView tvCouponHint;

    private PickerPopView popView;//选择图片的弹窗
    private List<String> takeWayList;


    private LargeUserAdapter adapterUser;
    /**
     * 添加客户
     */
    private ArrayList<UserInforBean> userList = new ArrayList<>();

    private String status;

    StandDetailViewModel viewModel;
    private boolean isShowBackAlert;

    private int bxHouseIdApi = 0;

    private boolean isOnlySee = false;//是否只能查看

    LargeInputBean largeInputBean;
    private AppPerformanceSearchBean whrInfo;

    @Override
    public void onOpenPicPicker() {
        // Storage permission is requested first; the upload-method popup opens only when it is
        // granted, otherwise a toast reports the refusal.
        if (getActivity() != null) new RxPermissions(getActivity()).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            popView.showUpTop(viewBottom, "请选择上传方式", takeWayList);
                            // The popup anchors on viewBottom, so the keyboard is closed to keep
                            // it from covering the popup.
                            KeyBoardUtils.hideSoftInputFromWindow(edtHouseNum);
                        } else {
                            ToastUtils.getInstance().show("已拒绝打开相册");
                        }
                    }
                });
    }

    @OnClick({2131362984, 2131363102, 2131363023, 2131363044, 2131363029, 2131362942, 2131363152, 2131363146,
            2131363162, 2131362414, 2131362286, 2131362288, 2131362454, 2131362291, 2131362290, 2131362943, 2131362557,
            2131362538, 2131363294, 2131362974, 2131362239, 2131362560, 2131361936, 2131361935, 2131362563})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_actual_date_desc://说明
                new CommonAlertDialog(mContext, null).setPositive("知道了").setSingle(true).setTitle("实际大定日期").setMessage("实际大定日期为认购书上的大定日期，关账不影响该数据的录入").show();
                break;
            case R.id.img_other_report:
                CommonUtils.call(mContext, largeInputBean.getMobile());
                break;
            case R.id.img_other_agent:
                CommonUtils.call(mContext, largeInputBean.getJjr_mobile());
                break;
            case R.id.img_performance:
                // Only when getMantainerFlag() is 1 and a whr_code exists; any other state makes
                // the tap do nothing.
                if (largeInputBean != null && largeInputBean.getMantainerFlag() == 1 && !TextUtils.isEmpty(largeInputBean.getWhr_code())) {
                    // The route is resolved by hand so the Intent can be started from this
                    // fragment, which sends the result back to this fragment with request code 1.
                    Postcard postcard = ARouter.getInstance().build("/app/activity_app_performance_owner_search").withString("TRAN", largeInputBean.getReport_id() + "");
                    LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(getActivity(), postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.img_performance_phone:
                // Once whrInfo holds a value, its phone is dialed instead of the one in
                // largeInputBean.
                if (whrInfo == null) {
                    CommonUtils.call(mContext, largeInputBean.getWhr_mobile());
                } else {
                    CommonUtils.call(mContext, whrInfo.getCellphone());
                }
                break;
            case R.id.ll_alert_check:
                ArouterUtils.getInstance().builder("/app/activity_app_exchange_detail")
                        .withString("TRAN", largeInputBean.getReport_id() + "")
                        .navigation();
                break;
            case R.id.toolbar_layout_left:
                // Only the negative button ("暂不录入") leaves; the positive one just closes the
                // dialog so entry continues here.
                if (isShowBackAlert) {
                    new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                        @Override
                        public void onClickReportAlert(boolean isSure) {
                            if (!isSure) {
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.putExtra("TRAN", 1);
                                startActivity(intent);
                                Event.EventSwitchTag eventSwitch = new Event.EventSwitchTag();
                                eventSwitch.setTag(2);
                                // Sticky, so a subscriber that registers after MainActivity starts
                                // still gets tag 2.
                                BusFactory.getBus().postSticky(eventSwitch);
                            }
                        }
                    }).setTitle("原订单已退房\n请继续录入新订单的大定信息").setPositive("继续录入").setNegtiveColor(getResources().getColor(R.color.color_of_999999)).setNegtive("暂不录入").show();
                } else {
                    onBackClick();
                }
                break;
            case R.id.toolbar_layout_right:
                ResidenBean residenBean = new ResidenBean();
                residenBean.setBtn_string("查看详情");
                residenBean.setReport_id(largeInputBean.ref_report_id);
                residenBean.setProject_id(largeInputBean.getProject_id());
                // Posted sticky before navigating, so the opened screen can read the bean once it
                // registers.
                BusFactory.getBus().postSticky(residenBean);
                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation();
                break;
            case R.id.layout_house_num_choose://房源编号标注弹窗
                LargeSetSellPopView.newInstance(getContext()).showCenter(largeInputBean.getProject_id(), bxHouseIdApi);
                break;
            case R.id.tv_actual_house_date_choose://实际大定
                // In read-only mode the date cannot be changed.
                if (isOnlySee) return;
                showDatePickDlg((TextView) tvActualHouseDateChoose);
                break;
            case R.id.tv_affirm_add://添加证件
                LargeAddUserPopView addUserPop = LargeAddUserPopView.newInstance(getContext());
                addUserPop.setOnEntryClickListener(new LargeAddUserPopView.onEntryClickListener() {
                    @Override
                    public void onEntryClick(UserInforBean bean) {
                        // Duplicate check goes through UserInforBean.equals; the list is refreshed
                        // either way.
                        if (!userList.contains(bean)) {
                            userList.add(bean);
                        }
                        adapterUser.notifyDataSetChanged();
                    }
                });
                addUserPop.showCenter(null);
                break;
            case R.id.tv_house_pt:
                // The house tab can be switched only while status is exactly "录入大定" or "修改大定".
                if (!status.equals("录入大定") && !status.equals("修改大定")) return;
                setHouseTabView(false);
                break;
            case R.id.tv_house_bx:
                if (!status.equals("录入大定") && !status.equals("修改大定")) return;
                setHouseTabView(true);
                break;
            case R.id.tv_cancel://底部按钮
                TextView tbCancel = (TextView) view;
                // Reversed contains: any label that appears inside this combined string, e.g. "退定"
                // or "补充资料", counts as a match. It is checked before "换房申请", so order decides the
                // route.
                if ("修改签约信息退定退房补充资料".contains(tbCancel.getText().toString())) {
                    goToInputInfo(tbCancel.getText().toString());//进入修改签约信息页面
                } else if ("换房申请".contains(tbCancel.getText().toString())) {//换房申请
                    jump2ChangeHouse();
                } else {
                    showApplyDialog(true);
                }
                break;
            case R.id.tv_confirm:
                TextView tbConfirm = (TextView) view;
                if ("换房申请".contains(tbConfirm.getText().toString())) {
                    jump2ChangeHouse();
                }
                break;
            case R.id.tv_right:
            case R.id.tv_center:
                TextView tv = (TextView) view;
                // Same reversed match: "大定" also routes here. The branches are tried in order, and
                // any label not matched falls through to goToInputInfo.
                if ("修改大定".contains(tv.getText().toString())) {
                    goToModifyInfo(tv.getText().toString());
                } else if ("换房".contains(tv.getText().toString())) {
                    jump2ChangeHouse();
                } else if ("修改客户".contains(tv.getText().toString())) {
                    ArouterUtils.getInstance().builder("/app/activity_app_modify_customer_info")
                            .withParcelableArrayList("TRAN", userList)
                            .withString(Param.TRAN1, largeInputBean.getReport_id() + "")
                            .navigation();
                } else {
                    goToInputInfo(tv.getText().toString());
                }
                break;
            case R.id.tv_house_date_choose:
                if (isOnlySee) return;
                showDatePickDlg((TextView) tvHouseDateChoose);
                break;
            case R.id.tv_enter:
                TextView tvEnter = (TextView) view;//提交
                // Required fields are checked before anything else, including the sign-info
                // shortcut below.
                if (!checkBtnEnter(true)) return;//检查必填项
                if ("修改签约信息退定退房补充资料".contains(tvEnter.getText().toString())) {
                    goToInputInfo(tvEnter.getText().toString());//进入修改签约信息页面
                    return;
                }
                // A negative result is minus the number of failed uploads, e.g. -2 means two
                // images failed. Zero submits at once; a positive result leads to no submit.
                int numCheck = checkImgUpLoad();
                if (numCheck < 0) {
                    new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                        @Override
                        public void onClickReportAlert(boolean isSure) {
                            if (isSure)
                                chooseApi();
                        }
                    }).setTitle("图片上传异常").setMessage("有" + Math.abs(numCheck) + "张图片上传失败，继续提交将会丢弃").show();
                } else if (numCheck == 0) {
                    chooseApi();
                }
                break;
            case R.id.btn_coupon_select: //去绑定优惠劵
            case R.id.ll_coupon_hint:
                if (largeInputBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("TRAN", largeInputBean.getCrm_project_id());
                    // Requires mContext to be an Activity; the coupon page returns with request
                    // code 303.
                    intent.setClass((Activity) mContext, TmallHouseTicketActivity.class);
                    startActivityForResult(intent, 303);
                }
                break;
            case R.id.btn_coupon_delete: //删除优惠劵
                // Passing null clears the bound coupon.
                refreshCouponView(null);
                break;
            case R.id.ll_custom_type_hint:
                showCustomTypeDialog();
                break;
            default:
                break;
        }
    }

    private void showCustomTypeDialog() {
        OptionsPickerView pickerView = PickerDialogUtils.initPickerDialog(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list given to setPicker below.
                LargeOption largeOption = viewModel.getCustomTypeList().get(options1);
                if (viewModel.getCustomType().getValue() != null) {
                    // An unchanged choice leaves the value as it is, so no new value is pushed for
                    // the same option.
                    if (!largeOption.getOption_value().equals(viewModel.getCustomType().getValue().getOption_value())) {//选择不同的时候再设值
                        viewModel.getCustomType().setValue(largeOption);
                    }
                } else {
                    viewModel.getCustomType().setValue(largeOption);
                }
                tvCustomHint.setText(viewModel.getCustomType().getValue().getOption_name());
                switch (viewModel.getCustomType().getValue().getOption_value()) {
                    case "46301":
                        // Re-assigning the current text fires the field's text listeners again
                        // without changing its content.
                        edtHouseAffirmNumber.setText(edtHouseAffirmNumber.getText().toString());
                        // Unlike the tab check above, this uses contains, so any status holding
                        // these words counts.
                        if (status.contains("录入大定") || status.contains("修改大定")) {
                            //展示优惠券代码
                            if (largeInputBean.getYzm_bind_status() == 1) {//已经绑定
                                llCoupon.setVisibility(View.VISIBLE);
                                refreshCouponView(largeInputBean.getCoupon());
                            } else {
                                llCoupon.setVisibility(View.GONE);
                            }
                        } else {
                            if (largeInputBean.getCoupon() != null) {
                                refreshCouponView(largeInputBean.getCoupon());
                            } else {
                                llCoupon.setVisibility(View.GONE);
                                llQYCouponInfo.setVisibility(View.GONE);
                            }
                        }
                        tvCouponHint.setHint("请选择天猫好房商品券(非必填)");
                        // This option re-enables the amount fields but keeps whatever values they
                        // hold.
                        etEstimateProfit.setEnabled(true);
                        etBeforeTax.setEnabled(true);
                        break;
                    case "46302":
                        llCoupon.setVisibility(View.VISIBLE);
                        tvCouponHint.setHint("请选择天猫好房商品券");
                        // This option forces both amounts to "0" and locks them; the coupon
                        // becomes required, as the hint says.
                        etEstimateProfit.setText("0");
                        etEstimateProfit.setEnabled(false);
                        etBeforeTax.setText("0");
                        etBeforeTax.setEnabled(false);
                        break;
                    default:
                }
                // Re-run after every choice so the submit state follows the new customer type.
                checkBtnEnter(false);
            }
        });
        pickerView.setPicker(viewModel.getCustomTypeList());
        pickerView.setTitleText("");
        // Preselects the current type; indexOf depends on LargeOption.equals, and a value not in
        // the list (-1) is skipped.
        if (viewModel.getCustomTypeList() != null && viewModel.getCustomType().getValue() != null) {
            int index = viewModel.getCustomTypeList().indexOf(viewModel.getCustomType().getValue());
            if (index >= 0)
                pickerView.setSelectOptions(index);
        }
        pickerView.show();
    }


    private void goToInputInfo(String btnString) {
        // Taps within one second of the last one are ignored.
        if (!TouchUtils.isFastClick1s())//防快速重复点击
            return;

        StandInfoInputFragment fragment = new StandInfoInputFragment();
        // One Message is reused: what 0 with the bean is delivered first, then what and obj are
        // overwritten and what 1 with the button label is delivered.
        Message msg = new Message();
        msg.what = 0;
        msg.obj = largeInputBean;
        fragment.setData(msg);
        msg.what = 1;
        msg.obj = btnString;
        fragment.setData(msg);
        // Added on top of this screen in R.id.framelayout, not replacing it.
        FragmentUtils.addFragment(getFragmentManager(), fragment, R.id.framelayout, false, true);
    }

    /**
     * 换房申请
     */
    private void jump2ChangeHouse() {
        // Any status not listed below makes this a no-op.
        if (largeInputBean == null) return;
        String report_status = largeInputBean.getReport_status();//获取状态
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
            ArouterUtils.getInstance().builder("/app/activity_app_sign_exchange")
                    .withString("TRAN", String.valueOf(largeInputBean.getReport_id()))
                    .withString(Param.TRAN1, String.valueOf(largeInputBean.getReport_status()))
                    .navigation();
        } else if ("大定审核已通过".equals(report_status)) {
            // "大定审核已通过" goes to the same sign-exchange route as the 签约 statuses.
            ArouterUtils.getInstance().builder("/app/activity_app_sign_exchange")
                    .withString("TRAN", String.valueOf(largeInputBean.getReport_id()))
                    .withString(Param.TRAN1, String.valueOf(largeInputBean.getReport_status()))
                    .navigation();
        }
    }

}
