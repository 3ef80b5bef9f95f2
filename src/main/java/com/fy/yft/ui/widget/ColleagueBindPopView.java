/*
 * Shows a bottom-sliding popup with one text field and submits its trimmed content to the
 * join-company request. The panel slides in on showCenter. Tapping the backdrop, or a successful
 * request, slides it out, and the window is dismissed only when that animation ends. isAnimation
 * keeps dissmisPopView from starting the exit twice, but unlike the colleague popup it does not
 * block clicks. Submitting leaves the popup open until the server reports success, so a failed
 * attempt can be retried with the same text.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.R;
import com.fy.yft.net.AppHttpFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ColleagueBindPopView implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener {
    CustomPopupWindow popupWindow;
    Context context;//容器上下文

    View layoutBottom;

    EditText edtName;



    Animation animationIn;//底部上升动画
    Animation animationOut;//底部下降动画

    /**
     * Set when the slide-out starts and cleared in its end callback. Only dissmisPopView reads it,
     * to skip repeated dismiss calls.
     */
    private boolean isAnimation = false;

    public static ColleagueBindPopView newInstance(Context context) {
        return new ColleagueBindPopView(context);
    }

    private ColleagueBindPopView(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // The context passed to newInstance must be a ContextThemeWrapper for this cast to
        // succeed.
        View contentView = CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_my_colleague_bind);
        popupWindow = CustomPopupWindow.builder()
                .customListener(this)
                .backgroundDrawable(context.getResources().getDrawable(R.color.color_of_tran))
                .contentView(contentView)
                .isFocus(true)
                .isWrap(false)
                .isOutsideTouch(true)
                .build();


        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        // Both animations keep their end state, so the panel does not jump back between the end of
        // an animation and the window closing.
        animationIn.setFillAfter(true);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        animationOut.setFillAfter(true);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation = false;
                // The window is closed here, not in dissmisPopView, so the slide-out runs to
                // completion first.
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    @Override
    public void initPopupView(View view) {
        View layoutParent = view.findViewById(R.id.layout_parent);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        TextView tvEnter = (TextView) view.findViewById(R.id.tv_enter);
        edtName = (EditText) view.findViewById(R.id.edt_name);



        layoutParent.setOnClickListener(this);
        tvEnter.setOnClickListener(this);

        edtName.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Turning the cursor off and then on makes the second call a real state change, so
                // the cursor is shown again on every attach. Calling only setCursorVisible(true)
                // would change nothing if the flag was already true.
                edtName.setCursorVisible(false);//重要，false要在前
                edtName.setCursorVisible(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });


    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_parent:
                dissmisPopView();
                break;
            case R.id.tv_enter:
                // Whitespace-only input counts as empty. For example, "   " trims to "" and shows
                // the toast instead of sending a request, while " abc " is sent as "abc".
                if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
                    ToastUtils.getInstance().show("请输入完整内容");
                } else {
                    getBindApi(edtName.getText().toString().trim());
                }
                break;
        }
    }

    public void showCenter() {
        // Calls while the popup is visible are ignored, so the slide-in never restarts on a shown
        // panel.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.show();
            layoutBottom.startAnimation(animationIn);
        }
    }


    public void dissmisPopView() {
        if (popupWindow.isShowing() && !isAnimation) {
            isAnimation = true;
            layoutBottom.startAnimation(animationOut);

        }
    }

    //申请加入企业
    private void getBindApi(String code) {
        AppHttpFactory.entranceCompany(code).subscribe(new NetObserver<Boolean>(null) {
            @Override
            public void doOnSuccess(Boolean data) {
                super.doOnSuccess(data);
                // Only a true result shows the toast and closes the popup. A null or false result,
                // or an error, leaves the field open for another attempt.
                if (data != null && data) {
                    ToastUtils.getInstance().show("绑定成功");
                    dissmisPopView();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.getInstance().show(throwable.getMessage());
            }
        });
    }


}
