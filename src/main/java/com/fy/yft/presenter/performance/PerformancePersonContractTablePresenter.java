/*
 * Presenter for a contract performance table. One of three modes is chosen by fromType, while the
 * view, paging and day navigation stay shared. saveInfo must run first: it hands the inputs to the
 * mode, sets the date to yesterday and builds the initial table. Each successful query appends
 * rows, rebuilds a row-index map of clickable columns from each row's auth list, and advances the
 * page counter. nextDay and lastDay move the mode's date one day at a time within its start and
 * end days, and onContentClick reports a click only for columns that row's auth list names.
 */
package com.fy.yft.presenter.performance;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.AppPerformanceContractTableControl;
import com.fy.yft.entiy.AppPerformanceContractBean;
import com.fy.yft.entiy.AppPerformanceContractCityInfoBean;
import com.fy.yft.entiy.AppPerformanceContractPersonSearchInfoBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.mode.performance.PerformanceCityContractTableMode;
import com.fy.yft.mode.performance.PerformancePersonContractSearchMode;
import com.fy.yft.mode.performance.PerformancePersonContractTableMode;
import com.fy.yft.ui.widget.table.TableHelper;
import com.fy.yft.utils.DateUtils;
import com.fy.yft.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PerformancePersonContractTablePresenter implements AppPerformanceContractTableControl.IPerformanceContractTablePresenter {

    AppPerformanceContractTableControl.IPerformanceContractTableView view;
    AppPerformanceContractTableControl.IPerformanceContractTableMode mode;

    /**
     * fromType 0 selects the city mode, 1 the person mode and 2 the search mode; any other value
     * leaves mode null. Only fromType 1 switches the top info on.
     */
    public PerformancePersonContractTablePresenter(AppPerformanceContractTableControl.IPerformanceContractTableView view, int fromType) {
        this.view = view;
        if (fromType == 0) {
            mode = new PerformanceCityContractTableMode();
        } else if (fromType == 1) {
            mode = new PerformancePersonContractTableMode();
        } else if (fromType == 2) {
            mode = new PerformancePersonContractSearchMode();
        }
        view.switchTopInfo(fromType == 1);
    }

    @Override
    public void saveInfo(String currentTime, AppPerformanceContractPersonSearchInfoBean appPerformanceContractName, TableHelper tableHelper) {
        mode.saveInfo(currentTime, appPerformanceContractName, tableHelper);
        //设置时间到昨天
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DATE, -1);
        mode.setCuttentTime(instance.getTime());
        switchTime();
        // The mode's default sort is passed only here; later redraws in refrushContent pass null.
        view.initTable(mode.getTitleColums(), mode.getAllLists(), mode.getShadowName(), mode.getshadowCol(), mode.getDefaultSort());
    }

    @Override
    public void queryAllInfo(TaskControl.OnTaskListener onTaskListener, boolean isRefresh) {
        // This presenter has no separate all-info request, so it behaves exactly like queryInfo.
        queryInfo(onTaskListener, isRefresh);
    }

    @Override
    public void queryInfo(TaskControl.OnTaskListener onTaskListener, boolean isRefresh) {
        // A refresh restarts at page 1 and resets load-more before the request, and its success
        // handler clears the old rows instead of appending.
        if (isRefresh) {
            mode.setCurrentPage(1);
            view.resetLoadMore();
        }
        mode.queryInfo()
                .subscribe(new NetObserver<ChannelPageBean<AppPerformanceContractBean>>(onTaskListener) {
                    @Override
                    public void doOnSuccess(ChannelPageBean<AppPerformanceContractBean> appChannelDataBoardBeanChannelPageBean) {
                        super.doOnSuccess(appChannelDataBoardBeanChannelPageBean);
                        refrushContent(appChannelDataBoardBeanChannelPageBean, isRefresh);
                    }

                });
    }

    private void refrushContent(ChannelPageBean<AppPerformanceContractBean> appChannelDataBoardBeanChannelPageBean, boolean isRefresh) {
        List<AppPerformanceContractBean> allLists = mode.getAllLists();
        //每次刷新城市可能发生变化
        view.switchCity(mode.getCity());
        if (isRefresh) {
            allLists.clear();
        }
        allLists.addAll(appChannelDataBoardBeanChannelPageBean.getDataList());
        //刷新可点击内容
        Map<Integer, List<String>> clickableInfo = mode.getClickableInfo();
        // The map is keyed by row index across the whole accumulated list, so it is cleared and
        // rebuilt after every page rather than extended. Rows whose auth list CollectionUtils
        // reports empty get no entry and cannot be clicked.
        clickableInfo.clear();
        for (int i = 0; i < allLists.size(); i++) {
            AppPerformanceContractBean appPerformanceContractBean = allLists.get(i);
            List<String> auth = appPerformanceContractBean.getAuth();
            if (!CollectionUtils.isEmpty(auth)) {
                clickableInfo.put(i, auth);
            }
        }
        view.refrushClickContent(clickableInfo);
        view.initTable(mode.getTitleColums(), mode.getAllLists(), mode.getShadowName(), mode.getshadowCol(), null);
        if (Utils.isShowNoMore(appChannelDataBoardBeanChannelPageBean)) {
            view.showNoMore();
        }
        // The counter moves after each success, so the next non-refresh query asks for the
        // following page; for example, a refresh sets 1 and its success leaves 2.
        mode.setCurrentPage(mode.getCurrentPage() + 1);
    }

    @Override
    public void onShowTimeFilter(TaskControl.OnTaskListener onTaskListener) {
        Date date = mode.getDate();
        Calendar endDate = mode.getEndDay();
        Calendar startDate = mode.getStartDay();
        Calendar instance = Calendar.getInstance();
        // The picker opens on the mode's date, or on the end day when no date is set yet.
        instance.setTime(date == null ? endDate.getTime() : date);
        view.showTimeFilter(instance, startDate, endDate, new boolean[]{true, true, true, false, false, false});
    }

    @Override
    public void switchTime(Date date) {
        mode.setCuttentTime(date);
        switchTime();
    }


    @Override
    public void switchSort(boolean isAscending, String order) {
        mode.switchSort(isAscending, order);
    }

    @Override
    public boolean nextDay(TaskControl.OnTaskListener onTaskListener) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(mode.getDate());
        instance.add(Calendar.DATE, 1);
        // The step is kept only if the moved date compares no later than the end day; otherwise
        // the mode keeps its date and false is returned to the caller.
        boolean result = DateUtils.compareToZeroHour(instance.getTime(), mode.getEndDay().getTime()) <= 0;
        if (result) {
            mode.setCuttentTime(instance.getTime());
            switchTime();
        }
        return result;
    }

    private void switchTime() {
        // The two flags allow stepping back only while the date is after the start day and forward
        // only while it is before the end day, matching the checks in lastDay and nextDay.
        view.switchTime(mode.getTime(), DateUtils.compareToZeroHour(mode.getDate(), mode.getStartDay().getTime()) > 0, DateUtils.compareToZeroHour(mode.getDate(), mode.getEndDay().getTime()) < 0);
    }

    @Override
    public boolean lastDay(TaskControl.OnTaskListener onTaskListener) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(mode.getDate());
        instance.add(Calendar.DATE, -1);
        // Mirror of nextDay: the earlier date is kept only if it compares no earlier than the
        // start day.
        boolean result = DateUtils.compareToZeroHour(instance.getTime(), mode.getStartDay().getTime()) >= 0;
        if (result) {
            mode.setCuttentTime(instance.getTime());
            switchTime();
        }
        return result;
    }

    @Override
    public void onContentClick(Column column, String value, int currentRow) {
        // A click counts only when the row has an auth entry naming this column's field. The view
        // then receives the date as yyyy-MM-dd, the field name, the row's area city code and the
        // row index.
        List<String> auth = (List<String>) mode.getClickableInfo().get(currentRow);
        if (!CollectionUtils.isEmpty(auth) && auth.contains(column.getFieldName())) {
            AppPerformanceContractBean appPerformanceContractBean = (AppPerformanceContractBean) mode.getAllLists().get(currentRow);
            view.onClickTable(ConvertUtils.formatTime(mode.getDate(), "yyyy-MM-dd"), column.getFieldName(), appPerformanceContractBean.getAreaCityCode(), currentRow);
        }
    }

    @Override
    public void onClickJump2SelectCity() {
        view.onClickJump2SelectCity(mode.getCity());
    }

    @Override
    public void switchCity(AppPerformanceContractCityInfoBean appPerformanceContractCityInfoBean) {
        // Only stores the city in the mode; no query is started here.
        mode.switchCity(appPerformanceContractCityInfoBean);
    }
}
