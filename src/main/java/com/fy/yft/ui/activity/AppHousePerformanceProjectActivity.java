/*
 * Screen for project deal rankings. It forwards the city code from its own intent to a
 * PerformanceTableFragment with TYPE 3, and places that fragment in R.id.content with replace. A
 * search icon on the right of the toolbar serializes a FlutterRouteBean to JSON and opens
 * "/channelDataProRankSearchPage" through NewHouseMainActivity. It passes page type "0", where the
 * personal ranking screen passes "1". Unlike that screen, it does not set IS_FROM_ACT.
 */
package com.fy.yft.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.ui.fragment.PerformanceTableFragment;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.ui.newhouse.flutter.modul.FlutterRouteBean;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AppHousePerformanceProjectActivity extends CompanyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_performance_project);
        setWhitToolBar("项目成交");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The route and property name match the personal screen; only the page-type value
                // "0" differs, so both screens share one Flutter search page.
                FlutterRouteBean bean = FlutterRouteBean.builderRoute(mContext, "/channelDataProRankSearchPage");
                bean.addProperty("channelDataProRankSearchPageType", "0");
                NewHouseMainActivity.launchActivity(mContext, new Gson().toJson(bean));
            }
        });
        setToolbarSrcRight(R.drawable.icon_search);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // cityNo is null when the caller leaves out Param.CURRENT_CITY, and it is passed on as-is.
        String cityNo = intent.getStringExtra(Param.CURRENT_CITY);
        Bundle data = new Bundle();
        data.putString(Param.CURRENT_CITY, cityNo);
        // Each host screen fixes its own TYPE: 3 here, 4 on the personal screen, and a mapped
        // value on the search-result screen.
        data.putInt(Param.TYPE, 3);
        PerformanceTableFragment performanceTableFragment = new PerformanceTableFragment();
        performanceTableFragment.setArguments(data);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction replaced = transaction.replace(R.id.content, performanceTableFragment);
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.content, performanceTableFragment, replaced);
        replaced.commit();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }
}
