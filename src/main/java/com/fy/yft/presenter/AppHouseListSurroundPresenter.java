/*
 * Presenter for a list of houses in a surrounding area, with filters. saveInfo stores the list
 * type and the city. queryInfo loads the nearby-city list and the filter options together, and
 * once both have succeeded it sets up the filter bar and asks the view to query houses. The mode
 * returns the house pages as an Observable for the view to subscribe to. Filter changes and city
 * switches update the mode and then start a new house query through the view. The mode keeps the
 * selected city, the surrounding city and the filters, and the later calls read them from it.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.net.error.NetException;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.AppHouseListAllSoundControl;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppSurroundCityBeans;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.mode.AppHouseListSurroundMode;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * 房源列表-周边
 *
 */

public class AppHouseListSurroundPresenter implements AppHouseListAllSoundControl.IAppHouseListAllSoundPresenter {


    AppHouseListAllSoundControl.IAppHouseListAllSoundView view;
    AppHouseListAllSoundControl.IAppHouseListAllSoundMode mode;

    public AppHouseListSurroundPresenter(AppHouseListAllSoundControl.IAppHouseListAllSoundView view) {
        this.view = view;
        mode = new AppHouseListSurroundMode();
    }

    @Override
    public void saveInfo(int type,CityInfoBean cityInfoBean) {
        mode.saveType(type);
        view.initTitle(type);
        saveCityInfo(cityInfoBean);
    }

    @Override
    public void saveCityInfo(CityInfoBean cityInfoBean) {
        mode.saveCityInfo(cityInfoBean);
        // Changing the city clears the chosen surrounding city, so one picked for the previous
        // city is not carried over.
        mode.saveSurroundCity(null);
        view.changeCity(cityInfoBean);
    }

    @Override
    public void initFiltrateTag() {
        view.initFiltrateTag(mode.getFiltrateTag());
    }

    @Override
    public void queryInfo(final TaskControl.OnTaskListener listener) {
        // zip combines the nearby-city and filter requests, and the view is updated only after
        // both have emitted. If either request fails, the combined stream ends with an error. The
        // zip function stores and shows the nearby cities as a side effect.
        Observable.zip(mode.querySurroundCity(), mode.queryFiltrateInfo(), new BiFunction<CommonBean<List<AppSurroundCityBeans>>, CommonBean<List<AppFlitrateBean>>, CommonBean<List<AppFlitrateBean>>>() {
            @Override
            public CommonBean<List<AppFlitrateBean>> apply(CommonBean<List<AppSurroundCityBeans>> listCommonBean, CommonBean<List<AppFlitrateBean>> listCommonBean2) throws Exception {
                // The nearby-city response is checked here because it never reaches the observer.
                // A failing flag is thrown as a NetException, which ends the zipped stream with an
                // error.
                if (listCommonBean.getBFlag() != Param.SUCCESS_FLAG) {
                    throw new NetException(listCommonBean.getBFlag(), listCommonBean.getMsg());
                }
                // The surrounding city is cleared first, so an empty list leaves none selected.
                // Otherwise the first entry becomes the default.
                mode.saveSurroundCity(null);
                if (!CollectionUtils.isEmpty(listCommonBean.getTData()))
                    mode.saveSurroundCity(listCommonBean.getTData().get(0));//默认为第一个
                view.showInitCityInfo(listCommonBean.getTData());

                // Only the filter response continues down the stream; the nearby-city data has
                // already been stored and shown.
                return listCommonBean2;
            }
        }).subscribe(new NetObserver<List<AppFlitrateBean>>(listener) {
            @Override
            public void doOnSuccess(List<AppFlitrateBean> appFlitrateBeans) {
                super.doOnSuccess(appFlitrateBeans);
                // The hide flag is read after the zip function has saved the default surrounding
                // city, so it reflects that city.
                boolean hideFiltrateInfo = mode.isHideFiltrateInfo();

                view.switchHideFiltrate(hideFiltrateInfo);
                view.initPropertyInfo(mode.getPropertyInfo());
                view.switchTextLayoutTitle(mode.getAreaTitle(), mode.getPriceTitle(), mode.getDecorationTitle(), mode.getMoreTitle());
                view.queryHouseInfo();
            }
        });
    }

    @Override
    public void switchFiltrate(SwitchTextLayout layout, int index) {
        view.showFiltratePop(mode.getFiltrateInfo(index), layout, index);
    }

    @Override
    public Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList(int page) {
        return mode.queryHouseListInfo(page);
    }

    @Override
    public void onChangeProperty(int parentPosition, AppFlitrateBean filtrateBean, int position) {
        mode.onChangeProperty(parentPosition, filtrateBean);
        view.queryHouseInfo();
    }

    @Override
    public void clickSearch() {
        // Type 0 maps to search type 1, and any other type maps to 3.
        view. jump2Search(mode.getCityInfo(),mode.getFiltrateInfo(),mode.getType()==0 ? 1 : 3);
    }

    @Override
    public void changeFlitrateInfo() {
        view.switchTextLayoutTitle(mode.getAreaTitle(),mode.getPriceTitle(),mode.getDecorationTitle(),mode.getMoreTitle());
    }

    @Override
    public void changeCityInfo(AppSurroundCityBeans cityBeans,final TaskControl.OnTaskListener listener) {
        mode.saveSurroundCity(cityBeans);
        boolean hideFiltrateInfo = mode.isHideFiltrateInfo();
        view.switchHideFiltrate(hideFiltrateInfo);
        // When filters are hidden, houses are queried at once with no filter request. Otherwise
        // the filter options are fetched again for the new city first, and the house query waits
        // for them.
        if(hideFiltrateInfo){
            view.queryHouseInfo();
        }else{
            mode.queryFiltrateInfo().subscribe(new NetObserver<List<AppFlitrateBean>>(listener) {
                @Override
                public void doOnSuccess(List<AppFlitrateBean> appFlitrateBeans) {
                    super.doOnSuccess(appFlitrateBeans);

                    view.initPropertyInfo(mode.getPropertyInfo());
                    view.switchTextLayoutTitle(mode.getAreaTitle(), mode.getPriceTitle(), mode.getDecorationTitle(), mode.getMoreTitle());
                    view.queryHouseInfo();
                }
            });
        }
    }
}
