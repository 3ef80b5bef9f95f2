/*
 * The Fragment version of the paged list, sharing the paging rules with RefrushActivity.
 * onCreateView finds the RecyclerView and the refresh layout in the base view, builds the adapter
 * over datas and registers the gesture listeners. queryData requests page currentPage from
 * getListDatas(). Each successful page goes to RefrushActivity.showPage, so both base classes fill
 * lists, stop load-more and show the placeholder the same way.
 */
package com.fy.companylibrary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
 * 分页列表 Fragment 基类，分页规则同 RefrushActivity。initView 返回的视图须含 R.id.refresh 和 R.id.rv。
 */
public abstract class RefrushFragmet<T> extends CompanyBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    protected RecyclerView rv;
    protected XRefreshLayout refresh;
    protected XAdapter<T> adapter;
    protected List<T> datas = new ArrayList<>();
    protected int currentPage = 1;
    private PeakHolder emptyHolder;
    private boolean showLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ids are looked up in the view the base class builds, so this needs that view to
        // exist and to contain R.id.rv and R.id.refresh.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rv = view.findViewById(R.id.rv);
        refresh = view.findViewById(R.id.refresh);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // getAdapter receives the datas list that showPage later clears and appends to, so the
        // subclass adapter should keep using that instance.
        adapter = getAdapter(datas);
        rv.setAdapter(adapter);
        // The placeholder is created once per view creation with the RecyclerView as parent; a
        // null return turns placeholder handling off.
        emptyHolder = getEmptyHolder(rv);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        return view;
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

    protected void queryData(final boolean isRefresh, boolean showLoad) {
        this.showLoad = showLoad;
        // A refresh resets to page 1 before the request, because getListDatas() reads currentPage
        // to build it; the saved value lets onError undo that reset.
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
                // Rows are untouched on failure, so restoring the page number keeps load-more
                // going on from where the visible list ends.
                if (isRefresh) currentPage = previousPage;
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    private void onPageLoaded(boolean isRefresh, PageBean<T> page) {
        // showPage returns true only for a page with rows, so currentPage moves to the next page
        // only then.
        if (RefrushActivity.showPage(isRefresh, page, datas, refresh, adapter, emptyHolder)) currentPage++;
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
        // The NetObserver built with this fragment reports its start here; the base loading
        // indicator is shown only when the last queryData call asked for it.
        if (showLoad) super.onTaskStart(disposable);
    }
}
