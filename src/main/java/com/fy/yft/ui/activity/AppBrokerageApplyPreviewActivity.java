/*
 * Shows a read-only summary of a commission-borrowing application passed in under "TRAN" and
 * submits it when the user confirms. initData fills the header fields and builds one row per house
 * by hand in a plain ViewGroup, not a RecyclerView. On a successful submission it sets RESULT_OK,
 * posts EventApplySucessed so the project list screen closes itself, and finishes. When no
 * application object arrives, the fields stay empty and the confirm button does nothing.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppBrokerageAppParams;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;
import com.fy.yft.entiy.Event;
import com.fy.yft.net.AppHttpFactory;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class AppBrokerageApplyPreviewActivity extends CompanyBaseActivity implements View.OnClickListener{
    private TextView tv_brokerage_count,tv_house_name,tv_brokerage_period
            ,tv_brokerage_rate,tv_added_value,tv_contact_name,tv_contact_phone,tv_house_count
            ,tv_preview;
    private ViewGroup rv_house;
    /**
     * Holds the object read from the intent in initData; submit sends this same object to the
     * server.
     */
    private AppBrokerageAppParams previewInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_brokerage_apply_preview);
        setWhitToolBar("预览订单");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_house_name = findViewById(R.id.tv_house_name);
        tv_brokerage_period = findViewById(R.id.tv_brokerage_period);
        tv_brokerage_rate = findViewById(R.id.tv_brokerage_rate);
        tv_added_value = findViewById(R.id.tv_added_value);
        tv_contact_name = findViewById(R.id.tv_contact_name);
        tv_contact_phone = findViewById(R.id.tv_contact_phone);
        tv_house_count = findViewById(R.id.tv_house_count);
        rv_house = findViewById(R.id.rv_house);
        tv_brokerage_count = findViewById(R.id.tv_brokerage_count);
        tv_preview = findViewById(R.id.tv_preview);
    }

    @Override
    protected void initData() {
        super.initData();

        previewInfo = getIntent().getParcelableExtra("TRAN");

        if (previewInfo!=null){
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("￥");
            stringBuilder.append(previewInfo.getJy_total_money());
            // Only the first character, the currency sign, is drawn at 12dp, so the amount after
            // it keeps the TextView's own size.
            stringBuilder.setSpan(new AbsoluteSizeSpan(DeviceUtils.dip2px(mContext,12))
                    ,0,1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_brokerage_count.setText(stringBuilder);

            CommonUtils.setText(tv_house_name,previewInfo.getProject_name());
            // %d requires integral values from getJy_cycle and getJy_interest_rate, or
            // String.format throws; %% prints a literal percent sign after the rate.
            CommonUtils.setText(tv_brokerage_period
                    ,String.format("%d个月",previewInfo.getJy_cycle()));
            CommonUtils.setText(tv_brokerage_rate
                    ,String.format("%d%%",previewInfo.getJy_interest_rate()));
            CommonUtils.setText(tv_added_value,previewInfo.getTax_rate_name());
            CommonUtils.setText(tv_contact_name,previewInfo.getGys_user_name());
            CommonUtils.setText(tv_contact_phone,previewInfo.getGys_user_mobile());

            showHouseInfo(previewInfo.getReport_detail());

        }

    }

    /**
     * Expects a non-null list; the container is cleared first, so calling this again replaces the
     * rows instead of appending to them.
     */
    private void showHouseInfo(List<AppBrokerageApplyListAddBean> list) {
        rv_house.removeAllViews();
        tv_house_count.setText(String.format("%d套",list.size()));
        for (AppBrokerageApplyListAddBean bean:list){
            rv_house.addView(_addHouseInfo(bean.getHouse_code(),"￥"+ ConvertUtils.changeFloat(bean.getJs_money(),2)));

         }
    }

    /**
     * Builds one house row: a LinearLayout, which is horizontal by default, gets 10dp of left and
     * top padding, and null texts become empty strings.
     */
    private LinearLayout _addHouseInfo(String title,String value) {
        LinearLayout houseInfo = new LinearLayout(mContext);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        houseInfo.setPadding(DeviceUtils.dip2px(mContext,10),DeviceUtils.dip2px(mContext,10),0,0);
        houseInfo.setLayoutParams(params);

        TextView tv_title = new TextView(mContext);
        tv_title.setTextColor(getResources().getColor(R.color.color_of_878787));
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 makes the title take up the spare width, which pushes the amount to the right
        // edge.
        titleParams.weight =1f;
        tv_title.setLayoutParams(titleParams);
        tv_title.setText(title==null?"":title);

        TextView tv_value = new TextView(mContext);
        tv_value.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_value.setText(value==null?"":value);
        tv_value.setTextColor(getResources().getColor(R.color.color_of_878787));
        tv_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);

        houseInfo.addView(tv_title);
        houseInfo.addView(tv_value);



        return houseInfo;
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_preview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (R.id.tv_preview == v.getId()){
            submit();
        }
    }

    private void submit() {
        // With no preview data the click is ignored and nothing is sent.
        if (previewInfo!=null){
            // The full request object is logged as JSON before it is sent.
            JLog.i(new Gson().toJson(previewInfo));
            AppHttpFactory.brokerageSubmitApply(previewInfo).subscribe(new NetObserver<String>(this) {
                @Override
                public void doOnSuccess(String data) {
                    super.doOnSuccess(data);
                    ToastUtils.getInstance().makeToast(ToastUtils.ToastType.SUCCESS).show();
                    // The result is set before finish so the caller receives RESULT_OK, and the
                    // event is posted before finish so the list screen closes as well.
                    AppBrokerageApplyPreviewActivity.this.setResult(RESULT_OK);

                    BusFactory.getBus().post(new Event.EventApplySucessed());
                    AppBrokerageApplyPreviewActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Keeps the base class default; this activity only posts to the bus and declares no
        // subscriber method of its own.
        return super.isUseEventBus();
    }
}
