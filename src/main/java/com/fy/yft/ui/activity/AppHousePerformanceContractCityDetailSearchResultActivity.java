/*
 * Shows the detail list for a single maintainer or store picked on the search screen. It reads the
 * "TRAN" params and embeds PerformanceContractCityDetailFragment with TYPE 1 and those params. The
 * page is titled with the maintainer's or store's name according to params.getType(). The time
 * label shows a cumulative caption, or the record date followed by a daily caption, depending on
 * isLeiji.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHousePerformanceContractCityTranParams;
import com.fy.yft.ui.fragment.PerformanceContractCityDetailFragment;

public class AppHousePerformanceContractCityDetailSearchResultActivity extends CompanyBaseActivity implements View.OnClickListener {

    TextView tvTime;

    private AppHousePerformanceContractCityTranParams params;
    private boolean isLeiji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_performance_contract_detail_search_result);
        // This title is replaced in initData by the selected name.
        setWhitToolBar("当日框架签约明细");
        params = getIntent().getParcelableExtra("TRAN");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTime = (TextView) findViewById(R.id.toolbar_time);

    }

    @Override
    protected void initData() {
        super.initData();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        PerformanceContractCityDetailFragment detailFragment = new PerformanceContractCityDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TRAN", params);
        // Same fragment as the city detail screen, but given TYPE 1 instead of 0.
        bundle.putInt(Param.TYPE, 1);
        detailFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.content, detailFragment);
        fragmentTransaction.commit();

        isLeiji = params.isLeiji();
        // When isLeiji is false the record date is prefixed to the caption, so a date "D" reads as
        // "D" followed by the daily caption.
        tvTime.setText(isLeiji ? "累计明细" : params.getRecordDate() + "当日明细");
        // getType() holds the value the search screen set on tap: 0 titles the page by maintainer
        // name, any other value by store name.
        setWhitToolBar(params.getType() == 0 ? params.getPmlsMaintainName() : params.getStoreName());
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View v) {

    }
}
