/*
 * Shows a pageable, pull-to-refresh list of a project's dynamic entries and lets the user add,
 * edit, publish or unpublish them. The project id arrives through setData, and initData then wires
 * the adapter and loads the first page. getApi fetches pages into datas, and onFinishLoad hands
 * that list to the adapter and closes the refresh indicators. Status changes go through a confirm
 * popup to upDataApi, whose successful result reloads the list. Editing is handed off by posting a
 * sticky event and navigating to another screen, and an EventBus message from that screen triggers
 * another reload.
 */
package com.fy.yft.ui.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.MaintainHouseAdapter;
import com.fy.yft.ui.widget.AffirmJoinPopView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainHousesFragment extends CompanyBaseFragment implements MaintainHouseAdapter.ClickImageListener, MaintainHouseAdapter.IClickSwitch, OnRefreshListener, OnLoadMoreListener {
    private String projectId;

    /**
     * Only a Message with what 0 is used, and its obj must be a String project id; anything else
     * is ignored. It has to run before initData's first load, since getApi sends whatever
     * projectId holds at that moment.
     */
    public void setData(Object object) {
        if (object != null) {
            if(object instanceof Message){
                Message message = (Message) object;
                switch (message.what){
                    //接收项目ID
                    case 0:
                        this.projectId = (String) message.obj;
                        break;
                }
            }
        }
    }


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    Unbinder unbinder;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    private MaintainHouseAdapter adapter;
    /**
     * Backing list for the adapter. A refresh replaces this reference rather than clearing it,
     * which is why onFinishLoad passes it to the adapter again after every load.
     */
    private List<AppHouseDetailStateBean> datas = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_maintain_houses, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new MaintainHouseAdapter(mContext, datas);
        adapter.setEditMode(true);
        adapter.setmSwitchListener(this);
        adapter.setClickImageListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Loads the first page right after the adapter is attached, using the projectId set
        // earlier through setData.
        onRefresh(refresh);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    @Override
    public void onClickImage(int position, AppHouseDetailStateBean itemBean) {

    }

    @OnClick(R.id.tv_enter)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_enter) {
            // A fresh bean carrying only the project id opens the editor for a new entry rather
            // than an existing one.
            AppHouseDetailStateBean bean = new AppHouseDetailStateBean();
            bean.setProject_id(projectId);
            go2AddFragment(bean);
        }
    }

    private void go2AddFragment(AppHouseDetailStateBean bean) {
        // Posted as sticky so the target screen can still receive the bean after it is created and
        // registers, which happens only after the navigation below.
        BusFactory.getBus().postSticky(new EventBean("edit_zc_content", bean));
        ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
    }

    @Override
    public void onSwitchChange(AppHouseDetailStateBean bean, int position) {
        // isCheck is true only when the status string equals "发布"; any other status is treated as
        // unpublished.
        boolean isCheck = bean.getStatus().equals("发布");
        AffirmJoinPopView view = AffirmJoinPopView.newInstance(mContext);
        if (!isCheck) {
            view.setText("提示", "当前动态还未发布，请选择您所需的操作。", "编辑", "发布");
        } else {
            view.setText("提示", "当前动态已发布，是否调整为下线?", "否", "是");
        }
        view.showCenter(new AffirmJoinPopView.IClick() {
            @Override
            public void onClickPop(boolean b) {
                // On confirm, a published entry is sent status -1 and an unpublished one status 1.
                // The row is flipped locally at once instead of waiting for the reload that
                // upDataApi starts on success. Declining an unpublished entry opens it in the
                // editor, and declining a published one does nothing.
                if (b) {
                    upDataApi(bean.getProject_id(), bean.getId(), isCheck ? "-1" : "1");
                    bean.setStatus(!isCheck ? "发布" : "未发布");
                    adapter.notifyItemChanged(position);
                } else {
                    if (!isCheck) {
                        go2AddFragment(bean);
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances before the request and goes back if the request fails.
        curPage++;
        getApi(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getApi(true);
    }

    private void onFinishLoad(boolean isRefresh) {
        // refresh is null once the views have been unbound, so a response that arrives after
        // onDestroyView stops here.
        if (refresh == null) return;
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // A refresh clears the end-of-list flag so that paging can start again from page 1.
        if (isRefresh)
            isLoadFinsh = false;
        refresh.loadmoreFinished(!isLoadFinsh);
        adapter.setList(datas);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        if (eventBean != null) {
            // The reload starts before the optional status update. If the payload is an
            // AppHouseDetailStateBean, it is also sent status 1, and that call's success triggers
            // a second reload.
            if (eventBean.getTag().equals("maintainedit_refresh")) {
                onRefresh(refresh);
                if (eventBean.getObject() != null && eventBean.getObject() instanceof AppHouseDetailStateBean) {
                    AppHouseDetailStateBean stateBean = (AppHouseDetailStateBean) eventBean.getObject();
                    upDataApi(stateBean.getProject_id(), stateBean.getId(), "1");
                }
            }
        }
    }

    int curPage = 1;
    private boolean isLoadFinsh = false;

    private void getApi(boolean isRefresh) {
        // previousPage lets a failed refresh restore the old page. For example, with curPage 3 a
        // refresh sets it to 1, and a failure puts it back to 3, while a failed load-more from 4
        // steps back to 3.
        final int previousPage = curPage;
        if (isRefresh) curPage = 1;
        AppHttpFactory.zCGetProjectDynamicsList(projectId, curPage).subscribe(new NetObserver<PageBean<AppHouseDetailStateBean>>(null) {

            @Override
            public void doOnSuccess(PageBean<AppHouseDetailStateBean> o) {
                super.doOnSuccess(o);
                // A refresh replaces the list, using an empty one when the data is null. A
                // load-more appends a non-empty page, and an empty or null page marks the list as
                // fully loaded.
                if (isRefresh)
                    datas = o.getData() != null ? o.getData() : new ArrayList<>();
                else if (o.getData() != null && o.getData().size() > 0)
                    datas.addAll(o.getData());
                else
                    isLoadFinsh = true;
                onFinishLoad(isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isRefresh)
                    curPage--;
                else
                    curPage = previousPage;
                onFinishLoad(isRefresh);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    private void upDataApi(String projectId, String id, String status) {
        AppHttpFactory.zCUpdateDynamicStatus(projectId, id, status).subscribe(new NetObserver<Boolean>(null) {

            @Override
            public void doOnSuccess(Boolean aBoolean) {
                super.doOnSuccess(aBoolean);
                // Only a true result triggers the reload. A false result leaves the list as it is,
                // including any status already flipped locally.
                if (aBoolean)
                    onRefresh(refresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }
}
