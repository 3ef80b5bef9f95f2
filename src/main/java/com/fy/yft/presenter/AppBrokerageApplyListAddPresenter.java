/*
 * Runs a house-selection screen that caps how many houses can be chosen. Paging queries go
 * straight to the model, while check, delete and select-all actions update the model's selected
 * list and its select-all flag. After each action the view gets back a "selected/max" counter. The
 * model holds all state: the selected items, the loaded items, the rate and the search key.
 * saveInfo seeds the project, rate and starting selection that the other calls compare against the
 * limit.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.control.AppBrokerageApplyListAddControl;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;
import com.fy.yft.mode.AppBrokerageApplyListAddMode;
import com.fy.yft.ui.adapter.SelectAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppBrokerageApplyListAddPresenter implements AppBrokerageApplyListAddControl.IAppBrokerageApplyListAddPresenter {
    AppBrokerageApplyListAddControl.IAppBrokerageApplyListAddView view;
    AppBrokerageApplyListAddControl.IAppBrokerageApplyListAddMode mode;

    public AppBrokerageApplyListAddPresenter(AppBrokerageApplyListAddControl.IAppBrokerageApplyListAddView view) {
        this.view = view;
        mode = new AppBrokerageApplyListAddMode();
    }

    @Override
    public void saveInfo(String projectID, float rate, ArrayList<AppBrokerageApplyListAddBean> houseList) {
        // The selection is cleared and then refilled. A null or empty houseList leaves it empty
        // and does not touch the select-all flag.
        mode.saveInfo(projectID, rate);
        mode.getSelectInfo().clear();

        if (!CollectionUtils.isEmpty(houseList)) {
            mode.getSelectInfo().addAll(houseList);
            // For example, with a limit of 10, passing in 10 houses turns select-all on, and
            // passing in 9 turns it off.
            mode.setIsSelectAll(houseList.size() >= mode.getMaxSelectCount());
        }
        view.initSelectInfo(mode.getSelectInfo());
    }

    @Override
    public float getRate() {
        return mode.getRate();
    }

    @Override
    public Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>>>> queryHouseInfo(int page) {
        return mode.queryHouseInfo(page);
    }

    @Override
    public void saveListInfo(List<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> beans) {
        mode.saveListInfo(beans);
    }

    @Override
    public void onCheckPosition(boolean isChecked, int position) {
        // Checking a new item while already at the limit is refused. The item's flag in the loaded
        // list is reset if the position is in range, an alert states the limit, and the row is
        // redrawn so its checkbox reverts. Unchecking always takes the else branch.
        if (isChecked && mode.getSelectInfo().size() >= mode.getMaxSelectCount()) {
            if (mode.getAllInfo() != null && mode.getAllInfo().size() > position) {
                mode.getAllInfo().get(position).setSelect(false);
            }
            view.showAlert(String.format("最多只能选中%d套房源", mode.getMaxSelectCount()));
            view.notifyItem(position);
        } else {
            mode.changeCheckPosition(isChecked, position);
            // For example, with a limit of 5 and 4 selected, checking one more gives 5 >= 5, so
            // select-all turns on and the counter reads "5/5".
            mode.setIsSelectAll(mode.getSelectInfo().size() >= mode.getMaxSelectCount());
            view.changeSelectAllInfo(mode.isSelectAll(), String.format("%d/%d", mode.getSelectInfo().size(), mode.getMaxSelectCount()));
        }
    }

    @Override
    public void deletedSelect(int position, AppBrokerageApplyListAddBean bean) {
        // The model returns the row to refresh, which may differ from the position passed in.
        // Select-all is forced off after any removal.
        int deletedPosition = mode.deletedSelect(position, bean);
        mode.setIsSelectAll(false);
        view.changeSelectAllInfo(mode.isSelectAll(), String.format("%d/%d", mode.getSelectInfo().size(), mode.getMaxSelectCount()));
        view.notifyItem(deletedPosition);
    }

    @Override
    public void onSelectChange() {
        view.changeSelectAllInfo(mode.isSelectAll(), String.format("%d/%d", mode.getSelectInfo().size(), mode.getMaxSelectCount()));
    }

    @Override
    public void onSelectAll() {
        // The flag is toggled first, so addInfo2All receives the new value and applies it to the
        // data before the counter is rebuilt.
        mode.setIsSelectAll(!mode.isSelectAll());
        mode.addInfo2All(mode.isSelectAll());
        view.changeSelectAllInfo(mode.isSelectAll(), String.format("%d/%d", mode.getSelectInfo().size(), mode.getMaxSelectCount()));
    }

    @Override
    public void changeSearchKey(String key) {
        mode.changeSearchKey(key);
    }

    @Override
    public void onShowSearchDialog() {
        view.showSearchDialog(mode.getSearchKey());
    }

    @Override
    public void onSaveClick() {
        // The cast requires the model to keep its selection in an ArrayList.
        ArrayList<AppBrokerageApplyListAddBean> selectInfo = (ArrayList<AppBrokerageApplyListAddBean>) mode.getSelectInfo();
        view.finishWithSuccess(selectInfo);
    }
}
