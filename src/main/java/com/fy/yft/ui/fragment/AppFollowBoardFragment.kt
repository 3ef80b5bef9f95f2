/*
 * Shows a paged, sortable follow-up data board in a table, with a presenter that supplies the
 * rows, sort order and selected time period. initView inflates the layout, and initData configures
 * the shared TableHelper. onActivityCreated builds the presenter, hands it the helper and the
 * launch arguments, then starts the first load through refrush. getNetObservable asks the
 * presenter for each page, and showTable builds the table once, then only swaps rows on later
 * calls. The time switch, the picker dialogs and column or cell clicks all change presenter state
 * before reloading, and cell clicks end in jump2Detail opening the detail screen.
 */
package com.fy.yft.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.draw.IDrawFormat
import com.bin.david.form.data.table.PageTableData
import com.fy.androidlibrary.utils.CommonUtils
import com.fy.androidlibrary.utils.DeviceUtils
import com.fy.companylibrary.config.Param
import com.fy.companylibrary.entity.CommonBean
import com.fy.yft.R
import com.fy.yft.control.AppDataFollowBoardControl
import com.fy.yft.entiy.AppDataFollowBoardBean
import com.fy.yft.entiy.AppFollowDataBoardDetailParams
import com.fy.yft.entiy.ChannelPageBean
import com.fy.yft.entiy.ChannelWeekInfo
import com.fy.yft.entiy.QuarterInfo
import com.fy.yft.presenter.AppFollowBoardPresenter
import com.fy.yft.ui.activity.AppFollowBoardDetailActivity
import com.fy.yft.ui.widget.table.OnContentColumnItemClickListener
import com.fy.yft.ui.widget.table.TableHelper
import com.fy.yft.ui.widget.table.format.XSingleLineFormat
import com.fy.yft.ui.widget.table.provider.CustomTableProvider
import com.fy.yft.ui.widget.table.title.TableSortTitleDrawFormat
import com.fy.yft.utils.PickerDialogUtils
import com.fy.yft.widget.TimeSwitchLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import io.reactivex.Observable
import java.util.Calendar

/**
 * Serves as the board's view for the presenter and also handles the clickability check for cells,
 * time-switch button clicks and content-cell clicks.
 */
class AppFollowBoardFragment : TableBaseFragment<AppDataFollowBoardBean>(), AppDataFollowBoardControl.IAppDataBoardView, XSingleLineFormat.OnClickCell, TimeSwitchLayout.OnTimeSwitchListener, OnContentColumnItemClickListener {

    /**
     * Set from the arguments in initData; when true, row 0 is neither clickable nor opens a
     * detail, and column 0 is drawn as plain text.
     */
    var isFromAct = false
    lateinit var timeSwitch: TimeSwitchLayout
    var tableData: PageTableData<AppDataFollowBoardBean>? = null
    var format: TableSortTitleDrawFormat<AppDataFollowBoardBean>? = null
    /**
     * Assigned in onActivityCreated, so callbacks that reach it earlier would fail as
     * uninitialized.
     */
    lateinit var presenter: AppDataFollowBoardControl.IAppDataBoardPresenter

    /**
     * One instance is shared by helper.tableTextDraw and getDrawFormat, and it asks this fragment
     * through clickable whether a cell reacts to taps.
     */
    private val multiLineDrawFormat by lazy {
        val xSingleLineFormat = XSingleLineFormat<String>(mContext as Context)
        xSingleLineFormat.cellIsClick = this
        xSingleLineFormat
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter = AppFollowBoardPresenter(this)
        presenter.initData(helper)
        // With no arguments, no info is saved and no first load is started.
        arguments?.also {
            val tran = it.getInt("TRAN", 0)
            val currentCity = it.getString(Param.CURRENT_CITY)
            val currentSearch = it.getString(Param.SEARCH)
            presenter.saveInfo(tran, currentCity, currentSearch)
            // A "TRAN" value of 5 hides the time switch; every other value, including the default
            // 0, shows it.
            val visibility = if (tran == 5) {
                View.GONE
            } else {
                View.VISIBLE
            }
            timeSwitch.visibility = visibility
            // Reports the visibility change to the GrowingIO agent so its view tracking stays in
            // step.
            VdsAgent.onSetViewVisibility(timeSwitch, visibility)
            refrush()
        }
    }

    override fun initView(inflater: LayoutInflater): View {
        val inflate = inflater.inflate(R.layout.fragment_app_follow_board, null, false)
        timeSwitch = inflate.findViewById(R.id.time_switch)
        return inflate
    }

