/*
 * Runs a data-board summary table and opens a detail page for a tapped cell. initData stores the
 * parameters and table helper in the model and shows empty headers. queryDetailData loads the
 * first page, stores its rows in the model and redraws the table. onClickContent builds detail
 * parameters from those stored rows and maps the column title to a status code, so rows must be
 * loaded before clicks.
 */
package com.fy.yft.presenter;

import android.text.TextUtils;

import com.bin.david.form.data.column.Column;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.net.rx.RxUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.AppDataBoardControl;
import com.fy.yft.entiy.AppDataBoardBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.DataBoardDetailParams;
import com.fy.yft.entiy.DataBoardParams;
import com.fy.yft.mode.AppDataBoardMode;
import com.fy.yft.ui.widget.table.TableHelper;

import io.reactivex.Observable;

import java.util.ArrayList;

public class AppDataBoardPresenter implements AppDataBoardControl.IAppDataBoardPresenter {
    AppDataBoardControl.IAppDataBoardView view;
    AppDataBoardControl.IAppDataBoardMode mode;

    public AppDataBoardPresenter(AppDataBoardControl.IAppDataBoardView view) {
        this.view = view;
        mode = new AppDataBoardMode();
    }

    @Override
    public void initData(DataBoardParams extra, TableHelper tableHelper) {
        mode.saveHelper(extra, tableHelper);
        // The empty list lets the column titles show before any rows arrive.
        view.showTable(mode.getTitleColums(), new ArrayList<AppDataBoardBean>());
        view.switchTimeInfo(mode.getCurrentTimeInfo());
    }

    @Override
    public Observable<CommonBean<ChannelPageBean<AppDataBoardBean>>> queryData(int page, TaskControl.OnTaskListener taskListener) {
        // The stream is returned unsubscribed, so the caller decides when to run it.
        return mode.queryData(page);
    }

    @Override
    public void queryDetailData(TaskControl.OnTaskListener taskListener) {
        // This always loads page 1 and applies the library's scheduler transformer before
        // subscribing. The stored rows it saves are the ones onClickContent indexes.
        mode.queryData(1)
                .compose(RxUtils.getSchedulersObservableTransformer())
                .subscribe(new NetObserver<ChannelPageBean<AppDataBoardBean>>(taskListener) {
                    @Override
                    public void doOnSuccess(ChannelPageBean<AppDataBoardBean> channelPageBean) {
                        super.doOnSuccess(channelPageBean);
                        mode.saveAllInfo(channelPageBean.getDataList());
                        view.showTable(mode.getTitleColums(), channelPageBean.getDataList());
                    }
                });
    }

    @Override
    public void onClickContent(Column column, String value, int position) {
        // A tap on the first row is ignored when the parameters carry no project id.
        if (position == 0 && TextUtils.isEmpty(mode.getExtra().getProject_id())) {
            return;
        }
        // The project column never opens a detail page.
        if (column.getColumnName().equals("项目")) {
            return;
        }

        // 数值为 0 或无法解析时不跳转详情
        double parsedValue = 0;
        try {
            parsedValue = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Text such as "0", "0.00" or "--" parses to 0, or fails to parse and stays 0, so no
        // detail page opens.
        if (parsedValue == 0) {
            return;
        }


        // position indexes the stored rows, so it has to be within the list saved by
        // queryDetailData.
        AppDataBoardBean dataBean = mode.getAllDataInfo().get(position);
        DataBoardParams extra = mode.getExtra();
        DataBoardDetailParams detailParams = new DataBoardDetailParams();
        detailParams.setProject_id(dataBean.getProject_id());
        detailParams.setTime_value(extra.getTime_value());
        detailParams.setTime_name(mode.getCurrentTimeInfo());
        // The tapped cell's raw text is passed on as the count.
        detailParams.setRange_status_num(value);
        detailParams.setProject_name(dataBean.getProject_name());
        detailParams.setType(extra.getType());
        detailParams.setStart_date(extra.getStart_date());
        detailParams.setEnd_date(extra.getEnd_date());

        String rangeStatus = "";
        String detailName = column.getColumnName();
        // This maps the column title to a status code. Titles with no match keep an empty code and
        // their own name. Some titles share a code: count and amount for sales both give "cx", the
        // three revenue columns give "sr" and gain the "（万）" suffix, and "大定金额（万）" shares "ddtg"
        // with "审核通过".
        switch (detailName) {
            case "带看数":
                rangeStatus = "dk";
                break;
            case "带看失效":
                rangeStatus = "dksx";
                break;
            case "报备数":
                rangeStatus = "bb";
                break;
            case "报备有效":
                rangeStatus = "bbyx";
                break;
            case "报备失效":
                rangeStatus = "bbsx";
                break;
            case "报备无效":
                rangeStatus = "bbwx";
                break;
            case "成销数":
            case "成销金额（万）":
                rangeStatus = "cx";
                break;
            case "签约数":
            case "签约金额":
                rangeStatus = "qy";
                break;
            case "退定":
                rangeStatus = "td";
                break;
            case "退房":
                rangeStatus = "tf";
                break;
            case "应计收入":
                detailName = "应计收入（万）";
                rangeStatus = "sr";
                break;
            case "已回款":
                detailName = "已回款（万）";
                rangeStatus = "sr";
                break;
            case "未回款":
                detailName = "未回款（万）";
                rangeStatus = "sr";
                break;
            case "提交大定":
                rangeStatus = "dd";
                break;
            case "审核通过":
                rangeStatus = "ddtg";
                break;
            case "审核驳回":
                rangeStatus = "ddbh";
                break;
            case "大定金额（万）":
                rangeStatus = "ddtg";
                break;
        }
        // The name is set after the switch, so the renamed revenue titles are the ones used.
        detailParams.setRange_status_name(detailName);
        detailParams.setRange_status(rangeStatus);

        view.jump2Detail(detailParams);
    }

    @Override
    public void switchSort(boolean ascending, String columnName) {
        // The sort change goes to the model's switchTimeInfo; nothing is reloaded here.
        mode.switchTimeInfo(ascending, columnName);
    }
}
