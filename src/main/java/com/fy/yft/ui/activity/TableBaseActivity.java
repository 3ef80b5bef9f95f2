/*
 * Base for paged table screens. A subclass supplies the request through getNetObservable and the
 * cell drawing through getDrawFormat, and it receives the accumulated rows in initTable.
 * setContentView binds the table and refresh views by fixed ids, so subclass layouts must contain
 * R.id.table and R.id.refresh. Pull-to-refresh and load-more both go through queryInfo, which
 * keeps currentPage and lists in step with the responses. The isFirst flag lets only the first
 * load after refrush pass through the base onTaskStart handling.
 */
package com.fy.yft.ui.activity;

import android.graphics.Color;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.LineStyle;
import com.fy.androidlibrary.net.rx.BaseObserver;
import com.fy.androidlibrary.net.rx.RxUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.ui.widget.table.TableHelper;
import com.fy.yft.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 一些表头相关
 */
public abstract class TableBaseActivity<T> extends CompanyBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    protected IDrawFormat drawFormat;
    SmartTable<T> smartTable;
    XRefreshLayout refresh;
    TableHelper helper;
    /**
     * Next page to request. It is 1-based, is reset to 1 on refresh, and is incremented after each
     * successful response.
     */
    protected int currentPage = 1;
    /**
     * Rows from every page loaded since the last refresh; initTable receives this whole list, not
     * just the newest page.
     */
    List<T> lists = new ArrayList<>();
    private boolean isFirst = true;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        smartTable = findViewById(R.id.table);
        refresh = findViewById(R.id.refresh);
    }

    @Override
    protected void initData() {
        super.initData();
        // The draw format is fetched before the helper is configured, because setTableTextDraw at
        // the end of the chain uses it.
        drawFormat = getDrawFormat();
        //字段样式
        helper = new TableHelper(this);
        helper.setShadowCol(0);
        LineStyle line = new LineStyle();
        line.setColor(Color.parseColor("#f9e6e6"));
        line.setWidth(1);

        helper.setTitleBgColor(getResources().getColor(R.color.color_of_fdefee))
                .setTitleColor(getResources().getColor(R.color.color_of_ec4b39))
                .setVerticalPadding(DeviceUtils.dip2px(this, 15))
                .setTitleLineStyle(line)
                .setTableTextDraw(drawFormat);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The refresh layout is optional here; without it, no refresh or load-more callbacks are
        // registered.
        if (null != refresh) {
            refresh.setOnRefreshListener(this);
            refresh.setOnLoadMoreListener(this);
        }
    }

    /**
     * resetLoadMore passes true to loadmoreFinished, and showNoMore passes false to the same call.
     */
    public void resetLoadMore() {
        refresh.loadmoreFinished(true);
    }

    protected void refrush() {
        // Setting isFirst again lets onTaskStart forward to the base for this load. A
        // pull-to-refresh through onRefresh does not set it.
        isFirst = true;
        queryInfo(true);
    }

    private void queryInfo(boolean isRefresh) {
        // The page is captured before any reset so that a failed refresh can restore it.
        final int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
            resetLoadMore();
        }
        // getNetObservable is called after the reset, so a subclass that reads currentPage while
        // building the request sees 1 on refresh.
        getNetObservable().subscribe(new NetObserver<ChannelPageBean<T>>(TableBaseActivity.this) {
            @Override
            public void doOnSuccess(ChannelPageBean<T> tChannelPageBean) {
                super.doOnSuccess(tChannelPageBean);
                if (isRefresh) {
                    // Old rows are cleared only when the response arrives, so the table keeps its
                    // data if the refresh fails.
                    lists.clear();
                }
                List<T> dateList = tChannelPageBean.getDataList();
                if (null != dateList) {
                    lists.addAll(dateList);
                }
                // 初始化表头
                initTable(lists);
                if (Utils.isShowNoMore(tChannelPageBean)) {
                    showNoMore();
                }
                // For example, a refresh loads page 1 and leaves currentPage at 2; load-more then
                // requests page 2 and moves it to 3.
                currentPage++;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a refresh restores the page. A failed load-more needs no restore, because
                // the increment happens only on success. For example, if currentPage was 3 and a
                // refresh fails, it goes back to 3.
                if (isRefresh) currentPage = previousPage;
            }
        });
    }

    /**
     * Hook for subclasses, called with the full accumulated list after each successful page; the
     * base does nothing here.
     */
    public void initTable(List<T> lists) {

    }

    abstract Observable<CommonBean<ChannelPageBean<T>>> getNetObservable();

    abstract IDrawFormat getDrawFormat();

    public void showNoMore() {
        // The loadmoreFinished(false) call is delayed by 200 ms and delivered through the RxUtils
        // scheduler transformer, not called immediately.
        Observable.just(1)
                .delay(200, TimeUnit.MILLISECONDS)
                .compose(RxUtils.getSchedulersObservableTransformer())
                .subscribe(new BaseObserver<Integer>(null) {
                    @Override
                    public void onNext(Integer o) {
                        super.onNext(o);
                        refresh.loadmoreFinished(false);
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        queryInfo(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        queryInfo(false);
    }

    @Override
    public void onTaskStart(Disposable disposable) {
        // Forwards to the base only for the first load of a refrush cycle; later page loads skip
        // the base start handling.
        if (isFirst)
            super.onTaskStart(disposable);
    }

    @Override
    public void onTaskSuccess() {
        super.onTaskSuccess();
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // The flag is cleared only on success, so after a failed first load the next request still
        // passes through the base start handling.
        isFirst = false;
    }

    @Override
    public void onTaskFail(Throwable throwable, int code, String errorMessage) {
        super.onTaskFail(throwable, code, errorMessage);
        refresh.finishLoadMore();
        // Both the refresh and load-more indicators are stopped on failure as well, whichever one
        // started the request.
        refresh.finishRefresh();
    }
}
