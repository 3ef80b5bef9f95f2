/*
 * Shows a bottom-sliding popup form that collects a person's name, phone, ID number and gender,
 * either blank for a new entry or prefilled from an existing UserInforBean for editing. showCenter
 * fills the fields and plays the slide-in animation. Text and radio listeners keep the confirm
 * button enabled only while name, phone and a gender are all set. Confirming writes the fields
 * into the bean and hands it to the entry listener. Closing goes through dissmisPopView, which
 * plays the slide-out animation and dismisses the window only when that animation ends.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fy.yft.R;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.utils.KeyBoardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LargeAddUserPopView  implements CustomPopupWindow.CustomPopupWindowListener, View.OnClickListener {
    EditText edtIdNum;
    EditText edtPhone;
    EditText edtName;
    CustomPopupWindow popupWindow;
    Context context;
    Animation animationIn, animationOut;
    View layoutBottom;
    TextView tvEnter, tvHint;
    private RadioButton rb_sex_male, rb_sex_female;
    private RadioGroup rg_affirm_sex;
    private boolean canChangePhone = true;
    private boolean canChangeName = true;

    /**
     * Instances are created only through this factory; init casts the context to
     * ContextThemeWrapper, so the context passed here must be one or init throws
     * ClassCastException.
     */
    public static LargeAddUserPopView newInstance(Context context) {
        return new LargeAddUserPopView(context);
    }

    private LargeAddUserPopView(Context context) {
        this.context = context;
        init();
    }

    /**
     * Builds a focusable, outside-touchable popup over the inflated layout and loads both slide
     * animations; fillAfter keeps the bottom sheet at each animation's end position instead of
     * snapping back.
     */
    private void init() {
        View view = CustomPopupWindow.inflateView((ContextThemeWrapper) context, R.layout.layout_large_set_affirm_input);
        popupWindow = CustomPopupWindow.builder()
                .customListener(this)
                .backgroundDrawable(context.getResources().getDrawable(R.color.color_of_tran))
                .contentView(view)
                .isFocus(true)
                .isWrap(false)
                .isOutsideTouch(true)
                .build();
        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        animationIn.setFillAfter(true);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        animationOut.setFillAfter(true);
        // The window is dismissed only after the slide-out finishes, so the exit stays visible;
        // clearing isAnimation here lets dissmisPopView start the next exit.
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation = false;
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Read only in showCenter, so a change takes effect on the next show.
     */
    public void setCanChangeName(boolean canChangeName) {
        this.canChangeName = canChangeName;
    }

    public void setCanChangePhone(boolean canChangePhone) {
        this.canChangePhone = canChangePhone;
    }

    /**
     * CustomPopupWindow callback that binds the views; every view field used by showCenter, check
     * and onClick is set here, so this must run before them.
     */
    @Override
    public void initPopupView(View view) {
        View layoutParent = view.findViewById(R.id.layout_parent);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        tvEnter = (TextView) view.findViewById(R.id.tv_enter);
        tvHint = (TextView) view.findViewById(R.id.tv_affirm_hint);
        edtIdNum = (EditText) view.findViewById(R.id.edt_house_affirm_number);
        edtPhone = (EditText) view.findViewById(R.id.edt_affirm_phone);
        edtName = (EditText) view.findViewById(R.id.edt_look_affirm_name);
        rb_sex_male = (RadioButton) view.findViewById(R.id.rb_sex_male);
        rb_sex_female = (RadioButton) view.findViewById(R.id.rb_sex_female);
        rg_affirm_sex = (RadioGroup) view.findViewById(R.id.rg_affirm_sex);
        // Tapping the area outside the sheet closes it through the animated dismissal.
        layoutParent.setOnClickListener(this);
        tvEnter.setOnClickListener(this);
        // One watcher is shared by the name and phone fields; the ID field has no watcher, so it
        // never affects whether confirm is enabled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        };
        edtName.addTextChangedListener(textWatcher);
        edtPhone.addTextChangedListener(textWatcher);
        rg_affirm_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                check();
            }
        });
    }

    /**
     * Example: name "A", phone "1" and no gender checked gives false and disables confirm;
     * checking either radio button then gives true.
     */
    private void check() {
        boolean isOK = !TextUtils.isEmpty(edtName.getText().toString()) && !TextUtils.isEmpty(edtPhone.getText().toString()) && (rb_sex_female.isChecked() || rb_sex_male.isChecked());
        tvEnter.setEnabled(isOK);
    }

    /**
     * Created on confirm if null. showCenter replaces it with a non-null bean, or clears it when
     * given null.
     */
    UserInforBean mIserInforBean;

    /**
     * For tv_enter a non-null bean from showCenter is edited in place, so the caller's object sees
     * the new values; a null bean is replaced by a new one first. Dismissal starts before the
     * listener runs, so the listener runs while the exit animation plays.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_parent:
                dissmisPopView();
                break;
            case R.id.tv_enter:
                if (mIserInforBean == null) mIserInforBean=new UserInforBean();
                mIserInforBean.setUser_name(edtName.getText().toString());
                mIserInforBean.setMobile(edtPhone.getText().toString());
                mIserInforBean.setIdentity(edtIdNum.getText().toString());
                // Any state other than the female button checked is stored as the male label,
                // though check keeps confirm disabled until one button is chosen.
                mIserInforBean.setGender(rb_sex_female.isChecked() ? "女士" : "先生");
                dissmisPopView();
                if (onEntryClickListener != null)
                    onEntryClickListener.onEntryClick(mIserInforBean);
                break;
        }
    }

    /**
     * True while the slide-out runs, so repeated taps cannot restart the exit.
     */
    private boolean isAnimation = false;

    /**
     * Focus and text colour are applied even when the window is already showing; a locked field
     * cannot take focus and is drawn grey.
     */
    public void showCenter(UserInforBean mIserInforBean) {
        edtName.setFocusable(canChangeName);
        edtName.setFocusableInTouchMode(canChangeName);
        edtName.setTextColor(ContextCompat.getColor(context, canChangeName?R.color.color_of_3d3d3d:R.color.color_of_999999));
        edtPhone.setFocusable(canChangePhone);
        edtPhone.setFocusableInTouchMode(canChangePhone);
        edtPhone.setTextColor(context.getResources().getColor(canChangePhone?R.color.color_of_3d3d3d:R.color.color_of_999999));
        // A second call while showing returns here, keeping the current bean and field contents.
        if (popupWindow == null || popupWindow.isShowing()) return;
        this.mIserInforBean = mIserInforBean;
        // A null bean switches to add mode, clears the three text fields and opens the soft
        // keyboard on the name field after 500 ms.
        if (mIserInforBean==null){
            tvHint.setText("添加共有人");
            edtIdNum.setText("");
            edtPhone.setText("");
            edtName.setText("");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    KeyBoardUtils.showSoftInputFromWindow(edtName);
                }
            }, 500);
        }else {
            tvHint.setText("修改客户信息");
            edtName.setText(mIserInforBean.getUser_name());
            edtPhone.setText(mIserInforBean.getMobile());
            edtIdNum.setText(mIserInforBean.getIdentity());
            // performClick checks the button through its radio group, so the checked listener runs
            // check again; a gender matching neither label leaves the buttons as they were.
            if ("先生".equals(mIserInforBean.getGender()))
                rb_sex_male.performClick();
            else if ("女士".equals(mIserInforBean.getGender()))
                rb_sex_female.performClick();
        }
        popupWindow.show();
        layoutBottom.startAnimation(animationIn);
    }


    /**
     * Does nothing when the window is hidden or an exit is already running; the actual dismiss
     * happens in the animation listener set in init.
     */
    public void dissmisPopView() {
        if (popupWindow.isShowing() && !isAnimation) {
            isAnimation = true;
            layoutBottom.startAnimation(animationOut);
        }
    }

    private LargeAddUserPopView.onEntryClickListener onEntryClickListener;

    public void setOnEntryClickListener(LargeAddUserPopView.onEntryClickListener listener) {
        this.onEntryClickListener = listener;
    }


    /**
     * Receives the bean filled on confirm, which is the same instance passed to showCenter
     * whenever that was non-null.
     */
    public interface onEntryClickListener {
        void onEntryClick(UserInforBean mIserInforBean);
    }

}
