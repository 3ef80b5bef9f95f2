/*
 * Shows a paged list of report records that can be filtered by city, project and status node, with
 * each filter shown as one tab of a switch bar. Opening the city tab starts a city picker whose
 * result reloads the project options, while the project and node tabs open a single-choice dialog
 * built from popup beans kept in flitrateInfo under the keys "项目" and "时间". Choosing an entry
 * reads the checked option of each bean into cityId, projectIdValue and status, and reloads from
 * page 1. Later pages are appended through load-more; pull-to-refresh is disabled, so a reload
 * happens only through a filter change or an EventBus event.
 */
package com.fy.yft.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.pop.FiltrateDialog;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.companylibrary.widget.pop.inter.OnFiltrateDismissListener;
import com.fy.yft.R;
import com.fy.yft.control.EntryClickListener;
import com.fy.yft.entiy.AppCityListBean;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.activity.AppDeveloperCityListActivity;
import com.fy.yft.ui.adapter.ReportKfsAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.holder.flitrate.HouseFlitrateHolder;
import com.githang.statusbar.StatusBarTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报备列表
 */
public class ReportListKfsFragment extends CompanyBaseFragment implements
        SwitchTextLayoutParent.SwitchListener
        , OnFiltrateDismissListener
        , OnRefreshListener
        , OnLoadMoreListener
        , EntryClickListener {

    @BindView(R.id.switch_layout)
    SwitchTextLayoutParent switchLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;

    /**
     * Labels of the three switch tabs; a tab's index is the position that onSwitch and
     * getFiltrateInfo receive.
     */
    private List<String> types;
    private FiltrateDialog filtrateDialog;
    private List<ResidenBean> list;
    /**
     * Set once a load-more page comes back empty, and reset by the next full reload in
     * onFinishLoad.
     */
    private boolean isLoadFinsh = false;

    Unbinder unbinder;
    /**
     * Filter options keyed by "项目" (project, from the server) and "时间" (status nodes, built
     * locally), created on demand by getPopupBean.
     */
    private Map<String, FlitratePopupBean<AppFlitrateBean>> flitrateInfo = new HashMap<>();
    /**
     * Page number sent with the next list request; it starts at 1 and every reload resets it to 1.
     */
    private int curPage = 1;
    private ReportKfsAdapter adapter;
    private String status = "";//节点
    private EmptyHolder emptyHolder;
    private String projectName = "";//项目名称
    private int projectIdValue;//项目id

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_report_list_kfs, null, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initData() {
        // Gives the placeholder view the height of the status bar so the content starts below it.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        layoutParams.height= StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(layoutParams);
        layoutStatus.setBackgroundColor(Color.TRANSPARENT);
        setToolBarColor(Color.TRANSPARENT, false);

        initAdapter();
        switchLayout.setOpenColor(getResources().getColor(R.color.color_of_f9c57c));
        switchLayout.setCloseColor(getResources().getColor(R.color.color_of_7f_ffffff));
        switchLayout.setOpenIcon(R.drawable.icon_arrow_down_f9c57c);
        switchLayout.setCloseIcon(R.drawable.icon_arrow_down_66ffffff);
        types = new ArrayList<>();
        types.add("全部城市");
        types.add("全部项目");
        types.add("全部节点");
        for (String str : types) {
            switchLayout.addSwitchChild(str);
        }
        // Options are cleared before both groups are rebuilt, so a second initData does not append
        // duplicates to the existing beans.
        flitrateInfo.clear();
        initFiltraTime();
        getFiltrateApi();

        getKfsReportList(true);
    }


    @Override
    protected void initListener() {
        super.initListener();
        switchLayout.setListener(this);
        filtrateDialog = new FiltrateDialog(getActivity());
        filtrateDialog.setDismissListener(this);
        refresh.setOnLoadMoreListener(this);
        // Only load-more is enabled on the refresh layout, so onRefresh is reached only through
        // direct calls.
        refresh.setEnableRefresh(false);
    }

    private void initAdapter() {
        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReportKfsAdapter(getContext(), list);
        rv.setAdapter(adapter);
        // The empty-state holder is added to the adapter as a header only when a load leaves the
        // list empty; see onFinishLoad.
        emptyHolder = new EmptyHolder(getContext(), rv);
    }

    @Override
    public void onSwitch(SwitchTextLayout switchTextLayout, int position, boolean isOpen) {
        if (isOpen) {
           if (position==0) {//切换城市
               Intent intent = new Intent();
               intent.setClass(mContext, AppDeveloperCityListActivity.class);
               startActivityForResult(intent, 1);
               switchLayout.close();
            } else if (!CollectionUtils.isEmpty(getFiltrateInfo(position))) {
                // A fresh holder is built on each opening; it shares the popup beans, so checks
                // made earlier are still present.
                HouseFlitrateHolder holder = new HouseFlitrateHolder(getContext(), null);
                holder.setInfos(getFiltrateInfo(position));
                holder.setListener(this);
                holder.setShowButton(false);
                filtrateDialog.changeType(holder);
                filtrateDialog.show(switchTextLayout);
            }
        } else filtrateDialog.dismiss();
    }

    /**
     * 筛选框消失
     */
    @Override
    public void onFiltrateDismiss(Dialog dialog, View view) {
        // Closing the tab when the dialog goes away keeps the tab's open state in step with the
        // dialog however the dialog was dismissed.
        switchLayout.close();
    }

    @Override
    public void onEntryClick(int position) {
        filtrateDialog.dismiss();
        AppFlitrateBean info = getSelectInfor("项目");
        projectName=info == null ? "" : info.getOption_name();
        // The project option value is parsed as an integer id, e.g. an option value "12" gives
        // projectIdValue 12.
        projectIdValue=info == null ? 0 : Integer.valueOf(info.getOption_value());
        info = getSelectInfor("时间");
        String node = info == null ? "" : info.getOption_name();
        // The "全部节点" entry's value is empty, so it clears the status filter.
        status = info == null ? "" : info.getOption_value();
        switchLayout.switchCheck(0, cityName);
        switchLayout.switchCheck(1, projectName);
        switchLayout.switchCheck(2, node);
        showLoad=true;
        onRefresh(refresh);
    }

    @Override
    public void onResetClick(int position) {

    }
    private boolean showLoad=false;

    private String cityName="";
    private String cityId;
    /**
     * 选择城市回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's own request code with an OK result is handled; a cancelled pick
        // leaves all filters as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                CityInfoBean cityListBeans = data.getParcelableExtra("TRAN");
                cityName=cityListBeans.getCityname();

                cityId=cityListBeans.getCityid();

                //重新获取项目
                flitrateInfo.remove("项目");
                getFiltrateApi();
                // Re-applies the filters with the new cityId and reloads the list; the project
                // request started just above runs on its own.
                onEntryClick(0);
            }
        }
    }

    /**
     * With refrash true the page replaces the list and a null page gives an empty list; otherwise
     * a null or empty page marks the end and anything else is appended. Both outcomes end in
     * onFinishLoad, which hands the list to the adapter.
     */
    private void getKfsReportList(boolean refrash) {
        // The fragment is passed to NetObserver only when showLoad is set, and onFinishLoad clears
        // showLoad again.
        AppHttpFactory.getKfsReportList(curPage,cityId,projectIdValue,status).subscribe(new NetObserver<PageBean<ResidenBean>>(showLoad?this:null) {
            @Override
            public void doOnSuccess(PageBean<ResidenBean> data) {
                super.doOnSuccess(data);

                if (refrash) {
                    list = data.getData() == null ? new ArrayList<>() : data.getData();
                } else if (data.getData() == null || data.getData().size() <= 0) {
                    isLoadFinsh = true;
                } else {
                    list.addAll(data.getData());
                }

                onFinishLoad(refrash);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!refrash) {
                    // A failed load-more steps curPage back, so the next load-more asks for the
                    // same page again; e.g. page 3 fails, curPage returns to 2, and the next
                    // onLoadMore requests 3.
                    curPage--;
                }
                onFinishLoad(refrash);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    /**
     * 状态
     *
     * 全部，报备审核中，报备有效，带看申请中，带看，大定待审核,已大定，业绩确认，无效
     */
    private void initFiltraTime(){
        // Each option's value is what is sent as status, while its name is shown in the tab; the
        // first entry clears the node filter.
        List<AppFlitrateBean> times = new ArrayList<>();
        AppFlitrateBean date = new AppFlitrateBean();
        date.setOption_value("");
        date.setOption_name("全部节点");
        date.setOption_type("time");
        times.add(date);

        date = new AppFlitrateBean();
        date.setOption_value("报备");
        date.setOption_name("报备审核中");
        date.setOption_type("time");
        times.add(date);

        date = new AppFlitrateBean();
        date.setOption_value("报备有效");
        date.setOption_name("报备有效");
        date.setOption_type("time");
        times.add(date);

        date = new AppFlitrateBean();
        date.setOption_value("带看申请中");
        date.setOption_name("带看申请中");
        date.setOption_type("time");
        times.add(date);

        date = new AppFlitrateBean();
        date.setOption_value("带看");
        date.setOption_name("带看");
        date.setOption_type("time");
        times.add(date);

        date = new AppFlitrateBean();
        date.setOption_value("大定待审核");
        date.setOption_name("大定待审核");
        date.setOption_type("time");
        times.add(date);

        date = new AppFlitrateBean();
        date.setOption_value("已大定");
        date.setOption_name("已大定");
        date.setOption_type("time");
        times.add(date);

        date = new AppFlitrateBean();
        date.setOption_value("业绩确认");
        date.setOption_name("业绩确认");
        date.setOption_type("time");
        times.add(date);

        date = new AppFlitrateBean();
        date.setOption_value("无效");
        date.setOption_name("无效");
        date.setOption_type("time");
        times.add(date);
        // Every entry is of type "time", so all nine go into the "时间" bean, displayed in three
        // columns.
        for (AppFlitrateBean temp: times){
            if (CommonUtils.equals("time",temp.getOption_type())){
                getPopupBean("时间","时间",3).getDate().add(temp);
            }
        }
    }

    private void getFiltrateApi(){
        // The project options are added inside map, before the subscriber runs, so they are in
        // place by the time doOnSuccess is called.
        AppHttpFactory.getKfsCondition(cityId).map(new Function<CommonBean<List<AppFlitrateBean>>, CommonBean<List<AppFlitrateBean>>>() {
            @Override
            public CommonBean<List<AppFlitrateBean>> apply(CommonBean<List<AppFlitrateBean>> listCommonBean) throws Exception {
                List<AppFlitrateBean> temps = listCommonBean.getTData();
              if (!CollectionUtils.isEmpty(temps)){
                  for (AppFlitrateBean temp : temps) {
                      // Only options typed "project" are kept; they go into the single-column "项目"
                      // bean.
                      if (CommonUtils.equals("project", temp.getOption_type())) {
                          getPopupBean("项目", "项目", 1).getDate().add(temp);
                      }
                  }
              }
                return listCommonBean;
            }
        }).subscribe(new NetObserver<List<AppFlitrateBean>>(null) {
            @Override
            public void doOnSuccess(List<AppFlitrateBean> data) {
                super.doOnSuccess(data);

            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    private void queryKfsCitysApi(){
        AppHttpFactory.queryKfsCitys().subscribe(new NetObserver<AppCityListBean>(null) {
            @Override
            public void doOnSuccess(AppCityListBean data) {
                super.doOnSuccess(data);
                if (data!=null){
                    if (!CollectionUtils.isEmpty(data.getCity_list())){

                    }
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
     * Returns the bean stored under key, creating a single-choice bean with empty option and check
     * lists on first use; title and column count apply only when it is created.
     */
    private FlitratePopupBean<AppFlitrateBean> getPopupBean(String key, String title, int column) {
        FlitratePopupBean<AppFlitrateBean> flitrateBean = flitrateInfo.get(key);
        if (flitrateBean == null) {
            flitrateBean = new FlitratePopupBean<>(new ArrayList<>());
            flitrateInfo.put(key, flitrateBean);
            flitrateBean.setTitle(title);
            flitrateBean.setSingle(true);
            flitrateBean.setColum(column);
            flitrateBean.setDate(new ArrayList<>());
            flitrateBean.setChecks(new ArrayList<>());
        }
        return flitrateBean;
    }

    /**
     * Returns the option at the first checked index, or null if there is no bean, no check, no
     * options, or the index is past the end; e.g. checks [2] with nine options gives the third
     * option.
     */
    private AppFlitrateBean getSelectInfor(String key) {
        FlitratePopupBean<AppFlitrateBean> dateList = flitrateInfo.get(key);
        if (dateList != null) {
            List<Integer> checks = dateList.getChecks();
            if (!CollectionUtils.isEmpty(checks)&&!CollectionUtils.isEmpty(dateList.getDate())&&dateList.getDate().size() > checks.get(0)){
                return dateList.getDate().get(checks.get(0));
            }
        }
        return null;
    }

    /**
     * Position 1 maps to the project bean and position 2 to the node bean; any other position, or
     * a bean not yet created, gives an empty list.
     */
    public List<FlitratePopupBean<AppFlitrateBean>> getFiltrateInfo(int position) {
        List<FlitratePopupBean<AppFlitrateBean>> beans = new ArrayList<>();
        if (position==1&&flitrateInfo.get("项目") != null){
            beans.add(flitrateInfo.get("项目"));
        }else if(position==2&&flitrateInfo.get("时间") != null){
            beans.add(flitrateInfo.get("时间"));
        }
        return beans;
    }

    /**
     * Called after every list request, success or failure, to close the refresh layout's loading
     * state and show the result.
     */
    private void onFinishLoad(boolean refrash) {
        showLoad=false;
        // refresh is nulled by unbind in onDestroyView, so a response arriving after the view is
        // gone stops here.
        if (refresh == null) return;
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // A full reload clears the end-of-list flag, so load-more works again after a filter
        // change.
        if (refrash) {
            isLoadFinsh = false;
        }
        refresh.loadmoreFinished(!isLoadFinsh);
        // The empty-state header is removed first and re-added only for an empty list, so it is
        // never added twice.
        adapter.removeHeard(emptyHolder);
        if (list.size() == 0) {
            adapter.addHeard(emptyHolder);
        }
        adapter.setList(list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; onError steps it back if the request fails.
        curPage++;
        getKfsReportList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        curPage=1;
        showLoad=true;
        getKfsReportList(true);
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }



    /**
     * Only events tagged "refresh_zclist" reload the list; other EventBean tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventBean msg) {
        if (msg != null) {//更新列表

            if (msg.getTag().equals("refresh_zclist")) {
                onRefresh(refresh);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Setting the transparent toolbar again when the fragment is shown undoes changes made
        // while it was hidden.
        if (!hidden){
            setToolBarColor(Color.TRANSPARENT, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in initView; the check covers a view that was destroyed before it was
        // bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
