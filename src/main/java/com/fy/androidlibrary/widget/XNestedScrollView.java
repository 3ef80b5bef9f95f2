/*
 * Pull-down handling only runs when a ParallaxListener is set; otherwise touches go straight to
 * NestedScrollView. downY, dragging and dragDistance carry state across events. A down event
 * records the start point. A downward move while at the top starts a drag, and such moves are
 * consumed. Up or cancel clears the start point and, if a drag was active, hands the last distance
 * to releaseDrag.
 */
package com.fy.androidlibrary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.fy.androidlibrary.control.ParallaxListener;
import com.fy.androidlibrary.control.ScrollPercentChangeListener;

/**
 * 滚动时回调滚动进度（scrollY / flagY）；设置了 ParallaxListener 时，在顶部继续下拉会回调下拉距离（手指位移的一半），
 * 松手后用 300ms 动画把距离回弹到 0
 */
public class XNestedScrollView extends NestedScrollView {

    private int flagY;
    private ScrollPercentChangeListener percentChangeListener;
    private ParallaxListener parallaxListener;
    /**
     * -1 means no start point has been recorded yet.
     */
    private float downY = -1;
    private float dragDistance;
    private boolean dragging;

    public XNestedScrollView(Context context) {
        this(context, null);
    }

    public XNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 进度为 1 时的滚动距离
     */
    public void setFlagY(int flagY) {
        this.flagY = flagY;
    }

    public int getFlagY() {
        return flagY;
    }

    public void setPercentChangeListener(ScrollPercentChangeListener percentChangeListener) {
        this.percentChangeListener = percentChangeListener;
    }

    public void setParallaxListener(ParallaxListener parallaxListener) {
        this.parallaxListener = parallaxListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (percentChangeListener != null) {
            // Example: flagY 200 and scrollY 50 give 0.25. The value is not clamped, so scrolling
            // to 400 gives 2. When flagY is 0 or less, the result is 1 once scrolled and 0 at the
            // top.
            float percent = flagY > 0 ? t / (float) flagY : (t > 0 ? 1 : 0);
            percentChangeListener.onScrollPercentChange(l, t, oldl, oldt, flagY, percent);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (parallaxListener == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The start point keeps moving while the content is scrolled away from the top, so
                // the pull distance is measured only from where the top was reached.
                if (downY < 0 || (!dragging && getScrollY() != 0)) {
                    downY = ev.getY();
                }
                float dy = ev.getY() - downY;
                if (!dragging && getScrollY() == 0 && dy > 0) {
                    dragging = true;
                }
                if (dragging) {
                    // Half of the finger travel, never negative. For example, a 120 px pull
                    // reports 60.
                    dragDistance = Math.max(0, dy / 2);
                    parallaxListener.onDrag(dragDistance);
                    // Moving back to or above the start point reports 0, ends the drag and starts
                    // measuring again from here, so the content can scroll normally.
                    if (dy <= 0) {
                        dragging = false;
                        downY = ev.getY();
                    }
                    // Drag moves are consumed here and never reach NestedScrollView, so the
                    // content does not scroll while being pulled.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                if (dragging) {
                    dragging = false;
                    releaseDrag();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void releaseDrag() {
        if (dragDistance <= 0) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(dragDistance, 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (parallaxListener != null) {
                    parallaxListener.onUpDataAnimation((Float) animation.getAnimatedValue());
                }
            }
        });
        animator.start();
        // The field is reset at once. The animator keeps its own start value and reports values
        // falling to 0 over 300 ms.
        dragDistance = 0;
    }
}
