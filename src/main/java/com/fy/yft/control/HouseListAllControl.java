/*
 * Declares the view, presenter and mode contracts for a paged list with a property selector,
 * filter popups, search and a city choice. The presenter's queryHouseList returns the same
 * Observable type as the mode's paged query, so a caller subscribes per page number.
 * queryFiltrateInfo on the presenter reports through a TaskControl.OnTaskListener instead. The
 * four title getters on the mode line up with the four strings that switchTextLayoutTitle takes.
 */
package com.fy.yft.control;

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

public class HouseListAllControl {

    public interface IHouseListAllView{

        void initFiltrateTag(List<String>tags);
        void initPropertyInfo(FlitratePopupBean<AppFlitrateBean>propertyInfo);

        /**
         * 展示筛选弹窗
         * @param filtrateInfos 筛选的数据
         * @param layout
         * @param changePosition 修改的位置
         */
        void showFiltratePop(List<FlitratePopupBean<AppFlitrateBean>> filtrateInfos, SwitchTextLayout layout
                , int changePosition);

        void jump2Search(CityInfoBean cityInfo);
        void switchTextLayoutTitle(String decoration, String price, String area, String more);

        void queryHouseListInfo();

        void changeCity(CityInfoBean cityInfo);

    }

    public interface IHouseListAllPresenter{
        void initFiltrateTag();
        void queryFiltrateInfo(TaskControl.OnTaskListener listener);
        void changeFlitrateInfo();
        Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList(int page);
        /**
         * The same SwitchTextLayout and a position reach the view's showFiltratePop, whose
         * changePosition names the filter slot being edited.
         */
        void switchFiltrate(SwitchTextLayout textSwitchLayout, int filtrateInfoPosition);

        /**
         * Carries a click type and a position along with the property, while the mode's
         * onChangeProperty takes only a type and the property.
         */
        void onChangeProperty(int position, AppFlitrateBean property, int clickType);

        void clickSearch();

        void saveCityInfo(CityInfoBean cityInfo);

    }

    public interface IHouseListAllMode{
        FlitratePopupBean<AppFlitrateBean> getPropertyInfo();
        List<String> getFiltrateTag();
        /**
         * Overloaded: the int version returns popup lists for a filter type, and the no-argument
         * version below returns AppQueryHouseListParams.
         */
        List<FlitratePopupBean<AppFlitrateBean>> getFiltrateInfo(int type);
        void onChangeProperty(int type, AppFlitrateBean propertyInfo);
        Observable<CommonBean<List<AppFlitrateBean>>> queryFiltrateInfo();
        Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseListInfo(int page);
        String getDecorationTitle();
        String getMoreTitle();
        String getPriceTitle();
        String getAreaTitle();
        AppQueryHouseListParams getFiltrateInfo();

        CityInfoBean getCityInfo();

        void saveCityInfo(CityInfoBean cityInfo);

    }
}
