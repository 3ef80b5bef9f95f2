/*
 * Shows a company deal table and a store deal table as two PerformanceTableFragment tabs in
 * R.id.content, switched by a two-item single-select title bar. Each fragment is created on its
 * first selection with the city from the Intent and a TYPE of 2 or 1, and is only shown or hidden
 * after that. onCreate selects the first tab directly, and the toolbar search button opens a
 * Flutter search page for whichever tab is selected.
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
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.ui.adapter.TitleAutoAdapter;
import com.fy.yft.ui.fragment.PerformanceTableFragment;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.ui.newhouse.flutter.modul.FlutterRouteBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AppHousePerformanceChannelActivity extends CompanyBaseActivity implements AutoSingleSelectListener<String> {
    /**
     * The two tab fragments are created lazily; current points at the visible one and is null
     * until the first selection.
     */
    PerformanceTableFragment company;
    PerformanceTableFragment current;
    PerformanceTableFragment channel;
    private TitleAutoAdapter tagAdapter;
    AutoLineLayout titleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_performance_channel);
        setWhitToolBar("");
        initView();
        initData();
        initListener();
        // Loads the first tab right away, once initData has built the tab bar.
        onAutoSingleSelected(0, "", true);
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout = findViewById(R.id.auto_title);
        setToolbarRightClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The page type is the selected index plus one, so the company tab sends "1" and
                // the store tab "2". The route is serialised to JSON for NewHouseMainActivity.
                FlutterRouteBean flutterRouteBean = FlutterRouteBean.builderRoute(mContext, "/excelSearchPage");
                flutterRouteBean.addProperty("excelSearchPageType", (tagAdapter.getSelectPoint().get(0) + 1) + "");
                NewHouseMainActivity.launchActivity(mContext, new Gson().toJson(flutterRouteBean));
            }
        });
        setToolbarSrcRight(R.drawable.icon_search);
    }

    @Override
    protected void initData() {
        super.initData();
        List<String> strings = new ArrayList<>();
        strings.add("公司成交");
        strings.add("门店成交");
        tagAdapter = new TitleAutoAdapter();
        tagAdapter.setDatas(strings);
        AutoLayoutHelper autoLayoutLhper = new AutoLayoutHelper();
        autoLayoutLhper.setvGap(0);
        autoLayoutLhper.setType(3);
        autoLayoutLhper.setColumn(2);
        autoLayoutLhper.sethGap(DeviceUtils.dip2px(mContext, 48));
        titleLayout.setHelper(autoLayoutLhper);
        // Starts with the first tab selected; the search button later reads the first selected
        // position from this adapter.
        tagAdapter.setSelectsPosition(0);
        tagAdapter.setCanEmpty(false);
        tagAdapter.setSingle(true);
        tagAdapter.setSingleSelectedListener(this);
        titleLayout.setAdapter(tagAdapter);

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onAutoSingleSelected(int index, String msg, boolean isSelected) {
        // Deselect events are ignored, so only the newly selected tab triggers a switch.
        if (!isSelected) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tabs restored from saved state are dropped, so the tab picked below is the only one shown.
        if (current == null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.content) transaction.remove(f);
            }
        }
        // Index 0 is the company tab and any other index the store tab. The two fragments get the
        // same city and differ only in TYPE, 2 here and 1 below.
        if (index == 0) {
            //公司成交
            if (company == null) {
                company = new PerformanceTableFragment();
                String city = getIntent().getStringExtra(Param.CURRENT_CITY);
                Bundle bundle = new Bundle();
                bundle.putString(Param.CURRENT_CITY, city);
                bundle.putInt(Param.TYPE, 2);
                company.setArguments(bundle);
                transaction.add(R.id.content, company);
            } else {
                transaction.show(company);
            }
            // The previous tab is hidden rather than removed, so its fragment and state are kept
            // for the next switch.
            if (current != null) {
                transaction.hide(current);
            }
            current = company;
        } else {
            //门店成交
            if (channel == null) {
                channel = new PerformanceTableFragment();
                String city = getIntent().getStringExtra(Param.CURRENT_CITY);
                Bundle bundle = new Bundle();
                bundle.putString(Param.CURRENT_CITY, city);
                bundle.putInt(Param.TYPE, 1);
                channel.setArguments(bundle);
                transaction.add(R.id.content, channel);
            } else {
                transaction.show(channel);
            }
            if (current != null) {
                transaction.hide(current);
            }
            current = channel;
        }
        // All removes, adds, shows and hides go through this one commit, so the switch is applied
        // as a single transaction.
        transaction.commit();
    }
}
