/*
 * Lists the exclusive-sale houses of one project, identified by the TRAN extra, with sort headers,
 * a tab filter, keyword search and a multi-select edit mode. The activity is the view side of
 * AppHouseUnwrittenControl. It forwards user actions to AppHouseUnwrittenPresenter (sort, filter,
 * key, selection, edit mode and the two bottom sale buttons). The presenter answers through the
 * interface callbacks switchToolbar, initFiltrate, changeEditableState, switchSelectAll,
 * showChangeStateSuccess and showSearchDialog. Most actions end with queryData(true, true), and
 * getListDatas takes its pages from the presenter.
 */
package com.fy.yft.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.control.AppHouseUnwrittenControl;
import com.fy.yft.entiy.AppHouseDetailExclusiveSaleBean;
import com.fy.yft.presenter.AppHouseUnwrittenPresenter;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.widget.SortView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;

import java.util.List;

public class AppHouseUnwrittenActivity extends RefrushActivity<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>>
        implements SelectAdapter.MultipleSelectedListener<AppHouseDetailExclusiveSaleBean>, View.OnClickListener, AutoSingleSelectListener<String>,
        AppHouseUnwrittenControl.IAppHouseUnwrittenView, SortView.StateChangeListener, SearchDialog.SearchListener {

    private ViewGroup ll_search;
    private SearchTitleView search_title;
    private TextView tv_search_cancel;
    private AutoLineLayout autoTag;
    private ViewGroup ll_edit;
    private ViewGroup ll_normal;
    private ViewGroup ll_selected;
    private ViewGroup ll_all;
    private ImageView img_all;
    private TextView tv_cancel;
    SearchDialog dialog;
    private SortView sort_house;
    private SortView sort_size;
    private SortView sort_style;
    private SortView sort_price;
    private SortView sort_state;
    private ViewGroup ll_sort;

    private ViewGroup ll_bottom;

    private ViewGroup ll_can_sale;
    private ViewGroup ll_can_not_sale;

    /**
     * Assigned in onCreate only after initView, initData and initListener have run. Listeners that
     * read it rely on no click arriving before that point.
     */
    private AppHouseUnwrittenControl.IAppHouseUnwrittenPresenter presenter;

    private String project_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_unwritten);
        setWhitToolBar("\u5305\u9500\u623f\u6e90");
        setToolbarSrcRight(R.drawable.icon_search);
        setToolbarRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The search request goes through the presenter, which answers via
                // showSearchDialog(content) with the text to prefill.
                presenter.showSearchDialog();
            }
        });

        initView();
        initData();
        initListener();

        // The presenter gets the same datas list the base class shows, plus the project id. It is
        // told to start outside search mode before the first query is made.
        project_id = getIntent().getStringExtra("TRAN");
        presenter = new AppHouseUnwrittenPresenter(this);
        presenter.saveList(datas);
        presenter.saveID(project_id);
        presenter.switchToolbar(false);
        queryData(true, true);
    }

    @Override
    protected void initView() {
        super.initView();
        ll_search = (ViewGroup) findViewById(R.id.ll_search);
        search_title = (SearchTitleView) findViewById(R.id.search_title);
        tv_search_cancel = (TextView) findViewById(R.id.tv_search_cancel);
        autoTag = (AutoLineLayout) findViewById(R.id.auto_tag);
        ll_edit = (ViewGroup) findViewById(R.id.ll_edit);
        dialog = new SearchDialog(this);
        ll_normal = (ViewGroup) findViewById(R.id.ll_normal);
        ll_selected = (ViewGroup) findViewById(R.id.ll_selected);
        ll_all = (ViewGroup) findViewById(R.id.ll_all);
        img_all = (ImageView) findViewById(R.id.img_all);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        sort_house = (SortView) findViewById(R.id.sort_house);
        sort_size = (SortView) findViewById(R.id.sort_size);
        sort_style = (SortView) findViewById(R.id.sort_style);
        sort_price = (SortView) findViewById(R.id.sort_price);
        sort_state = (SortView) findViewById(R.id.sort_state);
        ll_sort = (ViewGroup) findViewById(R.id.ll_sort);
        ll_bottom = (ViewGroup) findViewById(R.id.ll_bottom);
        ll_can_sale = (ViewGroup) findViewById(R.id.ll_can_sale);
        ll_can_not_sale = (ViewGroup) findViewById(R.id.ll_can_not_sale);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        dialog.setSearchListener(this);
        ll_edit.setOnClickListener(this);
        ll_all.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_search_cancel.setOnClickListener(this);
        search_title.setOnClickListener(this);
        sort_house.setStateChangeListener(this);
        sort_size.setStateChangeListener(this);
        sort_style.setStateChangeListener(this);
        sort_price.setStateChangeListener(this);
        sort_state.setStateChangeListener(this);
        ll_can_sale.setOnClickListener(this);
        ll_can_not_sale.setOnClickListener(this);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return new EmptyHolder(mContext, parent);
    }

    @Override
    protected Observable<CommonBean<PageBean<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>>>> getListDatas() {
        // Page size is fixed at 20 here rather than taken from a shared constant.
        return presenter.queryListInfo(currentPage, 20);
    }

    @Override
    protected XAdapter<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>> getAdapter(List<SelectAdapter.SelectInfoBean<AppHouseDetailExclusiveSaleBean>> datas) {
        SelectAdapter<AppHouseDetailExclusiveSaleBean> adapter = new SelectAdapter<AppHouseDetailExclusiveSaleBean>(mContext, rv, datas) {
            @Override
            public void initView(View convertView, int position, AppHouseDetailExclusiveSaleBean bean, boolean isSelect) {
                ViewGroup fr_check = convertView.findViewById(R.id.fr_check);
                ImageView img_check = convertView.findViewById(R.id.img_check);
                TextView tv_house_name = convertView.findViewById(R.id.tv_house_name);
                TextView tv_house_size = convertView.findViewById(R.id.tv_house_size);
                TextView tv_house_style = convertView.findViewById(R.id.tv_house_style);
                TextView tv_house_price = convertView.findViewById(R.id.tv_house_price);
                TextView tv_house_state = convertView.findViewById(R.id.tv_house_state);

                // Re-evaluated on every bind, so a notifyDataSetChanged after an edit-mode change
                // shows or hides the check box on every row.
                int checkVisibility = presenter.getEditable() ? View.VISIBLE : View.GONE;
                fr_check.setVisibility(checkVisibility);
                VdsAgent.onSetViewVisibility(fr_check, checkVisibility);
                ImageLoader.getLoader().load(AppHouseUnwrittenActivity.this.mContext, img_check, isSelect ? R.mipmap.chkbox_selected : R.mipmap.chkbox_default);
                CommonUtils.setText(tv_house_name, bean.getHouse_code(), "--");
                CommonUtils.setText(tv_house_size, bean.getArea(), "--");
                CommonUtils.setText(tv_house_style, bean.getHouse_type(), "--");
                CommonUtils.setText(tv_house_price, bean.getBase_total_money(), "--");
                // Only the three codes -50, 10 and 20 get a label. Any other status yields null,
                // so the "--" fallback is shown.
                CommonUtils.setText(tv_house_state, bean.getHouse_status() == -50 ? "\u4e0d\u53ef\u552e" :
                        bean.getHouse_status() == 10 ? "\u53ef\u552e" :
                                bean.getHouse_status() == 20 ? "\u5927\u5b9a" : null, "--");
                // Rows with status -50 get their own background and state text color, and all
                // other statuses use white with the other color.
                convertView.setBackgroundColor(getResources().getColor(bean.getHouse_status() == -50 ? R.color.color_of_fffafa : R.color.white));
                tv_house_state.setTextColor(getResources().getColor(bean.getHouse_status() == -50 ? R.color.color_of_fc5151 : R.color.color_of_3d59ae));
                /*编辑模式下点击勾选框切换选中状态*/
                fr_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (presenter.getEditable()) {
                            // The tap is forwarded to the adapter's own onItemClick with the row
                            // wrapper taken from datas by position. It only does so in edit mode,
                            // so taps outside edit mode do nothing.
                            onItemClick(position, datas.get(position));
                        }
                    }
                });
                // The row itself is made unclickable, so selection changes come only from the
                // check box.
                convertView.setOnClickListener(null);
            }
        };
        // Multi-select with no minimum, so every row can be unselected.
        adapter.setSingle(false);
        adapter.setCanEmpty(true);
        adapter.setItemLayoutID(R.layout.item_app_house_anwritten);
        adapter.setMultipleSelectedListener(this);
        return adapter;
    }

    @Override
    public void onMultipleSelected(boolean select, int position, List<AppHouseDetailExclusiveSaleBean> selectDatas) {
        // Only the position reaches the presenter; the select flag and the selected list are not
        // passed on.
        presenter.updateSelectInfo(position);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ll_edit) {
            presenter.changeEditableState(true);
            // The adapter is refreshed here so the check boxes appear. The cancel branch refreshes
            // only when the presenter calls back into changeEditableState.
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.tv_cancel) {
            presenter.changeEditableState(false);
        } else if (v.getId() == R.id.ll_all) {
            presenter.clickSelectAll();
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.ll_can_sale) {
            presenter.changeCanSale(true, this);
        } else if (v.getId() == R.id.ll_can_not_sale) {
            presenter.changeCanSale(false, this);
        } else if (v.getId() == R.id.tv_search_cancel) {
            // Leaving search asks the presenter to restore the normal toolbar, then reloads the
            // list.
            presenter.switchToolbar(false);
            queryData(true, true);
        } else if (v.getId() == R.id.search_title) {
            presenter.showSearchDialog();
        }
    }

    @Override
    public void onAutoSingleSelected(int position, String key, boolean select) {
        // Tags are single-select and cannot be empty, so each tap passes a newly selected tag
        // before the reload.
        presenter.changeFiltrate(position, key, select);
        queryData(true, true);
    }

    @Override
    public void switchToolbar(boolean select) {
        // Search mode and normal mode are exclusive: the toolbar and the ll_search bar always get
        // opposite visibilities. Each VdsAgent call repeats the same value for GrowingIO tracking.
        int toolVisibility = select ? View.GONE : View.VISIBLE;
        tool.setVisibility(toolVisibility);
        VdsAgent.onSetViewVisibility(tool, toolVisibility);
        int searchVisibility = select ? View.VISIBLE : View.GONE;
        ll_search.setVisibility(searchVisibility);
        VdsAgent.onSetViewVisibility(ll_search, searchVisibility);
    }

    @Override
    public void initFiltrate(List<String> datas) {
        AutoTagAdapter<String> mAutoAdaper = new AutoTagAdapter<String>() {

            @Override
            public View onCreateView(ViewGroup parent, int viewType) {
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_house_unwritten_tag, parent, false);
            }

            @Override
            protected void initView(View convertview, int position, String bean, boolean isSelect) {
                TextView tv_title = (TextView) convertview.findViewById(R.id.tv_title);
                convertview.findViewById(R.id.view_index).setBackgroundColor(getResources().getColor(isSelect ? R.color.color_of_3d59ae : R.color.color_of_tran));
                tv_title.setTextColor(getResources().getColor(isSelect ? R.color.color_of_3d3d3d : R.color.color_of_c7c7c7));
                tv_title.setText(bean);
            }
        };
        mAutoAdaper.setSingleSelectedListener(this);
        // Tag 0 is preselected and deselection is blocked, so one filter tab is always active.
        mAutoAdaper.setSingle(true);
        mAutoAdaper.setCanEmpty(false);
        mAutoAdaper.setDatas(datas);
        AutoLayoutHelper layoutHelper = new AutoLayoutHelper();

        // Lays tags out four per row with a horizontal gap of 10.
        layoutHelper.sethGap(10);
        layoutHelper.setColumn(4);
        layoutHelper.setType(1);
        mAutoAdaper.setSelectsPosition(0);
        autoTag.setLayoutHelper(layoutHelper);
        autoTag.setAdapter(mAutoAdaper);
    }

    @Override
    public void changeEditableState(boolean select) {
        adapter.notifyDataSetChanged();
        int normalVisibility = select ? View.GONE : View.VISIBLE;
        ll_normal.setVisibility(normalVisibility);
        VdsAgent.onSetViewVisibility(ll_normal, normalVisibility);
        int selectedVisibility = select ? View.VISIBLE : View.GONE;
        ll_selected.setVisibility(selectedVisibility);
        VdsAgent.onSetViewVisibility(ll_selected, selectedVisibility);
        // The sort header's left padding grows from 20dp to 44dp in edit mode, keeping the headers
        // in line with rows that now show a check box column.
        ll_sort.setPadding(DeviceUtils.dip2px(mContext, select ? 44 : 20), ll_sort.getPaddingTop(), ll_sort.getPaddingRight(), ll_sort.getPaddingBottom());
        int bottomVisibility = select ? View.VISIBLE : View.GONE;
        ll_bottom.setVisibility(bottomVisibility);
        VdsAgent.onSetViewVisibility(ll_bottom, bottomVisibility);
    }


    @Override
    public void switchSelectAll(boolean select) {
        img_all.setImageResource(select ? R.mipmap.chkbox_selected : R.mipmap.chkbox_default);
    }

    @Override
    public void showChangeStateSuccess() {
        /*刷新数据*/
        queryData(true, true);
        // After a successful state change the list is reloaded and edit mode is left through the
        // presenter.
        presenter.changeEditableState(false);
    }

    @Override
    public void showSearchDialog(String content) {
        dialog.setTitle(content);
        // The dialog is anchored to the toolbar instead of the search title view.
        dialog.show(tool);
    }

    @Override
    public void onStateChange(SortView v, int state) {
        // The loop resets every other SortView so only one sort is active. It passes v's index
        // among all of ll_sort's children. Example: tapping the third child sends position 2
        // together with its new state to changeSort.
        int position = ll_sort.indexOfChild(v);
        for (int index = 0; index < ll_sort.getChildCount(); index++) {
            View view = ll_sort.getChildAt(index);
            if (view instanceof SortView) {
                if (view != v) {
                    ((SortView) view).clear();
                } else {
                    position = index;
                }
            }
        }
        presenter.changeSort(position, state);
        queryData(true, true);
    }

    @Override
    public void onSearch(Dialog dialog, String content) {
        // Switches to the search bar before storing the key and reloading, so the entered text
        // stays visible in search_title.
        switchToolbar(true);
        search_title.setTitle(content);
        presenter.changeKey(content);
        dialog.dismiss();
        queryData(true, true);
    }
}
