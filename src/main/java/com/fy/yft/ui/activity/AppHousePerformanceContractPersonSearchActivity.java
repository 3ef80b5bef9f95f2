/*
 * Lets the user type a keyword, pages through matching contract personnel from the server, and
 * lists each match's name, city and code. Tapping a row opens the contract search-result screen
 * and passes that row's bean under "TRAN". onCreate runs initView, initData and initListener in
 * that order, because the later two use views that initView looks up. onSearch stores the keyword
 * in the key field and then asks the base list to reload. That reload reaches getListDatas, which
 * requests one page with key and currentPage. It then reshapes the server's ChannelPageBean into
 * the PageBean form the base list works with.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppPerformanceContractPersonSearchInfoBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.EmptyHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 业绩排名合同人员搜索列表
 */
public class AppHousePerformanceContractPersonSearchActivity extends RefrushActivity<AppPerformanceContractPersonSearchInfoBean> implements View.OnClickListener, SearchTitleView.OnClickSearchListener {
    /**
     * Search box; it is made editable in initData and gets the soft keyboard on each resume.
     */
    SearchTitleView searchTitleView;
    TextView tv_cancel;
    /**
     * Last submitted keyword; null until onSearch first runs, and read by getListDatas on every
     * page request, so later pages reuse the same keyword.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since every findViewById there looks inside it.
        setContentView(R.layout.activity_app_performance_contract_person_search);
        setWhitToolBar("");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        searchTitleView = findViewById(R.id.ll_search);
        tv_cancel = findViewById(R.id.tv_cancel);
    }

    @Override
    protected void initData() {
        super.initData();
        searchTitleView.setHintLeft(true);
        searchTitleView.showClearIcon(true);
        searchTitleView.setEditable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the result screen, so the keyboard
        // reopens each time the screen comes back.
        searchTitleView.openSoft();
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_cancel.setOnClickListener(this);
        searchTitleView.setHintText("请输入拓维人员姓名、工号");
        searchTitleView.setOnClickSearchListener(this);
        // Each divider is 1dp tall, inset 20dp from the left, and not drawn under the last row.
        XLineDivider xLineDivider = new XLineDivider().
                setmDividerHeight(DeviceUtils.dip2px(mContext, 1)).
                setDividerColor(getResources().getColor(R.color.color_of_f2f2f2)).
                setPaddingLeft(DeviceUtils.dip2px(mContext, 20)).
                hideLast(true);
        rv.addItemDecoration(xLineDivider);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        EmptyHolder emptyHolder = new EmptyHolder(mContext, parent);
        emptyHolder.setImgId(R.mipmap.icon_empty_data);
        return emptyHolder;
    }

    @Override
    protected Observable<CommonBean<PageBean<AppPerformanceContractPersonSearchInfoBean>>> getListDatas() {
        // The server wraps its rows in ChannelPageBean.getDataList, while this method must return
        // PageBean.setData, so each response is rebuilt rather than passed through.
        return AppHttpFactory.queryPerformanceContractPersonSearch(key, currentPage).map(new Function<CommonBean<ChannelPageBean<AppPerformanceContractPersonSearchInfoBean>>, CommonBean<PageBean<AppPerformanceContractPersonSearchInfoBean>>>() {
            @Override
            public CommonBean<PageBean<AppPerformanceContractPersonSearchInfoBean>> apply(CommonBean<ChannelPageBean<AppPerformanceContractPersonSearchInfoBean>> pageBeanCommonBean) throws Exception {
                // The result always carries a non-null PageBean with a non-null list. A response
                // with no tData or no dataList therefore becomes an empty page instead of a null.
                CommonBean<PageBean<AppPerformanceContractPersonSearchInfoBean>> result = new CommonBean<>();
                PageBean<AppPerformanceContractPersonSearchInfoBean> pageBean = new PageBean<>();
                List<AppPerformanceContractPersonSearchInfoBean> data = new ArrayList<>();
                pageBean.setData(data);
                result.setTData(pageBean);
                if (pageBeanCommonBean.getTData() != null && pageBeanCommonBean.getTData().getDataList() != null) {
                    data.addAll(pageBeanCommonBean.getTData().getDataList());
                }
                // Besides the list, only the flag and the message are carried over; any other
                // field of the server page is not copied into the new PageBean.
                result.setBFlag(pageBeanCommonBean.getBFlag());
                result.setMsg(pageBeanCommonBean.getMsg());
                return result;
            }
        });
    }

    @Override
    protected XAdapter<AppPerformanceContractPersonSearchInfoBean> getAdapter(List<AppPerformanceContractPersonSearchInfoBean> datas) {
        return new XAdapter<AppPerformanceContractPersonSearchInfoBean>(mContext, datas) {
            @Override
            public BaseHolder<AppPerformanceContractPersonSearchInfoBean> initHolder(ViewGroup parent, int viewType) {
                // Every row inflates item_performance_contract_person_search and binds the bean
                // for its position in initView.
                return new BaseHolder<AppPerformanceContractPersonSearchInfoBean>(AppHousePerformanceContractPersonSearchActivity.this.mContext, parent, R.layout.item_performance_contract_person_search) {
                    @Override
                    public void initView(View itemView, int position, AppPerformanceContractPersonSearchInfoBean data) {
                        super.initView(itemView, position, data);
                        TextView tv_name = itemView.findViewById(R.id.tv_name);
                        TextView tv_city = itemView.findViewById(R.id.tv_city);
                        TextView tv_number = itemView.findViewById(R.id.tv_number);
                        // Name, city and staff code come straight from the bean;
                        // CommonUtils.setText handles what is written into each field.
                        CommonUtils.setText(tv_name, data.getPmlsMaintainName());
                        CommonUtils.setText(tv_city, data.getAreaCityName());
                        CommonUtils.setText(tv_number, data.getPmlsMaintainCode());
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Navigates by route path and puts the whole bean under "TRAN".
                                // AppHousePerformanceContractPersonSearchResultActivity reads that
                                // same key with getParcelableExtra, so the key names must stay in
                                // step.
                                ArouterUtils.getInstance().
                                        builder("/app/activity_app_house_performance_contract_person_search_result").
                                        withParcelable("TRAN", data).
                                        navigation(mContext);
                            }
                        });
                    }
                };
            }
        };
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only tv_cancel registers this activity as its click listener, so this branch is the one
        // way this handler closes the screen.
        if (R.id.tv_cancel == v.getId()) {
            finish();
        }
    }

    @Override
    public void onSearch(String key) {
        // The keyword is assigned before queryData so that getListDatas, which reads the field,
        // sends the new keyword on the reload.
        this.key = key;
        queryData(true, true);
    }
}
