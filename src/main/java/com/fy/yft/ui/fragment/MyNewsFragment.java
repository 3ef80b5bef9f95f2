/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. initData sizes the
 * status-bar spacer, builds the adapter and starts the first refresh. Both refresh and load-more
 * go through getMsgApi, which fetches page curPage and then calls onFinishLoad to stop the
 * spinners, set the no-more-data state, toggle the empty header and push list into the adapter.
 * curPage, isLoadFinsh and list are shared between the gesture handlers and the request callbacks,
 * so each request has to leave curPage matching the last page actually loaded.
 */
package com.fy.yft.ui.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.MyMsgBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.utils.FragmentUtils;
import com.githang.statusbar.StatusBarTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyNewsFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    @BindView(R.id.layout_status)
    View layoutStatus;

    /**
     * Released in onDestroyView so the bound view fields are cleared when the view goes away.
     */
    Unbinder unbinder;
    //集合
    private List<MyMsgBean> list;
    //适配器
    private XAdapter<MyMsgBean> adapter;
    //空
    private EmptyHolder emptyHolder;


    /**
     * 1-based page index sent to the server; onLoadMore increments it before the request, and the
     * error path rolls it back.
     */
    private int curPage = 1;
    /**
     * Set when a load-more returns no rows, and cleared by every completed refresh in
     * onFinishLoad.
     */
    private boolean isLoadFinsh = false;

    public void setData(Object data) {
        if (data != null && data instanceof
                Message) {
            int what = ((Message) data).what;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        //绑定布局
        View view = inflater.inflate(R.layout.fragment_my_news, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if the view was never created, so the guard avoids calling unbind
        // on nothing.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initData() {
        // Pads the spacer to the status bar height so the toolbar sits below it; the cast requires
        // the spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        layoutParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(layoutParams);
        toolbarTvCenter.setText("我的消息");
        initAdapter();
        // Calls the refresh handler directly to load page 1; the adapter and list must already
        // exist because onFinishLoad uses both.
        onRefresh(refresh);
    }


    @Override
    protected void initListener() {
        super.initListener();
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    private void initAdapter() {
        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new XAdapter<MyMsgBean>(getContext(), list) {
            @Override
            public BaseHolder<MyMsgBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<MyMsgBean>(context, parent, R.layout.item_my_news) {
                    @Override
                    public void initView(View view, int position, MyMsgBean bean) {
                        super.initView(view, position, bean);
//read_status 已读未读   type推送的方式  content推送的详细内容  send_time 推送时间
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvTime = view.findViewById(R.id.tv_time);
                        TextView tvContent = view.findViewById(R.id.tv_contnet);
                        View viewRed = view.findViewById(R.id.view_red);
                        // A read_status of 1 hides the unread dot, and any other value shows it;
                        // INVISIBLE keeps the dot's space so rows stay aligned.
                        int visibility = bean.getRead_status() == 1 ? View.INVISIBLE : View.VISIBLE;
                        viewRed.setVisibility(visibility);
                        // Reports the same visibility change to the GrowingIO VdsAgent hook.
                        VdsAgent.onSetViewVisibility(viewRed, visibility);
                        tvTitle.setText(bean.getType());
                        // Reformats the send time from the server's yyyy-MM-dd'T'HH:mm:ss text to
                        // month/day plus hour:minute for display.
                        tvTime.setText(ConvertUtils.formatString(bean.getSend_time(), "yyyy-MM-dd'T'HH:mm:ss", "MM月dd日 HH:mm"));
                        tvContent.setText(bean.getContent());
                    }
                };
            }
        };
        // The empty holder is not attached here; onFinishLoad adds it as a header only while list
        // is empty.
        emptyHolder = new EmptyHolder(getContext(), rv);
        emptyHolder.setTitle("暂无消息");
        rv.setAdapter(adapter);
    }

    @Override
    public boolean onBackClick() {
        FragmentUtils.removeFragmentAndFinish(this);
        // Returning true marks the back press as handled.
        return true;
    }

    @OnClick(R.id.toolbar_layout_left)
    public void onViewClicked() {
        onBackClick();
    }

    /**
     * 请求消息列表
     *
     * @param isRefrsh
     */
    private void getMsgApi(boolean isRefrsh) {
        // Remembered so that a failed refresh can restore the page that was showing. Example: on
        // page 3 a refresh sets curPage to 1; if it fails, curPage goes back to 3, so the next
        // load-more asks for page 4.
        final int previousPage = curPage;
        if (isRefrsh) curPage = 1;

        AppHttpFactory.getMyMsgList(curPage).subscribe(new NetObserver<PageBean<MyMsgBean>>(this) {
            @Override
            public void doOnSuccess(PageBean<MyMsgBean> pageBean) {
                super.doOnSuccess(pageBean);
                if (isRefrsh) {
                    // A refresh replaces the list object rather than clearing it, and a null page
                    // becomes an empty list so onFinishLoad can still read its size.
                    list = pageBean.getData() != null ? pageBean.getData() : new ArrayList<>();
                } else {
                    if (pageBean.getData() != null && pageBean.getData().size() > 0) {
                        list.addAll(pageBean.getData());
                    } else {
                        // An empty or null page on load-more means there is no further data;
                        // curPage stays at the number of that empty page.
                        isLoadFinsh = true;
                    }
                }
                onFinishLoad(isRefrsh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isRefrsh) {
                    // Undoes the increment made in onLoadMore, so the next load-more asks for the
                    // same page again.
                    curPage--;
                } else {
                    curPage = previousPage;
                }
                onFinishLoad(isRefrsh);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        curPage++;
        getMsgApi(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the layout's no-more-data state before page 1 is requested.
        refresh.loadmoreFinished(false);
        getMsgApi(true);
    }

    private void onFinishLoad(boolean isRefrsh) {
        // Both spinners are stopped, whichever gesture started the request.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        if (isRefrsh) {
            isLoadFinsh = false;
        }
        // Passes the inverse of isLoadFinsh to the layout; after a refresh the argument is always
        // true, because isLoadFinsh was just cleared.
        refresh.loadmoreFinished(isLoadFinsh ? false : true);
        // The header is removed first so it is never added twice, and it is added back only when
        // list has no rows.
        adapter.removeHeard(emptyHolder);
        if (list.size() == 0) {
            adapter.addHeard(emptyHolder);
        }
        // Needed after every load because a refresh may have replaced the list reference that the
        // adapter was built with.
        adapter.setList(list);
    }
}
