/*
 * Screen for the personal performance ranking. It forwards the city code from its own intent to a
 * PerformanceTableFragment, together with TYPE 4 and IS_FROM_ACT set to true. The fragment is
 * placed in R.id.content with replace. A search icon on the right of the toolbar opens the Flutter
 * ranking search page with page type "1". The project screen opens the same route with "0".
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

public class AppHousePerformancePersonActivity extends CompanyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_performance_person);
        setWhitToolBar("个人业绩排名");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        // The right toolbar click builds a FlutterRouteBean for "/channelDataProRankSearchPage"
        // and adds the page type. It then serializes the bean to JSON with Gson and hands that
        // string to NewHouseMainActivity.launchActivity.
        setToolbarRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                FlutterRouteBean bean = FlutterRouteBean.builderRoute(mContext, "/channelDataProRankSearchPage");
                bean.addProperty("channelDataProRankSearchPageType", "1");
                NewHouseMainActivity.launchActivity(mContext, new Gson().toJson(bean));
            }
        });
        setToolbarSrcRight(R.drawable.icon_search);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // cityNo is null when the caller sets no Param.CURRENT_CITY extra, and it is forwarded to
        // the fragment unchanged.
        String cityNo = intent.getStringExtra(Param.CURRENT_CITY);

        Bundle data = new Bundle();
        data.putString(Param.CURRENT_CITY, cityNo);
        data.putInt(Param.TYPE, 4);
        // Of the screens that host PerformanceTableFragment in these files, only this one sets
        // IS_FROM_ACT.
        data.putBoolean(Param.IS_FROM_ACT, true);
        PerformanceTableFragment performanceTableFragment = new PerformanceTableFragment();
        performanceTableFragment.setArguments(data);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction replaced = transaction.replace(R.id.content, performanceTableFragment);
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.content, performanceTableFragment, replaced);
        replaced.commit();
    }

    @Override
    protected void initListener() {
        // Nothing is registered beyond the base listeners; the toolbar click was already attached
        // in initView.
        super.initListener();
    }
}
