/*
 * Declares the three contracts for a saved-house list screen: a mode that holds state and builds
 * requests, a presenter that the screen calls, and a view that the presenter drives. Several
 * presenter methods mirror mode methods with the same name and types: getState, changeKeyWord,
 * saveDates and queryInfo. The view only receives booleans for the editable and select-all states,
 * plus a notice after a deletion. Items travel as SelectAdapter.SelectInfoBean wrappers around
 * HouseInfoBean.
 */
package com.fy.yft.control;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.ui.adapter.SelectAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * 房源收藏
 */
public class AppHouseCollectionControl {
    public interface IAppHouseCollectionMode {

        boolean getState();

        void switchState(boolean state);

        boolean isSelectAll();

        void switchSellAll(boolean sellAll);

        void changeKeyWord(String keyWord);

        List<SelectAdapter.SelectInfoBean<HouseInfoBean>> getAllInfo();

        void saveDates(List<SelectAdapter.SelectInfoBean<HouseInfoBean>> infos);

        void changeAllInfo(boolean selectAll);

        /**
         * Returns the RxJava Observable itself, so subscribing and error handling are left to the
         * caller.
         */
        Observable<CommonBean<Object>> deletedSelected();

        //查询页面数据
        Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<HouseInfoBean>>>> queryInfo(int page);
    }

    /**
     * switchState and selectAll take no argument, unlike the mode's switchState(boolean) and
     * switchSellAll(boolean).
     */
    public interface IAppHouseCollectionPresenter {

        boolean getState();

        void switchState();

        void selectAll();

        void changeKeyWord(String keyWord);

        void saveDates(List<SelectAdapter.SelectInfoBean<HouseInfoBean>> infos);

        void onSelectChange();

        //查询页面数据
        Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<HouseInfoBean>>>> queryInfo(int page);

        /**
         * Takes a TaskControl listener and returns nothing, whereas the mode's deletedSelected
         * returns an Observable.
         */
        void deletedSelected(TaskControl.OnTaskListener listener);
    }

    public interface IAppHouseCollectionView {

        void showEditableState(boolean editable);

        void showSelectAll(boolean selectAll);

        void deletedSuccess();

    }
}
