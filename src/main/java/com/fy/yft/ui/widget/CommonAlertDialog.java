/*
 * Dialog with a title, a message and two buttons. The chained setters only store text, colors,
 * background and single-button mode in fields. refreshView copies those fields onto the views once
 * in onCreate, after they are found, and again on every show. So changes made before or between
 * shows appear the next time the dialog opens. Each button calls the callback before dismissing.
 * Subclasses can return another layout from getLayoutId, as long as it keeps the same view ids.
 */
package com.fy.yft.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 通用提示弹窗：标题、内容、确定/取消两个按钮（setSingle(true) 时只留确定）。
 * 点任一按钮都会先回调 IDialog（可为 null），再关闭弹窗。setter 都返回自身，下次 show 时生效。
 */
public class CommonAlertDialog extends Dialog {
    private View llBg;
    private TextView titleTv;
    private TextView contentTv;
    private Button positiveBn, negtiveBn;
    private String title;
    private String message;
    private String positive;
    private String negtive;
    private int positiveColor;
    private int negtiveColor;
    private Drawable background;
    private boolean isSingle = false;
    /**
     * May be null; the button handlers check for null before calling it.
     */
    IDialog callBack;

    public CommonAlertDialog(Context context, IDialog callBack) {
        super(context, R.style.CustomDialog);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is overridable, so a subclass layout is inflated here before the shared ids
        // are looked up.
        setContentView(getLayoutId());
        // Outside taps dismiss the dialog without calling callBack.
        setCanceledOnTouchOutside(true);
        llBg = findViewById(R.id.ll_bg);
        titleTv = findViewById(R.id.title);
        contentTv = findViewById(R.id.content);
        positiveBn = findViewById(R.id.positive);
        negtiveBn = findViewById(R.id.negtive);
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (callBack != null) {
                    callBack.onClickReportAlert(true);
                }
                dismiss();
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (callBack != null) {
                    callBack.onClickReportAlert(false);
                }
                dismiss();
            }
        });
        // The views only exist from this point, so fields set before the first show are applied
        // here.
        refreshView();
    }

    /**
     * 布局须有 ll_bg、title、content、positive、negtive
     */
    protected int getLayoutId() {
        return R.layout.layout_dialog_alert;
    }

    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog(this);
        // Runs after super.show so changes made since the last show appear. On the first show,
        // onCreate has already run inside super.show, so the views are not null.
        refreshView();
    }

    private void refreshView() {
        // 空标题、空内容不占位
        setTextOrGone(titleTv, title);
        setTextOrGone(contentTv, message);
        // Null or empty button text falls back to the default labels.
        positiveBn.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        negtiveBn.setText(TextUtils.isEmpty(negtive) ? "取消" : negtive);
        // 0 is read as "not set" and keeps the layout's color, so a fully transparent color cannot
        // be applied through these setters.
        if (positiveColor != 0) {
            positiveBn.setTextColor(positiveColor);
        }
        if (negtiveColor != 0) {
            negtiveBn.setTextColor(negtiveColor);
        }
        // A null background keeps the layout's own. Once one has been applied, setting null later
        // leaves it in place.
        if (background != null) {
            llBg.setBackground(background);
        }
        // In single mode only the positive button remains, so callBack can only receive true.
        int negtiveVisibility = isSingle ? View.GONE : View.VISIBLE;
        negtiveBn.setVisibility(negtiveVisibility);
        VdsAgent.onSetViewVisibility(negtiveBn, negtiveVisibility);
    }

    private void setTextOrGone(TextView tv, String text) {
        // Null or empty text hides the view entirely, so an empty title takes no space.
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        tv.setText(text);
        tv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(tv, visibility);
    }

    public CommonAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonAlertDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonAlertDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonAlertDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonAlertDialog setPositiveColor(int color) {
        this.positiveColor = color;
        return this;
    }

    public CommonAlertDialog setNegtiveColor(int color) {
        this.negtiveColor = color;
        return this;
    }

    /**
     * 弹窗底板（ll_bg）的背景
     */
    public CommonAlertDialog setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    /**
     * Read by CommonDialog.show to hide its separator together with the negative button.
     */
    public boolean isSingle() {
        return isSingle;
    }

    /**
     * true：只显示确定按钮
     */
    public CommonAlertDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    /**
     * Receives true from the positive button and false from the negative one. Back key and
     * outside-tap cancels do not call it.
     */
    public interface IDialog {
        void onClickReportAlert(boolean isConfirm);
    }
}
