/*
 * Contracts for a detail table driven by DataBoardDetailParams. saveExtra on the presenter and the
 * model takes those params, and initData or saveHelper takes the TableHelper. The view draws
 * column titles and AppDataBoardDetailBean rows and sets its title from the params.
 */
package com.fy.yft.control;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.entiy.AppDataBoardDetailBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.DataBoardDetailParams;
import com.fy.yft.ui.widget.table.TableHelper;

import io.reactivex.Observable;

import java.util.List;

public class AppDataBoardDetailControl {
    public interface IAppDataBoardDetailView {
        void showTable(List<Column> titles, List<AppDataBoardDetailBean> content);

        void initTitle(DataBoardDetailParams detailParams);

    }

    public interface IAppDataBoardDetailPresenter {
        void initData(TableHelper helper);

        /**
         * Takes an OnTaskListener beside the page number; the model's queryData takes only the
         * page index.
         */
        Observable<CommonBean<ChannelPageBean<AppDataBoardDetailBean>>> queryData(int i, TaskControl.OnTaskListener onTaskListener);

        void switchSort(boolean isAsc, String field);

        void saveExtra(DataBoardDetailParams detailParams);
    }

    public interface IAppDataBoarDetailMode {
        void saveExtra(DataBoardDetailParams detailParams);

        void saveHelper(TableHelper helper);

        List<AppDataBoardDetailBean> getAllInfo();

        List<Column> getTitleColums();

        Observable<CommonBean<PageBean<AppDataBoardDetailBean>>> queryData(int pageIndex);

        void switchSort(boolean isAsc, String field);
    }
}
