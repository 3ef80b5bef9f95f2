/*
 * Runs a brokerage-point settings screen. Data arrives either as a passed list item in initUI or
 * from a network detail query, is stored in the model, and then the same four view refreshes
 * follow: editability, house info, rule and point list. Add, replace and remove edit the model's
 * point list in place without refreshing the view. onPointDateChange reports whether that list is
 * empty, and submitInfo sends the model's state.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.AppBrokerageSetControl;
import com.fy.yft.entiy.AppBrokeragePointBean;
import com.fy.yft.entiy.AppBrokeragePointRuleBean;
import com.fy.yft.entiy.AppBrokerageSetListBeans;
import com.fy.yft.entiy.AppBrokerageSetPointDetailBeans;
import com.fy.yft.mode.AppBrokerageSetMode;

import java.util.List;

public class AppBrokerageSetPresenter implements AppBrokerageSetControl.IAppBrokerageSetPresenter {
    AppBrokerageSetControl.IAppBrokerageSetView view;
    AppBrokerageSetControl.IAppBrokerageSetMode mode;

    public AppBrokerageSetPresenter(AppBrokerageSetControl.IAppBrokerageSetView view) {
        this.view = view;
        mode = new AppBrokerageSetMode();
    }

    @Override
    public void initUI(AppBrokerageSetListBeans listBeans) {
        mode.saveInfo(listBeans);
        // These refreshes read state that saveInfo has just set, so they must follow it.
        // showHouseInfo receives the passed beans directly.
        view.changeEditable(mode.isEditable());
        view.showHouseInfo(listBeans);
        view.showBrokerageRule(mode.showRule(), mode.getRuleTitle(), mode.getRuleContent());
        view.showRuleList(mode.getBrokerageList());
    }

    @Override
    public void queryBrokeragePointInfo(TaskControl.OnTaskListener taskListener) {
        mode.queryBrokeragePointInfo()
                .subscribe(new NetObserver<AppBrokerageSetPointDetailBeans>(taskListener) {
                    @Override
                    public void doOnSuccess(AppBrokerageSetPointDetailBeans bean) {
                        super.doOnSuccess(bean);
                        mode.saveDetailInfo(bean);
                        view.changeEditable(mode.isEditable());
                        // Unlike initUI, house info here is read back from the model after
                        // saveDetailInfo.
                        view.showHouseInfo(mode.getHouseInfo());
                        view.showBrokerageRule(mode.showRule(), mode.getRuleTitle(), mode.getRuleContent());
                        view.showRuleList(mode.getBrokerageList());
                    }
                });
    }

    @Override
    public void clickEditext() {
        view.jump2BrokerageRule(mode.getRuleTitle(), mode.getRuleContent());
    }

    @Override
    public void upBrokerageRule(AppBrokeragePointRuleBean bean) {
        mode.upBrokerageRule(bean);
        view.showBrokerageRule(mode.showRule(), mode.getRuleTitle(), mode.getRuleContent());
    }

    @Override
    public void addBrokeragePoint(int position, AppBrokeragePointBean bean) {
        List<AppBrokeragePointBean> brokerageList = mode.getBrokerageList();
        // A position inside the list replaces that entry; any other position appends. For example,
        // in a list of 3, position 1 replaces the second entry, while 3 or -1 adds a fourth.
        if (position >= 0 && brokerageList.size() > position) {
            brokerageList.set(position, bean);
        } else {
            brokerageList.add(bean);
        }
    }

    @Override
    public void removeBrokeragePoint(int position) {
        List<AppBrokeragePointBean> brokerageList = mode.getBrokerageList();
        // Positions outside the list are ignored without any message.
        if (position >= 0 && brokerageList.size() > position) {
            brokerageList.remove(position);
        }
    }

    @Override
    public void onPointDateChange() {
        view.changePointView(mode.getBrokerageList().isEmpty());
    }

    @Override
    public void switchSort(boolean enable) {
        mode.switchSort(enable);
        // Editability follows the sort switch directly, and the empty-list state is then
        // refreshed.
        view.changeEditable(enable);
        onPointDateChange();
    }

    @Override
    public void submitInfo(TaskControl.OnTaskListener taskListener) {
        mode.submitInfo().subscribe(new NetObserver<Boolean>(taskListener) {
            @Override
            public void doOnSuccess(Boolean aBoolean) {
                super.doOnSuccess(aBoolean);
                // On success only a message is shown; the model is not changed.
                view.showSuccess();
            }
        });
    }
}
