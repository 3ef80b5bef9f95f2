/*
 * Shows one report's customer details and its follow-up history, and lets the user post a new
 * follow-up note. setData must deliver the report id before initData runs, because initData
 * fetches the report detail with it. If no id arrives, reportId stays 0 and "0" is sent. A
 * successful fetch fills the header and follow list through resetLayoutView. Scrolling the nested
 * scroll view blends the toolbar and status bar from transparent to white. Text in the edit box
 * enables the apply button, whose click posts the note and closes the screen once the server
 * answers true.
 */
package com.fy.yft.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.control.ScrollPercentChangeListener;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.FollowListHelper;
import com.fy.yft.utils.FragmentUtils;
import com.githang.statusbar.StatusBarCompat;
import com.githang.statusbar.StatusBarTools;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * description：跟进记录
 */
public class FollowRecordsFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, ScrollPercentChangeListener {

    @BindView(R.id.tv_head_hint)
    TextView tvHeadHint;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_phone)
    TextView tvHeadPhone;
    @BindView(R.id.tv_head_project_hint)
    TextView tvHeadProjectHint;
    @BindView(R.id.tv_head_project)
    TextView tvHeadProject;
    @BindView(R.id.layout_qrcode)
    LinearLayout layoutQrcode;
    @BindView(R.id.tv_qrcode_hint)
    TextView tvQrcodeHint;
    @BindView(R.id.layout_custom_head)
    RelativeLayout layoutCustomHead;
    @BindView(R.id.tv_follow_hint)
    TextView tvFollowHint;
    @BindView(R.id.rv_follow)
    RecyclerView rvFollow;
    @BindView(R.id.nested_scroll)
    XNestedScrollView nestedScroll;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.toolbar_img_left)
    ColorImageView toolbarImgLeft;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_follow)
    View layoutFollow;
    Unbinder unbinder;
    @BindView(R.id.edt_follow)
    EditText edtFollow;
    /**
     * Height of the custom header, read after layout. It sets the scroll offset at which the
     * toolbar colour change is measured.
     */
    private int pagerHeight;
    @Override
    public void setData(Object data) {
        // Only a Message whose what is 0 carries the report id, and its obj is unboxed to int. Any
        // other message is ignored and leaves the id unchanged.
        if (data != null && data instanceof Message) {
            Message message = (Message) data;
            if (message.what == 0) {
                reportId = (int) message.obj;
            }
        }
    }

    /**
     * Report id sent with both the detail request and the follow-up submission; the default is 0.
     */
    private int reportId;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_follow_records, null, false);
        // Fills every @BindView field and wires both @OnClick ids; the returned Unbinder is kept
        // so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where initView never ran. Binding again after unbind
        // would give a fresh Unbinder.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public boolean onBackClick() {
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // Matches the look onScrollPercentChange gives at percent 0: a transparent bar with
        // color_of_e5_ffffff icons and title.
        setTopViewColor(Color.TRANSPARENT, getResources().getColor(R.color.color_of_e5_ffffff));
        setToolBarColor(Color.TRANSPARENT, false);
        getZCReportDetail(reportId + "");
    }

    @Override
    protected void initListener() {
        super.initListener();
        nestedScroll.setPercentChangeListener(this);
        // Posted so it runs after layout; before that, getHeight returns 0 for the header and the
        // toolbar.
        nestedScroll.post(new Runnable() {
            @Override
            public void run() {
                int statusHeight = StatusBarTools.getStatusBarHeight(getContext());
                pagerHeight = layoutCustomHead.getHeight();
                // Header height less toolbar and status bar height, the point where the toolbar
                // meets the header's bottom edge. For example, 600 - 150 - 75 = 375 px.
                nestedScroll.setFlagY(pagerHeight - toolbar.getHeight() - statusHeight);
                ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).setMargins(0, statusHeight, 0, 0);
                toolbar.setLayoutParams(toolbar.getLayoutParams());
            }
        });
        edtFollow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the apply button disabled while the box is empty, so a click never submits
                // a blank note.
                tvApply.setEnabled(!TextUtils.isEmpty(editable));
            }
        });
    }

    @OnClick({R.id.toolbar_layout_left, R.id.tv_apply})
    public void onViewClicked(View view) {
        // Both ids are the ones whose click listeners the binding class registers.
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.tv_apply:
                commitApply();
                break;
        }
    }

    @Override
    public void onScrollPercentChange(float scrollX, float scrollY, float lastScrollX, float lastScrollY, float maxScrollY, float scrollPercent) {
        // Clamped to [0, 1] before interpolation. For example, 0.5 gives a background halfway
        // between transparent and white, and icons halfway between color_of_e5_ffffff and
        // color_of_3d3d3d.
        if (scrollPercent > 1) {
            scrollPercent = 1;
        } else if (scrollPercent < 0) {
            scrollPercent = 0;
        }
        setTopViewColor(ConvertUtils.evaluateColor(scrollPercent, Color.TRANSPARENT, Color.WHITE),
                ConvertUtils.evaluateColor(scrollPercent, getResources().getColor(R.color.color_of_e5_ffffff)
                        , getResources().getColor(R.color.color_of_3d3d3d)));
    }

    /**
     * 设置顶部菜单栏颜色
     */
    private void setTopViewColor(int resId, int colorId) {
        // On KitKat and later, content is laid out under the status bar, so a transparent bar lets
        // the header show through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //布局延伸到状态栏下方
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // resId is a colour value, not a resource id. It paints the status bar and toolbar
        // background, while colorId tints the back icon and the title.
        StatusBarCompat.setStatusBarColor(getActivity(), resId, false);
        toolbar.setBackgroundColor(resId);
        toolbarImgLeft.setCurrentColor(colorId);
        toolbarTvCenter.setTextColor(colorId);
    }

    private void resetLayoutView(LargeInputBean bean) {
        toolbarTvCenter.setText("跟进记录");
        tvHeadHint.setText("客户信息");
        StringBuilder builder = new StringBuilder();
        // Name, followed by the gender in parentheses only when the gender is non-empty.
        builder.append(bean.getCustomer_name());
        if (!TextUtils.isEmpty(bean.getCustomer_gender())) {
            builder.append("（");
            builder.append(bean.getCustomer_gender());
            builder.append(")");
        }
        tvHeadName.setText(builder.toString());
        builder.setLength(0);
        tvHeadPhone.setText(bean.getCustomer_mobile());
        tvHeadProjectHint.setText("报备时间");
        // Reformats a timestamp like yyyy-MM-dd'T'HH:mm:ss into slash-separated date and time down
        // to minutes.
        tvHeadProject.setText(ConvertUtils.formatString(bean.getCustomer_report_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm"));
        // The follow layout is made visible only when the list is non-null; otherwise it keeps its
        // layout visibility.
        if (bean.getReport_follow() != null) {
            layoutFollow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutFollow, View.VISIBLE);
            // A new FollowListHelper is built for each successful fetch, and it fills the list
            // inside layoutFollow.
            new FollowListHelper(layoutFollow).setList(bean.getReport_follow(), false);
        }
    }

    /**
     * 获取跟进记录详情
     */
    private void getZCReportDetail(String reportId) {
        // A null result leaves the views as they were. A failure shows the exception message as a
        // toast after the observer's own handling.
        AppHttpFactory.getZCReportDetail(reportId).subscribe(new NetObserver<LargeInputBean>(this) {
            @Override
            public void doOnSuccess(LargeInputBean bean) {
                super.doOnSuccess(bean);
                if (bean != null) {
                    resetLayoutView(bean);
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
     * 提交跟进记录
     */
    private void commitApply() {
        // Sends the box's current text. A true result closes the screen through onBackClick, while
        // false or an error leaves the screen and the typed text in place.
        AppHttpFactory.addReportFollow(reportId + "", edtFollow.getText().toString()).subscribe(new NetObserver<Boolean>(this) {
            @Override
            public void doOnSuccess(Boolean bean) {
                super.doOnSuccess(bean);
                if (bean) {
                    onBackClick();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }
}
