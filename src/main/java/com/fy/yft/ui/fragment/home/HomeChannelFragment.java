/*
 * Shows the home channel page by hosting two child fragments, then fetches the house list and the
 * home info for the current city in parallel and hands the results to those children as bundles.
 * initData places the children before any query runs, and queryAllInfo zips both requests so the
 * bundles are only built once both responses have succeeded. A query runs on every start, whenever
 * the fragment is shown again, and on each city-change event. isFirst decides whether a query
 * passes this fragment as the loading listener: it is set on a city change and cleared in
 * onTaskSuccess.
 */
package com.fy.yft.ui.fragment.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.fy.androidlibrary.net.error.NetException;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHomeInfoBean;
import com.fy.yft.entiy.AppHomeQueryParams;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.fragment.home.tag.HomeBaseFragment;
import com.fy.yft.ui.fragment.home.tag.HomeChannelTagFragment;
import com.fy.yft.ui.fragment.home.tag.HomeListChannelFragment;
import com.fy.yft.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeChannelFragment extends HomeBaseFragment {
    /**
     * channelFragment gets the full home info plus the house list, while fragmentTag gets only the
     * report summary; both are filled inside the zip combiner.
     */
    private CompanyBaseFragment channelFragment, fragmentTag;
    private View img_map;//打开地图找房
    /**
     * Once a query succeeds, later starts query without a listener, so no loading state is shown.
     */
    private boolean isFirst = true;//首次加载时显示加载状态

    @Override
    protected View initView(LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.fragment_home_channel, null, false);
        img_map = contentView.findViewById(R.id.img_map);
        return contentView;
    }

    @Override
    protected void initData() {
        super.initData();
        //初始化fragment
        channelFragment = new HomeListChannelFragment();
        // The list fragment goes into fr_content and the tag fragment into content; each replace
        // is also passed to the GrowingIO agent before commit.
        FragmentTransaction channelTransaction = getChildFragmentManager().beginTransaction();
        FragmentTransaction channelReplaced = channelTransaction.replace(R.id.fr_content, channelFragment);
        VdsAgent.onFragmentTransactionReplace(channelTransaction, R.id.fr_content, channelFragment, channelReplaced);
        channelReplaced.commit();
        fragmentTag = new HomeChannelTagFragment();
        FragmentTransaction tagTransaction = getChildFragmentManager().beginTransaction();
        FragmentTransaction tagReplaced = tagTransaction.replace(R.id.content, fragmentTag);
        VdsAgent.onFragmentTransactionReplace(tagTransaction, R.id.content, fragmentTag, tagReplaced);
        tagReplaced.commit();
    }

    @Override
    protected void initListener() {
        super.initListener();
        img_map.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every onStart refreshes the data, but only the first load (or the first after a city
        // change) passes a listener.
        queryAllInfo(isFirst ? HomeChannelFragment.this : null);
    }

    @Override
    public void onTaskSuccess() {
        super.onTaskSuccess();
        isFirst = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangeEvent(CityInfoBean cityInfoBean) {
        isFirst = true;
        // A city change invalidates the shown data, so the next load shows its loading state
        // again.
        queryAllInfo(HomeChannelFragment.this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Coming back into view refreshes quietly, without a listener.
            queryAllInfo(null);
        }
    }

    /**
     * 同时查询2个接口
     *
     * @param listener 加载状态监听，可为null
     */
    private void queryAllInfo(TaskControl.OnTaskListener listener) {
        // zip waits for one item from each source; if either map step throws a NetException, the
        // whole query fails and neither child gets a new bundle.
        Observable.zip(queryHouseList(), queryInfo(), new BiFunction<CommonBean<PageBean<HouseInfoBean>>, CommonBean<AppHomeInfoBean>, CommonBean<AppHomeInfoBean>>() {
            @Override
            public CommonBean<AppHomeInfoBean> apply(CommonBean<PageBean<HouseInfoBean>> housePageBean, CommonBean<AppHomeInfoBean> appHomeInfoBean) throws Exception {
                // The null checks skip a child that has not been created yet.
                if (fragmentTag != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TRAN", appHomeInfoBean.getTData().getReport_summary());
                    fragmentTag.setBundle(bundle);
                }
                if (channelFragment != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TRAN", appHomeInfoBean.getTData());
                    // The cast needs the page data to be an ArrayList of Parcelable items, or it
                    // throws ClassCastException.
                    bundle.putParcelableArrayList(Param.TRAN1, (ArrayList<? extends Parcelable>) housePageBean.getTData().getData());
                    channelFragment.setBundle(bundle);
                }
                return appHomeInfoBean;
            }
        }).subscribe(new NetObserver<AppHomeInfoBean>(listener) {
            @Override
            public void doOnSuccess(AppHomeInfoBean appHomeInfoBean) {
                // Nothing else is done here, because the child bundles were already set in the zip
                // combiner.
                super.doOnSuccess(appHomeInfoBean);
            }
        });

    }

    /**
     * 首页查询接口
     */
    public Observable<CommonBean<AppHomeInfoBean>> queryInfo() {
        AppHomeQueryParams param = new AppHomeQueryParams();
        // The city id is read when the Observable is built, so both requests in one zip use the
        // same city.
        param.setCity_id(getCityInfo().getCityid());
        return AppHttpFactory.queryHomeInfo(param).map(appHomeInfoBeanCommonBean -> {
            // Any flag other than SUCCESS_FLAG is turned into an error, so the subscriber sees a
            // failed request instead of a bean.
            if (appHomeInfoBeanCommonBean.getBFlag() == Param.SUCCESS_FLAG) {
                return appHomeInfoBeanCommonBean;
            } else {
                //失败的时候抛出异常处理
                throw new NetException(appHomeInfoBeanCommonBean.getBFlag(), appHomeInfoBeanCommonBean.getMsg());
            }
        });
    }

    private CityInfoBean getCityInfo() {
        return Utils.getCityInfo();
    }

    /**
     * 房源列表查询
     */
    public Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList() {
        AppQueryHouseListParams param = new AppQueryHouseListParams();
        // Only the first page of 10 houses is loaded for the home page.
        param.setCurrent_page(1);
        param.setPage_size(10);
        param.setCity_id(getCityInfo().getCityid());
        return AppHttpFactory.queryHouseLists(param).map(pageBeanCommonBean -> {
            if (pageBeanCommonBean.getBFlag() == Param.SUCCESS_FLAG) {
                return pageBeanCommonBean;
            } else {
                //失败的时候抛出异常处理
                throw new NetException(pageBeanCommonBean.getBFlag(), pageBeanCommonBean.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The map entry opens the map search screen and passes the current city under "TRAN";
        // other clicks go to the base class.
        if (v.getId() == R.id.img_map) {
            //地图找房
            ArouterUtils.getInstance().builder("/app/activity_app_house_map_find")
                    .withParcelable("TRAN", getCityInfo())
                    .navigation(mContext);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Returns true to opt in to EventBus use, which the @Subscribe city-change handler depends
        // on.
        return true;
    }
}
