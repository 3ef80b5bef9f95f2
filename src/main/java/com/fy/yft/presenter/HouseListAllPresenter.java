/*
 * Presenter that relays house-list screen actions to a HouseListAllMode it creates itself, and
 * pushes the mode's results back to the view. Filter data loads first through queryFiltrateInfo.
 * Only after that succeeds does it fill the property info and the filter button titles and then
 * ask the view to query the house list, so the list request always follows the filter setup. City
 * and property changes are stored in the mode before the view is told, so the view reads the
 * updated state.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.HouseListAllControl;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.mode.HouseListAllMode;

import io.reactivex.Observable;

import java.util.List;

public class HouseListAllPresenter implements HouseListAllControl.IHouseListAllPresenter{

    HouseListAllControl.IHouseListAllView view;
    HouseListAllControl.IHouseListAllMode mode;

    /**
     * The mode is built here rather than passed in, so each presenter owns its own mode and the
     * city and filter state saved in it.
     */
    public HouseListAllPresenter(HouseListAllControl.IHouseListAllView view){
        this.view = view;
        mode = new HouseListAllMode();
    }

    @Override
    public void saveCityInfo(CityInfoBean cityInfo) {
        // The city is stored before the view is notified, so a later clickSearch passes this city
        // to the search screen.
        mode.saveCityInfo(cityInfo);
        view.changeCity(cityInfo);
    }

    @Override
    public void initFiltrateTag() {
        view.initFiltrateTag(mode.getFiltrateTag());
    }

    @Override
    public void queryFiltrateInfo(TaskControl.OnTaskListener onTaskListener) {
        mode.queryFiltrateInfo()
                .subscribe(new NetObserver<List<AppFlitrateBean>>(onTaskListener){
                    @Override
                    public void doOnSuccess(List<AppFlitrateBean> commonBean) {
                        super.doOnSuccess(commonBean);
                        view.initPropertyInfo(mode.getPropertyInfo());//初始化获取到的其他顶部房源属性
                        view.switchTextLayoutTitle(mode.getAreaTitle(), mode.getPriceTitle(), mode.getDecorationTitle(),
                                mode.getMoreTitle());//初始化获取到的筛选按钮属性
                        view.queryHouseListInfo();//获取房源列表数据
                    }
                });
    }

    @Override
    public void switchFiltrate(SwitchTextLayout switchTextLayout, int position) {
        // The mode supplies the options for the tapped filter slot, and the same position and
        // layout are handed unchanged to the view's popup.
        view.showFiltratePop(mode.getFiltrateInfo(position), switchTextLayout, position);
    }

    @Override
    public Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList(int page) {
        // Returns the mode's observable without subscribing; the caller subscribes and handles the
        // page result.
        return mode.queryHouseListInfo(page);
    }

    @Override
    public void onChangeProperty(int propertyType, AppFlitrateBean propertyInfo, int position) {
        // Only the type and the chosen bean go to the mode; the list refresh that follows reads
        // the updated filter from it.
        mode.onChangeProperty(propertyType, propertyInfo);
        view.queryHouseListInfo();//刷新列表数据
    }

    @Override
    public void clickSearch() {
        view.jump2Search(mode.getCityInfo());
    }

    @Override
    public void changeFlitrateInfo() {
        // Re-reads all four titles from the mode so the filter buttons match its current
        // selections.
        view.switchTextLayoutTitle(mode.getAreaTitle(), mode.getPriceTitle(), mode.getDecorationTitle(),
                mode.getMoreTitle());
    }
}
