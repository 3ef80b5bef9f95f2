/*
 * Hosts the main screen: a bottom bar whose tabs and fragments are both chosen from the account
 * role given by AccountHelper, switched by hiding the old fragment and adding or showing the new
 * one. onCreate sets up views before data, then uploads city info, checks notifications, and asks
 * for location only when no city is stored. Tab position is used directly as an index into
 * fragments, so the two role-based lists must keep the same length and order. It also queries the
 * version on each start, uploads a push token on a sticky UmenToken event, shows tab unread
 * counts, and needs two quick back presses to go home.
 */
package com.fy.yft;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.companylibrary.widget.botoombar.BottomBarItem;
import com.fy.companylibrary.widget.botoombar.BottomBarLayout;
import com.fy.yft.control.OnUnReadNumChangeListener;
import com.fy.yft.entiy.UmenToken;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.fragment.HomeBrokerageListFragment;
import com.fy.yft.ui.fragment.HomeDevelopersFragment;
import com.fy.yft.ui.fragment.PersonFragment;
import com.fy.yft.ui.fragment.ReportListKfsFragment;
import com.fy.yft.ui.fragment.ReportListQdFragment;
import com.fy.yft.ui.fragment.ReportListZcFragment;
import com.fy.yft.ui.fragment.ShopCustomerListFragment;
import com.fy.yft.ui.fragment.home.HomeBrokerFragment;
import com.fy.yft.ui.fragment.home.HomeChannelFragment;
import com.fy.yft.ui.fragment.home.HomeStandFragment;
import com.fy.yft.ui.service.LocationService;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.Utils;
import com.fy.yft.utils.helper.AccountHelper;
import com.fy.yft.utils.version.VersionUtils;
import com.githang.statusbar.StatusBarCompat;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends CompanyBaseActivity implements OnUnReadNumChangeListener, View.OnClickListener,
        BottomBarLayout.OnItemSelectedListener {

    /**
     * Filled in initData from getFragments; index i must belong to bottom-bar tab i, as
     * onItemSelected looks fragments up by tab position.
     */
    private List<Fragment> fragments;
    BottomBarLayout barLayout;
    ViewGroup content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setColor(0);
        // initView must come before initData, because initData adds tabs to the barLayout that
        // initView looks up.
        initView();
        initData();
        initListener();
        initMustInfo();
        //查询是否开始了通知
        Utils.checkNotify(mContext);
        checkLocationService();
    }

    /**
     * 检查定位是不是开启了
     */
    private void checkLocationService() {
        // Only asks for location when no city is stored under Param.CURRENT_CITY; an empty or
        // missing value counts as none.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString(Param.CURRENT_CITY))) {
            XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    // Starts LocationService on the granted callback without checking isAll; only
                    // one permission is requested here. A denial leaves the service unstarted.
                    startService(new Intent(MainActivity.this, LocationService.class));
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {

                }
            });
        }
    }

    private void setColor(int color) {
        // On KitKat and later the layout extends under the status bar and keeps stable insets, so
        // the colour set below shows through; onCreate passes 0, which is fully transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        StatusBarCompat.setStatusBarColor(getWindow(), color, false);
    }

    @Override
    protected void initView() {
        super.initView();
        barLayout = (BottomBarLayout) findViewById(R.id.bottom_layout);
        content = (ViewGroup) findViewById(R.id.content);
        // The demo entry is hidden right away, so its click handler only runs if something later
        // makes it visible.
        TextView demo = (TextView) findViewById(R.id.demo);
        demo.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(demo, View.GONE);
        demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String aaa = null;
                if (aaa.equals("a1")) {

                }
                ArouterUtils.getInstance().builder("/app/activity_app_modify_customer_info").navigation();
                VersionUtils.Companion.getInstance().queryVersion(MainActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        fragments = new ArrayList<>();
        fragments.addAll(getFragments());
        // EnumRole.驻场 opens on tab 1, which for that role is the 工作台 tab backed by
        // ReportListZcFragment; every other role starts on tab 0.
        int dex = AccountHelper.getRole() == AccountHelper.EnumRole.驻场.ordinal()
                ? 1 : 0;

        for (BottomBarItem bottomBarItem : getBottomBarItem()) {
            barLayout.addItem(bottomBarItem);
        }
        // The listener is registered before setCurrentItem, so any selection callback the bar
        // raises for the starting tab already reaches onItemSelected and shows its fragment.
        barLayout.setOnItemSelectedListener(this);
        barLayout.setCurrentItem(dex);
        VersionUtils.Companion.getInstance().checkCookieForYL(false, this);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // A missing TRAN extra defaults to -1 and leaves the tab unchanged; a value is used only
        // when it is below barLayout's child count, so with three children 2 switches while 3 is
        // ignored.
        int position = intent.getIntExtra("TRAN", -1);
        if (position >= 0 && barLayout.getChildCount() > position){
            barLayout.setCurrentItem(position);
        }

    }

    /**
     * 创建导航栏合法的按钮
     *
     * @param titleId      标题
     * @param normalIcon   未选中图标
     * @param selectedIcon 选中图标
     */
    private BottomBarItem createBottomBarItem(String titleId, int normalIcon, int selectedIcon) {
        // Sizes are converted from dp to pixels for the device, giving 24dp icons and a 2dp top
        // margin; the title string is passed again as the last create argument.
        BottomBarItem homeItem = new BottomBarItem.Builder(MainActivity.this)
                .titleTextSize(10)
                .titleNormalColor(R.color.color_of_999999)
                .titleSelectedColor(R.color.color_of_1c234d)
                .title(titleId)
                .iconHeight(DeviceUtils.dip2px(mContext, 24))
                .iconWidth(DeviceUtils.dip2px(mContext, 24))
                .marginTop(DeviceUtils.dip2px(mContext, 2))
                .unreadTextColor(R.color.white)
                .unreadTextSize(11)
                .unreadTextBg(ContextCompat.getDrawable(MainActivity.this, R.drawable.oval_8dp_fc5151))
                .create(normalIcon, selectedIcon, titleId);
        return homeItem;
    }

    /**
     * 底部导航栏状态改变的监听
     *
     * @param bottomBarItem
     * @param previousPosition
     * @param currentPosition
     */
    @Override
    public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
        // Both positions index straight into fragments, so the tab list from getBottomBarItem must
        // never be longer than it.
        Fragment fragment = fragments.get(previousPosition);
        Fragment currentFragment = fragments.get(currentPosition);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //隐藏之前的Fragment
        if (fragment != null && fragment != currentFragment) {
            // The identity check skips hiding when the same tab is reselected, and isAdded avoids
            // hiding a fragment never put in the container.
            if (fragment.isAdded()) {
                fragmentTransaction.hide(fragment);
            }
        }
        // Tag is the class name plus position, for example PersonFragment2 for the third tab, so
        // the same class at different positions gets different tags.
        String tag = currentFragment.getClass().getSimpleName() + currentPosition;
        // Adds only when neither the instance is attached nor a fragment with that tag exists,
        // preventing a second copy in R.id.content; otherwise it is just shown.
        if (!currentFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(tag) == null) {
            VdsAgent.onFragmentTransactionAdd(fragmentTransaction, R.id.content, currentFragment, tag,
                    fragmentTransaction.add(R.id.content, currentFragment, tag));
        } else {
            VdsAgent.onFragmentShow(fragmentTransaction, currentFragment, fragmentTransaction.show(currentFragment));
        }
        // commit schedules the hide and the add or show together as one transaction.
        fragmentTransaction.commit();
    }

    /**
     * 初始化必要的数据
     */
    private void initMustInfo() {
        AppHttpFactory.upCityInfo(mContext).subscribe(new NetObserver(null));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning from the background queries the version again, not
        // just the first launch.
        VersionUtils.Companion.getInstance().queryVersion(this);
    }

    //根据所处的角色 不同 显示的底部导航栏也不同
    private List<BottomBarItem> getBottomBarItem() {
        List<BottomBarItem> lists = new ArrayList<>();
        // Each branch must add tabs in the same count and order as the matching branch in
        // getFragments; for example EnumRole.渠道管理员 has four tabs, with 借佣 at index 2 paired with
        // HomeBrokerageListFragment.
        if (AccountHelper.getRole() == AccountHelper.EnumRole.渠道.ordinal()) {
            lists.add(createBottomBarItem("首页", R.mipmap.icon_home_default, R.mipmap.icon_home_normal));
            lists.add(createBottomBarItem("报备记录", R.mipmap.icon_report_default, R.mipmap.icon_report_normal));
            lists.add(createBottomBarItem("我的", R.mipmap.icon_my_default, R.mipmap.icon_my_normal));
        } else if (AccountHelper.getRole() == AccountHelper.EnumRole.渠道管理员.ordinal()) {
            lists.add(createBottomBarItem("首页", R.mipmap.icon_home_default, R.mipmap.icon_home_normal));
            lists.add(createBottomBarItem("报备记录", R.mipmap.icon_report_default, R.mipmap.icon_report_normal));
            lists.add(createBottomBarItem("借佣", R.mipmap.icon_home_brokerage_defaul, R.mipmap.icon_home_brokerage_normal));
            lists.add(createBottomBarItem("我的", R.mipmap.icon_my_default, R.mipmap.icon_my_normal));
        } else if (AccountHelper.getRole() == AccountHelper.EnumRole.驻场.ordinal()) {
            lists.add(createBottomBarItem("首页", R.mipmap.icon_home_default, R.mipmap.icon_home_normal));
            lists.add(createBottomBarItem("工作台", R.mipmap.icon_work_default, R.mipmap.icon_work_select));
            lists.add(createBottomBarItem("我的", R.mipmap.icon_my_default, R.mipmap.icon_my_normal));
        } else if (AccountHelper.getRole() == AccountHelper.EnumRole.店长.ordinal()
                || AccountHelper.getRole() == AccountHelper.EnumRole.店东.ordinal()
                || AccountHelper.getRole() == AccountHelper.EnumRole.经纪人.ordinal()) {
            lists.add(createBottomBarItem("首页", R.mipmap.icon_home_default, R.mipmap.icon_home_normal));
            lists.add(createBottomBarItem("客户", R.mipmap.icon_home_passenger_default, R.mipmap.icon_home_passenger_normal));
            lists.add(createBottomBarItem("我的", R.mipmap.icon_my_default, R.mipmap.icon_my_normal));
        } else if (AccountHelper.getRole() == AccountHelper.EnumRole.开发商.ordinal()) {
            lists.add(createBottomBarItem("数据", R.mipmap.icon_develop_data_defalut, R.mipmap.icon_develop_data_normal));
            lists.add(createBottomBarItem("管理", R.mipmap.icon_manager_default, R.mipmap.icon_manager_normal));
            lists.add(createBottomBarItem("我的", R.mipmap.icon_my_default, R.mipmap.icon_my_normal));
        } else {
            // Any role not listed above gets just two tabs, matched by HomeBrokerFragment and
            // PersonFragment in getFragments.
            lists.add(createBottomBarItem("首页", R.mipmap.icon_home_default, R.mipmap.icon_home_normal));
            lists.add(createBottomBarItem("我的", R.mipmap.icon_my_default, R.mipmap.icon_my_normal));
        }
        return lists;
    }


    //根据角色不同加载的Fragment也不同
    private List<Fragment> getFragments() {
        // Builds new fragment instances on each call; initData calls it once per creation and
        // keeps the result in the fragments field.
        List<Fragment> fragments = new ArrayList<>();
        if (AccountHelper.getRole() == AccountHelper.EnumRole.渠道.ordinal()) {
            fragments.add(new HomeChannelFragment());
            fragments.add(new ReportListQdFragment());
            fragments.add(new PersonFragment());
        } else if (AccountHelper.getRole() == AccountHelper.EnumRole.渠道管理员.ordinal()) {
            fragments.add(new HomeChannelFragment());
            fragments.add(new ReportListQdFragment());
            fragments.add(new HomeBrokerageListFragment());
            fragments.add(new PersonFragment());
        } else if (AccountHelper.getRole() == AccountHelper.EnumRole.驻场.ordinal()) {
            fragments.add(new HomeStandFragment());
            fragments.add(new ReportListZcFragment());
            fragments.add(new PersonFragment());
        } else if (AccountHelper.getRole() == AccountHelper.EnumRole.开发商.ordinal()) {
            fragments.add(new HomeDevelopersFragment());
            fragments.add(new ReportListKfsFragment());
            fragments.add(new PersonFragment());
        } else if (AccountHelper.getRole() == AccountHelper.EnumRole.店长.ordinal()
                || AccountHelper.getRole() == AccountHelper.EnumRole.店东.ordinal()
                || AccountHelper.getRole() == AccountHelper.EnumRole.经纪人.ordinal()) {
            fragments.add(new HomeBrokerFragment());
            fragments.add(new ShopCustomerListFragment());
            fragments.add(new PersonFragment());
        } else {
            fragments.add(new HomeBrokerFragment());
            fragments.add(new PersonFragment());
        }
        return fragments;
    }

    @Override
    protected boolean isUseEventBus() {
        // Always true; the sticky subscriber below only gets events once the activity is
        // registered with EventBus.
        return true;
    }

    /**
     * Being sticky, the last UmenToken posted before registration is still delivered, and it is
     * handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCityChangeEvent(UmenToken umenToken) {
        //上传友盟的token
        if (umenToken != null) {
            JLog.e("提交友盟token:" + SharedPreferencesUtils.getInstance().getString(Param.UMENGTOKEN));
            // The event's contents are not used beyond the null check; the token sent is read
            // again from SharedPreferences under Param.UMENGTOKEN.
            AppHttpFactory.upDateToken(SharedPreferencesUtils.getInstance().getString(Param.UMENGTOKEN)).
                    subscribe(new NetObserver<Object>(null) {
                        @Override
                        public void doOnSuccess(Object o) {
                            super.doOnSuccess(o);
                            JLog.d("上传友盟token成功");
                        }
                    });
        }
    }

    /**
     * Time of the last unconsumed back press in ms; starting at 0 makes the first press always
     * fall outside the one-second window.
     */
    private long currentTime = 0;

    @Override
    public void onBackPressed() {
        // Fragments get the back press first; only when none handles it does the double-press
        // logic run.
        if (!FragmentUtils.dispatchBackPress(getSupportFragmentManager())) {
            long nowTime = System.currentTimeMillis();
            // Presses more than 1000 ms apart show the toast; within 1000 ms the app goes to the
            // home screen instead of finishing. E.g. presses at 5000 and 5600 ms jump home, while
            // 5000 then 6200 shows the toast twice.
            if (nowTime - currentTime > 1000) {
                ToastUtils.getInstance().show("亲，再一次点击就切换到后台了哦");
            } else {
                DeviceUtils.jumpToHome(mContext);
            }
            // Updated on every press, so a toast press restarts the window.
            currentTime = nowTime;
        }
    }

    //将未读消息传递到主页
    @Override
    public void onUnReadUnmChange(int position, int unReadNum) {
        // Sets the unread badge on the tab at position, the same index used for fragments.
        barLayout.setUnread(position, unReadNum);
    }

    @Override
    public void onClick(View view) {
        // Only reports the click to VdsAgent; there is no other handling.
        VdsAgent.onClick(this, view);
    }
}
