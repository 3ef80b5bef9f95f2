/*
 * Shows one project's report records as a paged, searchable list. The host passes a Message
 * through setData before the view is built. initData then sizes the status-bar spacer and builds
 * the adapter; only when a record was passed does it title the screen and trigger the first
 * refresh. Pull-to-refresh, load-more and the search dialog all lead to getReportSatatusList,
 * which sends the keyword, project id and page. It then updates list, curPage and isLoadFinsh, and
 * onFinishLoad settles the refresh layout and the empty-state header.
 */
package com.fy.yft.ui.fragment;

import android.app.Dialog;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.ReportAllReq;
import com.fy.yft.entiy.ReportRecordBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.ReportAllAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.utils.FragmentUtils;
import com.githang.statusbar.StatusBarTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopReportRecordAllFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener,
    SearchDialog.SearchListener, OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.toolbar_layout_left)
  LinearLayout toolbarLayoutLeft;
  @BindView(R.id.toolbar_tv_center)
  TextView toolbarTvCenter;
  @BindView(R.id.ll_search)
  SearchTitleView llSearch;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.refresh)
  XRefreshLayout refresh;
  @BindView(R.id.layout_status)
  View layoutStatus;
  /**
   * Created in initListener; its search callback is onSearch, which stores the keyword and
   * refreshes.
   */
  private SearchDialog dialog;
  private ReportAllAdapter adapter;
  /**
   * A refresh replaces this reference with the server's page and a load-more appends to it;
   * onFinishLoad pushes it to the adapter each time.
   */
  private List<ReportRecordBean> list;
  private int typeFragment;
  private ReportRecordBean bean;
  private EmptyHolder emptyHolder;
  /**
   * One-based page of the last request; a refresh resets it to 1 and onLoadMore advances it.
   */
  private int curPage = 1;
  /**
   * Set when a load-more returns no rows, and cleared by each refresh so a new query can page
   * again.
   */
  private boolean isLoadFinsh = false;
  /**
   * Sent as project_id; it stays empty unless setData supplied a record.
   */
  private String curShopId = "";
  Unbinder unbinder;
  public String status = "";
  public String keyword = "";

  /**
   * Only a Message with what == 0 is read: arg1 becomes the adapter's type, and obj must be a
   * ReportRecordBean or the cast throws. Anything else leaves both fields untouched. Call this
   * before initData, which reads them.
   */
  public void setData(Object data) {
    if (data != null) {
      if (data instanceof Message) {
        Message msg = (Message) data;
        if (msg.what == 0) {
          typeFragment = msg.arg1;
          bean = (ReportRecordBean) msg.obj;
        }
      }
    }
  }

  @Override
  protected View initView(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_shop_report_record_all, null, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      setToolBarColor(0, true);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  protected void initListener() {
    super.initListener();
    dialog = new SearchDialog(getContext());
    dialog.setSearchListener(this);
    dialog.setShowStatusBar(true);
    llSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dialog.setTitle(keyword);
        dialog.show(llSearch);
      }
    });
    refresh.setOnLoadMoreListener(this);
    refresh.setOnRefreshListener(this);
  }

  @Override
  protected void initData() {
    // The cast assumes the spacer sits in a LinearLayout; its height is set to the status bar
    // height.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
    layoutParams.height = StatusBarTools.getStatusBarHeight(getContext());
    layoutStatus.setLayoutParams(layoutParams);
    setToolBarColor(0, true);
    initAdapter();
    // Without a record the title stays unset and no request is sent until the user refreshes or
    // searches.
    if (bean != null) {
      toolbarTvCenter.setText(bean.getProject_name() + "(" + bean.getReport_num() + ")");
      curShopId = bean.getProject_id() + "";
      onRefresh(refresh);
    }
  }

  private void initAdapter() {
    list = new ArrayList<>();
    rv.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new ReportAllAdapter(getContext(), list);
    rv.setAdapter(adapter);
    // typeFragment is copied to the adapter once, here, so setData must already have run.
    adapter.setTypeFragment(typeFragment);
    emptyHolder = new EmptyHolder(getContext(), rv);
  }

  @Override
  public boolean onBackClick() {
    FragmentUtils.removeFragmentAndFinish(this);
    return true;
  }

  @OnClick(R.id.toolbar_layout_left)
  public void onViewClicked(View view) {
    int viewId = view.getId();
    if (viewId == R.id.toolbar_layout_left) {
      onBackClick();
    }
  }

  @Override
  public void onSearch(Dialog dialog, String keyword) {
    this.keyword = keyword;
    llSearch.setTitle(keyword);
    this.dialog.dismiss();
    onRefresh(refresh);
  }


  private void onFinishLoad(boolean isRefrush) {
    // unbind in onDestroyView nulls refresh, so a response that arrives after the view is gone
    // stops here.
    if (refresh == null) return;
    refresh.finishLoadMore();
    refresh.finishRefresh();
    if (isRefrush) {
      isLoadFinsh = false;
    }
    refresh.loadmoreFinished(!isLoadFinsh);
    // The empty header is removed first and re-added only for an empty list, so it is never shown
    // twice.
    adapter.removeHeard(emptyHolder);
    if (list.size() == 0) {
      adapter.addHeard(emptyHolder);
    }
    adapter.setList(list);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // curPage is advanced before the request and is rolled back when the request fails.
    curPage++;
    getReportSatatusList(false);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    getReportSatatusList(true);
  }

  @Override
  protected boolean isUseEventBus() {
    return true;
  }

  private void getReportSatatusList(boolean isRefresh) {
    // Saved so a failed refresh can restore the page it replaced. For example, on page 3 a refresh
    // sets 1; on error curPage goes back to 3, and the next load-more asks for page 4.
    final int previousPage = curPage;
    if (isRefresh) curPage = 1;
    ReportAllReq reportAllReq = new ReportAllReq();
    reportAllReq.setPage_size(Param.PAGE_SIZE);
    reportAllReq.setCurrent_page(curPage);
    reportAllReq.setKey_word(keyword);
    reportAllReq.setProject_id(curShopId);
    reportAllReq.setType(0);
    reportAllReq.setReport_status(status);
    AppHttpFactory.getMyReportList(reportAllReq)
        .subscribe(new NetObserver<PageBean<ReportRecordBean>>(null) {
          @Override
          public void doOnSuccess(PageBean<ReportRecordBean> bean) {
            super.doOnSuccess(bean);
            if (isRefresh) {
              // On refresh, a null data field becomes an empty list, which makes onFinishLoad show
              // the empty header.
              list = bean.getData() != null ? bean.getData() : new ArrayList<>();
            } else {
              if (bean.getData() != null && bean.getData().size() > 0) {
                list.addAll(bean.getData());
              } else {
                // An empty or null page on load-more marks the end of the results; curPage keeps
                // its advanced value.
                isLoadFinsh = true;
              }
            }
            onFinishLoad(isRefresh);
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            // Load-more undoes its own increment. onLoadMore moved 3 to 4, the failure returns it
            // to 3, and a retry asks for page 4 again.
            if (!isRefresh) {
              curPage--;
            } else {
              curPage = previousPage;
            }
            onFinishLoad(isRefresh);
            ToastUtils.getInstance().show(throwable.getMessage());
          }
        });
  }
}
