/*
 * Searches reports within the project stored in shared preferences and pages the results from
 * AppHttpFactory into a ReportZc2Adapter inside a pull-to-refresh layout. Several actions route
 * through onRefresh, which restarts at page 1: typing four characters in search mode 0, pressing
 * the search key, a refresh_zclist event, and sharing a report. Pulling up advances curPage and
 * appends the next page. Showing SharedWeChatDialog switches the list into multiple-selection mode
 * and swaps the title bars, and confirming shares one combined text, records the forwarded report
 * ids and reloads. The fields list, curPage and isLoadFinish are shared between the request
 * callbacks and onFinishLoad.
 */
package com.fy.yft.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.androidlibrary.widget.recycle.EmptyRecycleView;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.baselibrary.refrush.XRefreshLayout;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.ReportZc2Adapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.widget.SharedWeChatDialog;
import com.fy.yft.widget.PopSwitchAlert;
import com.gardatro.third.share.ShareClient;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh, load-more and popup-item listener, so pull gestures and search-type
 * choices all call back into methods of this class.
 */
public class AppSearchProjectActivity extends CompanyBaseActivity implements OnRefreshListener, OnLoadMoreListener, PopSwitchAlert.onItemClickListener<String> {

    @BindView(R.id.rl_list_title)
    RelativeLayout rlListTitle;
    @BindView(R.id.fl_clear)
    FrameLayout flClear;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.ll_search_input)
    LinearLayout llSearchInput;
    @BindView(R.id.iv_multiple)
    ImageView ivMultiple;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv)
    EmptyRecycleView rv;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;

    //=============弹框=======================//
    //弹出框参数
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.ll_select_condition)
    LinearLayout llSelectCondition;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.tv_project)
    TextView tvProject;
    /**
     * Popup listing the entries of types; the index of the chosen entry becomes searchTypeIndex in
     * onItemClick.
     */
    PopSwitchAlert<String> alert;

    /**
     * Backing data for the adapter. A refresh replaces this reference, so onFinishLoad passes it
     * again through setList after every load, and the adapter's selection strings are positions
     * into it.
     */
    private List<ResidenBean> list = new ArrayList<>();
    /**
     * One-based page number sent with each request; onLoadMore increments it before the call and a
     * failed load-more decrements it back.
     */
    private int curPage = 1;

    private ReportZc2Adapter adapter;
    private EmptyHolder emptyHolder;
    /**
     * Sent unchanged as the status argument of every request; nothing in this class assigns it.
     */
    private String status = "";
    private int projectIdValue;  // 项目id
    /**
     * Text shown in tvProject; set from preferences in initData and replaced by project events.
     */
    private String projectName = "";
    /**
     * 搜索关键字
     */
    private String keyWord;
    /**
     * When true the request observer is built with this activity instead of null; only onRefresh
     * sets it, and onLoadMore and onFinishLoad clear it.
     */
    private boolean showLoad = false;
    /**
     * Set when a load-more page comes back empty and cleared by every completed refresh; its
     * negation is passed to loadmoreFinished.
     */
    private boolean isLoadFinish = false;
    /**
     * 是否是批量模式
     */
    private boolean isMultipleMode = false;

    @BindView(R.id.rl_multiple_title)
    RelativeLayout rlMultipleTitle;
    @BindView(R.id.tv_multiple_title)
    TextView tvMultipleTitle;
    @BindView(R.id.tv_cancel_multiple)
    TextView tvCancelMultiple;
    private SharedWeChatDialog sharedWeChatDialog;
    //============弹窗================//

    FlitratePopupBean<AppFlitrateBean> popupBean;
    /**
     * Entry order must match searchTypeIndex, since index 1 is what turns on the last request flag
     * and the text input type.
     */
    List<String> types;
    /**
     * 查询类型 0 是手机后4位  1 姓名/手机号
     */
    private int searchTypeIndex = 0;

    boolean hasFocus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_search_project);
        ButterKnife.bind(this);
        // Order matters: initData sets projectName and builds the popup, initListener creates
        // sharedWeChatDialog for the adapter callbacks, and initAdapter must finish before any
        // load reaches onFinishLoad.
        initView();
        initData();
        initListener();
        initAdapter();
        tvProject.setText(projectName);
        // Focuses the input and opens the keyboard at start so typing can begin without a tap.
        etInput.requestFocus();
        DeviceUtils.openSoft(etInput);
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();
        // Project id and name come from shared preferences under these keys until a refresh_zclist
        // event carries a new project.
        projectIdValue = SharedPreferencesUtils.getInstance().getInt("PROJECT_ID_VALUE");
        projectName = SharedPreferencesUtils.getInstance().getString("PROJECT_NAME");

        alert = new PopSwitchAlert<>(mContext);
        types = new ArrayList<>();
        types.add("手机后4位");
        types.add("姓名/手机号");
        // Label, popup selection and input type all start in mode 0, matching the initial
        // searchTypeIndex.
        tvSearchType.setText(types.get(searchTypeIndex));
        alert.setListener(this);
        alert.setCurrentSelect(types.get(searchTypeIndex));
        alert.upData(types);

        // Phone input suits mode 0's digit entry; onItemClick switches it when the mode changes.
        etInput.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        llSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the search bar, not just the field, focuses the input and
                // opens the keyboard.
                etInput.requestFocus();
                etInput.setSelection(etInput.getText().toString().length());//设置光标在文字末尾
                DeviceUtils.openSoft(etInput);
            }
        });
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires onTextChanged with an empty keyword, which starts no search
                // because the length is not 4.
                etInput.setText("");
                // Re-centres the bar only when unfocused, the same rule the focus listener applies
                // on losing focus.
                if(!etInput.hasFocus()){
                    llSearchInput.setGravity(Gravity.CENTER);
                }
            }
        });

        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focused content aligns to the start; unfocused content is re-centred only when
                // no keyword was typed.
                if (b) {
                    llSearchInput.setGravity(Gravity.CENTER_VERTICAL);
                } else {
                    if (keyWord == null || keyWord.length() == 0)
                        llSearchInput.setGravity(Gravity.CENTER);
                }
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // keyWord mirrors the text on every change, and the focus listener reads it.
                keyWord = etInput.getText().toString();
                // 手机后4位输满4位时自动搜索
                if(searchTypeIndex == 0 && keyWord.length() == 4){
                    // In mode 0, typing "1234" searches once on the fourth character, typing a
                    // fifth does not, and deleting back to four searches again.
                    DeviceUtils.hideSoft(etInput);
                    keyWord = etInput.getText().toString();
                    onRefresh(refresh);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search action always searches; IME_NULL searches only when it comes with
                    // a key event. Returning false keeps the default editor
                    // handling.
                    if (keyEvent != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        DeviceUtils.hideSoft(etInput);
                        keyWord = etInput.getText().toString();
                        onRefresh(refresh);
                    }
                }
                return false;
            }
        });
        // Created before initAdapter because the item-choose callback toggles its clickable state.
        sharedWeChatDialog = new SharedWeChatDialog(this);
        sharedWeChatDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Showing the dialog is what enters multiple mode; the iv_multiple click only
                // calls show.
                isMultipleMode = true;
                adapter.setMultipleMode(isMultipleMode);

                List<String> selectList = adapter.getSelectList();
                int selectSize = selectList.size();
                // Sharing is disabled while nothing is selected, and otherwise the count is
                // appended: three selections give "选择报备(3)".
                if (selectSize == 0) {
                    tvMultipleTitle.setText("选择报备");
                    sharedWeChatDialog.setClickable(false);
                } else {
                    tvMultipleTitle.setText("选择报备" + "(" + selectSize + ")");
                    sharedWeChatDialog.setClickable(true);
                }
                // Hides the normal title and search bar while selecting so only the selection
                // title is shown.
                rlListTitle.setVisibility(View.GONE);
                rlMultipleTitle.setVisibility(View.VISIBLE);

                llSearch.setVisibility(View.GONE);
            }
        });
        sharedWeChatDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Any dismissal, by the cancel button or after confirming, leaves multiple mode
                // and restores the normal bars.
                isMultipleMode = false;
                adapter.setMultipleMode(isMultipleMode);

                rlListTitle.setVisibility(View.VISIBLE);
                rlMultipleTitle.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
            }
        });

        sharedWeChatDialog.setOnConfirmSharedListener(new SharedWeChatDialog.OnConfirmSharedListener() {
            @Override
            public void setOnConfirmSharedListener() {
                List<Integer> ids = new ArrayList<>();
                List<String> selectList = adapter.getSelectList();
                String content = "";
                for (int i = 0; i < selectList.size(); i++) {
                    // Each selection entry is a position in list stored as text, parsed back into
                    // an index.
                    int position = Integer.valueOf(selectList.get(i));
                    ids.add(list.get(position).getReport_id());
                    // The last template ends with one newline and the others with a dashed
                    // separator: selections A and B give A, a blank line, dashes, a blank line,
                    // then B and a newline.
                    if (i == (selectList.size() - 1)) {
                        content = content + list.get(position).getTemplate() + "\n";
                    } else {
                        content = content + list.get(position).getTemplate() + "\n\n --------------------\n\n";
                    }
                }
                // Shares all selected templates as one text, records every id in one call, then
                // dismisses the dialog, which returns to normal mode.
                new ShareClient(0).setContent(content).shareContentType(2).shareDefault(AppSearchProjectActivity.this);
                recordZCForward(ids);
                sharedWeChatDialog.dismiss();
            }
        });
    }

    /**
     * adapter
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        adapter = new ReportZc2Adapter(this, list);
        rv.setAdapter(adapter);
        emptyHolder = new EmptyHolder(this, rv);
        // The inflated notice layout becomes a permanent header row; emptyHolder is added
        // separately by onFinishLoad only when the list is empty.
        View notice = LayoutInflater.from(mContext).inflate(R.layout.activity_frame, null);
        PeakHolder holder = new PeakHolder(notice);
        adapter.addHeard(holder);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new ReportZc2Adapter.OnItemClickListener() {
            @Override
            public void setOnChooseListener(int position) { // 选择某个item
                // Recomputes the title and share clickability after each selection change, using
                // the same rule as the dialog's onShow.
                List<String> selectList = adapter.getSelectList();
                int selectSize = selectList.size();
                if (selectSize == 0) {
                    tvMultipleTitle.setText("选择报备");
                    sharedWeChatDialog.setClickable(false);
                } else {
                    tvMultipleTitle.setText("选择报备" + "(" + selectSize + ")");
                    sharedWeChatDialog.setClickable(true);
                }
            }

            @Override
            public void setOnShareListener(int position, ResidenBean projectBean) { // 分享某个item
                // The bounds check ignores positions outside list; a valid share sends that row's
                // template and records its single report id, whose success reloads the list.
                if (position >= 0 && position < list.size()) {
                    new ShareClient(0).setContent(projectBean.getTemplate())
                            .shareContentType(2)
                            .shareDefault(AppSearchProjectActivity.this);
                    List<Integer> ids = new ArrayList<>();
                    ids.add(projectBean.getReport_id());
                    recordZCForward(ids);
                }
            }

            @Override
            public void setOnFollowListener(int position) {
                if (position >= 0 && position < list.size()) {
                    // Opens the follow-record screen with the row's report id.
                    ArouterUtils.getInstance().builder("/app/activity_app_follow_record")
                            .withInt("report_id", list.get(position).getReport_id())
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventBean bean) {
        // Ignores null events and any tag other than refresh_zclist.
        if (null == bean) return;
        if (bean.getTag().equals("refresh_zclist")) {
            // An event without an AppFlitrateBean keeps the current project and only refreshes;
            // option_value must be numeric text for parseInt.
            if (bean.getObject() instanceof AppFlitrateBean) {
                AppFlitrateBean appFlitrateBean = (AppFlitrateBean) bean.getObject();
                projectIdValue = Integer.parseInt(appFlitrateBean.getOption_value());
                projectName = appFlitrateBean.getOption_name();
            }
            tvProject.setText(projectName);
            onRefresh(refresh);
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts this activity into the base class's EventBus handling, which onFinishEvent depends
        // on.
        return true;
    }

    private void getReportListApi(boolean isRefresh) {
        // Keeps the page from before the call so a failed refresh restores it instead of leaving
        // 1.
        final int previousPage = curPage;
        if (isRefresh) curPage = 1;
        // Re-reads the field at request time so every path searches the text currently shown.
        keyWord = etInput.getText().toString();
        // searchTypeIndex == 1 is the last argument, so mode 0 sends false and mode 1 sends true.
        AppHttpFactory.getZCReportListNew(curPage, projectIdValue, status, keyWord, false, searchTypeIndex == 1)
                .subscribe(new NetObserver<PageBean<ResidenBean>>(showLoad ? this : null) {
                    @Override
                    public void doOnSuccess(PageBean<ResidenBean> s) {
                        super.doOnSuccess(s);
                        // A refresh replaces the list, turning null data into an empty list;
                        // load-more appends, and an empty or null page marks the end.
                        if (isRefresh) {
                            list = s.getData() != null ? s.getData() : new ArrayList<>();
                        } else {
                            if (s.getData() != null && s.getData().size() > 0) {
                                list.addAll(s.getData());
                            } else {
                                isLoadFinish = true;
                            }
                        }
                        onFinishLoad(isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more undoes onLoadMore's increment: if page 3 fails,
                        // curPage returns to 2, so the next pull asks for 3 again.
                        if (!isRefresh) {
                            curPage--;
                        } else {
                            curPage = previousPage;
                        }
                        onFinishLoad(isRefresh);
                        // The error text is shown after onFinishLoad has stopped the indicators.
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });
    }

    private void recordZCForward(List<Integer> ids) {
        // Records the forwarded report ids; success reloads the list and failure only shows the
        // error text.
        AppHttpFactory.ReocrdZCForwardTemplate(ids)
                .subscribe(new NetObserver<String>(null) {
                    @Override
                    public void doOnSuccess(String s) {
                        super.doOnSuccess(s);
                        onRefresh(refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });
    }

    private void onFinishLoad(boolean isRefresh) {
        showLoad = false;
        // Stops both indicators, since this runs after either kind of load.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        if (isRefresh) {
            // A refresh clears the end flag so paging can resume.
            isLoadFinish = false;
        }
        refresh.loadmoreFinished(!isLoadFinish);
        // Removing emptyHolder first keeps it from being added twice; it returns, and the multiple
        // button hides, only when list is empty.
        adapter.removeHeard(emptyHolder);
        ivMultiple.setVisibility(View.VISIBLE);
        if (list.size() == 0) {
            adapter.addHeard(emptyHolder);
            ivMultiple.setVisibility(View.INVISIBLE);
        }
        // Passes the current reference because a refresh may have replaced list.
        adapter.setList(list);
    }


    //==========条件弹出框============//
    @OnClick({R.id.ll_select_condition, R.id.tv_cancel, R.id.tv_cancel_multiple, R.id.iv_multiple, R.id.ll_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_condition: {
                // The same click toggles the popup open and closed.
                if (alert.isShow()) {
                    alert.dismiss();
                } else {
                    alert.show(llSelectCondition);
                }
                break;
            }

            case R.id.ll_project:
                // Opens the project selection screen with isShowAll set to false.
                ArouterUtils.getInstance()
                        .builder("/app/activity_app_select_project")
                        .withBoolean("isShowAll", false)
                        .navigation(this);
                break;
            case R.id.iv_multiple: {
                // Showing triggers the dialog's onShow listener, which enters multiple mode.
                if (sharedWeChatDialog != null) {
                    sharedWeChatDialog.show();
                }
            }
            break;
            case R.id.tv_cancel_multiple: {
                if (sharedWeChatDialog != null) {
                    sharedWeChatDialog.dismiss();
                }
            }
            break;

            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Every refresh path re-labels the project, uses the loading observer and restarts at page
        // 1.
        tvProject.setText(projectName);
        showLoad = true;
        getReportListApi(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Increments before the request; getReportListApi's error path rolls it back.
        curPage++;
        showLoad = false;
        getReportListApi(false);
    }

    @Override
    public void onDissmiss() {

    }

    @Override
    public void onItemClick(View view, int i, String bean) {
        // The popup index maps directly onto types, so it becomes searchTypeIndex unchanged.
        searchTypeIndex = i;
        alert.setCurrentSelect(bean);
        tvSearchType.setText(types.get(searchTypeIndex));
        alert.dismiss();
        if(searchTypeIndex == 1){
            // Mode 1 accepts names, so it needs text input; mode 0 returns to phone input.
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            etInput.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        // Clearing drops the previous mode's keyword, and empty text cannot trigger mode 0's
        // four-character search.
        etInput.setText("");
        etInput.requestFocus();
        DeviceUtils.openSoft(etInput);
    }
}
