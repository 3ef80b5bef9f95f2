/*
 * Shows a bottom sliding form for a customer's name, gender, phone and remark plus an agent name
 * and phone, and posts the filled CustomerBean on the event bus. A bean passed through setData, or
 * restored from saved state, fills the form. Without one, or when its name is empty, the form
 * starts blank with the keyboard raised. Text watchers re-check the enter button after each edit
 * and filter the phone field. Submitting or tapping the backdrop plays the slide-out animation,
 * and its end removes the fragment through onBackClick.
 */
package com.fy.yft.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.CustomerBean;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PhoneFormatUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ReportAddUserPopFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.edt_agent_name)
    EditText edtAgentName;
    @BindView(R.id.edt_agent_phone)
    EditText edtAgentPhone;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.layout_bottom)
    View layoutBottom;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;

    /**
     * Bean being edited. It is read once by initInfo to fill the form, and then filled in and
     * posted by the enter click.
     */
    private CustomerBean mBean;
    private int curSex = 0;//0 先生, 1 女士
    /**
     * Set by the phone key listener when delete is pressed and cleared at the end of every phone
     * afterTextChanged, so that call skips its masking and digit checks.
     */
    private boolean isDelKey;//是否是删除
    /**
     * Taken from the bean's getHide in initInfo; when true the phone field keeps the layout's
     * input type and may be shown masked.
     */
    private boolean isHide;//是否隐藏电话
    private boolean isSpecial = false;//是否是特殊用户

    Animation animationIn;
    Animation animationOut;
    /**
     * True while the slide-out runs, so a second dismiss cannot restart it before onAnimationEnd
     * clears it.
     */
    private boolean isAnimation = false;
    Unbinder unbinder;

    /**
     * Only a Message whose what is 0 is taken, and its obj becomes the bean; anything else leaves
     * mBean unchanged. It must run before initData, because initInfo reads mBean only once.
     */
    public void setData(Object data) {
        if (data != null && data instanceof Message) {
            Message msg = (Message) data;
            if (msg.what == 0) {
                mBean = (CustomerBean) msg.obj;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bean is stored under "CustomerBean", the key onCreateView reads back; nothing is
        // stored when there is no bean.
        if (mBean != null) outState.putParcelable("CustomerBean", mBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bean is restored before delegating to super, so it is in place ahead of the base
        // class's view setup.
        if (savedInstanceState != null) {
            mBean = savedInstanceState.getParcelable("CustomerBean");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_report_customer_add, null, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean onBackClick() {
        // Drops the bean, hides the keyboard and removes this fragment, then returns true. It is
        // also reached when the slide-out animation ends.
        mBean = null;
        KeyBoardUtils.hideSoftInputFromWindow(edtName);
        FragmentUtils.removeFragment(this);
        return true;
    }

    @Override
    protected void initData() {
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
        // With fill-after set, each slide holds its final frame, so the panel stays off screen
        // after the slide-out until the fragment is removed.
        animationIn.setFillAfter(true);
        animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out);
        animationOut.setFillAfter(true);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is cleared and the fragment removed only once the slide-out finishes,
                // so removal never cuts the animation short.
                ReportAddUserPopFragment.this.isAnimation = false;
                ReportAddUserPopFragment.this.onBackClick();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The form is filled before the slide-in starts, so the panel appears with its final
        // content.
        initInfo();
        showCenter();
    }

    private void initInfo() {
        isHide = mBean != null && mBean.getHide();
        // A bean with an empty name is treated like no bean: all fields are cleared and the gender
        // reset to 0.
        if (mBean == null || TextUtils.isEmpty(mBean.getCustomer_name())) {
            edtName.setText("");
            edtPhone.setText("");
            edtRemark.setText("");
            edtAgentName.setText("");
            edtAgentPhone.setText("");
            curSex = 0;
            // The keyboard is raised after a 500 ms delay rather than at once, on the name field.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyBoardUtils.showSoftInputFromWindow(edtName);
                }
            }, 500);
        } else {
            edtName.setText(mBean.getCustomer_name());
            edtPhone.setText(mBean.getCustomer_mobile());
            edtRemark.setText(mBean.getCustomer_memo());
            edtAgentPhone.setText(mBean.getQd_jjr_mobile());
            edtAgentName.setText(mBean.getQd_jjr_name());
            // Any gender text not containing "先生" maps to 1, which selects radio2.
            curSex = mBean.getCustomer_gender().contains("先生") ? 0 : 1;
        }
        if (!isHide) {
            // Digit-only input is set only when the phone is not hidden, which leaves the layout's
            // input type in place for masked numbers.
            edtPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        isDelKey = false;
        radioGroup.check(curSex == 0 ? R.id.radio1 : R.id.radio2);
        // An is_our_company value of 2 marks a special user, who needs fewer fields in checKBtn
        // and onViewClicked.
        isSpecial = AccountHelper.getUserInfo().getIs_our_company() == 2 ? true : false;
    }


    /**
     * 出动画显示
     */
    public void showCenter() {
        layoutBottom.startAnimation(animationIn);
    }

    /**
     * 隐藏动画
     */
    public void dissmisPopView() {
        if (!isAnimation) {
            isAnimation = true;
            layoutBottom.startAnimation(animationOut);
        }
    }

    /**
     * The button is disabled first and enabled only if the required fields are filled. A special
     * user needs only name and phone; everyone else needs all five. Example: a special user with
     * name and phone but no remark gets an enabled button.
     */
    private void checKBtn() {
        boolean nameEmpty = TextUtils.isEmpty(edtName.getText());
        boolean phoneEmpty = TextUtils.isEmpty(edtPhone.getText());
        boolean remarkEmpty = TextUtils.isEmpty(edtRemark.getText());
        boolean agentNameEmpty = TextUtils.isEmpty(edtAgentName.getText());
        boolean agentPhoneEmpty = TextUtils.isEmpty(edtAgentPhone.getText());
        tvEnter.setEnabled(false);
        if (isSpecial) {
            if (!nameEmpty && !phoneEmpty) {
                tvEnter.setEnabled(true);
            }
        } else {
            if (!nameEmpty && !phoneEmpty && !remarkEmpty && !agentNameEmpty && !agentPhoneEmpty) {
                tvEnter.setEnabled(true);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Any checked id other than radio1 maps to 1.
                if (checkedId == R.id.radio1) {
                    curSex = 0;
                } else {
                    curSex = 1;
                }
            }
        });
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed before the length checks, so "138 1" counts as 4 characters.
                String str = s.toString();
                String phone = str.replaceAll(" ", "");
                boolean isChanged = false;
                // A hidden number of 4 to 7 characters that is not all digits is replaced by its
                // first three characters plus "****". Example: "138a" becomes "138****".
                if (isHide && !isDelKey && phone.length() > 3 && phone.length() < 8) {
                    if (!PhoneFormatUtils.isNumeric(str)) {
                        phone = phone.substring(0, 3) + "****";
                        isChanged = true;
                    }
                } else if (!isDelKey && phone.length() > 0) {
                    // Otherwise, if the last character typed is not a digit, a toast is shown and
                    // that character is dropped. Example: "1381x" becomes "1381".
                    if (!PhoneFormatUtils.isNumeric(phone.substring(phone.length() - 1, phone.length()))) {
                        ToastUtils.getInstance().show("请输入数字");
                        phone = phone.substring(0, phone.length() - 1);
                        isChanged = true;
                    }
                }
                // The delete flag covers only this one text change, so the next typed character is
                // checked again.
                isDelKey = false;
                // setText calls this watcher again. The new text then either passes the digit
                // check or equals the masked value, so isChanged leads to no further setText and
                // the loop stops.
                if (isChanged && !phone.equals(str)) {
                    edtPhone.setText(phone);
                    edtPhone.setSelection(phone.length());
                }
                checKBtn();
            }
        });
        edtPhone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {//这是删除键
                    isDelKey = true;
                }
                // Returning false lets the key still reach the EditText, so deletion itself
                // proceeds.
                return false;
            }
        });
        // One watcher is shared by the other four fields; it only re-checks the enter button.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checKBtn();
            }
        };
        edtAgentName.addTextChangedListener(watcher);
        edtName.addTextChangedListener(watcher);
        edtRemark.addTextChangedListener(watcher);
        edtAgentPhone.addTextChangedListener(watcher);
    }

    /**
     * Tapping the parent layout dismisses the panel; tapping enter validates the fields and
     * submits.
     */
    @OnClick({R.id.layout_parent, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_parent:
                dissmisPopView();
                break;
            case R.id.tv_enter:
                // Both numbers must pass isPhoneStart before the other fields are looked at; a
                // special user may leave the agent phone empty.
                if (PhoneFormatUtils.isPhoneStart(edtPhone.getText().toString())
                        && (isSpecial && TextUtils.isEmpty(edtAgentPhone.getText()) || PhoneFormatUtils.isPhoneStart(edtAgentPhone.getText().toString()))) {
                    // Only name, phone and, for non-special users, remark are checked here; the
                    // agent fields are covered only by checKBtn.
                    if (!TextUtils.isEmpty(edtPhone.getText()) && !TextUtils.isEmpty(edtName.getText()) && (isSpecial || !TextUtils.isEmpty(edtRemark.getText()))) {
                        // A bean is created only when none was supplied, so editing updates the
                        // passed-in object.
                        if (mBean == null) {
                            mBean = new CustomerBean();
                        }
                        mBean.setCustomer_name(edtName.getText().toString());
                        // Spaces are stripped from both stored phone numbers, so formatted input
                        // is saved as plain digits.
                        mBean.setCustomer_mobile(edtPhone.getText().toString().replaceAll(" ", ""));
                        mBean.setCustomer_memo(edtRemark.getText().toString());
//                        如果用户选择的是先生，就显示“先生”
//                        如果是女士，就显示“女士”
                        mBean.setQd_jjr_name(edtAgentName.getText().toString());
                        mBean.setQd_jjr_mobile(edtAgentPhone.getText().toString().replaceAll(" ", ""));
                        String sex = curSex == 0 ? "先生" : "女士";
                        mBean.setCustomer_gender(sex);
                        // The bean is posted before the dismiss starts; onBackClick clears mBean
                        // only after the animation ends.
                        BusFactory.getBus().post(mBean);
                        dissmisPopView();
                    } else {
                        ToastUtils.getInstance().show("请输入完整内容");
                    }
                } else {
                    ToastUtils.getInstance().show("手机号格式不正确");
                }
                break;
            default:
        }
    }
}
