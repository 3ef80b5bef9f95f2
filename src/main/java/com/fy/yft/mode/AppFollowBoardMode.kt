/*
 * Holds the period selected for a follow-up performance board and turns it into request parameters
 * and a display label. The period is a day, a week taken from server-loaded lists, a month, a
 * quarter or a year, chosen by type. saveInfo sets the period kind and city and resets the periods
 * to yesterday. queryWeekTimePickers loads the week lists and picks a default week, and queryData
 * builds the paged request from getYearParam, getDateStr and the sort settings. canLast and
 * canNext bound each step to the range between startData and endData, or to the ends of the loaded
 * week lists, and switchLast and switchNext move only when those allow it.
 */
package com.fy.yft.mode

import android.graphics.Point

import com.bin.david.form.data.column.Column
import com.fy.androidlibrary.utils.CollectionUtils
import com.fy.androidlibrary.utils.ConvertUtils
import com.fy.companylibrary.config.Param
import com.fy.companylibrary.entity.CommonBean
import com.fy.yft.control.AppDataFollowBoardControl
import com.fy.yft.entiy.AppDataFollowBoardBean
import com.fy.yft.entiy.AppFlitrateBean
import com.fy.yft.entiy.AppFollowBoardParams
import com.fy.yft.entiy.ChannelPageBean
import com.fy.yft.entiy.ChannelWeekInfo
import com.fy.yft.net.AppHttpFactory
import com.fy.yft.utils.DateUtils

import io.reactivex.Observable

import java.util.Calendar
import java.util.Date

class AppFollowBoardMode : AppDataFollowBoardControl.IAppDataBoardMode {

    /**
     * Each type reads only its own field: day for type 0, month for type 2 and year for type 4.
     * lateinit holds because init calls resetTime before any read.
     */
    lateinit var day: Date
    lateinit var month: Date
    lateinit var year: Date
    var cityNo: String? = null
    //type  0 日 1 周 2 月 3 季 4 年
    private var type: Int = 0
    private var searchKey: String? = null
    /**
     * Holds one week list per year entry, in server order. Index 0 is treated as the newest year
     * and the last entry as the oldest, and within a list a higher index is a later week.
     */
    val weekInfos = mutableListOf<MutableList<ChannelWeekInfo>>()
    /**
     * switchNext and switchLast find this week with contains and indexOf, so it has to be an
     * element of weekInfos.
     */
    var weekInfo: ChannelWeekInfo? = null
    val yearInfos = mutableListOf<ChannelWeekInfo>()
    /**
     * A sort on the "title" key is sent as "userCode". Every other key is passed through
     * unchanged.
     */
    private fun getSortName(): String {
        return if (sortName == "title") {
            "userCode"
        } else {
            sortName
        }
    }

    /**
     * The sort is userCode DESC until switchSort changes it.
     */
    private var sortName: String = "userCode"
    private var orderType = "DESC"
    private val titleColums = mutableListOf<Column<String>>()
    /**
     * saveInfo clears this list, and getTimeInfo returns this same list object.
     */
    private var timeInfo = mutableListOf<AppFlitrateBean>()
    var startData: Calendar = Calendar.getInstance()
    var endData: Calendar = Calendar.getInstance()
    /**
     * x is the year and y is the quarter from 1 to 4. switchNext and switchLast wrap y and keep it
     * in that range.
     */
    var quarter = Point()

    /**
     * endData becomes yesterday. startData moves to January 1st, 2019.
     * weekInfo stays null until the week list is loaded.
     */
    init {
        // selectable range: from January 2019 up to yesterday
        endData.add(Calendar.DATE, -1)
        startData.set(Calendar.YEAR, 2019)
        startData.set(Calendar.MONTH, 0)
        startData.set(Calendar.DATE, 1)
        resetTime()
    }


    /**
     * All periods go back to yesterday, so any stepping done under the previous type is dropped.
     */
    override fun saveInfo(type: Int, city: String, searchKey: String?) {
        this.type = type
        this.searchKey = searchKey
        timeInfo.clear()
        this.cityNo = city
        resetTime()
    }

    override fun getType(): Int {
        return type
    }

    override fun getTimeInfo(): MutableList<AppFlitrateBean> {
        return timeInfo
    }

    /**
     * type + 1 is sent as the period code, so day is 1 and year is 5. A null cityNo is sent as an
     * empty string.
     */
    override fun queryData(page: Int): Observable<CommonBean<ChannelPageBean<AppDataFollowBoardBean>>> {
        return AppHttpFactory.queryFollowBoard(
            AppFollowBoardParams(
                "/yftApi/board/getFllowAchievementList", cityNo ?: "",
                type + 1, getYearParam(), getDateStr(), orderType,
                getSortName(), page, Param.PAGE_SIZE, searchKey
            )
        )
    }

