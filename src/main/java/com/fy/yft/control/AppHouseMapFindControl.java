/*
 * Declares the mode, presenter and view contracts for finding houses on a map, using Baidu Map SDK
 * types. The filter flow matches the full-list screen. The presenter's switchFiltrate passes its
 * SwitchTextLayout and index on to the view's showFiltratePop, and the four title strings go to
 * switchTextLayoutTitle. Here the house query takes no page number, and the view's showAllHouse
 * receives a plain List of HouseInfoBean, not a PageBean.
 */
package com.fy.yft.control;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 地图找房
 */
public class AppHouseMapFindControl {
    public interface IAppHouseMapFindMode {
        /**
         * Takes no page argument, unlike the list screens, so the request depends only on state
         * already held in the mode.
         */
        Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList();

        /**
         * Returns a Baidu DistrictSearch object instead of an Observable; the view's
         * move2CityCenter takes a Baidu LatLng.
         */
        DistrictSearch queryCityCenter();

        CityInfoBean getCityInfo();

        void saveCityInfo(CityInfoBean cityInfo);

        void saveSearchKey(String searchKey);

        String getAreaTitle();

        String getPriceTitle();

        String getDecorationTitle();

        String getMoreTitle();

        List<String> getFiltrateTag();

        List<FlitratePopupBean<AppFlitrateBean>> getFiltrateInfo(int filtrate);

        Observable<CommonBean<List<AppFlitrateBean>>> queryFiltrateInfo();

        FlitratePopupBean<AppFlitrateBean> getPropertyInfo();

        void onChangeProperty(int selectIndex, AppFlitrateBean changeInfo);

        AppQueryHouseListParams getFiltrateInfo();
    }

    public interface IAppHouseMapFindPresenter {

        void initFiltrateTag();

        void queryFiltrateInfo(TaskControl.OnTaskListener listener);

        void switchFiltrate(SwitchTextLayout layout, int index);

        void changeFlitrateInfo();

        /**
         * Unlike the full-list presenter, this version takes a task listener, so changing the
         * property filter goes together with a request.
         */
        void onChangeProperty(int selectIndex, AppFlitrateBean changeInfo, TaskControl.OnTaskListener listener);

        void queryCenter();

        void saveCityInfo(CityInfoBean cityInfo);

        void onSearch(String key);

        /**
         * Returns nothing, whereas the mode's queryHouseList returns an Observable of a PageBean.
         */
        void queryHouseList(TaskControl.OnTaskListener listener);

        /**
         * The fromBack flag here and the view's switchSearch(showFiltrate) are separate booleans.
         */
        void swtichSearch(boolean fromBack);
    }

    public interface IAppHouseMapFindView {

        void move2CityCenter(LatLng center);

        void showFiltratePop(List<FlitratePopupBean<AppFlitrateBean>> filtrates, SwitchTextLayout layout, int index);

        void initFiltrateTag(List<String> filtrateTags);

        void initPropertyInfo(FlitratePopupBean<AppFlitrateBean> flitrateInfo);

        void switchTextLayoutTitle(String areaTitle, String priceTitle, String decorationTitle, String moreTitle);

        void showAllHouse(List<HouseInfoBean> list);

        void switchSearch(boolean showFiltrate);
    }
}
