/*
 * Renders a house's basic information from one AppHouseDetailBasicInfoBean: the name with a
 * sale-status badge, district and business area, a row of coloured labels, and the developer,
 * property type, price, dates and parking. The bean arrives as the parcelable "TRAN", either in
 * the fragment arguments or through setBundle. getDatasFromBundle passes it to initInfo, which
 * writes into the TextViews bound by initView. The badge and labels are rounded-background spans
 * inside a SpannableStringBuilder, and creatTag appends one label at a time. The query-more link
 * forwards the same bean to a detail screen by route.
 */
package com.fy.yft.ui.fragment.housedetail;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.span.RoundedBackgroundSpan;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailBasicInfoBean;
import com.fy.yft.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AppHouseDetailHouseBasicInfoFragment extends CompanyBaseFragment implements View.OnClickListener {


    public AppHouseDetailHouseBasicInfoFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDatasFromBundle(getArguments());
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_app_house_detail_basic_info, null, false);
        tvHouseName = view.findViewById(R.id.tv_house_name);
        tvAddress = view.findViewById(R.id.tv_address);
        labelAuto = view.findViewById(R.id.label_auto);
        tvDevelopers = view.findViewById(R.id.tv_developers);
        tvProperty = view.findViewById(R.id.tv_property);
        tvPrice = view.findViewById(R.id.tv_price);
        tvQueryMore = view.findViewById(R.id.tv_query_more);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvSaleCount = view.findViewById(R.id.tv_sale_count);
        tvPropertyTime = view.findViewById(R.id.tv_property_time);
        tvParking = view.findViewById(R.id.tv_parking);
        tvDeveloperSmall = view.findViewById(R.id.tv_developers_small);
        return view;
    }

    private TextView tvHouseName;
    private TextView tvAddress;
    private TextView labelAuto;
    private TextView tvDevelopers;
    private TextView tvProperty;
    private TextView tvPrice;
    private TextView tvQueryMore;
    private TextView tvStartTime;
    private TextView tvSaleCount;
    private TextView tvPropertyTime;
    private TextView tvParking;
    private TextView tvDeveloperSmall;

    /**
     * Starts as an empty bean, so the query-more route has something to send before any bundle
     * arrives; any non-null bundle replaces it with whatever "TRAN" holds.
     */
    AppHouseDetailBasicInfoBean basicInfoBean = new AppHouseDetailBasicInfoBean();

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        getDatasFromBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        tvQueryMore.setOnClickListener(this);
    }

    private void getDatasFromBundle(Bundle bundle) {
        if (bundle != null) {
            basicInfoBean = bundle.getParcelable("TRAN");
        }
        // A missing bean is rendered as an empty one, so each field shows its "--" or blank
        // default.
        initInfo(null == basicInfoBean ? new AppHouseDetailBasicInfoBean() : basicInfoBean);
    }

    private void initInfo(AppHouseDetailBasicInfoBean data) {

        // Before initView has bound the views, for example when setBundle is called early, nothing
        // is drawn, and showing the data depends on a later call once the views exist.
        if (null != tvHouseName) {


            String houseName = CommonUtils.getText(data.getJuketong_name(), "--");
            String sate_status = CommonUtils.getText(data.getSale_status());
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // The status goes first so its badge span can start at index 0; with an empty status
            // the builder holds only the name.
            builder.append(sate_status).append(houseName);

            if (!TextUtils.isEmpty(sate_status)) {

                //region 楼盘销售状态
                RoundedBackgroundSpan closedSpan = new RoundedBackgroundSpan(mContext);

                closedSpan.setBordColor(getResources().getColor(R.color.color_of_ebedfa));
                closedSpan.setBackgroundColor(getResources().getColor(R.color.color_of_ebedfa));
                closedSpan.setTextColor(getResources().getColor(R.color.color_of_656c99));
                closedSpan.setCornerRadius(DeviceUtils.dip2px(mContext, 4));
                closedSpan.setTextSize(DeviceUtils.dip2px(mContext, 12));
                int offsets = DeviceUtils.dip2px(mContext, 5);
                int padding = DeviceUtils.dip2px(mContext, 3);
                closedSpan.setMargin(0, 0, offsets, 0);
                closedSpan.setPadding(offsets, padding, offsets, padding);


                // The span covers exactly the status characters: a 2-character status spans 0 to
                // 2, and the name after it stays plain.
                builder.setSpan(closedSpan, 0, sate_status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //endregion
            }


            tvHouseName.setText(builder);
            CommonUtils.setText(tvAddress, Utils.getExtentInfor(data.getDistrict(), data.getBizarea(), "--"));


            // TreeMap iterates keys in ascending order, so the key 0 state labels are always drawn
            // before the key 1 tags.
            Map<Integer, List<String>> labels = new TreeMap<>();


            List<String> stateLabel = new ArrayList<>();
            // Key 0 is always present, even when empty; the loop below skips empty lists.
            labels.put(0, stateLabel);  //红色标签

            if (data.getIs_bx() == 1) {
                stateLabel.add("包销");
            }
            if (data.getIsonly() == 1) {
                stateLabel.add("独家");
            }


            if (!TextUtils.isEmpty(data.getTag())) {
                // Comma-separated tags become separate labels, so "a,b" gives two.
                labels.put(1, Arrays.asList(data.getTag().split(",")));  //白色标签
            }

            SpannableStringBuilder labelBuilder = new SpannableStringBuilder();

            String syFlag = CommonUtils.getText(data.getSyFlag());
            // These labels are appended before the map loop, so they lead the row. "0" adds one
            // red label, "1" adds that label plus a second beige one, and any other value adds
            // none.
            if (!TextUtils.isEmpty(syFlag)) {
                if (syFlag.equals("0")) {
                    creatTag(labelBuilder, getResources().getColor(R.color.white)
                            , getResources().getColor(R.color.color_of_fc5151)
                            , getResources().getColor(R.color.color_of_fc5151), "97");
                } else if (syFlag.equals("1")) {
                    creatTag(labelBuilder, getResources().getColor(R.color.white)
                            , getResources().getColor(R.color.color_of_fc5151)
                            , getResources().getColor(R.color.color_of_fc5151), "97");
                    creatTag(labelBuilder, getResources().getColor(R.color.color_of_be8c46)
                            , getResources().getColor(R.color.color_of_ffefd9)
                            , getResources().getColor(R.color.color_of_ffefd9), "速佣宝");
                }
            }

            for (Integer key : labels.keySet()) {

                List<String> temp = labels.get(key);

                // Key 0 gets white text on red with a red border; other keys get grey text on a
                // transparent background with a light border.
                int txtColor = getResources().getColor(key == 0 ? R.color.white : R.color.color_of_878787);
                int bgColor = getResources().getColor(key == 0 ? R.color.color_of_fc5151 : R.color.color_of_tran);
                int bColor = getResources().getColor(key == 0 ? R.color.color_of_fc5151 : R.color.color_of_ebebeb);


                if (!CollectionUtils.isEmpty(temp)) {

                    for (String s : temp) {
                        creatTag(labelBuilder, txtColor, bgColor, bColor, s);
                    }
                }
            }

            labelAuto.setText(labelBuilder);


            CommonUtils.setText(tvDevelopers, data.getKfs_brand(), "--");
            CommonUtils.setText(tvProperty, data.getBuilding_kind(), "--");
            CommonUtils.setText(tvPrice, data.getHouse_average_price(), "--");
            // Dates come in "yyyy-MM-dd'T'HH:mm:ss" form and are shown as year-month-day with
            // Chinese unit characters, falling back to "--".
            CommonUtils.setText(tvStartTime, ConvertUtils.formatString(data.getOpening_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy年MM月dd日"), "--");
            CommonUtils.setText(tvSaleCount, ConvertUtils.formatString(data.getCheckin_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy年MM月dd日"), "--");
            CommonUtils.setText(tvPropertyTime, data.getProperty(), "--");
            CommonUtils.setText(tvParking, data.getParking_rate(), "--");
            CommonUtils.setText(tvDeveloperSmall, data.getKfs(), "--");
        }
    }

    /**
     * Appends s and styles only the characters it just added: if the builder held 2 characters and
     * s is "xyz", the span covers 2 to 5. The 5dp right and bottom margins keep labels apart.
     */
    private void creatTag(SpannableStringBuilder labelBuilder, int txtColor, int bgColor, int bColor, String s) {

        labelBuilder.append(s);


        RoundedBackgroundSpan bgSpan = new RoundedBackgroundSpan(mContext);
        bgSpan.setBordColor(bColor);
        bgSpan.setTextColor(txtColor);
        bgSpan.setBackgroundColor(bgColor);
        bgSpan.setCornerRadius(DeviceUtils.dip2px(mContext, 2));
        int dp5 = DeviceUtils.dip2px(mContext, 5);
        bgSpan.setMargin(0, 0, dp5, dp5);


        labelBuilder.setSpan(bgSpan, labelBuilder.length() - s.length(), labelBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_query_more:
                // Sends the bean last set by getDatasFromBundle, under the same "TRAN" key.
                ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail_more")
                        .withParcelable("TRAN", basicInfoBean)
                        .navigation(mContext);

                break;
        }
    }
}
