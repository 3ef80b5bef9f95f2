/*
 * Developer dashboard presenter that pairs a view with a HomeDevelopersMode holding all selection
 * state and fetched data. initTitles fills the static titles, and queryInfo fetches the report,
 * stores it in the mode and then redraws every section through initInfo. The switch handlers
 * change one selection in the mode and redraw only the section it affects. The project list is
 * fetched only while the mode's copy is empty; project or city changes refresh the title and feed
 * the detail jump.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.control.HomeDevelopersControl;
import com.fy.yft.entiy.AppDeveloperReportBean;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeBusinessItemBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.mode.HomeDevelopersMode;

import java.util.List;

public class HomeDevelopersPresenter implements HomeDevelopersControl.IHomeDevelopersPresenter {

    /**
     * Target of every redraw; the presenter never holds data itself.
     */
    HomeDevelopersControl.IHomeDevelopersView view;
    /**
     * Owns the selection indexes and the fetched report that all getters below read from.
     */
    HomeDevelopersControl.IHomeDevelopersMode mode;

    public HomeDevelopersPresenter(HomeDevelopersControl.IHomeDevelopersView view) {
        this.view = view;
        mode = new HomeDevelopersMode();
    }

    @Override
    public void initTitles() {
        view.initSwitchTitle(mode.getSwitchTitles());
        view.initTrendTitle(mode.getTrendTitles());
        view.initTrendType(mode.getReportTypes());
        view.initBusinessTitle(mode.getBusinessTitles());
    }

    @Override
    public void queryInfo(TaskControl.OnTaskListener onTaskListener) {
        mode.queryInfo().subscribe(new NetObserver<AppDeveloperReportBean>(onTaskListener) {
            @Override
            public void doOnSuccess(AppDeveloperReportBean appDeveloperReportBean) {
                super.doOnSuccess(appDeveloperReportBean);
                // Saving must come before initInfo, because every section is read back from the
                // mode rather than from the response.
                mode.saveDetailInfo(appDeveloperReportBean);
                initInfo();
            }
        });
    }

    /**
     * Redraws all sections from mode state; titles are sent again because they may depend on the
     * saved report.
     */
    @Override
    public void initInfo() {
        view.initBusinessTitle(mode.getBusinessTitles());
        view.initBusinessInfo(mode.getBusinessInfo());
        view.initTrendTitle(mode.getTrendTitles());
        view.initTrendType(mode.getReportTypes());
        // Passes true here and in onSwitchTrendType, while switchTrendReportType passes false for
        // the same chart call.
        view.initTrendChat(true, mode.getCoordinateY(), mode.getCoordinateX(), mode.getCoordinateValues(), mode.getMaxCoordinateValue());
        view.initTranlateChat(mode.getTranlateChatInfo());
        view.initTranlateInfo(mode.getTranlateInfo());
        view.initClearInfo(mode.getClearInfo());
        view.initClearChat(mode.getClearChatInfo());
    }

    /**
     * Only the business block is redrawn after the index change; the other sections keep their
     * state.
     */
    @Override
    public void onSwitchBusinessIndex(int position) {
        mode.onSwitchBusinessIndex(position);
        view.initBusinessInfo(mode.getBusinessInfo());
    }

    @Override
    public void switchTrendReportType(List<AppHomeBusinessItemBean> result) {
        mode.switchTrendReportType(result);
        view.initTrendChat(false, mode.getCoordinateY(), mode.getCoordinateX(), mode.getCoordinateValues(), mode.getMaxCoordinateValue());
    }

    @Override
    public void onSwitchTrendType(int position) {
        mode.onSwitchTrendType(position);
        view.initTrendChat(true, mode.getCoordinateY(), mode.getCoordinateX(), mode.getCoordinateValues(), mode.getMaxCoordinateValue());
    }

    @Override
    public void queryAllProjectInfo(TaskControl.OnTaskListener onTaskListener) {
        // The request runs only while the cached list is empty, so later calls reuse the stored
        // projects without a network call.
        FlitratePopupBean allProjectInfo = mode.getAllOrojectInfo();
        if (CollectionUtils.isEmpty(allProjectInfo.getDate())) {
            mode.queryAllProjectInfo().subscribe(new NetObserver<List<AppFlitrateBean>>(onTaskListener) {
                @Override
                public void doOnSuccess(List<AppFlitrateBean> appFlitrateBeans) {
                    super.doOnSuccess(appFlitrateBeans);
                    mode.saveProjectInfo(appFlitrateBeans);
                    // Shows the bean reference read before the request; getAllOrojectInfo is not
                    // called again after saveProjectInfo.
                    view.showProjectInfo(allProjectInfo);
                }
            });
        } else {
            view.showProjectInfo(allProjectInfo);
        }
    }

    @Override
    public void switchProject(int position) {
        mode.switchProject(position);
        switchTitle();
    }
    @Override
    public void onSwitchCityInfo(CityInfoBean cityInfo) {
        mode.saveCityInfo(cityInfo);
        switchTitle();
    }
    /**
     * Either part of the title may be null when no city or project has been chosen yet; null is
     * passed to the view in that case.
     */
    private void switchTitle() {
        AppFlitrateBean currentProject = mode.getCurrentProject();
        CityInfoBean cityInfoBean = mode.getCity();
        view.changeTitle(cityInfoBean==null?null:cityInfoBean.getCityname(), currentProject==null?null:currentProject.getOption_name());
    }

    @Override
    public void jump2Detail() {
        AppFlitrateBean currentProject = mode.getCurrentProject();
        CityInfoBean cityInfoBean = mode.getCity();
        // Sends the project's option value, or null when no project is selected, together with the
        // current business index.
        view.jump2Detail(cityInfoBean, currentProject==null?null:currentProject.getOption_value(), mode.getBusinessIndex());
    }
}
