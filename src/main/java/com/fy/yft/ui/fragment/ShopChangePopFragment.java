/*
 * Runs a three-panel popup for changing the account's store or channel with an invitation code.
 * Panel 1 takes the code. A lookup call then shows panel 2 with store details or panel 3 with
 * company details. Confirming either panel sends the same code to bind the account, after which
 * the user is told to log in again. typeFragent records which panel is on screen, so a cancel or a
 * tap outside slides that panel out, and the slide-out's end listener removes the fragment.
 * setData must run before initData, because initData reads the title it stores.
 */
package com.fy.yft.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.ShopInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.activity.LoginActivity;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ShopChangePopFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {
    @BindView(R.id.layout_parent)
    RelativeLayout layoutParent;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_cancel1)
    TextView tvCancel1;
    @BindView(R.id.tv_enter1)
    TextView tvEnter1;
    @BindView(R.id.layout_bottom1)
    LinearLayout layoutBottom1;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_cancel2)
    TextView tvCancel2;
    @BindView(R.id.tv_enter2)
    TextView tvEnter2;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.layout_bottom2)
    LinearLayout layoutBottom2;
    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.tv_cancel3)
    TextView tvCancel3;
    @BindView(R.id.tv_enter3)
    TextView tvEnter3;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.layout_bottom3)
    LinearLayout layoutBottom3;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    Unbinder unbinder;

    Animation animationIn;
    Animation animationOut;//动画
    /**
     * Set true when a slide-out starts and false only when it ends, so repeated taps during the
     * animation start nothing new.
     */
    private boolean isAnimation = false;
    /**
     * 0 means panel 1 (code entry), 1 means panel 2 (store, lookup type 0) and 2 means panel 3
     * (any other lookup type).
     */
    private int typeFragent = 0;//是处于哪个节点 0 第一个
    /**
     * Kept from panel 1 so that panels 2 and 3 both confirm the binding with the code that was
     * looked up.
     */
    private String inViCode = "";//输入的邀请code
    ShopInfoBean mShopBean;

    private String title = "";

    /**
     * useAnim(false) runs on every call, whatever data holds.
     */
    public void setData(Object data) {
        //不要动画
        FragmentUtils.useAnim(false);
        if (data != null && data instanceof Message) {
            Message msg = (Message) data;
            if (msg.what == 0) {
                // A what-0 Message must carry a String here, or the cast throws.
                title = (String) msg.obj;
            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shop_change_pop, null, false);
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
    protected void initData() {
        tvTitle1.setText(title);
        animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
        animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out);
        // fillAfter keeps the panel at its off-screen end position, so it does not snap back
        // before the fragment is removed.
        animationOut.setFillAfter(true);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation = false;
                // This is the only place the popup removes itself: killMyself just starts this
                // animation.
                onBackClick();//执行关闭当前页
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Panel 1 slides in first, and goToSetp2 slides in whichever panel replaces it.
        showCenter(layoutBottom1);
    }

    @Override
    public boolean onBackClick() {
        //回退栈删除fragment
        FragmentUtils.removeFragment(this);
        return true;
    }

    @OnClick({R.id.tv_cancel1, R.id.tv_enter1, R.id.layout_parent, R.id.tv_cancel2, R.id.tv_enter2, R.id.tv_cancel3, R.id.tv_enter3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the backdrop counts as cancel, as do the cancel buttons of all three
            // panels.
            case R.id.layout_parent:
            case R.id.tv_cancel1:
            case R.id.tv_cancel2:
            case R.id.tv_cancel3:
                killMyself();
                break;
            case R.id.tv_enter1:
                // Empty input shows a toast and makes no network call. The keyboard is hidden
                // before the lookup starts.
                if (!TextUtils.isEmpty(edtCode.getText())) {
                    inViCode = edtCode.getText().toString();
                    KeyBoardUtils.hideSoftInputFromWindow(edtCode);
                    getRefCodeInfo(inViCode);
                } else {
                    ToastUtils.getInstance().show("请输入内容");
                }
                break;
            // Both panels confirm with inViCode from panel 1. Edits made to the field after the
            // lookup are not read again.
            case R.id.tv_enter2:
            case R.id.tv_enter3:
                getBindApi(inViCode);
                break;
        }
    }

    private void goToSetp2(ShopInfoBean data) {
        // Example: a lookup returning type 0 sets typeFragent to 1, hides panel 1 and fills panel
        // 2 with the store fields. Type 1 or any other value goes to panel 3.
        if (data.getType() == 0) {
            typeFragent = 1;
            layoutBottom2.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to the GrowingIO SDK through VdsAgent.
            VdsAgent.onSetViewVisibility(layoutBottom2, View.VISIBLE);
            layoutBottom1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layoutBottom1, View.GONE);
            // The hint in panel 2 shows only when the current role's ordinal matches 店东.
            if (AccountHelper.getRole() == AccountHelper.EnumRole.店东.ordinal()) {
                tvHint2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvHint2, View.VISIBLE);
            } else {
                tvHint2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvHint2, View.GONE);
            }
            showCenter(layoutBottom2);
            tvShopAddress.setText(data.getStore_address());
            tvShopName.setText(data.getStore_name());
            tvShopNum.setText(data.getStore_serial_number());
        } else {
            typeFragent = 2;
            layoutBottom1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layoutBottom1, View.GONE);
            layoutBottom3.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutBottom3, View.VISIBLE);
            showCenter(layoutBottom3);
            tvInviteName.setText(data.getCompany_name());
            tvInviteNum.setText(data.getCompany_no());
        }
    }

    //展示中间 1 2 3 dialog
    public void showCenter(View v) {
        v.startAnimation(animationIn);
    }

    //所有的Dissmiss 靠后处理
    public void dissmisPopView(View view) {
        // A call made while a slide-out is running is dropped, so the out animation is never
        // restarted halfway.
        if (!isAnimation) {
            isAnimation = true;
            view.startAnimation(animationOut);
        }
    }

    private void killMyself() {
        // Only the panel matching typeFragent is animated out, and values outside 0 to 2 do
        // nothing.
        if (typeFragent == 0) {
            dissmisPopView(layoutBottom1);
        } else if (typeFragent == 1) {
            dissmisPopView(layoutBottom2);
        } else if (typeFragent == 2) {
            dissmisPopView(layoutBottom3);
        }
    }

    public void resetLogin() {
        ToastUtils.getInstance().show("绑定成功!请重新登录");
        LoginActivity.goLoginHint();
    }

    private void getBindApi(String code) {
        AppHttpFactory.entranceCompany(code)
                .subscribe(new NetObserver<Boolean>(null) {
                    @Override
                    public void doOnSuccess(Boolean data) {
                        super.doOnSuccess(data);
                        // Only a true result dismisses the popup and asks for a new login; false
                        // or null leaves the panel open. The layoutBottom1 check skips the
                        // dismissal if the views were already unbound.
                        if (data != null && data) {
                            if (layoutBottom1 != null) {
                                killMyself();
                            }
                            resetLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures show the throwable's own message as a toast, and the current
                        // panel stays open.
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });
    }

    private void getRefCodeInfo(String code) {
        // The lookup sends the entered code together with the current user's mobile number.
        AppHttpFactory.getRefCodeInfo(code, AccountHelper.getUserInfo().getMobile())
                .subscribe(new NetObserver<ShopInfoBean>(null) {
                    @Override
                    public void doOnSuccess(ShopInfoBean data) {
                        super.doOnSuccess(data);
                        // The response is dropped when it is null or when the view has been
                        // unbound, since layoutBottom1 becomes null after unbind.
                        if (data != null && layoutBottom1 != null) {
                            goToSetp2(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });
    }
}
