/*
 * Lets the user pick a city from a server list that is grouped by first letter, with a side letter
 * bar for jumping between groups. queryCityLists converts each server city into a CityInfoBean and
 * marks the first city of each letter run. It also records the list position of that run in
 * indexInfo, and initIndex hands those letters to the side bar. datas is shared by the main
 * adapter, its divider and the filtrate adapter, so they all see it refilled in place. Choosing a
 * city, by a row or by a single-select callback, posts a "CHOOSE_CITY" event and closes the
 * screen.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.SideIndexBar;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.utils.XAdapterDataObserver;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppPerformanceContractCityInfoBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.CityChooseAdapter;
import com.fy.yft.ui.holder.CityChooseHeardHolder;
import com.fy.yft.ui.widget.CityChooseDivider;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppCityChooseActivity extends CompanyBaseActivity implements SideIndexBar.OnLetterChangedListener, AutoSingleSelectListener<CityInfoBean>, RecycleControl.OnItemClickListener<CityInfoBean> {
    private CityChooseAdapter adapter;
    /**
     * Refilled in place rather than replaced, because the adapters and the divider keep this same
     * list object.
     */
    private List<CityInfoBean> datas = new ArrayList<>();
    private List<CityInfoBean> filtrateDatas = new ArrayList<>();
    private RecyclerView rv, rvFiltrate;
    private CityChooseAdapter filtrateAdapter;
    /**
     * Maps each letter to the index in datas where its run starts; this index excludes any header
     * rows. LinkedHashMap keeps the bar letters in the order they first appear.
     */
    Map<String, Integer> indexInfo = new LinkedHashMap<>();
    SideIndexBar indexBar;
    private TextView tvAlert;
    private String lastSelec;
    private List<AppPerformanceContractCityInfoBean> citys = new ArrayList<>();
    private CityChooseHeardHolder heardHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_city_choose);
        setWhitToolBar("选择城市");
        setToolbarSrcLeft(R.mipmap.close_black);

        initView();
        initData();
        initListener();

        queryCityLists();
    }

    private void queryCityLists() {
        AppHttpFactory.queryPerformanceContractCits().subscribe(new NetObserver<List<AppPerformanceContractCityInfoBean>>(this) {
            @Override
            public void doOnSuccess(List<AppPerformanceContractCityInfoBean> cityInfoBeans) {
                super.doOnSuccess(cityInfoBeans);
                // A null or empty response leaves the existing list and index untouched.
                if (!CollectionUtils.isEmpty(cityInfoBeans)) {
                    datas.clear();
                    indexInfo.clear();
                    CityInfoBean lastCity = null;
                    for (int i = 0; i < cityInfoBeans.size(); i++) {
                        AppPerformanceContractCityInfoBean cityInfoBean = cityInfoBeans.get(i);
                        CityInfoBean cityInfoBean1 = new CityInfoBean();
                        cityInfoBean1.setCity_code(cityInfoBean.getAreaCityCode());
                        cityInfoBean1.setCityname(cityInfoBean.getAreaCityName());
                        cityInfoBean1.setPinyin(cityInfoBean.getAreaCityFirstLetter());
                        // Grouping depends on the server sorting by letter. For letters A, A, B,
                        // A: A maps to 0, B to 2, and the last A is marked top again and remaps A
                        // to 3 while keeping its place in the order.
                        if (lastCity == null || !CommonUtils.equals(lastCity.getPinyin(), cityInfoBean1.getPinyin())) {
                            cityInfoBean1.setTop(true);
                            indexInfo.put(cityInfoBean1.getPinyin(), i);
                        }
                        datas.add(cityInfoBean1);
                        lastCity = cityInfoBean1;
                    }
                    // Builds the index before notifying the adapter, so the bar and the list are
                    // refreshed together.
                    initIndex();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        rv = findViewById(R.id.rv);
        indexBar = findViewById(R.id.indexBar);
        tvAlert = findViewById(R.id.tv_alert);
        rvFiltrate = findViewById(R.id.rv_filtrate);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(mLayoutManager);
        adapter = new CityChooseAdapter(mContext, datas);
        rv.setAdapter(adapter);
        CityChooseDivider dualItemDecoration = new CityChooseDivider(mContext,
                datas);
        rv.addItemDecoration(dualItemDecoration);

        LinearLayoutManager filtrateLm = new LinearLayoutManager(mContext);
        filtrateLm.setOrientation(RecyclerView.VERTICAL);
        rvFiltrate.setLayoutManager(filtrateLm);
        filtrateAdapter = new CityChooseAdapter(mContext, datas);
        rvFiltrate.setAdapter(filtrateAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The header holder is added only when the intent supplies a city name, and it shifts
        // every list position by the number of header rows.
        lastSelec = getIntent().getStringExtra("CITY_NAME");
        if (!TextUtils.isEmpty(lastSelec)) {
            adapter.setLastSelec(lastSelec);
            heardHolder = new CityChooseHeardHolder(mContext, rv);
            heardHolder.setCityName(lastSelec);
            adapter.addHeard(heardHolder);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        indexBar.setmTextDialog(tvAlert);
        indexBar.setmLetterChangedListener(this);
        adapter.setItemClickListener(this);

        filtrateAdapter.registerAdapterDataObserver(new XAdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Visibility follows whether filtrateDatas is empty each time the filtrate adapter
                // reports a full data change.
                int visibility = CollectionUtils.isEmpty(filtrateDatas) ? View.GONE : View.VISIBLE;
                rvFiltrate.setVisibility(visibility);
                VdsAgent.onSetViewVisibility((View) rvFiltrate, visibility);
            }
        });
    }

    private void initIndex() {
        List<String> indexStrs = new ArrayList<>(indexInfo.keySet());
        indexBar.setLetters(indexStrs);
    }

    @Override
    public void onChanged(String s, int position) {
        // Null when the letter has no entry; the list then stays where it is, but the alert text
        // still updates.
        Integer position1 = indexInfo.get(s);
        final RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            if (position1 != null)
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position1 + adapter.getHeads().size(), 0);
        }
        tvAlert.setText(s);
    }

    @Override
    public void onAutoSingleSelected(int i, CityInfoBean cityInfoBean, boolean b) {
        // Routes the auto-line selection through the same row-click path, using -1 as its position
        // since no list row is involved.
        onItemClick(-1, cityInfoBean);
    }

    @Override
    public void onItemClick(int i, CityInfoBean cityInfoBean) {
        clickCity(cityInfoBean);
    }

    private void clickCity(CityInfoBean cityInfoBean) {
        // The event carries the chosen bean under "CHOOSE_CITY"; finish follows immediately, so
        // only one choice is posted per opening.
        BusFactory.getBus().post(new EventBean("CHOOSE_CITY", cityInfoBean));
        finish();
    }
}
