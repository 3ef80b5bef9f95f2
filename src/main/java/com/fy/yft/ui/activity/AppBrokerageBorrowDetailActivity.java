/*
 * Shows one brokerage-borrow request: it reads an id from the "TRAN" extra, fetches the detail
 * over the network, and fills a four-step progress bar, a summary and one row per house. onCreate
 * runs initView, initData and initListener in that order, and initData needs the views to be bound
 * because it calls setState at once. Until the response arrives, only the first step is lit. When
 * the response arrives, initInfo fills the text fields, turns the status string into a step
 * bitmask for setState, and rebuilds the house rows. setState maps each bit to highlight or grey
 * colors and moves the index marker under the furthest step reached by rewriting its constraints.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;
import com.fy.yft.entiy.AppBrokerageDetailBean;
import com.fy.yft.net.AppHttpFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 借佣详情
 */
public class AppBrokerageBorrowDetailActivity extends CompanyBaseActivity implements View.OnClickListener {

    private ConstraintLayout constrain;
    /**
     * Marker view that setState re-anchors horizontally under the label of the current step.
     */
    private View index;
    private View line_pro1;
    private View line_pro2;
    private View line_pro3;
    private TextView time1;
    private TextView time2;
    private TextView time3;
    private TextView time4;
    private ImageView point1;
    private ImageView point2;
    private ImageView point3;
    private ImageView point4;
    private TextView tv_state1;
    private TextView tv_state2;
    private TextView tv_state3;
    private TextView tv_state4;
    private TextView tv_house_title;
    private TextView tv_price;
    private TextView tv_rate;
    private TextView tv_payments;
    private TextView tv_sign_des;
    private TextView tv_apply_num;
    private TextView tv_apply_date;
    private TextView tv_apply_house_count;
    private LinearLayout ll_brokerage_info;


