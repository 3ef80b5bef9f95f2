/*
 * Presenter for a stand tab showing the current project, a report summary, a time filter and a
 * house list, all kept in a HomeStandTapMode. The constructor draws the screen at once from mode
 * state. Time handling branches on the mode's time type: types up to 2 show a list dialog whose
 * items may first be fetched, and type 4 opens a custom date picker. queryAllInfo and
 * queryReportInfo may run a time-info request first when the mode asks for it, then fetch data and
 * redraw from the mode. onClickReportItem turns a tapped report cell into detail parameters keyed
 * by a range status code.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.HomeStandTapControl;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeReportItemBean;
import com.fy.yft.entiy.AppStandReportInfo;
import com.fy.yft.entiy.DataBoardDetailParams;
import com.fy.yft.entiy.DataBoardParams;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.mode.HomeStandTapMode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.Calendar;
import java.util.List;

public class HomeStandTapPresenter implements HomeStandTapControl.IHomeStandTapPresenter {
    HomeStandTapControl.IHomeStandTapView view;
    HomeStandTapControl.IHomeStandTapMode mode;

    public HomeStandTapPresenter(HomeStandTapControl.IHomeStandTapView view) {
        this.view = view;
        mode = new HomeStandTapMode();
        // Runs during construction, so the view must already accept calls and the mode must supply
        // a current project.
        initUi();
    }

    @Override
    public void initUi() {
        AppFlitrateBean currentProject = mode.getCurrentProject();
        // The current project is dereferenced without a null check, which makes a non-null project
        // a precondition of the constructor.
        view.showProject(currentProject.getOption_name());
        view.showReportInfo(mode.getReportInfo());
        view.initTimeLayout(mode.getAllTimeTypes());
        view.showSimpleTime(mode.getCurrentTimeTypePointName(), mode.isHideTimeIndex());
        view.upDataHouseList(mode.getHouseListInfo(), mode.isCanCheckAll());

    }

    @Override
    public void switchReportInfo() {
        view.showReportInfo(mode.getReportInfo());
    }

    @Override
    public void onClickSwitchProject() {
        view.jump2SwitchProject();
    }

    @Override
    public void onClickSwitchTime() {
        // Types 0 to 2 use a list dialog and 4 a custom range picker; 3 takes neither path.
        int timeType = mode.getTimeType();
        if (timeType <= 2){
            // The list reference is taken before the request, and the same reference is shown
            // after the request.
            List<AppFlitrateBean> allCurrentTimeTypeInfos = mode.getAllCurrentTimeTypeInfos();
            if (CollectionUtils.isEmpty(allCurrentTimeTypeInfos)){
                // A null listener is passed, so no loading callbacks fire; the dialog is shown in
                // onNext after super for every response.
                mode.queryTimeInfo().subscribe(new NetObserver<List<AppFlitrateBean>>(null) {
                    @Override
                    public void onNext(CommonBean<List<AppFlitrateBean>> listCommonBean) {
                        super.onNext(listCommonBean);
                        AppFlitrateBean currentTimeTypePoint = mode.getCurrentTimeTypePoint();
                        // indexOf gives the preselected row: with three items and the current
                        // point second, the index is 1; a point missing from the list gives -1,
                        // and a null point gives 0.
                        view.showSimpleTimeDialog(allCurrentTimeTypeInfos,  currentTimeTypePoint == null?0:allCurrentTimeTypeInfos.indexOf(currentTimeTypePoint));
                    }
                });
            }else {
                AppFlitrateBean currentTimeTypePoint = mode.getCurrentTimeTypePoint();
                view.showSimpleTimeDialog(allCurrentTimeTypeInfos, currentTimeTypePoint == null?0:allCurrentTimeTypeInfos.indexOf(currentTimeTypePoint));
            }
        }else  if (timeType == 3){
        }else if (timeType == 4) {
            view.showCustomTimePicker(mode.getCustomStartDate(), mode.getCustomEndDate(), mode.getCustomSelectStartDate(), mode.getCustomSelectEndDate());
        }
    }

    @Override
    public void onClickDetail() {
        view.jumpToDataBoard(mode.getDataBordParams());
    }

    @Override
    public void onSwitchTimeType(int timeIndex, String timeId) {
        // The mode switches first, so the report and time label that follow are read from the new
        // selection.
        mode.switchTimeType(timeIndex, timeId);
        switchReportInfo();
        view.showSimpleTime(mode.getCurrentTimeTypePointName(), mode.isHideTimeIndex());
    }

    @Override
    public void queryAllInfo(TaskControl.OnTaskListener onTaskListener) {
        // Read once before the chain is built, so a change in the mode during the requests does
        // not alter this call's path.
        boolean needUpData = mode.isNeedUpData();
        Observable<CommonBean<AppStandReportInfo>> zip = Observable.zip(mode.queryHouseList().map(new Function<CommonBean<PageBean<HouseInfoBean>>, CommonBean<PageBean<HouseInfoBean>>>() {
            @Override
            public CommonBean<PageBean<HouseInfoBean>> apply(CommonBean<PageBean<HouseInfoBean>> pageBeanCommonBean) throws Exception {
                // The house list is redrawn only on a success flag, but the response is passed on
                // either way so zip still completes.
                if (pageBeanCommonBean.getBFlag() == Param.SUCCESS_FLAG) {
                    view.upDataHouseList(mode.getHouseListInfo(), mode.isCanCheckAll());
                }
                return pageBeanCommonBean;
            }
        }), mode.queryReportInfo().map(new Function<CommonBean<AppStandReportInfo>, CommonBean<AppStandReportInfo>>() {
            @Override
            public CommonBean<AppStandReportInfo> apply(CommonBean<AppStandReportInfo> appStandReportInfoCommonBean) throws Exception {
                // The report view is refreshed from mode state, not from the response bean.
                view.showReportInfo(mode.getReportInfo());
                return appStandReportInfoCommonBean;
            }
        }), new BiFunction<CommonBean<PageBean<HouseInfoBean>>, CommonBean<AppStandReportInfo>, CommonBean<AppStandReportInfo>>() {
            @Override
            public CommonBean<AppStandReportInfo> apply(CommonBean<PageBean<HouseInfoBean>> pageBeanCommonBean, CommonBean<AppStandReportInfo> appStandReportInfoCommonBean) throws Exception {
                // The house response is discarded; only the report bean goes on to NetObserver.
                return appStandReportInfoCommonBean;
            }
        });
        (needUpData? mode.queryTimeInfo().flatMap(new Function<CommonBean<List<AppFlitrateBean>>, ObservableSource<CommonBean<AppStandReportInfo>>>() {
            @Override
            public ObservableSource<CommonBean<AppStandReportInfo>> apply(CommonBean<List<AppFlitrateBean>> listCommonBean) throws Exception {
                view.showSimpleTime(mode.getCurrentTimeTypePointName(), mode.isHideTimeIndex());
                return zip;
            }
        }):zip).subscribe(new NetObserver<AppStandReportInfo>(onTaskListener));

    }

    @Override
    public void onSwitchTime(int position) {
        mode.onSwitchTime(position);
        view.showSimpleTime(mode.getCurrentTimeTypePointName(), mode.isHideTimeIndex());
    }

    @Override
    public void onSwitchCustomTime(Calendar selectStartCalendar, Calendar selectEndCalendar) {
        mode.onSwitchCustomTime(selectStartCalendar, selectEndCalendar);
        view.showSimpleTime(mode.getCurrentTimeTypePointName(), mode.isHideTimeIndex());
    }

    @Override
    public void queryReportInfo(TaskControl.OnTaskListener onTaskListener) {
        // Same shape as queryAllInfo without the house list; isNeedUpData is checked when the
        // chain is built.
        Observable<CommonBean<AppStandReportInfo>> zip = mode.queryReportInfo().map(new Function<CommonBean<AppStandReportInfo>, CommonBean<AppStandReportInfo>>() {
            @Override
            public CommonBean<AppStandReportInfo> apply(CommonBean<AppStandReportInfo> appStandReportInfoCommonBean) throws Exception {
                view.showReportInfo(mode.getReportInfo());
                return appStandReportInfoCommonBean;
            }
        });
        (mode.isNeedUpData()? mode.queryTimeInfo().flatMap(new Function<CommonBean<List<AppFlitrateBean>>, ObservableSource<CommonBean<AppStandReportInfo>>>() {
            @Override
            public ObservableSource<CommonBean<AppStandReportInfo>> apply(CommonBean<List<AppFlitrateBean>> listCommonBean) throws Exception {
                view.showSimpleTime(mode.getCurrentTimeTypePointName(), mode.isHideTimeIndex());
                return zip;
            }
        }):zip).subscribe(new NetObserver<AppStandReportInfo>(onTaskListener));
    }

    @Override
    public void onClickReportItem(int currentReportType, AppHomeReportItemBean bean) {
        // Cells whose title contains 转化率, or whose count is exactly "0", open no detail page; a
        // null count passes both checks.
        if (bean.getTitle().contains("转化率")){
            return;
        }
        if ("0".equals(bean.getCount())){
            return;
        }
        // The time value, time name, type and date range are copied from the board params, and the
        // project id and name from the current project.
        DataBoardParams dataBoardParams = mode.getDataBordParams();
        DataBoardDetailParams params = new DataBoardDetailParams();
        params.setProject_id(mode.getCurrentProject().getOption_value());
        params.setProject_name(mode.getCurrentProject().getOption_name());
        params.setTime_value(dataBoardParams.getTime_value());
        params.setTime_name(dataBoardParams.getTime_name());
        params.setType(dataBoardParams.getType());
        params.setStart_date(dataBoardParams.getStart_date());
        params.setEnd_date(dataBoardParams.getEnd_date());
        String title = bean.getTitle();
        String rangeStatus = "";
        // Maps the title to a range status code and adds （万） to money titles: 大定金额 becomes 大定金额（万）
        // with ddtg, while 已大定 keeps its title with the same code. An unmatched title stays
        // unchanged with an empty code.
        switch (title){
            case "总佣金":
            case "已回款":
            case "未回款":
                title = title +"（万）";
                rangeStatus = "sr";
                break;
            case "无效/失效":
                rangeStatus = "wx";
                break;
            case "已大定":
                rangeStatus = "ddtg";
                break;
            case "大定金额":
                rangeStatus = "ddtg";
                title = title +"（万）";
                break;
            case "业绩确认":
                rangeStatus = "cx";
                break;
            case "报备数":
                rangeStatus = "bb";
                break;
            case "报备有效":
                rangeStatus = "bbyx";
                break;
            case "应计收入":
                title = title +"（万）";
                rangeStatus = "sr";
                break;
            case "已带看":
                rangeStatus = "dk";
                break;
            case "成销金额":
                title = title +"（万）";
                rangeStatus = "cx";
                break;
        }
        params.setRange_status_name(title);
        params.setRange_status(rangeStatus);
        // A null count is sent as "0", so the detail page always receives a number string.
        params.setRange_status_num(bean.getCount()==null?"0":bean.getCount());
        view.jump2DataBoardDetail(params);
    }
}
