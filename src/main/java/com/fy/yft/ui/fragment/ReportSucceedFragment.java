/*
 * Shows a result screen titled "报备结果" whose back layout and enter button both close it. Both
 * clicks and the back action go through onBackClick, which removes the fragment through
 * FragmentUtils and returns true to mark the back event handled.
 */
package com.fy.yft.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.utils.FragmentUtils;

public class ReportSucceedFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {
@BindView(R.id.toolbar_layout_left)
LinearLayout toolbarLayoutLeft;
@BindView(R.id.toolbar_tv_center)
TextView toolbarTvCenter;
@BindView(R.id.tv_enter)
TextView tvEnter;
Unbinder unbinder;

    @Override
    public boolean onBackClick() {
        FragmentUtils.removeFragment(this);
        // Returning true tells the caller the back press was consumed by removing this fragment.
        return true;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated without a parent; the fragment framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_report_succeed, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        toolbarTvCenter.setText("报备结果");
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views and detaches the click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.toolbar_layout_left, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
            // Both ids share the same close action.
            case R.id.tv_enter:
                onBackClick();
                break;
        }
    }
}
