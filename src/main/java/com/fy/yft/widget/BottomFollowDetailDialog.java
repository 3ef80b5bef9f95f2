/*
 * Builds a bottom sheet dialog that fills the screen width, with a close icon, a title and a
 * content text view. The constructor reads the default display and calls builder. builder inflates
 * the layout, wires the close icon to dismiss, and sets up the window: no title, a slide
 * animation, bottom gravity and a transparent background. The text stored by setDatas is only
 * applied in show, so it has to be set before show is called; null shows as empty.
 */
package com.fy.yft.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 带动画的底部弹出框
 */
public class BottomFollowDetailDialog {

    protected Context context;
    protected Dialog dialog;
    protected ImageView imgClose;
    private String datas;
    protected TextView tvTitle;
    protected TextView tvContent;
    protected Display display;

    public BottomFollowDetailDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // Each call to builder creates a new Dialog and replaces the one held in the field.
        builder();
    }


    public BottomFollowDetailDialog builder() {

        View rootView = LayoutInflater.from(context).inflate(
                R.layout.layout_bottom_follow_dialog, null);
        // set sub view
        imgClose = rootView.findViewById(R.id.img_close);
        tvTitle = rootView.findViewById(R.id.title);
        tvContent = rootView.findViewById(R.id.content);


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // -1 and -2 stand for MATCH_PARENT and WRAP_CONTENT. setBottomLayout then overrides the
        // width with the display width in pixels.
        dialog.getWindow().setLayout(-1, -2);

        dialog.getWindow().setWindowAnimations(R.style.dialog_ani);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 设置布局
        dialog.setContentView(rootView);

        setBottomLayout();
        return this;
    }

    /**
     * 设置周边为底部
     */
    protected void setBottomLayout() {
        Window window = dialog.getWindow();
        if (window != null) {
            View decor = window.getDecorView();
            // Removing the decor padding lets the content reach the screen edges.
            decor.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = display.getWidth(); // 设置宽度充满全屏
            lp.height = (WindowManager.LayoutParams.WRAP_CONTENT);
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public BottomFollowDetailDialog setCancelable(boolean cancel){
        dialog.setCancelable(cancel);
        return this;
    }

    public BottomFollowDetailDialog setCanceledOnTouchOutside(boolean cancel){
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BottomFollowDetailDialog setDatas(String datas){
        this.datas = datas;
        return this;
    }

    public void show() {
        tvContent.setText(datas == null?"":datas);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    public void dismiss() {
        // The guard makes dismiss a no-op when the dialog is not showing.
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }


}
