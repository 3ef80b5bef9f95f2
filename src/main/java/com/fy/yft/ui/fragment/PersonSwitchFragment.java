/*
 * Lets a user with two identities choose between the 經服 and 驻场 roles, then restarts the home
 * screen for the chosen role. initData reads the current role into curRole (0 or 1) and keeps a
 * copy in oriRole. A tap on either row sets curRole, redraws the selection with switchRole, and
 * compares the result with oriRole. Picking the role already active just closes the screen.
 * Picking the other role stores it under DOUBLE_IDENTITY, refreshes AccountHelper, and launches a
 * new home activity before finishing this one.
 */
package com.fy.yft.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.MainActivity;
import com.fy.yft.R;
import com.fy.yft.ui.newhouse.NewHouseMainActivity;
import com.fy.yft.ui.newhouse.flutter.modul.FlutterRouteBean;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.githang.statusbar.StatusBarTools;

/**
 * description:切换角色
 */

public class PersonSwitchFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_qd)
    LinearLayout layoutQd;
    @BindView(R.id.layout_zc)
    LinearLayout layoutZc;
    @BindView(R.id.tv_qd)
    TextView tvQd;
    @BindView(R.id.img_qd)
    ImageView imgQd;
    @BindView(R.id.tv_zc)
    TextView tvZc;
    @BindView(R.id.img_zc)
    ImageView imgZc;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.toolbar_img_left)
    ColorImageView toolbarImgLeft;

    Unbinder unbinder;

    int curRole;//0:经服 1:驻场
    /**
     * Starting role, kept so a tap on the row that is already active only closes the screen.
     */
    int oriRole;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_person_switch, null, false);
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
        //设置标题栏高度
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        imgParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(imgParams);

        toolbarTvCenter.setText("切换角色");
        // Any role other than 經服 is treated as 1, the 驻场 row.
        curRole = AccountHelper.getRole() == AccountHelper.EnumRole.经服.ordinal() ? 0 : 1;
        oriRole = curRole;
        switchRole();
    }

    @Override
    public boolean onBackClick() {
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }

    @OnClick({R.id.toolbar_layout_left, R.id.layout_qd, R.id.layout_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.layout_qd:
                curRole = 0;
                switchRole();
                if (oriRole != curRole) {
                    // The new identity is saved before AccountHelper.refreshRole() runs; the 經服
                    // home then opens at Flutter route "/".
                    SharedPreferencesUtils.getInstance().putString("DOUBLE_IDENTITY", "经服");
                    AccountHelper.refreshRole();
                    String flutterRouteBean = FlutterRouteBean.createRoute(mContext, "/");
                    Intent intent = NewHouseMainActivity.buildIntent(mContext, flutterRouteBean);
                    // CLEAR_TASK together with NEW_TASK wipes the existing task, so back cannot
                    // return to screens built for the old role.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    getActivity().finish();

                } else {
                    onBackClick();
                }
                break;
            case R.id.layout_zc:
                curRole = 1;
                switchRole();
                if (oriRole != curRole) {
                    SharedPreferencesUtils.getInstance().putString("DOUBLE_IDENTITY", "驻场");
                    AccountHelper.refreshRole();
                    // The 驻场 home is MainActivity, started without task-clearing flags; only the
                    // current activity is finished.
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
                } else {
                    onBackClick();
                }
                break;
            default:
                break;
        }
    }

    private void switchRole() {
        // INVISIBLE rather than GONE keeps the unselected checkmark's space, so the rows do not
        // shift when the choice changes.
        tvQd.setSelected(curRole == 0);
        imgQd.setVisibility(curRole == 0 ? View.VISIBLE : View.INVISIBLE);
        tvZc.setSelected(curRole == 1);
        imgZc.setVisibility(curRole == 1 ? View.VISIBLE : View.INVISIBLE);
    }


}
