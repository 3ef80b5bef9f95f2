/*
 * Shows three underwriting counts for a house, each as a number followed by a grey unit, and links
 * to a detail screen. getDatasFromBundle takes a count bean and an id from the arguments or from
 * setBundle, then calls initInfo, which draws only once the views exist. Both the more-text and
 * its image open the detail screen with the stored id.
 */
package com.fy.yft.ui.fragment.housedetail;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppDetailWrittenBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AppHouseDetailHouseUnwrittenFragment extends CompanyBaseFragment implements View.OnClickListener {

    private TextView tv_underwrite_sale;
    private TextView tv_underwrite_can_sale;
    private TextView tv_underwrite_entry;
    private TextView tv_house_underwrite_more;
    private ImageView img_house_underwrite_more;
    /**
     * May stay null, in which case initInfo shows 0 for each count.
     */
    AppDetailWrittenBean infoBean;
    /**
     * Passed on unchanged as the "TRAN" string when the detail screen is opened.
     */
    private String id;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        getDatasFromBundle(bundle);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_app_house_detail_unwritten, null, false);
        tv_underwrite_sale = view.findViewById(R.id.tv_underwrite_sale);
        tv_underwrite_can_sale = view.findViewById(R.id.tv_underwrite_can_sale);
        tv_underwrite_entry = view.findViewById(R.id.tv_underwrite_entry);
        tv_house_underwrite_more = view.findViewById(R.id.tv_house_underwrite_more);
        // The image field is bound to the img_house_query_underwrite id, which onClick also
        // matches.
        img_house_underwrite_more = view.findViewById(R.id.img_house_query_underwrite);
        return view;
    }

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
        tv_house_underwrite_more.setOnClickListener(this);
        img_house_underwrite_more.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Both ids fall through to the same navigation.
        switch (v.getId()) {
            case R.id.img_house_query_underwrite:
            case R.id.tv_house_underwrite_more:
                ArouterUtils.getInstance().builder("/app/activity_app_house_unwritten").withString("TRAN", id).navigation(mContext);
                break;
        }
    }

    /**
     * A null bundle keeps the previous bean and id but still redraws.
     */
    private void getDatasFromBundle(Bundle bundle) {
        if (bundle != null) {
            infoBean = bundle.getParcelable("TRAN");
            id = bundle.getString(Param.TRAN1);
        }
        initInfo(infoBean);
    }

    private void initInfo(AppDetailWrittenBean bean) {
        // Guarded on one view from initView; until that view exists, data from setBundle is only
        // stored.
        if (tv_house_underwrite_more != null) {
            // bks_num, ks_num and dd_num go to the three TextViews in that order, each with the
            // same one-character unit literal.
            tv_underwrite_sale.setText(_getSpannable(String.valueOf(bean == null ? 0 : bean.getBks_num()), "\u5957"));
            tv_underwrite_can_sale.setText(_getSpannable(String.valueOf(bean == null ? 0 : bean.getKs_num()), "\u5957"));
            tv_underwrite_entry.setText(_getSpannable(String.valueOf(bean == null ? 0 : bean.getDd_num()), "\u5957"));
        }
    }

    /**
     * Sets only colour and a 12dp size on the unit, with no style span. For a count of 12, the
     * text is "12" plus the unit, length 3, and both spans cover 2 to 3.
     */
    private SpannableStringBuilder _getSpannable(String number, String Unit) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_of_878787));
        //设置文字
        builder.append(number).append(Unit);
        //设置颜色
        builder.setSpan(span, builder.length() - Unit.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        int textSize = DeviceUtils.dip2px(mContext, 12);
        builder.setSpan(new AbsoluteSizeSpan(textSize), builder.length() - Unit.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }
}
