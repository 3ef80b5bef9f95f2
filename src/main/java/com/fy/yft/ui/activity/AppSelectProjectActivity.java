/*
 * Lets the user pick one project from a paged, searchable list, then saves the choice to shared
 * preferences and closes. onCreate binds views, reads which saved project is current, wires up the
 * search box, builds the adapter and requests page one. Every request goes through searchProject,
 * which either replaces the list from page 1 or appends the next page. It then calls onFinishLoad,
 * which ends the refresh animations, updates the no-more-data flag and the empty placeholder, and
 * hands the list to the adapter. keyWord, currentPage and isLoadFinish are shared by the search
 * box, pull-to-refresh and load-more handlers.
 */
package com.fy.yft.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.androidlibrary.widget.recycle.EmptyRecycleView;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.ProjectSelectAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AppSelectProjectActivity extends CompanyBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.ll_search_input)
    LinearLayout llSearchInput;
    @BindView(R.id.rv)
    EmptyRecycleView rv;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;


    /**
     * Tracks the input text on every change, not only when a search is submitted, so
     * pull-to-refresh and load-more also use whatever is currently typed.
     */
    private String keyWord = "";//关键词

    /**
     * The same list object is given to the adapter and later passed back through setList.
     * searchProject fills it in place.
     */
    private List<AppFlitrateBean> projectList = new ArrayList<>();

    private ProjectSelectAdapter selectAdapter;//列表适配器

    private EmptyHolder emptyHolder;//占位类

    private int pageSize = 20;// 页码数量
    /**
     * Pages are 1-based. onLoadMore advances currentPage before requesting, and a failed request
     * rolls it back.
     */
    private int currentPage = 1;// 当前页码
    /**
     * Set when a load-more returns no rows and cleared by every page-1 reload. onFinishLoad passes
     * its inverse to the refresh layout.
     */
    private boolean isLoadFinish = false;//上拉加载是否结束

    /**
     * Read from the intent extra of the same name, default false. When true, the list may start
     * with an all-projects row and the current selection is read from the CONTAINS_ALL preference
     * key.
     */
    private boolean isShowAll;//是否显示全部
    /**
     * Id of the currently saved project, passed to the adapter as a string to mark the selected
     * row.
     */
    private int projectIdValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_select_project);
        ButterKnife.bind(this);
        setWhitToolBar("项目选择");
        setToolbarSrcLeft(R.mipmap.icon_close_black);
        // Order matters: views are bound before the listeners and adapter use them, initData runs
        // before initAdapter reads projectIdValue, and the adapter must exist before
        // searchProject's callback reaches onFinishLoad.
        initView();
        initData();
        initListener();
        initAdapter();
        searchProject(true);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        isShowAll = getIntent().getBooleanExtra("isShowAll",false);
        // Two preference keys are read. This screen writes the CONTAINS_ALL key on every pick,
        // including the all-projects id 0, and writes the plain key only for real projects. Each
        // mode reads its own key.
        if(isShowAll){
            projectIdValue = SharedPreferencesUtils.getInstance().getInt("PROJECT_ID_VALUE_CONTAINS_ALL");
        }else{
            projectIdValue = SharedPreferencesUtils.getInstance().getInt("PROJECT_ID_VALUE");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        llSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping anywhere on the search row focuses the input, moves the cursor to the
                // end of the existing text and opens the soft keyboard.
                etInput.requestFocus();
                etInput.setSelection(etInput.getText().toString().length());
                DeviceUtils.openSoft(etInput);
            }
        });
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the text fires the text watcher, which empties keyWord and hides the
                // clear icon. The row is re-centred only when the input is not focused, since the
                // focused layout uses CENTER_VERTICAL.
                etInput.setText("");
                if (!etInput.hasFocus()) {
                    llSearchInput.setGravity(Gravity.CENTER);
                }

            }
        });
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                //取得焦点，即开始编辑
                if (hasFocus) {
                    // While editing, content is aligned with CENTER_VERTICAL, and the clear icon
                    // shows only if there is already text.
                    llSearchInput.setGravity(Gravity.CENTER_VERTICAL);
                    if (keyWord.length() == 0) {
                        imgClear.setVisibility(View.GONE);
                    } else {
                        imgClear.setVisibility(View.VISIBLE);

                    }

                } else {
                    // On losing focus, the row goes back to centred only when it is empty, so
                    // typed text stays where it was. The clear icon is hidden in both cases.
                    if (keyWord.length() == 0) {
                        llSearchInput.setGravity(Gravity.CENTER);
                    }
                    imgClear.setVisibility(View.GONE);
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every keystroke, and the clear icon follows it: typing one character
                // shows the icon, and deleting it hides the icon again.
                keyWord = etInput.getText().toString();

                if (keyWord.length() > 0) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts on a null event (soft keyboard) or on the key-down of a KeyEvent.
                // Returning false leaves default handling in place.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        DeviceUtils.hideSoft(etInput);
                        // Reads the text again before searching and restarts from page 1,
                        // replacing the current list.
                        keyWord = etInput.getText().toString();
                        searchProject(true);
                    }
                }
                return false;
            }

        });

    }

    private void initAdapter() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        selectAdapter = new ProjectSelectAdapter(this, projectList);
        rv.setAdapter(selectAdapter);
        // The empty placeholder is added as a header straight away, so the list shows it until the
        // first response arrives. onFinishLoad later removes it and adds it back as needed.
        emptyHolder = new EmptyHolder(this, rv);
        selectAdapter.addHeard(emptyHolder);
        // For example, a saved id of 12 is passed as "12".
        selectAdapter.setSelectProjectId(projectIdValue +"");
        selectAdapter.setOnSelectListener(new ProjectSelectAdapter.OnSelectListener() {

            @Override
            public void setOnSelectListener(View view, int position) {
                String selectData = projectList.get(position).getOption_name();
                // option_value is parsed as an int, so the all-projects row built in searchProject
                // gives id 0.
                int selectProjectId = Integer.parseInt(projectList.get(position).getOption_value());
                // Every pick, including all-projects, is saved under the CONTAINS_ALL keys and
                // announced with refresh_zchome.
                SharedPreferencesUtils.getInstance().putString("PROJECT_NAME_CONTAINS_ALL", selectData);
                SharedPreferencesUtils.getInstance().putInt("PROJECT_ID_VALUE_CONTAINS_ALL", selectProjectId);
                BusFactory.getBus().post(new EventBean("refresh_zchome", projectList.get(position)));
                // Only a real project also overwrites the plain keys and sends refresh_zclist, so
                // choosing all-projects leaves the plain selection unchanged.
                if (!selectData.equals("全部项目")) {
                    SharedPreferencesUtils.getInstance().putString("PROJECT_NAME", selectData);
                    SharedPreferencesUtils.getInstance().putInt("PROJECT_ID_VALUE", selectProjectId);
                    BusFactory.getBus().post(new EventBean("refresh_zclist", projectList.get(position)));
                }
                finish();
            }
        });
        selectAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK result is consumed here without any action. Only other results reach the
        // base class.
        if (resultCode == Activity.RESULT_OK) {
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获取搜索结果
     */
    private void searchProject(boolean isLoadMore) {
        // A true isLoadMore actually means reload from page 1: the page is reset, and previousPage
        // is kept so a failure can restore it. false appends the page that onLoadMore has already
        // advanced to.
        final int previousPage = currentPage;
        if (isLoadMore) currentPage = 1;

        AppHttpFactory.ZCGetOwnCoditionProjectList(pageSize, currentPage, keyWord)
                .subscribe(new NetObserver<PageBean<AppFlitrateBean>>(isLoadMore ? AppSelectProjectActivity.this : null) {
                    @Override
                    public void doOnSuccess(PageBean<AppFlitrateBean> pagebeans) {
                        super.doOnSuccess(pagebeans);
                        if (isLoadMore) {
                            projectList.clear();

                            // The all-projects row with value "0" is prepended only in show-all
                            // mode and only when no keyword is set, so a filtered search never
                            // offers it.
                            if(isShowAll && keyWord.equals("")){
                                AppFlitrateBean flitrateBean = new AppFlitrateBean();
                                flitrateBean.setOption_name("全部项目");
                                flitrateBean.setOption_othervalue("");
                                flitrateBean.setOption_value("0");
                                projectList.add(flitrateBean);
                            }

                            projectList.addAll(pagebeans.getData());
                        } else {
                            // On load-more, an empty or null page marks the end of the data
                            // instead of appending anything. For example, if page 3 returns no
                            // rows, isLoadFinish becomes true.
                            if (pagebeans.getData() != null && pagebeans.getData().size() > 0) {
                                projectList.addAll(pagebeans.getData());
                            } else {
                                isLoadFinish = true;
                            }
                        }
                        onFinishLoad(isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the page change. A failed load-more steps back to the page it
                        // started from, for example from 3 to 2. A failed reload restores the page
                        // saved before it was reset to 1.
                        if (!isLoadMore) {
                            currentPage--;
                        } else {
                            currentPage = previousPage;
                        }
                        onFinishLoad(isLoadMore);
                        ToastUtils.getInstance().show(e.getMessage());

                    }
                });
    }


    /**
     * 结束加载动画
     */
    private void onFinishLoad(boolean ischeck) {
        // Both animations are ended, because the same completion path serves pull-to-refresh and
        // load-more.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // A page-1 reload always reopens load-more, even if an earlier load-more reached the end.
        if (ischeck) {
            isLoadFinish = false;
        }
        //没有更多数据
        refresh.loadmoreFinished(!isLoadFinish);
        // The placeholder is removed first and added back only when the list is empty, so it is
        // present only while there are no rows.
        selectAdapter.removeHeard(emptyHolder);
        if (projectList.size() == 0) {
            selectAdapter.addHeard(emptyHolder);
        }
        selectAdapter.setList(projectList);

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        searchProject(true);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances before requesting. searchProject's error handler decrements it again if the
        // request fails.
        currentPage++;
        searchProject(false);

    }


}
