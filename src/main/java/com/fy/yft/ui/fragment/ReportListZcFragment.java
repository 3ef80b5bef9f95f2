/*
 * Shows a report list split into eleven status tabs, each a ReportListZcItemFragment page in a
 * ViewPager linked to a MagicIndicator tab strip. initData reads the saved project from
 * SharedPreferences; if there is none, searchProject picks the first project from the server and
 * saves it. getReportNum then loads the pending-report count for the tab badge. Tab clicks, the
 * menu popup, sticky events and swipes change the page, and each page change calls
 * refreshCurrentFragment with the shared sort flag. The share dialog's show and dismiss switch the
 * current page in and out of multi-select mode and swap the title bars. Scanned QR results are
 * parsed as JSON and passed to QrCodeArouteHelper.
 */
package com.fy.yft.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bin.david.form.utils.DensityUtils;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.pop.FiltrateDialog;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.R;
import com.fy.yft.control.AppFragmentListener;
import com.fy.yft.control.OnUnReadNumChangeListener;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.Event;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.activity.CustomCaptureActivity;
import com.fy.yft.ui.adapter.DynamicFragmentAdapter;
import com.fy.yft.ui.adapter.TabSelectAdapter2;
import com.fy.yft.ui.holder.flitrate.HouseFlitrateHolder;
import com.fy.yft.ui.widget.NoScrollViewPager;
import com.fy.yft.ui.widget.SharedWeChatDialog;
import com.fy.yft.utils.helper.QrCodeArouteHelper;
import com.githang.statusbar.StatusBarTools;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gardatro.third.share.ShareClient;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportListZcFragment extends CompanyBaseFragment implements AppFragmentListener {
    /**
     * Set in initView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rl_list_title)
    RelativeLayout rlListTitle;
    @BindView(R.id.rl_multiple_title)
    RelativeLayout rlMultipleTitle;
    /**
     * Built in initListener; the iv_multiple and iv_menu click cases call it directly, so
     * initListener must have run first.
     */
    private FiltrateDialog filtrateDialog;
    /**
     * 筛选的信息
     */
    private Map<String, FlitratePopupBean<AppFlitrateBean>> flitrateInfo = new HashMap<>();
    private CommonNavigator navigator;
    private TabSelectAdapter2 tabSelectAdapter;
    /**
     * Status value of the last tab picked by click or popup; in the shown code it is read only by
     * the tab-click listener to spot the "报备" tab.
     */
    private String status = "";
    private String projectName = "";
    /**
     * 0 means no project is chosen yet; initData and getReportNum branch on that value.
     */
    private int projectIdValue;
    /**
     * Chooses what getOver12HUndealCount passes to NetObserver: the fragment itself when true,
     * otherwise null.
     */
    private boolean showLoad = false;
    private DynamicFragmentAdapter adapter;
    /**
     * Copy of the tab adapter's sort flag. It is passed on every refreshCurrentFragment call, so a
     * flip made on one tab also applies to whichever tab is shown later.
     */
    private boolean isAscending = false;
    /**
     * Index i here matches itemFragments index i and ViewPager page i; the popup and goToTabPage
     * depend on this shared order.
     */
    private List<AppFlitrateBean> tabList = new ArrayList<>();
    /**
     * True only while the share dialog is showing; it is handed to the current page's
     * changeAdapterMode.
     */
    private boolean isMultipleMode=false;
    /**
     * Every entry is a ReportListZcItemFragment, and the casts elsewhere rely on that.
     */
    private List<Fragment> itemFragments = new ArrayList<>();
    @BindView(R.id.tv_cancel_multiple)
    TextView tvCancelMultiple;
    @BindView(R.id.tv_multiple_title)
    TextView tvMultipleTitle;
    @BindView(R.id.view_tab)
    MagicIndicator viewTab;
    /**
     * Its show and dismiss listeners in initListener enter and leave multi-select mode.
     */
    private SharedWeChatDialog sharedWeChatDialog;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.tv_red_hint)
    TextView tvRedHint;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_multiple)
    ImageView ivMultiple;

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated without a parent; binding right away fills every @BindView field before
        // initData runs.
        View inflate = inflater.inflate(R.layout.fragment_report_list_zc, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void initData() {
        // Restores the project chosen earlier by searchProject; the code treats an ID of 0 as
        // "none saved".
        projectName = SharedPreferencesUtils.getInstance().getString("PROJECT_NAME");
        projectIdValue = SharedPreferencesUtils.getInstance().getInt("PROJECT_ID_VALUE");
        // The cast requires the status spacer's parent to be a LinearLayout. Sizing it to the
        // status bar height keeps the content below the transparent bar.
        LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        param2.height = StatusBarTools.getStatusBarHeight(mContext);
        layoutStatus.setLayoutParams(param2);
        layoutStatus.setBackgroundColor(Color.TRANSPARENT);
        setToolBarColor(Color.TRANSPARENT, false);
        // Builds tabSelectAdapter before getReportNum can run, because the count callback writes
        // its badge there.
        initAdapter();
        // With a saved project, the label and count load at once. Otherwise searchProject fetches
        // one first, and only its success path calls getReportNum.
        if (projectIdValue != 0) {
            tvProject.setText(projectName);
            getReportNum();
        } else {
            searchProject();
        }
    }

    private void initAdapter() {
        // Builds the fixed tab order. option_name is the tab label, and option_value becomes each
        // page's "status" argument; the first tab sends an empty value.
        AppFlitrateBean flitrateBean = new AppFlitrateBean();
        flitrateBean.setOption_value("");
        flitrateBean.setOption_name("全部");
        flitrateBean.setOption_type("time");
        tabList.add(flitrateBean);
        flitrateBean = new AppFlitrateBean();
        flitrateBean.setOption_value("报备");
        flitrateBean.setOption_name("报备审核中");
        flitrateBean.setOption_type("time");
        tabList.add(flitrateBean);
        flitrateBean = new AppFlitrateBean();
        flitrateBean.setOption_value("报备有效");
        flitrateBean.setOption_name("报备有效");
        flitrateBean.setOption_type("time");
        tabList.add(flitrateBean);
        flitrateBean = new AppFlitrateBean();
        flitrateBean.setOption_value("带看申请中");
        flitrateBean.setOption_name("带看申请中");
        flitrateBean.setOption_type("time");
        tabList.add(flitrateBean);
        flitrateBean = new AppFlitrateBean();
        flitrateBean.setOption_value("带看");
        flitrateBean.setOption_name("带看");
        flitrateBean.setOption_type("time");
        tabList.add(flitrateBean);
        flitrateBean = new AppFlitrateBean();
        flitrateBean.setOption_value("大定待审核");
        flitrateBean.setOption_name("大定待审核");
        flitrateBean.setOption_type("time");
        tabList.add(flitrateBean);
        flitrateBean = new AppFlitrateBean();
        flitrateBean.setOption_value("已大定");
        flitrateBean.setOption_name("已大定");
        flitrateBean.setOption_type("time");
        tabList.add(flitrateBean);
        flitrateBean = new AppFlitrateBean();
        flitrateBean.setOption_value("签约待审核");
        flitrateBean.setOption_name("签约待审核");
        flitrateBean.setOption_type("time");
        tabList.add(flitrateBean);
        flitrateBean = new AppFlitrateBean();
        flitrateBean.setOption_value("签约");
        flitrateBean.setOption_name("已签约");
        flitrateBean.setOption_type("time");
        tabList.add(flitrateBean);
        flitrateBean = new AppFlitrateBean();
        flitrateBean.setOption_value("业绩确认");
        flitrateBean.setOption_name("业绩确认");
        flitrateBean.setOption_type("time");
        tabList.add(flitrateBean);
        flitrateBean = new AppFlitrateBean();
        flitrateBean.setOption_value("无效");
        flitrateBean.setOption_name("无效");
        flitrateBean.setOption_type("time");
        tabList.add(flitrateBean);
        initTabAdapter();
        // Creates the empty time filter group now, so the iv_menu popup always finds one.
        getPopupBean("时间", "时间", 3);
        // Pages are created only after tabList is complete, because one page is built per tab.
        initFragmentAdapter();
        ViewPagerHelper.bind(viewTab, viewPager);
        // Opens on index 1, the "报备审核中" tab. Moving away from page 0 fires onPageSelected, which
        // refreshes that page.
        viewPager.setCurrentItem(1, true);
    }

    private void initTabAdapter() {
        // The tab strip reads its items from tabList through TabSelectAdapter2, so strip positions
        // equal pager indices.
        navigator = new CommonNavigator(getActivity());
        navigator.setLeftPadding(DensityUtils.dp2px(mContext, 10));
        navigator.setReselectWhenLayout(false);
        tabSelectAdapter = new TabSelectAdapter2(mContext, tabList);
        navigator.setAdapter(tabSelectAdapter);
        viewTab.setNavigator(navigator);
        tabSelectAdapter.setOnTabClickListener(new TabSelectAdapter2.OnTabClickListener() {
            @Override
            public void setOnTabClickListener(View view, int po) {
                // Ignores positions outside tabList, so a stray index cannot reach tabList.get.
                if (po >= 0 && po < tabList.size()) {
                    status = tabList.get(po).getOption_value();
                    //无需查询，走排序，同tab
                    if ("报备".equals(status)) {
                        if (viewPager.getCurrentItem() == po) {
                            boolean ascending = tabSelectAdapter.isAscending();
                            tabSelectAdapter.setAscending(!ascending);
                            isAscending = tabSelectAdapter.isAscending();
                            refreshCurrentFragment();
                        }
                    }
                    // For a different tab, the page change fires onPageSelected, and that
                    // refreshes the new page.
                    viewPager.setCurrentItem(po);
                }
            }
        });
    }

    /**
     * 获取筛选项，不存在时创建
     */
    private FlitratePopupBean<AppFlitrateBean> getPopupBean(String key, String keyTitle, int colum) {
        // Lazily creates one group per key and keeps it afterwards. For a key that already exists,
        // keyTitle and colum are ignored and the stored group is returned unchanged.
        FlitratePopupBean<AppFlitrateBean> popupBean = flitrateInfo.get(key);
        if (popupBean == null) {
            popupBean = new FlitratePopupBean(new ArrayList());
            flitrateInfo.put(key, popupBean);
            popupBean.setTitle(keyTitle);
            // Each group is single-choice and starts with empty option and check lists, so callers
            // can add to either list without null checks.
            popupBean.setSingle(true);
            popupBean.setColum(colum);
            popupBean.setDate(new ArrayList<>());
            popupBean.setChecks(new ArrayList<>());
        }
        return popupBean;
    }

    private void initFragmentAdapter() {
        // Cleared so that a repeated call does not stack a second set of pages on top of the
        // first.
        itemFragments.clear();
        ReportListZcItemFragment reportListItemFragment;
        Bundle bundle;
        for (int i = 0; i < tabList.size(); i++) {
            reportListItemFragment = new ReportListZcItemFragment();
            bundle = new Bundle();
            // Each page learns its filter only from this argument, taken from the tab at the same
            // index.
            bundle.putString("status", tabList.get(i).getOption_value());
            reportListItemFragment.setArguments(bundle);
            itemFragments.add(reportListItemFragment);
        }
        adapter = new DynamicFragmentAdapter(getChildFragmentManager(), itemFragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so the pager keeps every page instead of destroying the
        // ones off screen.
        viewPager.setOffscreenPageLimit(itemFragments.size());
        // Swiping is on by default; the share dialog turns it off while multi-select is active.
        viewPager.setScroll(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change refreshes the newly shown page, with the current sort flag.
                refreshCurrentFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a hide/show transaction shows the fragment again. It restores the transparent
        // toolbar and reloads the count and the visible list, which may have changed while hidden.
        if (!hidden) {
            setToolBarColor(Color.TRANSPARENT, false);
            getReportNum();
            refreshCurrentFragment();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the count on every resume; getReportNum returns at once while no project is
        // chosen.
        getReportNum();
    }

    @Override
    protected void initListener() {
        super.initListener();
        filtrateDialog = new FiltrateDialog(getActivity());
        sharedWeChatDialog = new SharedWeChatDialog(getContext());
        // Entering multi-select: swiping is locked so the selection stays on one page, and that
        // page's adapter switches into selection mode.
        sharedWeChatDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                isMultipleMode=true;
                viewPager.setScroll(false);
                int currentItem = viewPager.getCurrentItem();
                int size=0;
                if(currentItem>=0&&currentItem<itemFragments.size()){
                    ReportListZcItemFragment itemFragment = (ReportListZcItemFragment) itemFragments.get(currentItem);
                    if (currentItem >= 0 && currentItem < itemFragments.size()) {
                        itemFragment.changeAdapterMode(isMultipleMode);
                    }
                    // The title reflects items already selected on this page. Example: 3 selected
                    // gives "选择报备(3)" and a clickable share button; 0 selected gives plain "选择报备"
                    // and a disabled button.
                    size= itemFragment.getSelectList().size();
                }
                if(size==0){
                    tvMultipleTitle.setText("选择报备");
                    sharedWeChatDialog.setClickable(false);
                }else{
                    tvMultipleTitle.setText("选择报备(" + size + ")");
                    sharedWeChatDialog.setClickable(true);
                }
                // The list title and tab bar are hidden while the multi-select title is shown.
                rlListTitle.setVisibility(View.GONE);
                rlMultipleTitle.setVisibility(View.VISIBLE);
                llTab.setVisibility(View.GONE);
            }
        });
        sharedWeChatDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reverses onShow: swiping comes back, the page returns to normal mode, and the
                // normal title and tabs reappear.
                isMultipleMode=false;
                viewPager.setScroll(true);
                int currentItem = viewPager.getCurrentItem();
                if(currentItem>=0&&currentItem<itemFragments.size()){
                    ReportListZcItemFragment itemFragment = (ReportListZcItemFragment) itemFragments.get(currentItem);
                    itemFragment.changeAdapterMode(isMultipleMode);
                }
                rlListTitle.setVisibility(View.VISIBLE);
                rlMultipleTitle.setVisibility(View.GONE);
                llTab.setVisibility(View.VISIBLE);
            }
        });
        sharedWeChatDialog.setOnConfirmSharedListener(new SharedWeChatDialog.OnConfirmSharedListener() {
            @Override
            public void setOnConfirmSharedListener() {
                // The text to share comes from the page that is showing. It stays empty if the
                // index is out of range.
                String shareContent="";
                int currentItem = viewPager.getCurrentItem();
                if(currentItem>=0&&currentItem<itemFragments.size()){
                    ReportListZcItemFragment itemFragment = (ReportListZcItemFragment) itemFragments.get(currentItem);
                    shareContent=itemFragment.getShareContent();
                }
                // If the package is missing, a toast is shown and the method returns. The dialog
                // stays open, so multi-select mode stays on.
                if (!DeviceUtils.isPkgInstalled(mContext, "com.tencent.mm")) {
                    ToastUtils.getInstance().show("请先安装微信");
                    return;
                }
                new ShareClient(0)
                        .setContent(shareContent)
                        .shareContentType(2).shareDefault(getActivity());
                // Dismissing fires the onDismiss listener above, which leaves multi-select mode.
                sharedWeChatDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null when the request code is not the scanner's; contents
        // are null when the scan is cancelled. In both cases the result goes to super.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        JsonElement rstatus = null;
        JsonElement id = null;
        JsonElement timeSpan = null;
        if (scanResult != null && scanResult.getContents() != null) {
            try {
                // Non-JSON text, or JSON that is not an object, throws here. The exception is
                // swallowed, so the three fields stay null and the check below shows the toast.
                JsonObject jsonObject = JsonParser.parseString(scanResult.getContents()).getAsJsonObject();
                rstatus = jsonObject.get("reportStatus");
                id = jsonObject.get("reportID");
                timeSpan = jsonObject.get("timeSpan");
            } catch (Exception e) {

            }
            // All three keys, "reportStatus", "reportID" and "timeSpan", must be present; if any
            // is missing, the scan is rejected.
            if (rstatus == null || id == null || timeSpan == null) {
                ToastUtils.getInstance().show("无法识别，请扫描友房通二维码");
            }else{
                String statusText;
                String idText;
                String timeSpanText;
                // getAsString throws for values that are not primitives, such as objects. That
                // case gets the same toast, and the helper is not called.
                try {
                    statusText = rstatus.getAsString();
                    idText = id.getAsString();
                    timeSpanText = timeSpan.getAsString();
                } catch (RuntimeException e) {
                    ToastUtils.getInstance().show("无法识别，请扫描友房通二维码");
                    return;
                }
                QrCodeArouteHelper.checkErCodeMsg(statusText,idText,timeSpanText,getActivity());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Maps an event type to a tab by its label, not its value. Type 1 finds "已大定" (index 6), type
     * 2 finds "带看" (index 4), and any other type, or a label that is not found, falls back to
     * index 0.
     */
    private void goToTabPage(final int type) {
        int position = 0;
        switch (type) {
            case 0:
                break;
            case 1: //已大定
                // The loop does not break, so if labels were duplicated the last match would win.
                for (int i = 0; i < tabList.size(); i++) {
                    String name = tabList.get(i).getOption_name();
                    if ("已大定".equals(name)) {
                        position = i;
                    }
                }
                break;
            case 2: //带看
                for (int i = 0; i < tabList.size(); i++) {
                    String name = tabList.get(i).getOption_name();
                    if ("带看".equals(name)) {
                        position = i;
                    }
                }
                break;
        }
        viewPager.setCurrentItem(position, true);
    }

    private void getOver12HUndealCount() {
        AppHttpFactory.getOver12HUndealCount().subscribe(new NetObserver<Integer>(showLoad ? this : null) {
            @Override
            public void doOnSuccess(Integer integer) {
                super.doOnSuccess(integer);
                // The hint text is written only for counts above zero; a zero count leaves
                // whatever text was there before.
                if (integer > 0) {
                    tvRedHint.setText(String.format("有%d条报备待审核信息超12小时未处理，请立即处理", integer));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void searchProject() {
        // Asks for the first page of projects with an empty third argument. The first entry
        // becomes the current project.
        AppHttpFactory.ZCGetOwnCoditionProjectList(Param.PAGE_SIZE, 1, "").subscribe(new NetObserver<PageBean<AppFlitrateBean>>(null) {
            @Override
            public void doOnSuccess(PageBean<AppFlitrateBean> result) {
                super.doOnSuccess(result);
                // An empty result changes nothing: projectIdValue stays 0, so getReportNum stays a
                // no-op until a project is chosen some other way.
                if (result.getData().size() > 0) {
                    // option_value carries the project ID as a numeric string and is parsed as an
                    // int.
                    projectIdValue = Integer.parseInt(result.getData().get(0).getOption_value());
                    projectName = result.getData().get(0).getOption_name();
                    SharedPreferencesUtils.getInstance().putString("PROJECT_NAME", projectName);
                    SharedPreferencesUtils.getInstance().putInt("PROJECT_ID_VALUE", projectIdValue);
                    // The project is stored under both key pairs, the plain ones and the
                    // "_CONTAINS_ALL" ones, so readers of either pair see the same choice.
                    SharedPreferencesUtils.getInstance().putString("PROJECT_NAME_CONTAINS_ALL", projectName);
                    SharedPreferencesUtils.getInstance().putInt("PROJECT_ID_VALUE_CONTAINS_ALL", projectIdValue);
                    tvProject.setText(projectName);
                    getReportNum();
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
     * The response is a numeric string that is parsed as an int. The count goes to the tab badge
     * and also to the host activity if it implements OnUnReadNumChangeListener, under slot 1.
     * Until searchProject has chosen a project (id 0, as in initData) there is nothing to count:
     * onResume would otherwise ask for project 0, and that answer could land after the real one.
     */
    private void getReportNum() {
        if (projectIdValue == 0) return;
        AppHttpFactory.ZCGetALLUndealBB(projectIdValue).subscribe(new NetObserver<String>(null) {
            @Override
            public void doOnSuccess(String report) {
                super.doOnSuccess(report);
                // The server string is parsed again for each use. tabSelectAdapter already exists
                // because initData builds the adapters before any count request.
                tabSelectAdapter.setReportNum(Integer.parseInt(report));
                if (mContext instanceof OnUnReadNumChangeListener) {
                    ((OnUnReadNumChangeListener) mContext).onUnReadUnmChange(1, Integer.parseInt(report));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    private void getFiltrateApi() {
        AppHttpFactory.getZcCondition()
                .map(new Function<CommonBean<List<AppFlitrateBean>>, CommonBean<List<AppFlitrateBean>>>() {
                    @Override
                    public CommonBean<List<AppFlitrateBean>> apply(CommonBean<List<AppFlitrateBean>> listCommonBean) throws Exception {
                        List<AppFlitrateBean> date = listCommonBean.getTData();
                        // Clearing also drops the time group made in initAdapter; a new one is
                        // made below only if the server list is non-empty.
                        flitrateInfo.clear();
                        if (!CollectionUtils.isEmpty(date)) {
                            //添加全部节点
                            AppFlitrateBean flitrateBean = new AppFlitrateBean();
                            flitrateBean.setOption_value("");
                            flitrateBean.setOption_name("全部节点");
                            flitrateBean.setOption_type("time");
                            date.add(flitrateBean);
                            flitrateBean = new AppFlitrateBean();
                            flitrateBean.setOption_value("12小时");
                            flitrateBean.setOption_name("超12小时未处理报备");
                            flitrateBean.setOption_type("time");
                            date.add(flitrateBean);
                            flitrateBean = new AppFlitrateBean();
                            flitrateBean.setOption_value("报备");
                            flitrateBean.setOption_name("报备审核中");
                            flitrateBean.setOption_type("time");
                            date.add(flitrateBean);
                            flitrateBean = new AppFlitrateBean();
                            flitrateBean.setOption_value("报备有效");
                            flitrateBean.setOption_name("报备有效");
                            flitrateBean.setOption_type("time");
                            date.add(flitrateBean);
                            flitrateBean = new AppFlitrateBean();
                            flitrateBean.setOption_value("带看申请中");
                            flitrateBean.setOption_name("带看申请中");
                            flitrateBean.setOption_type("time");
                            date.add(flitrateBean);
                            flitrateBean = new AppFlitrateBean();
                            flitrateBean.setOption_value("带看");
                            flitrateBean.setOption_name("带看");
                            flitrateBean.setOption_type("time");
                            date.add(flitrateBean);
                            flitrateBean = new AppFlitrateBean();
                            flitrateBean.setOption_value("大定待审核");
                            flitrateBean.setOption_name("大定待审核");
                            flitrateBean.setOption_type("time");
                            date.add(flitrateBean);
                            flitrateBean = new AppFlitrateBean();
                            flitrateBean.setOption_value("已大定");
                            flitrateBean.setOption_name("已大定");
                            flitrateBean.setOption_type("time");
                            date.add(flitrateBean);
                            flitrateBean = new AppFlitrateBean();
                            flitrateBean.setOption_value("签约");
                            flitrateBean.setOption_name("签约");
                            flitrateBean.setOption_type("time");
                            date.add(flitrateBean);
                            flitrateBean = new AppFlitrateBean();
                            flitrateBean.setOption_value("业绩确认");
                            flitrateBean.setOption_name("业绩确认");
                            flitrateBean.setOption_type("time");
                            date.add(flitrateBean);
                            flitrateBean = new AppFlitrateBean();
                            flitrateBean.setOption_value("无效");
                            flitrateBean.setOption_name("无效");
                            flitrateBean.setOption_type("time");
                            date.add(flitrateBean);
                            // Each item goes into a group by its option_type: "project" into 项目
                            // with 1 column (the "全部项目" entry is left out), "time" into 时间 with 3
                            // columns, "store", "brand" and "brandCompany" into their own 1-column
                            // groups. Items of any other type are dropped.
                            for (AppFlitrateBean bean : date) {
                                String type = bean.getOption_type();
                                if (CommonUtils.equals("project", type)) {
                                    FlitratePopupBean flitratePopupBean = getPopupBean("项目", "项目", 1);
                                    if (!CommonUtils.equals("全部项目", bean.getOption_name()))
                                        flitratePopupBean.getDate().add(bean);
                                } else if (CommonUtils.equals("time", type)) {
                                    FlitratePopupBean flitratePopupBean = getPopupBean("时间", "时间", 3);
                                    flitratePopupBean.getDate().add(bean);
                                } else if (CommonUtils.equals("store", type)) {
                                    FlitratePopupBean flitratePopupBean = getPopupBean("门店", "门店", 1);
                                    flitratePopupBean.getDate().add(bean);
                                } else if (CommonUtils.equals("brand", type)) {
                                    FlitratePopupBean flitratePopupBean = getPopupBean("渠道", "渠道", 1);
                                    flitratePopupBean.getDate().add(bean);
                                } else if (CommonUtils.equals("brandCompany", type)) {
                                    FlitratePopupBean flitratePopupBean = getPopupBean("公司", "公司", 1);
                                    flitratePopupBean.getDate().add(bean);
                                }
                            }
                        }
                        return listCommonBean;
                    }
                }).subscribe(new NetObserver<List<AppFlitrateBean>>(null) {
            @Override
            public void doOnSuccess(List<AppFlitrateBean> datas) {
                // Nothing is done with the list here; flitrateInfo, filled in the map step, is the
                // result.
                super.doOnSuccess(datas);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    /**
     * Returns the item at the group's first check index, or null if that index is past the end.
     * With no checks it returns the first item. Example: checks [2] over 5 items gives item 2;
     * checks [7] over 5 items gives null.
     */
    private AppFlitrateBean getSelectInfor(String key) {
        FlitratePopupBean<AppFlitrateBean> flitratePopupBean = flitrateInfo.get(key);

        if (flitratePopupBean != null) {
            List<Integer> getChecks = flitratePopupBean.getChecks();
            if (!CollectionUtils.isEmpty(getChecks) && !CollectionUtils.isEmpty(flitratePopupBean.getDate())) {
                if (flitratePopupBean.getDate().size() > getChecks.get(0))
                    return flitratePopupBean.getDate().get(getChecks.get(0));
            } else if (CollectionUtils.isEmpty(getChecks) && !CollectionUtils.isEmpty(flitratePopupBean.getDate())) {
                return flitratePopupBean.getDate().get(0);
            }
        }
        return null;
    }

    /**
     * Index 0 returns the project group and index 2 returns the time group; other indexes return
     * an empty list. A group that was never created is left out.
     */
    public List<FlitratePopupBean<AppFlitrateBean>> getFiltrateInfo(int index) {
        List<FlitratePopupBean<AppFlitrateBean>> appFlitrateBeans = new ArrayList<>();
        switch (index) {
            case 0: //项目
                if (flitrateInfo.get("项目") != null) {
                    appFlitrateBeans.add(flitrateInfo.get("项目"));
                }
                break;
            case 2: //时间
                if (flitrateInfo.get("时间") != null) {
                    appFlitrateBeans.add(flitrateInfo.get("时间"));
                }
                break;
        }
        return appFlitrateBeans;
    }


    @Override
    protected boolean isUseEventBus() {
        // Returning true lets the base class register this fragment, so the @Subscribe methods
        // below receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventBean event) {
        // getTag is called before any null check on the tag, so every posted EventBean needs a
        // tag.
        if (event != null && event.getTag().equals("refresh_zclist")) {
            //刷新列表
            if(event.getObject() instanceof  AppFlitrateBean){
                AppFlitrateBean object = (AppFlitrateBean) event.getObject();
                projectIdValue =  Integer.parseInt(object.getOption_value());
                projectName=object.getOption_name();
            }
            tvProject.setText(projectName);
            getReportNum();
            refreshCurrentFragment();
        } else if (event != null && event.getTag().equals("refresh_zc_report_num")) {
            // The payload must be a Boolean; the count is reloaded only when it is true.
            boolean finish = (boolean) event.getObject();
            if (finish) {
                getReportNum();
            }
        }

    }

    /**
     * Sticky delivery means a tab switch posted before this fragment registers still arrives when
     * it registers. Removing the event afterwards stops it from being replayed to later
     * subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFragmentEvent(Event.EventSwitchTag eventSwitchTag) {
        if (eventSwitchTag != null) {
            goToTabPage(eventSwitchTag.getTag());
            EventBus.getDefault().removeStickyEvent(eventSwitchTag);
        }
    }

    @OnClick({R.id.iv_menu, R.id.tv_cancel_multiple, R.id.iv_multiple, R.id.iv_scan, R.id.iv_search, R.id.ll_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_multiple:
                //分享多条报备
                if (filtrateDialog.isShowing()) {
                    filtrateDialog.dismiss();
                }
                if (sharedWeChatDialog != null) {
                    sharedWeChatDialog.show();
                }
                break;
            case R.id.iv_search:
                //搜索
                ArouterUtils.getInstance().builder("/app/activity_app_search_project").navigation();
                break;
            case R.id.ll_project:
                // Opens project selection with isShowAll set to false; the shown code accepts a
                // new project through the "refresh_zclist" event.
                ArouterUtils.getInstance().builder("/app/activity_app_select_project").withBoolean("isShowAll", false).navigation(getActivity());
                break;
            case R.id.tv_cancel_multiple:
                if (sharedWeChatDialog != null) {
                    // Dismissing runs the onDismiss listener, which leaves multi-select mode.
                    sharedWeChatDialog.dismiss();
                }
                break;
            case R.id.iv_menu:
                //筛选时间
                if (filtrateDialog.isShowing()) {
                    filtrateDialog.dismiss();
                } else {
                    HouseFlitrateHolder houseFlitrateHolder = new HouseFlitrateHolder(getContext(), null);
                    FlitratePopupBean<AppFlitrateBean> appFlitrateBeanFlitratePopupBean = getPopupBean("时间", "时间", 3);
                    if (null != appFlitrateBeanFlitratePopupBean) {
                        // Before showing, the time group's single check is reset to the current
                        // page and its options are replaced by tabList. A popup row index is then
                        // a page index: picking row 4 opens page 4.
                        appFlitrateBeanFlitratePopupBean.getChecks().clear();
                        appFlitrateBeanFlitratePopupBean.getChecks().add(viewPager.getCurrentItem());
                        appFlitrateBeanFlitratePopupBean.setDate(tabList);
                    }
                    List<FlitratePopupBean<AppFlitrateBean>> flitratePopupBeans = new ArrayList<>();
                    flitratePopupBeans.add(appFlitrateBeanFlitratePopupBean);
                    houseFlitrateHolder.setInfos(flitratePopupBeans);
                    houseFlitrateHolder.setOnSelectListener(new HouseFlitrateHolder.OnSelectListener() {
                        @Override
                        public void setOnSelectListener(int position) {
                            filtrateDialog.dismiss();
                            status = tabList.get(position).getOption_value();
                            viewPager.setCurrentItem(position);
                        }
                    });
                    houseFlitrateHolder.setShowButton(false);
                    houseFlitrateHolder.setAutoLayoutType(2);
                    filtrateDialog.changeType(houseFlitrateHolder);
                    filtrateDialog.show(llTab);
                }
                break;
            case R.id.iv_scan:
                Intent intent = new Intent();
                // The request code is the scanner's own, so parseActivityResult in
                // onActivityResult recognises the result.
                intent.putExtra("SCAN_ORIENTATION_LOCKED", true);
                intent.setClass(mContext, CustomCaptureActivity.class);
                startActivityForResult(intent, IntentIntegrator.REQUEST_CODE);
                break;
        }
    }

    @Override
    public void setOnItemChooseListener(int count, int select) {
        if (select == 0) {
            tvMultipleTitle.setText("选择报备");
            sharedWeChatDialog.setClickable(false);
        } else {
            tvMultipleTitle.setText("选择报备(" + select + ")");
            sharedWeChatDialog.setClickable(true);
        }
    }

    private void refreshCurrentFragment() {
        int currentItem = viewPager.getCurrentItem();
        // The range check also covers an empty page list, since refreshes can arrive from events,
        // visibility changes and tab clicks.
        if (currentItem >= 0 && currentItem < itemFragments.size()) {
            ReportListZcItemFragment itemFragment = (ReportListZcItemFragment) itemFragments.get(currentItem);
            itemFragment.refreshCurrent(isAscending);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the views bound in initView; the null check covers a view that was
        // never created.
        if (unbinder != null)
            unbinder.unbind();
    }
}
