/*
 * Shows a wrap-content voice input popup whose icon, background and hint text change with each
 * recognition phase: preparing, listening, recognizing, cancel and error. A caller first sets a
 * screen point through startLoaction. Each phase method then updates the views and passes its
 * state number to windowDeploy, which moves the window above that point once layout is done. Only
 * startLoaction and error show the dialog themselves; listening, discern and upCancle expect it to
 * be visible already.
 */
package com.fy.companylibrary.third.yuyin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fy.companylibrary.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * func:语音识别弹窗<br/>
 */
public class ASRDialog extends Dialog {

    private ImageView img_icon;
    private TextView tv_title;
    private LinearLayout ll_content;
    /**
     * Screen point the window is placed above; (0,0) turns placement off in windowDeploy.
     */
    private Point point;
    private View inflate;
    private VoiceView voice;
    /**
     * State of the last placement actually applied; it starts at 0, so a first windowDeploy(0)
     * returns without moving the window.
     */
    private int lastState;

    public ASRDialog(@NonNull Context context) {
        this(context,R.style.asr_dialog_style);
        initView(context);
    }

    public ASRDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected ASRDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        point = new Point();
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_asr, null);
        img_icon = inflate.findViewById(R.id.img_icon);
        tv_title = inflate.findViewById(R.id.tv_title);
        ll_content = inflate.findViewById(R.id.ll_content);
        voice = inflate.findViewById(R.id.voice);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Size is set on the window attributes before the content view is attached, so the popup
        // wraps its layout instead of filling the screen.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setContentView(inflate);
        setCanceledOnTouchOutside(true);
    }

    /**
     * showError
     *
     * @param msg
     * @param state
     */
    public void error(String msg, int state){
        img_icon.setImageResource(R.drawable.mai);
        ll_content.setBackgroundResource(R.drawable.dialog_asr_cancel_bg);
        tv_title.setText(msg);
        img_icon.setVisibility(View.VISIBLE);
        voice.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(voice, View.GONE);
        // Only a hidden dialog is placed and shown, so an error during a visible session just
        // changes the views in place.
        if (!isShowing()){
                windowDeploy(state);
                show();
                VdsAgent.showDialog(this);
        }
    }

    /**
     * start asr show dialog
     */
    public void start(){
        // A zero point turns placement off, so the window keeps the position given by its theme.
        startLoaction(0,0,0);
    }

    public void startLoaction(int x,int y,int state){
        img_icon.setImageResource(R.drawable.mai);
        ll_content.setBackgroundResource(R.drawable.dialog_asr_bg);
        tv_title.setText("准备中");
        img_icon.setVisibility(View.VISIBLE);
        voice.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(voice, View.GONE);
        // The point must be stored before windowDeploy runs, because that method reads it to
        // decide whether and where to place the window.
        point.x = x;
        point.y = y;
        if (!isShowing()){
                windowDeploy(state);
                show();
                VdsAgent.showDialog(this);
        }
    }

    /**
     * voice listening
     *
     * @param volume
     * @param state
     */

    public void listening(int volume,int state){
        img_icon.setImageResource(R.drawable.mai);
        ll_content.setBackgroundResource(R.drawable.dialog_asr_bg);
        tv_title.setText("手指上滑,取消输入");
        img_icon.setVisibility(View.GONE);
        voice.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(voice, View.VISIBLE);
        voice.setVolume(volume);
        // Unlike startLoaction, this never calls show, so it only updates a dialog that is already
        // showing.
        windowDeploy(state);
    }

    /**
     * voice wait for discern
     * @param state
     */
    public void discern(int state){
        ll_content.setBackgroundResource(R.drawable.dialog_asr_bg);
        img_icon.setImageResource(R.drawable.mai);
        tv_title.setText("识别中");
        img_icon.setVisibility(View.VISIBLE);
        voice.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(voice, View.GONE);
        windowDeploy(state);
    }

    /**
     * position the dialog above the touch point when the state changes
     * @param state
     */
    public void windowDeploy(int state) {
        // Placement is skipped without a point, and also when the state equals the last applied
        // one, so repeated volume updates in the same state do not reposition the window.
        if((point.x == 0 && point.y == 0) || lastState == state){
            return;
        }
        // Posting to the content view defers the work until after layout, when getHeight returns
        // the measured height rather than 0.
        ll_content.post(new Runnable() {
            @Override
            public void run() {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                int height = ll_content.getHeight();
                // The window's top edge is placed one content height plus the interval_of_90px
                // dimension above the touch point; for example, with point.y 1500 and content 300
                // high, y is 1200 minus that dimension.
                attributes.y = (int) (point.y - height- getContext().getResources().getDimension(R.dimen.interval_of_90px));
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
                // lastState is updated only when the posted task runs, so calls that arrive before
                // it runs and carry the same new state each post a task.
                lastState = state;
            }
        });

    }

    /**
     * cancle sending
     * @param state
     */
    public void upCancle(int state){
        ll_content.setBackgroundResource(R.drawable.dialog_asr_cancel_bg);
        img_icon.setImageResource(R.drawable.mai_back);
        tv_title.setText("松开手指,取消输入");
        img_icon.setVisibility(View.VISIBLE);
        voice.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(voice, View.GONE);
        windowDeploy(state);
    }
}
