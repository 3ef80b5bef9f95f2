/*
 * Base activity that finds a shared toolbar in whatever layout the subclass sets and offers
 * setters for its title, color and left and right buttons. Both setContentView overloads rebind
 * the views, so the toolbar fields are valid only after content is set. Every setter checks for
 * null, so a layout that lacks some toolbar views still works.
 */
package com.fy.companylibrary.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.baselibrary.ui.ModuleBaseActivity;
import com.fy.companylibrary.R;

/**
 * 公司页面基类：标题栏（布局中的 tool、toolbar_left/toolbar_src_left、toolbar_title、
 * toolbar_right/toolbar_src_right/tv_toolbar_right）在 setContentView 时取到，默认左键返回。
 * 子类在 onCreate 中 setContentView 后自行调用 initView、initData、initListener。
 */
public class CompanyBaseActivity extends ModuleBaseActivity {
    protected View tool;
    protected View llToolbarLeft;
    protected ImageView imgToolbarLeft;
    protected TextView tvToolbarTitle;
    protected View llToolbarRight;
    protected ImageView imgToolbarRight;
    protected TextView tvToolbarRight;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Rebinding after each setContentView keeps the fields on the current layout's views. It
        // also resets the left click to going back.
        bindToolbar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindToolbar();
    }

    private void bindToolbar() {
        // findViewById returns null for any id the layout lacks, and the setters below rely on
        // that.
        tool = findViewById(R.id.tool);
        llToolbarLeft = findViewById(R.id.toolbar_left);
        imgToolbarLeft = findViewById(R.id.toolbar_src_left);
        tvToolbarTitle = findViewById(R.id.toolbar_title);
        llToolbarRight = findViewById(R.id.toolbar_right);
        imgToolbarRight = findViewById(R.id.toolbar_src_right);
        tvToolbarRight = findViewById(R.id.tv_toolbar_right);
        // Default left action. A setToolBarLeftClick made before setContentView is replaced by
        // this default.
        setToolBarLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * 白色标题栏：白底、深色状态栏文字，标题为 title
     */
    public void setWhitToolBar(String title) {
        // The status bar turns white with dark icons so they stay readable above the white
        // toolbar.
        setToolBarColor(Color.WHITE, true);
        if (tool != null) tool.setBackgroundColor(Color.WHITE);
        if (tvToolbarTitle != null) tvToolbarTitle.setText(title);
    }

    public void setToolBarLeftClick(View.OnClickListener listener) {
        if (llToolbarLeft != null) llToolbarLeft.setOnClickListener(listener);
    }

    public void setToolbarSrcLeft(int resId) {
        if (imgToolbarLeft != null) imgToolbarLeft.setImageResource(resId);
    }

    /**
     * 右侧显示文字按钮
     */
    public void setToolbarMsgRight(String msg) {
        // Text and image buttons share one right container, so showing one hides the other.
        if (llToolbarRight != null) llToolbarRight.setVisibility(View.VISIBLE);
        if (imgToolbarRight != null) imgToolbarRight.setVisibility(View.GONE);
        if (tvToolbarRight != null) {
            tvToolbarRight.setVisibility(View.VISIBLE);
            tvToolbarRight.setText(msg);
        }
    }

    /**
     * 右侧显示图片按钮
     */
    public void setToolbarSrcRight(int resId) {
        if (llToolbarRight != null) llToolbarRight.setVisibility(View.VISIBLE);
        if (tvToolbarRight != null) tvToolbarRight.setVisibility(View.GONE);
        if (imgToolbarRight != null) {
            imgToolbarRight.setVisibility(View.VISIBLE);
            imgToolbarRight.setImageResource(resId);
        }
    }

    public void setToolbarRightClick(View.OnClickListener listener) {
        if (llToolbarRight != null) llToolbarRight.setOnClickListener(listener);
    }

    /**
     * 错误提示框
     */
    public void showErrorAlert(int type, String msg) {
        // Does nothing once the activity is finishing; otherwise only msg is shown, with a single
        // OK button.
        if (isFinishing()) return;
        new AlertDialog.Builder(this).setMessage(msg).setPositiveButton("确定", null).show();
    }
}
