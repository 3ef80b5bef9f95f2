/*
 * Drives a two-stage SMS login screen: the user types a phone number, requests a code, then types
 * the code to log in. Typing in edtInput toggles the clear button and enables tvNext. Tapping
 * tvNext or tvAgain calls getSmsApi, whose success switches to the code stage through
 * resetSmsView(true) and starts the 60-second resend countdown. When phoneCode reports a full
 * code, getLoginApi sends the phone, the code and the stored unique id. A null user opens
 * LoginInfoFragment; otherwise the user is saved and one of two activities is launched. The timer
 * and the view bindings are shared state that onDestroyView releases.
 */
package com.fy.yft.ui.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.MainActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.ui.newhouse.flutter.modul.FlutterRouteBean;
import com.fy.yft.ui.widget.PhoneCodeLayout;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PhoneFormatUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.githang.statusbar.StatusBarTools;

/**
 * 短信登录
 */
public class LoginSmsFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {

    /**
     * Holds the binding made in initView; onDestroyView releases it, after which every bound view
     * field below is null.
     */
    Unbinder unbinder;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_divide)
    View viewDivide;

    @BindView(R.id.edt_input)
    EditText edtInput;
    //删除按钮
    @BindView(R.id.layout_close)
    View layoutClose;
    //获取验证码
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.toolbar_left1)
    LinearLayout toolbar1;

    //验证码布局
    @BindView(R.id.layout_input)
    LinearLayout layoutInput;
    @BindView(R.id.phone_code)
    PhoneCodeLayout phoneCode;
    //重新发送验证码
    @BindView(R.id.tv_again)
    TextView tvAgain;

    //手机号显示
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_hint)
    TextView tvPhoneHint;

    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;

    /**
     * Becomes true on the first countdown tick and false in onFinish; countTime(true) cancels the
     * timer only while this is true.
     */
    private boolean isTimer = false;
    //倒计时
    private CountDownTimer timer;
    /**
     * Rewritten on every tick: 42500 ms left gives 42500 / 1000 = 42, so "重新获取 42s". It becomes
     * "重新获取" when the countdown ends.
     */
    private String strSmsHint = "重新获取 60s";

    @Override
    public boolean onBackClick() {
        // Removes this fragment through FragmentUtils, the same action as tapping toolbar1.
        FragmentUtils.removeFragment(this);
        return true;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated with no parent and attach false, so the base class decides where the returned
        // view goes.
        View view = inflater.inflate(R.layout.fragment_login_sms, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before unbinding so no further ticks update tvAgain; the tick
        // code also checks tvAgain for null, because unbinding sets it to null.
        if (timer != null) {
            timer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts in the phone-number stage, with toolbar hidden and toolbar1 shown, matching
        // resetSmsView(false).
        toolbar.setVisibility(View.GONE);
        toolbar1.setVisibility(View.VISIBLE);

        // The cast assumes layoutStatus sits in a LinearLayout. Its height is set to the status
        // bar height so the content starts below the status bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        lp.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(lp);
    }

    @OnClick({R.id.layout_close, R.id.tv_next, R.id.toolbar_layout_left, R.id.tv_again, R.id.toolbar_left1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //手机号输入框内的×按钮
            //清空输出的手机号
            case R.id.layout_close:
                edtInput.setText("");
                break;

            case R.id.toolbar_left1:
                FragmentUtils.removeFragment(this);
                break;

            //返回
            //隐藏验证码布局，恢复初始状态
            case R.id.toolbar_layout_left:
                // Going back cancels the countdown through resetSmsView(false); the typed phone
                // number stays in edtInput.
                resetSmsView(false);
                //清空验证码
                phoneCode.clearCodes();
                break;

            // The first request and a resend share one path; each success restarts the 60-second
            // countdown via resetSmsView(true).
            case R.id.tv_again:
            case R.id.tv_next:
                getSmsApi();
                break;

            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // An empty field restores the phone-number stage texts and disables tvNext, so a
                // code cannot be requested without a number.
                if (input.length() == 0) {//没有输入的时候
                    layoutClose.setVisibility(View.GONE);
                    tvNext.setEnabled(false);
                    tvNext.setVisibility(View.VISIBLE);
                    tvAgain.setVisibility(View.GONE);
                    tvPhone.setText("");
                    tvPhoneHint.setText("手机号登录/注册");
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    layoutClose.setVisibility(View.VISIBLE);
                    //检查格式 并自动修正
                    boolean isModify = PhoneFormatUtils.onTextChanged344(edtInput, input, true);

                    // PhoneFormatUtils.onTextChanged344 receives the field itself and may change
                    // its text; its boolean result alone decides whether tvNext can be tapped.
                    tvNext.setEnabled(isModify);
                }
            }
        });

        // Called when phoneCode reports a finished code. The keyboard is hidden through edtInput
        // before getLoginApi sends the code.
        phoneCode.setOnInputListener(new PhoneCodeLayout.OnInputListener() {
            @Override
            public void onSucess(String string) {
                //验证码输入完成
                //隐藏键盘
                KeyBoardUtils.hideSoftInputFromWindow(edtInput);
                //登录
                getLoginApi(string);
            }

            @Override
            public void onInput() {
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the keyboard on edtInput every time the fragment resumes, whichever stage is
        // showing.
        KeyBoardUtils.showSoftInputFromWindow(edtInput);
    }

    /**
     * 点击获取 或者 重新获取，显示验证码布局
     * 点击返回 隐藏验证码布局，恢复初始状态
     */
    private void resetSmsView(boolean isNext) {
        // One flag drives every view. True shows the code stage: toolbar, phoneCode, tvAgain and
        // the target number in tvPhone. False restores the number stage: toolbar1, layoutInput,
        // tvNext and an empty tvPhone.
        toolbar.setVisibility(isNext ? View.VISIBLE : View.GONE);
        toolbar1.setVisibility(isNext ? View.GONE : View.VISIBLE);
        tvHint.setVisibility(isNext ? View.INVISIBLE : View.VISIBLE);
        phoneCode.setVisibility(isNext ? View.VISIBLE : View.GONE);
        layoutInput.setVisibility(isNext ? View.GONE : View.VISIBLE);
        viewDivide.setVisibility(isNext ? View.GONE : View.VISIBLE);
        tvNext.setVisibility(isNext ? View.GONE : View.VISIBLE);
        tvAgain.setVisibility(isNext ? View.VISIBLE : View.GONE);
        tvPhoneHint.setText(isNext ? "验证码已发送至 " : "手机号登录/注册");
        tvPhone.setText(isNext ? edtInput.getText().toString() : "");
        // The flag is inverted because countTime takes a cancel flag: entering the code stage
        // starts the timer, and leaving it cancels the timer.
        countTime(!isNext);//开始或结束倒计时
        // Old digits are cleared so a resent code starts from an empty phoneCode.
        if (isNext) {
            phoneCode.clearCodes();
            phoneCode.showSoftInput();
        } else {
            KeyBoardUtils.showSoftInputFromWindow(edtInput);
        }
    }

    /**
     * 获取验证码后，一分钟后可重新获取
     */
    private void countTime(boolean cancel) {
        //结束倒计时
        if (cancel) {
            // Cancelling is skipped when no tick has run yet or when the timer has finished. In
            // both cases the method ends without starting anything, because the start branch needs
            // cancel to be false.
            if (timer != null && isTimer) {
                timer.cancel();
                return;
            }
        }

        if (!cancel) {
            // The timer is built once and reused, so each start restarts the 60 s count with 1 s
            // ticks.
            if (timer == null) {
                timer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        strSmsHint = "重新获取 " + (millisUntilFinished / 1000) + "s";
                        if (tvAgain != null) {
                            tvAgain.setText(strSmsHint);
                            // tvAgain stays disabled while counting, so a resend is possible only
                            // after onFinish.
                            tvAgain.setEnabled(false);
                        }
                        isTimer = true;
                    }

                    @Override
                    public void onFinish() {
                        strSmsHint = "重新获取";
                        if (tvAgain != null) {
                            tvAgain.setText(strSmsHint);
                            tvAgain.setEnabled(true);
                        }
                        isTimer = false;
                    }
                };
            }
            timer.start();
        }
    }

    /**
     * 获取验证码
     */
    private void getSmsApi() {
        // Spaces from the displayed format are removed before sending, so "138 1234 5678" becomes
        // "13812345678".
        final String phone = edtInput.getText().toString().replaceAll(" ", "");
        AppHttpFactory.getVerifyCode(phone)
                .subscribe(new NetObserver<Boolean>(this) {
                    @Override
                    public void doOnSuccess(Boolean aBoolean) {
                        super.doOnSuccess(aBoolean);
                        // A false result keeps the number stage and only shows a toast; only true
                        // moves to the code stage.
                        if (aBoolean) {
                            //验证码获取成功
                            resetSmsView(true);
                        } else {
                            ToastUtils.getInstance().show("获取失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error message is shown as-is in a toast, and the layout stays in its
                        // current stage.
                        ToastUtils.getInstance().show(t.getMessage());
                    }
                });
    }

    /**
     * 根据验证码判断是否有账号
     * 并返回该用户的信息
     */
    private void getLoginApi(String sms) {
        // Reads the id stored under Param.UNIQUE_ID and sends it with the phone and the code.
        String instID = SharedPreferencesUtils.getInstance().getString(Param.UNIQUE_ID);
        final String phone = edtInput.getText().toString().replaceAll(" ", "");
        AppHttpFactory.checkMobileHasAccount(phone, sms, instID)
                .subscribe(new NetObserver<UserInforBean>(this) {
                    @Override
                    public void doOnSuccess(UserInforBean user) {
                        super.doOnSuccess(user);

                        // A null user means the number has no account, so the number goes to the
                        // profile page; any other user is logged in directly.
                        if (user == null) {
                            //去完善信息的页面
                            goSetInfoView(phone);
                        } else {
                            //保存用户信息
                            AccountHelper.savaUserInfo(user);
                            // The token upload is not waited for: the navigation below runs right
                            // away, and the upload result is only logged.
                            AppHttpFactory.upDateToken(SharedPreferencesUtils.getInstance().getString(Param.UMENGTOKEN)).subscribe(new NetObserver<Object>(null) {
                                @Override
                                public void doOnSuccess(Object o) {
                                    super.doOnSuccess(o);
                                    JLog.d("上传友盟token成功");
                                }
                            });

                            // Compares the stored role with the position of 经服 in EnumRole, so
                            // reordering that enum changes which users take this branch.
                            if (AccountHelper.getRole()== AccountHelper.EnumRole.经服.ordinal()) {
                                goToFlutter();
                            } else {
                                //直接进入首页
                                goToMainHome();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.getInstance().show(t.getMessage());
                    }
                });
    }

    /**
     * 登录成功，进入主页
     */
    private void goToMainHome() {
        // Stops the countdown before leaving. The hosting activity is finished, so back does not
        // return to login.
        countTime(true);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * 经服跳转
     */
    private void goToFlutter() {
        countTime(true);
        // Opens NewHouseMainActivity at route "/", then finishes the hosting activity as
        // goToMainHome does.
        NewHouseMainActivity.launchActivity(mContext, FlutterRouteBean.createRoute(mContext, "/"));
        getActivity().finish();
    }

    /**
     * 去往完善信息界面
     */
    private void goSetInfoView(String phone) {
        countTime(true);
        LoginInfoFragment fragment = new LoginInfoFragment();
        // The phone number reaches LoginInfoFragment as the obj of a Message with what 0, handed
        // over through setData.
        Message message = new Message();
        message.what = 0;
        message.obj = phone;
        fragment.setData(message);

        // The new fragment is added into R.id.framelayout before this one is removed.
        FragmentUtils.addFragment(getFragmentManager(), fragment, R.id.framelayout, false, true);
        FragmentUtils.removeFragment(this);
    }
}
