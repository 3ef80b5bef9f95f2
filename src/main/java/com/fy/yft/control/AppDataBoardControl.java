/*
 * Contracts for a data board table. The model keeps the DataBoardParams and TableHelper given to
 * saveHelper, the loaded rows and the column titles, and returns pages as Observables of
 * ChannelPageBean. The view draws Column titles with AppDataBoardBean rows, opens details through
 * DataBoardDetailParams and shows a time label.
 */
package com.fy.yft.control;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.entiy.AppDataBoardBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.DataBoardDetailParams;
import com.fy.yft.entiy.DataBoardParams;
import com.fy.yft.ui.widget.table.TableHelper;

import io.reactivex.Observable;

import java.util.List;

public class AppDataBoardControl {
    public interface IAppDataBoardView {
        void showTable(List<Column> titles, List<AppDataBoardBean> tableContent);

        void jump2Detail(DataBoardDetailParams detailParams);

        void switchTimeInfo(String string);
    }

    public interface IAppDataBoardPresenter {
        void initData(DataBoardParams params, TableHelper helper);

        void queryDetailData(TaskControl.OnTaskListener onTaskListener);

        Observable<CommonBean<ChannelPageBean<AppDataBoardBean>>> queryData(int pageIndex, TaskControl.OnTaskListener onTaskListener);

        void switchSort(boolean isAsc, String field);

        /**
         * A tapped cell arrives as its Column, the row text and a position; the view's jump2Detail
         * takes DataBoardDetailParams.
         */
        void onClickContent(Column column, String row, int position);
    }

    public interface IAppDataBoardMode {
        void saveHelper(DataBoardParams params, TableHelper helper);

        DataBoardParams getExtra();

        void saveAllInfo(List<AppDataBoardBean> result);

        List<AppDataBoardBean> getAllDataInfo();

        List<Column> getTitleColums();

        Observable<CommonBean<ChannelPageBean<AppDataBoardBean>>> queryData(int pageIndex);

        /**
         * Takes a direction flag with the current time string; getCurrentTimeInfo returns a
         * String, the type the view's switchTimeInfo shows.
         */
        void switchTimeInfo(boolean isNext, String time);

        String getCurrentTimeInfo();
    }
}
