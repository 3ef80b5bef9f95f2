package com.fy.yft.ui.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import com.fy.androidlibrary.control.ScrollPercentChangeListener;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.baselibrary.ui.ModuleBaseFragment;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.R;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeReq;
import com.fy.yft.mode.StandDetailViewModel;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.EditTextUtil;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.helper.TransformBeanHelper;
import com.githang.statusbar.StatusBarTools;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This screen shows a report's detail: the toolbar color follows the scroll position, picture
 * lists are filled from the loaded detail, and the price fields derive estimated profit and
 * pre-tax amounts from the loaded rates.
 */
public class StandDetailsFragment extends ModuleBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {
    @BindView(R.id.nested_scroll)
    XNestedScrollView scrollView;
    @BindView(R.id.layout_custom_head)
    ViewGroup layoutHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar_layout_right)
    ViewGroup toolLayoutRight;
    @BindView(R.id.ll_alert)
    ViewGroup llAlert;
    @BindView(R.id.ll_alert_check)
    ViewGroup llAlertCheck;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.img_alert)
    ImageView imgAlert;


    /**
     * This is compared with 查看详情 and replaced by the report status in resetStatusView.
     */
    private String status;
    private int pagerHeight;

    private int colorBg;
    private int textColor;

    @BindView(R.id.edt_house_num)
    EditText edtHouseNum;
    @BindView(R.id.edt_house_area)
    EditText edtHouseArea;
    @BindView(R.id.edt_house_affirm_number)
    EditText edtHouseAffirmNumber;
    @BindView(R.id.et_estimate_profit)
    EditText etEstimateProfit;
    @BindView(R.id.et_before_tax)
    EditText etBeforeTax;
    @BindView(R.id.edt_signle_affirm_name)
    EditText edtSignleName;
    @BindView(R.id.edt_signle_affirm_number)
    EditText edtSignleNumber;
    @BindView(R.id.edt_signle_affirm_phone)
    EditText edtSignlePhone;
    @BindView(R.id.et_voucher)
    EditText et_voucher;
    @BindView(R.id.rg_affirm_sex)
    RadioGroup rg_affirm_sex;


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

    private List<ImageInfoBean> upPicOnlineSignInfoList = new ArrayList<>();
    private List<ImageInfoBean> upPicOtherOnlineSignInfoList = new ArrayList<>();
    private List<ImageInfoBean> upPicSaleItemList = new ArrayList<>();
    private List<ImageInfoBean> upPicAccountItemList = new ArrayList<>();
    private List<ImageInfoBean> upPicPaymentProofList = new ArrayList<>();
    private List<ImageInfoBean> upPicOtherPostNodeList = new ArrayList<>();


    /**
     * This must be non-null before initListener runs, because the listeners and observers
     * dereference it.
     */
    StandDetailViewModel viewModel;
    LargeInputBean largeInputBean;


    @Override
    protected void initListener() {
        super.initListener();

        //状态栏变色
        scrollView.setPercentChangeListener(new ScrollPercentChangeListener() {
            @Override
            public void onScrollPercentChange(float dx, float dy, float oldScrollX, float oldScrollY, float scrollYMax, float scrollYPercent) {
                // Clamps the scroll percent to [0, 1] so the color interpolation stays between its
                // two end colors. At 0 the background is 0 (transparent) and at 1 it is white.
                float percent = scrollYPercent;
                if (percent > 1) {
                    percent = 1;
                } else if (percent < 0f) {
                    percent = 0f;
                }
                colorBg = ConvertUtils.evaluateColor(percent, 0, Color.WHITE);
                textColor = ConvertUtils.evaluateColor(percent, getResources().getColor(R.color.color_of_e5_ffffff), getResources().getColor(R.color.color_of_3d3d3d));
                setTopViewColor(colorBg, textColor);
            }
        });
        //滚动距离
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int statusBarHeight;
                    if (getContext() != null) {
                        statusBarHeight = StatusBarTools.getStatusBarHeight(getContext());
                    } else {
                        // Without a context the status bar height falls back to 20dp.
                        statusBarHeight = DeviceUtils.dip2px(20);
                    }
                    if (layoutHead != null) {
                        pagerHeight = layoutHead.getHeight();
                    }
                    //减去状态栏高度
                    scrollView.setFlagY(pagerHeight - toolbar.getHeight() - statusBarHeight);

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
                    // The top margin pushes the toolbar below the status bar. The catch below
                    // swallows any failure and leaves the toolbar as it was.
                    layoutParams.setMargins(0, statusBarHeight, 0, 0);
                    toolbar.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The shared watcher re-evaluates the enter button after every edit of these plain text
        // fields.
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
        edtHouseNum.addTextChangedListener(textWatcher);
        edtSignleNumber.addTextChangedListener(textWatcher);
        edtSignlePhone.addTextChangedListener(textWatcher);
        edtSignleName.addTextChangedListener(textWatcher);
        et_voucher.addTextChangedListener(textWatcher);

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

        edtHouseAffirmNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                EditTextUtil.keepTwoDecimals(edtHouseAffirmNumber, 11);
                String strPrice = edtHouseAffirmNumber.getText().toString();
                if (TextUtils.isEmpty(strPrice)) {
                    // Clearing the profit also clears etBeforeTax through the profit watcher.
                    etEstimateProfit.setText("");
                } else {
                    //选项值为 46302 时不自动计算
                    if (viewModel.getCustomType().getValue() != null && viewModel.getCustomType().getValue().getOption_value().equals("46302")) {
                        return;
                    }
                    if (largeInputBean != null && largeInputBean.getMsRate() != null) {
                        try {
                            // Worked example: price 1234.5 with msRate "1.5" gives rate 0.015 and
                            // product 18.5175. DecimalFormat "0.##" shows at most two decimals and
                            // drops trailing zeros, so this displays "18.52", and 30000.00
                            // displays "30000".
                            BigDecimal price = BigDecimal.valueOf(Double.parseDouble(edtHouseAffirmNumber.getText().toString()));
                            BigDecimal rate = BigDecimal.valueOf(Double.parseDouble(largeInputBean.getMsRate()) / 100);
                            BigDecimal priceEstimateProfit = price.multiply(rate);
                            DecimalFormat df = new DecimalFormat("0.##");
                            // Setting this text fires the estimate-profit watcher, which
                            // recomputes etBeforeTax. One price edit therefore updates both
                            // derived fields.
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
                    if (largeInputBean != null && largeInputBean.getJsRate() != null) {
                        try {
                            // Worked example: profit 30000 with jsRate "6" gives 30000 × 0.06 =
                            // 1800, shown as "1800".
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
        viewModel.getShowLastOrder().observe(this, (aBoolean) -> {
            toolLayoutRight.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            toolbarTvRight.setText("换房前订单");
        });
        viewModel.getAlertType().observe(this, integer -> {
            llAlert.setVisibility(View.VISIBLE);
            // Type 1 hides the check row. Types 2 and 3 show it, and any other value hides the
            // whole alert.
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
        rg_affirm_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkBtnEnter(false);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the colors last stored by the scroll listener. Before any scroll event both
        // fields are still 0.
        setTopViewColor(colorBg, textColor);
    }

    private void getZCReportDetail(String zcReportId) {
        AppHttpFactory.getZCReportDetail(zcReportId).subscribe(new NetObserver<LargeInputBean>(this) {
            @Override
            public void doOnSuccess(LargeInputBean data) {
                super.doOnSuccess(data);
                // A null response returns before the lists are cleared, so earlier pictures and
                // form state stay on screen.
                if (data == null) return;
                //清空列表集合
                clearPicList();
                TransformBeanHelper.transStandDetailsPic(data.getPic(), "报备", upVoucherPics, upVoucherList);
                TransformBeanHelper.transStandDetailsPic(data.getPic(), "带看", upLookPics, upLookList);
                TransformBeanHelper.transStandDetailsPic(data.getPic(), "大定", upFormPics, upFormList);
                TransformBeanHelper.transStandDetailsPic(data.getPic(), "名片", upCarPics, upCarList);
                TransformBeanHelper.transStandDetailsPic(data.getSign_customer_pic(), "客户信息页", upContractUserPics, upContractUserList);
                TransformBeanHelper.transStandDetailsPic(data.getSign_house_pic(), "房源信息页", upContractHousePics, upContractHouseList);
                TransformBeanHelper.transStandDetailsPic(data.getSign_contract_pic(), "双方签字页", upContractSignPics, upContractSignList);
                TransformBeanHelper.transStandDetailsPic(data.getSign_payment_pic(), "付款发票", upContractPayPics, upContractPayList);
                TransformBeanHelper.transStandDetailsPic(data.getSign_other_pic(), "其他", upContractOtherPics, upContractOtherList);

                TransformBeanHelper.transStandDetailsPic(data.getBack_pic(), "退定退房资料", upContractReturnPics, upContractReturnList);

                TransformBeanHelper.transStandDetailsPic(data.getOrder_supplement_pic(), "大定补充资料", upLargeSetAdditionalPics, upLargeSetAdditionalList);
                TransformBeanHelper.transStandDetailsPic(data.getSign_supplement_pic(), "签约补充资料", upSignAdditionalPics, upSignAdditionalList);
                TransformBeanHelper.transStandDetailsPic(data.getWq_info_pic(), upPicOnlineSignInfoList);
                TransformBeanHelper.transStandDetailsPic(data.getWq_other_pic(), upPicOtherOnlineSignInfoList);
                TransformBeanHelper.transStandDetailsPic(data.getDt_cx_pic(), upPicSaleItemList);
                TransformBeanHelper.transStandDetailsPic(data.getDt_js_pic(), upPicAccountItemList);
                TransformBeanHelper.transStandDetailsPic(data.getDt_hk_pic(), upPicPaymentProofList);
                TransformBeanHelper.transStandDetailsPic(data.getDt_other_pic(), upPicOtherPostNodeList);

                viewModel.setDetailInfo(data);
                resetStatusView(data);
                resetLayoutView(data);
                checkBtnEnter(false);
                // The title is rebuilt from the current toolbar text after resetStatusView has
                // updated status.
                String title = changeTitleByStatus(toolbarTvCenter.getText().toString());
                toolbarTvCenter.setText(title);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    private void resetStatusView(LargeInputBean data) {
        // These two statuses always replace status, whatever it was before. The early return skips
        // the 查看详情 check below.
        if ("带看申请中".equals(data.getReport_status()) || "带看驳回".equals(data.getReport_status())) {
            status = data.getReport_status();
            return;
        }
        // This is a substring test on one joined string, so it accepts each of 报备失效, 报备无效 and
        // 带看失效. It only switches status away from 查看详情. Any other report status leaves status
        // unchanged.
        if ("查看详情".equals(status) && "报备失效报备无效带看失效".contains(data.getReport_status())) {
            status = data.getReport_status();
        }
    }

}
