/*
 * Renders a report header for one shop: the shop name with a drop-down arrow, and seven tabs, each
 * made of a hint label, a count and a clickable layout. The constructor inflates the layout,
 * stores the fragment type and the listener, and binds the views. initView groups each tab's three
 * views so that resetTabView can mark exactly one tab as selected. setTotalView fills the counts
 * from a ShopTotalReportBean. Taps on a tab move the selection and pass that tab's label to IShop.
 * Taps on the shop name pass "选择门店" to IShop, but only when typeFragment is 1.
 */
package com.fy.yft.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.ShopTotalReportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A header row whose selected tab is held in curTab. Every tab tap, and every shop-name tap when
 * typeFragment is 1, is reported to the IShop passed in at construction.
 */
public class ShopAllHolder extends PeakHolder
{

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.img_shop_drop)
    ImageView imgShopDrop;
    @BindView(R.id.tv_hint_tab1)
    TextView tvHintTab1;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.layout_tab1)
    LinearLayout layoutTab1;
    @BindView(R.id.tv_hint_tab2)
    TextView tvHintTab2;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.layout_tab2)
    LinearLayout layoutTab2;
    @BindView(R.id.tv_hint_tab3)
    TextView tvHintTab3;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.layout_tab3)
    LinearLayout layoutTab3;
    @BindView(R.id.tv_hint_tab4)
    TextView tvHintTab4;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;
    @BindView(R.id.layout_tab4)
    LinearLayout layoutTab4;
    @BindView(R.id.tv_hint_tab5)
    TextView tvHintTab5;
    @BindView(R.id.tv_tab5)
    TextView tvTab5;
    @BindView(R.id.layout_tab5)
    LinearLayout layoutTab5;
    @BindView(R.id.tv_hint_tab6)
    TextView tvHintTab6;
    @BindView(R.id.tv_tab6)
    TextView tvTab6;
    @BindView(R.id.layout_tab6)
    LinearLayout layoutTab6;
    @BindView(R.id.tv_hint_tab7)
    TextView tvHintTab7;
    @BindView(R.id.tv_tab7)
    TextView tvTab7;
    @BindView(R.id.layout_tab7)
    LinearLayout layoutTab7;

    /**
     * Only the value 1 turns on shop selection. With any other value the drop arrow is made
     * invisible and taps on the shop name or arrow are ignored.
     */
    public int typeFragment;
    /**
     * Holds one group per tab, each in the order hint, value, layout. The outer index matches
     * curTab, so group i belongs to the tab that curTab i names in the list below.
     */
    private List<List<View>> views = new ArrayList<>();
    //  0:报备
    //  1：报备有效
    //  2：带看申请中
    //  3:带看
    //  4：大定
    //  5：业绩确认
    //  6：无效
    private int curTab = 0;
    /**
     * Gets one label string on each handled tap. It is never checked for null before use.
     */
    IShop callBack;

    public ShopAllHolder(Context context, ViewGroup parent,int typeFragment, IShop callBack)
    {
        // The header layout is inflated here, and ButterKnife.bind then fills every @BindView
        // field below. initView depends on those fields being set.
        super(context, parent, R.layout.layout_shop_all_report_head);
        this.typeFragment = typeFragment;
        this.callBack = callBack;
        ButterKnife.bind(this, getItemView());
    }

    @Override
    public void initView(View view, int position)
    {
        super.initView(view, position);
        // INVISIBLE hides the arrow but keeps its space, so the shop name does not move between
        // fragment types.
        if(typeFragment != 1){
            imgShopDrop.setVisibility(View.INVISIBLE);
        }
        // Groups are added in tab order 1 to 7 so that views.get(i) lines up with curTab i and
        // with the case order in onViewClicked.
        List<View> views1 = new ArrayList<>();
        views1.add(tvHintTab1);
        views1.add(tvTab1);
        views1.add(layoutTab1);
        views.add(views1);
        List<View> views2 = new ArrayList<>();
        views2.add(tvHintTab2);
        views2.add(tvTab2);
        views2.add(layoutTab2);
        views.add(views2);
        List<View> views3 = new ArrayList<>();
        views3.add(tvHintTab3);
        views3.add(tvTab3);
        views3.add(layoutTab3);
        views.add(views3);
        List<View> views4 = new ArrayList<>();
        views4.add(tvHintTab4);
        views4.add(tvTab4);
        views4.add(layoutTab4);
        views.add(views4);
        List<View> views5 = new ArrayList<>();
        views5.add(tvHintTab5);
        views5.add(tvTab5);
        views5.add(layoutTab5);
        views.add(views5);
        List<View> views6 = new ArrayList<>();
        views6.add(tvHintTab6);
        views6.add(tvTab6);
        views6.add(layoutTab6);
        views.add(views6);
        List<View> views7 = new ArrayList<>();
        views7.add(tvHintTab7);
        views7.add(tvTab7);
        views7.add(layoutTab7);
        views.add(views7);
        // Must run after all seven groups are added, because it reads views.get(curTab). With
        // curTab starting at 0, the first tab shows as selected.
        resetTabView();
    }

    public void setTvShopNameView(String shopName){
        // A null or empty name is skipped, so the previous text stays on screen.
        if(!TextUtils.isEmpty(shopName)){
            tvShopName.setText(shopName);
        }
    }

    /**
     * Writes the seven bean values into the tab value views in tab order, from the report count in
     * tab 1 to the invalid count in tab 7.
     */
    public void setTotalView(ShopTotalReportBean bean){
        tvTab1.setText(bean.getBb_num());
        tvTab2.setText(bean.getBbyx_num());
        tvTab3.setText(bean.getDksqz_num());
        tvTab4.setText(bean.getDk_num());
        tvTab5.setText(bean.getDd_num());
        tvTab6.setText(bean.getYjqr_num());
        tvTab7.setText(bean.getWx_num());
    }

    /**
     * First clears the selected state on every view in every group, then sets it on the current
     * group only. For example, with curTab 3 the hint, value and layout of tab 4 become selected
     * and all others become unselected.
     */
    private void resetTabView(){
        for (List<View> viewList:views){
            for (View view:viewList){
                view.setSelected(false);
            }
        }
        for (View view:views.get(curTab)){
            view.setSelected(true);
        }
    }

    /**
     * Receives either "选择门店" or the label of the tab that was just tapped.
     */
    public interface IShop {
        void onClickShopHead(String type);
    }


    @OnClick({R.id.img_shop_drop, R.id.tv_shop_name, R.id.layout_tab1, R.id.layout_tab2, R.id.layout_tab3, R.id.layout_tab4, R.id.layout_tab5, R.id.layout_tab6, R.id.layout_tab7})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.img_shop_drop:
            case R.id.tv_shop_name:
                // The shop picker request is only sent in fragment type 1, which matches the arrow
                // being visible only in that mode.
                if(typeFragment == 1){
                    callBack.onClickShopHead("选择门店");
                }
                break;
            case R.id.layout_tab1:
                // Each tab case follows the same steps: update curTab, redraw the selection, then
                // notify. By the time the listener runs, the new tab already appears selected.
                curTab = 0;
                resetTabView();
                callBack.onClickShopHead("报备");
                break;
            case R.id.layout_tab2:
                curTab = 1;
                resetTabView();
                callBack.onClickShopHead("报备有效");
                break;
            case R.id.layout_tab3:
                curTab = 2;
                resetTabView();
                callBack.onClickShopHead("带看申请中");
                break;
            case R.id.layout_tab4:
                curTab = 3;
                resetTabView();
                callBack.onClickShopHead("带看");
                break;
            case R.id.layout_tab5:
                curTab = 4;
                resetTabView();
                callBack.onClickShopHead("大定");
                break;
            case R.id.layout_tab6:
                curTab = 5;
                resetTabView();
                callBack.onClickShopHead("业绩确认");
                break;
            case R.id.layout_tab7:
                curTab = 6;
                resetTabView();
                callBack.onClickShopHead("无效");
                break;
        }
    }

}
