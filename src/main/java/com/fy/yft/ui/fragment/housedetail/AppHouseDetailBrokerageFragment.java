/*
 * Shows a house's brokerage items as a horizontal card list, plus its brokerage rules with channel
 * tabs under a collapsible panel, while an AppHouseDetailBrokeragePresenter holds the data. Data
 * arrives in two ways: through the fragment arguments in onActivityCreated, or through setBundle.
 * In both cases the parcelable list under "TRAN" is handed to the presenter. The fragment
 * implements the presenter's view interface, whose initBrokerage, initChannelInfo and
 * showRulerInfo fill the screen. Picking a channel tab sends its position back to the presenter,
 * tapping a card opens a detail dialog, and tapping the rule header opens or closes the rule
 * panel.
 */
package com.fy.yft.ui.fragment.housedetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailBrokerageItemBean;
import com.fy.yft.ui.adapter.AppHouseDetailChannelTagAdapter;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.fragment.housedetail.control.AppHouseDetailBrokerageControl;
import com.fy.yft.ui.fragment.housedetail.presenter.AppHouseDetailBrokeragePresenter;
import com.fy.yft.widget.BrokerageDetailDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class AppHouseDetailBrokerageFragment extends CompanyBaseFragment
        implements AppHouseDetailBrokerageControl.IAppHouseDetailBrokerageView
        , SelectAdapter.SingleSelectedListener<String>, View.OnClickListener {

    private RecyclerView recycleBrokerage;

    private BrokerageDetailDialog detailDialog;
    /**
     * Created in the instance initializer, so it exists before any lifecycle callback or setBundle
     * call reaches getDatasFromBundle.
     */
    AppHouseDetailBrokerageControl.IAppHouseDetailBrokeragePresenter presenter;

     {
        presenter = new AppHouseDetailBrokeragePresenter(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read here and bundles are also read in setBundle, so data supplied either
        // way reaches the presenter.
        getDatasFromBundle(getArguments());
    }

    /**
     * A null bundle is ignored, which leaves the presenter's current data unchanged; otherwise the
     * list under "TRAN" is passed on as is, even when that list is itself null.
     */
    private void getDatasFromBundle(Bundle bundle) {
        if (bundle != null) {

            presenter.switchBrokerageInfo(bundle.getParcelableArrayList("TRAN"));
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        getDatasFromBundle(bundle);

    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter loads its info first, and then the rule panel always starts collapsed,
        // whatever was loaded.
        presenter.initInfo();
        switchRule(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Needs the view bound by initView; the click is handled by this fragment's onClick.
        ll_brokerage_rule_expend.setOnClickListener(this);
    }


    private TextView tv_brokerage_rule_title;
    private TextView tv_brokerage_rule_content;
    private XAdapter<AppHouseDetailBrokerageItemBean> brokerageAdapter;

    private RecyclerView recycleHouseBrokerageRuleTag;
    private AppHouseDetailChannelTagAdapter<String> channleTagAdapter;

    private ViewGroup ll_brokerage_rule_expend;
    private ViewGroup ll_content;

    private TextView tv_brokerage_switch;
    private ImageView img_brokerage_switch;

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the returned view is attached
        // wherever the base fragment puts it.
        View view = inflater.inflate(R.layout.fragment_app_house_detail_brokerage, null, false);
        recycleBrokerage = view.findViewById(R.id.recycle_house_brokerage);
        recycleHouseBrokerageRuleTag = view.findViewById(R.id.recycle_house_brokerage_rule_tag);
        ll_content = view.findViewById(R.id.ll_content);
        ll_brokerage_rule_expend = view.findViewById(R.id.ll_brokerage_rule_expend);
        tv_brokerage_rule_title = view.findViewById(R.id.tv_brokerage_rule_title);
        tv_brokerage_rule_content = view.findViewById(R.id.tv_brokerage_rule_content);
        tv_brokerage_switch = view.findViewById(R.id.tv_brokerage_switch);
        img_brokerage_switch = view.findViewById(R.id.img_brokerage_switch);

        return view;
    }

    @Override
    public void initBrokerage(List<AppHouseDetailBrokerageItemBean> brokerageInfos) {

        // A null or empty list hides the whole card strip.
        int visibility = CollectionUtils.isEmpty(brokerageInfos) ? View.GONE : View.VISIBLE;
        recycleBrokerage.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(recycleBrokerage, visibility);


        // The adapter, layout manager and divider are set up only on the first call, and the
        // adapter keeps the list it was created with. Later calls only refresh it, so new data
        // appears only if it is in that same list instance.
        if (null == brokerageAdapter) {
            brokerageAdapter = new XAdapter<AppHouseDetailBrokerageItemBean>(mContext, brokerageInfos) {
                @Override
                public BaseHolder<AppHouseDetailBrokerageItemBean> initHolder(ViewGroup parent, int viewType) {
                    return new BaseHolder<AppHouseDetailBrokerageItemBean>(mContext, parent, R.layout.item_house_detail_brokager) {
                        @Override
                        public void initView(View view, int position, AppHouseDetailBrokerageItemBean data) {
                            super.initView(view, position, data);
                            TextView tv_title = view.findViewById(R.id.tv_title);
                            TextView tv_content = view.findViewById(R.id.tv_content);

                            CommonUtils.setText(tv_title, data.getCommission_title());
                            CommonUtils.setText(tv_content, data.getCommission_money());

                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    // Each card opens the detail dialog with its own bean.
                                    showBrokerageDialog(data);
                                }
                            });
                        }
                    };
                }
            };

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleBrokerage.setLayoutManager(manager);
            recycleBrokerage.setAdapter(brokerageAdapter);

            // Puts 10dp white gaps between cards and a 20dp gap before the first card.
            XLineDivider divider = new XLineDivider()
                    .setmOrientation(LinearLayoutManager.HORIZONTAL)
                    .setmDividerWidth(DeviceUtils.dip2px(mContext, 10))
                    .setDividerColor(Color.WHITE)
                    .setHeadGap(DeviceUtils.dip2px(mContext, 20), 0);

            recycleBrokerage.addItemDecoration(divider);
        }

        brokerageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initChannelInfo(List<SelectAdapter.SelectInfoBean<String>> channelInfos) {

        // Tabs are shown only when there are at least two channels; a list that is null or holds
        // zero or one entry hides the strip, because there is nothing to switch between.
        boolean isGone = CollectionUtils.isEmpty(channelInfos) || channelInfos.size() <= 1;

        int visibility = isGone ? View.GONE : View.VISIBLE;
        recycleHouseBrokerageRuleTag.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(recycleHouseBrokerageRuleTag, visibility);

        if (!isGone) {


            // Like the card adapter, this is built once with the first list, and later calls only
            // notify it.
            if (channleTagAdapter == null) {

                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycleHouseBrokerageRuleTag.setLayoutManager(manager);

                channleTagAdapter = new AppHouseDetailChannelTagAdapter<>(mContext, recycleHouseBrokerageRuleTag, channelInfos);


                // Tab selections come back to onSingleSelected on this fragment.
                channleTagAdapter.setSingleSelectedListener(this);


                XLineDivider divider = new XLineDivider()
                        .setmOrientation(LinearLayoutManager.HORIZONTAL)
                        .setmDividerWidth(DeviceUtils.dip2px(mContext, 10))
                        .setHeadGap(DeviceUtils.dip2px(mContext, 20), 1)
                        .setDividerColor(getResources().getColor(R.color.color_of_tran));

                recycleHouseBrokerageRuleTag.addItemDecoration(divider);

                recycleHouseBrokerageRuleTag.setAdapter(channleTagAdapter);
            } else {
                channleTagAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showRulerInfo(String title, String content) {

        CommonUtils.setText(tv_brokerage_rule_title, title);
        CommonUtils.setText(tv_brokerage_rule_content, content);


    }

    /**
     * Only the position is used; the presenter is asked to change the rule for that position.
     */
    @Override
    public void onSingleSelected(int position, String data, boolean isSelected) {


        presenter.changRuleInfo(position);
    }

    /**
     * A null bean does nothing. The dialog is created once and reused, and before each show its
     * fields are overwritten: the plan as content, the money as price, the title as type.
     */
    private void showBrokerageDialog(AppHouseDetailBrokerageItemBean data) {

        if (null == data) {
            return;
        }
        if (detailDialog == null) {
            detailDialog = new BrokerageDetailDialog();
        }

        detailDialog.setContent(data.getCommission_plan());
        detailDialog.setPrice(data.getCommission_money());
        detailDialog.setType(data.getCommission_title());

        detailDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_brokerage_rule_expend:
                // Toggles from the current state: a visible panel collapses and a hidden one
                // expands.
                switchRule(!(ll_content.getVisibility() == View.VISIBLE));
                break;
        }
    }

    /**
     * Shows or hides the rule content and keeps the switch label in step ("收起" collapse when open,
     * "展开" expand when closed). The arrow is rotated 90 degrees when open and 0 when closed.
     */
    private void switchRule(boolean isExpend) {
        int visibility = isExpend ? View.VISIBLE : View.GONE;
        ll_content.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(ll_content, visibility);
        tv_brokerage_switch.setText(isExpend ? "收起" : "展开");
        img_brokerage_switch.setRotation(isExpend ? 90 : 0);
    }
}
