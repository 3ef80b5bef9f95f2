/*
 * Declares the mode, presenter and view contracts for a channel home screen. The mode returns home
 * info through queryInfo and a house list through queryHouseList, and also exposes the dynamics,
 * the banner list, an identity int and the city. The presenter's click methods take no arguments.
 * The view's jump methods each take a CityInfoBean, and the mode supplies one through getCityInfo.
 */
package com.fy.yft.control;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.entiy.AppChannelReportInfo;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeInfoBean;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 渠道首页
 */
public class HomeChannelControl {
    public interface IHomeChannelMode {

        /**
         * Emits a CommonBean wrapping AppHomeInfoBean; saveInfo accepts the same bean type.
         */
        Observable<CommonBean<AppHomeInfoBean>> queryInfo();

        /**
         * Returns an ArrayList rather than a List, while the view's showHouseDynamic accepts a
         * List.
         */
        ArrayList<AppHouseDetailStateBean> getDynamics();

        List<AppHomeInfoBean.SwiperImgBean> getBannerInfo();

        int getIdentity();

        CityInfoBean getCityInfo();

        void saveInfo(AppHomeInfoBean homeInfo);

        void saveCityInfo(CityInfoBean cityInfo);

        /**
         * Takes two strings, a house info id and a city id; the presenter declares the same
         * signature.
         */
        void saveStandInfo(String houseInfoId, String cityId);

        //查询页面数据
        Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList();
    }

    public interface IHomeChannelPresenter {
        //获取首页信息
        void queryInfo(TaskControl.OnTaskListener listener);

        //切换显示数据
        void switchIdentity();

        //跳转至全部房源
        void clickAllHouse();

        //跳转至文广房源
        void clickWenHouse();

        //跳转至周边房源
        void clickSurroundHouse();

        //搜索
        void clickSearch();

        //切换城市
        void clickSwitchCity();

        /**
         * saveCityInfo and saveStandInfo mirror the mode's methods with identical parameters.
         */
        void saveCityInfo(CityInfoBean cityInfo);

        void saveStandInfo(String houseInfoId, String cityId);


    }

    /**
     * showAllInfo takes both the home info and a List of HouseInfoBean, the element type of the
     * mode's queryHouseList page.
     */
    public interface IHomeChannelView {
        /**
         * 显示信息
         */
        void showAllInfo(AppHomeInfoBean homeInfo, List<HouseInfoBean> list);

        //显示轮播图
        void showBanner(List<AppHomeInfoBean.SwiperImgBean> banners);

        //显示渠道标签
        void showChannelTag(AppChannelReportInfo reportInfo);

        //显示切换数据
        void showCardInfo(String onNumber, String offNumber);

        //显示房源列表
        void showListInfo(List<HouseInfoBean> houseInfos);

        //显示房源动态
        void showHouseDynamic(List<AppHouseDetailStateBean> dynamics);

        void jump2CityList(CityInfoBean cityInfo);

        void showCityInfo(CityInfoBean cityInfo);

        void jump2AllHouseList(CityInfoBean cityInfo);

        void jump2WenHouse(CityInfoBean cityInfo);

        void jump2SurroundHouse(CityInfoBean cityInfo);

        /**
         * Takes a list of AppFlitrateBean named houseInfos, together with the channel report info.
         */
        void showStandFragmentInfo(List<AppFlitrateBean> houseInfos, AppChannelReportInfo reportInfo);

        void jump2SearchHouse(CityInfoBean cityInfo);

        /**
         * Selects a fragment by int index.
         */
        void showFragment(int index);

    }
}
