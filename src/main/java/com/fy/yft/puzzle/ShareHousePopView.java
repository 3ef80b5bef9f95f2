/*
 * Bottom share sheet for a house. setShareInfo wraps a ShareInfoReq in a ShareInfoBean, fills the
 * house card, picks which puzzle entries show and posts the bean on the event bus. A tap on a
 * share target goes to the ShareListener with platform and scene codes. The copy-link entry writes
 * req.shareLink to the clipboard, and the puzzle entries open PuzzleSelecPicActivity with a
 * picture range. onMessageEvent swaps in the bean sent back after pictures are picked, so later
 * shares use it.
 */
package com.fy.yft.puzzle;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.yft.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Full-screen share sheet with a house card, share targets and puzzle entries. It registers on the
 * event bus when built and each time it is shown, and unregisters whenever it is dismissed.
 */
public class ShareHousePopView extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View view;

    ImageView imgHouse;
    TextView tvHouseName;
    TextView tvHouseContent;
    TextView tvEditPriceHint;
    LinearLayout layoutContent;
    LinearLayout layoutHouseCopy;
    LinearLayout layoutHouseEdit;
    LinearLayout layoutShareWx;
    LinearLayout layoutSharePyq;
    LinearLayout layoutShareQq;
    LinearLayout layoutShareQzone;
    LinearLayout layoutShareLink;
    LinearLayout layoutPuzzle;
    LinearLayout layoutPuzzleLong;
    View layoutPingtu;
    View layoutHouse;
    TextView tvCancel;

    ShareLinkListener shareLinkListener;
    ShareListener shareListener;

    /**
     * Bean passed to the listeners and puzzle screens; it is replaced by setShareInfo, by
     * setPuzzleShare and by tag-1 bus messages.
     */
    ShareInfoBean infoBean;
    /**
     * Raw request; it is null until setShareInfo is given one, and while it is null the copy-link
     * entry does nothing.
     */
    ShareInfoReq req;
    boolean isPuzzleShare;
    boolean isNoClose;

    /**
     * Anchor saved by showPopView so the document sheet opened from onClick can be shown on the
     * same view.
     */
    private View parent;

    public ShareHousePopView(Context context) {
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_share_house_home, null);
        imgHouse = view.findViewById(R.id.img_house);
        tvHouseName = view.findViewById(R.id.tv_house_name);
        tvHouseContent = view.findViewById(R.id.tv_house_content);
        tvEditPriceHint = view.findViewById(R.id.tv_edit_price_hint);
        layoutContent = view.findViewById(R.id.layout_content);
        layoutHouseCopy = view.findViewById(R.id.layout_house_copy);
        layoutHouseEdit = view.findViewById(R.id.layout_house_edit);
        layoutShareWx = view.findViewById(R.id.layout_share_wx);
        layoutSharePyq = view.findViewById(R.id.layout_share_pyq);
        layoutShareQq = view.findViewById(R.id.layout_share_qq);
        layoutShareQzone = view.findViewById(R.id.layout_share_qzone);
        layoutShareLink = view.findViewById(R.id.layout_share_link);
        layoutPuzzle = view.findViewById(R.id.layout_puzzle);
        layoutPuzzleLong = view.findViewById(R.id.layout_puzzle_long);
        tvCancel = view.findViewById(R.id.tv_cancel);
        layoutPingtu = view.findViewById(R.id.layout_pingtu);
        layoutHouse = view.findViewById(R.id.layout_house);

        layoutHouseCopy.setOnClickListener(this);
        layoutHouseEdit.setOnClickListener(this);
        layoutShareWx.setOnClickListener(this);
        layoutSharePyq.setOnClickListener(this);
        layoutShareQq.setOnClickListener(this);
        layoutShareQzone.setOnClickListener(this);
        layoutShareLink.setOnClickListener(this);
        layoutPuzzle.setOnClickListener(this);
        layoutPuzzleLong.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        initView();
    }



    private void initView() {
        // Undone in dismiss, so every close path drops the subscription.
        BusFactory.getBus().register(this);
        // The window is full screen, so outside touches play no part; taps above the sheet are
        // caught by the touch listener below instead.
        setOutsideTouchable(false);
        // A finger lifted above layoutContent's top dismisses the sheet, e.g. with the top at 900
        // px a release at y=400 closes it and one at y=1000 does not. Returning true keeps the
        // gesture, so ACTION_UP still arrives after ACTION_DOWN.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // If the layout has no layout_content, the listener declines the touch and never
                // dismisses.
                if (layoutContent == null) {
                    return false;
                }
                //获取手指触屏位置，触屏位置为相对论布局的位置
                int height = layoutContent.getTop();  //获取布局相对父布局的高度位置
                int y = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {  //如果触屏位置在布局高度之外，
                        dismissPop();//使布局消失
                    }

                }
                return true;
            }
        });

        // 关闭裁剪
        this.setClippingEnabled(false);
        // 导入布局
        this.setContentView(view);
        // 设置弹出窗体的宽高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.bottom_popup_animation);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
    }

    public void setShareListener(ShareListener shareListener) {

        this.shareListener = shareListener;
    }

    public void setShareLinkListener(ShareLinkListener shareLinkListener) {
        this.shareLinkListener = shareLinkListener;
    }

    /**
     * Dispatches by view id. The share targets pass (platform, scene) as WeChat friend 0,0,
     * Moments 0,1, QQ 1,0 and Qzone 1,1, and each is skipped while no ShareListener is set.
     */
    @Override
    public void onClick(View view) {
        if (R.id.layout_house_copy == view.getId()) {//房源资料
            // Opens a separate document sheet on the saved parent, so showPopView must have run
            // first; it gets the current infoBean.
            new ShareDocPopView(mContext).showPopView(parent,infoBean);
        } else if (R.id.layout_house_edit == view.getId()) {//编辑照片，暂不处理
        } else if (R.id.layout_share_wx == view.getId()) {//分享微信
            if (shareListener != null) {
                shareListener.onShare(this, 0, 0,infoBean);
            }
        } else if (R.id.layout_share_pyq == view.getId()) {//分享朋友圈
            if (shareListener != null) {
                shareListener.onShare(this, 0, 1,infoBean);
            }
        } else if (R.id.layout_share_qq == view.getId()) {//分享qq
            if (shareListener != null) {
                shareListener.onShare(this, 1, 0,infoBean);
            }
        } else if (R.id.layout_share_qzone == view.getId()) {//分享qq空间
            if (shareListener != null) {
                shareListener.onShare(this, 1, 1,infoBean);
            }
        } else if (R.id.layout_share_link == view.getId()) {//复制链接
            // Copies only after setShareInfo has supplied a request; shareLink defaults to an
            // empty string.
            if(req!=null) {
                //获取剪贴板管理服务
                ClipboardManager clipboard = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(req.shareLink);
                ToastUtils.getInstance().makeToast(ToastUtils.ToastType.SUCCESS).show("已复制");
            }
        } else if (R.id.layout_puzzle == view.getId()) {//拼图
            // The grid puzzle asks the picker for 2 to 4 pictures, the long image below for 1 to
            // 5. Both carry infoBean as a Serializable extra, which is why ShareInfoReq implements
            // Serializable.
            Intent intent = new Intent(mContext, PuzzleSelecPicActivity.class);
            Bundle bundle=new Bundle();
            bundle.putInt("min",2);
            bundle.putInt("max",4);
            bundle.putSerializable("infoBean",infoBean);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } else if (R.id.layout_puzzle_long == view.getId()) {//长图
            Intent intent = new Intent(mContext, PuzzleSelecPicActivity.class);
            Bundle bundle=new Bundle();
            bundle.putInt("min",1);
            bundle.putInt("max",5);
            bundle.putSerializable("infoBean",infoBean);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } else if (R.id.tv_cancel == view.getId()) {
            dismissPop();
        }
    }

    /**
     * Hiding is one-way: passing false leaves the puzzle section, house card and copy-link entry
     * as the layout or setViewByData last set them.
     */
    public void showPopView(View parent, boolean isPuzzleShare) {
        this.parent=parent;
        if (isPuzzleShare) {//拼图分享
            layoutPingtu.setVisibility(View.GONE);
            layoutHouse.setVisibility(View.GONE);
            layoutShareLink.setVisibility(View.GONE);

        }
        // A sheet shown again after a dismiss takes the bus events again.
        BusFactory.getBus().register(this);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    private void dismissPop() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Unregistering comes before super.dismiss, so no bus event reaches the sheet after it
        // closes.
        BusFactory.getBus().unregister(this);
        super.dismiss();
    }

    public interface ShareListener {
        /**
         * @param platform 0：微信、1：qq
         * @param scene    0：好友、1：朋友圈
         */
        void onShare(PopupWindow popupWindow, int platform, int scene,ShareInfoBean infoBean);
    }

    public interface ShareLinkListener {
        /**
         * 复制链接
         */
        void onShareLink(PopupWindow popupWindow);
    }

    /**
     * Sets only the bean, not req or the views, so the copy-link entry and the visibility rules
     * still follow the last setShareInfo call.
     */
    public void setPuzzleShare(ShareInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    /**
     * A null request clears req but leaves the old infoBean and views untouched.
     */
    public void setShareInfo(ShareInfoReq shareInfoReq) {
        req=shareInfoReq;
        if(shareInfoReq!=null) {
            infoBean = new ShareInfoBean();
            infoBean.setReq(shareInfoReq);
            infoBean.setShareText(req.houseImgs);
            setViewByData();
        }
    }

    /**
     * The document entry is only ever made visible here, never hidden. The puzzle section and long
     * image need at least one picture and the grid puzzle needs two, so a houseImgs of size 1
     * shows the section and the long image but hides the grid.
     */
    private void setViewByData() {
        if(infoBean!=null) {
            tvHouseName.setText(infoBean.getReq().shareTitle);
            tvHouseContent.setText(infoBean.getReq().shareContent);
            ImageLoader.getLoader().load(mContext, imgHouse, infoBean.getReq().pictureUrl);
            if (req != null && req.shareDocs != null) {
                layoutHouseCopy.setVisibility(View.VISIBLE);
            }
            if (req != null && req.houseImgs != null) {
                layoutPingtu.setVisibility(req.houseImgs.size() > 0 ? View.VISIBLE : View.GONE);
                layoutPuzzle.setVisibility(req.houseImgs.size() > 1 ? View.VISIBLE : View.GONE);
                layoutPuzzleLong.setVisibility(req.houseImgs.size() > 0 ? View.VISIBLE : View.GONE);
            }
            infoBean.setReq(req);
            // Posts the filled bean on the bus for subscribers.
            BusFactory.getBus().post(new PuzzleMsgBean(infoBean,false));
        }
    }

    /**
     * Delivered on the main thread. Only tag-1 messages, sent after pictures are chosen, replace
     * infoBean and req, so the next share or copy uses the picked pictures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PuzzleMsgBean messageBean) {
        if(messageBean!=null){
            if(messageBean.tag==1){//配置图片选中后分享
                infoBean=messageBean.resp;
                req=infoBean.getReq();
            }
        }
    }
}
