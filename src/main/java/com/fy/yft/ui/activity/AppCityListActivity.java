/*
 * Lets the user pick a city from a server list, a hot-city header, the device's located city or a
 * name search, then saves the choice and closes. queryCityLists rebuilds datas and the
 * letter-to-position map indexInfo, refreshes the side index bar and list, and then starts
 * location. onReceiveLocation matches the located name against datas to fill tvSelectCity. A
 * search stores the text in key and runs queryCityLists again with it as a filter. Every pick ends
 * in clickCity, and the reload icon keeps spinning while loading is true.
 */
package com.fy.yft.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.androidlibrary.widget.SideIndexBar;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.utils.XAdapterDataObserver;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.third.map.SingleLocation;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppCityListBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.CityListAdapter;
import com.fy.yft.ui.holder.CityListHeardHolder;
import com.fy.yft.ui.widget.CitysDivider;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择城市
 */

public class AppCityListActivity extends CompanyBaseActivity implements SideIndexBar.OnLetterChangedListener, AutoSingleSelectListener<CityInfoBean>, RecycleControl.OnItemClickListener<CityInfoBean>, View.OnClickListener, SingleLocation.SingleLocationListener, SearchDialog.SearchListener {

    private CityListAdapter filtrateAdapter;
    private TextView tvAlert;
    private ValueAnimator animator;
    private ImageView imgReload;
    /**
     * Entry from datas whose name matched the located city. It stays null until a match, so
     * tapping tvSelectCity does nothing before then.
     */
    private CityInfoBean locatinCity;
    private SingleLocation location;
    /**
     * Set by startLocation and cleared by onReceiveLocation and onDestroy. While it is true, the
     * animator restarts at each end so the icon keeps spinning.
     */
    private boolean loading;
    private TextView tvSelectCity;
    private CityListHeardHolder heardHolder;

    private CityListAdapter adapter;

    /**
     * The visible city list, passed to adapter, filtrateAdapter and the divider. queryCityLists
     * clears and refills this same list instead of replacing it.
     */
    private List<CityInfoBean> datas = new ArrayList<>();

