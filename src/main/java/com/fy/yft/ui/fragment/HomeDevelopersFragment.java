/*
 * Shows a developer dashboard with a business summary, a trend line chart with selectable series,
 * a conversion funnel, a settlement pie chart, and a top switch bar for choosing a city and a
 * project. The fragment is the view half of a presenter pair. initData builds
 * HomeDevelopersPresenter with this fragment, asks it for titles and info, and then queries data;
 * the presenter answers through the init* callbacks below. Most init* callbacks build their
 * adapter on the first call. Later calls ignore their list argument and only refresh, so a change
 * shows only if the first list object was updated in place. Tab taps, tag selections, the city
 * activity result and the project dialog all report back to the presenter, which is then asked to
 * query again.
 */
package com.fy.yft.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoAdapter;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.androidlibrary.widget.autoline.inter.MultipleSingleSelectListener;
import com.fy.androidlibrary.widget.chat.FunnelChatView;
import com.fy.androidlibrary.widget.chat.LineChatView;
import com.fy.androidlibrary.widget.chat.PieChatView;
import com.fy.androidlibrary.widget.chat.entity.ChatBean;
import com.fy.androidlibrary.widget.dialog.inter.OnDismissListener;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.R;
import com.fy.yft.control.HomeDevelopersControl;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeBusinessItemBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.presenter.HomeDevelopersPresenter;
import com.fy.yft.ui.activity.AppDeveloperCityListActivity;
import com.fy.yft.ui.adapter.AppHomeBusinessReportAdapter;
import com.fy.yft.ui.adapter.HomeBusinessAutoTagAdapter;
import com.fy.yft.ui.adapter.HomeDevelopersAutoTagAdapter;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.widget.HomeStandDialog;
import com.githang.statusbar.StatusBarCompat;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, handles clicks on bt_business, receives open and close events from
 * the top switch bar, and is told when the project dialog is dismissed.
 */
