/*
 * Lists developer business figures for one period as expandable groups, with a pinned header row
 * laid over the list. getListDatas queries the report for the city and project passed in the
 * intent, opens the first group and splices its projects in right after it. onItemClick later
 * inserts or removes a group's projects directly in datas. DecorationDeveloperBusiness reports
 * through onDecoration which row should be pinned, and the overlay itemView is rebound through
 * AppBusinessAllHeardHolder only when that row changes, tracked by lastFlag. While the refresh
 * header is pulled, the overlay stays hidden; releasing the header forces a rebind.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.ResUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppBusinessAllBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.AppBusinessAllAdapter;
import com.fy.yft.ui.holder.AppBusinessAllHeardHolder;
import com.fy.yft.ui.holder.AppBusinessAllItemHolder;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.widget.DecorationDeveloperBusiness;
import com.fy.yft.widget.PopAlert;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AppDevelopersBusinessAllActivity extends RefrushActivity<AppBusinessAllBean> implements RecycleControl.OnItemClickListener<AppBusinessAllBean>, DecorationDeveloperBusiness.DecorationChangeListener, AppBusinessAllItemHolder.OnDevelopNameItemClickListener<String> {

    private int type;//类型：0累计，1周，2月，3季，4年
    /**
     * Overlay view laid over the list that shows the pinned row; it starts hidden.
     */
    private ViewGroup itemView;
    AppBusinessAllHeardHolder decoration;
    private String projectID;
    private CityInfoBean cityInfo;
    /**
     * Index in datas of the row currently bound into the overlay; -1 forces the next onDecoration
     * to rebind.
     */
    private int lastFlag = -1;
    /**
     * True while the refresh header is pulled out; the overlay stays hidden during that time.
     */
    private boolean isDrag;
    private DecorationDeveloperBusiness decorationDeveloperBusiness;
    private PopAlert popAlert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // type is read first because the title below, getAdapter and getListDatas all depend on
        // it.
        type = getIntent().getIntExtra(Param.TYPE, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_business_all);

        projectID = getIntent().getStringExtra("TRAN");
        cityInfo = getIntent().getParcelableExtra(Param.TRAN1);
        List<String> stringArray = new ArrayList<>(ResUtils.getInstance().getStringArray(R.array.developer_business_type));
        // stringArray.get(type) needs type to be a valid index into the developer_business_type
        // array. Example: no city and type 1 give "全国项目", then the second array entry, then "数据".
        String format = String.format("%s项目%s数据", cityInfo == null ? "全国" : cityInfo.getCityname(), stringArray.get(type));
        setWhitToolBar(format);

        initView();
        initData();
        initListener();

        // decoration exists only after initView, so its type is set here, before the first load.
        decoration.setType(type);
        queryData(true);
    }

    @Override
    protected void initView() {
        super.initView();
        decorationDeveloperBusiness = new DecorationDeveloperBusiness(this);
        decorationDeveloperBusiness.setChangeListener(this);
        rv.addItemDecoration(decorationDeveloperBusiness);

        itemView = findViewById(R.id.itemView);
        decoration = new AppBusinessAllHeardHolder(itemView);
        decoration.setOnItemClickListener(this);

        popAlert = new PopAlert(mContext);

        itemView.setVisibility(View.GONE);
    }


    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return new EmptyHolder(mContext, parent);
    }

    @Override
    protected Observable<CommonBean<PageBean<AppBusinessAllBean>>> getListDatas() {
        // A missing city is sent as an empty id and a missing project as "-1".
        return AppHttpFactory.queryDeveloperCityReportInfo(cityInfo == null ? "" : cityInfo.getCityid(), TextUtils.isEmpty(projectID) ? "-1" : projectID, getTypeMsg(type))
                .map(new Function<CommonBean<PageBean<AppBusinessAllBean>>, CommonBean<PageBean<AppBusinessAllBean>>>() {
                    @Override
                    public CommonBean<PageBean<AppBusinessAllBean>> apply(CommonBean<PageBean<AppBusinessAllBean>> pageBeanCommonBean) throws Exception {
                        // Only successful responses are reshaped; all others pass through
                        // unchanged.
                        if (pageBeanCommonBean.getBFlag() == Param.SUCCESS_FLAG) {
                            List<AppBusinessAllBean> datas = pageBeanCommonBean.getTData().getData();
                            if (!CollectionUtils.isEmpty(datas)) {
                                List<AppBusinessAllBean> datasSub = new ArrayList<>();
                                for (int i = 0; i < datas.size(); i++) {
                                    AppBusinessAllBean appBusinessAllBean = datas.get(i);
                                    // Only the first group starts open, which matches the splice
                                    // of its projects below.
                                    if (i == 0) {
                                        appBusinessAllBean.setOpen(true);
                                    }
                                    List<AppBusinessAllBean> project = appBusinessAllBean.getProject();
                                    if (!CollectionUtils.isEmpty(project)) {
                                        for (AppBusinessAllBean business : project) {
                                            business.setType(0);
                                        }
                                    }
                                }
                                // The open first group's projects are inserted at index 1, right
                                // after it. Example: groups [G1 with p1, p2; G2] become [G1, p1,
                                // p2, G2].
                                if (datas.get(0).getProject() != null) {
                                    datas.addAll(1, datas.get(0).getProject());
                                }
                            }
                        }
                        return pageBeanCommonBean;
                    }
                });
    }

    @Override
    protected XAdapter<AppBusinessAllBean> getAdapter(List<AppBusinessAllBean> list) {
        AppBusinessAllAdapter adapter = new AppBusinessAllAdapter(mContext, list);
        adapter.setType(type);
        adapter.setOnItemClickListener(this);
        // The adapter receives this activity both as its row click listener and as its
        // developer-name click listener.
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(int position, AppBusinessAllBean data) {
        // The open state flips first, so the branch below acts on the new state.
        data.setOpen(!data.isOpen());
        if (!CollectionUtils.isEmpty(data.getProject())) {
            if (data.isOpen()) {
                // Opening inserts the group's projects right after its own position; for example,
                // a group at 3 with two projects puts them at 4 and 5. Closing removes those same
                // objects from wherever they sit.
                datas.addAll(position + 1, data.getProject());
            } else {
                datas.removeAll(data.getProject());
            }
        }
        // Positions shift after an insert or a remove, so the cached pinned row is dropped and
        // rebound on the next decoration pass.
        lastFlag = -1;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        refresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                // Any nonzero pull percent counts as dragging. Once the percent returns to zero,
                // the pinned row is rebound and the list is redrawn.
                isDrag = percent != 0;
                if (!isDrag) {
                    lastFlag = -1;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDecoration(int flag, int translationY, int height, boolean isShow) {
        // The translation is applied before the checks, so the overlay follows the decoration's
        // offset even when it ends up hidden.
        itemView.setTranslationY(translationY);
        // A flag outside datas, or isShow being false, hides the overlay and returns before
        // datas.get could throw.
        if (!isShow || flag < 0 || flag >= datas.size()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(isDrag ? View.GONE : View.VISIBLE);
        // Rebinding only when the flag changes avoids rebuilding the header on repeated callbacks
        // for the same row.
        if (lastFlag != flag) {
            decoration.initView(itemView, flag, datas.get(flag));
            lastFlag = flag;
        }
        // The height is passed back to the decoration only once the overlay has been measured,
        // that is, after its first layout.
        if (itemView.getMeasuredHeight() > 0) {
            decorationDeveloperBusiness.setFlagHeight(itemView.getMeasuredHeight());
        }
    }

    private String getTypeMsg(int type) {
        // Period key sent to the report query; any type outside 0 to 4 falls back to "total".
        String typeMsg = "total";
        switch (type) {
            case 0://累计
                typeMsg = "total";
                break;
            case 1://周
                typeMsg = "week";
                break;
            case 2://月
                typeMsg = "month";
                break;
            case 3://季
                typeMsg = "quarter";
                break;
            case 4://年
                typeMsg = "year";
                break;
        }
        return typeMsg;
    }

    @Override
    public void onDevelopNameItemClick(View itemView, int position, String data) {
        // The tapped string is shown in popAlert, anchored at the view that was clicked.
        popAlert.setContent(data);
        popAlert.show(itemView);

    }
}
