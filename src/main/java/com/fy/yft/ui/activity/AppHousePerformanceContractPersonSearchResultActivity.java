/*
 * Shows the contract table for one person chosen on the contract search list. It reads the bean
 * passed under "TRAN", puts the person's name into a read-only search bar, and hosts a
 * PerformanceContractTableFragment. That fragment gets the bean under Param.SEARCH and a fixed
 * TYPE of 2. Tapping the search bar closes this screen, which leads back to the search list.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppPerformanceContractPersonSearchInfoBean;
import com.fy.yft.ui.fragment.PerformanceContractTableFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AppHousePerformanceContractPersonSearchResultActivity extends CompanyBaseActivity {

    SearchTitleView searchTitleView;
    AppPerformanceContractPersonSearchInfoBean info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_performance_contract_person_search_result);
        setWhitToolBar("项目成交");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        searchTitleView = findViewById(R.id.ll_search);
    }

    @Override
    protected void initData() {
        super.initData();

        searchTitleView.setHintLeft(true);
        searchTitleView.setEditable(false);

        // The extra may be missing. In that case info is null, the bar title is left unset, and
        // the fragment still receives a null bean under Param.SEARCH.
        info = getIntent().getParcelableExtra("TRAN");
        if (info != null) {
            searchTitleView.setTitle(info.getPmlsMaintainName());
        }

        PerformanceContractTableFragment performanceTableFragment = new PerformanceContractTableFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Param.SEARCH, info);
        bundle.putInt(Param.TYPE, 2);
        performanceTableFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment sits in R.id.content, so running initData again
        // leaves only one table in the container.
        FragmentTransaction replaced = transaction.replace(R.id.content, performanceTableFragment);
        // The analytics hook is handed the transaction, container, fragment and replace result
        // before commit, so it can record the swap.
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.content, performanceTableFragment, replaced);
        replaced.commit();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The bar is not editable here, so the whole bar serves as a back control that finishes
        // the activity.
        searchTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }
}
