/*
 * Loads and drives a follow-up data board table. initData builds four equal-width columns and
 * shows an empty table. saveInfo stores the period type, city and search key in the mode, and
 * queryData then fetches one page of rows. The mode holds all shared state: the period type, the
 * selected day, week, month, quarter or year, and the allowed date range. Each method that changes
 * the period reads mode.time, canLast and canNext back to refresh the view. onClickTime opens the
 * picker for the current period, whose choice returns through switchTime, switchQuarter or
 * switchWeek, and onClickContent turns a tapped cell into detail parameters.
 */
package com.fy.yft.presenter

import android.graphics.Paint
import com.bin.david.form.data.column.Column
import com.fy.androidlibrary.net.listener.TaskControl.OnTaskListener
import com.fy.androidlibrary.utils.CollectionUtils
import com.fy.androidlibrary.utils.DeviceUtils
import com.fy.baselibrary.App
import com.fy.companylibrary.entity.CommonBean
import com.fy.companylibrary.net.NetObserver
import com.fy.yft.control.AppDataFollowBoardControl.IAppDataBoardPresenter
import com.fy.yft.control.AppDataFollowBoardControl.IAppDataBoardView
import com.fy.yft.entiy.AppDataFollowBoardBean
import com.fy.yft.entiy.AppFollowDataBoardDetailParams
import com.fy.yft.entiy.ChannelPageBean
import com.fy.yft.entiy.ChannelWeekInfo
import com.fy.yft.entiy.QuarterInfo
import com.fy.yft.mode.AppFollowBoardMode
import com.fy.yft.ui.widget.table.TableHelper
import com.fy.yft.utils.ScreenUtil
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil

class AppFollowBoardPresenter(val view: IAppDataBoardView) : IAppDataBoardPresenter {

    /**
     * Created on first use and shared by every method as the single holder of period, city and
     * sort state.
     */
    private val mode by lazy { AppFollowBoardMode() }

    override fun initData(helper: TableHelper) {
        // Each column gets a quarter of the screen width minus 40dp. For example, on a 1080px-wide
        // screen where 40dp converts to 120px, this gives 270 - 120 = 150px.
        val baseCloumnSize =
            (ScreenUtil.getScreenWidth(App.app!!) * 1f / 4).toInt() - DeviceUtils.dip2px(App.app!!, 40f)
        val title =
            helper.crateTitleColumn("拓维人员", "title", true, baseCloumnSize, Paint.Align.LEFT).apply {
                isFixed = true
            }
        val whStoreNum =
            helper.crateTitleColumn("维护门店", "whStoreNum", true, baseCloumnSize, Paint.Align.CENTER)
        val gjStoreNum =
            helper.crateTitleColumn("跟进门店", "gjStoreNum", true, baseCloumnSize, Paint.Align.CENTER)
        val gjStoreCount =
            helper.crateTitleColumn("跟进次数", "gjStoreCount", true, baseCloumnSize, Paint.Align.CENTER)
        val titleColumn = mutableListOf<Column<String>>()
        titleColumn.add(title)
        titleColumn.add(whStoreNum)
        titleColumn.add(gjStoreNum)
        titleColumn.add(gjStoreCount)
        // Clearing first keeps repeated initData calls from stacking duplicate columns in
        // mode.title.
        mode.title.clear()
        mode.title.addAll(titleColumn)
        // The list is cast to the view's element type, and the table starts with no rows until a
        // query supplies them.
        view.showTable(mode.title as MutableList<Column<Any>>, mutableListOf())
    }

    override fun saveInfo(type: Int, city: String, searchKey: String?) {
        mode.saveInfo(type, city, searchKey)
        // Pushes the label and the previous/next availability for the newly saved period to the
        // view.
        updataTime()
    }

    private fun updataTime() {
        view.switchTimeInfo(mode.time, mode.canLast(), mode.canNext())
    }

    /**
     * Loads the week pickers ahead of the page query only in week mode (type 1) when no week list
     * is cached. Otherwise a placeholder CommonBean starts the chain, so flatMap always runs the
     * same path.
     */
    override fun queryData(
        currentPage: Int,
        listener: OnTaskListener?
    ): Observable<CommonBean<ChannelPageBean<AppDataFollowBoardBean>>> {
        // in week mode the week pickers have to be loaded before the data query
        return if (mode.type == 1 && mode.weekInfos.isNullOrEmpty()) {
            mode.queryWeekTimePickers()
        } else {
            Observable.just(CommonBean<Any>())
        }.flatMap {
            // Runs inside flatMap, so in week mode the label is refreshed only after the week
            // lists have arrived.
            updataTime()
            mode.queryData(currentPage)
                .map {
                    // Fills the field bound to the "title" column by joining name and code with a
                    // full-width semicolon. For example, userName A and userCode 7 become "A；7".
                    // Nothing happens if the page has no data list.
                    it.tData?.dataList?.let {
                        it.forEach { bean: AppDataFollowBoardBean ->
                            bean.title = "${bean.userName}；${bean.userCode}"
                        }
                    }
                    it
                }
        }
    }

