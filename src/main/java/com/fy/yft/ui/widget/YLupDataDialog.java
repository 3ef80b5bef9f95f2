/*
 * Shows an update prompt and reports through IDialog whether the user accepted: true from the
 * positive button, false when the dialog is dismissed without it. The chosen flag, reset by each
 * show(), links the two paths so only one answer is reported per showing. In forced mode the
 * dialog cannot be cancelled, the close icon is left as laid out and unwired, and the positive
 * button does not dismiss the window. A static helper opens a fixed download page in an external
 * viewer.
 */
package com.fy.yft.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.lang.reflect.Field;

public class YLupDataDialog extends Dialog {
    private boolean isForce;
    private boolean chosen;

    public YLupDataDialog(Context context, IDialog callBack, boolean isForce) {
        super(context, R.style.CustomDialog);
        this.callBack = callBack;
        this.isForce = isForce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_yl_updata);
        setCanceledOnTouchOutside(!isForce);
        setCancelable(!isForce);
        initView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Set before reporting, so a dismiss that follows does not also report false.
                chosen = true;
                if (callBack != null) {
                    callBack.onClickReportAlert(true);
                }
                close();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reports false only when the positive button was not pressed since the last
                // show().
                if (callBack != null && !chosen) {
                    callBack.onClickReportAlert(false);
                }
                dialog.dismiss();
            }
        });
    }

    private void close() {
        if (isForce) {
            // A forced update only resets Dialog's internal showing flag instead of dismissing
            try {
                // getSuperclass() is Dialog only because this class extends it directly; a
                // subclass would look the field up on this class and land in the catch.
                Field field = getClass().getSuperclass().getDeclaredField("mShowing");
                field.setAccessible(true);
                field.set(YLupDataDialog.this, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void show() {
        chosen = false;
        super.show();
        VdsAgent.showDialog(this);
    }

    IDialog callBack;
    private View positiveBn;
    private View imgClose;


    private void initView() {
        positiveBn = findViewById(R.id.positive);
        imgClose = findViewById(R.id.img_close);
        // The close icon is wired only for optional updates; in forced mode it keeps the layout's
        // visibility and has no click action.
        if (!isForce) {
            imgClose.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(imgClose, View.VISIBLE);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    close();
                }
            });
        }
    }

    /**
     * Opens the fixed page through ACTION_VIEW; any exception, including no app handling it, shows
     * a toast instead.
     */
    public static void toShop(Activity av) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            av.startActivity(intent);
        } catch (Exception e) {
            Toast toast = Toast.makeText(av, "您的手机上没有安装Android应用市场", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            e.printStackTrace();
        }
    }

    static final String url = "https://www.app-download.example/download/index.html";

    public interface IDialog {

        public void onClickReportAlert(boolean isFinish);

    }
}
