/*
 * Shows a bottom-sliding popup with name and phone fields and sends an invitation built from them.
 * A text watcher keeps isInputPhone in step with the phone field through PhoneFormatUtils. Enter
 * submits only when the name is non-blank and that flag is true. Enter starts the request and then
 * slides the popup out at once, and the window is dismissed when the slide-out ends. Dismissing
 * also clears the stored context, so anything that needs the context must be created before the
 * dismiss.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.R;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.utils.PhoneFormatUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ColleagueInvitePopView implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener {
    CustomPopupWindow popupWindow;
    Context context;//容器上下文

    View layoutBottom;

    EditText edtName;
    EditText edtPhone;


    Animation animationIn;//底部上升动画
    Animation animationOut;//底部下降动画


    /**
     * Result of PhoneFormatUtils.onTextChanged344 for the latest phone text. It is false until the
     * field is first edited, so an untouched phone field blocks submission.
     */
    boolean isInputPhone;


    /**
     * True while the slide-out runs, so dissmisPopView does not restart it.
     */
    private boolean isAnimation = false;

    public static ColleagueInvitePopView newInstance(Context context) {
        return new ColleagueInvitePopView(context);
    }

    private ColleagueInvitePopView(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // The context must be a ContextThemeWrapper here and a TaskControl.OnTaskListener in
        // inviteApi, or the casts throw.
        View contentView = CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_my_colleague_invite);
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
                // The window closes only once the slide-out has finished, and the flag is cleared
                // for the next cycle.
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
        edtPhone = (EditText) view.findViewById(R.id.edt_phone);


        layoutParent.setOnClickListener(this);
        tvEnter.setOnClickListener(this);

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString();
                // The flag is recomputed after every change, so it reflects the current text at
                // the moment Enter is tapped.
                isInputPhone = PhoneFormatUtils.onTextChanged344(edtPhone, phone, true);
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
                // Both checks must pass. For example, a name of "  " or a phone text for which the
                // formatter returned false gives the toast and sends nothing.
                if (TextUtils.isEmpty(edtName.getText().toString().trim()) || !isInputPhone) {
                    ToastUtils.getInstance().show("请输入完整内容");
                } else {
                    // The phone is sent with every space removed, so "138 0000 0000" becomes
                    // "13800000000", and the name is trimmed. inviteApi runs before dissmisPopView
                    // because its observer is built from context, which the dismiss clears.
                    inviteApi(edtName.getText().toString().trim(), edtPhone.getText().toString().replaceAll(" ", ""));
                    dissmisPopView();
                }

                break;
        }
    }

    public void showCenter() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.show();
            layoutBottom.startAnimation(animationIn);
        }
    }


    public void dissmisPopView() {
        if (popupWindow.isShowing() && !isAnimation) {
            isAnimation = true;
            layoutBottom.startAnimation(animationOut);
            // From here on, context is null for this instance, so the observer for a request must
            // already have been created.
            context=null;
        }
    }


    private void inviteApi(String name, String mobile) {
        AppHttpFactory.inviteColleague(name, mobile).subscribe(new NetObserver<Boolean>((TaskControl.OnTaskListener) context) {
            @Override
            public void doOnSuccess(Boolean data) {
                super.doOnSuccess(data);
                if (data != null && data) {
                    ToastUtils.getInstance().show("已发送邀请");
                    // Posts the "MyColleagueFragment" string on the bus so a subscriber can reload
                    // its colleague list.
                    BusFactory.getBus().post("MyColleagueFragment");
                    // Usually a no-op, because the Enter tap already started closing the popup.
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
