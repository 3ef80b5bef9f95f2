/*
 * Shows a person or team ranking for a keyword that arrives as intent string extras. It maps the
 * channelExcelType string to the TYPE value the fragment takes. It then hands the city, the
 * keyword and that type to a PerformanceTableFragment placed in R.id.content. Finally it shows the
 * keyword in a search bar that cannot be edited.
 */
package com.fy.yft.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.ui.fragment.PerformanceTableFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 个人/团队排行结果
 */
public class AppHousePerformanceSearchResultActivity extends CompanyBaseActivity {
    private SearchTitleView ll_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_performance_person_search);
        setWhitToolBar("");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        ll_search = (SearchTitleView) findViewById(R.id.ll_search);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // These extras are read by literal names such as "currentCityNo", not by
        // Param.CURRENT_CITY as on the other ranking screens, so callers must use these exact
        // keys.
        String cityNo = intent.getStringExtra("currentCityNo");
        String channelExcelType = intent.getStringExtra("channelExcelType");
        String key = intent.getStringExtra("channelExcelSearchKey");

        // Mapping: "1" gives 2, "2" gives 1, "3" gives 3 and "4" gives 4. A null or any other
        // value keeps the default of 4, so "4" and an unknown type behave the same.
        int type = 4;
        if ("1".equals(channelExcelType)) {
            type = 2;
        } else if ("2".equals(channelExcelType)) {
            type = 1;
        } else if ("3".equals(channelExcelType)) {
            type = 3;
        } else if ("4".equals(channelExcelType)) {
            type = 4;
        }

        Bundle data = new Bundle();
        data.putString(Param.CURRENT_CITY, cityNo);
        // Here "TRAN" holds the search keyword as a String, while the contract result screen uses
        // the same key for a Parcelable bean.
        data.putString("TRAN", key);
        data.putInt(Param.TYPE, type);
        PerformanceTableFragment performanceTableFragment = new PerformanceTableFragment();
        performanceTableFragment.setArguments(data);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction replaced = transaction.replace(R.id.content, performanceTableFragment);
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.content, performanceTableFragment, replaced);
        replaced.commit();

        // The bar only displays the keyword. No click listener is set on it, so unlike the
        // contract result screen, tapping it does not close the activity.
        ll_search.setHintText("请输入渠道人员姓名、编号");
        ll_search.setTitle(key);
        ll_search.setEditable(false);
        ll_search.setHintLeft(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }
}
