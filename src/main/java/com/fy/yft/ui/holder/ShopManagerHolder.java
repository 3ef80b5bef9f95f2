/*
 * Renders a shop management header with member counts, the shop name and number, a copy button and
 * two action buttons. The buttons are relabelled to match the fragment type and the edit state.
 * setTypeView is the only place that sets those labels. onViewClicked reads a tapped button's
 * current text to decide what to do, so the text itself acts as the state. Every action is
 * reported to IShop. "邀请" also opens a share dialog whose title contains the shop id stored by
 * setShopNameView.
 */
package com.fy.yft.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.companylibrary.third.share.ShareDialog;
import com.fy.yft.R;
import com.fy.yft.entiy.ShopTotalInfoBean;
import com.gardatro.third.share.ShareClient;

public class ShopManagerHolder extends PeakHolder
{

    @BindView(R.id.tv_shop_total)
    TextView tvShopTotal;
    @BindView(R.id.tv_shop_agent)
    TextView tvShopAgent;
    @BindView(R.id.tv_shop_lead)
    TextView tvShopLead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.img_shop_drop)
    ImageView imgShopDrop;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_shop_copy)
    TextView tvShopCopy;
    @BindView(R.id.tv_shop_btn1)
    TextView tvShopBtn1;
    @BindView(R.id.tv_shop_btn2)
    TextView tvShopBtn2;

    /**
     * Toggled only through the "编辑" and "取消" buttons. While true, shop selection is blocked.
     */
    public boolean isEdit = false;
    /**
     * Starts empty and is set by setShopNameView. Copying or sharing before that uses the empty
     * value.
     */
    private String shopId = "";

    public int typeFragment;

    IShop callBack;

    public ShopManagerHolder(Context context, ViewGroup parent, int typeFragment, IShop callBack)
    {
        super(context, parent, R.layout.layout_shop_manager_head);
        this.typeFragment = typeFragment;
        this.callBack = callBack;
        ButterKnife.bind(this, getItemView());
    }

    @Override
    public void initView(View view, int position)
    {
        super.initView(view, position);
        setTypeView();
    }

    /**
     * Produces three button states. With typeFragment 1 and not editing: btn1 "邀请", btn2 "编辑".
     * With typeFragment 1 and editing: btn1 hidden, btn2 "取消". With any other type: arrow removed
     * with GONE, btn1 hidden, btn2 "邀请".
     */
    private void setTypeView(){
        if(typeFragment == 1){
            if(isEdit){
                tvShopBtn1.setVisibility(View.INVISIBLE);
                tvShopBtn2.setText("取消");
            }else{
                tvShopBtn1.setVisibility(View.VISIBLE);
                tvShopBtn1.setText("邀请");
                tvShopBtn2.setText("编辑");
            }
        }else{
            imgShopDrop.setVisibility(View.GONE);
            tvShopBtn1.setVisibility(View.INVISIBLE);
            tvShopBtn2.setText("邀请");
        }
    }

    public void setTotalView(ShopTotalInfoBean bean){
        // Appends the unit "人" to the total count. The agent and lead counts are set with no
        // suffix.
        tvShopTotal.setText(bean.getTotal_count() + "人");
        tvShopAgent.setText(bean.getJjr_count());
        tvShopLead.setText(bean.getDz_count());
    }

    /**
     * Shows the id with a "门店编号：" prefix and stores it for copying and sharing.
     */
    public void setShopNameView(String shopName,String shopId){
        tvShopName.setText(shopName);
        tvShopNum.setText("门店编号：" + shopId);
        this.shopId = shopId;
    }


    @OnClick({R.id.img_shop_drop, R.id.tv_shop_name, R.id.tv_shop_btn1, R.id.tv_shop_btn2, R.id.tv_shop_copy})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.img_shop_drop:
            case R.id.tv_shop_name:
                if(typeFragment == 1 && !isEdit){
                    callBack.onClickShopHead("选择门店");
                }
                break;
            case R.id.tv_shop_btn1:
            case R.id.tv_shop_btn2:
                // Both buttons go through this case, and the action comes from the label that
                // setTypeView last wrote. A label not listed below does nothing.
                String type = ((TextView)view).getText().toString();
                if(type.equals("编辑")){
                    isEdit = true;
                    // The state is changed and redrawn before the listener is told. For example,
                    // "编辑" becomes "取消" on btn2 and btn1 is hidden before the callback runs.
                    setTypeView();
                    callBack.onClickShopHead("编辑");
                }else if(type.equals("取消")){
                    isEdit = false;
                    setTypeView();
                    callBack.onClickShopHead("取消");
                }else if(type.equals("邀请")){
                    callBack.onClickShopHead("邀请");
                    // The listener is told about the invite first, and only then does the share
                    // dialog open.
                    shareToWX();
                }
                break;
            case R.id.tv_shop_copy:
                // Copies the bare shop id, without the "门店编号：" prefix shown on screen.
                CommonUtils.copy(context, shopId);
                ToastUtils.getInstance().show("已复制");
                break;
        }
    }

    /**
     * context must be an Activity, because both share paths cast it. Each share is built with the
     * title that includes the shop id.
     */
    private void shareToWX(){
        ShareDialog downloadDialog = new ShareDialog(context);
        final String title = "马上注册，赚取佣金，门店邀请码为：" + shopId;
        downloadDialog.setShareListener(new ShareDialog.OnShareListener()
        {
            @Override
            public void shareSession(ShareDialog dialog)
            {
                // The two share options differ only in shareType: 0 here and 1 for the timeline
                // option.
                new ShareClient(0)
                        .setContent("友房通")
                        .setUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.fy.yft")
                        .shareType(0)
                        .setTitle(title)
                        .shareDefault((Activity)context);
            }

            @Override
            public void shareTimeLine(ShareDialog dialog)
            {
                new ShareClient(0)
                        .setContent("友房通")
                        .setUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.fy.yft")
                        .setTitle(title)
                        .shareType(1).shareDefault((Activity)context);
            }
        });
        downloadDialog.show();
    }

    public interface IShop {
        void onClickShopHead(String type);
    }

}
