/*
 * Groups three nested interfaces that define a view, presenter and mode contract for one screen;
 * nothing here is implemented. The mode side offers Observable queries wrapped in CommonBean, plus
 * save methods whose parameters match those queries' payload types. The presenter's query methods
 * take a TaskControl.OnTaskListener instead. The view receives ready-made title lists, item lists,
 * chart data and popup beans, and several of its parameter types line up with mode getters, such
 * as the trend chart arguments and the project popup bean.
 */
package com.fy.yft.control;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.widget.chat.entity.ChatBean;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.entiy.AppDeveloperReportBean;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeBusinessItemBean;
import com.fy.yft.entiy.CityInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HomeDevelopersControl {
    public interface IHomeDevelopersView {

        void initSwitchTitle(List<String>titles);

        void initTrendTitle(List<String>titles);

        void changeTitle(String titleContent, String titleTag);

        void initBusinessTitle(List<String>titles);

        void initTrendType(List<AppHomeBusinessItemBean> types);

        void initClearInfo(List<AppHomeBusinessItemBean> infos);

        void initTranlateInfo(List<AppHomeBusinessItemBean> infos);

        void initClearChat(List<ChatBean> datas);

        void initTranlateChat(List<ChatBean> datas);

        /**
         * Trend chart input is axis labels, series keyed by Integer and an upper bound.
         * getCoordinateX, getCoordinateY, getCoordinateValues and getMaxCoordinateValue on the
         * mode return exactly these types.
         */
        void initTrendChat(boolean isCurr, List<String> dataX, List<String> dataY, Map<Integer, List<ChatBean>>datas, int max);

        void showProjectInfo(FlitratePopupBean<AppFlitrateBean> infos);

        void initBusinessInfo(List<AppHomeBusinessItemBean> infos);

        /**
         * The presenter's jump2Detail takes no arguments, so the city, title and report type
         * passed here must come from state held elsewhere. The mode's getCity returns a
         * CityInfoBean of this kind.
         */
        void jump2Detail(CityInfoBean info, String title, int reportType);
    }

    public interface IHomeDevelopersPresenter {

        void switchTrendReportType(List<AppHomeBusinessItemBean> infos);

        void onSwitchCityInfo(CityInfoBean info);

        void onSwitchBusinessIndex(int index);

        void onSwitchTrendType(int index);

        void initTitles();

        void initInfo();

        void queryInfo(TaskControl.OnTaskListener listener);

        void switchProject(int projectIndex);

        void queryAllProjectInfo(TaskControl.OnTaskListener listener);

        void jump2Detail();
    }

    public interface IHomeDevelopersMode {

        int getBusinessIndex();

        Map<Integer, List<ChatBean>> getCoordinateValues();

        int getMaxCoordinateValue();

        List<String> getCoordinateX();

        List<String> getCoordinateY();

        /**
         * Returns the same FlitratePopupBean<AppFlitrateBean> type that showProjectInfo on the
         * view accepts.
         */
        FlitratePopupBean<AppFlitrateBean> getAllOrojectInfo();

        AppFlitrateBean getCurrentProject();

        List<ChatBean> getTranlateChatInfo();

        List<ChatBean> getClearChatInfo();

        List<AppHomeBusinessItemBean> getTranlateInfo();

        List<AppHomeBusinessItemBean> getClearInfo();

        List<String> getTrendTitles();

        List<String> getBusinessTitles();

        List<AppHomeBusinessItemBean> getReportTypes();

        List<AppHomeBusinessItemBean> getBusinessInfo();

        List<String> getSwitchTitles();

        void onSwitchTrendType(int index);

        void onSwitchBusinessIndex(int index);

        void switchTrendReportType(List<AppHomeBusinessItemBean> infos);

        void saveCityInfo(CityInfoBean info);

        CityInfoBean getCity();

        /**
         * The report arrives wrapped in CommonBean, and saveDetailInfo accepts the same
         * AppDeveloperReportBean type.
         */
        Observable<CommonBean<AppDeveloperReportBean>>queryInfo();

        /**
         * The list inside CommonBean has the type that saveProjectInfo takes, and switchProject
         * then picks one entry by position.
         */
        Observable<CommonBean<List<AppFlitrateBean>>> queryAllProjectInfo();

        void switchProject(int position);

        void saveProjectInfo(List<AppFlitrateBean> infos);

        void saveDetailInfo(AppDeveloperReportBean bean);
    }
}
