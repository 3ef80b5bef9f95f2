/*
 * Hosts two report-list pages under one toolbar and one search bar, switched by two tab labels.
 * initAdapter builds both child fragments and keeps references to them, and typeFragm records
 * which one is showing. The tab clicks, the search bar click and onSearch all use typeFragm to
 * choose the child whose public keyword they read or write. Each tab therefore keeps its own
 * keyword, and after a switch the search bar shows the active tab's keyword.
 */
package com.fy.yft.ui.fragment;

import android.app.Dialog;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.ui.adapter.CommonPagerAdapter;
import com.fy.yft.ui.widget.NoScrollViewPager;
import com.fy.yft.ui.widget.TabStrip;
import com.fy.yft.utils.FragmentUtils;
import com.githang.statusbar.StatusBarTools;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/***
 *  报备记录
 */
public class ShopReportRecordFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener,
    SearchDialog.SearchListener {
  @BindView(R.id.layout_status)
  View layoutStatus;
  @BindView(R.id.toolbar_layout_left)
  LinearLayout toolbarLayoutLeft;
  @BindView(R.id.toolbar_tv_center)
  TextView toolbarTvCenter;
  @BindView(R.id.ll_search)
  SearchTitleView llSearch;
  @BindView(R.id.tv_customer_tab)
  TextView tvCustomerTab;
  @BindView(R.id.tv_house_tab)
  TextView tvHouseTab;
  @BindView(R.id.tabstrip)
  TabStrip tabstrip;
  @BindView(R.id.layout_tab)
  RelativeLayout layoutTab;
  @BindView(R.id.viewpager)
  NoScrollViewPager viewpager;
  /**
   * 0 selects fragment1 and 1 selects fragment2; it starts at 0.
   */
  private int typeFragm;
  private SearchDialog dialog;
  ShopReportListFragment fragment1;
  ShopReportListFragment fragment2;

  Unbinder unbinder;

  @Override
  protected View initView(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_shop_report_record, null, false);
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
        // Reads fragment1 or fragment2, which exist only after initAdapter has run from initData.
        if(typeFragm==1){
          dialog.setTitle(fragment2.keyword);
        }else {
          dialog.setTitle(fragment1.keyword);
        }
        dialog.show(llSearch);
      }
    });

  }

  @Override
  protected void initData() {

    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
    layoutParams.height = StatusBarTools.getStatusBarHeight(getContext());
    layoutStatus.setLayoutParams(layoutParams);
    setToolBarColor(0, true);
    toolbarTvCenter.setText("报备记录");
    initAdapter();

  }

  /**
   * The two children differ only in the Message obj they receive, 1 and 2. Their order in the list
   * matches typeFragm, so index 0 is fragment1.
   */
  protected void initAdapter() {
    List<Fragment> list = new ArrayList<Fragment>();

    fragment1 = new ShopReportListFragment();
    Message msg1 = new Message();
    msg1.what = 0;
    msg1.obj = 1;
    fragment1.setData(msg1);
    fragment2 = new ShopReportListFragment();
    Message msg2 = new Message();
    msg2.what = 0;
    msg2.obj = 2;
    fragment2.setData(msg2);
    list.add(fragment1);
    list.add(fragment2);
    viewpager.setScroll(false);
    viewpager.setAdapter(new CommonPagerAdapter(getFragmentManager(), list));
    viewpager.setCurrentItem(typeFragm);
    // The strip position is one more than the page index: page 0 uses 1, here and in the first tab
    // click, and page 1 uses 2.
    tabstrip.moveTabView(1);
  }

  @Override
  public boolean onBackClick() {
    FragmentUtils.useAnim(true);
    FragmentUtils.removeFragmentAndFinish(this);
    return true;
  }


  @OnClick({R.id.toolbar_layout_left, R.id.tv_customer_tab, R.id.tv_house_tab})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolbar_layout_left:
        onBackClick();
        break;
      case R.id.tv_customer_tab:
        // Each tab click updates the selected states, strip, page and search title together, so
        // they stay in step with typeFragm.
        typeFragm = 0;
        tvCustomerTab.setSelected(true);
        tvHouseTab.setSelected(false);
        tabstrip.moveTabView(1);
        viewpager.setCurrentItem(typeFragm);
        llSearch.setTitle(fragment1.keyword);
        break;
      case R.id.tv_house_tab:
        typeFragm = 1;
        tvCustomerTab.setSelected(false);
        tvHouseTab.setSelected(true);
        tabstrip.moveTabView(2);
        viewpager.setCurrentItem(typeFragm);
        llSearch.setTitle(fragment2.keyword);
        break;
    }
  }

  @Override
  public void onSearch(Dialog dialog, String keyword) {
    llSearch.setTitle(keyword);
    // The keyword goes only to the active child, and the other tab keeps its last search.
    if(typeFragm==1){
      fragment2.keyword = keyword;
      fragment2.getDatas(true);
    }else{
      fragment1.keyword = keyword;
      fragment1.getDatas(true);
    }
    this.dialog.dismiss();
  }

  @Override
  protected boolean isUseEventBus() {
    return true;
  }
}
