/*
 * Shows a paged, sortable data-board table. helper, smartTable, currentPage and refrush come from
 * TableBaseActivity. onCreate sets up views and styles, builds the presenter, passes it the "TRAN"
 * params and helper, and asks it for data. The presenter calls back showTable, switchTimeInfo and
 * jump2Detail. The first showTable builds the table and its sortable header, later calls only swap
 * rows, and a content tap goes to the presenter, which can open the detail screen.
 */
package com.fy.yft.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.R;
import com.fy.yft.control.AppDataBoardControl;
import com.fy.yft.entiy.AppDataBoardBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.DataBoardDetailParams;
import com.fy.yft.entiy.DataBoardParams;
import com.fy.yft.presenter.AppDataBoardPresenter;
import com.fy.yft.ui.widget.table.BubbleTip;
import com.fy.yft.ui.widget.table.OnContentColumnItemClickListener;
import com.fy.yft.ui.widget.table.TableTextDataBoardDrawFormat;
import com.fy.yft.ui.widget.table.title.CustomTableSortTitleDrawFormat;

import io.reactivex.Observable;

import java.util.List;

/**
 * 数据看板表格
 */

public class AppDataBoardActivity extends TableBaseActivity<AppDataBoardBean> implements AppDataBoardControl.IAppDataBoardView, OnContentColumnItemClickListener {

    AppDataBoardControl.IAppDataBoardPresenter presenter;
    private TextView tvTime;
    PageTableData<AppDataBoardBean> tableData;
    CustomTableSortTitleDrawFormat format;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_data_borad);
        setWhitToolBar("数据看板明细");
        initView();
        initData();
        initListener();
        // The presenter is built after initData so the helper it receives already has its colors
        // and padding set.
        presenter = new AppDataBoardPresenter(this);
        DataBoardParams extra = getIntent().getParcelableExtra("TRAN");
        presenter.initData(extra, helper);
        presenter.queryDetailData(this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTime = findViewById(R.id.tv_time);
        // The tip bubble is shown only on the "项目名" column.
        smartTable.getProvider().setTip(new BubbleTip(mContext, smartTable.getConfig()){
            @Override
            public boolean isShowTip(Column column, int position) {
                return column.getColumnName().equals("项目名");
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // A transparent title line with width 1 keeps the line spacing without drawing a visible
        // line.
        LineStyle lineStyle = new LineStyle();
        lineStyle.setColor(Color.TRANSPARENT);
        lineStyle.setWidth(1);
        helper.setTitleBgColor(getResources().getColor(R.color.color_of_1c234d))
                .setTitleColor(getResources().getColor(R.color.color_of_ffffff))
                .setCellTextColor(getResources().getColor(R.color.color_of_3d3d3d))
                .setVerticalPadding(DeviceUtils.dip2px(this, 12))
                .setTitleLineStyle(lineStyle);
    }

    @Override
    protected void initListener() {
        super.initListener();
        helper.setOnContentColumnItemClickListener(this);
    }

    @Override
    Observable<CommonBean<ChannelPageBean<AppDataBoardBean>>> getNetObservable() {
        // The base activity's page loading goes through the presenter with the current page
        // number.
        return presenter.queryData(currentPage, this);
    }

    @Override
    IDrawFormat getDrawFormat() {
        return new TableTextDataBoardDrawFormat<AppDataBoardBean>();
    }

    @Override
    public void showTable(List<Column> columns, List<AppDataBoardBean> datas) {
        // A null tableData marks the first call: the helper config, sort header and click handler
        // are set up once, and later calls only replace the rows.
        if (tableData == null) {
            helper.setShadowCol(0);
            helper.initConfig(smartTable);
            tableData = new  PageTableData<>("测试", datas, columns);
            format = new CustomTableSortTitleDrawFormat<AppDataBoardBean>(mContext);
            format.setAllCanSortColum(helper.getColumnSort());
            tableData.setTitleDrawFormat(format);
            smartTable.setOnColumnClickListener(new OnColumnClickListener() {
                @Override
                public void onClick(ColumnInfo columnInfo) {
                    // Parent (grouping) columns and columns not in helper.getColumnSort ignore
                    // clicks. A sortable column flips its reverse flag, for example from false to
                    // true. The presenter gets the new direction and field name, and refrush
                    // reloads the data.
                    if (!columnInfo.column.isParent()) {
                        if (helper.getColumnSort().contains(columnInfo.column)) {

                            Column<Object> preSortColumn = columnInfo.column;
                            format.setSortColumn(preSortColumn);
                            preSortColumn.setReverseSort(!columnInfo.column.isReverseSort());
                            presenter.switchSort(columnInfo.column.isReverseSort(), columnInfo.column.getFieldName());
                            smartTable.notifyDataChanged();
                            refrush();

                        }
                    }
                }
            });
            smartTable.setTableData(tableData);

        } else {
            initTable(datas);
        }
    }

    @Override
    public void initTable(List datas) {
        // Replaces the table rows with the new page data and redraws.
        super.initTable(datas);
        tableData.setT(datas);
        smartTable.notifyDataChanged();
    }

    @Override
    public void switchTimeInfo(String timeInfo) {
        tvTime.setText(timeInfo);
    }

    @Override
    public void jump2Detail(DataBoardDetailParams extra) {
        // Opens the detail screen, passing the params under "TRAN", the same key
        // AppDataBoardDetailActivity reads.
        ArouterUtils.getInstance().builder("/app/activity_app_data_borad_detail")
                .withParcelable("TRAN", extra)
                .navigation(mContext);
    }

    @Override
    public void onContentClick(Column col, String colName, Object value, int position) {
        // Only the column, cell text and row go to the presenter; the value argument is not passed
        // on.
        presenter.onClickContent(col, colName, position);
    }
}
