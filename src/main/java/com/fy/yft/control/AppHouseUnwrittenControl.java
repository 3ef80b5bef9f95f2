/*
 * Declares the mode, presenter and view contracts for a selectable list of
 * AppHouseDetailExclusiveSaleBean items. The screen supports a keyword, filter tabs, sorting, an
 * editable state and a batch sale-state change. The presenter mirrors the mode's queryListInfo,
 * changeFiltrate, getEditable, changeEditableState, changeSort, saveList and saveID with identical
 * signatures. The view is told about toolbar visibility, the editable and select-all states, the
 * filter labels and a successful state change.
 */
package com.fy.yft.control;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.entiy.AppHouseDetailExclusiveSaleBean;
import com.fy.yft.ui.adapter.SelectAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * 未成交房源
 */
public class AppHouseUnwrittenControl {
    public interface IAppHouseUnwrittenMode {
        //查询数据
        Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>>>> queryListInfo(int page, int pageSize);
        
        String getKey();
        
        void saveKey(String key);

        boolean getSelectAllState();

        void switchSelectAll(boolean showSelectAll);

        List<String> getFiltrate();

        /**
         * The success flag is passed in together with the index and the label.
         */
        void changeFiltrate(int index, String filtrate, boolean success);

        boolean getEditable();

        void changeEditableState(boolean switchState);

        /**
         * The mode takes isSale and returns an Observable, while the presenter's changeCanSale
         * takes a flag named noCanSale and a listener.
         */
        Observable<CommonBean<Object>> changeSale(boolean isSale);

        /**
         * Both the index and the sort value are ints.
         */
        void changeSort(int index, int sort);

        void saveList(List<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>> lists);

        void saveID(String id);
    }

    public interface IAppHouseUnwrittenPresenter {

        Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>>>> queryListInfo(int page, int pageSize);

        void switchToolbar(boolean show);

        void changeKey(String key);

        void showSearchDialog();

        void clickSelectAll();

        void changeFiltrate(int index, String filtrate, boolean success);

        boolean getEditable();

        void changeEditableState(boolean switchState);

        void changeCanSale(boolean noCanSale, TaskControl.OnTaskListener listener);

        void changeSort(int index, int sort);

        /**
         * Receives only a list position, so the presenter works on the list stored by saveList.
         */
        void updateSelectInfo(int position);

        void saveList(List<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>> lists);

        void saveID(String id);

    }

    public interface IAppHouseUnwrittenView {

        void switchToolbar(boolean show);

        /**
         * Receives the current key so the dialog can show it; the mode keeps that key through
         * getKey and saveKey.
         */
        void showSearchDialog(String key);

        void changeEditableState(boolean editable);

        void switchSelectAll(boolean selectAll);

        void initFiltrate(List<String> filtrates);

        void showChangeStateSuccess();
    }
}
