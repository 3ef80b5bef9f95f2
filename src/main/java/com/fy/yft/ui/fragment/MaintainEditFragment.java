/*
 * Hosts a three-page house-maintenance editor with a status-bar spacer, a toolbar, a house header,
 * three tab labels with a moving strip, and a ViewPager holding MaintainBasicFragment,
 * MaintainHousesFragment and MaintainRuleFragment. The project id has to arrive through setData
 * before initData runs, because initData builds the pages, hands each one that id in its own
 * Message, and then requests the house detail. The detail result fills the header and is passed to
 * the first and third pages. Tab clicks keep typeFragm, the label styling, the strip and the pager
 * in step, and back navigation removes the fragment and finishes through FragmentUtils.
 */
package com.fy.yft.ui.fragment;

import android.graphics.Typeface;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.CommonPagerAdapter;
import com.fy.yft.ui.widget.NoScrollViewPager;
import com.fy.yft.ui.widget.TabStrip;
import com.fy.yft.utils.FragmentUtils;
import com.githang.statusbar.StatusBarTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 维护房源
 */

public class MaintainEditFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {


    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_area)
    TextView tvHouseArea;
    @BindView(R.id.tv_house_details)
    TextView tvHouseDetails;
    @BindView(R.id.tv_customer_tab)
    TextView tvCustomerTab;
    @BindView(R.id.tv_house_tab)
    TextView tvHouseTab;
    @BindView(R.id.tv_drainage_rule)
    TextView tvDrainageRule;
    @BindView(R.id.tabstrip)
    TabStrip tabstrip;
    @BindView(R.id.layout_tab)
    RelativeLayout layoutTab;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;


    Unbinder unbinder;
    /**
     * Index (0 to 2) of the page shown in the pager; it starts at 0, so the first page and the
     * customer tab are selected on open.
     */
    private int typeFragm;

    /**
     * Set only by setData; read when building the pages, when requesting detail, and when opening
     * the detail screen.
     */
    private String projectId;
    /**
     * The pages are kept as fields so the detail response can be pushed into the first and third
     * pages after they are created.
     */
    MaintainBasicFragment fragment1;
    MaintainHousesFragment fragment2;
    MaintainRuleFragment fragment3;



    /**
     * Accepts only a Message whose what is 0 and takes its obj as the project id; null, other
     * types and other what values leave projectId unchanged. It must run before initData, since
     * initAdapter copies projectId into each page when the page is created.
     */
    public void setData(Object data) {
        if (data != null) {
            if (data instanceof Message) {
                Message message = (Message) data;
                if (message.what == 0) {
                    projectId = (String) message.obj;
                }

            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated without a parent; the ButterKnife bind call fills the @BindView fields and
        // returns the Unbinder that onDestroyView uses.
        View view = inflater.inflate(R.layout.fragment_maintain_edit, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and listeners; after this tvHouseName is null, which the detail
        // callback checks for.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {
        // 状态栏占位高度设为状态栏高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        linearParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(linearParams);
        setToolBarColor(0,true);
        toolbarTvCenter.setText("编辑维护");
        // Pages are built before the request starts, so fragment1 and fragment3 already exist when
        // doOnSuccess uses them.
        initAdapter();
        // ADJUST_PAN makes the window pan rather than resize when the soft keyboard opens over the
        // edit fields.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        queryHouseDetail();
    }
    /**
     * Each page gets a separate Message carrying what 0 and the current projectId, so a null id
     * here reaches all three pages.
     */
    protected void initAdapter(){
        List<Fragment>list=new ArrayList<>();
        fragment1=new MaintainBasicFragment();
        Message message = new Message();
        message.what = 0;
        message.obj = projectId;
        fragment1.setData(message);


        fragment2=new MaintainHousesFragment();
        Message message2 = new Message();
        message2.what = 0;
        message2.obj = projectId;
        fragment2.setData(message2);


        fragment3=new MaintainRuleFragment();
        Message message3 = new Message();
        message3.what = 0;
        message3.obj = projectId;
        fragment3.setData(message3);







        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        viewpager.setScroll(false);
        viewpager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(),list));
        viewpager.setCurrentItem(typeFragm);
        // With three pages, a limit of 3 keeps every page attached while another is shown, so
        // switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(3);
        tvCustomerTab.setSelected(true);
        // Strip positions count from 1 while pager indexes count from 0, so page 0 pairs with
        // moveTabView(1) and page 2 with moveTabView(3).
        tabstrip.moveTabView(1);
    }


    @OnClick({R.id.toolbar_layout_left, R.id.tv_customer_tab, R.id.tv_house_tab, R.id.tv_drainage_rule,R.id.tv_house_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_house_details:
                // Opens the house detail screen by route, passing the project id under TRAN and
                // Param.TYPE set to 2.
                ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail")
                        .withString("TRAN",projectId)
                        .withInt(Param.TYPE,2)
                        .navigation(mContext);


                break;
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.tv_customer_tab:
                typeFragm = 0;
                tvCustomerTab.setSelected(true);
                tvHouseTab.setSelected(false);
                tvDrainageRule.setSelected(false);
                tvCustomerTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvHouseTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDrainageRule.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabstrip.moveTabView(1);
                viewpager.setCurrentItem(typeFragm);
                break;
            case R.id.tv_house_tab:
                typeFragm = 1;
                tvCustomerTab.setSelected(false);
                tvHouseTab.setSelected(true);
                tvDrainageRule.setSelected(false);
                tvCustomerTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvHouseTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvDrainageRule.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabstrip.moveTabView(2);
                viewpager.setCurrentItem(typeFragm);
                break;
            case R.id.tv_drainage_rule:
                typeFragm = 2;
                tvCustomerTab.setSelected(false);
                tvHouseTab.setSelected(false);
                tvDrainageRule.setSelected(true);
                tvCustomerTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvHouseTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDrainageRule.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabstrip.moveTabView(3);
                viewpager.setCurrentItem(typeFragm);

                break;
        }
    }

    @Override
    public boolean onBackClick() {
        // Turns on the transition animation before removing this fragment and finishing, and
        // always reports the back press as handled.
        FragmentUtils.useAnim(true);
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }
    /**
     * Requests detail for projectId with a NetObserver given null. On success, the header shows
     * the project name and "district-bizarea", the project info goes to the first page, and the
     * project info plus the rule go to the third page.
     */
    public void queryHouseDetail(){
        AppHttpFactory.queryHouseDetail(projectId).subscribe(new NetObserver<AppHouseDetailBean>(null) {
            @Override
            public void doOnSuccess(AppHouseDetailBean data) {
                super.doOnSuccess(data);
                // The response can arrive after onDestroyView has unbound the views; a null field
                // here means the fragment stops before writing to them.
                if (tvHouseName == null) return;
                tvHouseName.setText(data.getProject_info().getJuketong_name());
                tvHouseArea.setText(data.getProject_info().getDistrict()+"-"+data.getProject_info().getBizarea());
                fragment1.setInfoBean(data.getProject_info());
                fragment3.setInfoBean(data.getProject_info(),data.getRule());
            }
        });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