public class HomeDevelopersFragment extends CompanyBaseFragment implements HomeDevelopersControl.IHomeDevelopersView, View.OnClickListener, SwitchTextLayoutParent.SwitchListener, OnDismissListener {
    private ViewGroup ll_business;
    private RecyclerView rv_business;
    private AutoLineLayout auto_business;
    private TextView bt_business;
    /**
     * Assigned in initData, so every callback that reaches the presenter assumes initData has
     * already run.
     */
    HomeDevelopersControl.IHomeDevelopersPresenter presenter;
    private SelectAdapter<String> busniessAdapter;
    private RecyclerView rv_trend;
    private LineChatView chat_trend;
    private AutoLineLayout auto_trend;
    private AutoAdapter<AppHomeBusinessItemBean> tranlateTag;
    private AutoTagAdapter<AppHomeBusinessItemBean> tranAutoTagAdapter;
    private SwitchTextLayoutParent switchText;
    private FunnelChatView funnel_translate;
    private AutoLineLayout auto_translate;
    private AutoLineLayout auto_clearing;
    private PieChatView pie_clearing;
    private AutoLineLayout auto_clearing_tag;
    private HomeBusinessAutoTagAdapter trendAdapter;
    private AutoAdapter<AppHomeBusinessItemBean> businessAutoTagAdapter;
    private AutoAdapter<AppHomeBusinessItemBean> clearAdaoter;
    private ViewGroup ll_trend;
    /**
     * Created once in initView and reused for every project pick; its dismiss listener is attached
     * once in initListener.
     */
    private HomeStandDialog projectDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The status bar settings need the host activity's window, which is reachable here.
        setColor();
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.fragment_home_developer, null, false);
        ll_business = inflate.findViewById(R.id.ll_business);
        rv_business = inflate.findViewById(R.id.rv_business);
        auto_business = inflate.findViewById(R.id.auto_business);
        bt_business = inflate.findViewById(R.id.bt_business);
        ll_trend = inflate.findViewById(R.id.ll_trend);
        rv_trend = inflate.findViewById(R.id.rv_trend);
        chat_trend = inflate.findViewById(R.id.chat_trend);
        auto_trend = inflate.findViewById(R.id.auto_trend);
        funnel_translate = inflate.findViewById(R.id.funnel_translate);
        auto_translate = inflate.findViewById(R.id.auto_translate);
        auto_clearing = inflate.findViewById(R.id.auto_clearing);
        pie_clearing = inflate.findViewById(R.id.pie_clearing);
        switchText = inflate.findViewById(R.id.switch_layout);
        auto_clearing_tag = inflate.findViewById(R.id.auto_clearing_tag);
        // Created together with the views so that initListener can attach the dismiss listener to
        // it.
        projectDialog = new HomeStandDialog();
        return inflate;
    }

    @Override
    protected void initData() {
        super.initData();
        // Open and closed states use the same color and arrow icon, so the headers look the same
        // whether expanded or collapsed.
        switchText.setOpenColor(getResources().getColor(R.color.color_of_656c99));
        switchText.setCloseColor(getResources().getColor(R.color.color_of_656c99));
        switchText.setOpenIcon(R.drawable.icon_arrow_down_656c99);
        switchText.setCloseIcon(R.drawable.icon_arrow_down_656c99);
        // The presenter gets this fragment as its view, so its results come back through the init*
        // methods below.
        presenter = new HomeDevelopersPresenter(this);
        presenter.initTitles();
        presenter.initInfo();
        presenter.queryInfo(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        bt_business.setOnClickListener(this);
        switchText.setListener(this);
        projectDialog.setDismissListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Status bar settings live on the shared activity window, so they are reapplied each time
        // this fragment becomes visible again, and the data is refreshed at the same time.
        if (!hidden) {
            setColor();
            // Passes null instead of the fragment, unlike the queries in initData and after a city
            // or project change.
            presenter.queryInfo(null);
        }
    }

    private void setColor() {
        // The layout flags are applied only on KITKAT and later, so content can draw under the
        // status bar. The bar is then made transparent, and the true argument requests
        // light-status-bar mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getActivity().getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        }
        StatusBarCompat.setStatusBarColor(getActivity().getWindow(), Color.TRANSPARENT, true);
    }


    /**
     * 初始化业务标题
     */
    @Override
    public void initBusinessTitle(List<String> titles) {
        // The first call builds the tab list. Later calls ignore titles and redraw whatever data
        // the adapter already holds.
        if (busniessAdapter == null) {
            busniessAdapter = new HomeBusinessAutoTagAdapter(mContext, rv_business);
            busniessAdapter.setSingleSelectedListener(new SelectAdapter.SingleSelectedListener<String>() {
                @Override
                public void onSingleSelected(int position, String item, boolean isSelected) {
                    // Only the tab position is forwarded; the item text and selection flag are not
                    // used.
                    presenter.onSwitchBusinessIndex(position);
                }
            });
            XLineDivider xLineDivider = new XLineDivider();
            // A transparent 30dp divider works as horizontal spacing between the tabs.
            xLineDivider.setmOrientation(LinearLayoutManager.HORIZONTAL).setmDividerWidth(DeviceUtils.dip2px(mContext, 30)).setDividerColor(getResources().getColor(R.color.color_of_tran));
            rv_business.addItemDecoration(xLineDivider);
            rv_business.setAdapter(busniessAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_business.setLayoutManager(linearLayoutManager);
            busniessAdapter.notifyAllItem(titles, 0);
        } else {
            busniessAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化业务数据
     */
    @Override
    public void initBusinessInfo(List<AppHomeBusinessItemBean> businessAutos) {
        if (businessAutoTagAdapter == null) {
            businessAutoTagAdapter = new HomeDevelopersAutoTagAdapter();
            businessAutoTagAdapter.setDatas(businessAutos);
            AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper();
            // Three columns with a 20dp vertical gap and a 10dp horizontal gap.
            autoLayoutHelper.setColumn(3);
            autoLayoutHelper.setvGap(DeviceUtils.dip2px(getContext(), 20));
            autoLayoutHelper.setType(1);
            autoLayoutHelper.sethGap(DeviceUtils.dip2px(getContext(), 10));
            auto_business.setHelper(autoLayoutHelper);
            auto_business.setAdapter(businessAutoTagAdapter);
        } else {
            // Re-lays out the items from the list passed on the first call; businessAutos is not
            // read here.
            auto_business.notifyAllItemChange();
        }
    }

    /**
     * 初始化趋势标题
     */
    @Override
    public void initTrendTitle(List<String> trendAutos) {
        // Same pattern as initBusinessTitle, but taps switch the trend type instead of the
        // business index.
        if (trendAdapter == null) {
            trendAdapter = new HomeBusinessAutoTagAdapter(mContext, rv_trend);
            trendAdapter.setSingleSelectedListener(new SelectAdapter.SingleSelectedListener<String>() {
                @Override
                public void onSingleSelected(int position, String item, boolean isSelected) {
                    presenter.onSwitchTrendType(position);
                }
            });
            XLineDivider xLineDivider = new XLineDivider();
            xLineDivider.setmOrientation(LinearLayoutManager.HORIZONTAL).setmDividerWidth(DeviceUtils.dip2px(mContext, 30)).setDividerColor(getResources().getColor(R.color.color_of_tran));
            rv_trend.addItemDecoration(xLineDivider);
            rv_trend.setAdapter(trendAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_trend.setLayoutManager(linearLayoutManager);
            trendAdapter.notifyAllItem(trendAutos, 0);
        } else {
            trendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化趋势折线图
     */
    @Override
    public void initTrendChat(boolean reset, List<String> chatYs, List<String> chatXs, Map<Integer, List<ChatBean>> chatBeans, int max) {
        // The axes, maximum and values are replaced on every call; reset runs only when the
        // presenter asks for it.
        chat_trend.setMaxY(max);
        chat_trend.setCoordinateX(chatXs);
        chat_trend.setCoordinateY(chatYs);
        chat_trend.setValues(chatBeans);
        if (reset) {
            chat_trend.reset();
        }
    }

    /**
     * 初始化趋势类型
     */
    @Override
    public void initTrendType(List<AppHomeBusinessItemBean> tranlates) {
        if (tranAutoTagAdapter == null) {
            tranAutoTagAdapter = new AppHomeBusinessReportAdapter();
            tranAutoTagAdapter.setDatas(tranlates);
            // Several tags can be selected at once, but the last one cannot be cleared. Each
            // change sends the whole current selection to the presenter.
            tranAutoTagAdapter.setCanEmpty(false);
            tranAutoTagAdapter.setSingle(false);
            tranAutoTagAdapter.setMultipleSelectedListener(new MultipleSingleSelectListener<AppHomeBusinessItemBean>() {
                @Override
                public void onAutoMultipleSelected(int index, List<AppHomeBusinessItemBean> result) {
                    presenter.switchTrendReportType(result);
                }
            });
            // The first tag starts selected before the adapter is attached to the layout.
            tranAutoTagAdapter.setSelectsPosition(0);
            AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper();
            autoLayoutHelper.setColumn(4);
            autoLayoutHelper.setType(3);
            auto_trend.setHelper(autoLayoutHelper);
            auto_trend.setAdapter(tranAutoTagAdapter);
        } else {
            auto_trend.notifyAllItemChange();
        }

    }

    /**
     * 初始化转化漏斗图
     */
    @Override
    public void initTranlateChat(List<ChatBean> chatBeans) {
        // The funnel is redrawn from the given beans on every call, with no adapter kept.
        funnel_translate.setValues(chatBeans);
    }

    /**
     * 初始化转化数据
     */
    @Override
    public void initTranlateInfo(List<AppHomeBusinessItemBean> tranTags) {
        // Same create-once, refresh-later pattern, in four columns with a 10dp horizontal gap.
        if (tranlateTag == null) {
            tranlateTag = new HomeDevelopersAutoTagAdapter();
            tranlateTag.setDatas(tranTags);
            AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper();
            autoLayoutHelper.setColumn(4);
            autoLayoutHelper.sethGap(DeviceUtils.dip2px(getContext(), 10));
            autoLayoutHelper.setType(3);
            auto_translate.setHelper(autoLayoutHelper);
            auto_translate.setAdapter(tranlateTag);
        } else {
            auto_translate.notifyAllItemChange();
        }
    }

    /**
     * 初始化结算数据，类型 1 为分隔线
     */
    @Override
    public void initClearInfo(List<AppHomeBusinessItemBean> clearInfo) {
        // The anonymous adapter captures clearInfo, so its view types and bindings always read the
        // list from the first call.
        if (clearAdaoter == null) {
            clearAdaoter = new AutoAdapter<AppHomeBusinessItemBean>() {
                @Override
                public View onCreateView(ViewGroup parent, int viewType) {
                    // A type 1 item becomes a 1dp by 40dp container that centres a 1dp by 20dp
                    // grey line, acting as a vertical divider between values. Any other type
                    // inflates the data item layout.
                    if (viewType == 1) {
                        RelativeLayout relativeLayout = new RelativeLayout(parent.getContext());
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DeviceUtils.dip2px(mContext, 1), DeviceUtils.dip2px(mContext, 40));
                        relativeLayout.setLayoutParams(layoutParams);
                        relativeLayout.setGravity(Gravity.CENTER);
                        View view = new View(parent.getContext());
                        view.setBackgroundColor(getResources().getColor(R.color.color_of_d8d8d8));
                        view.setLayoutParams(new ViewGroup.LayoutParams(DeviceUtils.dip2px(mContext, 1), DeviceUtils.dip2px(mContext, 20)));
                        relativeLayout.addView(view);
                        return relativeLayout;
                    }

                    return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_business_data, parent, false);
                }

                @Override
                public void onBindView(View bindview, int position) {
                    // Only type 0 items get a count and title. Dividers have no text, and items of
                    // any other type stay unbound.
                    if (getItemViewType(position) == 0) {
                        AppHomeBusinessItemBean appHomeBusinessItemBean = clearInfo.get(position);
                        TextView tv_count = bindview.findViewById(R.id.tv_count);
                        TextView tv_title = bindview.findViewById(R.id.tv_title);
                        // The count is turned into text by concatenating it with an empty string.
                        CommonUtils.setText(tv_count, appHomeBusinessItemBean.getCount() + "");
                        CommonUtils.setText(tv_title, appHomeBusinessItemBean.getTitle());
                    }
                }

                @Override
                public int getItemViewType(int position) {
                    return clearInfo.get(position).getType();
                }
            };
            clearAdaoter.setDatas(clearInfo);
            AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper();
            // The column count equals the item count, so every value and divider sits in one row.
            // For example, three values with two dividers give five columns.
            autoLayoutHelper.setColumn(clearInfo.size());
            autoLayoutHelper.setType(3);
            auto_clearing.setHelper(autoLayoutHelper);
            auto_clearing.setAdapter(clearAdaoter);
        } else {
            // This branch refreshes through the adapter, while the other init methods refresh
            // through the layout.
            clearAdaoter.notifyAllItemChange();
        }
    }

    /**
     * 初始化结算饼图及图例
     */
    @Override
    public void initClearChat(List<ChatBean> chatBeans) {
        // Unlike the other sections, the legend adapter and helper are rebuilt on every call, so
        // the legend always matches the latest chatBeans.
        pie_clearing.setValues(chatBeans);
        AutoAdapter<ChatBean> clearTagAdapter = new AutoTagAdapter<ChatBean>() {

            @Override
            protected void initView(View bindView, int position, ChatBean element, boolean isSelected) {
                TextView title = bindView.findViewById(R.id.tv_title);
                ImageView img_check = bindView.findViewById(R.id.img_check);
                title.setText(element.getTitle());
                // Each legend swatch is a plain ColorDrawable in the bean's own color.
                ColorDrawable drawable = new ColorDrawable(element.getColor());
                img_check.setImageDrawable(drawable);
            }

            @Override
            public View onCreateView(ViewGroup parent, int viewType) {
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_business_trand_tag, null, false);
            }
        };
        clearTagAdapter.setDatas(chatBeans);
        AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper();
        // The legend is laid out in two columns.
        autoLayoutHelper.setColumn(2);
        autoLayoutHelper.setType(3);
        auto_clearing_tag.setHelper(autoLayoutHelper);
        auto_clearing_tag.setAdapter(clearTagAdapter);
    }

    @Override
    public void initSwitchTitle(List<String> titles) {
        // Existing headers are removed first, so repeated calls replace the headers instead of
        // adding more.
        switchText.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            switchText.addSwitchChild(title);
        }
    }

    @Override
    public void showProjectInfo(FlitratePopupBean<AppFlitrateBean> info) {
        // The dialog is reused, and its info and entry listener are replaced on each call.
        projectDialog.setInfo(info);
        projectDialog.setEntryClickListener(new HomeStandDialog.EntryClickListener() {
            @Override
            public void onClickEntry(DialogFragment dialog, List<Integer> ents) {
                // The dialog closes whether or not anything was picked. Only the first chosen id
                // is used, and an empty selection changes nothing.
                dialog.dismiss();
                if (!CollectionUtils.isEmpty(ents)) {
                    int key = ents.get(0);
                    presenter.switchProject(key);
                    presenter.queryInfo(HomeDevelopersFragment.this);
                }
            }
        });
        projectDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void changeTitle(String tran1, String tran2) {
        // Header 0 is the city and header 1 is the project, matching the indexes handled in
        // onSwitch.
        switchText.switchCheck(0, tran1);
        switchText.switchCheck(1, tran2);
    }

    /**
     * 跳转到详情页
     */
    @Override
    public void jump2Detail(CityInfoBean cityBean, String province, int type) {
        // Sends province under the "TRAN" key, the city bean under Param.TRAN1 and the type under
        // Param.TYPE to the business-all route.
        ArouterUtils.getInstance().builder("/app/activity_app_business_all")
                .withString("TRAN", province)
                .withParcelable(Param.TRAN1, cityBean).withInt(Param.TYPE, type).navigation(mContext);
    }

    @Override
    public void onClick(View v) {
        // The click goes to the VdsAgent tracking hook before it is handled.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_business) {
            presenter.jump2Detail();
        }
    }

    /**
     * 顶部选择：0 选择城市，1 选择项目
     */
    @Override
    public void onSwitch(SwitchTextLayout layout, int index, boolean isHiddenOrShow) {
        // Opening the city header launches the city list with request code 1 and closes the header
        // straight away. Opening the project header loads the projects, and the header stays open
        // until onDismiss. A close event does nothing else.
        if (index == 0) {
            if (isHiddenOrShow) {
                Intent intent = new Intent();
                intent.setClass(mContext, AppDeveloperCityListActivity.class);
                startActivityForResult(intent, 1);
            }
            switchText.close();
        } else if (index == 1) {
            if (isHiddenOrShow) {
                presenter.queryAllProjectInfo(this);
            }
        }
    }

    @Override
    public void onDismiss(DialogFragment dialog) {
        // Collapses the switch bar when the project dialog goes away.
        switchText.close();
    }

    /**
     * 修改城市信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the city list launched in onSwitch. The chosen city comes back in
        // the "TRAN" extra and triggers a fresh query.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                CityInfoBean city = data.getParcelableExtra("TRAN");
                presenter.onSwitchCityInfo(city);
                presenter.queryInfo(this);
            }
        }
    }
}