    override fun queryAllDetailData(listener: OnTaskListener?) {
    }

    /**
     * Taps on the name column do nothing. Taps on cells whose value is null, non-numeric or zero
     * also do nothing, because all three fall back to 0f.
     */
    override fun onClickContent(boardBean: AppDataFollowBoardBean, column: Column<*>?, size: String?, index: Int) {
        if (column?.columnName == "拓维人员") {
            return
        }
        if ((size?.toFloatOrNull() ?: 0f) == 0f) {
            return
        }
        // Maps the tapped column's header to detail type 1, 2 or 3 in column order; any other
        // header yields 0.
        val type = when (column?.columnName) {
            "维护门店" -> {
                1
            }
            "跟进门店" -> {
                2
            }
            "跟进次数" -> {
                3
            }
            else -> {
                0
            }
        }
        val bean = AppFollowDataBoardDetailParams().apply {
            userCode = boardBean.userCode
            this.cityNo = mode.cityNo
            this.type = type
            // The date type sent for the detail is one above the mode's period type, so mode.type
            // 2 sends "3".
            dateType = (mode.type + 1).toString()
            year = mode.getYearParam()
            dateStr = mode.getDateStr()
            name = boardBean.userName
            cloumName = column?.columnName ?: ""
            // Type 5 sends the fixed literal label instead of the current period text.
            time = if (mode.type == 5) {
                "累计"
            } else {
                mode.time
            }
        }
        view.jump2Detail(bean)
    }

    override fun switchSort(reverseSort: Boolean, fieldName: String?) {
        // A null field name is passed on as an empty string.
        mode.switchSort(reverseSort, fieldName ?: "")
    }

    /**
     * Returns true after stepping forward and refreshing the view. Returns false with no change
     * when the mode reports no next period.
     */
    override fun switchNext(): Boolean? {
        return if (mode.canNext()) {
            mode.switchNext()
            updataTime()
            true
        } else {
            false
        }
    }

    /**
     * Mirrors switchNext for the previous period.
     */
    override fun switchLast(): Boolean? {
        return if (mode.canLast()) {
            mode.switchLast()
            updataTime()
            true
        } else {
            false
        }
    }

