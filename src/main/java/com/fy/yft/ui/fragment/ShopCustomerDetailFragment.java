/*
 * Shows one customer's detail screen: a header with name, gender and mobile, and a list of that
 * customer's reported projects fetched from the server by customer id. The id arrives through
 * setData before the fetch runs, and getCustomerDetailInfo runs again on every resume and on every
 * "customer_modify" event; it fills the header, keeps customerBean and replaces the adapter's
 * rows. Scrolling the nested scroll view feeds a fraction into onScrollPercentChange, which blends
 * the status bar and toolbar from transparent with light content to white with dark content. The
 * edit and report buttons post customerBean as a sticky bus event and then open the shared frame
 * activity, which reads that event.
 */
package com.fy.yft.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.control.ScrollPercentChangeListener;
import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.CustomerBean;
import com.fy.yft.entiy.CustomerDetalsBean;
import com.fy.yft.entiy.CustomerReportBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.ReportNodePopView;
import com.fy.yft.utils.FragmentUtils;
import com.githang.statusbar.StatusBarCompat;
import com.githang.statusbar.StatusBarTools;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class ShopCustomerDetailFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, ScrollPercentChangeListener {

    /**
     * Header height measured after layout; used to work out the scroll offset given to the scroll
     * view.
     */
    private int pagerHeight;
    private XAdapter<CustomerReportBean> adapter;
    /**
     * Rows handed to the adapter in initAdapter and initData; successful loads pass the server's
     * list to the adapter instead of updating this field.
     */
    private List<CustomerReportBean> list = new ArrayList<>();
    /**
     * Stays 0 until setData receives a what == 0 message; it is sent to the server as a decimal
     * string.
     */
    private int customerId;
    /**
     * Customer from the last successful detail load, null until then; it is the payload of the
     * edit and report events.
     */
    CustomerBean customerBean;

    /**
     * Only a Message whose what is 0 is used; its obj is unboxed to int, so it must be an Integer
     * or the cast throws. Any other input leaves customerId unchanged.
     */
    public void setData(Object o) {
        if (o != null && o instanceof Message) {
            Message message = (Message) o;
            if (message.what == 0) {
                customerId = (int) message.obj;
            }
        }
    }

    Unbinder unbinder;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_phone)
    TextView tvHeadPhone;
    @BindView(R.id.layout_edit)
    LinearLayout layoutEdit;
    @BindView(R.id.layout_custom_head)
    RelativeLayout layoutCustomHead;
    @BindView(R.id.tv_report_num)
    TextView tvReportNum;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.nested_scroll)
    XNestedScrollView scrollView;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_img_left)
    ColorImageView toolbarImgLeft;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_customer_details, null, false);
        // The Unbinder is kept so onDestroyView can release every bound view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Clears the fragment's state, removes it and finishes the host, returning true to report the
     * back press as handled. Nulling mContext also makes onScrollPercentChange stop recoloring
     * after this point.
     */
    @Override
    public boolean onBackClick() {
        if (list != null) {
            list.clear();
        }
        list = null;
        customerBean =null;
        mContext = null;
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null; doOnSuccess checks tvHeadName so a response
        // arriving later is dropped.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    protected void initData() {
        super.initData();
        toolbarTvCenter.setText("客户详情");
        // These start colors are what onScrollPercentChange produces at fraction 0, so the bar
        // does not jump on the first scroll event.
        setTopViewColor(Color.TRANSPARENT, getResources().getColor(R.color.color_of_e5_ffffff));
        initAdapter();
        adapter.setList(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on a screen opened from here show up after
        // returning.
        getCustomerDetailInfo();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * The edit opens in this page's own frame (FrameActivity is singleTop), so closing it resumes
     * nothing; the saved edit reloads the detail instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        if (event != null && "customer_modify".equals(event.getTag())) getCustomerDetailInfo();
    }

    @Override
    protected void initListener() {
        super.initListener();
        scrollView.setPercentChangeListener(this);

        // Posting defers the measurement until after layout; read earlier, the heights would still
        // be 0.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = StatusBarTools.getStatusBarHeight(getContext());
                pagerHeight = layoutCustomHead.getHeight();
                // The offset is the header height less the toolbar and status bar heights, e.g.
                // 600 - 150 - 60 = 390 px, the scroll at which the header's bottom meets the
                // toolbar's bottom.
                scrollView.setFlagY(pagerHeight - toolbar.getHeight() - statusBarHeight);

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
                // setTopViewColor lets the layout draw under the status bar, so the toolbar is
                // pushed down by the status bar height to stay visible.
                layoutParams.setMargins(0, statusBarHeight, 0, 0);
                toolbar.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void onScrollPercentChange(float l, float t, float oldl, float oldt, float xpagers, float ypagers) {
        if (mContext == null) return;
        // The vertical fraction is clamped to 0..1, e.g. 1.4 becomes 1 and -0.2 becomes 0, so the
        // colors never pass their end values.
        float percent = ypagers;
        if (percent > 1) {
            percent = 1;
        } else if (percent < 0) {
            percent = 0;
        }

        // At fraction 0.5 the background is halfway between transparent and white, and the icon
        // and title color is halfway between the two color resources.
        setTopViewColor(ConvertUtils.evaluateColor(percent,Color.TRANSPARENT, Color.WHITE),
                ConvertUtils.evaluateColor(percent, getResources().getColor(R.color.color_of_e5_ffffff), getResources().getColor(R.color.color_of_3d3d3d)));
    }

    /**
     * The status bar and toolbar get the same background, and the back icon and title share the
     * content color.
     */
    private void setTopViewColor(int color, int contentColor) {
        // On API 19 and up the layout flags are set on every call, so content keeps drawing under
        // the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        StatusBarCompat.setStatusBarColor(getActivity(), color, true);
        toolbar.setBackgroundColor(color);
        toolbarImgLeft.setCurrentColor(contentColor);
        toolbarTvCenter.setTextColor(contentColor);
    }

    /**
     * Each row binds one CustomerReportBean into item_report_house.
     */
    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new XAdapter<CustomerReportBean>(getContext(), list) {
            @Override
            public BaseHolder<CustomerReportBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<CustomerReportBean>(context, parent, R.layout.item_report_house) {
                    @Override
                    public void initView(View view, int position, CustomerReportBean data) {
                        super.initView(view, position, data);
                        CircularImageView imgHouse = (CircularImageView) view.findViewById(R.id.img_house);
                        TextView tvHouseName = (TextView) view.findViewById(R.id.tv_house_name);
                        TextView tvHouseAddress = (TextView) view.findViewById(R.id.tv_house_address);
                        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                        View layoutDetails = view.findViewById(R.id.layout_details);
                        TextView tvFollow = (TextView) view.findViewById(R.id.tv_follow);

                        // The follow label appears only when the report has follow entries.
                        tvFollow.setVisibility(CollectionUtils.isEmpty(data.getReport_follow())? View.GONE : View.VISIBLE);

                        layoutDetails.setVisibility(View.VISIBLE);
                        // Tapping the details area opens a centered popup with the report's status
                        // nodes, follow entries and report id.
                        layoutDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ReportNodePopView.newInstance(ShopCustomerDetailFragment.this.getContext()).showCenter(data.getStatus(), data.getReport_follow(),data.getReport_id());
                            }
                        });

                        // The project image is loaded through the shared ImageLoader with the
                        // application context.
                        ImageLoader.getLoader().load(mContext.getApplicationContext(), imgHouse, data.getProject_img());
                        tvHouseName.setText(data.getProject_name());
                        // The address reads "district-bizarea", joined by a dash.
                        tvHouseAddress.setText(data.getDistrict() + "-" + data.getBizarea());

                        // Only the first status entry is shown, with its date reduced from
                        // yyyy-MM-dd'T'HH:mm:ss to yyyy/MM/dd. With no entries tvTime is cleared.
                        if (data.getStatus()!=null&&data.getStatus().size()>0){
                            tvTime.setText(data.getStatus().get(0).getPoint_name()+" "+ConvertUtils.formatString(data.getStatus().get(0).getPoint_date(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd"));
                        } else {
                            tvTime.setText("");
                        }
                    }
                };
            }
        };
        rv.setAdapter(adapter);
    }

    @OnClick({R.id.layout_edit, R.id.toolbar_layout_left, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_edit:
                if (customerBean!=null){
                    // The edit screen receives the customer with hide set and flag 1; before a
                    // detail load succeeds the payload is null.
                    customerBean.setHide(true);
                }
                EventBean eventBean = new EventBean("ShopAddUserFragment",customerBean );
                eventBean.setFlag(1);
                // Posted as sticky so the screen opened next can still receive it after it
                // registers on the bus.
                BusFactory.getBus().postSticky(eventBean);

                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(getContext());
                break;
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.tv_enter:
                // The report screen gets the same customer with no hide flag or event flag set.
                BusFactory.getBus().postSticky(new EventBean("ReportHouseFragment",customerBean));
                ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(mContext);
                break;
        }
    }

    /**
     * Fetches the detail for customerId with no loading view passed to the observer, and updates
     * the header, customerBean and the row list on success.
     */
    private void getCustomerDetailInfo() {
        AppHttpFactory.getCustomerDetailInfo(customerId + "").subscribe(new NetObserver<CustomerDetalsBean>(null) {
            @Override
            public void doOnSuccess(CustomerDetalsBean dataBean) {
                super.doOnSuccess(dataBean);
                if (tvHeadName == null) return;
                if (dataBean != null) {
                    StringBuilder stringBuilder=new StringBuilder();
                    // The header shows the name, then the gender in parentheses when it is
                    // non-empty, e.g. name "Chen" and gender "M" give "Chen(M)".
                    stringBuilder.append(dataBean.getCustomer().getCustomer_name());
                    if (!TextUtils.isEmpty(dataBean.getCustomer().getCustomer_gender())){
                        stringBuilder.append("(");
                        stringBuilder.append(dataBean.getCustomer().getCustomer_gender());
                        stringBuilder.append(")");
                    }
                    tvHeadName.setText(stringBuilder.toString());
                    tvHeadPhone.setText(dataBean.getCustomer().getCustomer_mobile());
                    customerBean=dataBean.getCustomer();

                    // When the report list is null the count label and rows keep what they showed
                    // before.
                    if (dataBean.getCustomer_report() != null) {
                        stringBuilder.setLength(0);
                        // The label carries the row count, e.g. three reports give "报备楼盘(3)".
                        stringBuilder.append("报备楼盘").append("(").append(dataBean.getCustomer_report().size()).append(")");
                        tvReportNum.setText(stringBuilder.toString());
                        adapter.setList(dataBean.getCustomer_report());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures show the throwable's message as a toast and leave the screen unchanged.
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }
}
