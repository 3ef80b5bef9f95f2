/*
 * Declares the view, presenter and mode contracts for a screen showing report items, a house list
 * and a time filter with simple or custom ranges. Several presenter switch methods have mode
 * counterparts of the same shape: onSwitchTimeType matches switchTimeType, and onSwitchTime and
 * onSwitchCustomTime match by name. The mode exposes Observable queries for report data, time
 * options and a paged house list. The view gets results through show and jump methods, including a
 * custom time picker that takes bounds and a current selection as Calendar values.
 */
package com.fy.yft.control;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeReportItemBean;
import com.fy.yft.entiy.AppStandReportInfo;
import com.fy.yft.entiy.DataBoardDetailParams;
import com.fy.yft.entiy.DataBoardParams;
import com.fy.yft.entiy.HouseInfoBean;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.List;

public class HomeStandTapControl {

    public interface IHomeStandTapView{

         void initTimeLayout(List<String> titles);

        /**
         * timeName 时间类型名称，isSelect 展示时是否选中
         * @param timeName
         */
        void showSimpleTime(String timeName, boolean isSelect);

        /**
         * 展示项目
         */
        void showProject(String projectName);

        /**
         * 更新报告内容
         * @param reportInfo
         */
        void showReportInfo(List<AppHomeReportItemBean>reportInfo);

        /**
         * 跳转到数据看板详情
         */
        void jump2DataBoardDetail(DataBoardDetailParams params);

        /**
         * 跳转到切换项目界面
         */
        void jump2SwitchProject();

        /**
         * The list element type matches the PageBean<HouseInfoBean> returned by the mode's
         * queryHouseList, and the flag travels with each batch.
         */
        void upDataHouseList(List<HouseInfoBean>beans, boolean isReresh);

        /**
         * 跳转到数据报告
         * @param params
         */
        void jumpToDataBoard(DataBoardParams params);

        /**
         * 展示简版本时间选择弹窗
         * @param infos
         * @param selectIndex
         */
        void showSimpleTimeDialog(List<AppFlitrateBean> infos, int selectIndex);

        /**
         * 展示自定义时间弹窗
         * @param minDate
         * @param maxDate
         * @param selectStartDate
         * @param selectEndDate
         */
        void showCustomTimePicker(Calendar minDate, Calendar maxDate, Calendar selectStartDate, Calendar selectEndDate);
    }

    public interface IHomeStandTapPresenter{

        void initUi();

        void queryAllInfo(TaskControl.OnTaskListener listener);

        /**
         * 切换项目
         */
        void onClickSwitchProject();

        /**
         * 点击时间
         */
        void onClickSwitchTime();

        /**
         * 点击查看详情
         */
        void onClickDetail();

        /**
         * 切换报告
         */
        void switchReportInfo();

        /**
         * 查询报告数据
         */
        void queryReportInfo(TaskControl.OnTaskListener listener);

        /**
         * Takes both a numeric type and its display name, the same pair that the mode's
         * switchTimeType accepts.
         */
        void onSwitchTimeType(int type, String name);

        void onSwitchTime(int time);

        /**
         * Start and end of a user-chosen range as Calendar values, in the same shape as the mode's
         * onSwitchCustomTime.
         */
        void onSwitchCustomTime(Calendar startDate, Calendar endDate);

        /**
         * Gets the clicked item as the AppHomeReportItemBean type that the mode's getReportInfo
         * list holds, together with an int id.
         */
        void onClickReportItem(int curDid, AppHomeReportItemBean reportInfo);

    }

    public interface IHomeStandTapMode{

        /**
         * Returns the DataBoardParams type that jumpToDataBoard on the view accepts.
         */
        DataBoardParams getDataBordParams();

        /**
         * 是否需要更新页面数据
         * @return
         */
        boolean isNeedUpData();

        /**
         * 获取时间显示参数
         * @return
         */
        int getTimeType();

        /**
         * 获取当前时间类型
         * @return
         */
        AppFlitrateBean getCurrentTimeTypePoint();

        /**
         * 是否隐藏时间选择索引
         * @return
         */
        boolean isHideTimeIndex();

        /**
         * 获取时间索引显示名字
         * @return
         */
        String getCurrentTimeTypePointName();

        /**
         * 获取当前类型下的时间类型列表
         * @return
         */
        List<String> getAllTimeTypes();

        /**
         * Full option beans for the current time type, unlike getAllTimeTypes which gives only
         * names. This matches the list that showSimpleTimeDialog on the view takes.
         */
        List<AppFlitrateBean> getAllCurrentTimeTypeInfos();

        /**
         * 获取当前项目信息
         * @return
         */
        AppFlitrateBean getCurrentProject();

        /**
         * 获取报告信息
         * @return
         */
        List<AppHomeReportItemBean> getReportInfo();

        /**
         * 查询报告数据
         * @return
         */
        Observable<CommonBean<AppStandReportInfo>>queryReportInfo();

        /**
         * The mode keeps two pairs of custom dates: this pair and the getCustomSelect pair below.
         * Together they give four Calendar values, the number showCustomTimePicker takes as bounds
         * plus selection.
         */
        Calendar getCustomStartDate();

        Calendar getCustomEndDate();

        /**
         * 获取房源列表信息
         * @return
         */
        List<HouseInfoBean>getHouseListInfo();

        void switchTimeType(int type, String name);

        void onSwitchTime(int time);

        void onSwitchCustomTime(Calendar startDate, Calendar endDate);

        Calendar getCustomSelectStartDate();

        Calendar getCustomSelectEndDate();

        /**
         * Time options arrive as a CommonBean list of AppFlitrateBean, the type that
         * getAllCurrentTimeTypeInfos also returns.
         */
        Observable<CommonBean<List<AppFlitrateBean>>>  queryTimeInfo();

        boolean isCanCheckAll();

        /**
         * Takes no page argument, unlike the house list query in HouseListAllControl, so any
         * paging position has to live in the mode's own state.
         */
        Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseList();




    }
}