    /**
     * Opens the picker matching mode.type: 0 day, 1 week, 2 month, 3 quarter and 4 year, each
     * bounded by mode.startData and mode.endData. Any other type opens nothing.
     */
    override fun onClickTime(listener: OnTaskListener?) {
        when (mode.type) {
            0 -> {
                val selectTime = mode.day
                val cal = Calendar.getInstance()
                cal.time = selectTime
                val endTime = mode.endData
                val startTime = mode.startData
                // Enables only the first three of the six picker fields; the month case enables
                // just two.
                val type = booleanArrayOf(true, true, true, false, false, false)
                view.showTimeFilter(cal, startTime, endTime, type, false)
            }
            1 -> {
                val weekInfos = mode.weekInfos
                val yearInfos = mode.yearInfos
                val selectWeekInfo = mode.weekInfo
                // With cached week lists the picker opens at once. The selected year and week each
                // stay at index 0 when the current week's yearIndex or weekIndex is not found.
                if (!CollectionUtils.isEmpty(weekInfos)) {
                    var selectYeatIndex = 0
                    var selectWeekIndex = 0
                    yearInfos.forEachIndexed { index, channelWeekInfo ->
                        if (selectWeekInfo?.yearIndex == channelWeekInfo.yearIndex) {
                            selectYeatIndex = index
                        }
                    }
                    weekInfos[selectYeatIndex].forEachIndexed { index, channelWeekInfo ->
                        if (selectWeekInfo?.weekIndex == channelWeekInfo.weekIndex) {
                            selectWeekIndex = index
                        }
                    }
                    view.showWeekPicker(yearInfos, weekInfos, selectYeatIndex, selectWeekIndex)
                } else {
                    // Without cached weeks, the lists are fetched first. The same index search
                    // then runs on success over the yearInfos and weekInfos references read from
                    // mode before the request.
                    mode
                        .queryWeekTimePickers()
                        .subscribe(object : NetObserver<List<ChannelWeekInfo>>(listener) {
                            override fun doOnSuccess(result: List<ChannelWeekInfo>) {
                                super.doOnSuccess(result)

                                var selectYeatIndex = 0
                                var selectWeekIndex = 0
                                yearInfos.forEachIndexed { index, channelWeekInfo ->
                                    if (selectWeekInfo?.yearIndex == channelWeekInfo.yearIndex) {
                                        selectYeatIndex = index
                                    }
                                }
                                weekInfos[selectYeatIndex].forEachIndexed { index, channelWeekInfo ->
                                    if (selectWeekInfo?.weekIndex == channelWeekInfo.weekIndex) {
                                        selectWeekIndex = index
                                    }
                                }
                                view.showWeekPicker(yearInfos, weekInfos, selectYeatIndex, selectWeekIndex)
                            }
                        })
                }
            }
            2 -> {
                val cal = Calendar.getInstance()
                cal.time = mode.month

                val endTime = mode.endData
                val startTime = mode.startData
                val type = booleanArrayOf(true, true, false, false, false, false)
                view.showTimeFilter(cal, startTime, endTime, type, false)
            }
            3 -> {
                val endTime = mode.endData
                val startTime = mode.startData
                val yearList = mutableListOf<QuarterInfo>()
                val quarterList = mutableListOf<MutableList<QuarterInfo>>()
                // Derives the end date's quarter from its 1-based month. For example, month 8
                // gives 8 / 3.0 = 2.67, rounded up to quarter 3.
                val selectMonth = endTime.get(Calendar.MONTH) + 1

                var year = endTime.get(Calendar.YEAR)
                val selectQuarter = ceil(selectMonth / 3.0)


                val quarter = mode.quarter

                // Years are listed newest first, from the end year down to the start year. The end
                // year lists only quarters up to the end date's quarter, while earlier years list
                // all four.
                for (temp in year downTo startTime.get(Calendar.YEAR) step 1) {
                    yearList.add(QuarterInfo("${temp}年", temp))
                    val temps = mutableListOf<QuarterInfo>()
                    if (temp == year) {
                        for (temp1 in 1..selectQuarter.toInt()) {
                            temps.add(QuarterInfo("第${temp1}季度", temp1))
                        }
                    } else {
                        for (temp1 in 1..4) {
                            temps.add(QuarterInfo("第${temp1}季度", temp1))
                        }
                    }
                    quarterList.add(temps)
                }
                // Keeps index 0, the newest year, when quarter.x matches no listed year.
                var selectIndex = 0
                yearList.forEachIndexed { index, channelWeekInfo ->
                    if (quarter.x == channelWeekInfo.value) {
                        selectIndex = index
                    }
                }

                // quarter.y holds a 1-based quarter, while the picker index is 0-based.
                view.showQuarterTimeFilter(yearList, quarterList, selectIndex, quarter.y - 1)
            }
            4 -> {
                val yearList = mutableListOf<QuarterInfo>()
                val endTime = mode.endData
                val startTime = mode.startData
                var year = endTime.get(Calendar.YEAR)
                val calendar = Calendar.getInstance()
                calendar.time = mode.year
                // Years are listed newest first, and the year of mode.year is preselected,
                // defaulting to index 0.
                for (temp in year downTo startTime.get(Calendar.YEAR) step 1) {
                    yearList.add(QuarterInfo("${temp}年", temp))
                }
                var selectIndex = 0
                yearList.forEachIndexed { index, channelWeekInfo ->
                    if (calendar.get(Calendar.YEAR) == channelWeekInfo.value) {
                        selectIndex = index
                    }
                }
                view.showTimeYear(yearList, selectIndex)
            }
        }
    }

    /**
     * Stores the picked date for day, month and year modes, then refreshes the view through
     * switchTime.
     */
    override fun switchTime(date: Date) {
        when (mode.type) {
            0 -> mode.day = date
            1 -> mode.weekInfo
            2 -> mode.month = date
            3 -> mode.quarter
            4 -> mode.year = date
        }
        view.switchTime(mode.time, mode.canLast(), mode.canNext())
    }

    override fun switchQuarter(year: Int, quarter: Int) {
        // Writes the picked year and 1-based quarter straight into mode.quarter's x and y before
        // refreshing.
        mode.quarter.x = year
        mode.quarter.y = quarter
        view.switchTime(mode.time, mode.canLast(), mode.canNext())
    }

    override fun switchWeek(weekInfo: ChannelWeekInfo) {
        // Replaces the selected week and refreshes the label and the previous/next availability.
        mode.weekInfo = weekInfo
        view.switchTime(mode.time, mode.canLast(), mode.canNext())
    }
}
