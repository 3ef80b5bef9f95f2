package com.fy.yft.ui.fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.baselibrary.ui.ModuleBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeReq;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.entiy.TmallHouseTicketBean;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.NullOrEmptyHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen that shows the attached coupon and its image lists. It handles back navigation
 * itself and receives picker callbacks.
 */
public class StandDetailsFragment extends ModuleBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {

    @BindView(R.id.ll_coupon_hint)
    LinearLayout llCouponHint;
    @BindView(R.id.ll_coupon_info)
    LinearLayout llCouponInfo;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_coupon_time)
    TextView tvCouponTime;
    @BindView(R.id.tv_coupon_order_id)
    TextView tvCouponOrderId;
    @BindView(R.id.tv_coupon_mode)
    TextView tvCouponMode;
    @BindView(R.id.btn_coupon_select)
    TextView btnCouponSelect;
    @BindView(R.id.btn_coupon_delete)
    TextView btnCouponDelete;
    @BindView(R.id.tv_qy_coupon_title)
    TextView tvQYCouponTitle;
    @BindView(R.id.tv_qy_coupon_name)
    TextView tvQYCouponName;
    @BindView(R.id.tv_qy_coupon_money)
    TextView tvQYCouponMoney;
    @BindView(R.id.tv_qy_coupon_time)
    TextView tvQYCouponTime;
    @BindView(R.id.tv_qy_coupon_order_id)
    TextView tvQYCouponOrderId;
    @BindView(R.id.tv_qy_coupon_mode)
    TextView tvQYCouponMode;

    /**
     * Set to null on back, so a refresh event arriving afterwards is ignored.
     */
    ResidenBean residenBean;
    LargeInputBean largeInputBean;

    private List<LargeReq.Pic> upVoucherPics = new ArrayList<>();
    private List<LargeReq.Pic> upLookPics = new ArrayList<>();
    private List<LargeReq.Pic> upFormPics = new ArrayList<>();
    private List<LargeReq.Pic> upCarPics = new ArrayList<>();
    private List<LargeReq.Pic> upContractUserPics = new ArrayList<>();
    private List<LargeReq.Pic> upContractHousePics = new ArrayList<>();
    private List<LargeReq.Pic> upContractSignPics = new ArrayList<>();
    private List<LargeReq.Pic> upContractPayPics = new ArrayList<>();
    private List<LargeReq.Pic> upContractOtherPics = new ArrayList<>();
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

    private List<ImageInfoBean> upPicOnlineSignInfoList = new ArrayList<>();            // 网签资料集合
    private List<ImageInfoBean> upPicOtherOnlineSignInfoList = new ArrayList<>();
    private List<ImageInfoBean> upPicSaleItemList = new ArrayList<>();
    private List<ImageInfoBean> upPicAccountItemList = new ArrayList<>();
    private List<ImageInfoBean> upPicPaymentProofList = new ArrayList<>();
    private List<ImageInfoBean> upPicOtherPostNodeList = new ArrayList<>();

    private ArrayList<UserInforBean> userList = new ArrayList<>();

    /**
     * When true, the coupon card hides its select and delete actions.
     */
    private boolean isOnlySee = false;                                                  // 是否是仅用于查看

    private TmallHouseTicketBean couponInfo;

    /**
     * 展示券信息，为空时显示提示
     */
    private void refreshCouponView(TmallHouseTicketBean info) {
        if (info != null) {
            couponInfo = info;
            llCouponHint.setVisibility(View.GONE);
            // Each setVisibility is followed by the matching VdsAgent call so the GrowingIO agent
            // sees the same visibility change. Keep every pair together and in step when editing.
            VdsAgent.onSetViewVisibility(llCouponHint, View.GONE);
            llCouponInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llCouponInfo, View.VISIBLE);

            // In view-only mode the select and delete buttons are hidden while a coupon is shown.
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

            tvCouponTitle.setText(info.getPici_name());
            tvCouponName.setText("客户信息：" + info.getRealname() + "(" + info.getMobile() + ")");
            tvCouponMoney.setText("购买金额：" + info.getAmount_str() + "元");
            // Converts the ISO-style pay time to minute precision, dropping the seconds and the
            // 'T' separator. The checked result is reused for both cards.
            String time = ConvertUtils.formatString(info.getPay_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm");
            time = NullOrEmptyHelper.INSTANCE.checkValue(time);
            tvCouponTime.setText("购买时间：" + time);
            tvCouponOrderId.setText("天猫订单：" + info.getTmao_order_sn());
            tvCouponMode.setText("业务模式：" + info.getLx_modes_prefix());

            // The QY views repeat the same six fields as the first coupon card. Update both sets
            // together, or the two cards will show different data.
            tvQYCouponTitle.setText(info.getPici_name());
            tvQYCouponName.setText("客户信息：" + info.getRealname() + "(" + info.getMobile() + ")");
            tvQYCouponMoney.setText("购买金额：" + info.getAmount_str() + "元");
            tvQYCouponTime.setText("购买时间：" + time);
            tvQYCouponOrderId.setText("天猫订单：" + info.getTmao_order_sn());
            tvQYCouponMode.setText("业务模式：" + info.getLx_modes_prefix());
        } else {
            couponInfo = null;
            llCouponHint.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llCouponHint, View.VISIBLE);
            llCouponInfo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llCouponInfo, View.GONE);

            // With no coupon, both buttons are shown whatever isOnlySee is.
            btnCouponDelete.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnCouponDelete, View.VISIBLE);
            btnCouponSelect.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnCouponSelect, View.VISIBLE);
        }
    }

    /**
     * Empties every image and user list so a later entry starts from nothing. upContractReturnList
     * is cleared even though it has no matching Pic list.
     */
    private void clearPicList() {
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
        upLargeSetAdditionalPics.clear();
        upSignAdditionalPics.clear();

        upPicOnlineSignInfoList.clear();
        upPicOtherOnlineSignInfoList.clear();
        upPicSaleItemList.clear();
        upPicAccountItemList.clear();
        upPicPaymentProofList.clear();
        upPicOtherPostNodeList.clear();
    }

    @Override
    public boolean onBackClick() {
        residenBean = null;
        largeInputBean = null;
        clearPicList();
        FragmentUtils.removeFragmentAndFinish(this);
        FragmentUtils.setTopFragmentResume(getFragmentManager());
        return true;
    }

    /**
     * Runs on the main thread because it may trigger a reload that updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventBean event) {
        if (null != event) {
            if (event.getTag().equals("refresh_zc_details")) {
                // A refresh only happens once a detail bean is loaded. The report id is turned
                // into a String by concatenation.
                if (residenBean != null) {
                    getZCReportDetail("" + residenBean.getReport_id());
                }
            }
        }
    }
}