    /**
     * Step flags for setState are bits 1, 2, 4 and 8. They are ORed together so that a later step
     * also carries every earlier bit; for example brokerage|entry|apply is 7.
     */
    private final int apply = 0x1;
    private final int entry = 0x1 << 1;
    private final int brokerage = 0x1 << 2;
    private final int loan = 0x1 << 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_brokerage_borrow_detail);
        setWhitToolBar("借佣详情");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        constrain = (ConstraintLayout) findViewById(R.id.constrain);
        index = findViewById(R.id.index);
        line_pro1 = findViewById(R.id.line_pro1);
        line_pro2 = findViewById(R.id.line_pro2);
        line_pro3 = findViewById(R.id.line_pro3);
        time1 = (TextView) findViewById(R.id.tv_time1);
        time2 = (TextView) findViewById(R.id.tv_time2);
        time3 = (TextView) findViewById(R.id.tv_time3);
        time4= (TextView) findViewById(R.id.tv_time4);
        point1 = (ImageView) findViewById(R.id.img_pro1);
        point2 = (ImageView) findViewById(R.id.img_pro2);
        point3 = (ImageView) findViewById(R.id.img_pro3);
        point4 = (ImageView) findViewById(R.id.img_pro4);
        tv_state1 = (TextView) findViewById(R.id.tv_state1);
        tv_state2 = (TextView) findViewById(R.id.tv_state2);
        tv_state3 = (TextView) findViewById(R.id.tv_state3);
        tv_state4 = (TextView) findViewById(R.id.tv_state4);

        tv_house_title = (TextView) findViewById(R.id.tv_house_title);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_payments = (TextView) findViewById(R.id.tv_payments);
        tv_rate = (TextView) findViewById(R.id.tv_rate);
        tv_sign_des = (TextView) findViewById(R.id.tv_sign_des);

        tv_apply_num = (TextView) findViewById(R.id.tv_apply_num);
        tv_apply_date = (TextView) findViewById(R.id.tv_apply_date);
        tv_apply_house_count = (TextView) findViewById(R.id.tv_apply_house_count);

        ll_brokerage_info = (LinearLayout) findViewById(R.id.ll_brokerage_info);
    }

    @Override
    protected void initData() {
        super.initData();
        // Draws the first step as reached while the request is still pending. This needs initView
        // to have bound the progress views first.
        setState(apply);

        // The same id is later used as the fallback apply number if the response leaves it empty.
        queryDetail(getIntent().getStringExtra("TRAN"));
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    /**
     * 设置状态
     *
     * @param state
     */
    private void setState(int state) {
        // Connector line N lights from bit N, so the line leading into a step lights only once
        // that step is reached. With state 3, only line_pro1 turns highlighted and the other two
        // stay grey.
        line_pro1.setBackgroundColor(getResources().getColor((state & 0x1 << 1) != 0 ? R.color.color_of_f9c57c : R.color.color_of_ebebeb));
        line_pro2.setBackgroundColor(getResources().getColor((state & 0x1 << 2) != 0 ? R.color.color_of_f9c57c : R.color.color_of_ebebeb));
        line_pro3.setBackgroundColor(getResources().getColor((state & 0x1 << 3) != 0 ? R.color.color_of_f9c57c : R.color.color_of_ebebeb));

        // Point i lights from bit i-1, which is the step's own flag. The image resource given here
        // is a color resource, not a drawable.
        point1.setImageResource((state & 0x1) != 0 ? R.color.color_of_f9c57c : R.color.color_of_ebebeb);
        point2.setImageResource((state & 0x1 << 1) != 0 ? R.color.color_of_f9c57c : R.color.color_of_ebebeb);
        point3.setImageResource((state & 0x1 << 2) != 0 ? R.color.color_of_f9c57c : R.color.color_of_ebebeb);
        point4.setImageResource((state & 0x1 << 3) != 0 ? R.color.color_of_f9c57c : R.color.color_of_ebebeb);


        tv_state1.setTextColor(getResources().getColor((state & 0x1) != 0 ? R.color.color_of_f9c57c : R.color.color_of_ebebeb));
        tv_state2.setTextColor(getResources().getColor((state & 0x1 << 1) != 0 ? R.color.color_of_f9c57c : R.color.color_of_ebebeb));
        tv_state3.setTextColor(getResources().getColor((state & 0x1 << 2) != 0 ? R.color.color_of_f9c57c : R.color.color_of_ebebeb));
        tv_state4.setTextColor(getResources().getColor((state & 0x1 << 3) != 0 ? R.color.color_of_f9c57c : R.color.color_of_ebebeb));


        // Picks the label of the highest set bit. Because dateView starts at tv_state4, the empty
        // first branch keeps it when the loan bit is set. For state 7 the loan bit is clear and
        // the brokerage bit is set, so tv_state3 is chosen.
        TextView dateView = tv_state4;
        if ((state & 0x1 << 3) != 0) {
        } else if ((state & 0x1 << 2) != 0) {
            dateView = tv_state3;
        } else if ((state & 0x1 << 1) != 0) {
            dateView = tv_state2;
        } else {
            dateView = tv_state1;
        }
        // Cloning copies the layout's existing constraints so the other views keep their
        // positions. Pinning both the start and end edges of index to the chosen label centers it
        // under that label, and applyTo commits the change.
        ConstraintSet set = new ConstraintSet();
        set.clone(constrain);
        set.connect(index.getId(), ConstraintSet.START, dateView.getId(), ConstraintSet.START);
        set.connect(index.getId(), ConstraintSet.END, dateView.getId(), ConstraintSet.END);
        set.applyTo(constrain);
    }

    /**
     * Builds one house row. The key view has weight 1, so it takes up the spare width and pushes
     * the value to the right end. The row has 10dp of padding on the left and top only, and a null
     * key or value is shown as empty text.
     */
    private LinearLayout _addHouseInfo(String key, String value) {
        LinearLayout layout = new LinearLayout(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setPadding(DeviceUtils.dip2px(mContext, 10), DeviceUtils.dip2px(mContext, 10), 0, 0);
        layout.setLayoutParams(params);

        TextView keyView = new TextView(mContext);
        keyView.setTextColor(getResources().getColor(R.color.color_of_878787));
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        LinearLayout.LayoutParams keyParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        keyParam.weight = 1;
        keyView.setLayoutParams(keyParam);
        keyView.setText(key == null ? "" : key);

        TextView valueView = new TextView(mContext);
        valueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        valueView.setText(value == null ? "" : value);
        valueView.setTextColor(getResources().getColor(R.color.color_of_878787));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        layout.addView(keyView);
        layout.addView(valueView);

        return layout;
    }

    //查询详情
    private void queryDetail(String id) {
        // NetObserver is bound to this activity, and doOnSuccess receives the parsed bean. An
        // empty or null apply number is replaced by the requested id so that the apply-number row
        // is not blank.
        AppHttpFactory.queryBrokerageDetail(id).subscribe(new NetObserver<AppBrokerageDetailBean>(this) {
            @Override
            public void doOnSuccess(AppBrokerageDetailBean info) {
                super.doOnSuccess(info);
                if (TextUtils.isEmpty(info.getJy_apply_no())) {
                    info.setJy_apply_no(id);
                }
                initInfo(info);
            }
        });
    }

    private void initInfo(AppBrokerageDetailBean info) {
        CommonUtils.setText(tv_house_title, info.getProject_name());
        CommonUtils.setText(tv_price, info.getJy_total_money() + "万");
        CommonUtils.setText(tv_rate, info.getJy_interest_rate() + "%");

        // Each step date is converted from the "yyyy-MM-dd'T'HH:mm:ss" form to "MM/dd". For
        // example, a timestamp in month 3 on day 5 becomes "03/05".
        CommonUtils.setText(time1, ConvertUtils.formatString(info.getApply_time(), "yyyy-MM-dd'T'HH:mm:ss", "MM/dd"));
        CommonUtils.setText(time2, ConvertUtils.formatString(info.getYjqr_time(), "yyyy-MM-dd'T'HH:mm:ss", "MM/dd"));
        CommonUtils.setText(time3, ConvertUtils.formatString(info.getQy_tim(), "yyyy-MM-dd'T'HH:mm:ss", "MM/dd"));
        CommonUtils.setText(time4, ConvertUtils.formatString(info.getPay_time(), "yyyy-MM-dd'T'HH:mm:ss", "MM/dd"));


        CommonUtils.setText(tv_sign_des,info.getNotice());
        // The notice row is hidden when the notice is empty. VdsAgent is told about the visibility
        // change as well as the view itself.
        int visibility = TextUtils.isEmpty(info.getNotice()) ? View.GONE : View.VISIBLE;
        tv_sign_des.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(tv_sign_des, visibility);

        CommonUtils.setText(tv_apply_num,info.getJy_apply_no());
        // The apply time uses the same source field as time1 but is shown in the longer
        // "yyyy/MM/dd HH:mm" form.
        CommonUtils.setText(tv_apply_date,ConvertUtils.formatString(info.getApply_time(),"yyyy-MM-dd'T'HH:mm:ss","yyyy/MM/dd HH:mm"),"--");
        // Counts the report entries, treating a null list as 0. For example, two entries produce
        // "2套".
        CommonUtils.setText(tv_apply_house_count,(info.getReport_detail() != null ? info.getReport_detail().size() : 0 ) + "套");


        // The cycle number keeps the view's default style, while only the appended "个月" unit gets
        // the color and 12dp size spans. For a cycle of 12 the text is "12个月", and the spans cover
        // indexes 2 to 4. The EXCLUSIVE_INCLUSIVE flag means text appended later at the end would
        // also take these styles.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.valueOf(info.getJy_cycle()));
        int start = builder.length();
        builder.append("个月");
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_of_3d3d3d)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(DeviceUtils.dip2px(mContext, 12)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_payments.setText(builder);

        // Each status string maps to a cumulative mask. A status matching none of the four leaves
        // the bar as it was, which is apply-only from initData.
        if (CommonUtils.equals("提交申请",info.getJy_status())){
            setState(apply);
        }else if (CommonUtils.equals("业绩确认",info.getJy_status())){
            setState(entry|apply);
        }else if (CommonUtils.equals("借佣签约",info.getJy_status())){
            setState(brokerage|entry|apply);
        }else if (CommonUtils.equals("已放款",info.getJy_status())){
            setState(loan|brokerage|entry|apply);
        }

        // Clears the old rows first so that a repeated call does not duplicate them. Each row
        // shows the house code and its amount prefixed with "￥".
        ll_brokerage_info.removeAllViews();
        if (!CollectionUtils.isEmpty(info.getReport_detail())){
            for (AppBrokerageApplyListAddBean brokerageInfo:info.getReport_detail()){
                ll_brokerage_info.addView(_addHouseInfo(brokerageInfo.getHouse_code(),"￥"+brokerageInfo.getJy_money()));
            }
        }

    }
}
