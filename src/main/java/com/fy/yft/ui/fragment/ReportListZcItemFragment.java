/*
 * Shows a paged, pull-to-refresh list of report records for one project and one status, loaded
 * through AppHttpFactory.getZCReportListNew into ReportZc2Adapter. The project id and name are
 * read from SharedPreferences; when the stored id is 0, searchProject fetches the project list,
 * stores its first entry and then starts the first refresh. onRefresh and onLoadMore both go
 * through getReportListApi, which resets or advances curPage, and every response ends in
 * onFinishLoad, which stops the indicators, toggles the empty header and hands list to the
 * adapter. A bus event tagged "refresh_zclist" can switch the project and reload, while selection,
 * sharing, follow-up and QR-scan results are handled alongside.
 */
package com.fy.yft.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.LazyLoadFragment;
import com.fy.yft.R;
import com.fy.yft.control.AppFragmentListener;
import com.fy.yft.control.OnUnReadNumChangeListener;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.ReportZc2Adapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.utils.helper.QrCodeArouteHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gardatro.third.share.ShareClient;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportListZcItemFragment extends LazyLoadFragment implements OnRefreshListener, OnLoadMoreListener{
    /**
     * Kept across view recreation so initView can return the same inflated layout instead of
     * inflating again.
     */
    private View contentView;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    /**
     * Set once a load-more page comes back empty, cleared on every refresh, and passed inverted to
     * loadmoreFinished in onFinishLoad.
     */
    private boolean isLoadFinsh = false;
    /**
     * One-based page index sent with each list request.
     */
    private int curPage = 1;
    private String keyWord = "";
    /**
     * Taken from the "status" argument; the value "报备" makes each load post a count event, and any
     * other value forces isAscending back to false.
     */
    private String status = "";
    /**
     * A refresh swaps in a new list object rather than clearing this one, so the adapter is handed
     * the current reference through setList after each load.
     */
    private List<ResidenBean> list;
    private ReportZc2Adapter adapter;
    private EmptyHolder emptyHolder;
    /**
     * A value of 0 means no project is chosen, and getReportListApi then sends no request.
     */
    private int projectIdValue;
    private String projectName = "";
    /**
     * When true, the activity is given to NetObserver as its task listener; every request path
     * here sets it to false first, so none of them pass the activity.
     */
    private boolean showLoad = false;
    /**
     * Sort order sent with the list request; set by refreshCurrent.
     */
    private boolean isAscending = false;


    @Override
    protected View initView(LayoutInflater inflater) {
        if (contentView != null) {
            // A reused view is detached from its old parent so it can be returned again, since
            // Android rejects adding a view that already has a parent.
            if ((ViewGroup) contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
                // Bindings are recreated each time because onDestroyView unbinds them.
                unbinder = ButterKnife.bind(this, contentView);
                return contentView;
            }
        } else {
            // Inflated without a parent; the fragment framework attaches the returned view.
            contentView = inflater.inflate(R.layout.fragment_report_list_zc_item, null, false);
        }
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        projectName = SharedPreferencesUtils.getInstance().getString("PROJECT_NAME");
        projectIdValue = SharedPreferencesUtils.getInstance().getInt("PROJECT_ID_VALUE");
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        // The adapter must exist before any load, because onFinishLoad calls into it
        // unconditionally.
        initAdapter();
        // A stored id of 0 is treated as no saved project, so one is looked up instead of loading
        // the list.
        if (projectIdValue != 0) {
            onRefresh(refresh);
        } else {
            searchProject();
        }
    }

    /**
     * Starts with an empty list; emptyHolder is a header that onFinishLoad shows only while the
     * list has no rows.
     */
    private void initAdapter() {
        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReportZc2Adapter(getContext(), list);
        rv.setAdapter(adapter);
        emptyHolder = new EmptyHolder(getContext(), rv);

        adapter.setOnItemClickListener(new ReportZc2Adapter.OnItemClickListener() {
            @Override
            public void setOnChooseListener(int position) {
                // The selection size after the click is passed to the parent fragment together
                // with the clicked position.
                int size = adapter.getSelectList().size();
                if (getParentFragment() instanceof AppFragmentListener) {
                    ((AppFragmentListener) getParentFragment()).setOnItemChooseListener(position, size);
                }
            }

            @Override
            public void setOnShareListener(int position, ResidenBean item) {
                //分享

                if (position >= 0 && position < list.size()) {
                    // Sharing goes ahead only when the package "com.tencent.mm" is installed; the
                    // item's template is shared and its report id recorded as forwarded.
                    boolean installed = DeviceUtils.isPkgInstalled(mContext, "com.tencent.mm");
                    if (installed) {
                        ShareClient shareClient = new ShareClient(0);
                        shareClient.setContent(item.getTemplate())
                                .shareContentType(2).shareDefault(getActivity());
                        // recordZCForward takes a list, so the single report id is wrapped in one.
                        List<Integer> lists = new ArrayList<>();
                        lists.add(item.getReport_id());
                        recordZCForward(lists);
                    } else {
                        ToastUtils.getInstance().show("请先安装微信");
                    }

                }

            }

            @Override
            public void setOnFollowListener(int position) {
                //点击跟进
                if (position >= 0 && position < list.size()) {
                    // Opens the follow record screen through its ARouter path, passing the row's
                    // report id.
                    ArouterUtils.getInstance().builder("/app/activity_app_follow_record")
                            .withInt("report_id", list.get(position).getReport_id()).navigation();

                }
            }
        });

    }

    /**
     * 获取项目列表，默认选中第一个项目
     */
    private void searchProject() {
        // Only the first project returned is used.
        AppHttpFactory.ZCGetOwnCoditionProjectList(20, 1, "")
                .subscribe(new NetObserver<PageBean<AppFlitrateBean>>(null) {
                    @Override
                    public void doOnSuccess(PageBean<AppFlitrateBean> string) {
                        super.doOnSuccess(string);
                        // With no projects, projectIdValue stays 0 and no refresh is started.
                        if (string.getData().size() > 0) {
                            // option_value is parsed as an int, so a non-numeric value throws
                            // here.
                            projectIdValue = Integer.parseInt(string.getData().get(0).getOption_value());
                            projectName = string.getData().get(0).getOption_name();
                            // Persisting the choice lets the next initData load the list directly
                            // without this lookup.
                            SharedPreferencesUtils.getInstance().putString("PROJECT_NAME", projectName);
                            SharedPreferencesUtils.getInstance().putInt("PROJECT_ID_VALUE", projectIdValue);
                            onRefresh(refresh);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });

    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        showLoad = false;
        getReportListApi(true);
    }

    private void getReportListApi(final boolean isRefresh) {
        // With no project, nothing is requested and only the indicators are stopped.
        if (projectIdValue == 0) {
            if (refresh != null) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
            return;
        }
        // Saved so a failed refresh can restore the page it replaced.
        final int previousPage = curPage;
        if (isRefresh) curPage = 1;
        // For the "报备" status a "refresh_zc_report_num" event carrying isRefresh is posted; for
        // other statuses the sort is reset to descending, so refreshCurrent's order only lasts for
        // "报备" lists.
        if ("报备".equals(status)) {
            BusFactory.getBus().post(new EventBean("refresh_zc_report_num", isRefresh));
        } else {
            isAscending = false;
        }


        //初始化列表
        AppHttpFactory.getZCReportListNew(curPage, projectIdValue, status, keyWord, isAscending, true)
                .subscribe(new NetObserver<PageBean<ResidenBean>>(showLoad ? (TaskControl.OnTaskListener) getActivity() : null) {
                    @Override
                    public void doOnSuccess(PageBean<ResidenBean> pageBean) {
                        super.doOnSuccess(pageBean);
                        if (isRefresh) {
                            // A null data set on refresh becomes an empty list, which makes
                            // onFinishLoad show the empty header.
                            list = pageBean.getData() != null ? pageBean.getData() : new ArrayList<ResidenBean>();
                        } else if (pageBean.getData() != null && pageBean.getData().size() > 0) {
                            list.addAll(pageBean.getData());
                        } else {
                            // A load-more page that is null or empty marks the end; for example,
                            // page 3 returning 0 rows sets this flag and leaves list unchanged.
                            isLoadFinsh = true;
                        }
                        onFinishLoad(isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more undoes the increment from onLoadMore; a failed
                        // refresh restores the page held before the reset, for example 4 back from
                        // 1.
                        if (!isRefresh) {
                            curPage--;
                        } else {
                            curPage = previousPage;
                        }
                        onFinishLoad(isRefresh);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoad = false;

        // Reloads through the refresh layout each time the fragment resumes while visible,
        // provided its view is still bound.
        if (getUserVisibleHint() && null != refresh) {
            refresh.autoRefresh();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull and load-more gestures are routed to onRefresh and onLoadMore of this fragment.
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that are not from the scanner, and those go
        // to super.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null && scanResult.getContents() != null) {
            JsonElement reportStatus = null;
            JsonElement reportId = null;
            JsonElement timeSpan = null;
            try {
                //解析扫描出的信息
                String result = scanResult.getContents();
                // The scan must be a JSON object with reportStatus, reportID and timeSpan; any
                // parse failure is swallowed and leaves the fields null, which leads to the toast
                // below.
                JsonObject obj = JsonParser.parseString(result).getAsJsonObject();
                reportStatus = obj.get("reportStatus");
                reportId = obj.get("reportID");
                timeSpan = obj.get("timeSpan");
            } catch (Exception e) {

            }
            if (reportStatus != null && reportId != null && timeSpan != null) {
                // All three values are passed as strings with the activity to
                // QrCodeArouteHelper.checkErCodeMsg.
                QrCodeArouteHelper.checkErCodeMsg(reportStatus.getAsString(), reportId.getAsString(), timeSpan.getAsString(), getActivity());

            } else {
                ToastUtils.getInstance().show("无法识别，请扫描友房通二维码");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 获取待办消息
     */
    private void getReportNum() {
        // Asks for the count of undealt items in the current project; the reply string is parsed
        // as an int and passed with 1 to the host if mContext implements
        // OnUnReadNumChangeListener.
        AppHttpFactory.ZCGetALLUndealBB(projectIdValue).subscribe(new NetObserver<String>(null) {
            @Override
            public void doOnSuccess(String s) {
                super.doOnSuccess(s);
                if (mContext instanceof OnUnReadNumChangeListener){
                    ((OnUnReadNumChangeListener)mContext).onUnReadUnmChange(1,Integer.parseInt(s));
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });

    }

    /**
     * 记录转发
     */
    private void recordZCForward(List<Integer> list) {
        // Reports the given report ids as forwarded; success needs no further action, and failure
        // only shows a toast.
        AppHttpFactory.ReocrdZCForwardTemplate(list).subscribe(new NetObserver<String>(null) {
            @Override
            public void doOnSuccess(String s) {
                super.doOnSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }


    /**
     * Both indicators are stopped whichever load ran, and showLoad is cleared even when the view
     * is gone.
     */
    private void onFinishLoad(boolean isRefresh) {
        showLoad = false;
        // The view can be destroyed before a response arrives, and then there is nothing to
        // update.
        if (refresh == null) {
            return;
        }
        refresh.finishLoadMore();
        refresh.finishRefresh();
        if (isRefresh) {
            isLoadFinsh = false;
        }
        refresh.loadmoreFinished(!isLoadFinsh);
        // The header is removed before it may be added again, so it never appears twice.
        adapter.removeHeard(emptyHolder);
        if (list.size() == 0) {
            adapter.addHeard(emptyHolder);
        }
        // Needed after every load because a refresh replaces the list object the adapter held.
        adapter.setList(list);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // curPage advances before the request. It is moved back when the request fails, but not
        // when the page comes back empty.
        curPage++;
        showLoad = false;
        getReportListApi(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventBean evenBean) {
        if (evenBean == null) {
            return;
        }
        // Only events tagged "refresh_zclist" are handled; one carrying an AppFlitrateBean
        // switches the project first, otherwise the current project is reloaded.
        if (evenBean.getTag().equals("refresh_zclist")) {
            //刷新
            if (evenBean.getObject() instanceof AppFlitrateBean) {
                AppFlitrateBean chooseProjectBean = (AppFlitrateBean) evenBean.getObject();
                //切换项目
                projectIdValue = Integer.parseInt(chooseProjectBean.getOption_value());
                projectName = chooseProjectBean.getOption_name();
            }

            onRefresh(refresh);

        }
    }

    /**
     * 切换批量或单个
     */
    public void changeAdapterMode(boolean b) {
        adapter.setMultipleMode(b);
    }

    /**
     * 获取选择数组
     */
    public List<String> getSelectList() {
        // Returns an empty list if the adapter has not been created yet.
        return adapter == null ? new ArrayList<>() : adapter.getSelectList();
    }

    /**
     * 获取分享的内容
     */
    public String getShareContent() {
        // Selected entries are string positions into list; templates are joined with a dashed
        // separator, and the last one ends with a single newline.
        List<Integer> lists = new ArrayList<>();
        List<String> selectList = adapter.getSelectList();
        String shareContent = "";
        for (int i = 0; i < selectList.size(); i++) {
            // For example, selections "0" and "2" give template0 + "\n\n --------------------\n\n"
            // + template2 + "\n", and both report ids are recorded.
            int index = Integer.valueOf(selectList.get(i));
            lists.add(list.get(index).getReport_id());
            if (i == selectList.size() - 1) {
                shareContent += list.get(index).getTemplate() + "\n";
            } else {
                shareContent += list.get(index).getTemplate() + "\n\n --------------------\n\n";
            }
        }
        //记录转发
        recordZCForward(lists);

        return shareContent;
    }

    /**
     * 刷新当前页面
     */
    public void refreshCurrent(boolean ascending) {
        // The order is stored before the refresh starts, so the next request uses it.
        this.isAscending = ascending;
        showLoad = false;
        if (refresh != null) {
            refresh.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound, but contentView is kept so initView can reuse it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


}
