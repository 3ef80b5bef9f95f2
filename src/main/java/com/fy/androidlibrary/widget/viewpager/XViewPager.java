/*
 * A ViewPager that advances on a fixed timer and can page vertically by turning gestures sideways.
 * Touch coordinates are swapped x-for-y before the stock horizontal logic sees them, and a page
 * transformer turns the horizontal slide into a vertical one. The next runnable reposts itself
 * every INTERVAL while active. start, stop, detach, touch-down and touch-up all remove it before
 * scheduling, so at most one is pending. Page selections are forwarded to an optional
 * PagerScrollChangeListener.
 */
package com.fy.androidlibrary.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 自动轮播的 ViewPager：start() 后每隔 3 秒翻到下一页；可横向（0）或纵向（1，默认）翻页；
 * setIsPager(false)（默认）时不响应手指滑动。
 */
public class XViewPager extends ViewPager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /**
     * Delay in ms both between automatic pages and before resuming after a touch.
     */
    private static final long INTERVAL = 3000;

    private int orientation = VERTICAL;
    private boolean isPager;
    /**
     * Records that start was called, so that reattaching or lifting a finger resumes the timer;
     * stop clears it.
     */
    private boolean started;
    private PagerScrollChangeListener pagerScrollChangeListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // Pages only when there is more than one page, but keeps rescheduling either way, so
            // an adapter set later still starts rolling.
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public XViewPager(@NonNull Context context) {
        this(context, null);
    }

    public XViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerScrollChangeListener != null) {
                    pagerScrollChangeListener.onPageSelect(position);
                }
            }
        });
        applyOrientation();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        applyOrientation();
    }

    private void applyOrientation() {
        if (orientation == VERTICAL) {
            // Vertical mode uses reverse drawing order with the vertical transformer and turns off
            // the over-scroll glow.
            setPageTransformer(true, new VerticalTransformer());
            setOverScrollMode(OVER_SCROLL_NEVER);
        } else {
            // Horizontal mode clears the transformer, which restores the plain sliding animation.
            setPageTransformer(false, null);
        }
    }

    /**
     * 是否允许手指滑动翻页
     */
    public void setIsPager(boolean isPager) {
        this.isPager = isPager;
    }

    public void setPagerScrollChangeListener(PagerScrollChangeListener listener) {
        this.pagerScrollChangeListener = listener;
    }

    public int getCurrentItems() {
        return getCurrentItem();
    }

    /**
     * 开始自动轮播（重复调用只保留一个计时）
     */
    public void start() {
        started = true;
        // Removing first keeps repeated start calls from stacking several timers.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    public void stop() {
        started = false;
        removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer was cancelled on detach, so it is restarted with a full interval if start is
        // still in effect.
        if (started) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before detaching so the runnable does not keep reposting for a view that is
        // off screen.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    /**
     * 纵向时交换触摸事件的横纵坐标，让 ViewPager 按横向处理
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Scales by proportion instead of swapping raw values. On a 1080x540 view, a touch at
        // (108, 270) becomes (540, 54).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        // Changes the event in place and returns the same object.
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With finger paging off, touches are neither intercepted nor consumed, so they pass
        // through to children and parents.
        if (!isPager) {
            return false;
        }
        if (orientation == VERTICAL) {
            boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
            // A second swap restores the original coordinates, because two swaps scale back to x
            // and y exactly. Children therefore receive the real event.
            swapXY(ev);
            return intercepted;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isPager) {
            return false;
        }
        // Auto-advance is paused while a finger is down. On up or cancel it resumes with a fresh
        // interval, but only if started.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(next);
        } else if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) && started) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL);
        }
        return super.onTouchEvent(orientation == VERTICAL ? swapXY(ev) : ev);
    }

    /**
     * 纵向翻页：抵消横向位移，改为纵向位移
     */
    private static class VerticalTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Cancels the pager's horizontal offset of position × width and moves the page by
            // position × height instead. At position 1 a page sits one full height below.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }

    public interface PagerScrollChangeListener {
        void onPageSelect(int position);
    }
}
