/*
 * Declares the mode, presenter and view contracts for a performance table screen. It has time
 * tabs, previous and next stepping, and pickers for a date, a quarter and a week. The mode
 * supplies columns and sorting the same way as the signed-performance table. Its canLast and
 * canNext match the two booleans of the view's switchTime. getStoreParams builds the
 * AppFollowDataBoardDetailParams that the view's jump2Detail takes. Week picking is a two-step
 * flow: queryWeekTimePickers loads the data, then getYearTimePickers and getWeekTimePickers give
 * the lists that showWeekPicker receives.
 */
package com.fy.yft.control;

import android.graphics.Point;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.entiy.AppChannelDataBoardBean;
import com.fy.yft.entiy.AppFollowDataBoardDetailParams;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.ChannelWeekInfo;
import com.fy.yft.entiy.QuarterInfo;
import com.fy.yft.ui.widget.table.TableHelper;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *业绩表格
 * */
public class AppPerformanceTableControl {
    public interface IPerformanceTableMode {
        String getShadowName();

        int getshadowCol();

        Column<String> getDefaultSort();

        List<Column> getTitleColums();

        Observable<CommonBean<ChannelPageBean<AppChannelDataBoardBean>>> queryInfo();

        int getCurrentPage();

        void setCurrentPage(int currentPage);

        String getTime();

        List<AppChannelDataBoardBean> getAllLists();

        /**
         * getStartDate and getEndDate return the Calendar bounds for the view's showTimeFilter.
         */
        Calendar getStartDate();

        Calendar getEndDate();

        Date getDate();

        void setCuttentTime(Date time);

        void switchSort(boolean isAsc, String key);

        /**
         * getTabs and getTimeTabPosition match the list and the selectPosition parameter of the
         * view's initTabs.
         */
        List<String> getTabs();

        void switchTimeTab(int position);

        int getTimeTabPosition();

        /**
         * The mode keeps canLast and canNext separate from switchLast and switchNext, so callers
         * can check before stepping.
         */
        boolean canLast();

        boolean canNext();

        void switchLast();

        void switchNext();

        /**
         * Returns an android.graphics.Point holding two ints, while switchQuarter takes two
         * Integer objects.
         */
        Point getQuqrter();

        void switchQuarter(Integer year, Integer quarter);

        /**
         * Takes a row position and a selected id and returns the params object passed to the
         * view's jump2Detail.
         */
        AppFollowDataBoardDetailParams getStoreParams(int position, String selectId);

        /**
         * Both setters take a single AppChannelDataBoardBean.
         */
        void setPersonPerformanceFixedValue(AppChannelDataBoardBean bean);

        void setMaintainerData(AppChannelDataBoardBean bean);

        /**
         * Emits a List of ChannelWeekInfo inside a CommonBean.
         */
        Observable<CommonBean<List<ChannelWeekInfo>>> queryWeekTimePickers();

        List<ChannelWeekInfo> getYearTimePickers();

        /**
         * The week pickers are a list of lists, matching the weeks parameter of showWeekPicker,
         * while the year pickers form a flat list.
         */
        List<List<ChannelWeekInfo>> getWeekTimePickers();

        void switchWeek(ChannelWeekInfo value);

        ChannelWeekInfo getWeekInfo();
    }

    public interface IPerformanceTablePresenter {
        void queryInfo(TaskControl.OnTaskListener listener, boolean loadMore);

        void onClickContent(String id, String name, int position);

        void queryAllInfo(TaskControl.OnTaskListener listener, boolean loadMore);

        /**
         * Unlike the signed-performance presenter, saveInfo here also takes an int type and a time
         * string.
         */
        void saveInfo(int type, String potentialCustomerKey, String time, TableHelper defaultValue);

        /**
         * onClickNext and onClickLast return a boolean and take no listener.
         */
        boolean onClickNext();

        boolean onClickLast();

        void switchTime(Date mDate);

        void onShowTimeFilter(TaskControl.OnTaskListener listener);

        void switchSort(boolean isAsc, String key);

        void switchTimeTab(int position);

        void switchQuarter(Integer year, Integer quarter);

        void queryWeekInfo();

        void switchWeek(ChannelWeekInfo value);
    }

    public interface IPerformanceTableView {
        void initTable(List<Column> colums, List lists, String name, int col, Column<String> defaultSort);

        void resetLoadMore();

        void showNoMore();

        /**
         * Takes an extra showTab flag compared with the signed-performance table's showTimeFilter.
         */
        void showTimeFilter(Calendar firstDay, Calendar today, Calendar selectDate, boolean[] checked, boolean showTab);

        void switchTime(String time, boolean canLast, boolean canNext);

        void initTabs(List<String> tabs, int selectPosition);

        void switchTimeFiliter(boolean showTime);

        void showTimeYear(List<QuarterInfo> strings, int year);

        /**
         * Receives a flat list of years and a list of lists of quarters, plus the selected year
         * and quarter as ints.
         */
        void showQuarterTimeFilter(List<QuarterInfo> years, List<List<QuarterInfo>> quarts, int selectYear, int selectQuart);

        void jump2Detail(AppFollowDataBoardDetailParams params);

        void showWeekPicker(List<ChannelWeekInfo> yearWeeks, List<List<ChannelWeekInfo>> weeks, int selectYear, int week);

    }
}
