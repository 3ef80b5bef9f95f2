/*
 * Turns a press and hold on this layout into a voice input session on the shared ASRUtils.
 * Pressing starts recognition, sliding up past the touch slop switches to the cancel prompt, and
 * sliding back restores listening. Releasing either stops and waits for a result or cancels.
 * Attaching or becoming visible sets up the recognizer again, while becoming invisible or
 * detaching releases it.
 */
package com.fy.companylibrary.third.yuyin;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.core.view.ViewConfigurationCompat;

public class ASRView extends LinearLayout {


    private ASRUtils asr;
    private PointF downPoint;
    private int mTouchSlop  = 10;
    /**
     * True while releasing should finish recognition; false while the finger is slid up to cancel.
     */
    private boolean showAsr = true;


    public ASRView(Context context) {
        this(context,null);
    }

    public ASRView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ASRView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        setClickable(true);
        downPoint = new PointF();
        // The system's scaled paging slop replaces the default of 10 pixels.
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
        asr = ASRUtils.getInstance();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero point means no press is recorded, so the first event seeds it and MOVE distances
        // are not measured from the view's corner.
        if (downPoint.x == 0f && downPoint.y == 0f){
            downPoint.x = event.getX();
            downPoint.y = event.getY();
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getX();
                downPoint.y = event.getY();
                startASR();
                break;
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking the gesture while the finger slides.
                getParent().requestDisallowInterceptTouchEvent(true);
                float distance = event.getY() - downPoint.y;
                if (Math.abs(distance)>mTouchSlop ){
                    // A negative distance means the finger moved up; for example, from a press at
                    // y 400, a move to y 300 with a slop of 40 gives -100, which shows the cancel
                    // prompt.
                    if(distance<0){
                        showCancle();
                    }else {
                        showListener();
                    }
                }else {
                    showListener();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Resetting the point to zero lets the seeding check at the top take the next
                // gesture's first event.
                downPoint.x = downPoint.y = 0f;
                touchUpAsr();
                break;
        }
        return true;
    }

    private void touchUpAsr() {
        if(showAsr){
            asr.stopASR();
        }else {
            asr.cancleASR();
        }
    }

    private void showCancle() {
        // The flag makes each switch call ASRUtils once, not on every MOVE event.
        if (showAsr){
            showAsr = false;
            asr.asrCancle();
        }
    }

    private void showListener() {
        if (!showAsr){
            showAsr = true;
            asr.asrListenering(0,null);
        }
    }

    public void setAsrListener(ASRUtils.OnASRListener listener){
        asr.setListener(listener);
    }

    private void startASR() {
        showAsr = true;
        asr.startASR(getRootView());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // ASRUtils is one shared instance, so this releases recognition for every ASRView, not
        // only this one.
        asr.onDestroy();
        asr.setListener(null);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE){
            asr.initASR(getContext());
        }else if(visibility == View.INVISIBLE){
            asr.onDestroy();
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        asr.initASR(getContext());
    }
}
