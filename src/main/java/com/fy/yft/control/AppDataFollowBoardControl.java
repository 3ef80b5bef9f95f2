/*
 * Contracts for a follow-up data board with time filters. The model stores a type, time and week
 * through saveInfo, returns table pages and the week list as Observables, and holds column titles,
 * sort state and AppFlitrateBean time options. The view shows the table and opens details. It
 * offers a date picker with Calendar bounds, a week picker built from ChannelWeekInfo, and quarter
 * or year pickers built from QuarterInfo. The presenter's switch methods take the values chosen in
 * those pickers.
 */
package com.fy.yft.control;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.entiy.AppDataFollowBoardBean;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppFollowDataBoardDetailParams;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.ChannelWeekInfo;
import com.fy.yft.entiy.QuarterInfo;
import com.fy.yft.ui.widget.table.TableHelper;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppDataFollowBoardControl {
    public interface IAppDataBoardView {
        void showTable(List<Column> titles, List<AppDataFollowBoardBean> tableContent);

        void jump2Detail(AppFollowDataBoardDetailParams detailParams);

        void switchTimeInfo(String time, boolean isNext, boolean isMonth);

        void switchTime(String startTime, boolean isMonth, boolean isWeek);

        /**
         * The boolean array goes to the picker together with the min, max and current Calendar
         * values; isWeek is passed beside them.
         */
        void showTimeFilter(Calendar min, Calendar max, Calendar current, boolean[] type, boolean isWeek);

        /**
         * Two-level data: a flat list of ChannelWeekInfo plus one inner list for each entry, with
         * a year and month int.
         */
        void showWeekPicker(List<ChannelWeekInfo> weeks, List<List<ChannelWeekInfo>> weekList, int year, int month);

        /**
         * The same two-level shape as the week picker, built from QuarterInfo.
         */
        void showQuarterTimeFilter(List<QuarterInfo> years, List<List<QuarterInfo>> quarterlys, int year, int month);

        void showTimeYear(List<QuarterInfo> quarterInfoList, int year);
    }

    public interface IAppDataBoardPresenter {

        void saveInfo(int type, String time, String week);

        void initData(TableHelper helper);

        void queryAllDetailData(TaskControl.OnTaskListener onTaskListener);

        Observable<CommonBean<ChannelPageBean<AppDataFollowBoardBean>>> queryData(int pageIndex, TaskControl.OnTaskListener onTaskListener);

        void onClickTime(TaskControl.OnTaskListener onTaskListener);

        /**
         * Returns a boxed Boolean, which can be null, so unboxing the result directly needs care.
         */
        Boolean switchNext();

        Boolean switchLast();

        /**
         * Takes the year and the quarter as plain ints.
         */
        void switchQuarter(int year, int quarter);

        void switchSort(boolean isAsc, String field);

        void onClickContent(AppDataFollowBoardBean data, Column<?> column, String row, int position);

        /**
         * Each picker feeds one switch method: a ChannelWeekInfo for weeks, a Date for date picks,
         * and year and quarter ints for quarters.
         */
        void switchWeek(ChannelWeekInfo weekInfo);

        void switchTime(Date date);
    }

    public interface IAppDataBoardMode {

        void saveInfo(int type, String time, String week);

        int getType();

        String getTime();

        List<Column> getTitle();

        Observable<CommonBean<ChannelPageBean<AppDataFollowBoardBean>>> queryData(int pageIndex);

        void switchSort(boolean isAsc, String field);

        List<AppFlitrateBean> getTimeInfo();

        /**
         * The week choices come back from a request as an Observable, while the other time options
         * come from getTimeInfo as a plain list.
         */
        Observable<CommonBean<List<ChannelWeekInfo>>> queryWeekTimePickers();
    }
}
