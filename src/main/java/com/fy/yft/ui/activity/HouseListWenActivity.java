/*
 * Shows a paged list of houses for one city and lets the user switch city, search, or open a
 * house. The city arrives as the "TRAN" intent extra. The inherited refresh logic calls
 * getListDatas with the current page and renders the results through getAdapter. An EventBus
 * subscription swaps the city and reloads. Each request, the title and the search route read the
 * shared cityInfoBean field, so it must be set before any query runs.
 */
package com.fy.yft.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.holder.HouseListHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseListWenActivity extends RefrushActivity<HouseInfoBean> implements View.OnClickListener, RecycleControl.OnItemClickListener<HouseInfoBean> {
    private ViewGroup ll_city;
    private TextView tvTitle;
    private ViewGroup ll_search;
    /**
     * The city whose houses are listed; onCityChangeEvent replaces it, and getListDatas reads it
     * when building each request.
     */
    private CityInfoBean cityInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_list_wen);
        setToolBarColor(Color.WHITE, true);
        cityInfoBean = getIntent().getParcelableExtra("TRAN");
        // Without a city there is nothing to query, so the activity closes before any view setup
        // or request.
        if (cityInfoBean == null) {
            ToastUtils.getInstance().show("城市数据异常");
            finish();
            return;
        }
        // initView must run first because initData and initListener use the views it looks up.
        initView();
        initData();
        initListener();
        queryData(true);
    }

    @Override
    protected void initView() {
        super.initView();
        ll_city = (ViewGroup) findViewById(R.id.ll_city);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ll_search = (ViewGroup) findViewById(R.id.ll_search);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ll_city.setOnClickListener(this);
        ll_search.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        if (cityInfoBean != null) {
            CommonUtils.setText(tvTitle, cityInfoBean.getCityname());
        }
        // Rows are separated by a divider 1dp high with 15dp insets on both sides (about 3px and
        // 45px on a 3x density screen), and none is drawn after the last row.
        XLineDivider divider = new XLineDivider()
                .setmDividerHeight(DeviceUtils.dip2px(mContext, 1.0F))
                .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                .setPaddingLeft(DeviceUtils.dip2px(mContext, 15.0F))
                .setPaddingRight(DeviceUtils.dip2px(mContext, 15.0F))
                .hideLast(true);
        rv.addItemDecoration(divider);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ll_city) {
            ArouterUtils.getInstance().builder("/app/app_activity_app_city_list").navigation(mContext);
        } else if (v.getId() == R.id.ll_search) {
            // The search screen gets the current city id under "TRAN" and the type 2.
            ArouterUtils.getInstance().builder("/app/activity_app_house_search").withString("TRAN", cityInfoBean.getCityid()).withInt(Param.TYPE, 2).navigation(mContext);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangeEvent(CityInfoBean cityInfoBean) {
        // The field is assigned before queryData so that getListDatas, which reads it, builds the
        // request for the new city.
        this.cityInfoBean = cityInfoBean;
        queryData(true, true);
        if (this.cityInfoBean != null) {
            CommonUtils.setText(tvTitle, cityInfoBean.getCityname());
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true registers this activity with EventBus, which is what lets
        // onCityChangeEvent receive city changes.
        return true;
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return new EmptyHolder(mContext, parent);
    }

    @Override
    protected Observable<CommonBean<PageBean<HouseInfoBean>>> getListDatas() {
        AppQueryHouseListParams params = new AppQueryHouseListParams();
        params.setPage_size(Param.PAGE_SIZE);
        // A null city sends an empty city id instead of failing.
        params.setCity_id(cityInfoBean != null ? cityInfoBean.getCityid() : "");
        // currentPage is kept by the base class, so each call asks for whichever page the list is
        // currently loading.
        params.setCurrent_page(currentPage);
        return AppHttpFactory.queryHouseWenLists(params);
    }

    @Override
    protected XAdapter<HouseInfoBean> getAdapter(List<HouseInfoBean> dataList) {
        return new XAdapter<HouseInfoBean>(mContext, dataList) {
            @Override
            public BaseHolder<HouseInfoBean> initHolder(ViewGroup parent, int viewType) {
                // Every row uses the same holder type whatever the viewType, and taps are routed
                // back to onItemClick.
                HouseListHolder holder = new HouseListHolder(HouseListWenActivity.this.mContext, parent);
                holder.setItemClickListener(HouseListWenActivity.this);
                return holder;
            }
        };
    }

    @Override
    public void onItemClick(int position, HouseInfoBean bean) {
        // The detail screen is keyed by the tapped house's project id.
        ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail").withString("TRAN", bean.getProject_id()).navigation(mContext);
    }
}
