/*
 * Shows the current account's store name, store address, company and role under a toolbar titled
 * "所属门店". Tapping the store row opens ShopChangePopFragment in R.id.framelayout. Data must arrive
 * through setData before initData runs: a Message with what 0 supplies a MyInfoBean, and initData
 * copies its fields into the text views. Otherwise the text views are left as the layout defines
 * them. initData relies on the views that initView binds, and onDestroyView releases them. A back
 * press and a tap on the toolbar's left area both remove the fragment and finish through
 * FragmentUtils.
 */
package com.fy.yft.ui.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.MyInfoBean;
import com.fy.yft.utils.FragmentUtils;
import com.githang.statusbar.StatusBarTools;

public class ShopBelongFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.layout_shop)
    LinearLayout layoutShop;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_role)
    TextView tvRole;
    Unbinder unbinder;

    /**
     * Stays null until setData gets a what-0 Message, and initData skips filling the text views
     * while it is null.
     */
    MyInfoBean mInfoBean;//数据

    /**
     * Messages with any other what are ignored. A what-0 Message whose obj is not a MyInfoBean
     * throws ClassCastException, while a null obj leaves mInfoBean null.
     */
    public void setData(Object data) {
        if (data != null && data instanceof Message) {
            Message msg = (Message) data;
            if (msg.what == 0) {
                mInfoBean = (MyInfoBean) msg.obj;
            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shop_belong, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if initView never ran, so this check avoids a
        // NullPointerException when the view is torn down early.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initData() {
        // Sets the spacer to the status bar height so the toolbar starts below it. The cast needs
        // layoutStatus's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        lp.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(lp);
        toolbarTvCenter.setText("所属门店");

        if (mInfoBean != null) {
            tvShopName.setText(mInfoBean.getStore_name());
            tvAddress.setText(mInfoBean.getStore_address());
            tvCompany.setText(mInfoBean.getCompany_name());
            tvRole.setText(mInfoBean.getIdentity());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public boolean onBackClick() {
        // Returning true reports the back press as handled here.
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }

    @OnClick({R.id.toolbar_layout_left, R.id.layout_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.layout_shop:
                // The popup's title travels as a what-0 Message holding a String, which is the
                // form ShopChangePopFragment.setData reads.
                ShopChangePopFragment popBelongFragment = new ShopChangePopFragment();
                Message msgBelong = new Message();
                msgBelong.what = 0;
                msgBelong.obj = "更改门店/渠道";
                popBelongFragment.setData(msgBelong);
                FragmentUtils.addFragment(getFragmentManager(), popBelongFragment, R.id.framelayout, false, true);
                break;
        }
    }

}
