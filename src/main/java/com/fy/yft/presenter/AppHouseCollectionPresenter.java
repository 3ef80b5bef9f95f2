/*
 * Presenter for the favourites list. It forwards saved items and page queries to a mode it creates
 * itself, and pushes the edit and select-all states to the view. The mode holds the shared state:
 * the edit flag, the select-all flag and the list of selectable items. Selection handlers flip a
 * flag in the mode and then read it back, so the view shows the mode's value. Deletion asks the
 * mode for a server request; on success it removes the selected items from the list returned by
 * getAllInfo and then tells the view.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.AppHouseCollectionControl;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.mode.AppHouseCollectionMode;
import com.fy.yft.ui.adapter.SelectAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏
 *
 */

public class AppHouseCollectionPresenter implements AppHouseCollectionControl.IAppHouseCollectionPresenter {

    AppHouseCollectionControl.IAppHouseCollectionView view;
    AppHouseCollectionControl.IAppHouseCollectionMode mode;

    public AppHouseCollectionPresenter(AppHouseCollectionControl.IAppHouseCollectionView view) {
        this.view = view;
        // The mode is built here, so each presenter has its own mode and its own selection state.
        mode = new AppHouseCollectionMode();
    }

    @Override
    public void saveDates(List<SelectAdapter.SelectInfoBean<HouseInfoBean>> list) {
        // The view's edit state is refreshed after each list is stored.
        mode.saveDates(list);

        view.showEditableState(mode.getState());
    }

    @Override
    public Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<HouseInfoBean>>>> queryInfo(final int page) {
        return mode.queryInfo(page);
    }

    @Override
    public void switchState() {
        // Edit mode is toggled by writing the negation of the current value; for example, false
        // becomes true, and the view then gets the value read back from the mode.
        mode.switchState(!mode.getState());
        view.showEditableState(mode.getState());
    }

    @Override
    public boolean getState() {
        return mode.getState();
    }

    @Override
    public void selectAll() {
        // The flag is flipped first and the new value is applied to every item. Pressing once when
        // not all items are selected marks them all; pressing again clears them all.
        mode.switchSellAll(!mode.isSelectAll());
        mode.changeAllInfo(mode.isSelectAll());

        view.showSelectAll(mode.isSelectAll());
    }

    @Override
    public void onSelectChange() {
        // This recomputes select-all after one item changes. The first unselected item stops the
        // loop with false; for example, items [true, false, true] stop at the second item.
        List<SelectAdapter.SelectInfoBean<HouseInfoBean>> list = mode.getAllInfo();
        if (!CollectionUtils.isEmpty(list)) {
            boolean isAllSelect = true;
            for (SelectAdapter.SelectInfoBean<HouseInfoBean> bean : list) {
                if (!bean.isSelect()) {
                    isAllSelect = false;
                    break;
                }
            }
            mode.switchSellAll(isAllSelect);
            view.showSelectAll(mode.isSelectAll());
        } else {
            // An empty or null list sets the select-all flag to true.
            mode.switchSellAll(true);
            view.showSelectAll(mode.isSelectAll());
        }
    }

    @Override
    public void deletedSelected(TaskControl.OnTaskListener listener) {
        mode.deletedSelected().subscribe(new NetObserver<Object>(listener) {
            @Override
            public void doOnSuccess(Object o) {
                super.doOnSuccess(o);
                // The select-all flag is cleared because the selected items are about to be
                // removed.
                mode.switchSellAll(false);
                view.showSelectAll(mode.isSelectAll());

                List<SelectAdapter.SelectInfoBean<HouseInfoBean>> list = mode.getAllInfo();
                if (!CollectionUtils.isEmpty(list)) {
                    // Selected items are collected first and removed with one removeAll call, so
                    // nothing is removed from the list while it is being iterated.
                    List<SelectAdapter.SelectInfoBean<HouseInfoBean>> select = new ArrayList<>();
                    for (SelectAdapter.SelectInfoBean<HouseInfoBean> bean : list) {
                        if (bean.isSelect()) {
                            select.add( bean);
                        }
                    }
                    list.removeAll(select);
                }
                // The view is notified only after the local removal, so it redraws from the
                // shorter list.
                view.deletedSuccess();
            }
        });
    }

    @Override
    public void changeKeyWord(String keyword) {
        mode.changeKeyWord(keyword);
    }
}
