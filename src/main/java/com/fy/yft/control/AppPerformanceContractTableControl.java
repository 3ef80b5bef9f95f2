/*
 * Declares the mode, presenter and view contracts for a signed-performance table screen built on
 * the com.bin.david.form table library. The mode supplies the table's Column definitions, a shadow
 * column name and index, and a default sort column, which match the parameters of the view's
 * initTable. The mode also holds the current page, the selected date and its bounds, the city, and
 * a map of clickable cells. The presenter steps the date and reports through switchTime whether
 * more steps exist.
 */
package com.fy.yft.control;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.entiy.AppPerformanceContractBean;
import com.fy.yft.entiy.AppPerformanceContractCityInfoBean;
import com.fy.yft.entiy.AppPerformanceContractPersonSearchInfoBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.ui.widget.table.TableHelper;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 签约业绩表格
 * */
public class AppPerformanceContractTableControl {
    public interface IPerformanceContractTableMode {
        /**
         * getShadowName and getshadowCol supply the name and col arguments of the view's
         * initTable.
         */
        String getShadowName();

        int getshadowCol();

        Column<String> getDefaultSort();

        List<Column> getTitleColums();

        Observable<CommonBean<ChannelPageBean<AppPerformanceContractBean>>> queryInfo();

        int getCurrentPage();

        void setCurrentPage(int currentPage);

        String getTime();

        List<AppPerformanceContractBean> getAllLists();

        /**
         * Takes a string key, a person search bean and a TableHelper, the same three types as the
         * presenter's saveInfo.
         */
        void saveInfo(String currentKey, AppPerformanceContractPersonSearchInfoBean key, TableHelper defaultValue);

        /**
         * getStartDay and getEndDay return Calendars, matching the first two parameters of the
         * view's showTimeFilter.
         */
        Calendar getStartDay();

        Calendar getEndDay();

        Date getDate();

        void setCuttentTime(Date time);

        void switchCity(AppPerformanceContractCityInfoBean city);

        AppPerformanceContractCityInfoBean getCity();

        void switchSort(boolean isAsc, String key);

        /**
         * Keyed by an Integer with a list of strings per key; the view's refrushClickContent takes
         * this exact type.
         */
        Map<Integer, List<String>> getClickableInfo();
    }

    public interface IPerformanceContractTablePresenter {
        void queryInfo(TaskControl.OnTaskListener listener, boolean loadMore);

        /**
         * Receives the clicked Column as well as an id and a position, while the view's
         * onClickTable gets an id, name, phone and position.
         */
        void onContentClick(Column column, String id, int position);

        void queryAllInfo(TaskControl.OnTaskListener listener, boolean loadMore);

        void saveInfo(String potentialCustomerKey, AppPerformanceContractPersonSearchInfoBean key, TableHelper defaultValue);

        /**
         * nextDay and lastDay return a boolean together with triggering a query through the
         * listener.
         */
        boolean nextDay(TaskControl.OnTaskListener listener);

        boolean lastDay(TaskControl.OnTaskListener listener);

        void switchTime(Date mDate);

        void switchCity(AppPerformanceContractCityInfoBean city);

        void onClickJump2SelectCity();

        void onShowTimeFilter(TaskControl.OnTaskListener listener);

        void switchSort(boolean isAsc, String key);
    }

    public interface IPerformanceContractTableView {
        /**
         * lists is a raw List, so element types are not checked at compile time.
         */
        void initTable(List<Column> colums, List lists, String name, int col, Column<String> defaultSort);

        void onClickTable(String id, String name, String phone, int position);

        void resetLoadMore();

        void showNoMore();

        void switchCity(AppPerformanceContractCityInfoBean city);

        /**
         * The selected day is a Calendar and the types argument is a boolean array.
         */
        void showTimeFilter(Calendar startDay, Calendar endDay, Calendar selectDay, boolean[] types);

        void onClickJump2SelectCity(AppPerformanceContractCityInfoBean city);

        /**
         * The two booleans tell the view whether a previous and a next step are available.
         */
        void switchTime(String time, boolean hasLast, boolean hasNext);

        void refrushClickContent(Map<Integer, List<String>> clickableInfo);

        void switchTopInfo(boolean showTime);
    }
}
