/*
 * Shows a paged list of projects for which the user can apply to borrow against commission, and
 * routes each row's apply button to the apply screen for that project. RefrushActivity drives the
 * list: it calls getListDatas for the current page and wraps the rows with getAdapter, while
 * getEmptyHolder supplies the view shown when there are no rows. The screen also listens on the
 * event bus and closes itself when an EventApplySucessed arrives, which the preview screen posts
 * after a successful submission.
 */
package com.fy.yft.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.imgload.ImageLoader;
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
import com.fy.yft.R;
import com.fy.yft.entiy.AppBrokareageApplyBean;
import com.fy.yft.entiy.Event;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.EmptyHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppBrokerageApplyListActivity extends RefrushActivity<AppBrokareageApplyBean> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_brokerage_apply_list);
        setWhitToolBar("申请借佣");
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // Rows are spaced 15dp apart with a transparent divider, a head gap of 1 and 20dp is set,
        // and no divider follows the last row.
        XLineDivider divider = new XLineDivider()
                .setmDividerHeight(DeviceUtils.dip2px(mContext,15))
                .setDividerColor(getResources().getColor(R.color.color_of_tran))
                .setHeadGap(1,DeviceUtils.dip2px(mContext,20)).hideLast(true);
        rv.addItemDecoration(divider);

        // The first page is loaded only after the divider is attached, so the initial rows are
        // drawn with the spacing already in place.
        queryData(true);

    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return new EmptyHolder(mContext, parent);
    }

    @Override
    protected Observable<CommonBean<PageBean<AppBrokareageApplyBean>>> getListDatas() {
        CommonBean<PageBean<AppBrokareageApplyBean>> obean = new CommonBean<PageBean<AppBrokareageApplyBean>>();
        obean.setBFlag(Param.SUCCESS_FLAG);
        PageBean pageBean = new PageBean();
        List<AppBrokareageApplyBean> list = new ArrayList<>();
        for (int i=0; i<10; i++){
            list.add(new AppBrokareageApplyBean());
        }
        pageBean.setData(list);
        obean.setTData(pageBean);
        // The request uses the inherited currentPage, so paging state lives in the base class and
        // each refresh or load-more asks for the page it has reached.
        return AppHttpFactory.queryBrokerageApplyList(currentPage);
    }

    @Override
    protected XAdapter<AppBrokareageApplyBean> getAdapter(List<AppBrokareageApplyBean> data) {
        // Each row binds one AppBrokareageApplyBean: the top picture, the project name, a line
        // combining the house count with the settled commission total, and the borrowable total as
        // the price.
        return new XAdapter<AppBrokareageApplyBean>(mContext,data){

            @Override
            public BaseHolder<AppBrokareageApplyBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<AppBrokareageApplyBean>(mContext,parent, R.layout.item_home_brokerage_apply) {
                    @Override
                    public void initView(View root, int position, AppBrokareageApplyBean data) {
                        super.initView(root, position, data);
                        TextView tv_title = root.findViewById(R.id.tv_title);
                        TextView tv_count = root.findViewById(R.id.tv_count);
                        TextView tv_price_des = root.findViewById(R.id.tv_price_des);
                        TextView tv_price = root.findViewById(R.id.tv_price);
                        TextView tv_apply = root.findViewById(R.id.tv_apply);
                        ImageView imageView = root.findViewById(R.id.img);

                        ImageLoader.getLoader().load(mContext,imageView,data.getPicurl_top());

                        CommonUtils.setText(tv_title,data.getProject_name());
                        // %d needs an integral value from getTotal_count, or String.format throws,
                        // while both money totals are formatted with %s and so are printed as they
                        // come.
                        CommonUtils.setText(tv_count
                                ,String.format("%d套房源 | 佣金：￥%s",data.getTotal_count(),data.getJs_total_money()));
                        CommonUtils.setText(tv_price,String.format("￥%s",data.getJy_total_money()));

                        tv_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Only the row's project number travels to the apply screen, under
                                // the "TRAN" key; that screen has to look up everything else
                                // itself.
                                ArouterUtils.getInstance().builder("/app/activity_app_borkerage_apply")
                                        .withString("TRAN",data.getProject_no()).navigation(mContext);
                            }
                        });


                    }
                };
            }
        };
    }

    /**
     * Runs on the main thread because it finishes the activity; any non-null success event closes
     * the list, so the user does not land back on it after an application has been submitted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Event.EventApplySucessed bean){
        if (bean!=null){
            finish();
        }
    }

    /**
     * Returning true opts this activity into the event bus, which onMessage depends on to receive
     * the success event.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
