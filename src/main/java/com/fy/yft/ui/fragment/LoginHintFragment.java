/*
 * Shows a login prompt. Opening it clears the stored account info, and tapping the enter button
 * adds LoginSmsFragment into R.id.framelayout with animation. Views are bound with ButterKnife in
 * initView and unbound in onDestroyView.
 */
package com.fy.yft.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.helper.AccountHelper;

public class LoginHintFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {
    Unbinder unbinder;
    @BindView(R.id.tv_enter)
    TextView tvEnter;

    @Override
    public boolean onBackClick() {
        // A back press finishes the whole host activity instead of leaving only this fragment.
        getActivity().finish();
        return true;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.fragment_login_hint, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers teardown when initView never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        //清空登录信息
        AccountHelper.clearUserInfo();
    }

    @OnClick(R.id.tv_enter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_enter:
                // Animation is switched on before the add so the SMS screen transition is
                // animated.
                FragmentUtils.useAnim(true);
                LoginSmsFragment smsFragment = new LoginSmsFragment();
                FragmentUtils.addFragment(
                        getFragmentManager(),
                        smsFragment,
                        R.id.framelayout,
                        false,
                        true);
                break;
        }
    }
}
