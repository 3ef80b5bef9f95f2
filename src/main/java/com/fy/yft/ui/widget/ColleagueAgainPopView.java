/*
 * Shows a bottom-sliding popup for one colleague that displays their name and invitation code, and
 * lets the user copy the code or send the invitation again. showCenter fills the views from a
 * ColleagueBean. When the bean has no code, it requests one from the server and enables the resend
 * button once the code arrives. The panel slides in on show and slides out before the window is
 * really dismissed, and isAnimation blocks clicks and repeated dismissals while the exit runs. The
 * bean is held only while the popup is open, because dismissing clears it.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.R;
import com.fy.yft.entiy.ColleagueBean;
import com.fy.yft.net.AppHttpFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ColleagueAgainPopView implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener {
    CustomPopupWindow popupWindow;
    Context context;//容器上下文

    View layoutBottom;

    TextView tvEnter;

    TextView tvName;
    TextView tvNum;

    Animation animationIn;//底部上升动画
    Animation animationOut;//底部下降动画

    /**
     * The colleague currently shown. showCenter sets it and dissmisPopView clears it, so late
     * network replies can tell whether the popup still shows the bean they were started for.
     */
    ColleagueBean colleagueBean;
    int position;
    /**
     * True from the start of the slide-out until its end callback. While it is true, onClick
     * ignores every tap and dissmisPopView does nothing.
     */
    private boolean isAnimation = false;


    public static ColleagueAgainPopView newInstance(Context context) {
        return new ColleagueAgainPopView(context);
    }

    private ColleagueAgainPopView(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // The context is cast to ContextThemeWrapper here and to TaskControl.OnTaskListener in the
        // request methods, so the caller must pass a context that is both, or a ClassCastException
        // is thrown.
        View contentView = CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_my_colleague_again);
        popupWindow = CustomPopupWindow.builder()
                .customListener(this)
                .backgroundDrawable(context.getResources().getDrawable(R.color.color_of_tran))
                .contentView(contentView)
                .isFocus(true)
                .isWrap(false)
                .isOutsideTouch(true)
                .build();


        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        // Fill-after keeps the panel at the animation's final position. It stays in view after
        // sliding in, and stays off-screen after sliding out until the window closes.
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
                // The window is dismissed only here, after the slide-out finishes, so the exit is
                // visible. The flag is reset first so the next show and dismiss cycle works.
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    @Override
    public void initPopupView(View view) {
        // showCenter writes to tvName, tvNum and tvEnter, so this binding has to happen before the
        // first showCenter call.
        View layoutParent = view.findViewById(R.id.layout_parent);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        tvEnter = (TextView) view.findViewById(R.id.tv_enter);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvNum = (TextView) view.findViewById(R.id.tv_num);


        layoutParent.setOnClickListener(this);
        tvEnter.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (isAnimation) {
            return;
        }
        switch (v.getId()) {
            // Tapping the backdrop closes the popup the same way Cancel does.
            case R.id.layout_parent:
            case R.id.tv_cancel:
                dissmisPopView();
                break;
            case R.id.tv_enter:
                // The mobile and id are read before dissmisPopView clears colleagueBean. The popup
                // starts closing at once and does not wait for the request.
                againApi(colleagueBean.getMobile(), colleagueBean.getId());
                dissmisPopView();
                break;
            case R.id.tv_copy:
                CommonUtils.copy(context, colleagueBean.getInvitation_code());
                ToastUtils.getInstance().show("已复制");
                break;
        }
    }

    public void showCenter(int position, ColleagueBean colleagueBean) {
        // A call while the popup is already showing is ignored, so the bean and position on
        // display are not replaced.
        if (popupWindow != null && !popupWindow.isShowing()) {
            this.position = position;
            this.colleagueBean = colleagueBean;
            //填充数据
            tvName.setText(colleagueBean.getUser_name());

            // With no code yet, the number is blanked and Enter is disabled until
            // createInviteCodeApi fills them in. For example, a bean whose code is null or ""
            // triggers the request, while a bean with a code shows it directly.
            if (TextUtils.isEmpty(colleagueBean.getInvitation_code())) {
                tvNum.setText("");
                tvEnter.setEnabled(false);
                createInviteCodeApi(colleagueBean.getMobile());
            } else {
                tvNum.setText(colleagueBean.getInvitation_code());
                tvEnter.setEnabled(true);
            }


            popupWindow.show();
            layoutBottom.startAnimation(animationIn);
        }
    }


    public void dissmisPopView() {
        if (popupWindow.isShowing() && !isAnimation) {
            isAnimation = true;
            colleagueBean = null;
            layoutBottom.startAnimation(animationOut);

        }
    }

    //重新邀请
    private void againApi(String mobile, int id) {
        AppHttpFactory.inviteColleagueAgain(mobile, id).subscribe(new NetObserver<Boolean>((TaskControl.OnTaskListener) context) {
            @Override
            public void doOnSuccess(Boolean data) {
                super.doOnSuccess(data);
                // A null or false result gives no toast. The dismiss here is usually a no-op,
                // because the Enter tap that started the request already began closing the popup.
                if (data != null && data) {
                    ToastUtils.getInstance().show("邀请已发送");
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


    //生成邀请码
    private void createInviteCodeApi(String mobile) {
        // The bean is captured so the reply is stored on the bean that asked for it, even if the
        // popup has since moved on.
        final ColleagueBean requestBean = colleagueBean;
        AppHttpFactory.createInviteCode(mobile).subscribe(new NetObserver<String>((TaskControl.OnTaskListener) context) {
            @Override
            public void doOnSuccess(String data) {
                super.doOnSuccess(data);
                if (!TextUtils.isEmpty(data)) {
                    requestBean.setInvitation_code(data);
                    // The views change only if the same bean is still shown. After a dismiss
                    // colleagueBean is null, and after a new showCenter it is another object, so a
                    // stale reply cannot overwrite them. The code is still kept on requestBean for
                    // the next time it is shown.
                    if (colleagueBean == requestBean) {
                        tvNum.setText(requestBean.getInvitation_code());
                        tvEnter.setEnabled(true);
                    }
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
