/*
 * Shows a city deal table and a personal deal table as two PerformanceContractTableFragment tabs
 * in R.id.content, switched by a single-select title bar. The city name comes from the Intent's
 * "TRAN" extra and is passed to both fragments with TYPE 0 or 1 and IS_FROM_ACT set to true.
 * Fragments are created on their first selection and are then shown or hidden, and initView itself
 * loads the first tab. The toolbar search button is visible, and acts, only on the personal tab.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.ui.adapter.TitleAutoAdapter;
import com.fy.yft.ui.fragment.PerformanceContractTableFragment;

import java.util.ArrayList;
import java.util.List;

public class AppHousePerformanceContractActivity extends CompanyBaseActivity implements AutoSingleSelectListener<String> {
    /**
     * The tab fragments are created lazily; current is the visible one and is null before the
     * first selection.
     */
    PerformanceContractTableFragment cityPerformance;
    PerformanceContractTableFragment current;
    PerformanceContractTableFragment personPerformance;
    TitleAutoAdapter tagAdapter;

    AutoLineLayout titleLayout;
    private String cityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_performance_contract);
        setWhitToolBar("项目成交");
        // Must be read before initView, because initView already builds the first tab with it.
        cityName = getIntent().getStringExtra("TRAN");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is only made invisible on the city tab, not disabled, so the click is
                // checked against its visibility. It then opens the personal search screen through
                // ARouter.
                if (llToolbarRight.isShown()) {
                    ArouterUtils.getInstance().builder("/app/activity_app_performance_contract_person_search").navigation(mContext);
                }
            }
        });
        setToolbarSrcRight(R.drawable.icon_search);

        titleLayout = findViewById(R.id.auto_title);

        List<String> strings = new ArrayList<>();
        strings.add("城市");
        strings.add("个人");
        tagAdapter = new TitleAutoAdapter();
        tagAdapter.setDatas(strings);
        AutoLayoutHelper autoLayoutLhper = new AutoLayoutHelper();
        autoLayoutLhper.setvGap(0);
        autoLayoutLhper.setType(3);
        autoLayoutLhper.setColumn(2);
        autoLayoutLhper.sethGap(DeviceUtils.dip2px(mContext, 48));
        titleLayout.setHelper(autoLayoutLhper);
        tagAdapter.setSelectsPosition(0);
        tagAdapter.setCanEmpty(false);
        tagAdapter.setSingle(true);
        tagAdapter.setSingleSelectedListener(this);
        titleLayout.setAdapter(tagAdapter);
        // Selects tab 0 directly, so the city table is on screen before initData runs; this call
        // also sets the search button's visibility.
        onAutoSingleSelected(0, strings.get(0), true);
    }

    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    @Override
    public void onAutoSingleSelected(int index, String msg, boolean isSelected) {
        if (!isSelected) {
            return;
        }
        // INVISIBLE rather than GONE keeps the toolbar layout the same on both tabs.
        llToolbarRight.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tabs restored from saved state are dropped, so the tab picked below is the only one shown.
        if (current == null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.content) transaction.remove(f);
            }
        }
        // Index 0 is the city tab and any other index the personal one. The two fragments differ
        // only in TYPE.
        if (index == 0) {
            //城市
            if (cityPerformance == null) {
                cityPerformance = new PerformanceContractTableFragment();
                Bundle bundle = new Bundle();
                bundle.putString(Param.CURRENT_CITY, cityName);
                bundle.putInt(Param.TYPE, 0);
                bundle.putBoolean(Param.IS_FROM_ACT,true);
                cityPerformance.setArguments(bundle);
                transaction.add(R.id.content, cityPerformance);
            } else {
                transaction.show(cityPerformance);
            }
            // The previous tab is hidden, not removed, so its fragment keeps its state for the
            // next switch.
            if (current != null) {
                transaction.hide(current);
            }
            current = cityPerformance;
        } else {
            //个人
            if (personPerformance == null) {
                personPerformance = new PerformanceContractTableFragment();
                Bundle bundle = new Bundle();
                bundle.putString(Param.CURRENT_CITY, cityName);
                bundle.putInt(Param.TYPE, 1);
                bundle.putBoolean(Param.IS_FROM_ACT,true);
                personPerformance.setArguments(bundle);
                transaction.add(R.id.content, personPerformance);
            } else {
                transaction.show(personPerformance);
            }
            if (current != null) {
                transaction.hide(current);
            }
            current = personPerformance;
        }
        // One commit applies the removal, the add or show, and the hide together.
        transaction.commit();
    }
}
