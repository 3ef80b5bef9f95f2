/*
 * Shows a paged list of housing projects in the current city, filtered by a search keyword and a
 * commission-rule tag, with a button on each row that opens the commission point screen. The
 * paging base class pulls each page through getListDatas, which builds the request from the
 * current page and the keyWord, cityInfoBean and rule fields. The search dialog, the tag row and
 * the city-change event each update one of these fields and then reload from the start. When any
 * screen started from here returns, the list is queried again so edited point counts show up.
 */
package com.fy.yft.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.imgload.ImageLoader;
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
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.entiy.AppBrokerageSetListBeans;
import com.fy.yft.entiy.AppBrokerageSetListParams;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.utils.Utils;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppBrokerageSetListActivity extends RefrushActivity<AppBrokerageSetListBeans> implements View.OnClickListener, SearchDialog.SearchListener, SelectAdapter.SingleSelectedListener<String> {

    /**
     * Null until the first search, and sent as it is in every request.
     */
    private String keyWord;
    private SearchTitleView titleView;
    private RecyclerView tagRv;
    private SearchDialog dialog;
    /**
     * Starts with the stored city and is replaced when a city-change event arrives.
     */
    private CityInfoBean cityInfoBean;
    private LinearLayout ll_city;
    private TextView tv_city;
    /**
     * onSingleSelected sets 1 for the tag at position 1 and 0 for the tag at position 2.
     */
    private int rule = -1;// -1: no commission rule filter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_brokerage_set_list);
        setWhitToolBar("选择楼盘");
        // Read before initView and initData because initData writes the city name into the view.
        cityInfoBean = Utils.getCityInfo();
        initView();
        initData();
        initListener();
        queryData(true, true);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView = (SearchTitleView) findViewById(R.id.search_title);
        tagRv = (RecyclerView) findViewById(R.id.rv_tag);

        ll_city = (LinearLayout) findViewById(R.id.ll_city);
        tv_city = (TextView) findViewById(R.id.tv_city);
        dialog = new SearchDialog(mContext);

        XLineDivider divider = new XLineDivider()
                .setmDividerHeight(DeviceUtils.dip2px(mContext, 1))
                .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                .setPaddingLeft(DeviceUtils.dip2px(mContext, 20))
                .setPaddingRight(DeviceUtils.dip2px(mContext, 20))
                .hideLast(true);
        // rv comes from the base class; the divider is drawn 20dp in from each side and is hidden
        // after the last row.
        rv.addItemDecoration(divider);

        initTag();
    }

    @Override
    protected void initData() {
        super.initData();
        tv_city.setText(cityInfoBean.getCityname());
    }


    /**
     * Builds the horizontal tag row from a string array resource, allowing at most one selected
     * tag and allowing none.
     */
    private void initTag() {
        List<String> strList = Arrays.asList(getResources().getStringArray(R.array.brokerage));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagRv.setLayoutManager(manager);
        SelectAdapter<String> adapter = new SelectAdapter<String>(mContext, tagRv) {
            @Override
            public void initView(View root, int position, String data, boolean isSelected) {
                TextView tv_tag = root.findViewById(R.id.tv_tag);
                tv_tag.setText(data);
                tv_tag.setBackgroundColor(getResources().getColor(isSelected ? R.color.color_of_ebedfa : R.color.color_of_f5f5f5));
                tv_tag.setTextColor(getResources().getColor(isSelected ? R.color.color_of_656c99 : R.color.color_of_878787));
                tv_tag.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        };
        // setCanEmpty lets a selected tag be tapped off, which reaches onSingleSelected with
        // isSelected false and clears the filter.
        adapter.setCanEmpty(true).setSingle(true).
                setItemLayoutID(R.layout.item_house_list_tag)
                .setSingleSelectedListener(this);
        // Orientation 0 gives 10dp gaps between tags, with a 20dp gap before the first tag.
        XLineDivider divider = new XLineDivider()
                .setmOrientation(0)
                .setmDividerWidth(DeviceUtils.dip2px(mContext, 10))
                .setHeadGap(DeviceUtils.dip2px(mContext, 20), 1)
                .setDividerColor(getResources().getColor(R.color.color_of_tran));
        tagRv.addItemDecoration(divider);
        tagRv.setAdapter(adapter);
        adapter.notifyAllItem(strList);
    }

    @Override
    protected void initListener() {
        super.initListener();
        dialog.setSearchListener(this);
        titleView.setOnClickListener(this);
        ll_city.setOnClickListener(this);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return new EmptyHolder(mContext, parent);
    }

    @Override
    protected Observable<CommonBean<PageBean<AppBrokerageSetListBeans>>> getListDatas() {
        // Built fresh for each page, so every field change since the last request applies to it.
        AppBrokerageSetListParams params = new AppBrokerageSetListParams();
        params.setCurrent_page(currentPage);
        params.setCity_id(cityInfoBean.getCityid());
        params.setCommission_rule(rule);
        params.setKey_word(keyWord);
        return AppHttpFactory.queryBrokerageSetList(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every return reloads the list, whatever the result code, so the point count shown in
        // each row stays current after editing.
        super.onActivityResult(requestCode, resultCode, data);
        queryData(true);
    }

    @Override
    protected XAdapter<AppBrokerageSetListBeans> getAdapter(List<AppBrokerageSetListBeans> datas) {
        return new XAdapter<AppBrokerageSetListBeans>(mContext, datas) {
            @Override
            public BaseHolder<AppBrokerageSetListBeans> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<AppBrokerageSetListBeans>(AppBrokerageSetListActivity.this.mContext, parent, R.layout.item_app_brokerage_set_list) {
                    @Override
                    public void initView(View itemView, int position, AppBrokerageSetListBeans data) {
                        super.initView(itemView, position, data);
                        ImageView img = (ImageView) itemView.findViewById(R.id.img);
                        TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                        TextView tv_des = (TextView) itemView.findViewById(R.id.tv_des);
                        TextView tv_set = (TextView) itemView.findViewById(R.id.tv_set);
                        TextView tv_brokerage_rule_count = (TextView) itemView.findViewById(R.id.tv_brokerage_rule_count);

                        ImageLoader.getLoader().load(mContext, img, data.getPicurl_top());
                        CommonUtils.setText(tv_title, data.getProject_name());
                        CommonUtils.setText(tv_des, Utils.getExtentInfor(data.getDistrict(), data.getBizarea(), ""));
                        // Locale.CHINA fixes how the count is formatted whatever the device locale
                        // is.
                        CommonUtils.setText(tv_brokerage_rule_count, String.format(Locale.CHINA, "%d条佣金点位", data.getCommission_num()));

                        tv_set.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the row's bean under "TRAN", the key the point set screen
                                // reads, with request code 1; the reload in onActivityResult
                                // follows when that screen closes.
                                ArouterUtils.getInstance()
                                        .builder("/app/activity_app_brokerage_point_set")
                                        .withParcelable("TRAN", data)
                                        .navigation((Activity) mContext, 1);
                            }
                        });
                    }
                };
            }
        };
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true registers this activity with EventBus so onCityChangeEvent receives city
        // changes.
        return true;
    }

    /**
     * Runs on the main thread because it updates a TextView and starts a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangeEvent(CityInfoBean bean) {
        if (bean != null) {
            cityInfoBean = bean;
            tv_city.setText(cityInfoBean.getCityname());
            queryData(true, true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_title) {
            // The dialog opens with the current keyword filled in so it can be edited.
            dialog.setTitle(keyWord);
            dialog.show(v);
        } else if (v.getId() == R.id.ll_city) {
            // The city list is opened without waiting for a result; the chosen city comes back as
            // a CityInfoBean event.
            ArouterUtils.getInstance()
                    .builder("/app/app_activity_app_city_list")
                    .navigation(mContext);
        }
    }

    @Override
    public void onSearch(Dialog dialog, String keyWord) {
        // This is the dialog passed in by the callback, which hides the field of the same name.
        dialog.dismiss();
        this.keyWord = keyWord;
        titleView.setTitle(keyWord);
        queryData(true, true);
    }

    @Override
    public void onSingleSelected(int position, String item, boolean isSelected) {
        // Maps tag positions to rule codes: tapping the tag at position 2 sends rule 0, position 1
        // sends 1, and position 0 or clearing the selection sends -1.
        if (!isSelected) {
            rule = -1;
        } else {
            switch (position) {
                case 1:
                    rule = 1;
                    break;
                case 2:
                    rule = 0;
                    break;
                default:
                    rule = -1;
                    break;
            }
        }
        queryData(true, true);
    }
}
