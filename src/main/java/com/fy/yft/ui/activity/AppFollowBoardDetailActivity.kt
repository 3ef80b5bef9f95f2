/*
 * Shows a sortable, horizontally scrollable table of store follow-up detail rows for one board
 * entry handed in through the intent extra "TRAN". onCreate reads those params into boardParams,
 * fills the toolbar title and time, then builds the table styling and the columns.
 * getNetObservable builds the request for the current page, and initTable pushes a loaded list
 * into the table. The column set depends on boardParams.type, so the params must be read before
 * initData runs. Tapping a non-empty cell in the 跟进描述 column opens a bottom dialog with that text.
 */
package com.fy.yft.ui.activity

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.draw.IDrawFormat
import com.bin.david.form.data.table.PageTableData
import com.fy.androidlibrary.utils.DeviceUtils
import com.fy.companylibrary.entity.CommonBean
import com.fy.yft.R
import com.fy.yft.entiy.AppDataFollowBoardDetailBean
import com.fy.yft.entiy.AppFollowDataBoardDetailParams
import com.fy.yft.entiy.ChannelPageBean
import com.fy.yft.net.AppHttpFactory
import com.fy.yft.ui.widget.table.OnContentColumnItemClickListener
import com.fy.yft.ui.widget.table.TableHelper
import com.fy.yft.ui.widget.table.format.XMultiLineFormat
import com.fy.yft.ui.widget.table.title.TableSortTitleDrawFormat
import com.fy.yft.widget.BottomFollowDetailDialog

import io.reactivex.Observable

/**
 * 跟进看板明细 页面
 *
 */
class AppFollowBoardDetailActivity : TableBaseActivity<AppDataFollowBoardDetailBean>(), OnContentColumnItemClickListener {
    /**
     * creatTitle clears and refills this same list, and the list is handed to PageTableData as its
     * columns.
     */
    private val titles: MutableList<Column<String>> = mutableListOf()
    /**
     * Assigned only in creatTitle, so initTable must not run before initData or the lateinit
     * access throws.
     */
    private lateinit var tableData: PageTableData<AppDataFollowBoardDetailBean>
    /**
     * Stays null when the intent has no "TRAN" extra; creatTitle then takes its non-1/2 branch,
     * and null is passed on to queryFollowBoardDetail.
     */
    private var boardParams: AppFollowDataBoardDetailParams? = null
    //点击查看详情
    private val dialog: BottomFollowDetailDialog by lazy {
        // Lazy, so the dialog is only built the first time a description cell is tapped.
        BottomFollowDetailDialog(this@AppFollowBoardDetailActivity)
    }
    //多行显示类
    private val multiLineDrawFormat: XMultiLineFormat<String> by lazy {
        // This one instance is both set as the table text drawer and returned by getDrawFormat.
        XMultiLineFormat<String>(mContext)
    }

