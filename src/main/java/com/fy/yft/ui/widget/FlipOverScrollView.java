/*
 * ScrollView that moves its first child with translationY instead of scrolling when pulled past
 * its top or bottom edge, and animates the child back on release. lastY and offset carry the
 * gesture state between move events. lastY is −1 between gestures.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 带回弹的 ScrollView：滑到顶部再下拉（或到底再上拉）时内容按手指位移的一半跟随移动，
 * 松手后弹回原位。
 */
public class FlipOverScrollView extends ScrollView {
    private float lastY = -1;
    private float offset;

    public FlipOverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns off the platform edge effect so only the translation shows.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // The first move after a release gives dy 0 because lastY is reset to −1. Later
                // moves use the change since the previous event.
                float dy = lastY < 0 ? 0 : y - lastY;
                lastY = y;
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                // 已在边缘或正在回弹位移中，手势用来拉动内容
                if (offset != 0 || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    // Content moves half as far as the finger; for example, a 40px pull at the top
                    // moves it 20px.
                    float next = offset + dy / 2;
                    // 拉回越过原位时交还给正常滚动
                    if (offset != 0 && Math.signum(next) != Math.signum(offset)) {
                        next = 0;
                    }
                    offset = next;
                    child.setTranslationY(offset);
                    // Consuming the event keeps the ScrollView from also scrolling during the
                    // pull.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (offset != 0) {
                    offset = 0;
                    // Resets the field at once while the view animates back over 300ms.
                    child.animate().translationY(0).setDuration(300).start();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
