/*
 * Runs a brokerage application form. It loads application info from the network into the model,
 * keeps the model's house list in step with lists passed back in, and lets the user pick an extra
 * value from options the model holds. Jumping to the house list or the preview works only after a
 * successful query has stored the application info; until then an error prompt is shown.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.AppBrokerageApplyControl;
import com.fy.yft.entiy.AppBrokerageApplyInfoBean;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;
import com.fy.yft.mode.AppBrokerageApplyMode;

import java.util.ArrayList;

public class AppBrokerageApplyPresenter implements AppBrokerageApplyControl.IAppBrokerageApplyPresenter {
    AppBrokerageApplyControl.IAppBrokerageApplyView view;
    AppBrokerageApplyControl.IAppBrokerageApplyMode mode;

    public AppBrokerageApplyPresenter(AppBrokerageApplyControl.IAppBrokerageApplyView view) {
        this.view = view;
        mode = new AppBrokerageApplyMode();
    }

    @Override
    public void saveTranInfo(String projectID) {
        mode.saveTranInfo(projectID);
        // Right after the project ID is stored, the view shows the model's house list with its
        // rate.
        view.initBrokerageHouseList(mode.getHouseList(), mode.getRate());
    }

    @Override
    public void queryInfo(TaskControl.OnTaskListener taskListener) {
        mode.queryInfo()
                .subscribe(new NetObserver<AppBrokerageApplyInfoBean>(taskListener) {
                    @Override
                    public void doOnSuccess(AppBrokerageApplyInfoBean bean) {
                        super.doOnSuccess(bean);
                        // The info is saved to the model before the view is filled, so the null
                        // checks in jump2BrokerList and jump2Preview see it from then on.
                        mode.saveQueryInfo(bean);
                        view.initRateInfo(bean);
                    }
                });
    }

    @Override
    public void upHouseList(ArrayList<AppBrokerageApplyListAddBean> listAddBeans) {
        // This replaces the list rather than merging: the model list is cleared and refilled, and
        // null input leaves it empty. The view receives the passed list itself, which may be null.
        mode.getHouseList().clear();
        if (!CollectionUtils.isEmpty(listAddBeans)) {
            mode.getHouseList().addAll(listAddBeans);
        }
        view.initBrokerageHouseList(listAddBeans, mode.getRate());
    }

    @Override
    public void showAddValueDialog() {
        view.showAddValueDialog(mode.getAddValue());
    }

    @Override
    public void changeAddValue(int which) {
        // `which` is the index picked in the dialog. The model records that option, and its
        // option_name is displayed.
        mode.changeAddValue(which);
        view.showAddValue(mode.getCurrentAddValue().getOption_name());
    }

    @Override
    public void jump2BrokerList() {
        if (mode.getApplyInfo() == null) {
            view.showErrorInfo("数据异常，请返回重试");
        } else {
            view.jump2BrokerList(mode.getHouseList(), mode.getProjectID(), mode.getRate());
        }
    }

    @Override
    public void jump2Preview(String projectID, String tranInfo) {
        if (mode.getApplyInfo() == null) {
            view.showErrorInfo("数据异常，请返回重试");
        } else {
            view.jump2Preview(mode.getPreviewInfo(projectID, tranInfo));
        }
    }
}
