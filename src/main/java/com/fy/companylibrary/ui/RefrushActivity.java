/*
 * Base class for a paged list page. setContentView binds the RecyclerView and the refresh layout,
 * asks the subclass for an adapter over the shared datas list, and registers this page for
 * pull-to-refresh and load-more. Each gesture calls queryData, which subscribes to getListDatas()
 * for page currentPage. On success, showPage replaces or appends rows, ends the refresh
 * animations, decides whether load-more stays on and toggles the empty placeholder. currentPage
 * advances only after a non-empty page, and a failed refresh puts the old page number back.
 */
package com.fy.companylibrary.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.R;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 分页列表页面基类。布局须含 R.id.refresh（XRefreshLayout）和 R.id.rv（RecyclerView），
 * setContentView 时取到并装好适配器与刷新监听。
 * 分页：currentPage 从 1 开始；刷新回到第 1 页并替换列表，加载更多追加；
 * 某页没有数据（或已取满 dataCount 条）即停止上拉加载。
 */
public abstract class RefrushActivity<T> extends CompanyBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    protected RecyclerView rv;
    protected XRefreshLayout refresh;
    protected XAdapter<T> adapter;
    /**
     * This same list instance is handed to getAdapter and is changed in place by showPage, so it
     * must not be reassigned or the adapter would show a stale list.
     */
    protected List<T> datas = new ArrayList<>();
    protected int currentPage = 1;
    private PeakHolder emptyHolder;
    /**
     * Set by every queryData call and read later in onTaskStart, so it applies only to the request
     * started by that call.
     */
    private boolean showLoad;

    /**
     * Wiring happens here and not in onCreate, so the layout must already contain R.id.rv and
     * R.id.refresh; a missing id leaves a null view and the next line fails.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        rv = findViewById(R.id.rv);
        refresh = findViewById(R.id.refresh);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = getAdapter(datas);
        rv.setAdapter(adapter);
        emptyHolder = getEmptyHolder(rv);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    /**
     * 列表为空时显示的占位，可为 null
     */
    protected abstract PeakHolder getEmptyHolder(ViewGroup parent);

    /**
     * 请求第 currentPage 页
     */
    protected abstract Observable<CommonBean<PageBean<T>>> getListDatas();

    protected abstract XAdapter<T> getAdapter(List<T> datas);

    protected void queryData(boolean isRefresh) {
        queryData(isRefresh, false);
    }

    /**
     * @param isRefresh 是否从第 1 页重新加载
     * @param showLoad  是否显示加载框
     */
    protected void queryData(final boolean isRefresh, boolean showLoad) {
        this.showLoad = showLoad;
        // The old page number is kept so a failed refresh can restore it; the rows are only
        // cleared on success, so the old list and its page counter stay in step.
        final int previousPage = currentPage;
        if (isRefresh) currentPage = 1;
        getListDatas().subscribe(new NetObserver<PageBean<T>>(this) {
            @Override
            public void doOnSuccess(PageBean<T> page) {
                onPageLoaded(isRefresh, page);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more never changed currentPage, so only a refresh needs rolling
                // back; both animations are ended because either gesture may have started this
                // request.
                if (isRefresh) currentPage = previousPage;
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    private void onPageLoaded(boolean isRefresh, PageBean<T> page) {
        // currentPage counts the next page to fetch: after a refresh that returns rows it becomes
        // 2, and an empty page leaves it unchanged so the same page can be asked for again.
        if (showPage(isRefresh, page, datas, refresh, adapter, emptyHolder)) currentPage++;
    }

    /**
     * 分页规则（RefrushFragmet 共用）：刷新替换、加载追加；空页或已满 dataCount 停止上拉加载；无数据时显示占位。
     *
     * @return 这一页是否有数据（有则页码加 1）
     */
    static <T> boolean showPage(boolean isRefresh, PageBean<T> page, List<T> datas, XRefreshLayout refresh, XAdapter<T> adapter, PeakHolder emptyHolder) {
        // A null page is treated like an empty one, so a refresh with no body still clears the
        // list and shows the placeholder.
        List<T> list = page == null ? null : page.getData();
        if (isRefresh) datas.clear();
        boolean hasData = list != null && !list.isEmpty();
        if (hasData) datas.addAll(list);
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // Load-more stays on only when this page had rows and either no total is given (dataCount
        // 0 or less) or fewer rows than the total are loaded; with dataCount 25, holding 20 rows
        // keeps it on and holding 25 turns it off.
        refresh.loadmoreFinished(hasData && (page.getDataCount() <= 0 || datas.size() < page.getDataCount()));
        if (emptyHolder != null) {
            // The placeholder header is always removed first and added back only for an empty
            // list, so repeated calls never stack a second copy.
            adapter.removeHeard(emptyHolder);
            if (datas.isEmpty()) adapter.addHeard(emptyHolder);
        }
        adapter.notifyDataSetChanged();
        return hasData;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        queryData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        queryData(false);
    }

    @Override
    public void onTaskStart(Disposable disposable) {
        // Background refreshes pass showLoad false, so the base loading indicator appears only for
        // calls that ask for it.
        if (showLoad) super.onTaskStart(disposable);
    }
}
