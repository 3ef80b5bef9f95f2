/*
 * Feeds a paged detail table. The model holds the query parameters and the table helper, and
 * queryData reshapes each paged response into the channel page form the view's list expects.
 * saveExtra and initData set the model state that queryData and the column titles rely on.
 * switchSort only updates the model and does not reload by itself.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.control.AppDataBoardDetailControl;
import com.fy.yft.entiy.AppDataBoardDetailBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.DataBoardDetailParams;
import com.fy.yft.mode.AppDataBoardDetailMode;
import com.fy.yft.ui.widget.table.TableHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class AppDataBoardDetailPresenter implements AppDataBoardDetailControl.IAppDataBoardDetailPresenter {
    AppDataBoardDetailControl.IAppDataBoardDetailView view;
    AppDataBoardDetailControl.IAppDataBoarDetailMode mode;

    public AppDataBoardDetailPresenter(AppDataBoardDetailControl.IAppDataBoardDetailView view) {
        this.view = view;
        mode = new AppDataBoardDetailMode();
    }

    @Override
    public void saveExtra(DataBoardDetailParams params) {
        mode.saveExtra(params);
        view.initTitle(params);
    }

    @Override
    public void initData(TableHelper tableHelper) {
        mode.saveHelper(tableHelper);
        // An empty list is passed so the column headers show before any data loads.
        view.showTable(mode.getTitleColums(), new ArrayList<AppDataBoardDetailBean>());
    }

    @Override
    public Observable<CommonBean<ChannelPageBean<AppDataBoardDetailBean>>> queryData(int pageNo, TaskControl.OnTaskListener listener) {
        // The returned stream is not subscribed here; the mapping runs only when the caller
        // subscribes.
        return mode.queryData(pageNo)
                .map(new Function<CommonBean<PageBean<AppDataBoardDetailBean>>, CommonBean<ChannelPageBean<AppDataBoardDetailBean>>>() {
                    @Override
                    public CommonBean<ChannelPageBean<AppDataBoardDetailBean>> apply(CommonBean<PageBean<AppDataBoardDetailBean>> pageBeanCommonBean) throws Exception {
                        CommonBean<ChannelPageBean<AppDataBoardDetailBean>> channelBeanCommonBean = new CommonBean<>();
                        // The flag and message are always copied so the caller can read a failure.
                        // Page data is set only when the flag equals the success flag, so on
                        // failure TData stays unset.
                        channelBeanCommonBean.setBFlag(pageBeanCommonBean.getBFlag());
                        channelBeanCommonBean.setMsg(pageBeanCommonBean.getMsg());
                        if (pageBeanCommonBean.getBFlag() == Param.SUCCESS_FLAG) {
                            ChannelPageBean<AppDataBoardDetailBean> pageBean = new ChannelPageBean<>();
                            // The page's data and dataCount become the channel page's dataList and
                            // totalCount.
                            pageBean.setDataList(pageBeanCommonBean.getTData().getData());
                            pageBean.setTotalCount(pageBeanCommonBean.getTData().getDataCount());

                            channelBeanCommonBean.setTData(pageBean);
                        }
                        return channelBeanCommonBean;
                    }
                });
    }

    @Override
    public void switchSort(boolean ascending, String columnName) {
        mode.switchSort(ascending, columnName);
    }
}
