/*
 * Shows a tooltip-style popup, a text box with a pointer view, just above an anchor view. show
 * clamps the text horizontally inside 20dp screen margins and aligns the pointer with the anchor's
 * centre. It first shows the popup invisible, then after 50ms dismisses it and shows it again at
 * the offset measured from that layout, now visible. Tapping the popup dismisses it. setContent
 * must come before show, and show does nothing while the popup is already showing.
 */
package com.fy.yft.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PopAlert {
    protected PopupWindow pop;
    private View index;
    private TextView tvContent;
    private long last;//防止重复点击
    /**
     * A null message is shown as empty text.
     */
    private String msg;

    public PopAlert(Context context) {
        pop = new PopupWindow(context);
        setContentView(context);
    }

    private void setContentView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.pop_aleart, null);
        tvContent = view.findViewById(R.id.tv_content);
        index = view.findViewById(R.id.index);
        pop.setContentView(view);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        // With a background drawable set, touches outside the popup close it.
        pop.setOutsideTouchable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

    }

    public void setContent(String content){
        msg = content;
    }

    public void show(final View view) {
        if (!isShow()) {
            int padding = DeviceUtils.dip2px(view.getContext(), 20);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvContent.getLayoutParams();
            if (layoutParams.getMarginStart() > 0) {
                // 重置上次显示时设置的布局参数
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.setMargins(0, 0, 0, 0);
                tvContent.setLayoutParams(layoutParams);
            }
            tvContent.setText(msg == null ? "" : msg);
            final View contentView = pop.getContentView();
            // Measuring with 0 specs gives unspecified width and height, so the sizes are
            // content-driven estimates.
            contentView.measure(0, 0);
            int offx = (Math.abs(contentView.getMeasuredWidth() - view.getWidth())) / 2;
            // A negative offset moves the popup from below the anchor to above it, by its own
            // height plus the anchor height.
            int offy = -(contentView.getMeasuredHeight() + view.getHeight());
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int yOffset = offy;

            final Point screenSize = DeviceUtils.getScreenSize(view.getContext());

            tvContent.measure(0, 0);

            // Example: screen 1080, padding 60, anchor at x 1000 with width 40, text 300 wide.
            // Then x = 870, maxStart = 1080-60-300 = 720, so the start is clamped to 720.
            int x = location[0] + (view.getWidth() - tvContent.getMeasuredWidth()) / 2;
            int start = Math.max(x, padding);
            int maxStart = Math.max(screenSize.x - padding - tvContent.getMeasuredWidth(), padding);
            if (start > maxStart) {
                start = maxStart;
            }
            layoutParams.setMargins(start, 0, padding, 0);

            // Text wider than the screen minus both paddings is narrowed to that width and wraps.
            if (tvContent.getMeasuredWidth() > screenSize.x - 2 * padding) {
                layoutParams.width = screenSize.x - 2 * padding;
            }
            tvContent.setLayoutParams(layoutParams);

            ViewGroup.MarginLayoutParams indexLayout = (ViewGroup.MarginLayoutParams) index.getLayoutParams();
            // The pointer is centred under the anchor's centre. Its width comes from its layout
            // params, so it needs a fixed width.
            int indexStart = location[0] + view.getWidth() / 2 - indexLayout.width / 2;
            indexLayout.setMarginStart(indexStart);
            index.setLayoutParams(indexLayout);

            // This first display is invisible so the content gets a real layout before its final
            // position is taken.
            PopupWindowCompat.showAsDropDown(pop, view, 0, yOffset, Gravity.START);
            contentView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(contentView, View.INVISIBLE);

            contentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Nothing is done if the popup was dismissed within the 50ms or the anchor has
                    // left its window (null token).
                    if (!pop.isShowing()) {
                        return;
                    }
                    pop.dismiss();
                    if (view.getWindowToken() == null) {
                        return;
                    }
                    // Uses the height measured after the first display, not the estimate from
                    // before it.
                    int yOffset = -(contentView.getMeasuredHeight() + view.getHeight());
                    PopupWindowCompat.showAsDropDown(pop, view, 0, yOffset, Gravity.START);
                    contentView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(contentView, View.VISIBLE);
                }
            }, 50);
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

    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(measureSpec), mode);
    }
}