    /**
     * For weeks this is the yearIndex copied from the parent year entry during loading, and it is
     * empty until a week is selected. For quarters it is the year held in quarter.x.
     */
    fun getYearParam(): String {
        var dateStr = ""
        when (type) {
            0 -> {
                dateStr = ConvertUtils.formatTime(day, "yyyy")
            }
            1 -> {
                if (weekInfo != null && weekInfo?.yearIndex != null) {
                    dateStr = weekInfo!!.yearIndex!!
                }
            }
            2 -> {
                dateStr = ConvertUtils.formatTime(month, "yyyy")
            }
            3 -> {
                dateStr = this.quarter.x.toString()
            }
            4 -> {
                dateStr = ConvertUtils.formatTime(year, "yyyy")
            }
        }
        return dateStr

    }

    /**
     * Day gives the full date, week gives weekIndex, month gives yyyy-MM and quarter gives only
     * the quarter number y. Type 4 and unknown types return an empty string, so the year goes out
     * only through getYearParam.
     */
    fun getDateStr(): String {
        var dateStr = ""
        when (type) {
            0 -> {
                dateStr = ConvertUtils.formatTime(day, "yyyy-MM-dd")
                ConvertUtils.formatTime(day, "yyyy")

            }
            1 -> {
                weekInfo?.let {
                    it.yearIndex
                }
                if (weekInfo != null && weekInfo?.weekIndex != null) {
                    dateStr = weekInfo!!.weekIndex!!
                }
            }
            2 -> {
                ConvertUtils.formatTime(month, "yyyy")
                dateStr = ConvertUtils.formatTime(month, "yyyy-MM")
            }
            3 -> {
                this.quarter.x.toString()
                dateStr = this.quarter.y.toString()
            }
            4 -> {
                ConvertUtils.formatTime(year, "yyyy年")

            }
        }
        return dateStr

    }

    override fun getTitle(): MutableList<Column<String>> {
        return titleColums
    }

    /**
     * Builds the label shown for the current period.
     */
    override fun getTime(): String {
        var str: String? = ""
        when (type) {
            0 -> {
                str = ConvertUtils.formatTime(day, "yyyy-MM-dd")
            }
            1 -> {
                // For a week the label is yearIndex, then "-第", weekIndex, "周", then
                // weekStart-weekEnd in brackets, each date reformatted from yyyy-MM-dd to MM.dd.
                // With no week selected the label is empty.
                val builder = StringBuilder()
                if (weekInfo != null) {

                    builder.append(weekInfo?.yearIndex)
                    builder.append("-第")
                    builder.append(weekInfo!!.weekIndex)
                    builder.append("周")
                    builder.append("（")
                    builder.append(
                        ConvertUtils.formatString(
                            weekInfo!!.weekStart,
                            "yyyy-MM-dd",
                            "MM.dd"
                        )
                    )
                    builder.append("-")
                    builder.append(
                        ConvertUtils.formatString(
                            weekInfo!!.weekEnd,
                            "yyyy-MM-dd",
                            "MM.dd"
                        )
                    )
                    builder.append("）")
                }
                str = builder.toString()
            }
            2 -> {
                str = ConvertUtils.formatTime(month, "yyyy-MM")
            }
            3 -> {
                // For quarter (x, 2) the label is x followed by "-第2季度".
                str = this.quarter.x.toString() + "-第" + this.quarter.y + "季度"
            }
            4 -> {
                str = ConvertUtils.formatTime(year, "yyyy年")

            }
        }
        return str ?: ""

    }

    /**
     * The lists are rebuilt only when bFlag equals 10; otherwise the previous lists are kept.
     */
    override fun queryWeekTimePickers(): Observable<CommonBean<List<ChannelWeekInfo>>> {
        return AppHttpFactory.queryWeekSelect("2019").map {
            if (it.bFlag == 10) {
                weekInfos.clear()
                yearInfos.clear()
                val info = it.tData
                if (!CollectionUtils.isEmpty(info)) {
                    yearInfos.addAll(info)
                    info.forEachIndexed { index, channelWeekInfo ->
                        val datas = channelWeekInfo.dataList
                        if (!CollectionUtils.isEmpty(datas)) {
                            datas.forEachIndexed { dataIndex, weekInfo ->
                                weekInfo.yearIndex = channelWeekInfo.yearIndex
                                if (index == 0 && dataIndex == datas.size - 1) {
                                    // The last week of the first year list becomes the default
                                    // selection.
                                    this.weekInfo = weekInfo
                                }
                            }
                        }
                        // Empty year lists are added too, which is why canLast checks for an
                        // empty last list and canNext for an empty first list.
                        weekInfos.add(datas)
                    }

                }
            }

            // This runs whatever the flag, so day, month, quarter and year are also reset to
            // yesterday after every load.
            resetTime()
            return@map it
        }


    }

