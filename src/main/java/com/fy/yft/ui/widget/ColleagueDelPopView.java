/*
 * Shows a bottom-sliding confirmation popup that either removes a colleague or cancels a pending
 * invitation to them. showCenter stores the bean and a type value and writes the confirmation
 * text. Enter picks the request from the type, and on success the popup posts a refresh event on
 * the bus and slides out. The window is dismissed only when the exit animation ends, and
 * dismissing clears the bean. onClick is not blocked during the exit animation, so the Enter
 * branch checks for a cleared bean instead.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.R;
import com.fy.yft.entiy.ColleagueBean;
import com.fy.yft.net.AppHttpFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ColleagueDelPopView implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener {
    CustomPopupWindow popupWindow;
    Context context;//容器上下文

    View layoutBottom;

    TextView tvName;


    Animation animationIn;//底部上升动画
    Animation animationOut;//底部下降动画

    /**
     * Held only while the popup is open. dissmisPopView sets it to null, which turns a later Enter
     * tap into a no-op.
     */
    ColleagueBean colleagueBean;
    int position;
    /**
     * Chooses the request on Enter: the value 2 cancels an invitation, and any other value removes
     * the colleague.
     */
    int typeFragm;
    /**
     * True while the slide-out runs. dissmisPopView uses it to ignore repeated calls until the
     * window has closed.
     */
    private boolean isAnimation = false;

    public static ColleagueDelPopView newInstance(Context context) {
        return new ColleagueDelPopView(context);
    }

    private ColleagueDelPopView(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // The context must be a ContextThemeWrapper for this cast and a TaskControl.OnTaskListener
        // for the casts in the request methods.
        View contentView = CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_my_colleague_delete);
        popupWindow = CustomPopupWindow.builder()
                .customListener(this)
                .backgroundDrawable(context.getResources().getDrawable(R.color.color_of_tran))
                .contentView(contentView)
                .isFocus(true)
                .isWrap(false)
                .isOutsideTouch(true)
                .build();


        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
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
                // The window closes only after the slide-out, and the flag is reset so the popup
                // can be shown and dismissed again.
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    @Override
    public void initPopupView(View view) {
        // showCenter writes into tvName, so these views must be bound before it is first called.
        View layoutParent = view.findViewById(R.id.layout_parent);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        TextView tvEnter = (TextView) view.findViewById(R.id.tv_enter);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvName = (TextView) view.findViewById(R.id.tv_name);


        layoutParent.setOnClickListener(this);
        tvEnter.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_parent:
            case R.id.tv_cancel:
                dissmisPopView();
                break;
            case R.id.tv_enter:
                // Covers the time between a dismiss and the end of its animation, when the panel
                // is still on screen but the bean has already been cleared.
                if (colleagueBean == null) {
                    break;
                }
                // For example, showCenter(2, p, bean) leads to removeInvitation, while
                // showCenter(0, p, bean) or showCenter(1, p, bean) leads to removeColleague.
                if (typeFragm == 2) {
                    disinviteApi(colleagueBean.getMobile(), colleagueBean.getId());
                } else {
                    deleteApi(colleagueBean.getMobile(), colleagueBean.getId());
                }
                break;
        }
    }

    public void showCenter(int typeFragm, int position, ColleagueBean colleagueBean) {
        // Ignored while already showing, so the bean and type on display cannot be swapped under
        // the user.
        if (popupWindow != null && !popupWindow.isShowing()) {
            this.position = position;
            this.typeFragm = typeFragm;
            this.colleagueBean = colleagueBean;
            //填充数据
            String user_name = colleagueBean.getUser_name();
            tvName.setText("将“" + user_name + "”删除后，他/她将不再是我的同事成员，再次加入需要重新邀请");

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

    //删除同事
    private void deleteApi(String mobile, int id) {
        AppHttpFactory.removeColleague(mobile, id).subscribe(new NetObserver<Boolean>((TaskControl.OnTaskListener) context) {
            @Override
            public void doOnSuccess(Boolean data) {
                super.doOnSuccess(data);
                // Enter does not close the popup itself, so it stays open until this branch runs.
                // A null or false result, or an error, leaves it open.
                if (data != null && data) {
                    ToastUtils.getInstance().show("移除成功");
                    // Posts the plain string "MyColleagueFragment" on the shared bus, so any
                    // subscriber waiting for that value can reload its list after the change.
                    BusFactory.getBus().post("MyColleagueFragment");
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

    //取消邀请
    private void disinviteApi(String mobile, int id) {
        AppHttpFactory.removeInvitation(mobile, id).subscribe(new NetObserver<Boolean>((TaskControl.OnTaskListener) context) {
            @Override
            public void doOnSuccess(Boolean data) {
                super.doOnSuccess(data);
                if (data != null && data) {
                    ToastUtils.getInstance().show("已取消邀请");
                    // The same refresh event as after a removal, so the list reacts alike to both
                    // outcomes.
                    BusFactory.getBus().post("MyColleagueFragment");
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
