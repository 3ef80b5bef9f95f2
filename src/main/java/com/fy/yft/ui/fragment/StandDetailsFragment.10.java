package com.fy.yft.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.baselibrary.ui.ModuleBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppPerformanceSearchBean;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.entiy.TmallHouseTicketBean;
import com.fy.yft.mode.StandDetailViewModel;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.widget.ApplyLookDialog;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.DateUtils;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.ImageUtils;
import com.fy.yft.utils.PhoneFormatUtils;
import com.fy.yft.utils.PictureSelecUtils;
import com.fy.yft.utils.TouchUtils;
import com.fy.yft.utils.helper.ImgUpLoadHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StandDetailsFragment extends ModuleBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {

    @BindView(R.id.edt_house_num)
    EditText edtHouseNum;
    @BindView(R.id.tv_house_date_choose)
    TextView tvHouseDateChoose;
    @BindView(R.id.edt_house_area)
    EditText edtHouseArea;
    @BindView(R.id.edt_house_affirm_number)
    EditText edtHouseAffirmNumber;
    @BindView(R.id.tv_actual_house_date_choose)
    TextView tvActualHouseDateChoose;
    @BindView(R.id.edt_signle_affirm_name)
    EditText edtSignleName;
    @BindView(R.id.edt_signle_affirm_phone)
    EditText edtSignlePhone;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.et_estimate_profit)
    EditText etEstimateProfit;
    @BindView(R.id.et_before_tax)
    EditText etBeforeTax;
    @BindView(R.id.nested_scroll)
    XNestedScrollView scrollView;

    ResidenBean residenBean;//报备信息
    LargeInputBean largeInputBean;//大定信息
    @BindView(R.id.rb_sex_female)
    RadioButton rbSexFemale;
    @BindView(R.id.rb_sex_male)
    RadioButton rbSexMale;
    @BindView(R.id.layout_house_tab)
    LinearLayout layoutHouseTab;
    @BindView(R.id.layout_house_num_choose)
    LinearLayout layoutHouseNum;
    @BindView(R.id.tv_house_bx)
    TextView tvHouseBx;
    @BindView(R.id.tv_house_pt)
    TextView tvHousePt;
    @BindView(R.id.tv_house_num_choose)
    TextView tvHouseNumChoose;
    @BindView(R.id.tv_coupon_hint)
    TextView tvCouponHint;
    @BindView(R.id.tv_performance)
    TextView tvPerformance;
    @BindView(R.id.tv_performance_store)
    TextView tvPerformanceStore;
    @BindView(R.id.tv_house_type_choose)
    TextView tvHouseTypeChoose;
    @BindView(R.id.et_voucher)
    EditText et_voucher;
    @BindView(R.id.rv_voucher)
    RecyclerView rvVoucher;

    @BindView(R.id.rv_look_form)
    RecyclerView rvLookForm;

    @BindView(R.id.rv_large_form)
    RecyclerView rvLargeForm;


    StandDetailViewModel viewModel;

    private AppPerformanceSearchBean whrInfo;

    private TmallHouseTicketBean couponInfo;

    private GridImageUpAdapter adapterVoucher;
    private GridImageUpAdapter adapterLook;
    private GridImageUpAdapter adapterForm;
    private GridImageUpAdapter adapterCar;

    private ImgUpLoadHelper helperVouc;
    private ImgUpLoadHelper helperLook;
    private ImgUpLoadHelper helperForm;
    private ImgUpLoadHelper helperCar;

    private List<String> takeWayList;

    private List<ImageInfoBean> upVoucherList = new ArrayList<>();//已选图片
    private List<ImageInfoBean> upLookList = new ArrayList<>();//已选图片
    private List<ImageInfoBean> upFormList = new ArrayList<>();//已选图片
    private List<ImageInfoBean> upCarList = new ArrayList<>();//已选图片


    private String type = "";// 上传哪样类型的图片

    // 接口请求字段

    private String status;//报备状态
    private String reqRejectReason;//驳回原因

    private boolean isClickBxTab;

    /**
     * The same Message is sent twice: first as what=0 with the report bean, only when residenBean
     * is non-null, then changed to what=1 with the button text. The new fragment gets the button
     * text either way.
     */
    private void goToModifyInfo(String btnText) {
        // Goes on only when isFastClick1s() returns true, so repeated taps do not stack several
        // copies of this fragment.
        if (!TouchUtils.isFastClick1s()) return;
        StandDetailsFragment standDetailsFragment = new StandDetailsFragment();
        Message message = new Message();// 初始化报备数据
        message.what = 0;
        if (residenBean != null) {
            residenBean.setBtn_string(btnText);
            message.obj = residenBean;
            standDetailsFragment.setData(message);
        }
        message.what = 1;
        message.obj = btnText;
        standDetailsFragment.setData(message);
        FragmentUtils.addFragment(getFragmentManager(), standDetailsFragment, R.id.framelayout, false, true);//添加新的碎片
        getFragmentManager().beginTransaction().setMaxLifecycle(standDetailsFragment, Lifecycle.State.RESUMED);
    }

    private void setHouseTabView(boolean isBx) {
        isClickBxTab = isBx;
        layoutHouseTab.setVisibility(View.VISIBLE);
        tvHouseBx.setSelected(isBx);
        tvHousePt.setSelected(!isBx);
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
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                Date date = calendar.getTime();
                tv.setText(ConvertUtils.formatTime(date, "yyyy/MM/dd"));
                checkBtnEnter(false);

                if ("录入大定".equals(status)) {
                    // Auto-fill runs only when the actual house date was just picked and the house
                    // date is still empty, so a date the user already chose is never overwritten.
                    if (tvActualHouseDateChoose.getId() == tv.getId() && tvHouseDateChoose.getText().toString().isEmpty()) {
                        // A missing close year or month stays 0, so any picked date counts as
                        // later than the cutoff. A non-numeric value makes parseInt throw.
                        int closeYear = 0;
                        int closeMonth = 0;
                        if (largeInputBean.getClose_project_year() != null) {
                            closeYear = Integer.parseInt(largeInputBean.getClose_project_year());
                        }
                        if (largeInputBean.getClose_project_month() != null) {
                            closeMonth = Integer.parseInt(largeInputBean.getClose_project_month());
                        }

                        //是否晚于截止年月
                        boolean closeProjectDate = false;
                        // DatePicker months start at 0, hence month + 1. Example: same year,
                        // closeMonth 2, third month picked (month 2) gives 3 > 2, which counts as
                        // later.
                        if (year > closeYear || (year == closeYear && month + 1 > closeMonth)) {
                            closeProjectDate = true;
                        }
                        //是否晚于带看时间
                        long diff = DateUtils.compareToZeroHour(date, ConvertUtils.StrToDate(largeInputBean.getCustomer_takelook_time(), "yyyy-MM-dd"));
                        // The house date is copied only when the pick is after the close
                        // year/month and diff is non-negative against the customer look time.
                        if (closeProjectDate && diff >= 0) {
                            tvHouseDateChoose.setText(ConvertUtils.formatTime(date, "yyyy/MM/dd"));
                        }
                    }
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());//只有今天之前的日期
        datePickerDialog.show();
    }


    /**
     * @param isRefuse 拒绝
     */
    private void showApplyDialog(boolean isRefuse) {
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
        // With no status, nothing is checked and the button is left as it is.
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
        // The button is always enabled. Only its alpha shows whether the form is complete: 1.0
        // when it is, 0.6 when it is not.
        tvEnter.setEnabled(true);
        tvEnter.setAlpha(result ? 1.0f : 0.6f);

        return result;
    }

    // 校验不合格聚焦
    private void scroll2View(View view, boolean isShowHint) {
        if (isShowHint == false) return;
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        //滚动视图高度
        int out = scrollView.getMeasuredHeight();
        scrollView.smoothScrollBy(0, position[1] - out / 2);
    }

    /**
     * 报备无效校验
     *
     * @return true通过 false不通过，还需用户输入
     */
    private boolean checkBB(boolean isShowHint) {

        // Either an uploaded image or typed text satisfies the voucher rule.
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
        // Checks run in order and stop at the first failure. Empty phone is reported before the
        // format check, so only one toast shows.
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
        if (!rbSexFemale.isChecked() && !rbSexMale.isChecked()) {
            if (isShowHint)
                ToastUtils.getInstance().show("请选择客户性别");
            scroll2View(rbSexFemale, isShowHint);
            return false;
        }
        if (!PhoneFormatUtils.isPhone11(edtSignlePhone.getText().toString())) {
            if (isShowHint)

                ToastUtils.getInstance().show("请输入正确手机号");
            scroll2View(edtSignlePhone, isShowHint);
            return false;
        }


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

        if (upLookList.size() == 0) {
            if (isShowHint) ToastUtils.getInstance().show("请选择带看单");
            scroll2View(rvLookForm, isShowHint);
            return false;
        }


        // Locked projects (getIs_bx2() == 1) use the tabs. The bx tab needs a picked house number
        // and the pt tab needs a typed one. Unlocked projects always need the typed number. If
        // locked and neither tab is selected, no house-number rule applies.
        boolean isLock = largeInputBean.getIs_bx2() == 1;

        if (isLock && tvHouseBx.isSelected() && TextUtils.isEmpty(tvHouseNumChoose.getText().toString())) {
            if (isShowHint) ToastUtils.getInstance().show(tvHouseNumChoose.getHint().toString());
            scroll2View(tvHouseNumChoose, isShowHint);
            return false;
        }
        if ((isLock && tvHousePt.isSelected() && TextUtils.isEmpty(edtHouseNum.getText().toString()))
                || (!isLock && TextUtils.isEmpty(edtHouseNum.getText().toString()))) {
            if (isShowHint) ToastUtils.getInstance().show(edtHouseNum.getHint().toString());
            scroll2View(edtHouseNum, isShowHint);
            return false;
        }


        //该客户类型须选择优惠券
        if (viewModel.getCustomType().getValue() != null && viewModel.getCustomType().getValue().getOption_value().equals("46302")) {
            if (couponInfo == null) {
                if (isShowHint) ToastUtils.getInstance().show(tvCouponHint.getHint().toString());
                scroll2View(tvCouponHint, isShowHint);
                return false;
            }
        }

        // A house type is required only when the bean carries options.
        if (largeInputBean.getOption() != null && TextUtils.isEmpty(tvHouseTypeChoose.getText())) {
            if (isShowHint) ToastUtils.getInstance().show(tvHouseTypeChoose.getHint().toString());
            scroll2View(tvHouseTypeChoose, isShowHint);
            return false;
        }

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

        if (upFormList.size() == 0) {
            if (isShowHint) ToastUtils.getInstance().show("请选择大定单");
            scroll2View(rvLargeForm, isShowHint);
            return false;
        }
        return true;
    }


    // 1.上传中，负数.上传失败，0.其余情况
    private int checkImgUpLoad() {
        int result = 0;
        int voucher = helperVouc.isFinish();
        int look = helperLook.isFinish();
        int form = helperForm.isFinish();
        int car = helperCar.isFinish();
        if (voucher > 0 || look > 0 || form > 0 || car > 0) {
            result = 1;
            ToastUtils.getInstance().show("图片上传中...");
        } else {
            if (voucher < 0) {
                result += voucher;
            } else if (look < 0) {
                result += look;
            } else if (form < 0) {
                result += form;
            } else if (car < 0) {
                result += car;
            }
        }
        return result;
    }

    private void setEditEnable(EditText text, boolean enable) {
        text.setFocusable(enable);
        text.setFocusableInTouchMode(enable);
    }

    /**
     * Each image category holds at most 8 images, and the picker is limited to the remaining
     * slots. Example: 3 look images leave 5. An unknown type leaves the limit at 0.
     */
    @Override
    public void onPickerClick(int position) {
        int maxSize = 0;
        // type must already be set before the picker opens. onActivityResult reads it again to
        // choose the list.
        switch (type) {
            case "报备"://报备上传图片，最多8张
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
        // position indexes takeWayList, so it must match the order of the popup's entries.
        PictureSelecUtils.gallery(takeWayList.get(position), this, maxSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 188 is the image selector result. The picked media are merged into the list for the
            // current type, then shown and uploaded from that same list.
            if (requestCode == 188) {//图片
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (type.equals("报备")) {
                    ImageUtils.filtImage(upVoucherList, result, type);//过滤与选图
                    adapterVoucher.setList(upVoucherList);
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
                // The store line shows only the center name when there is no node name, otherwise
                // "center/node".
                whrInfo = data.getParcelableExtra("TRAN");
                CommonUtils.setText(tvPerformance, whrInfo.getMaintainerName() + "/" + whrInfo.getCellphone());
                if (TextUtils.isEmpty(whrInfo.getNodeName())) {
                    CommonUtils.setText(tvPerformanceStore, whrInfo.getCenterName());
                } else {
                    CommonUtils.setText(tvPerformanceStore, whrInfo.getCenterName() + "/" + whrInfo.getNodeName());
                }
            } else if (requestCode == 303) { //天猫选票
                couponInfo = data.getParcelableExtra("key_tmall_ticket");
                // The form is rechecked without hints so the button alpha reflects the new coupon.
                refreshCouponView(couponInfo);
                checkBtnEnter(false);
            }
        }
    }


}