    /**
     * reverseSort true means DESC and false means ASC. The new order takes effect on the next
     * queryData.
     */
    override fun switchSort(reverseSort: Boolean, sortName: String) {
        orderType = if (reverseSort) "DESC" else "ASC"
        this.sortName = sortName
    }

    /**
     * Returns false when one step back would go before the earliest allowed period. Cases with no
     * blocking condition fall through to true.
     */
    fun canLast(): Boolean {
        when (type) {
            0 -> {
                // Day stepping stops at the day of startData.
                if (DateUtils.compareToZeroHour(day, startData.time) <= 0) {
                    return false
                }
            }
            1 -> {
                // The earliest week is the first item of the last year list. With no selection, no
                // lists or an empty last list, stepping back is refused.
                if (weekInfo != null && !CollectionUtils.isEmpty(weekInfos)) {
                    if (CollectionUtils.isEmpty(weekInfos[weekInfos.size - 1])) {
                        return false
                    }
                    val last = weekInfos[weekInfos.size - 1][0]
                    if (DateUtils.compareToZeroHour(
                            ConvertUtils.StrToDate(weekInfo!!.weekStart, "yyyy-MM-dd"),
                            ConvertUtils.StrToDate(last.weekStart, "yyyy-MM-dd")
                        ) <= 0
                    ) {
                        return false
                    }
                } else {
                    return false
                }
            }
            // A step back is allowed only from a later year, or from the start year at a month
            // after the start month. With startData in January (MONTH 0), February of that year
            // passes and January returns false.
            2 -> {
                val calendar = Calendar.getInstance()
                calendar.time = month
                if (calendar.get(Calendar.YEAR) <= startData.get(Calendar.YEAR)) {
                    if (calendar.get(Calendar.YEAR) == startData.get(Calendar.YEAR) &&
                        calendar.get(Calendar.MONTH) > startData.get(Calendar.MONTH)
                    ) {

                    } else {
                        return false
                    }
                }
            }
            3 -> {
                val monthOfYear = startData.get(Calendar.MONTH) + 1
                val year = startData.get(Calendar.YEAR)
                // With startData in January this is ceil(1/3) = 1, so quarters in the start year
                // stop at quarter 1.
                val quarterOfYear = Math.ceil((monthOfYear / 3F).toDouble())
                if (quarter.x <= year) {
                    if (quarter.x == year && quarter.y > quarterOfYear) {

                    } else {
                        return false
                    }
                }
            }
            4 -> {
                val calendar = Calendar.getInstance()
                calendar.time = year
                // Year stepping stops once the selected year reaches the start year.
                if (calendar.get(Calendar.YEAR) <= startData.get(Calendar.YEAR)) {
                    return false
                }
            }
            else -> {
                return false
            }

        }
        return true
    }

    /**
     * Mirrors canLast against the upper bound, which is endData (yesterday) or the newest loaded
     * week.
     */
    fun canNext(): Boolean {
        when (type) {
            0 -> {
                if (DateUtils.compareToZeroHour(day, endData.time) >= 0) {
                    return false
                }
            }
            1 -> {
                if (weekInfo != null && !CollectionUtils.isEmpty(weekInfos)) {
                    if (CollectionUtils.isEmpty(weekInfos[0])) {
                        return false
                    }
                    val thisDateFirst = weekInfos[0]
                    // The newest week is the last item of the first year list.
                    val last = thisDateFirst[thisDateFirst.size - 1]

                    if (DateUtils.compareToZeroHour(
                            ConvertUtils.StrToDate(weekInfo!!.weekStart, "yyyy-MM-dd"),
                            ConvertUtils.StrToDate(last.weekStart, "yyyy-MM-dd")
                        ) >= 0
                    ) {
                        return false
                    }
                } else {
                    return false
                }
            }
            2 -> {
                val calendar = Calendar.getInstance()
                calendar.time = month
                if (calendar.get(Calendar.YEAR) >= endData.get(Calendar.YEAR)) {
                    if (calendar.get(Calendar.YEAR) == endData.get(Calendar.YEAR) &&
                        calendar.get(Calendar.MONTH) < endData.get(Calendar.MONTH)
                    ) {

                    } else {
                        return false
                    }
                }

            }
            3 -> {
                val monthOfYear = endData.get(Calendar.MONTH) + 1
                val year = endData.get(Calendar.YEAR)
                // With endData in May this is ceil(5/3F) = ceil(1.67) = 2, so in that year only
                // quarter 1 may step forward.
                val quarterOfYear = Math.ceil((monthOfYear / 3F).toDouble())
                if (quarter.x >= year) {
                    if (quarter.x == year && quarter.y < quarterOfYear) {

                    } else {
                        return false
                    }

                }
            }
            4 -> {
                val calendar = Calendar.getInstance()
                calendar.time = year
                if (calendar.get(Calendar.YEAR) >= endData.get(Calendar.YEAR)) {
                    return false
                }
            }
            else -> {
                return false
            }

        }
        return true
    }

