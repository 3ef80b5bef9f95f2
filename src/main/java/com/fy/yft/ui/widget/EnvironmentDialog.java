/*
 * Non-cancelable dialog for choosing one of two environment codes with two radio buttons,
 * reporting the code on confirm. select keeps the two buttons exclusive. type starts at 0 with
 * radio1 checked, so confirming without a tap reports 0.
 */
package com.fy.yft.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 选择服务器环境：radio1 为 0（测试），radio2 为 1（正式），确认后回调 onClickAlert(type)。
 * 不能点空白或返回键取消，必须选定一个环境。
 */
public class EnvironmentDialog extends Dialog {
    private final IDialog callBack;
    private RadioButton radio1, radio2;
    private int type = 0;

    public EnvironmentDialog(Context context, IDialog callBack) {
        super(context, R.style.CustomDialog);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_environment);
        // Disables both the back key and outside taps, so the confirm button is the only way out.
        setCancelable(false);
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio1.setChecked(true);
        // 两个选项分在两个 RadioGroup 里，互斥由这里处理
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                select(0);
            }
        });
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                select(1);
            }
        });
        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is dismissed before the callback runs.
                dismiss();
                if (callBack != null) {
                    callBack.onClickAlert(type);
                }
            }
        });
    }

    /**
     * Sets both buttons from type so exactly one stays checked. A radio button on its own would
     * not uncheck the other.
     */
    private void select(int type) {
        this.type = type;
        radio1.setChecked(type == 0);
        radio2.setChecked(type == 1);
    }

    public interface IDialog {
        void onClickAlert(int type);
    }
}
