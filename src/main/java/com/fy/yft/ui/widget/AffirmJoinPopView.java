/*
 * Confirm/cancel popup whose bottom panel slides in and out. newInstance calls the private
 * constructor. It builds a CustomPopupWindow from layout_affirm_jion with this object as its
 * custom listener, and loads the slide animations. initPopupView binds the views. showCenter
 * stores the click callback and shows the window. The enter and cancel texts report true or false
 * to that callback. A tap on any of the three clickable views runs dissmisPopView, which plays the
 * exit animation; the window is dismissed only when that animation ends.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AffirmJoinPopView implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener {
    Context context;
    Animation animationIn;
    Animation animationOut;
    CustomPopupWindow popupWindow;
    View layoutBottom;
    TextView tvEnter;
    TextView tvCancel;
    TextView tvTitle;
    TextView tvContent;
    IClick listener;
    /**
     * True while the exit animation runs, so repeated dismiss taps don't restart it. Cleared in
     * onAnimationEnd.
     */
    private boolean isAnimation = false;

    public static AffirmJoinPopView newInstance(Context context) {
        return new AffirmJoinPopView(context);
    }

    private AffirmJoinPopView(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // The context must be a ContextThemeWrapper (an Activity is one), or this cast throws
        // ClassCastException.
        ContextThemeWrapper cw = (ContextThemeWrapper) context;
        View contentView = CustomPopupWindow.inflateView(cw, R.layout.layout_affirm_jion);
        popupWindow = CustomPopupWindow.builder()
                .customListener(this)
                .backgroundDrawable(context.getResources().getDrawable(R.color.color_of_tran))
                .contentView(contentView)
                .isFocus(true)
                .isWrap(false)
                .isOutsideTouch(true)
                .build();
        popupWindow.setClippingEnabled(false);
        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        // fillAfter keeps the panel at each animation's end position, so it stays off screen until
        // the window is dismissed.
        animationIn.setFillAfter(true);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        animationOut.setFillAfter(true);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window is dismissed only here, after the slide-out finishes, so any dismiss
                // listener fires after the animation.
                isAnimation = false;
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * CustomPopupWindow passes the inflated content view here. setText and showCenter read the
     * fields assigned in this method.
     */
    @Override
    public void initPopupView(View view) {
        View parent = view.findViewById(R.id.layout_parent);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        tvEnter = (TextView) view.findViewById(R.id.tv_enter);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        parent.setOnClickListener(this);
        tvEnter.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            // A tap on the backdrop closes the popup without calling listener; only a listener set
            // through setDissmissListener hears of it.
            case R.id.layout_parent:
                dissmisPopView();
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onClickPop(false);
                }

                dissmisPopView();
                break;
            case R.id.tv_enter:
                if (listener != null) {
                    listener.onClickPop(true);
                }

                dissmisPopView();
                break;
        }
    }

    /**
     * left labels the cancel text and right labels the enter text. The TextViews must already be
     * bound by initPopupView.
     */
    public void setText(String title, String content, String left, String right) {
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancel.setText(left);
        tvEnter.setText(right);
    }

    /**
     * Does nothing while the window is showing, so a second call neither replaces the callback nor
     * replays the slide-in.
     */
    public void showCenter(IClick listener) {

        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                this.listener = listener;
                popupWindow.show();
                layoutBottom.startAnimation(animationIn);
            }
        }
    }

    /**
     * The registered callback always reports false, even after an enter tap. It is separate from
     * the IClick passed to showCenter.
     */
    public void setDissmissListener(final IClick dissListener) {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dissListener.onClickPop(false);
            }
        });
    }

    public void dissmisPopView() {
        if (popupWindow.isShowing()) {
            if (!isAnimation) {
                // Clearing listener means a later showCenter must supply it again. context is read
                // only during init.
                listener = null;
                context = null;
                isAnimation = true;
                layoutBottom.startAnimation(animationOut);
            }
        }
    }

    public interface IClick {
        void onClickPop(boolean isConfirm);
    }


}
