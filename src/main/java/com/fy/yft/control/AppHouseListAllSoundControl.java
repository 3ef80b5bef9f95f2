/*
 * Declares the mode, presenter and view contracts for a full house list screen with city
 * switching, filter popups and paged results. The presenter's switchFiltrate receives a
 * SwitchTextLayout and an index, and the view's showFiltratePop takes that same pair together with
 * a List of FlitratePopupBean. This list has the type returned by the mode's getFiltrateInfo(int).
 * The view's jump2Search takes a CityInfoBean, an AppQueryHouseListParams and an int, which are
 * the types returned by the mode's getCityInfo, getFiltrateInfo() and getType.
 */
package com.fy.yft.control;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.AppSurroundCityBeans;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 全房源列表
 */
public class AppHouseListAllSoundControl {
    public interface IAppHouseListAllSoundMode {

        boolean isHideFiltrateInfo();

        CityInfoBean getCityInfo();

        void saveCityInfo(CityInfoBean cityInfo);

        void saveSurroundCity(AppSurroundCityBeans surroundCity);

        Observable<CommonBean<List<AppSurroundCityBeans>>> querySurroundCity();

        String getAreaTitle();

        String getPriceTitle();

        String getDecorationTitle();

        String getMoreTitle();

        List<String> getFiltrateTag();

        /**
         * getFiltrateInfo is overloaded: with an int it returns popup entries, and with no
         * argument it returns the query parameters used for searching.
         */
        List<FlitratePopupBean<AppFlitrateBean>> getFiltrateInfo(int filtrate);

        Observable<CommonBean<List<AppFlitrateBean>>> queryFiltrateInfo();

        FlitratePopupBean<AppFlitrateBean> getPropertyInfo();

        /**
         * The mode takes a selected index and the changed bean, while the presenter's version
         * takes an extra selectPosition.
         */
        void onChangeProperty(int selectIndex, AppFlitrateBean changeInfo);

        /**
         * Paged requests take only a page number, so the page size and filters are held in the
         * mode's state.
         */
        Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseListInfo(int page);

        AppQueryHouseListParams getFiltrateInfo();

        int getType();

        void saveType(int type);
    }

    /**
     * saveInfo receives the same int and CityInfoBean that the mode stores separately through
     * saveType and saveCityInfo.
     */
    public interface IAppHouseListAllSoundPresenter {

        void saveInfo(int type, CityInfoBean cityInfo);

        void saveCityInfo(CityInfoBean cityInfo);

        void initFiltrateTag();

        void queryInfo(TaskControl.OnTaskListener listener);

        void switchFiltrate(SwitchTextLayout layout, int index);

        void changeFlitrateInfo();

        void onChangeProperty(int selectIndex, AppFlitrateBean changeInfo, int selectPosition);

        void clickSearch();

        Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList(int page);

        /**
         * Takes an AppSurroundCityBeans, the element type of the list that the mode's
         * querySurroundCity emits, together with a task listener.
         */
        void changeCityInfo(AppSurroundCityBeans changeInfo, TaskControl.OnTaskListener listener);


    }

    /**
     * initTitle and jump2Search take the int type value, so the view can tell list variants apart
     * without reading the mode.
     */
    public interface IAppHouseListAllSoundView {

        void initTitle(int type);

        void changeCity(CityInfoBean cityInfo);

        void showFiltratePop(List<FlitratePopupBean<AppFlitrateBean>> filtrates, SwitchTextLayout layout, int index);

        void initFiltrateTag(List<String> filtrateTags);

        void initPropertyInfo(FlitratePopupBean<AppFlitrateBean> flitrateInfo);

        /**
         * Receives the four strings that the mode exposes through getAreaTitle, getPriceTitle,
         * getDecorationTitle and getMoreTitle.
         */
        void switchTextLayoutTitle(String areaTitle, String priceTitle, String decorationTitle, String moreTitle);

        void jump2Search(CityInfoBean cityInfo, AppQueryHouseListParams param, int type);

        void showInitCityInfo(List<AppSurroundCityBeans> surroundCity);

        void switchHideFiltrate(boolean hide);

        void queryHouseInfo();

    }
}
