/*
 * Searches people by a typed key within one city and lists each match's name, city and code.
 * onSearch stores the key and forces a reload. getListDatas then calls queryFollowPersonSearch
 * with the city from the intent, the key and the current page, and repackages the ChannelPageBean
 * response as the PageBean that RefrushActivity pages through. Tapping a row opens
 * "/app/activity_app_follow_board_search" through ArouterUtils, passing the person, the city and
 * the position this screen was started with.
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
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFollowSearchPersonBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.EmptyHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AppFollowBoardSearchResultActivity extends RefrushActivity<AppFollowSearchPersonBean> implements View.OnClickListener, SearchTitleView.OnClickSearchListener {

    SearchTitleView searchTitleView;
    TextView tv_cancel;
    /**
     * City number from the intent; it is sent with every search and passed on when a row is
     * tapped.
     */
    private String cityNo;
    private String key;
    /**
     * Position received from the caller, 1 by default, and handed on unchanged to the next screen.
     */
    private int selectPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_follow_board_search_result);
        setWhitToolBar("");

        cityNo = getIntent().getStringExtra(Param.CURRENT_CITY);
        selectPosition = getIntent().getIntExtra("POSITION", 1);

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
        // The title view becomes an editable input with its hint on the left and a clear icon, so
        // the user types the search right here.
        searchTitleView.setHintLeft(true);
        searchTitleView.showClearIcon(true);
        searchTitleView.setEditable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard opens on every resume, which puts focus back in the search field, including
        // after returning from a result.
        searchTitleView.openSoft();
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_cancel.setOnClickListener(this);
        searchTitleView.setHintText("请输入拓维人员姓名、工号");
        searchTitleView.setOnClickSearchListener(this);

        // Rows are separated by 1dp lines inset 20dp on the left, with no line after the last row.
        XLineDivider xLineDivider = new XLineDivider().setmDividerHeight(DeviceUtils.dip2px(mContext, 1)).setDividerColor(getResources().getColor(R.color.color_of_f2f2f2)).setPaddingLeft(DeviceUtils.dip2px(mContext, 20)).hideLast(true);
        rv.addItemDecoration(xLineDivider);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        EmptyHolder emptyHolder = new EmptyHolder(mContext, parent);
        emptyHolder.setImgId(R.mipmap.icon_empty_data);
        return emptyHolder;
    }

    @Override
    protected Observable<CommonBean<PageBean<AppFollowSearchPersonBean>>> getListDatas() {
        return AppHttpFactory.queryFollowPersonSearch(cityNo, key, currentPage)
                .map(new Function<CommonBean<ChannelPageBean<AppFollowSearchPersonBean>>, CommonBean<PageBean<AppFollowSearchPersonBean>>>() {
                    @Override
                    public CommonBean<PageBean<AppFollowSearchPersonBean>> apply(CommonBean<ChannelPageBean<AppFollowSearchPersonBean>> channelPageBeanCommonBean) throws Exception {
                        // A new CommonBean is always built, so the page data and its list are
                        // never null, even when the response carries nothing.
                        CommonBean<PageBean<AppFollowSearchPersonBean>> commonBean = new CommonBean<>();
                        PageBean<AppFollowSearchPersonBean> tData = new PageBean<>();
                        List<AppFollowSearchPersonBean> appCustomerMapSearchPersonBeans = new ArrayList<>();
                        tData.setData( appCustomerMapSearchPersonBeans);
                        commonBean.setTData(tData);
                        // Items are copied only when both the payload and its data list exist;
                        // otherwise the page stays empty.
                        if (channelPageBeanCommonBean.getTData()!=null&& channelPageBeanCommonBean.getTData().getDataList()!=null) {
                            appCustomerMapSearchPersonBeans.addAll(channelPageBeanCommonBean.getTData().getDataList());
                        }
                        // Besides the items, only the flag and the message are carried over, so
                        // the base class still sees the response's success or failure.
                        commonBean.setBFlag(channelPageBeanCommonBean.getBFlag());
                        commonBean.setMsg(channelPageBeanCommonBean.getMsg());
                        return commonBean;
                    }
                });
    }

    @Override
    protected XAdapter<AppFollowSearchPersonBean> getAdapter(List<AppFollowSearchPersonBean> datas) {
        return new XAdapter<AppFollowSearchPersonBean>(mContext, datas) {
            @Override
            public BaseHolder<AppFollowSearchPersonBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<AppFollowSearchPersonBean>(mContext, parent, R.layout.item_performance_contract_person_search) {
                    @Override
                    public void initView(View itemView, int position, AppFollowSearchPersonBean data) {
                        super.initView(itemView, position, data);

                        TextView tv_name = itemView.findViewById(R.id.tv_name);
                        TextView tv_city = itemView.findViewById(R.id.tv_city);
                        TextView tv_number = itemView.findViewById(R.id.tv_number);
                        CommonUtils.setText(tv_name, data.getUserName());
                        CommonUtils.setText(tv_city, data.getCityName());
                        CommonUtils.setText(tv_number, data.getUserCode());
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The tapped person goes as the "TRAN" parcelable together with
                                // cityNo and selectPosition, so the next screen opens on the same
                                // city and position.
                                ArouterUtils.getInstance().builder("/app/activity_app_follow_board_search")
                                        .withParcelable("TRAN", data)
                                        .withString(Param.CURRENT_CITY, cityNo)
                                        .withInt("POSITION", selectPosition)
                                        .navigation(mContext);
                            }
                        });
                    }
                };
            }
        };
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel closes the search screen without setting a result.
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onSearch(String key) {
        // getListDatas reads this key during the forced reload below.
        this.key = key;
        //这里要强制刷新数据
        queryData(true, true);
    }
}