    override fun initData() {
        super.initData()
        arguments.also {
            it?.also { b ->
                isFromAct = b.getBoolean(Param.IS_FROM_ACT)
                if (isFromAct) {
                    // Swap the table's private provider so that column 0 is drawn as plain text
                    try {
                        val tableConfig = CustomTableProvider<AppDataFollowBoardBean>(true, 0, true)
                        tableConfig.drawTextCol = intArrayOf(0)
                        // Reflection relies on the table class having a field named exactly
                        // "provider"; on any failure the trace is printed and the default provider
                        // stays.
                        val provider = smartTable.javaClass.getDeclaredField("provider")
                        provider.isAccessible = true
                        provider[smartTable] = tableConfig
                        // The replacement provider is registered with the matrix helper as well.
                        smartTable.matrixHelper.register(tableConfig)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // The helper is rebuilt on every initData, and the text format it gets is the shared lazy
        // instance.
        helper = TableHelper(mContext as Context?)
        helper.onContentColumnItemClickListener = this
        helper.setTitleBgColor(resources.getColor(R.color.color_of_fdefee))
                .setTitleColor(resources.getColor(R.color.color_of_ec4b39))
                .setVerticalPadding(DeviceUtils.dip2px(15f))
                .setHorizontalPadding(DeviceUtils.dip2px(20f))
                .tableTextDraw = multiLineDrawFormat
    }

    override fun initListener() {
        super.initListener()
        timeSwitch.onTimeSwitchListener = this
    }

    override fun getNetObservable(): Observable<CommonBean<ChannelPageBean<AppDataFollowBoardBean>>> =
            presenter.queryData(currentPage, this)

    override fun getDrawFormat(): IDrawFormat<*> = multiLineDrawFormat

    override fun showTable(result: MutableList<Column<Any>>, appDataBoardBeans: MutableList<AppDataFollowBoardBean>?) {
        // tableData is null only on the first result; later results just replace the rows through
        // initTable.
        if (tableData == null) {
            helper.setShadowCol(0)
            helper.initConfig(smartTable)
            tableData = PageTableData("测试", appDataBoardBeans, result)
            format = TableSortTitleDrawFormat(mContext)
            format!!.shadowName = "拓维人员"
            format!!.allCanSortColum = helper.columnSort
            format!!.setNormalResId(R.mipmap.sort_normal_red)
            format!!.setReverseSortResId(R.mipmap.sort_down_red)
            format!!.setSortResId(R.mipmap.sort_up_red)
            // Sorts by the first sortable column at start, telling the presenter its current
            // direction before any rows are requested with it.
            if (helper.columnSort != null && helper.columnSort.size > 0) {
                val column = helper.columnSort[0]
                format?.sortColumn = column
                presenter.switchSort(column.isReverseSort, column.fieldName)
            }
            tableData?.setTitleDrawFormat(format)
            // Parent headers and columns outside helper.columnSort are ignored. For a column whose
            // isReverseSort is false, the flag becomes true, switchSort(true, fieldName) is sent,
            // and the data is reloaded.
            smartTable.setOnColumnClickListener { columnInfo ->
                if (!columnInfo.column.isParent && helper.columnSort.contains(columnInfo.column)) {
                    val column = columnInfo.column
                    format?.sortColumn = column
                    columnInfo.column.isReverseSort = !columnInfo.column.isReverseSort
                    presenter.switchSort(columnInfo.column.isReverseSort, columnInfo.column.fieldName)
                    smartTable.notifyDataChanged()
                    refrush()
                }
            }
            // The data is attached only after its title format and the click listener are in
            // place.
            smartTable.tableData = tableData
        } else {
            initTable(appDataBoardBeans)
        }
    }

    /**
     * Applies the presenter's period label and whether the previous and next buttons are enabled.
     */
    override fun switchTimeInfo(time: String, enableLast: Boolean, enableNext: Boolean) {
        timeSwitch.enableLast = enableLast
        timeSwitch.enableNext = enableNext
        timeSwitch.title = time
    }

    override fun jump2Detail(extra: AppFollowDataBoardDetailParams) =
            Intent(mContext, AppFollowBoardDetailActivity::class.java)
                    .putExtra("TRAN", extra)
                    .run { startActivity(this) }

    override fun showTimeFilter(selectedDate: Calendar, startDate: Calendar, endDate: Calendar, type: BooleanArray, showYear: Boolean) {
        // A picked date goes to the presenter, and then the board reloads; the year label is shown
        // only when showYear is true.
        PickerDialogUtils.creatTimePicker(context, startDate, endDate, selectedDate, { date, v ->
            presenter.switchTime(date)
            refrush()
        }, type)
                .setLabel(if (showYear) "年" else "", "", "", "", "", "")
                .build()
                .show()
    }

    var optionsPickerYear: OptionsPickerView<Any>? = null
    override fun showTimeYear(year: List<QuarterInfo>, select: Int) {
        // The dialog and its lists are built on the first call only; later calls just move the
        // selection and show it.
        if (optionsPickerYear == null) {
            optionsPickerYear = PickerDialogUtils.initPickerDialog(mContext) { option1, _, _, _ ->
                val calendar = Calendar.getInstance()
                // Only the year is replaced; the other calendar fields keep the current date's
                // values.
                calendar[Calendar.YEAR] = year[option1].value
                presenter.switchTime(calendar.time)
                refrush()
            }
            optionsPickerYear?.setPicker(year as MutableList<QuarterInfo>?)
        }
        optionsPickerYear?.setSelectOptions(select)
        optionsPickerYear?.show()
    }

    var optionsPickerQuarter: OptionsPickerView<Any>? = null
    override fun showQuarterTimeFilter(year: List<QuarterInfo>, quarter: List<List<QuarterInfo>>, yearSelect: Int, quarterSelect: Int) {
        if (optionsPickerQuarter == null) {
            optionsPickerQuarter = PickerDialogUtils.initPickerDialog(mContext) { option1, option2, _, _ ->
                presenter.switchQuarter(year[option1].value, quarter[option1][option2].value)
                refrush()
            }
            optionsPickerQuarter?.setPicker(year as MutableList<QuarterInfo>?, quarter as MutableList<MutableList<QuarterInfo>>?)
        }
        optionsPickerQuarter?.setSelectOptions(yearSelect, quarterSelect)
        optionsPickerQuarter?.show()
    }

    var optionsPickerView: OptionsPickerView<Any>? = null
    override fun showWeekPicker(yearWeeks: List<ChannelWeekInfo>?, timePickers: List<List<ChannelWeekInfo>>, year: Int, week: Int) {
        if (optionsPickerView == null) {
            optionsPickerView = PickerDialogUtils.initPickerDialog(mContext) { option1, option2, _, _ ->
                presenter.switchWeek(timePickers[option1][option2])
                refrush()
            }
            optionsPickerView?.setPicker(yearWeeks as MutableList<ChannelWeekInfo>?, timePickers as MutableList<MutableList<ChannelWeekInfo>>?)
        }
        optionsPickerView?.setSelectOptions(year, week)
        optionsPickerView?.show()
    }

    override fun switchTime(time: String, canLast: Boolean, canNext: Boolean) {
        timeSwitch.title = CommonUtils.getText(time)
        timeSwitch.enableLast = canLast
        timeSwitch.enableNext = canNext
    }

    /**
     * Replaces the rows of the existing table data; if none exists yet, only the parent method and
     * the redraw run.
     */
    override fun initTable(allLists: MutableList<AppDataFollowBoardBean>?) {
        super.initTable(allLists)
        tableData?.t = allLists
        smartTable.notifyDataChanged()
    }

    override fun clickable(c: Column<*>, position: Int): Boolean {
        // Cell text that is not a number is never clickable. For example, "12" is clickable, while
        // "0" and "-" are not.
        val f = c.format(position).toFloatOrNull() ?: return false
        return if (isFromAct) {
            // When opened from an activity, row 0 is also excluded even if its value is positive.
            position > 0 && f > 0
        } else f > 0

    }

    override fun onClickTime(time: String) {
        // The time text is not used; the presenter decides which picker to show.
        presenter.onClickTime(this)
    }

    override fun onClickNext() {
        // The board reloads only when the presenter reports that the period actually moved.
        val b = presenter.switchNext()
        if (b) {
            refrush()
        }
    }

    override fun onClickLast() {
        val b = presenter.switchLast()
        if (b) {
            refrush()
        }
    }

    override fun onContentClick(column: Column<*>?, value: String?, o: Any?, position: Int) {
        if (isFromAct && position == 0) {
            return
        }
        // The row bean comes from the base class's lists at the clicked position.
        presenter.onClickContent(lists[position], column, value, position)
    }
}