    private List<CityInfoBean> filtrateDatas = new ArrayList<>();
    private RecyclerView rv;
    SideIndexBar indexBar;
    /**
     * Maps each group key (the pinyin, or "#" when empty) to the index in datas of that group's
     * first city. LinkedHashMap keeps insertion order, which becomes the letter order on the index
     * bar.
     */
    Map<String, Integer> indexInfo = new LinkedHashMap<>();
    private SearchTitleView ll_search;
    /**
     * Current search text. When it is null or empty, queryCityLists keeps every city.
     */
    private String key;
    private TextView tvReload;
    private RecyclerView rvFiltrate;
    SearchDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_city_list);
        setWhitToolBar("选择城市");

        // One full turn, 0 to 360 degrees, in 1000 ms. The linear interpolator keeps the speed
        // even across the repeated restarts.
        animator = ValueAnimator.ofInt(0, 360).setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());

        // The listener is set before queryCityLists runs, because its success handler calls
        // startLoaction.
        location = new SingleLocation(mContext);
        location.setLoactionListener(this);

        // Views and listeners must exist before the query, since the success handler uses
        // heardHolder, adapter and indexBar.
        initView();
        initData();
        initListener();
        queryCityLists();
    }

    private void queryCityLists() {
        AppHttpFactory.queryCitys(mContext).subscribe(new NetObserver<AppCityListBean>(this) {
            @Override
            public void doOnSuccess(AppCityListBean data) {
                super.doOnSuccess(data);
                // Both are cleared on every response so a new search replaces the list instead of
                // appending to it.
                datas.clear();
                indexInfo.clear();
                if (data != null && data.getCity_list() != null) {
                    //添加城市列表数据
                    List<CityInfoBean> cityList = data.getCity_list();
                    if (!CollectionUtils.isEmpty(cityList)) {
                        CityInfoBean last = null;
                        for (int i = 0; i < cityList.size(); i++) {
                            CityInfoBean infoBean = cityList.get(i);
                            if (infoBean == null) continue;
                            // Substring filter on the city name. For example, key "苏" keeps "苏州"
                            // and drops "南京".
                            if (TextUtils.isEmpty(key) || infoBean.getCityname().contains(key)) {
                                // A new group starts whenever the pinyin differs from the previous
                                // kept city. For example, pinyins A, A, B give head flags at 0 and
                                // 2 and indexInfo {A:0, B:2}. If a key comes back after another
                                // key, put stores the later position, while the key keeps its
                                // first place in the order.
                                if (last == null || !CommonUtils.equals(last.getPinyin(), infoBean.getPinyin())) {
                                    infoBean.setTop(true);
                                    // datas.size() before the add is the index this city is about
                                    // to take.
                                    indexInfo.put(TextUtils.isEmpty(infoBean.getPinyin()) ? "#" : infoBean.getPinyin(), datas.size());
                                }
                                datas.add(infoBean);
                                last = infoBean;
                            }

                        }
                    }
                    //添加热门数据
                    List<CityInfoBean> hot_city = data.getHot_city();
                    // Hot cities go to the header without the key filter.
                    heardHolder.setDatas(hot_city);
                }
                // Runs even when data is null, so the index bar then shows the cleared, empty key
                // set.
                initIndex();
                adapter.notifyDataSetChanged();
                // Location restarts after every successful load, including after a search, so the
                // located city is matched against the fresh datas.
                startLoaction();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        dialog = new SearchDialog(this);
        rv = (RecyclerView) findViewById(R.id.rv);
        indexBar = findViewById(R.id.indexBar);
        tvAlert = findViewById(R.id.tv_alert);
        ll_search = findViewById(R.id.ll_search);
        tvSelectCity = findViewById(R.id.tv_select_city);
        tvReload = findViewById(R.id.tv_reload);
        imgReload = findViewById(R.id.img_reload);
        rvFiltrate = findViewById(R.id.rv_filtrate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new CityListAdapter(mContext, datas);
        rv.setAdapter(adapter);
        CitysDivider citysDivider = new CitysDivider(mContext, datas);
        rv.addItemDecoration(citysDivider);
        // The header is added as a head of adapter, so adapter positions are shifted by the head
        // count; onChanged accounts for that.
        heardHolder = new CityListHeardHolder(mContext, rv);

        adapter.addHeard(heardHolder);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvFiltrate.setLayoutManager(linearLayoutManager2);
        filtrateAdapter = new CityListAdapter(mContext, datas);
        rvFiltrate.setAdapter(filtrateAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        indexBar.setmTextDialog(tvAlert);
        indexBar.setmLetterChangedListener(this);
        heardHolder.setSelectListener(this);
        adapter.setItemClickListener(this);
        tvReload.setOnClickListener(this);
        tvSelectCity.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        imgReload.setOnClickListener(this);
        // Shows rvFiltrate only while filtrateDatas is non-empty, checked on each full change
        // notice from filtrateAdapter.
        filtrateAdapter.registerAdapterDataObserver(new XAdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                rvFiltrate.setVisibility(CollectionUtils.isEmpty(filtrateDatas) ? View.GONE : View.VISIBLE);
            }
        });
        dialog.setSearchListener(this);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Integer degree = (Integer) valueAnimator.getAnimatedValue();
                imgReload.setRotation(degree);

            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                imgReload.setRotation(0);
                if (loading)
                    animator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                imgReload.setRotation(0);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void initIndex() {
        indexBar.setLetters(new ArrayList<>(indexInfo.keySet()));
    }

    @Override
    public void onChanged(String letter, int position) {
        // Letters not in indexInfo give null, so there is no scroll, but the alert text still
        // updates.
        Integer index = indexInfo.get(letter);
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager && index != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Adds the head count to the datas index. For example, letter B at index 2 with one
            // header scrolls to adapter position 3, aligned to the top.
            linearLayoutManager.scrollToPositionWithOffset(index + adapter.getHeads().size(), 0);
        }
        tvAlert.setText(letter);
    }

    @Override
    public void onAutoSingleSelected(int pos, CityInfoBean data, boolean isSelected) {
        // Hot cities are not positions in datas, so -1 is passed. isSelected is ignored, so any
        // select event picks the city.
        onItemClick(-1, data);
    }

    @Override
    public void onItemClick(int position, CityInfoBean data) {
        clickCity(data);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_reload || view.getId() == R.id.img_reload) {
            // Taps while the icon is spinning are ignored, so a second location request is not
            // started on top of a running one.
            if (!animator.isRunning()) {
                startLoaction();
            }
        } else if (view.getId() == R.id.tv_select_city) {
            if (locatinCity != null) {
                clickCity(locatinCity);
            }

        } else if (view.getId() == R.id.ll_search) {
            // Pre-fills the dialog with the current search text.
            dialog.setTitle(key);
            dialog.show(ll_search);
        }
    }

    private void clickCity(CityInfoBean infoBean) {
        // Saves the city as JSON under Param.CURRENT_CITY, posts the same object on the event bus,
        // then closes this screen.
        SharedPreferencesUtils.getInstance().putString(Param.CURRENT_CITY, new Gson().toJson(infoBean));
        BusFactory.getBus().post(infoBean);
        finish();
    }

    private void startLoaction() {
        // A denied permission does nothing, and errors are ignored. With permission but GPS off, a
        // toast shows and location is not started.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    if (!DeviceUtils.isOpenGps(mContext)) {
                        ToastUtils.getInstance().show("GPS未打开，请打开gps");
                        return;
                    }
                    location.start();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation, String cityName, String cityCode) {
        // Cleared first so the current spin ends without restarting.
        loading = false;
        if (!TextUtils.isEmpty(cityName) && !CollectionUtils.isEmpty(datas)) {
            // "市" is stripped from both names before comparing. For example, located "上海市" matches
            // a list entry "上海". The first match wins.
            cityName = cityName.replace("市", "");
            for (CityInfoBean cityInfoBean : datas) {
                String cityname = cityInfoBean.getCityname();
                if (!TextUtils.isEmpty(cityname) && cityName.equals(cityname.replace("市", ""))) {
                    locatinCity = cityInfoBean;
                    CommonUtils.setText(tvSelectCity, cityInfoBean.getCityname());
                    break;
                }
            }
        }

    }

    @Override
    public void startLocation() {
        // Listener callback that sets loading and starts the spin. onAnimationEnd then keeps it
        // going until loading is cleared.
        loading = true;
        animator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared before cancel so the end callback that cancel triggers does not restart the
        // animator.
        loading = false;
        animator.pause();
        animator.cancel();
        location.stop();
    }

    @Override
    public void onSearch(Dialog dialog, String text) {
        // Stores the search text, shows it in the title bar, then reloads the list filtered by it.
        key = text;
        dialog.dismiss();
        ll_search.setTitle(text);
        queryCityLists();
    }
}
