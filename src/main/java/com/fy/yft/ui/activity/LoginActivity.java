/*
 * Hosts the login flow in a single frame container. The hint page is added once on a fresh start,
 * and later pages are stacked above it. Back presses go to the top page first. The static entry
 * point restarts this screen as the only one in a new task.
 */
package com.fy.yft.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.fy.baselibrary.App;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.ui.fragment.LoginHintFragment;
import com.fy.yft.utils.DeviceUtil;
import com.fy.yft.utils.FragmentUtils;

/**
 * 登录页：R.id.framelayout 里先放登录引导（LoginHintFragment），短信登录、完善信息等页依次叠加在上面。
 */
public class LoginActivity extends CompanyBaseActivity {
    FrameLayout framlayout;

    /**
     * 退出登录或需要重新登录时调用：清掉所有页面，回到登录引导
     */
    public static void goLoginHint() {
        // Uses the application context, so the start does not depend on any live activity.
        Intent intent = new Intent(App.app, LoginActivity.class);
        // NEW_TASK is needed to start from a non-activity context; CLEAR_TASK removes every
        // activity already in the task, so Back cannot return to a logged-in page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        App.app.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // 内容铺到状态栏下面（各登录页自己留出状态栏高度），状态栏透明、深色文字
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setToolBarColor(Color.TRANSPARENT, true);
        // 登录、注册时上报的设备码（Param.UNIQUE_ID）
        DeviceUtil.getUniqueId(this, null);
        // 重建时 FragmentManager 会恢复已有的页
        if (savedInstanceState == null) {
            // Adds the hint page as the base of the stack; on recreation savedInstanceState is
            // non-null and this is skipped, so the page is not added twice.
            FragmentUtils.addFragment(getSupportFragmentManager(), new LoginHintFragment(), R.id.framelayout, false, true);
        }
    }

    @Override
    public void onBackPressed() {
        // 先交给最上层的页处理（引导页会关闭登录页）
        if (!FragmentUtils.dispatchBackPress(getSupportFragmentManager())) {
            // Reached only when no page consumed the press.
            super.onBackPressed();
        }
    }
}
