/*
 * Presenter for finding houses on a map. It centres the map on the selected city or district
 * through the Baidu district search, loads the filter options, and then loads the houses to show.
 * queryFiltrateInfo chains these three steps, while queryHouseList and onChangeProperty reload
 * only the houses. queryCenter repeats the centring with a search object of its own. The mode
 * stores the city, the filters and the search key, and the city name for each search is read from
 * the mode's city info.
 */
package com.fy.yft.presenter;

import android.text.TextUtils;

import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.AppHouseMapFindControl;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.mode.AppHouseMapFindMode;

import java.util.List;

/**
 * 地图找房
 *
 */

public class AppHouseMapFindPresenter implements AppHouseMapFindControl.IAppHouseMapFindPresenter {

    AppHouseMapFindControl.IAppHouseMapFindView view;
    AppHouseMapFindControl.IAppHouseMapFindMode mode;

    public AppHouseMapFindPresenter(AppHouseMapFindControl.IAppHouseMapFindView view) {
        this.view = view;
        mode = new AppHouseMapFindMode();
    }

    @Override
    public void saveCityInfo(CityInfoBean cityInfo) {
        mode.saveCityInfo(cityInfo);
    }

    @Override
    public void initFiltrateTag() {
        view.initFiltrateTag(mode.getFiltrateTag());
    }

    @Override
    public void queryFiltrateInfo(final TaskControl.OnTaskListener listener) {
        // The listener is started by hand because the first step is a map search callback rather
        // than a NetObserver.
        listener.onTaskStart(null);
        // The result handler is registered before searchDistrict is called below.
        mode.queryCityCenter().setOnDistrictSearchListener(new OnGetDistricSearchResultListener() {
            @Override
            public void onGetDistrictResult(DistrictResult districtResult) {
                // The map is moved before filters are requested, so it recentres even if the
                // filter request then fails.
                view.move2CityCenter(districtResult.getCenterPt());
                mode.queryCityCenter().destroy();
                mode.queryFiltrateInfo().subscribe(new NetObserver<List<AppFlitrateBean>>(listener) {
                    @Override
                    public void doOnSuccess(List<AppFlitrateBean> appFlitrateBeans) {
                        super.doOnSuccess(appFlitrateBeans);
                        view.initPropertyInfo(mode.getPropertyInfo());

                        // The same listener carries on into the house query, so one task covers
                        // centring, filters and houses.
                        queryHouseList(listener);
                    }
                });
            }
        });

        String districtName = mode.getAreaTitle();
        // An empty area title, or the "不限" option, means no district, so only the city name is
        // passed to the search.
        if (TextUtils.isEmpty(districtName) || CommonUtils.equals(districtName, "不限"))
            districtName = null;
        // A null city name is replaced with an empty string.
        String city = mode.getCityInfo().getCityname() != null ? mode.getCityInfo().getCityname() : "";
        mode.queryCityCenter().searchDistrict(new DistrictSearchOption().cityName(city).districtName(districtName));
    }




    @Override
    public void switchFiltrate(SwitchTextLayout layout, int index) {
        view.showFiltratePop(mode.getFiltrateInfo(index), layout, index);
    }

    @Override
    public void queryHouseList(final TaskControl.OnTaskListener listener) {
        mode.queryHouseList().subscribe(new NetObserver<PageBean<HouseInfoBean>>(listener) {
            @Override
            public void doOnSuccess(PageBean<HouseInfoBean> houseInfoBeanPageBean) {
                super.doOnSuccess(houseInfoBeanPageBean);

                view.showAllHouse(houseInfoBeanPageBean.getData());
            }
        });
    }

    @Override
    public void onChangeProperty(int parentPosition, AppFlitrateBean filtrateBean, final TaskControl.OnTaskListener listener) {
        mode.onChangeProperty(parentPosition, filtrateBean);

        // Changing one filter reloads only the houses; the map is not recentred here.
        queryHouseList(listener);
    }

    @Override
    public void changeFlitrateInfo() {
        view.switchTextLayoutTitle(mode.getAreaTitle(), mode.getPriceTitle(), mode.getDecorationTitle(), mode.getMoreTitle());
    }

    @Override
    public void onSearch(String keyString) {
        // This only stores the key; no query is started here.
        mode.saveSearchKey(keyString);
    }

    @Override
    public void swtichSearch(boolean hide) {
        view.switchSearch(hide);
        if(!hide)
            mode.saveSearchKey(null);
    }

    @Override
    public void queryCenter() {

        // A new DistrictSearch is made for each call and destroyed in its own callback once the
        // centre is shown. It is separate from the mode's search object used by queryFiltrateInfo.
        final DistrictSearch search = DistrictSearch.newInstance();
        search.setOnDistrictSearchListener(new OnGetDistricSearchResultListener() {
            @Override
            public void onGetDistrictResult(DistrictResult districtResult) {
                view.move2CityCenter(districtResult.getCenterPt());
                search.destroy();

            }
        });

        String districtName = mode.getAreaTitle();
        if (TextUtils.isEmpty(districtName) || CommonUtils.equals(districtName, "不限"))
            districtName = null;
        String city = mode.getCityInfo().getCityname() != null ? mode.getCityInfo().getCityname() : "";
        search.searchDistrict(new DistrictSearchOption().cityName(city).districtName(districtName));
    }
}
