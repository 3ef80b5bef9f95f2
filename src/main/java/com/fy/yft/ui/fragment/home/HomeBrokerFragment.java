/*
 * Broker home screen that hosts a HomeListBrokerFragment as a child and feeds it data from two
 * requests run together. queryAllInfo zips the first page of houses for the current city with that
 * city's home info. It packs both into a Bundle for the child's setBundle and then subscribes
 * through a NetObserver. Reloads happen on start, when the fragment is shown again, and when a
 * CityInfoBean event arrives. isFirst decides whether this fragment is passed as the task
 * listener, so only the first load and loads after a city change report through it.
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
import com.fy.yft.ui.fragment.home.tag.HomeListBrokerFragment;
import com.fy.yft.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeBrokerFragment extends HomeBaseFragment {
    private CompanyBaseFragment channelFragment;
    /**
     * True until a load reported through this fragment succeeds. It is set back to true by a city
     * change.
     */
    private boolean isFirst=true;
    private View img_map;
    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_home_broker, null, false);
        img_map=view.findViewById(R.id.img_map);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Each initData creates a new child and replaces whatever is in fr_content. queryAllInfo
        // writes to the instance held in this field.
        channelFragment=new HomeListBrokerFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        FragmentTransaction replaced = fragmentTransaction.replace(R.id.fr_content,channelFragment);
        // Given the same transaction, container id, fragment and replace result as the commit
        // below.
        VdsAgent.onFragmentTransactionReplace(fragmentTransaction, R.id.fr_content, channelFragment, replaced);
        replaced.commit();
    }

    @Override
    protected void initListener() {
        super.initListener();
        img_map.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // After a successful load, onStart passes null, so later starts reload without task
        // callbacks on this fragment.
        queryAllInfo(isFirst?this:null);
    }

    @Override
    public void onTaskSuccess() {
        super.onTaskSuccess();
        isFirst=false;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangeEvent(CityInfoBean cityInfoBean) {
        // A city change makes the reload report through this fragment again, just like the first
        // load.
        isFirst=true;
        queryAllInfo(this);
    }

    private void queryAllInfo(TaskControl.OnTaskListener onTaskListener){
        // zip waits for one result from each request. If either map throws a NetException for a
        // non-success flag, the combined stream errors, the Bundle is not built, and the child
        // keeps its previous data.
        Observable.zip(queryHouseList(), queryInfo(), new BiFunction<CommonBean<PageBean<HouseInfoBean>>, CommonBean<AppHomeInfoBean>, CommonBean<AppHomeInfoBean>>() {
            @Override
            public CommonBean<AppHomeInfoBean> apply(CommonBean<PageBean<HouseInfoBean>> bean, CommonBean<AppHomeInfoBean> homeBean) throws Exception {
                if(channelFragment!=null){
                    Bundle bundle=new Bundle();
                    bundle.putParcelable("TRAN", homeBean.getTData());
                    // The house list goes under Param.TRAN1 and must be an ArrayList for this
                    // cast; the home info goes under TRAN.
                    bundle.putParcelableArrayList(Param.TRAN1, (ArrayList<? extends Parcelable>) bean.getTData().getData());
                    channelFragment.setBundle(bundle);
                }
                // Only the home info continues downstream; the house list reaches the child only
                // through the Bundle.
                return homeBean;
            }
        }).subscribe(new NetObserver<AppHomeInfoBean>(onTaskListener) {
            @Override
            public void doOnSuccess(AppHomeInfoBean appHomeInfoBean) {
                super.doOnSuccess(appHomeInfoBean);
            }
        });
    }

    public Observable<CommonBean<AppHomeInfoBean>> queryInfo() {
        AppHomeQueryParams params = new AppHomeQueryParams();
        // The city is read from Utils.getCityInfo each time, so every reload uses the city that is
        // current when it runs.
        params.setCity_id(getCityInfo().getCityid());
        return AppHttpFactory.queryHomeInfo(params).map(new Function<CommonBean<AppHomeInfoBean>, CommonBean<AppHomeInfoBean>>() {
            @Override
            public CommonBean<AppHomeInfoBean> apply(CommonBean<AppHomeInfoBean> bean) throws Exception {
                // A response whose flag differs from Param.SUCCESS_FLAG becomes a NetException
                // carrying its flag and message, so server-side failures take the observer's error
                // path.
                if (bean.getBFlag() != Param.SUCCESS_FLAG) {
                    throw new NetException(bean.getBFlag(), bean.getMsg());
                }
                return bean;
            }
        });
    }
    private CityInfoBean getCityInfo(){
        return Utils.getCityInfo();
    }
    public Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList(){
        AppQueryHouseListParams params = new AppQueryHouseListParams();
        // Always the first page, with 10 houses; this screen does no paging.
        params.setCurrent_page(1);
        params.setPage_size(10);
        params.setCity_id(getCityInfo().getCityid());
        return AppHttpFactory.queryHouseLists(params)
                .map(new Function<CommonBean<PageBean<HouseInfoBean>>, CommonBean<PageBean<HouseInfoBean>>>() {
                    @Override
                    public CommonBean<PageBean<HouseInfoBean>> apply(CommonBean<PageBean<HouseInfoBean>> bean) throws Exception {
                        if(bean.getBFlag()!=Param.SUCCESS_FLAG){
                            throw new NetException(bean.getBFlag(),bean.getMsg());
                        }
                        return bean;
                    }
                });
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the map image is handled here. Any other id goes to the base class, and the map
        // screen receives the current city under TRAN.
        if (view.getId()==R.id.img_map){
            ArouterUtils.getInstance().builder("/app/activity_app_house_map_find").withParcelable("TRAN", getCityInfo()).navigation(mContext);
        }else {
            super.onClick(view);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, with a null task listener, unlike
        // the first load from onStart.
        if(!hidden){
            queryAllInfo(null);
        }
    }
}
