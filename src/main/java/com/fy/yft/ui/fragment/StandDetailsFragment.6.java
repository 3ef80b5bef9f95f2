package com.fy.yft.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.baselibrary.ui.ModuleBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeOption;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import java.util.ArrayList;
import java.util.List;

public class StandDetailsFragment extends ModuleBaseFragment implements FragmentUtils.OnBackClickListener,
        PickerPopView.ICallBack {

    @BindView(R.id.layout_contract)
    LinearLayout layoutContract;
    @BindView(R.id.layout_contract_house)
    LinearLayout layoutContractHouse;
    @BindView(R.id.layout_contract_sign)
    LinearLayout layoutContractSign;
    @BindView(R.id.layout_contract_pay)
    LinearLayout layoutContractPay;
    @BindView(R.id.layout_contract_other)
    LinearLayout layoutContractOther;
    @BindView(R.id.tv_contract_enter_date)
    TextView tvContractEnterDate;
    @BindView(R.id.tv_contract_return_date_hint)
    TextView tvContractReturnDateHint;
    @BindView(R.id.tv_contract_return_date)
    TextView tvContractReturnDate;
    @BindView(R.id.edt_contract_return_reason)
    EditText edtContractReturnReason;
    @BindView(R.id.tv_contract_return_reason_hint)
    TextView tvContractReturnReasonHint;
    @BindView(R.id.tv_contract_return_reason)
    TextView tvContractReturnReason;
    @BindView(R.id.tv_contract_return_type)
    TextView tvContractReturnType;
    @BindView(R.id.tv_contract_return_info_hint)
    TextView tvContractReturnInfoHint;
    @BindView(R.id.img_large_contract_date)
    ImageView imgLargeContractDate;
    @BindView(R.id.edt_large_contract_area)
    EditText edtLargeContractArea;
    @BindView(R.id.edt_large_contract_price)
    EditText edtLargeContractPrice;
    @BindView(R.id.layout_large_contract_date)
    LinearLayout layoutLargeContractDate;
    @BindView(R.id.layout_large_contract_area)
    LinearLayout layoutLargeContractArea;
    @BindView(R.id.layout_large_contract_price)
    LinearLayout layoutLargeContractPrice;
    @BindView(R.id.layout_large_contract_info)
    LinearLayout layoutLargeContractInfo;
    @BindView(R.id.tv_large_contract_date)
    TextView tvLargeContractDate;
    @BindView(R.id.layout_contract_enter)
    LinearLayout layoutContractEnter;
    @BindView(R.id.layout_contract_return_date)
    LinearLayout layoutContractReturnDate;
    @BindView(R.id.layout_contract_return_reason)
    LinearLayout layoutContractReturnReason;
    @BindView(R.id.layout_contract_return_type)
    LinearLayout layoutContractReturnType;
    @BindView(R.id.tv_contract_return_type_hint)
    TextView tvContractReturnTypeHint;
    @BindView(R.id.layout_contract_return_info)
    LinearLayout layoutContractReturnInfo;
    @BindView(R.id.layout_large_form_additional)
    LinearLayout layoutLargeFormAdditional;
    @BindView(R.id.layout_sign_additional)
    LinearLayout layoutSignAdditional;
    @BindView(R.id.layout_large_contract)
    LinearLayout layoutLargeContract;
    @BindView(R.id.view_large_contract_area)
    View viewLargeContractArea;
    @BindView(R.id.view_large_contract_price)
    View viewLargeContractPrice;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_online_sign_info)
    LinearLayout llOnlineSignInfo;
    @BindView(R.id.ll_normal_sign_info)
    LinearLayout llNormalSignInfo;
    @BindView(R.id.tv_sign_pic_info_title)
    TextView tvSignPicInfoTitle;
    @BindView(R.id.ll_sign_pic_info_title)
    LinearLayout llSignPicInfoTitle;
    @BindView(R.id.ll_pic_online_sign_info)
    LinearLayout llPicOnlineSignInfo;
    @BindView(R.id.ll_pic_other_online_sign_info)
    LinearLayout llPicOtherOnlineSignInfo;
    @BindView(R.id.ll_post_node_sign_info)
    LinearLayout llPostNodeSignInfo;
    @BindView(R.id.ll_pic_sale_item)
    LinearLayout llPicSaleItem;
    @BindView(R.id.ll_pic_account_item)
    LinearLayout llPicAccountItem;
    @BindView(R.id.ll_pic_payment_proof)
    LinearLayout llPicPaymentProof;
    @BindView(R.id.ll_pic_other_post_node)
    LinearLayout llPicOtherPostNode;
    @BindView(R.id.ll_qy_coupon_info)
    LinearLayout llQYCouponInfo;
    @BindView(R.id.ll_custom_type)
    LinearLayout llCustomType;
    @BindView(R.id.img_contract_return_reason)
    ImageView img_contract_return_reason;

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
     * 是否仅查看，默认 false
     */
    private boolean isOnlySee = false;

    /**
     * Fills the signing and return section from the item. Date, area and price are always
     * read-only here. In view-only mode, rows and image groups with no content are hidden.
     */
    private void resetContractView(LargeInputBean item) {
        layoutLargeContract.setVisibility(View.VISIBLE);
        layoutLargeContractInfo.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the row keeps its layout space without the date-picker
        // icon.
        imgLargeContractDate.setVisibility(View.INVISIBLE);
        setEditEnable(edtLargeContractArea, false);
        setEditEnable(edtLargeContractPrice, false);

        // Dates arrive as "yyyy-MM-dd'T'HH:mm:ss" and are shown as "yyyy/MM/dd". A null value
        // leaves the previous text in place.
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
        String status = item.getStatus();
        // Status must be non-null. Any status without 退房 is treated as 退定, and that word prefixes
        // every hint label below.
        if (status.contains("退房")) {
            contractReturnHint = "退房";
        } else {
            contractReturnHint = "退定";
        }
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
        // The free-text reason box is shown only for this one option value. For every other value
        // it is hidden, even if a reason text was set.
        edtContractReturnReason.setVisibility("42307".equals(item.getBack_option_value()) ? View.VISIBLE : View.GONE);
        if (item.getBack_option_name() != null) {
            tvContractReturnReason.setText(item.getBack_option_name());
        }

        // Hidden by default; it is shown only when the loop below finds the item's option value.
        layoutContractReturnType.setVisibility(View.GONE);
        List<LargeOption> options = new ArrayList<>();
        options.clear();
        // The candidate options are the td list for 退定 and the tf list for 退房. Both are replaced
        // by the hf list when change_house_status is "1". A null list from the item throws here.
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
        // Each option value must be non-null. If several options match, the last one sets the
        // text. With no match, the type row stays hidden.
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
            img_contract_return_reason.setVisibility(View.INVISIBLE);
            List<LargeOption> fj = item.getFj_option();
            // The three attachment options are used by position: index 0 selects the normal upload
            // groups, index 1 the online-sign groups and index 2 the post-node groups. If the list
            // is null or not exactly three long, none of these groups or the title row are
            // touched.
            if (fj != null && fj.size() == 3) {
                String upload_types = item.getUpload_types();
                // upload_types is matched against each option's value. If it matches none of them,
                // the group visibilities stay as they were, and the title row below is recomputed
                // from those old states.
                if (TextUtils.equals(upload_types, fj.get(0).getOption_value())) {
                    tvSignPicInfoTitle.setText(fj.get(0).getOption_name());
                    layoutContract.setVisibility(upContractUserList.isEmpty() ? View.GONE : View.VISIBLE);
                    layoutContractHouse.setVisibility(upContractHouseList.isEmpty() ? View.GONE : View.VISIBLE);
                    layoutContractSign.setVisibility(upContractSignList.isEmpty() ? View.GONE : View.VISIBLE);
                    layoutContractPay.setVisibility(upContractPayList.isEmpty() ? View.GONE : View.VISIBLE);
                    layoutContractOther.setVisibility(upContractOtherList.isEmpty() ? View.GONE : View.VISIBLE);
                    // This reads back the visibilities just set above, so it must run after them.
                    // The block shows only if at least one of its image lists is non-empty.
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
                // The shared title row depends on the group visibilities decided above, so it must
                // come after all three branches.
                llSignPicInfoTitle.setVisibility(llNormalSignInfo.getVisibility() == View.VISIBLE ||
                        llOnlineSignInfo.getVisibility() == View.VISIBLE ||
                        llPostNodeSignInfo.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            }

            //内容为空的时候进行隐藏
            layoutContractEnter.setVisibility(TextUtils.isEmpty(item.getSuccess_sale_time()) ? View.GONE : View.VISIBLE);
            layoutContractReturnDate.setVisibility(TextUtils.isEmpty(item.getBack_set_time()) ? View.GONE : View.VISIBLE);
            // The reason row stays visible if either the free-text reason or the option name is
            // present.
            layoutContractReturnReason.setVisibility((TextUtils.isEmpty(item.getBack_reason()) && TextUtils.isEmpty(item.getBack_option_name())) ?
                    View.GONE : View.VISIBLE);
            layoutContractReturnInfo.setVisibility(upContractReturnList.isEmpty() ? View.GONE : View.VISIBLE);
            layoutLargeFormAdditional.setVisibility(upLargeSetAdditionalList.isEmpty() ? View.GONE : View.VISIBLE);
            layoutSignAdditional.setVisibility(upSignAdditionalList.isEmpty() ? View.GONE : View.VISIBLE);

            // Repeated so that the view-only path leaves every field read-only, including the
            // reason box.
            setEditEnable(edtContractReturnReason, false);
            imgLargeContractDate.setVisibility(View.INVISIBLE);
            setEditEnable(edtLargeContractArea, false);
            setEditEnable(edtLargeContractPrice, false);

            layoutLargeContractDate.setVisibility(TextUtils.isEmpty(item.getSigning_date()) ? View.GONE : View.VISIBLE);
            // The area divider follows the signing date, and the price divider follows the area.
            viewLargeContractArea.setVisibility(TextUtils.isEmpty(item.getSigning_date()) ? View.GONE : View.VISIBLE);
            layoutLargeContractArea.setVisibility(TextUtils.isEmpty(item.getSigning_area()) ? View.GONE : View.VISIBLE);
            viewLargeContractPrice.setVisibility(TextUtils.isEmpty(item.getSigning_area()) ? View.GONE : View.VISIBLE);
            layoutLargeContractPrice.setVisibility(TextUtils.isEmpty(item.getSigning_total_price()) ? View.GONE : View.VISIBLE);
            // The info block is hidden only when date, area and total price are all empty.
            layoutLargeContractInfo.setVisibility((TextUtils.isEmpty(item.getSigning_date()) && TextUtils.isEmpty(item.getSigning_area()) && TextUtils.isEmpty(item.getSigning_total_price())) ? View.GONE : View.VISIBLE);
            // A coupon counts only when its order number is non-empty. Its placement depends on
            // the info block visibility set just above: it goes inside the signing info block when
            // that block is visible, otherwise into the standalone coupon row.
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

            // The custom type row and the signing info block are mutually exclusive in view-only
            // mode.
            if (layoutLargeContractInfo.getVisibility() == View.VISIBLE) {
                llCustomType.setVisibility(View.GONE);
            } else {
                llCustomType.setVisibility(View.VISIBLE);
            }
        }
    }
}
