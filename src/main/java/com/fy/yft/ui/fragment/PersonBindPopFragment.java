/*
 * Shows a bottom panel that slides in as soon as the fragment starts, asks for a name, and submits
 * that name to the company binding request. A tap on the parent area, or a successful bind, slides
 * the panel out, and the end of that exit animation removes the fragment. isAnimation keeps a
 * second exit from starting while one is running.
 */
package com.fy.yft.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.activity.LoginActivity;
import com.fy.yft.utils.FragmentUtils;

public class PersonBindPopFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    /**
     * Released in onDestroyView, which sets the bound view fields back to null.
     */
    Unbinder unbinder;

    Animation animationIn, animationOut;
    /**
     * True from the start of the exit animation until it ends.
     */
    private boolean isAnimation = false;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_my_colleague_bind, null, false);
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
        animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
        // Fill-after keeps the panel at each animation's final position, so after the exit it
        // stays off screen until the fragment is removed.
        animationIn.setFillAfter(true);
        animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out);
        animationOut.setFillAfter(true);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is cleared first, and the fragment then removes itself the same way a
                // back press does.
                isAnimation = false;
                PersonBindPopFragment.this.onBackClick();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        showCenter();
    }

    @Override
    public boolean onBackClick() {
        FragmentUtils.removeFragment(PersonBindPopFragment.this);
        return true;
    }

    @OnClick({R.id.tv_enter, R.id.layout_parent})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.layout_parent:
                dissmisPopView();
                break;
            case R.id.tv_enter:
                // Blank or whitespace-only input only shows a toast; otherwise the trimmed text is
                // sent.
                if(TextUtils.isEmpty(edtName.getText().toString().trim())){
                    ToastUtils.getInstance().show("请输入完整内容");
                }else{
                    getBindApi(edtName.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }
    public void showCenter() {
        layoutBottom.startAnimation(animationIn);
    }

    public void dissmisPopView() {
        // Taps made while the exit is running are ignored.
        if (!isAnimation) {
            isAnimation = true;
            layoutBottom.startAnimation(animationOut);
        }
    }


    private void getBindApi(String name) {
        AppHttpFactory.entranceCompany(name)
                .subscribe(new NetObserver<Boolean>(null) {
                    @Override
                    public void doOnSuccess(Boolean isBind) {
                        super.doOnSuccess(isBind);
                        //绑定成功需要重新登录
                        if (isBind != null && isBind) {
                            // Only a true result gets here, while null or false shows nothing; the
                            // login hint runs before the panel is dismissed.
                            ToastUtils.getInstance().show("绑定成功，需重新登录");
                            LoginActivity.goLoginHint();
                            // layoutBottom is null once the views are unbound, so the exit
                            // animation is skipped after the view is gone.
                            if (layoutBottom != null) {
                                dissmisPopView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures show the throwable's message as a toast.
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });
    }
}
