/*
 * Presenter for a performance table whose time range follows a time tab: positions 0 to 4 are day,
 * week, month, quarter and year, each with its own picker. The mode is created in saveInfo, so
 * saveInfo must run before any other method. queryAllInfo first loads the week picker data,
 * re-applies the current tab and then requests a page. queryInfo requests a page directly. Both
 * hand the result to doSuccessResult, which appends rows, rewrites row codes and titles, and
 * advances the page. Every step, switch and picker callback updates the mode first and then pushes
 * the time label with its last/next availability to the view.
 */
package com.fy.yft.presenter.performance;

import android.graphics.Point;
import android.text.TextUtils;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.AppPerformanceTableControl;
import com.fy.yft.entiy.AppChannelDataBoardBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.ChannelWeekInfo;
import com.fy.yft.entiy.QuarterInfo;
import com.fy.yft.mode.performance.PerformancePersonTableMode;
import com.fy.yft.ui.widget.table.TableHelper;
import com.fy.yft.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PerformancePersonTablePresenter implements AppPerformanceTableControl.IPerformanceTablePresenter {

    AppPerformanceTableControl.IPerformanceTableMode mode;
    AppPerformanceTableControl.IPerformanceTableView view;
    /**
     * Decides how doSuccessResult numbers rows. When true, row 0 is stored as fixed values and
     * later rows use their own index as code. When false, each row's code is its index plus one.
     */
    boolean isFromAct;
    public PerformancePersonTablePresenter(AppPerformanceTableControl.IPerformanceTableView view,boolean isFromAct) {
        this.view=view;
        this.isFromAct=isFromAct;
    }

    @Override
    public void saveInfo(int fromType, String currentTime, String appPerformanceContractName, TableHelper tableHelper) {
        // The mode only exists from here on, so methods called before saveInfo find mode null.
        mode = new PerformancePersonTableMode(fromType, currentTime, appPerformanceContractName, tableHelper);
        view.initTable(mode.getTitleColums(), mode.getAllLists(), mode.getShadowName(), mode.getshadowCol(), mode.getDefaultSort());
        //添加tab
        view.initTabs(mode.getTabs(), mode.getTimeTabPosition());
        //加载数据之前可以根据当前tabs的位置先设置到对应时间
        switchTimeTab(mode.getTimeTabPosition());
    }

    @Override
    public void queryAllInfo(TaskControl.OnTaskListener onTaskListener, boolean isRefresh) {
        if (isRefresh) {
            mode.setCurrentPage(1);
            view.resetLoadMore();
        }
        // The week picker request runs first, and only the page result produced inside flatMap
        // reaches the observer; the week list response itself is not read here.
        mode.queryWeekTimePickers()
                .flatMap(new Function<CommonBean<List<ChannelWeekInfo>>, Observable<CommonBean<ChannelPageBean<AppChannelDataBoardBean>>>>() {
                    @Override
                    public Observable<CommonBean<ChannelPageBean<AppChannelDataBoardBean>>> apply(CommonBean<List<ChannelWeekInfo>> listCommonBean) throws Exception {
                        // The tab is applied again once week data has arrived, before the mode's
                        // page query is returned, so that query follows the tab's current time.
                        switchTimeTab(mode.getTimeTabPosition());
                        return mode.queryInfo();
                    }
                })
                .subscribe(new NetObserver<ChannelPageBean<AppChannelDataBoardBean>>(onTaskListener) {
                    @Override
                    public void doOnSuccess(ChannelPageBean<AppChannelDataBoardBean> appChannelDataBoardBeanChannelPageBean) {
                        super.doOnSuccess(appChannelDataBoardBeanChannelPageBean);
                        doSuccessResult(appChannelDataBoardBeanChannelPageBean, isRefresh);
                    }
                });
    }

    private void doSuccessResult(ChannelPageBean<AppChannelDataBoardBean> appChannelDataBoardBeanChannelPageBean, boolean isRefresh) {
        List<AppChannelDataBoardBean> allLists = mode.getAllLists();
        if (isRefresh) {
            allLists.clear();
        }
        // A null data list adds nothing, but the table is still redrawn, the no-more check still
        // runs and the page still advances.
        if (appChannelDataBoardBeanChannelPageBean.getDataList() != null) {
            allLists.addAll(appChannelDataBoardBeanChannelPageBean.getDataList());
            // The loop covers every accumulated row, not just the new page, so codes, titles and
            // maintainer data of earlier rows are rewritten on each append.
            for (int i = 0; i < allLists.size(); i++) {
                AppChannelDataBoardBean appChannelDataBoardBean = allLists.get(i);
                if (isFromAct) {
                    // Example for three rows: with isFromAct, row 0 goes to
                    // setPersonPerformanceFixedValue and keeps its code, and rows 1 and 2 get "1"
                    // and "2"; without it, rows 0, 1 and 2 get "1", "2" and "3".
                    if (i == 0) {
                        mode.setPersonPerformanceFixedValue(appChannelDataBoardBean);
                    } else {
                        appChannelDataBoardBean.setCode("" + i);
                    }
                } else {
                    appChannelDataBoardBean.setTitle(CommonUtils.getText(appChannelDataBoardBean.getAchName(), "--") + "；" + CommonUtils.getText(appChannelDataBoardBean.getAchCode(), "--"));
                    appChannelDataBoardBean.setCode(i + 1 + "");
                }
                // The title is the name and code joined by a full-width semicolon, with "--" as
                // the fallback passed to CommonUtils.getText. It is set for every row in both
                // branches, and each row is then passed to setMaintainerData.
                appChannelDataBoardBean.setTitle(CommonUtils.getText(appChannelDataBoardBean.getAchName(), "--") + "；" + CommonUtils.getText(appChannelDataBoardBean.getAchCode(), "--"));
                mode.setMaintainerData(appChannelDataBoardBean);
            }
        }
        view.initTable(mode.getTitleColums(), mode.getAllLists(), mode.getShadowName(), mode.getshadowCol(), null);
        // The counter moves after each success, so the next non-refresh query fetches the
        // following page.
        if (Utils.isShowNoMore(appChannelDataBoardBeanChannelPageBean)) {
            view.showNoMore();
        }
        mode.setCurrentPage(mode.getCurrentPage() + 1);
    }

    @Override
    public void switchTimeTab(int position) {
        // The mode sets its time for the chosen tab first, so getTime, canLast and canNext
        // describe the new range.
        mode.switchTimeTab(position);
        view.switchTime(mode.getTime(), mode.canLast(), mode.canNext());
        // The time filter stays enabled for every tab except position 5.
        view.switchTimeFiliter(position != 5);
    }

    @Override
    public void queryInfo(TaskControl.OnTaskListener onTaskListener, boolean isRefresh) {
        if (isRefresh) {
            mode.setCurrentPage(1);
            view.resetLoadMore();
        }
        mode.queryInfo()
                .subscribe(new NetObserver<ChannelPageBean<AppChannelDataBoardBean>>(onTaskListener) {
                    @Override
                    public void doOnSuccess(ChannelPageBean<AppChannelDataBoardBean> appChannelDataBoardBeanChannelPageBean) {
                        super.doOnSuccess(appChannelDataBoardBeanChannelPageBean);
                        doSuccessResult(appChannelDataBoardBeanChannelPageBean, isRefresh);
                    }

                });
    }

    @Override
    public void queryWeekInfo() {
        mode.queryWeekTimePickers()
                .subscribe(new NetObserver<List<ChannelWeekInfo>>(null) {
                });
    }

    @Override
    public void onShowTimeFilter(TaskControl.OnTaskListener onTaskListener) {
        int currentTimeTab = mode.getTimeTabPosition();
        if (currentTimeTab == 0) {//是日时间筛选
            Date date = mode.getDate();
            Calendar instance = Calendar.getInstance();
            // Falls back to today when the mode has no date yet.
            instance.setTime(date == null ? new Date() : date);
            Calendar endDate = mode.getEndDate();
            Calendar startDate = mode.getStartDate();
            view.showTimeFilter(instance, startDate, endDate, new boolean[]{true, true, true, false, false, false}, false);
        } else if (currentTimeTab == 1) { //周

            // The lists and the selected week are read from the mode before any request, and the
            // success handler below searches these same references.
            List<List<ChannelWeekInfo>> weekTimePickers = mode.getWeekTimePickers();
            List<ChannelWeekInfo> yearTimePickers = mode.getYearTimePickers();
            ChannelWeekInfo weekInfo = mode.getWeekInfo();
            // When no week data is loaded yet, it is fetched first and the picker opens only once
            // it has arrived; otherwise the picker opens at once.
            if (CollectionUtils.isEmpty(weekTimePickers)) {
                mode.queryWeekTimePickers()
                        .subscribe(new NetObserver<List<ChannelWeekInfo>>(onTaskListener) {
                            @Override
                            public void doOnSuccess(List<ChannelWeekInfo> channelWeekInfo) {
                                super.doOnSuccess(channelWeekInfo);
                                // Finds the year matching the selected week, then the week inside
                                // that year's list. With no match an index stays 0, and with
                                // several matches the last one wins.
                                int yearIndex = 0;
                                for (int i = 0; i < yearTimePickers.size(); i++) {
                                    ChannelWeekInfo channelWeekInfo1 = yearTimePickers.get(i);
                                    if (weekInfo.getYearIndex().equals(channelWeekInfo1.getYearIndex())) {
                                        yearIndex = i;
                                    }
                                }
                                List<ChannelWeekInfo> currentWeekTimePickers = weekTimePickers.get(yearIndex);
                                int weekIndex = 0;
                                for (int i = 0; i < currentWeekTimePickers.size(); i++) {
                                    ChannelWeekInfo channelWeekInfo1 = currentWeekTimePickers.get(i);
                                    if (weekInfo.getWeekIndex().equals(channelWeekInfo1.getWeekIndex())) {
                                        weekIndex = i;
                                    }
                                }
                                view.showWeekPicker(yearTimePickers, weekTimePickers, yearIndex, weekIndex);
                            }
                        });
            } else {
                // Same search as in the success handler above, run directly because week data is
                // already present.
                int yearIndex = 0;
                for (int i = 0; i < yearTimePickers.size(); i++) {
                    ChannelWeekInfo channelWeekInfo = yearTimePickers.get(i);
                    if (weekInfo.getYearIndex().equals(channelWeekInfo.getYearIndex())) {
                        yearIndex = i;
                    }
                }
                List<ChannelWeekInfo> currentWeekTimePickers = weekTimePickers.get(yearIndex);
                int weekIndex = 0;
                for (int i = 0; i < currentWeekTimePickers.size(); i++) {
                    ChannelWeekInfo channelWeekInfo = currentWeekTimePickers.get(i);
                    if (weekInfo.getWeekIndex().equals(channelWeekInfo.getWeekIndex())) {
                        weekIndex = i;
                    }
                }
                view.showWeekPicker(yearTimePickers, weekTimePickers, yearIndex, weekIndex);
            }
        } else if (currentTimeTab == 2) { //月
            Calendar instance = Calendar.getInstance();
            Date date = mode.getDate();
            instance.setTime(date == null ? new Date() : date);
            Calendar endDate = mode.getEndDate();
            Calendar startDate = mode.getStartDate();
            view.showTimeFilter(instance, startDate, endDate, new boolean[]{true, true, false, false, false, false}, false);
        } else if (currentTimeTab == 3) { //季
            Calendar endDate = mode.getEndDate();//结束时间
            Calendar startDate = mode.getStartDate();//起始时间年份
            List<QuarterInfo> quarterYears = new ArrayList<>();
            List<List<QuarterInfo>> quarterInfos = new ArrayList<>();
            // Quarters of the end year stop at the end month's quarter: end month 8 gives ceil(8 /
            // 3.0) = 3, so that year lists quarters 1 to 3 while earlier years list 1 to 4.
            int currentMonth = endDate.get(Calendar.MONTH) + 1;
            int currentYear = endDate.get(Calendar.YEAR);
            double value = Math.ceil(currentMonth / 3.0);
            // Years run from the end year down to the start year, newest first, and each year gets
            // a matching quarter list at the same index.
            for (int i = currentYear; i >= startDate.get(Calendar.YEAR); i--) {
                quarterYears.add(new QuarterInfo(i + "年", i));
                List<QuarterInfo> quarters = new ArrayList<>();
                if (i == currentYear) {
                    // j is increased inside the label, so labels and values run from 1 to n while
                    // the loop test uses the old value.
                    for (int j = 0; j < value; ) {
                        quarters.add(new QuarterInfo("第" + (++j) + "季度", j));
                    }
                } else {
                    for (int j = 0; j < 4; ) {
                        quarters.add(new QuarterInfo("第" + (++j) + "季度", j));
                    }
                }
                quarterInfos.add(quarters);
            }
            // quarter.x is matched against the year values and quarter.y is the 1-based quarter,
            // so quarter.y - 1 is its index in that year's list. An unmatched year falls back to
            // index 0, the end year.
            Point quarter = mode.getQuqrter();
            int yearIndex = 0;
            for (int i = 0; i < quarterYears.size(); i++) {
                QuarterInfo quarterInfo = quarterYears.get(i);
                if (quarterInfo.getValue() == quarter.x) {
                    yearIndex = i;
                    break;
                }
            }
            view.showQuarterTimeFilter(quarterYears, quarterInfos, yearIndex, quarter.y - 1);
        } else if (currentTimeTab == 4) { //年

            List<QuarterInfo> quarterYears = new ArrayList<>();
            Calendar startDate = mode.getStartDate();//起始时间年份
            Calendar endDate = mode.getEndDate();//结束时间
            int currentYear = endDate.get(Calendar.YEAR);
            Calendar instance = Calendar.getInstance();
            Date date = mode.getDate();
            instance.setTime(date == null ? new Date() : date);
            // Same newest-first year list as the quarter picker, without quarters.
            for (int i = currentYear; i >= startDate.get(Calendar.YEAR); i--) {
                quarterYears.add(new QuarterInfo(i + "年", i));
            }
            int yearIndex = 0;
            for (int i = 0; i < quarterYears.size(); i++) {
                QuarterInfo quarterInfo = quarterYears.get(i);
                // The selection comes from the mode's date or today; a year outside the list falls
                // back to index 0, the end year.
                if (quarterInfo.getValue() == instance.get(Calendar.YEAR)) {
                    yearIndex = i;
                    break;
                }
            }
            view.showTimeYear(quarterYears, yearIndex);
        }
    }

    @Override
    public void switchTime(Date date) {
        // Only the date is stored; whether the arrows are enabled comes from the mode's canLast
        // and canNext.
        mode.setCuttentTime(date);
        view.switchTime(mode.getTime(), mode.canLast(), mode.canNext());
    }

    @Override
    public void switchQuarter(Integer quarterSelectYear, Integer quarterSelectIndex) {
        // The quarter's year and quarter number go straight to the mode, which then supplies the
        // label and arrow states.
        mode.switchQuarter(quarterSelectYear, quarterSelectIndex);
        view.switchTime(mode.getTime(), mode.canLast(), mode.canNext());
    }

    @Override
    public void switchWeek(ChannelWeekInfo channelWeekInfo) {
        mode.switchWeek(channelWeekInfo);
        view.switchTime(mode.getTime(), mode.canLast(), mode.canNext());
    }

    @Override
    public void switchSort(boolean isAscending, String order) {
        mode.switchSort(isAscending, order);
    }

    @Override
    public boolean onClickNext() {
        // The mode decides whether a step is allowed. The view is updated only after a step, and
        // the returned flag tells the caller whether anything changed.
        boolean result = mode.canNext();
        if (result) {
            mode.switchNext();
            view.switchTime(mode.getTime(), mode.canLast(), mode.canNext());
        }
        return result;
    }

    @Override
    public boolean onClickLast() {
        // Mirror of onClickNext for stepping back.
        boolean result = mode.canLast();
        if (result) {
            mode.switchLast();
            view.switchTime(mode.getTime(), mode.canLast(), mode.canNext());
        }
        return result;
    }

    @Override
    public void onClickContent(String title, String role, int currentRow) {
        // Only the "维护门店数" column opens details, and only when its cell text parses to a number
        // above zero. Unparsable text counts as 0, so "3" opens the detail while "0" or "--" does
        // nothing.
        if ("维护门店数".equals(title) && !TextUtils.isEmpty(role)) {
            float value;
            try {
                value = Float.parseFloat(role);
            } catch (Exception e) {
                e.printStackTrace();
                value = 0f;
            }
            if (value > 0f) {
                view.jump2Detail(mode.getStoreParams(currentRow, title));
            }
        }
    }

}
