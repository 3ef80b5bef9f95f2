/*
 * A form for entering or editing one customer. An optional CustomerBean arrives through setData or
 * a saved Bundle, and initInfo copies it into the fields or clears them for a new entry. Each edit
 * runs checKBtn, which enables the confirm button only when the required fields are filled. Which
 * fields are required depends on isSpecial, read from the logged-in user's info, and on isRemark,
 * which is set when the bean already has a project memo. On confirm, onViewClicked checks the
 * phone numbers, writes the fields back into the bean, posts it on the event bus and removes the
 * fragment. The phone field has its own watcher that drops non-digit input and, for hidden
 * numbers, keeps a masked form.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.CustomerBean;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PhoneFormatUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * onBackClick removes the fragment and returns true, so a back press routed here counts as
 * handled.
 */
public class ChannelAddUserFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {


    @BindView(R.id.toolbar_img_left)
    ColorImageView toolbarImgLeft;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Set in initView so onDestroyView can release the bindings; it stays null if the view was
     * never inflated.
     */
    Unbinder unbinder;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_shop_name)
    EditText edtShopName;
    @BindView(R.id.edt_agent_name)
    EditText edtAgentName;
    @BindView(R.id.edt_agent_phone)
    EditText edtAgentPhone;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    /**
     * The customer being edited; null means a new entry, and confirm then creates a fresh bean. It
     * is kept across recreation under the "CustomerBean" key.
     */
    private CustomerBean mBean;
    /**
     * 0 selects the first radio button (先生) and 1 the second (女士); confirm maps it back to the
     * gender string.
     */
    private int curSex = 0;
    /**
     * True only when the incoming bean had a project memo. The remark row is then shown, must be
     * non-empty before confirm is enabled, and is written back on confirm.
     */
    private boolean isRemark;
    /**
     * Copied from the bean's hide flag. When true, the phone field keeps its layout input type and
     * the phone watcher allows the masked form.
     */
    private boolean isHide;
    /**
     * Set by the phone key listener when delete is pressed, so the next watcher pass skips the
     * digit checks and the masking. It is cleared after every pass and in initInfo.
     */
    private boolean isDelKey;

    /**
     * Only a Message whose what is 0 is read, and its obj is cast to CustomerBean. Any other
     * object or what value leaves mBean unchanged.
     */
    public void setData(Object obj) {
        if (obj == null) return;
        if (obj instanceof Message) {
            Message message = (Message) obj;
            if (message.what == 0)
                mBean = (CustomerBean) message.obj;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mBean != null)
            outState.putParcelable("CustomerBean", mBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bean restored from the Bundle replaces anything that setData had set before
        // recreation.
        if (savedInstanceState != null) {
            mBean = savedInstanceState.getParcelable("CustomerBean");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_channel_add_user, null, false);
        // Fills every @BindView field and wires the @OnClick handler; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it is called twice, so it is guarded by the null check and called only
        // here.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public boolean onBackClick() {
        mBean = null;
        KeyBoardUtils.hideSoftInputFromWindow(edtName);
        FragmentUtils.removeFragment(this);
        return true;
    }

    @Override
    protected void initData() {
        // ADJUST_PAN applies to the whole activity window, not only this fragment: the window pans
        // instead of resizing when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initInfo();
    }

    private void initInfo() {
        toolbarTvCenter.setText("添加客户");
        toolbarTvRight.setText("确定");
        toolbarTvRight.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(toolbarTvRight, View.VISIBLE);
        // A missing bean counts as not hidden.
        isHide = mBean != null && mBean.getHide();
        // The bean's values are loaded only when it has a customer name. Otherwise every field is
        // cleared and the keyboard is opened for a new entry.
        if (mBean != null && !TextUtils.isEmpty(mBean.getCustomer_name())) {
            edtName.setText(mBean.getCustomer_name());
            edtPhone.setText(mBean.getCustomer_mobile());
            edtShopName.setText(mBean.getCustomer_memo());
            edtAgentPhone.setText(mBean.getQd_jjr_mobile());
            edtAgentName.setText(mBean.getQd_jjr_name());
            // Any gender string containing 先生 selects the first button; anything else selects the
            // second.
            curSex = mBean.getCustomer_gender().contains("先生") ? 0 : 1;
            edtRemark.setText(mBean.getProject_memo());
        } else {
            edtName.setText("");
            edtPhone.setText("");
            edtShopName.setText("");
            edtAgentName.setText("");
            edtAgentPhone.setText("");
            edtRemark.setText("");
            curSex = 0;

            // Posted on the current thread's looper with a 500 ms delay, so the keyboard opens on
            // edtName only after that delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyBoardUtils.showSoftInputFromWindow(edtName);
                }
            }, 500);
        }
        // Without hiding, the field takes digits only. A hidden number keeps the layout's input
        // type, so the asterisks in the masked form can stay.
        if (!isHide) {
            edtPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The remark row is shown only for a bean that already carries a project memo.
        if (mBean != null && !TextUtils.isEmpty(mBean.getProject_memo())) {
            isRemark = true;
            layoutRemark.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutRemark, View.VISIBLE);
        }
        // Cleared so a delete press from earlier does not exempt the first edit.
        isDelKey = false;
        // Checks radio1 when curSex is 0 and radio2 when it is 1.
        radioGroup.check(curSex == 0 ? R.id.radio1 : R.id.radio2);

        UserInforBean bean = AccountHelper.getUserInfo();
        // isSpecial becomes true only when getIs_our_company() returns 2. With no user info it
        // keeps its current value, which starts as false.
        if (bean != null)
            isSpecial = bean.getIs_our_company() == 2;
    }

    private boolean isSpecial = false;

    /**
     * Both toolbar buttons close through here, so closing always clears mBean, hides the keyboard
     * and removes the fragment.
     */
    public void dissmisPopView() {
        onBackClick();
    }

    /**
     * First disables confirm, then enables it only when the required fields are non-empty. A
     * required remark that is empty keeps it disabled. isSpecial needs only name and phone;
     * otherwise shop name, agent name and agent phone are needed too. For example, with isSpecial
     * true, name and phone filled and the agent fields empty, confirm is enabled.
     */
    private void checKBtn() {
        boolean nameNull = TextUtils.isEmpty(edtName.getText());
        boolean phoneNull = TextUtils.isEmpty(edtPhone.getText());
        boolean compnyNull = TextUtils.isEmpty(edtShopName.getText());
        boolean agnameNull = TextUtils.isEmpty(edtAgentName.getText());
        boolean agphoneNull = TextUtils.isEmpty(edtAgentPhone.getText());
        boolean remarkNull = TextUtils.isEmpty(edtRemark.getText());
        toolbarTvRight.setEnabled(false);
        if (isRemark && remarkNull) return;
        if (isSpecial) {
            if (!nameNull && !phoneNull) {
                toolbarTvRight.setEnabled(true);
            }

        } else {
            if (!nameNull && !phoneNull && !compnyNull && !agnameNull && !agphoneNull) {
                toolbarTvRight.setEnabled(true);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Any checked id other than radio1 sets curSex to 1.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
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
            public void afterTextChanged(Editable editable) {
                String inpuPhone = editable.toString();
                String newPhone = inpuPhone.replaceAll(" ", "");
                boolean isremove = false;
                // The masked branch runs for a hidden number, with no delete pressed, that has 4
                // to 7 characters once spaces are removed. If the raw text is not all digits, it
                // is replaced by its first three characters plus four asterisks. For example,
                // "138*" becomes "138****".
                if (isHide && !isDelKey && newPhone.length() > 3 && newPhone.length() < 8) {
                    boolean isNum = PhoneFormatUtils.isNumeric(inpuPhone);
                    if (!isNum) {
                        isremove = true;
                        newPhone = newPhone.substring(0, 3) + "****";
                    }

                } else {
                    // Unless delete was pressed, a last character that is not a digit is removed
                    // and a toast is shown. For example, "1385a" becomes "1385".
                    if (!isDelKey) {
                        if (newPhone.length() > 0) {
                            String last = newPhone.substring(newPhone.length() - 1, newPhone.length());
                            boolean isNum = PhoneFormatUtils.isNumeric(last);
                            if (!isNum) {
                                isremove = true;
                                ToastUtils.getInstance().show("请输入数字");
                                newPhone = newPhone.substring(0, newPhone.length() - 1);
                            }
                        }
                    }

                }
                // Reset on every pass, so only the edit right after a delete press is exempt.
                isDelKey = false;
                // setText runs this watcher again with the corrected text. On that pass nothing is
                // removed, or the text already matches, so there is no further setText.
                if (isremove && !newPhone.equals(inpuPhone)) {
                    edtPhone.setText(newPhone);
                    // setText moves the cursor, so it is put back at the end.
                    edtPhone.setSelection(newPhone.length());
                }
                checKBtn();
            }
        });
        // Returning false lets the key be handled as usual; the flag only marks the next text
        // change as a deletion.
        edtPhone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    isDelKey = true;
                }
                return false;
            }
        });
        // One watcher shared by the other five fields; it only re-runs checKBtn.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checKBtn();
            }
        };
        edtAgentName.addTextChangedListener(textWatcher);
        edtName.addTextChangedListener(textWatcher);
        edtShopName.addTextChangedListener(textWatcher);
        edtAgentPhone.addTextChangedListener(textWatcher);
        edtRemark.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.toolbar_tv_right, R.id.toolbar_layout_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_tv_right:
                // The customer phone must pass isPhoneStart; so must the agent phone, unless
                // isSpecial and it is left empty.
                if (!PhoneFormatUtils.isPhoneStart(edtPhone.getText().toString()) || (!(isSpecial && TextUtils.isEmpty(edtAgentPhone.getText())) && !PhoneFormatUtils.isPhoneStart(edtAgentPhone.getText().toString()))) {
                    ToastUtils.getInstance().show("手机号格式不正确");
                    return;
                }
                // Name, phone and, unless isSpecial, shop name must be non-empty.
                if (TextUtils.isEmpty(edtPhone.getText()) || TextUtils.isEmpty(edtName.getText())||(!isSpecial && TextUtils.isEmpty(edtShopName.getText()))) {
                    ToastUtils.getInstance().show("请输入完整内容");
                    return;
                }
                // An incoming bean is updated in place, so the object posted below is the same one
                // passed to setData.
                if (mBean == null)
                    mBean = new CustomerBean();
                mBean.setCustomer_name(edtName.getText().toString());
                // Spaces are removed from both phone numbers before they are stored.
                mBean.setCustomer_mobile(edtPhone.getText().toString().replaceAll(" ", ""));
                mBean.setCustomer_memo(edtShopName.getText().toString());
                mBean.setQd_jjr_name(edtAgentName.getText().toString());
                mBean.setQd_jjr_mobile(edtAgentPhone.getText().toString().replaceAll(" ", ""));
                String cusmerSex = curSex == 0 ? "先生" : "女士";
                mBean.setCustomer_gender(cusmerSex);
                // The memo is written only when the remark row was shown; otherwise the bean keeps
                // the memo it already had.
                if (isRemark)
                    mBean.setProject_memo(edtRemark.getText().toString());
                // Posted before dissmisPopView, because onBackClick sets mBean to null.
                BusFactory.getBus().post(mBean);
                dissmisPopView();
                break;
            case R.id.toolbar_layout_left:
                dissmisPopView();
                break;
        }
    }
}
