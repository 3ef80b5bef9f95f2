/*
 * Lets the user search for maintainers or stores within the city and period carried in the "TRAN"
 * params, then opens a result screen for the chosen row. The RefrushActivity base supplies the
 * list, adapter, current page and refresh. This class supplies the request in getListDatas, the
 * row binding and the empty view. type and key are shared state: onItemClick changes type,
 * onSearch sets key, and both the request and every bound row read them. Tapping a row writes the
 * selection into the same params object and passes it on.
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
import com.fy.yft.entiy.AppHousePerformanceContractCityTranParams;
import com.fy.yft.entiy.AppPerformanceContractPersonSearchInfoBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.widget.PopSwitchAlert;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AppHousePerformanceContractCityDetailSearchActivity extends
        RefrushActivity<AppPerformanceContractPersonSearchInfoBean>
        implements View.OnClickListener, SearchTitleView.OnClickSearchListener, PopSwitchAlert.onItemClickListener<String> {

    SearchTitleView searchTitleView;
    TextView tv_cancel;
    ViewGroup llType;
    TextView tvType;
    //0 按维护人 1按门店
    private int type;
    List<String> types;
    PopSwitchAlert<String> alert;
    /**
     * Search text from the last onSearch; null until the user searches, and passed unchanged to
     * the request.
     */
    private String key;
    private AppHousePerformanceContractCityTranParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_performance_contract_city_detail_search);
        setWhitToolBar("");
        // Read before initView and initData because getListDatas and the row click handlers both
        // use it.
        params= getIntent().getParcelableExtra("TRAN");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        searchTitleView = findViewById(R.id.ll_search);
        tv_cancel = findViewById(R.id.tv_cancel);
        llType = findViewById(R.id.ll_type);
        tvType = findViewById(R.id.tv_type);
        alert = new PopSwitchAlert<>(mContext);
    }

    @Override
    protected void initData() {
        super.initData();
        searchTitleView.setHintLeft(true);
        searchTitleView.showClearIcon(true);
        searchTitleView.setEditable(true);
        // Label order mirrors the type codes: the first entry is the one shown and selected at
        // start while type is still 0.
        types = new ArrayList<>();
        types.add("按维护人");
        types.add("按门店");
        tvType.setText(types.get(0));
        alert.setListener(this);
        alert.setCurrentSelect(types.get(0));
        alert.upData(types);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the soft keyboard on every resume, including on return from the result screen, so
        // the user can type right away.
        searchTitleView.openSoft();
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_cancel.setOnClickListener(this);
        searchTitleView.setHintText("请输入姓名、编号");
        searchTitleView.setOnClickSearchListener(this);
        // Half-dp divider indented 20 dp on the left, with no line drawn after the last row.
        XLineDivider divider = new XLineDivider().setmDividerHeight(DeviceUtils.dip2px(mContext, .5f))
                .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                .setDividerbgColor(getResources().getColor(R.color.color_of_ffffff))
                .setPaddingLeft(DeviceUtils.dip2px(mContext, 20))
                .hideLast(true);
        rv.addItemDecoration(divider);
        llType.setOnClickListener(this);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        EmptyHolder emptyHolder = new EmptyHolder(mContext, parent);
        emptyHolder.setImgId(R.mipmap.icon_empty_data);
        emptyHolder.setTitle("暂无相关记录");
        return emptyHolder;
    }


    @Override
    protected Observable<CommonBean<PageBean<AppPerformanceContractPersonSearchInfoBean>>> getListDatas() {
        // The request combines the current type, key and page with the record date, area city code
        // and request field from params. The map then reshapes the ChannelPageBean reply into the
        // PageBean form the base class works with.
        return AppHttpFactory.queryPerformanceContractCitySearch(type,key,params.getRecordDate(),params.getAreaCityCode(),params.getRequestField(),currentPage).map(new Function<CommonBean<ChannelPageBean<AppPerformanceContractPersonSearchInfoBean>>, CommonBean<PageBean<AppPerformanceContractPersonSearchInfoBean>>>() {
            @Override
            public CommonBean<PageBean<AppPerformanceContractPersonSearchInfoBean>> apply(CommonBean<ChannelPageBean<AppPerformanceContractPersonSearchInfoBean>> channelPageBeanCommonBean) throws Exception {
                CommonBean<PageBean<AppPerformanceContractPersonSearchInfoBean>> back = new CommonBean<>();
                PageBean<AppPerformanceContractPersonSearchInfoBean> pageBack = new PageBean<>();
                List<AppPerformanceContractPersonSearchInfoBean> datas = new ArrayList<>();
                pageBack.setData(datas);
                back.setTData(pageBack);
                // A missing page or missing list becomes an empty list, so the returned PageBean
                // always holds a non-null data list.
                if (channelPageBeanCommonBean.getTData()!=null&&channelPageBeanCommonBean.getTData().getDataList()!=null){
                    datas.addAll(channelPageBeanCommonBean.getTData().getDataList());
                }
                // Flag and message are copied so the caller still sees whether the request
                // succeeded and why.
                back.setBFlag(channelPageBeanCommonBean.getBFlag());
                back.setMsg(channelPageBeanCommonBean.getMsg());
                return back;
            }
        });
    }

    @Override
    protected XAdapter<AppPerformanceContractPersonSearchInfoBean> getAdapter(List<AppPerformanceContractPersonSearchInfoBean> datas) {
        return new XAdapter<AppPerformanceContractPersonSearchInfoBean>(mContext, datas) {

            @Override
            public BaseHolder<AppPerformanceContractPersonSearchInfoBean> initHolder(ViewGroup parent, int viewtype) {
                return new BaseHolder<AppPerformanceContractPersonSearchInfoBean>(AppHousePerformanceContractCityDetailSearchActivity.this.mContext, parent, R.layout.item_performance_contract_person_search) {
                    @Override
                    public void initView(View view, int index, AppPerformanceContractPersonSearchInfoBean data) {
                        super.initView(view, index, data);

                        TextView tvName = view.findViewById(R.id.tv_name);
                        TextView tvCiry = view.findViewById(R.id.tv_city);
                        TextView tvNum = view.findViewById(R.id.tv_number);
                        // type is read at bind time: with 0 the row shows the maintainer name and
                        // code, with any other value the store name and number.
                        CommonUtils.setText(tvName,type == 0? data.getPmlsMaintainName() : data.getStoreName());
                        CommonUtils.setText(tvNum,type == 0? data.getPmlsMaintainCode() : data.getStoreNo());
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // params is the same object the activity holds, so these writes
                                // last for later taps. Only the fields for the current type are
                                // overwritten; the other pair keeps whatever an earlier tap set.
                                params.setType(type);
                                if (type == 0){
                                    params.setPmlsMaintainCode(data.getPmlsMaintainCode());
                                    params.setPmlsMaintainName(data.getPmlsMaintainName());
                                }else{
                                    params.setStoreNo(data.getStoreNo());
                                    params.setStoreName(data.getStoreName());
                                }

                                ArouterUtils.getInstance()
                                        .builder("/app/activity_app_house_performance_contract_detail_search_result")
                                        .withParcelable("TRAN", params)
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
        if (R.id.tv_cancel == v.getId()) {
            finish();
        } else if (R.id.ll_type == v.getId()) {
            alert.show(v);
        }
    }

    @Override
    public void onSearch(String key) {
        // Stores the key that getListDatas reads, then has the base class query again.
        this.key = key;
        queryData(true, true);
    }

    @Override
    public void onItemClick(View v, int type, String data) {
        // Switching type only resets the UI: the hint, the search text, the label and the list.
        // Nothing is fetched until the next onSearch.
        this.type = type;
        alert.setCurrentSelect(data);
        searchTitleView.setHintText(type == 0 ? "请输入姓名、编号" : "请输入名称、编号");
        searchTitleView.setTitle("");
        tvType.setText(data);
        alert.dismiss();
        // Emptying the list drops rows bound under the old type, whose text and click action would
        // otherwise read the new type.
        datas.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDissmiss() {

    }

}