    private lateinit var format: TableSortTitleDrawFormat<String>
    //toolbar时间
    private lateinit var toolbarTime:TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_follow_board_detail)
        setWhitToolBar("")
        initView()
        // Must run before initData, because creatTitle reads boardParams.type to choose its
        // columns.
        if (intent?.getParcelableExtra<AppFollowDataBoardDetailParams>("TRAN")
            !=null){
            boardParams= intent?.getParcelableExtra<AppFollowDataBoardDetailParams>("TRAN")
            // For example, name 张三 and cloumName 拜访 give the title 张三的拜访明细.
            setWhitToolBar(
                StringBuilder().append(
                    boardParams?.name
                ).append('的').append(boardParams?.cloumName).append("明细").toString()
            )
            // An empty string is shown when there are no params or no time.
            toolbarTime.text= boardParams?.time?:""

        }
        initData()
        initListener()
        // Runs last, after initData has created helper and tableData.
        refrush()
    }

    override fun initView() {
        super.initView()
        toolbarTime = findViewById(R.id.toolbar_time)
    }
    override fun initData() {
        super.initData()
        /**
         * 表格配置
         */
        helper = TableHelper(mContext)
        // Column 0 is the store name column that creatTitle marks fixed.
        helper.setShadowCol(0)
        /**
         * 设置左右间距
         */
        helper.setHorizontalPadding(DeviceUtils.dip2px(18f))
        helper.setTitleBgColor(resources.getColor( R.color.color_of_fdefee))
            .setTitleColor( resources.getColor(R.color.color_of_ec4b39))
            .setVerticalPadding( DeviceUtils.dip2px(15f)) //设置行间距
            .setTableTextDraw(multiLineDrawFormat) //设置多行显示类
        // Cell taps are routed to onContentClick below.
        helper.setOnContentColumnItemClickListener(this)
        // Needs helper to be set first, since every column is made by helper.crateTitleColumn.
        creatTitle()
    }

    override fun getNetObservable(): Observable<CommonBean<ChannelPageBean<AppDataFollowBoardDetailBean>>> {
        // Clears the display-only fields so they are not sent with the request. They stay cleared
        // for later pages, so onCreate must read name, cloumName and time before the first load.
        boardParams?.time=null
        boardParams?.cloumName=null
        boardParams?.name=null

        // Copies the base class page counter into the params for each request.
        boardParams?.currPage=currentPage
        // Only isCustom == true picks the store maintain endpoint; false or null picks the
        // achievement list endpoint.
        if (boardParams?.isCustom == true){
            boardParams?.functionName="/yftApi/board/getUserStoreMaintainList"
        }else{
            boardParams?.functionName="/yftApi/board/getFllowAchievemenInfotList"
        }
        return AppHttpFactory.queryFollowBoardDetail(boardParams)
    }


    override fun getDrawFormat(): IDrawFormat<*> {
        return multiLineDrawFormat
    }

    private fun creatTitle() {
        val tempTitles = mutableListOf<Column<*>>()
        val colName = helper.crateTitleColumn(
            "门店名称",
            "storeName",
            false,
            DeviceUtils.dip2px(105f),
            Paint.Align.LEFT,
            Paint.Align.LEFT
        )

        // A fixed column stays on screen while the other columns scroll sideways.
        colName.setFixed(true)
        tempTitles.add(colName)
        // Type 1 or 2 gives five columns: store name, store no, address, company name and company
        // no. Any other type, or null params, adds follow date, purpose, method and description,
        // for nine in all.
        if (boardParams?.type==1||boardParams?.type==2){
            tempTitles.add(
                helper.crateTitleColumn(
                    "门店编号",
                    "storeNo",
                    false,
                    DeviceUtils.dip2px(80f),
                    Paint.Align.CENTER,
                    Paint.Align.CENTER
                )
            )
            tempTitles.add(
                helper.crateTitleColumn(
                    "门店地址",
                    "addressDetail",
                    false,
                    DeviceUtils.dip2px(100f),
                    Paint.Align.CENTER,
                    Paint.Align.LEFT
                )
            )
            tempTitles.add(
                helper.crateTitleColumn(
                    "所属公司名称",
                    "companyName",
                    false,
                    DeviceUtils.dip2px(100f),
                    Paint.Align.CENTER,
                    Paint.Align.LEFT
                )
            )
            tempTitles.add(
                helper.crateTitleColumn(
                    "所属公司编号",
                    "companyNo",
                    false,
                    DeviceUtils.dip2px(100f),
                    Paint.Align.CENTER,
                    Paint.Align.CENTER
                )
            )
        }else{
            tempTitles.add(
                helper.crateTitleColumn(
                    "门店编号",
                    "storeNo",
                    false,
                    DeviceUtils.dip2px(80f),
                    Paint.Align.CENTER,
                    Paint.Align.CENTER
                )
            )
            tempTitles.add(
                helper.crateTitleColumn(
                    "门店地址",
                    "addressDetail",
                    false,
                    DeviceUtils.dip2px(100f),
                    Paint.Align.CENTER,
                    Paint.Align.LEFT
                )
            )
            tempTitles.add(
                helper.crateTitleColumn(
                    "所属公司名称",
                    "companyName",
                    false,
                    DeviceUtils.dip2px(100f),
                    Paint.Align.CENTER,
                    Paint.Align.LEFT
                )
            )
            tempTitles.add(
                helper.crateTitleColumn(
                    "所属公司编号",
                    "companyNo",
                    false,
                    DeviceUtils.dip2px(100f),
                    Paint.Align.CENTER,
                    Paint.Align.CENTER
                )
            )
            tempTitles.add(
                helper.crateTitleColumn(
                    "跟进时间",
                    "followDate",
                    false,
                    DeviceUtils.dip2px(100f),
                    Paint.Align.CENTER,
                    Paint.Align.LEFT
                )
            )
            tempTitles.add(
                helper.crateTitleColumn(
                    "跟进目的",
                    "followPurpose",
                    false,
                    DeviceUtils.dip2px(50f),
                    Paint.Align.CENTER,
                    Paint.Align.CENTER
                )
            )
            tempTitles.add(
                helper.crateTitleColumn(
                    "跟进方式",
                    "followTypeNm",
                    false,
                    DeviceUtils.dip2px(50f),
                    Paint.Align.CENTER,
                    Paint.Align.CENTER
                )
            )
            tempTitles.add(
                helper.crateTitleColumn(
                    "跟进描述",
                    "content",
                    false,
                    DeviceUtils.dip2px(100f),
                    Paint.Align.CENTER,
                    Paint.Align.LEFT
                )
            )
        }
        titles.clear()
        // The columns are built as Column<*> and are treated as Column<String> here without a
        // runtime check.
        titles.addAll(tempTitles as MutableList<Column<String>>)
        helper.setShadowCol(0)
        // The table is configured before its data object is attached on the lines below.
        helper.initConfig(smartTable) //初始化表格
        // Wraps the base class row list with the column list; initTable later swaps in the loaded
        // rows.
        tableData = PageTableData(
            "测试",
            lists,
            titles
        )
        format = TableSortTitleDrawFormat(mContext)
        // Matches the title of the fixed first column, so the sort title drawer can treat it apart
        // from the others.
        format.shadowName = "门店名称"
        // Passes the helper's sortable-column info to the title drawer so sort icons can be drawn
        // on those headers.
        format.setAllCanSortColum(helper.getColumnSort())
        format.setNormalResId(R.mipmap.sort_normal_red)
        format.setReverseSortResId(R.mipmap.sort_down_red)
        format.setSortResId(R.mipmap.sort_up_red)
        format.setAllCanSortColum(helper.getColumnSort())
        // Set before setTableData so the first draw already uses the sort icons.
        tableData.titleDrawFormat = format
        smartTable.setTableData(tableData)
    }



    override fun initTable(allLists: List<AppDataFollowBoardDetailBean>) {
        super.initTable(allLists)
        // Replaces the table's rows with the full list it receives, then redraws.
        tableData.t = allLists
        smartTable.notifyDataChanged()
    }

    override fun onContentClick(
        column: Column<*>?,
        value: String?,
        o: Any?,
        position: Int
    ) {
        // Matches by column title. That column only exists when type is neither 1 nor 2, so for
        // those two types the dialog never opens; blank text is also skipped.
        if(column?.columnName=="跟进描述"&& !TextUtils.isEmpty(value)){
            dialog.setDatas(value ?: "")
            dialog.show()
        }
    }


}
