/*
 * Bottom-sheet popup for changing the user's mobile number: it asks for a new number and an SMS
 * code, requests the code, then submits both and broadcasts the updated profile. showCenter fills
 * the sheet from a MyInfoBean and slides it in. The phone field's watcher enables the code button,
 * getSmsApi starts a 60-second resend countdown on success, and the confirm button runs
 * getInfoApi. dissmisPopView clears the bean, stops the countdown and plays the slide-out
 * animation, whose end listener dismisses the window. initPopupView, the listener callback
 * registered in init, looks up the views the other methods use.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.R;
import com.fy.yft.entiy.MyInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.utils.PhoneFormatUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PersonPhonePopView implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener {

    Context context;
    CustomPopupWindow popupWindow;
    View layoutBottom;
    Animation animationIn;
    Animation animationOut;

    TextView tvPhone, tvSms;
    EditText edtSms, edtPhone;
    MyInfoBean mInfoBean;

    /**
     * Set while the slide-out animation runs, so repeated dismiss requests do not restart it. It
     * is cleared in the animation's end listener.
     */
    private boolean isAnimation = false;
    /**
     * True only between a countdown tick and its finish or cancel. countTime checks it, so
     * cancelling an idle timer leaves the button text alone.
     */
    private boolean isTimer = false;
    private String strSmsHint = "重新获取 60s";



    private CountDownTimer timer;

    public static PersonPhonePopView newInstance(Context context) {
        return new PersonPhonePopView(context);
    }

    private PersonPhonePopView(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        View contentView = CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_person_edit_phone);
        popupWindow = CustomPopupWindow.builder()
                .customListener(this)
                .backgroundDrawable(context.getResources().getDrawable(R.color.color_of_tran))
                .contentView(contentView)
                .isFocus(true)
                .isWrap(false)
                .isOutsideTouch(true)
                .build();

        //动画
        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        // Fill-after keeps the sheet at its final animated position. Without it the sheet would
        // snap back after sliding in, or reappear after sliding out before the dismiss.
        animationIn.setFillAfter(true);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        animationOut.setFillAfter(true);
        //动画
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation = false;
                // The window is dismissed only here, after the slide-out finishes, so the exit
                // animation stays visible.
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void initPopupView(View contentView) {
        View layout_parent = contentView.findViewById(R.id.layout_parent);
        layoutBottom = contentView.findViewById(R.id.layout_bottom);
        TextView tvEnter = contentView.findViewById(R.id.tv_enter);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvPhone = contentView.findViewById(R.id.tv_phone);
        tvSms = contentView.findViewById(R.id.tv_sms);
        edtSms = contentView.findViewById(R.id.edt_sms);
        edtPhone = contentView.findViewById(R.id.edt_phone);


        layout_parent.setOnClickListener(this);
        tvEnter.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSms.setOnClickListener(this);

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String smsStr = s.toString();
                // PhoneFormatUtils receives the field itself and returns whether the number has a
                // valid length, and that result alone enables the code button.
                boolean isLength = PhoneFormatUtils.onTextChanged344(edtPhone, smsStr, false);
                tvSms.setEnabled(isLength);
            }
        });

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_parent:
            case R.id.tv_cancel:
                dissmisPopView();
                break;
            case R.id.tv_enter: {
                // With no bean the sheet was not opened through showCenter or is already closing,
                // so nothing is submitted.
                if (mInfoBean == null) break;
                // Spaces are stripped so that the number and code are sent without any spacing the
                // fields contain.
                String phone = edtPhone.getText().toString().replaceAll(" ", "");
                String sms = edtSms.getText().toString().replaceAll(" ", "");
                getInfoApi(phone, sms);
            }
            break;
            case R.id.tv_sms: {
                String phone = edtPhone.getText().toString().replaceAll(" ", "");
                getSmsApi(phone);
            }
            break;
        }
    }


    public void showCenter(MyInfoBean bean) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            mInfoBean = bean;

            // The current number is wrapped in a red font tag and rendered through Html.fromHtml.
            String html = String.format("更换手机号后，需要使用新手机号重新登录。<br/>当前手机号：<font color=\"#FC5151\">%s", bean.getMobile());
            tvPhone.setText(Html.fromHtml(html));
            // Both fields are cleared on each open, so input from an earlier session never carries
            // over.
            edtSms.setText("");
            edtPhone.setText("");
            popupWindow.show();
            layoutBottom.startAnimation(animationIn);
        }
    }

    public void dissmisPopView() {
        if (popupWindow.isShowing() && !isAnimation) {
            mInfoBean = null;
            // Stops a running resend countdown and resets the button text, or does nothing if no
            // countdown is active.
            countTime(true);
            isAnimation = true;
            layoutBottom.startAnimation(animationOut);
        }
    }


    /**
     * With isCancel true it only cancels a running countdown. With false it creates the single
     * timer on first use and starts or restarts it. Each tick rewrites the label (for example,
     * 45000 ms left gives "重新获取 45s") and keeps the button disabled until onFinish re-enables it.
     */
    private void countTime(boolean isCancel) {
        if (isCancel && timer!=null && isTimer) {
            timer.cancel();
            strSmsHint = "重新获取";
            tvSms.setText(strSmsHint);
            isTimer = false;
            return;
        }
        if(isCancel )return;
        if (timer == null) {
            timer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    strSmsHint = "重新获取 " + millisUntilFinished / 1000 + "s";
                    tvSms.setText(strSmsHint);
                    tvSms.setEnabled(false);
                    isTimer = true;

                }

                @Override
                public void onFinish() {
                    strSmsHint = "重新获取";
                    tvSms.setText(strSmsHint);
                    tvSms.setEnabled(true);
                    isTimer = false;
                }
            };

        }

        timer.start();
    }




    /**
     * The countdown starts only when the server answers true. A false answer shows a failure toast
     * and an error shows its message, and in both cases the button stays usable.
     */
    private void getSmsApi(String phone) {
        AppHttpFactory.getVerifyCode(phone).subscribe(new NetObserver<Boolean>(null) {
            @Override
            public void doOnSuccess(Boolean aBoolean) {
                super.doOnSuccess(aBoolean);
                if(aBoolean){
                    countTime(false);
                }else{
                    ToastUtils.getInstance().show("获取失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    private void getInfoApi(String phone, String sms) {
        // The bean is captured before the request because dissmisPopView sets mInfoBean to null,
        // possibly before the response arrives.
        MyInfoBean bean = mInfoBean;
        AppHttpFactory.editMyMobile(phone, sms).subscribe(new NetObserver<Boolean>(null) {
            @Override
            public void doOnSuccess(Boolean aBoolean) {
                super.doOnSuccess(aBoolean);
                // Null or false counts as failure and leaves the sheet open. On true the new
                // number is written into the bean, the bean is posted on the event bus so
                // subscribers can refresh, and the sheet closes.
                if (aBoolean==null||!aBoolean) return;
                bean.setMobile(phone);
                BusFactory.getBus().post(bean);
                ToastUtils.getInstance().show("修改成功");
                dissmisPopView();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }


}
