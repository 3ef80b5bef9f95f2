/*
 * Shows a store-map popup card above an anchor view at a fixed 270x180dp size, centred
 * horizontally on the screen. show registers a one-shot layout listener that applies the size and
 * centring after the first layout pass. It also marks the sign tag selected and sets a details
 * click that shows a toast. Finally it offsets the popup upward by the card height plus the anchor
 * height. show does nothing while the popup is already showing.
 */
package com.fy.yft.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 门店地图pop弹窗
 */
public class PopAlertShopMap {
    protected PopupWindow pop;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSign;
    private TextView tvFy;
    private TextView tvDetals;

    public PopAlertShopMap(Context context) {
        pop = new PopupWindow(context);
        setContentView(context);
    }

    /**
     * Card width and height in pixels, converted once from dp when the content is set up.
     */
    private int layoutW;
    private int layoutH;
    private void setContentView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_shop_map_pop, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvSign = view.findViewById(R.id.tv_tag_sign);
        tvFy = view.findViewById(R.id.tv_tag_fy);
        tvDetals = view.findViewById(R.id.tv_details);
        pop.setContentView(view);

        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        // With a background drawable set, touches outside close the popup.
        pop.setOutsideTouchable(true);

        layoutW = DeviceUtils.dip2px(270);
        layoutH = DeviceUtils.dip2px(180);
    }

    public void show(final View view) {
        if (!isShow()) {
            final View contentView = pop.getContentView();
            final Point screenSize = DeviceUtils.getScreenSize(view.getContext());
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                    // The listener removes itself only once params exist; until then it retries on
                    // each layout pass.
                    if (layoutParams != null) {
                        // 固定弹窗宽高并水平居中
                        layoutParams.width = layoutW;
                        layoutParams.height = layoutH;
                        // Example: with a screen 1080 wide and a card 810 wide, the left margin is
                        // 135.
                        layoutParams.leftMargin = (screenSize.x - layoutW) / 2 ;
                        contentView.setLayoutParams(layoutParams);
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
            tvSign.setSelected(true);
            // A new listener replaces the old one on each show.
            tvDetals.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    ToastUtils.getInstance().show("!!!\u7801");
                }
            });
            // Uses the fixed card height because the content has not been measured at this point.
            int yOffset = -(layoutH + view.getHeight());

            PopupWindowCompat.showAsDropDown(pop, view, 0, yOffset, Gravity.START);
        }
    }


    public void dismiss() {
        if (pop.isShowing()) {
            pop.dismiss();
        }
    }

    public boolean isShow() {
        return pop.isShowing();
    }

}
