/*
 * Presenter for the pre-survey listing, with filter, sort, search and multi-select edit modes.
 * saveID stores the id, builds the filters and starts in non-editable mode. List pages come from
 * the mode as an Observable for the view to subscribe to. The edit and select-all flags live in
 * the mode; changeEditableState and clickSelectAll change them and push the select-all state to
 * the view. changeCanSale sends the sale change and reports success to the view.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.AppHouseUnwrittenControl;
import com.fy.yft.entiy.AppHouseDetailExclusiveSaleBean;
import com.fy.yft.mode.AppHouseUnwrittenMode;
import com.fy.yft.ui.adapter.SelectAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * 预勘源
 *
 */

public class AppHouseUnwrittenPresenter implements AppHouseUnwrittenControl.IAppHouseUnwrittenPresenter {

    AppHouseUnwrittenControl.IAppHouseUnwrittenView view;
    AppHouseUnwrittenControl.IAppHouseUnwrittenMode mode;

    public AppHouseUnwrittenPresenter(AppHouseUnwrittenControl.IAppHouseUnwrittenView view) {
        this.view = view;
        mode = new AppHouseUnwrittenMode();
    }

    @Override
    public void saveID(String id) {
        mode.saveID(id);

        view.initFiltrate(mode.getFiltrate());
        // Starting as non-editable also clears select-all, so a new id never opens with the
        // select-all flag set.
        changeEditableState(false);
    }

    @Override
    public void saveList(List<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>> list) {
        mode.saveList(list);
    }

    @Override
    public void switchToolbar(boolean search) {
        view.switchToolbar(search);
        // Leaving search mode clears the stored key; entering it keeps the current key.
        if (!search) {
            mode.saveKey(null);
        }

    }

    @Override
    public Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>>>> queryListInfo(int page, int sortType) {
        return mode.queryListInfo(page, sortType);
    }

    @Override
    public void changeFiltrate(int parent, String value, boolean checked) {
        mode.changeFiltrate(parent, value, checked);
    }

    @Override
    public void changeEditableState(boolean editable) {
        mode.changeEditableState(editable);
        // Leaving edit mode resets select-all and redraws the view's select-all control. Entering
        // edit mode leaves the flag as it is.
        if (!editable) {
            mode.switchSelectAll(false);
            updateSelectInfo(0);
        }

        view.changeEditableState(editable);
    }

    @Override
    public boolean getEditable() {
        return mode.getEditable();
    }

    @Override
    public void clickSelectAll() {
        mode.switchSelectAll(!mode.getSelectAllState());
        // updateSelectInfo ignores its position and only redraws the select-all control from the
        // mode's flag, so any position gives the same result.
        updateSelectInfo(0);
    }

    @Override
    public void updateSelectInfo(int position) {
        view.switchSelectAll(mode.getSelectAllState());
    }

    @Override
    public void changeSort(int searchPosition, int sortType) {
        mode.changeSort(searchPosition, sortType);
    }

    @Override
    public void changeCanSale(boolean canSale, TaskControl.OnTaskListener listener) {
        mode.changeSale(canSale).subscribe(new NetObserver<Object>(listener) {
            @Override
            public void doOnSuccess(Object o) {
                super.doOnSuccess(o);
                view.showChangeStateSuccess();
            }
        });
    }

    @Override
    public void changeKey(String key) {
        mode.saveKey(key);
    }

    @Override
    public void showSearchDialog() {
        view.showSearchDialog(mode.getKey());
    }
}
