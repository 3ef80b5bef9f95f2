/*
 * Shows a city picker fed by queryDeveloperCitys. queryCityLists rebuilds the shared datas list in
 * place, keeping only cities whose name contains the current search key, and records in indexInfo
 * where each pinyin group starts. initIndex turns those keys into the sorted side-bar letters, and
 * onChanged scrolls the main list to the recorded position. The search dialog feeds a new key
 * through onSearch, which fetches and filters again. Tapping a city returns it to the caller as
 * the "TRAN" extra with RESULT_OK and finishes.
 */
package com.fy.yft.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.SideIndexBar;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.utils.XAdapterDataObserver;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppCityListBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.CityListAdapter;
import com.fy.yft.ui.widget.CitysDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppDeveloperCityListActivity extends CompanyBaseActivity implements SideIndexBar.OnLetterChangedListener,
        RecycleControl.OnItemClickListener<CityInfoBean>, View.OnClickListener, SearchDialog.SearchListener {

    private CityListAdapter adapter;
    private CityListAdapter filtrateAdapter;

    /**
     * Both adapters and CitysDivider receive this same list instance, and queryCityLists clears
     * and refills it in place, so they all stay in step with it.
     */
    private List<CityInfoBean> datas = new ArrayList<>();
    private List<CityInfoBean> filtrateDatas = new ArrayList<>();
    private SearchTitleView ll_search;
    private RecyclerView rv;
    private RecyclerView rvFiltrate;
    SearchDialog dialog;
    SideIndexBar indexBar;
    private TextView tvAlert;
    /**
     * Maps a pinyin value to the index in datas of the first city in that group; these indexes
     * exclude the adapter's head views, which onChanged adds back.
     */
    Map<String, Integer> indexInfo = new HashMap<>();//索引联系

    /**
     * Current search text; null or empty means every city is kept.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_developer_city_list);
        setWhitToolBar("选择城市");
        // initView must run before initListener and queryCityLists, because they use the adapters,
        // index bar and dialog that it creates.
        initView();
        initData();
        initListener();
        queryCityLists();
    }

    private void queryCityLists() {
        AppHttpFactory.queryDeveloperCitys().subscribe(new NetObserver<AppCityListBean>(this) {
            @Override
            public void doOnSuccess(AppCityListBean appCityListBean) {
                super.doOnSuccess(appCityListBean);

                // Both collections are reset even when the response is null or empty, which leaves
                // an empty list and an empty index bar.
                datas.clear();
                indexInfo.clear();
                if (appCityListBean != null && appCityListBean.getCity_list() != null) {
                    List<CityInfoBean> city_list = appCityListBean.getCity_list();
                    if (!CollectionUtils.isEmpty(city_list)) {
                        CityInfoBean lastCityInfo = null;
                        for (int i = 0; i < city_list.size(); i++) {
                            CityInfoBean cityInfoBean = city_list.get(i);
                            // Filtering happens here on the client, by substring of the city name,
                            // so every index recorded below refers to the filtered list.
                            if (!TextUtils.isEmpty(key) && !cityInfoBean.getCityname().contains(key)) {
                                continue;
                            }
                            // A new group starts whenever the pinyin differs from the previous
                            // kept city, so the list must arrive grouped; if a pinyin shows up
                            // again later, the map keeps the later start. Example: kept pinyins A,
                            // A, B set the top flag on items 0 and 2 and give indexInfo {A=0,
                            // B=2}.
                            if (lastCityInfo == null || !CommonUtils.equals(lastCityInfo.getPinyin(), cityInfoBean.getPinyin())) {
                                cityInfoBean.setTop(true);
                                indexInfo.put(cityInfoBean.getPinyin(), datas.size());
                            }
                            lastCityInfo = cityInfoBean;
                            datas.add(cityInfoBean);
                        }
                    }
                }
                // The index bar is rebuilt before the adapter is notified, so the letters and the
                // rows come from the same pass.
                initIndex();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        dialog = new SearchDialog(this);
        rv = findViewById(R.id.rv);
        indexBar = findViewById(R.id.indexBar);
        tvAlert = findViewById(R.id.tv_alert);
        ll_search = findViewById(R.id.ll_search);
        rvFiltrate = findViewById(R.id.rv_filtrate);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        adapter = new CityListAdapter(mContext, datas);
        rv.setAdapter(adapter);
        CitysDivider divider = new CitysDivider(mContext, datas);
        rv.addItemDecoration(divider);

        LinearLayoutManager filtrateManager = new LinearLayoutManager(mContext);
        filtrateManager.setOrientation(RecyclerView.VERTICAL);
        rvFiltrate.setLayoutManager(filtrateManager);
        filtrateAdapter = new CityListAdapter(mContext, datas);
        rvFiltrate.setAdapter(filtrateAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        indexBar.setmTextDialog(tvAlert);
        indexBar.setmLetterChangedListener(this);
        adapter.setItemClickListener(this);
        ll_search.setOnClickListener(this);
        // Shows rvFiltrate only while filtrateDatas holds items, checked again each time
        // filtrateAdapter reports a change.
        filtrateAdapter.registerAdapterDataObserver(new XAdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                rvFiltrate.setVisibility(CollectionUtils.isEmpty(filtrateDatas) ? View.GONE : View.VISIBLE);
            }
        });
        dialog.setSearchListener(this);
    }

    private void initIndex() {
        // HashMap key order is unspecified, so the letters are sorted before they go to the side
        // bar.
        ArrayList<String> letters = new ArrayList<>(indexInfo.keySet());
        Collections.sort(letters);
        indexBar.setLetters(letters);
    }

    @Override
    public void onChanged(String letter, int position) {
        // A letter with no recorded group gives null and skips the scroll, but the alert text
        // still updates.
        Integer integer = indexInfo.get(letter);
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // The stored index is offset by the adapter's head count. Example: with one head and a
        // group at index 5, the list scrolls to adapter position 6, aligned to the top.
        if (layoutManager instanceof LinearLayoutManager && integer != null) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(integer + adapter.getHeads().size(), 0);
        }
        tvAlert.setText(letter);
    }

    @Override
    public void onItemClick(int position, CityInfoBean data) {
        clickCity(data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                // Fills the dialog with the current key, so the user edits the existing filter.
                dialog.setTitle(key);
                dialog.show(ll_search);
                break;
        }
    }


    private void clickCity(CityInfoBean bean) {
        Intent intent = new Intent();
        // The caller reads the chosen CityInfoBean from the "TRAN" extra.
        intent.putExtra("TRAN", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSearch(Dialog dialog, String key) {
        this.key = key;
        dialog.dismiss();
        // The key is kept for the next queryCityLists call, which fetches the list again and
        // filters it against this key.
        ll_search.setTitle(key);
        queryCityLists();
    }
}
