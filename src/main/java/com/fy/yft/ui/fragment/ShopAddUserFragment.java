/*
 * Drives a form for entering a customer's name, gender and 11-digit mobile, and either creates a
 * new customer or edits an existing one. setData takes a Message whose obj is the bean to edit and
 * whose arg1 says how the screen was opened. initData pre-fills the fields from that bean, and
 * initListener filters phone input and re-checks whether the enter button may be used. On enter, a
 * bean with a nonzero user_customer_id is modified and anything else is added. A successful
 * request posts the result on the event bus and leaves through onBackClick. The key listener sets
 * isDelKey, and the next afterTextChanged reads it and clears it.
 */
package com.fy.yft.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.CustomerBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PhoneFormatUtils;
import com.githang.statusbar.StatusBarTools;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ShopAddUserFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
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

    Unbinder unbinder;
    CustomerBean mBean;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    /**
     * 0 selects radio1 and is sent as "先生"; 1 selects radio2 and is sent as "女士".
     */
    private int curSex = 0;
    /**
     * Set from msg.arg1. A value of 0 turns on FragmentUtils animation and makes onBackClick only
     * remove this fragment. Any other value makes onBackClick also finish the host.
     */
    private int frameIn;
    /**
     * True only between a DEL key event and the next afterTextChanged, so deletions skip both the
     * masking and the digit check.
     */
    private boolean isDelKey;
    /**
     * When true, the phone field may hold masked characters, and its input type is not forced to
     * numeric.
     */
    private boolean isHide = false;//隐藏手机号

    public void setData(Object data) {
        // Anything other than a Message is ignored, and only what == 0 changes state.
        if (data == null || !(data instanceof Message)) return;
        Message msg = (Message) data;
        if (msg.what == 0) {
            frameIn = msg.arg1;
            mBean = (CustomerBean) msg.obj;
            if (frameIn == 0)
                FragmentUtils.useAnim(true);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shop_add_user, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public boolean onBackClick() {
        KeyBoardUtils.hideSoftInputFromWindow(edtName);
        // Clearing mBean lets a network callback that arrives after leaving see null and skip a
        // second onBackClick.
        mBean = null;
        if (frameIn != 0)
            FragmentUtils.removeFragmentAndFinish(this);
        else
            FragmentUtils.removeFragment(this);
        return true;
    }

    @Override
    protected void initData() {
        toolbarTvCenter.setText("添加客户");
        // The cast requires the status view to sit in a LinearLayout. Its height is set to the
        // status bar height so the toolbar starts below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        layoutParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(layoutParams);
        if (mBean != null) {
            // The fields are pre-filled only when a name exists. Putting the literal first in
            // "女士".equals maps a null gender, or any other value, to 0.
            if (mBean.getCustomer_name() != null) {
                edtName.setText(mBean.getCustomer_name());
                edtPhone.setText(mBean.getCustomer_mobile());
                curSex = "女士".equals(mBean.getCustomer_gender()) ? 1 : 0;
                radioGroup.check(curSex == 0 ? R.id.radio1 : R.id.radio2);
            }
            if (mBean.getHide() != null)
                isHide = mBean.getHide();
            if (!isHide) {
                edtPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
        checkBtn();
        // The Handler is bound to the calling thread's looper, and the keyboard opens on the name
        // field 500 ms after initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.showSoftInputFromWindow(edtName);
            }
        }, 500);
    }

    @Override
    protected void initListener() {
        super.initListener();
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                boolean isUpate = false;
                // Spaces are stripped before any length test. For example, "138 1" becomes "1381",
                // which has length 4.
                String curValue = value.replaceAll(" ", "");  //去空格
                //是否隐藏手机号
                if (isHide && !isDelKey && curValue.length() > 3 && curValue.length() < 8) {
                    if (!PhoneFormatUtils.isNumeric(value)) {
                        curValue = curValue.substring(0, 3) + "XXXX";
                        isUpate = true;
                    }
                } else if (!isDelKey && curValue.length() > 0) {
                    if (!PhoneFormatUtils.isNumeric(curValue.substring(curValue.length() - 1, curValue.length()))) {
                        ToastUtils.getInstance().show("请输入数字");
                        isUpate = true;
                        curValue = curValue.substring(0, curValue.length() - 1);
                    }
                }

                isDelKey = false;
                // setText calls this watcher again. On that pass "138XXXX" is already equal to
                // curValue, so no further setText happens and the calls stop.
                if (isUpate && !curValue.equals(value)) {
                    edtPhone.setText(curValue);
                    // The cursor moves to the end of the new text. Any exception is ignored and
                    // leaves the cursor where setText put it.
                    try {
                        edtPhone.setSelection(curValue.length());
                    } catch (Exception e) {

                    }
                }
                checkBtn();
            }
        });

        edtPhone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    isDelKey = true;
                }
                // Returning false lets the EditText still handle the key; this listener only
                // records the flag.
                return false;
            }
        });

        //输入框值改变时调用

        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtn();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The VdsAgent call is made before curSex is updated. Any id other than radio1
                // maps to 1.
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (checkedId == R.id.radio1) {
                    curSex = 0;
                } else
                    curSex = 1;
            }
        });
    }

    @OnClick({R.id.toolbar_layout_left, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.tv_enter:
                // An id of 0, or no bean at all, means the customer is new.
                if (mBean != null && mBean.getUser_customer_id() != 0) {
                    modifyCustomer();
                } else
                    addCustomerApp();

                // Both requests are asynchronous, so the keyboard hides straight away, before any
                // result arrives.
                KeyBoardUtils.hideSoftInputFromWindow(edtName);
                break;
        }
    }

    private void checkBtn() {
        // Enter is allowed only when there is a name and the phone, with spaces removed, is
        // exactly 11 characters. For example, "138 1234 5678" has 11 and is enabled, and
        // "138XXXX1234" also counts.
        boolean enable = (!TextUtils.isEmpty(edtName.getText().toString()) &&
                !TextUtils.isEmpty(edtPhone.getText().toString()) &&
                edtPhone.getText().toString().replaceAll(" ", "").length() == 11);

        tvEnter.setEnabled(enable);
    }

    private void addCustomerApp() {
        // mBean is replaced by the bean being sent. The local added keeps it for the callback even
        // if onBackClick clears mBean meanwhile.
        mBean = new CustomerBean();
        mBean.setCustomer_name(edtName.getText().toString());
        mBean.setCustomer_mobile(edtPhone.getText().toString().replaceAll(" ", ""));
        String curSexValue = curSex == 0 ? "先生" : "女士";
        mBean.setCustomer_gender(curSexValue);
        final CustomerBean added = mBean;
        AppHttpFactory.addCustomerApp(mBean).subscribe(new NetObserver<String>(null) {
            @Override
            public void doOnSuccess(String result) {
                super.doOnSuccess(result);
                if (!TextUtils.isEmpty(result)) {
                    // The non-empty result is parsed as the new integer id before the bean itself
                    // is posted to subscribers.
                    added.setUser_customer_id(Integer.valueOf(result));
                    BusFactory.getBus().post(added);
                    // The screen is left only if it is still open, that is, if onBackClick has not
                    // already cleared mBean.
                    if (mBean != null)
                        onBackClick();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.getInstance().show(throwable.getMessage());
            }
        });
    }

    private void modifyCustomer() {
        // A separate bean is sent, so the original bean keeps its old values unless the request
        // succeeds.
        CustomerBean bean = new CustomerBean();
        bean.setCustomer_name(edtName.getText().toString());
        bean.setCustomer_mobile(edtPhone.getText().toString().replaceAll(" ", ""));
        String curSexValue = curSex == 0 ? "先生" : "女士";
        bean.setCustomer_gender(curSexValue);
        bean.setUser_customer_id(mBean.getUser_customer_id());
        // This is the same object that setData took from msg.obj, so the opener's copy is updated
        // in place.
        final CustomerBean modified = mBean;
        AppHttpFactory.modifyCustomer(bean).subscribe(new NetObserver<String>(null) {
            @Override
            public void doOnSuccess(String result) {
                super.doOnSuccess(result);
                if (!TextUtils.isEmpty(result)) {
                    modified.setCustomer_name(bean.getCustomer_name());
                    modified.setCustomer_mobile(bean.getCustomer_mobile());
                    modified.setCustomer_gender(bean.getCustomer_gender());
                    // A mobile made only of digits marks the customer as not hidden ("0").
                    // Anything else, such as "138XXXX1234", marks it as hidden ("1").
                    modified.setIs_hidden_mobile(PhoneFormatUtils.isNumeric(modified.getCustomer_mobile()) ? "0" : "1");
                    // Unlike the add path, the edit is posted inside an EventBean tagged
                    // "customer_modify".
                    EventBean event = new EventBean("customer_modify", modified);
                    BusFactory.getBus().post(event);
                    if (mBean != null)
                        onBackClick();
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