    /**
     * Returns without changing anything unless canNext allows the step.
     */
    fun switchNext() {
        if (!canNext()) {
            return
        }
        when (type) {
            0 -> {
                val calendar = Calendar.getInstance()
                calendar.time = day
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                day = calendar.time
            }
            1 -> {
                var indexY = 0
                var indexX = 0
                var count = 0
                // Finds the year list holding the selected week, its position in that list and the
                // list size.
                for (index in weekInfos.indices) {
                    val datas = weekInfos[index]
                    if (datas.contains(weekInfo)) {
                        indexX = datas.indexOf(weekInfo)
                        indexY = index
                        count = datas.size
                        break
                    }
                }
                // At the last week of a list the selection moves to the first week of the list
                // before it, which is the newer year. Otherwise it moves to the next week in the
                // same list.
                weekInfo = if (indexX >= count - 1) {
                    weekInfos[indexY - 1][0]
                } else {
                    weekInfos[indexY][indexX + 1]
                }
            }
            2 -> {
                var calendar = Calendar.getInstance()
                calendar.time = month
                calendar.add(Calendar.MONTH, 1)
                month = calendar.time
            }
            3 -> {
                // Quarter (x, 4) becomes (x + 1, 1).
                if (quarter.y >= 4) {
                    quarter.y = 1
                    quarter.x++
                } else {
                    quarter.y++
                }
            }
            4 -> {
                val calendar = Calendar.getInstance()
                calendar.time = year
                calendar.add(Calendar.YEAR, 1)
                year = calendar.time
            }

        }

    }

    /**
     * Returns without changing anything unless canLast allows the step.
     */
    fun switchLast() {
        if (!canLast()) {
            return
        }
        when (type) {
            0 -> {
                val calendar = Calendar.getInstance()
                calendar.time = day
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                day = calendar.time
            }
            1 -> {
                var indexY = 0
                var indexX = 0
                var count = 0
                for (index in weekInfos.indices) {
                    val datas = weekInfos[index]
                    if (datas.contains(weekInfo)) {
                        indexX = datas.indexOf(weekInfo)
                        indexY = index
                        count = datas.size
                        break
                    }
                }
                // At the first week of a list the selection moves to the last week of the list
                // after it, which is the older year. Otherwise it moves to the previous week in
                // the same list.
                weekInfo = if (indexX == 0) {
                    weekInfos[indexY + 1][weekInfos[indexY + 1].size - 1]
                } else {
                    weekInfos[indexY][indexX - 1]
                }
            }
            2 -> {
                var calendar = Calendar.getInstance()
                calendar.time = month
                calendar.add(Calendar.MONTH, -1)
                month = calendar.time
            }
            3 -> {
                // Quarter (x, 1) becomes (x - 1, 4).
                if (quarter.y == 1) {
                    quarter.y = 4
                    quarter.x--
                } else {
                    quarter.y--
                }

            }
            4 -> {
                val calendar = Calendar.getInstance()
                calendar.time = year
                calendar.add(Calendar.YEAR, -1)
                year = calendar.time
            }

        }

    }

    /**
     * Sets day, month, year and quarter to yesterday. weekInfo moves to the newest loaded week
     * only when the first list has items; otherwise it is left as it was.
     */
    private fun resetTime() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        day = calendar.time
        month = calendar.time
        year = calendar.time
        // Calendar.MONTH is zero-based, hence the + 1. For month 8, ceil(8/3F) = 3, so the quarter
        // is (year, 3).
        val monthOfYear = calendar.get(Calendar.MONTH) + 1
        val year = calendar.get(Calendar.YEAR)
        val quarterOfYear = Math.ceil((monthOfYear / 3F).toDouble()).toInt()
        quarter = Point(year, quarterOfYear)
        if (!CollectionUtils.isEmpty(weekInfos) &&
            !CollectionUtils.isEmpty(weekInfos.get(0))
        ) {
            this.weekInfo = weekInfos.get(0).get(weekInfos.get(0).size - 1)

        }
    }


}
