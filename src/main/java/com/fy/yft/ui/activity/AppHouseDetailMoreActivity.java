/*
 * Shows a project's extra details as a stack of label/value rows. The data comes from an
 * AppHouseDetailBasicInfoBean passed as a parcelable under "TRAN". initView must run before
 * initData because the rows are appended to `content` in a fixed order. Each row is built by
 * getItemTextView, which falls back to "--" for empty values and can add a gap that starts a new
 * visual group.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.companylibrary.widget.ItemTextView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailBasicInfoBean;
import com.fy.yft.utils.Utils;

public class AppHouseDetailMoreActivity extends CompanyBaseActivity {

    private ViewGroup content;

    AppHouseDetailBasicInfoBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_detail_more);
        setWhitToolBar("更多信息");
        // If the extra is missing, infoBean stays null, initData adds no rows and the page stays
        // blank.
        infoBean = getIntent().getParcelableExtra("TRAN");
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        content = findViewById(R.id.content);
    }

    @Override
    protected void initData() {
        super.initData();
        if (infoBean != null) {
            // Dates are reparsed from the pattern yyyy-MM-dd'T'HH:mm:ss into yyyy年MM月dd日, so the
            // time part is dropped.
            String checkinTime = ConvertUtils.formatString(infoBean.getCheckin_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy年MM月dd日");
            ConvertUtils.formatString(infoBean.getOpening_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy年MM月dd日");
            String partnerBeginTime = ConvertUtils.formatString(infoBean.getPartner_begin_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy年MM月dd日");
            String partnerEndTime = ConvertUtils.formatString(infoBean.getPartner_end_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy年MM月dd日");

            // Rows passed true get a 10dp top margin and open a new group: address; cooperation
            // and handover dates; property and developer; area figures; prices; property kinds.
            content.addView(getItemTextView("楼盘详细地址", infoBean.getHouse_address(), true));
            content.addView(getItemTextView("合作开始时间", partnerBeginTime, false));
            content.addView(getItemTextView("合作结束时间", partnerEndTime, false));
            content.addView(getItemTextView("交房时间", checkinTime, true));
            content.addView(getItemTextView("产权年限", infoBean.getProperty(), false));
            content.addView(getItemTextView("物业公司", infoBean.getProperty_company(), false));
            content.addView(getItemTextView("开发商", infoBean.getKfs(), true));
            content.addView(getItemTextView("开发商品牌", infoBean.getKfs_brand(), false));
            // An empty building area becomes "", which getItemTextView then shows as "--".
            content.addView(getItemTextView("建筑面积", TextUtils.isEmpty(infoBean.getBuilding_area()) ? "" : infoBean.getBuilding_area(), true));
            content.addView(getItemTextView("容积率", infoBean.getPlot_ratio(), false));
            content.addView(getItemTextView("绿化率", infoBean.getAfforestation_rate(), false));
            content.addView(getItemTextView("总户数", infoBean.getHouse_num(), true));
            content.addView(getItemTextView("车位数", infoBean.getParking_num(), false));
            content.addView(getItemTextView("车位比", infoBean.getParking_rate(), false));
            // The average price is shown as a range built from the small and big prices, with "--"
            // as the fallback.
            content.addView(getItemTextView("均价", Utils.getExtentInfor(infoBean.getAvg_small_price(), infoBean.getAvg_big_price(), "--"), true));
            content.addView(getItemTextView("得房率", infoBean.getDown_payment(), false));
            content.addView(getItemTextView("物业费", infoBean.getProperty_fee(), false));
            content.addView(getItemTextView("物业类型", infoBean.getProperty_kind(), true));
            content.addView(getItemTextView("建筑类别", infoBean.getBuilding_kind(), false));
            content.addView(getItemTextView("装修情况", infoBean.getFit_kind(), false));
        }
    }

    /**
     * 获取条目信息
     *
     * @param left  左侧内容
     * @param right 右侧内容
     */
    private View getItemTextView(String left, String right, boolean isAddTopMarginDip) {
        // The view is inflated without a parent, so it may have no layout params; the null branch
        // below supplies full-width, wrap-height FrameLayout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_house_detail_more, null, false);
        if (isAddTopMarginDip) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Only the top margin is set, 10dp converted to pixels; the other sides are zero.
            params.setMargins(0, DeviceUtils.dip2px(mContext, 10), 0, 0);
            v.setLayoutParams(params);
        }
        // Text is filled in only when the layout's root is an ItemTextView. The value is centred,
        // bold and read-only, and the label sits on the left.
        if (v instanceof ItemTextView) {
            ((ItemTextView) v).setTextCenter(CommonUtils.getText(right, "--"));
            ((ItemTextView) v).setTextCenterBold(true);
            ((ItemTextView) v).setTextLeft(left);
            ((ItemTextView) v).setEditable(false);
        }
        return v;
    }
}
