/*
 * Home screen presenter that turns taps into navigation calls carrying the city held by the mode,
 * and whose queryInfo loads the home data. queryInfo builds up to three requests, each wrapped in
 * a map that checks the success flag, pushes its part to the view and otherwise throws a
 * NetException. It then zips a subset chosen by the identity stored in the mode. Any thrown
 * exception ends the zipped stream, so one failed request fails the whole load, and the outcome
 * reaches the caller's listener through NetObserver.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.net.error.NetException;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.HomeChannelControl;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeInfoBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.mode.HomeChannelMode;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.utils.helper.AccountHelper;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.List;

public class HomeChannelPresenter implements HomeChannelControl.IHomeChannelPresenter {
    /**
     * Screen callbacks; every navigation and display call in this presenter goes through it.
     */
    HomeChannelControl.IHomeChannelView view;
    /**
     * Holds city, identity and saved home info; created in the constructor and read back by every
     * click handler and by queryInfo.
     */
    HomeChannelControl.IHomeChannelMode mode;

    public HomeChannelPresenter(HomeChannelControl.IHomeChannelView view) {
        this.view = view;
        mode = new HomeChannelMode();
    }

    @Override
    public void saveCityInfo(CityInfoBean cityInfoBean) {
        mode.saveCityInfo(cityInfoBean);
    }

    @Override
    public void clickSwitchCity() {
        view.jump2CityList(mode.getCityInfo());
    }

    @Override
    public void clickAllHouse() {
        view.jump2AllHouseList(mode.getCityInfo());
    }

    @Override
    public void clickSurroundHouse() {
        view.jump2SurroundHouse(mode.getCityInfo());
    }

    @Override
    public void clickWenHouse() {
        view.jump2WenHouse(mode.getCityInfo());
    }

    @Override
    public void clickSearch() {
        view.jump2SearchHouse(mode.getCityInfo());
    }

    @Override
    public void saveStandInfo(String id, String name) {
        mode.saveStandInfo(id, name);
    }

    @Override
    public void switchIdentity() {
        view.showFragment(mode.getIdentity());
    }

    /**
     * The city is shown before any request starts, so the header is filled even when the load
     * later fails.
     */
    @Override
    public void queryInfo(TaskControl.OnTaskListener onTaskListener) {
        view.showCityInfo(mode.getCityInfo());
        Observable<CommonBean<AppHomeInfoBean>> infoObservable = mode.queryInfo().map(new Function<CommonBean<AppHomeInfoBean>, CommonBean<AppHomeInfoBean>>() {
            @Override
            public CommonBean<AppHomeInfoBean> apply(CommonBean<AppHomeInfoBean> commonBean) throws Exception {
                // Fails when the flag is not the success value or when the payload is null, so
                // code further down can rely on tData being non-null.
                AppHomeInfoBean tData = commonBean.getTData();
                if (commonBean.getBFlag() != Param.SUCCESS_FLAG || tData == null)
                    throw new NetException(commonBean.getBFlag(), commonBean.getMsg());
                // The info is saved to the mode first, and the dynamics and banner are then read
                // back from the mode rather than from tData.
                mode.saveInfo(tData);
                CityInfoBean cityInfo = mode.getCityInfo();
                // cityInfo is used without a null check, so a null city from the mode throws here
                // and ends the stream with an error.
                view.showCardInfo(cityInfo.getCityname() + "楼盘", tData.getSurrounding_title());
                view.showHouseDynamic(mode.getDynamics());
                view.showBanner(mode.getBannerInfo());
                return commonBean;
            }
        });
        Observable<CommonBean<PageBean<HouseInfoBean>>> houseObservable = mode.queryHouseList().map(new Function<CommonBean<PageBean<HouseInfoBean>>, CommonBean<PageBean<HouseInfoBean>>>() {
            @Override
            public CommonBean<PageBean<HouseInfoBean>> apply(CommonBean<PageBean<HouseInfoBean>> commonBean) throws Exception {
                // Mirrors the check above: only a successful, non-null page reaches showListInfo,
                // and every other case throws.
                if (commonBean.getBFlag() == Param.SUCCESS_FLAG && commonBean.getTData() != null) {
                    view.showListInfo(commonBean.getTData().getData());
                    return commonBean;
                }
                throw new NetException(commonBean.getBFlag(), commonBean.getMsg());
            }
        });
        // Only the flag is checked here, so a successful response with null data still passes
        // through.
        Observable<CommonBean<List<AppFlitrateBean>>> flitrateObservable = AppHttpFactory.queryStandReportFiltrate().map(new Function<CommonBean<List<AppFlitrateBean>>, CommonBean<List<AppFlitrateBean>>>() {
            @Override
            public CommonBean<List<AppFlitrateBean>> apply(CommonBean<List<AppFlitrateBean>> commonBean) throws Exception {
                if (commonBean.getBFlag() != Param.SUCCESS_FLAG)
                    throw new NetException(commonBean.getBFlag(), commonBean.getMsg());
                return commonBean;
            }
        });
        // Channel and channel-admin roles zip info and houses and add the report tag; the 驻场 role
        // also zips the filtrate request; any other role zips info and houses with no extra view
        // call.
        Observable<CommonBean<AppHomeInfoBean>> observable = mode.getIdentity() == AccountHelper.EnumRole.渠道.ordinal()
                || mode.getIdentity() == AccountHelper.EnumRole.渠道管理员.ordinal() ?
                Observable.zip(infoObservable, houseObservable, new BiFunction<CommonBean<AppHomeInfoBean>, CommonBean<PageBean<HouseInfoBean>>, CommonBean<AppHomeInfoBean>>() {
                    @Override
                    public CommonBean<AppHomeInfoBean> apply(CommonBean<AppHomeInfoBean> commonBean, CommonBean<PageBean<HouseInfoBean>> listCommonBean) throws Exception {
                        AppHomeInfoBean tData = commonBean.getTData();
                        if (tData != null) {
                            view.showChannelTag(tData.getReport_summary());
                        }
                        return commonBean;
                    }
                }) : (mode.getIdentity() == AccountHelper.EnumRole.驻场.ordinal() ?
                Observable.zip(flitrateObservable, infoObservable, houseObservable, new Function3<CommonBean<List<AppFlitrateBean>>, CommonBean<AppHomeInfoBean>, CommonBean<PageBean<HouseInfoBean>>, CommonBean<AppHomeInfoBean>>() {
                    @Override
                    public CommonBean<AppHomeInfoBean> apply(CommonBean<List<AppFlitrateBean>> listCommonBean, CommonBean<AppHomeInfoBean> commonBean, CommonBean<PageBean<HouseInfoBean>> listCommonBean2) throws Exception {
                        AppHomeInfoBean tData = commonBean.getTData();
                        // listCommonBean is passed to the view only when both it and the info data
                        // are present.
                        if (tData != null && listCommonBean != null) {
                            view.showStandFragmentInfo(listCommonBean.getTData(), tData.getReport_summary());
                        }
                        // Both getTData calls are non-null here, because the info and house maps
                        // throw before zip when either payload is missing.
                        view.showAllInfo(commonBean.getTData(), listCommonBean2.getTData().getData());
                        return commonBean;
                    }
                }) : Observable.zip(infoObservable, houseObservable, new BiFunction<CommonBean<AppHomeInfoBean>, CommonBean<PageBean<HouseInfoBean>>, CommonBean<AppHomeInfoBean>>() {
                    @Override
                    public CommonBean<AppHomeInfoBean> apply(CommonBean<AppHomeInfoBean> commonBean, CommonBean<PageBean<HouseInfoBean>> listCommonBean) throws Exception {
                        return commonBean;
                    }
                }));
        // The zipped stream emits the info bean, and NetObserver passes the result or the error on
        // to onTaskListener.
        observable.subscribe(new NetObserver<AppHomeInfoBean>(onTaskListener) {
            @Override
            public void doOnSuccess(AppHomeInfoBean appHomeInfoBean) {
                super.doOnSuccess(appHomeInfoBean);
            }
        });
    }
}
