/*
 * Base for paged table screens: subclasses supply the request and the cell draw format, and this
 * class runs pull-to-refresh and load-more paging into one growing row list that it passes to
 * initTable. onCreateView takes the table and refresh layout from the subclass's view. initData
 * builds a styled TableHelper around the draw format, and initListener registers this fragment as
 * both refresh listeners. Each query reports through the task callbacks, which stop both refresh
 * animations. onTaskStart reaches the base class only until the first success or until refrush is
 * called.
 */
package com.fy.yft.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.LineStyle;
import com.fy.androidlibrary.net.rx.BaseObserver;
import com.fy.androidlibrary.net.rx.RxUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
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

public abstract class TableBaseFragment<T> extends CompanyBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    XRefreshLayout refresh;
    SmartTable<T> smartTable;

    protected IDrawFormat drawFormat;
    TableHelper helper;
    protected int currentPage = 1;
    List<T> lists = new ArrayList<>();
    /**
     * True until a request succeeds. onTaskStart forwards to the base class only while it is true,
     * so only the first load, or one started by refrush, gets the base start handling.
     */
    private boolean isFirst = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView comes from the subclass. Its layout must contain the ids table and refresh,
        // because resetLoadMore, showNoMore and the task callbacks use refresh without a null
        // check.
        View view=initView(inflater);
        smartTable = view.findViewById(R.id.table);
        refresh = view.findViewById(R.id.refresh);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // The subclass format is read here, before setTableTextDraw below hands it to the helper.
        drawFormat = getDrawFormat();
        helper = new TableHelper(getContext());
        helper.setShadowCol(0);//去除阴影
        LineStyle lineStyle = new LineStyle();
        lineStyle.setColor(Color.parseColor("#f9e6e6"));
        lineStyle.setWidth(1);
        helper
                .setTitleBgColor(getResources().getColor(R.color.color_of_fdefee))
                .setTitleColor(getResources().getColor(R.color.color_of_ec4b39))
                .setVerticalPadding(DeviceUtils.dip2px(getContext(), 15))
                .setTitleLineStyle(lineStyle)
                .setTableTextDraw(drawFormat);
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (refresh != null) {
            refresh.setOnRefreshListener(this);
            refresh.setOnLoadMoreListener(this);
        }
    }

    /**
     * Passes true to loadmoreFinished, the opposite of the false that showNoMore passes. queryInfo
     * calls it at the start of every refresh.
     */
    public void resetLoadMore() {
        refresh.loadmoreFinished(true);
    }

    /**
     * Sets isFirst back to true so the next request goes through the base onTaskStart again, then
     * reloads from page 1.
     */
    protected void refrush() {
        isFirst = true;
        queryInfo(true);
    }

    /**
     * A refresh resets the page to 1 and re-enables load-more before the request is sent. The rows
     * are cleared only on success, and a failed refresh puts the page back, so it keeps the old
     * rows and page.
     */
    private void queryInfo(boolean isRefresh) {
        // Example: after two successful loads currentPage is 3. A refresh sets it to 1; if that
        // request fails, onError puts back 3, and if it succeeds the increment leaves it at 2.
        final int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
            resetLoadMore();
        }
        getNetObservable().subscribe(new NetObserver<ChannelPageBean<T>>(this) {
            @Override
            public void doOnSuccess(ChannelPageBean<T> bean) {
                super.doOnSuccess(bean);
                if (isRefresh) {
                    lists.clear();
                }
                List<T> dataList = bean.getDataList();
                if (dataList != null) {
                    lists.addAll(dataList);
                }
                // initTable receives the whole accumulated list, so subclasses redraw every row
                // and not only the new page.
                initTable(lists);
                if (Utils.isShowNoMore(bean)) {
                    showNoMore();
                }
                // The page advances only on success, so a failed load-more asks for the same page
                // again next time.
                currentPage++;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isRefresh) currentPage = previousPage;
            }
        });
    }

    public void initTable(List<T> lists) {
    }

    /**
     * Called once per query, after queryInfo has set currentPage for that query, so a subclass can
     * read currentPage when it builds the request.
     */
    abstract Observable<CommonBean<ChannelPageBean<T>>> getNetObservable();

    /**
     * Emits one value after a 200 ms delay through the shared scheduler transformer, then passes
     * false to loadmoreFinished on the refresh layout.
     */
    public void showNoMore() {
        Observable.just(1).delay(200, TimeUnit.MILLISECONDS).compose(RxUtils.getSchedulersObservableTransformer())
                .subscribe(new BaseObserver<Integer>(null) {
                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        refresh.loadmoreFinished(false);
                    }
                });
    }

    abstract IDrawFormat getDrawFormat();

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryInfo(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryInfo(false);
    }

    /**
     * Suppresses the base start handling for every request after the first success, such as later
     * pull-to-refresh and load-more calls.
     */
    @Override
    public void onTaskStart(Disposable disposable) {
        if (isFirst) {
            super.onTaskStart(disposable);
        }
    }

    /**
     * Success and failure both finish the load-more and refresh animations, but only success
     * clears isFirst.
     */
    @Override
    public void onTaskSuccess() {
        super.onTaskSuccess();
        refresh.finishLoadMore();
        refresh.finishRefresh();
        isFirst=false;
    }

    @Override
    public void onTaskFail(Throwable throwable, int code, String msg) {
        super.onTaskFail(throwable, code, msg);
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }
}
