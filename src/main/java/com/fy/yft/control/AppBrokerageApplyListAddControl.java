/*
 * Contracts for a paged, selectable house list. The model wraps each AppBrokerageApplyListAddBean
 * in a SelectAdapter.SelectInfoBean, fetches pages as Observables, and keeps a select-all flag, a
 * search key and a maximum selection count. The presenter's methods take check, select-all,
 * delete, search and save actions. The view receives per-item refreshes, the select-all state with
 * a total string, alerts, and the chosen beans as an ArrayList through finishWithSuccess.
 */
package com.fy.yft.control;

import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;
import com.fy.yft.ui.adapter.SelectAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppBrokerageApplyListAddControl {
    public interface IAppBrokerageApplyListAddView {

        void initSelectInfo(List<AppBrokerageApplyListAddBean> originList);

        void notifyItem(int position);

        void changeSelectAllInfo(boolean isSelectAll, String total);

        void showAlert(String info);

        void finishWithSuccess(ArrayList<AppBrokerageApplyListAddBean> result);

        void showSearchDialog(String key);
    }

    public interface IAppBrokerageApplyListAddPresenter {

        void onCheckPosition(boolean isChecked, int position);

        void onSelectAll();

        void onSaveClick();

        void onSelectChange();

        float getRate();

        void deletedSelect(int position, AppBrokerageApplyListAddBean bean);

        void saveListInfo(List<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> infoBeans);

        /**
         * Returns one page wrapped in CommonBean and PageBean, the same type as the model's
         * queryHouseInfo.
         */
        Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>>>> queryHouseInfo(int index);

        void onShowSearchDialog();

        void changeSearchKey(String searchKey);

        /**
         * The presenter's saveInfo also receives the result list, while the model's version takes
         * only the project id and the rate.
         */
        void saveInfo(String projectID, float rate, ArrayList<AppBrokerageApplyListAddBean> result);
    }

    public interface IAppBrokerageApplyListAddMode {

        void changeCheckPosition(boolean isChecked, int position);

        boolean isSelectAll();

        void setIsSelectAll(boolean isSelectAll);

        List<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> getAllInfo();

        List<AppBrokerageApplyListAddBean> getSelectInfo();

        float getRate();

        /**
         * Returns an int, while the presenter's deletedSelect with the same arguments returns
         * nothing.
         */
        int deletedSelect(int position, AppBrokerageApplyListAddBean bean);

        void saveListInfo(List<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>> infoBeans);

        int getMaxSelectCount();

        Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppBrokerageApplyListAddBean>>>> queryHouseInfo(int page);

        String getSearchKey();

        void changeSearchKey(String searchKey);

        /**
         * Takes the select-all state as its argument, separately from setIsSelectAll.
         */
        void addInfo2All(boolean isSelectAll);

        void saveInfo(String projectID, float rate);
    }
}
