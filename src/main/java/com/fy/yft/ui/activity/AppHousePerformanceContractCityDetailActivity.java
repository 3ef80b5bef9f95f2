/*
 * Shows the signing detail list for one city by embedding PerformanceContractCityDetailFragment
 * and setting up the toolbar around it. The parcelable "TRAN" params from the launching intent
 * drive the screen: they go into the fragment's arguments with TYPE 0 and fill the date label.
 * Their isLeiji flag picks the toolbar title, hides or shows the date, and chooses which help text
 * the alert icon shows. The search icon forwards the same params to the search route. onCreate
 * runs initView first, because initData writes to tvTime and initListener attaches to src_alert.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHousePerformanceContractCityTranParams;
import com.fy.yft.ui.fragment.PerformanceContractCityDetailFragment;
import com.fy.yft.ui.widget.CommonAlertDialog;

public class AppHousePerformanceContractCityDetailActivity extends CompanyBaseActivity implements View.OnClickListener{

    TextView tvTime;


    private AppHousePerformanceContractCityTranParams params;
    private boolean isLeiji;

    /**
     * Help text for the dialog when isLeiji is true; dangri below is used otherwise and adds a
     * fourth point.
     */
    private String leijiMsg = "1.该明细展示的是累计已签新版框架的渠道公司及旗下门店经纪人的信息。最小颗粒度为经纪人，所以一个门店可能存在多行数据。\n" +
            "2.经纪人实名认证日期和经纪人绑定门店日期都有，代表该经纪人在易楼端已激活，激活日期取两者最大的日期。\n" +
            "3.经纪人已实名认证和绑定了门店编码，但所属公司未签框架协议，数据也不会出现在此表中。";

    private String dangri ="1.该明细展示的是当日已签新版框架的渠道公司及旗下门店经纪人的信息。最小颗粒度为经纪人，所以一个门店可能存在多行数据。\n" +
            "2.经纪人实名认证日期和经纪人绑定门店日期都有，代表该经纪人在易楼端已激活，激活日期取两者最大的日期。\n" +
            "3.经纪人已实名认证和绑定了门店编码，但所属公司未签框架协议，数据也不会出现在此表中。\n" +
            "4.有-1标识的数据，代表该门店由于解绑公司等原因，导致签约业绩在当天-1。";

    ImageView src_alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_performance_contract_detail);
        setWhitToolBar("当日框架签约明细");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTime = (TextView) findViewById(R.id.toolbar_time);
        src_alert = (ImageView) findViewById(R.id.src_alert);
        setToolbarRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads the params field at tap time, not when it is created, so it
                // forwards the value initData stores after initView returns.
                ArouterUtils.getInstance()
                        .builder("/app/activity_app_house_performance_contract_detail_search")
                        .withParcelable("TRAN", params)
                        .navigation(mContext);
            }
        });
        setToolbarSrcRight(R.drawable.icon_search);
    }

    @Override
    protected void initData() {
        super.initData();
        params= getIntent().getParcelableExtra("TRAN");
        // With no params, no fragment is added, the title set in onCreate stays, and isLeiji keeps
        // its default false.
        if (params==null){
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        PerformanceContractCityDetailFragment detailFragment = new PerformanceContractCityDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Param.TYPE,0);
        bundle.putParcelable("TRAN", params);
        detailFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.content, detailFragment);
        fragmentTransaction.commit();

        // A null record date shows an empty label instead of the text "null".
        tvTime.setText(params.getRecordDate()==null?"":params.getRecordDate());

        isLeiji = params.isLeiji();
        tvTime.setVisibility(isLeiji?View.GONE:View.VISIBLE);
        // Replaces the title set in onCreate now that isLeiji is known.
        setWhitToolBar(isLeiji?"签约框架累计明细":"签约框架当日明细");

    }

    @Override
    protected void initListener() {
        super.initListener();
        src_alert.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog's title and message follow the same isLeiji flag that set the toolbar title.
        if (v.getId() == R.id.src_alert) {
            CommonAlertDialog dialog = new CommonAlertDialog(mContext, null);
            dialog.setPositive("知道了").setSingle(true).setTitle(isLeiji ? "签约框架累计明细" : "签约框架当日明细").
                    setMessage(isLeiji ? leijiMsg : dangri).show();
        }
    }
}
