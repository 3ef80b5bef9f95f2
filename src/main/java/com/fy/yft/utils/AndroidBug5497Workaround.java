/*
 * Keeps a view's layout height equal to the bottom edge of the window's visible display frame,
 * checked after each global layout of its view tree, and requests a new layout only when that
 * value changes.
 */
package com.fy.yft.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class AndroidBug5497Workaround {

    // Resizes the given view to the visible window frame on every global layout.

    public static void assistActivity (View contentView) {
        // The instance stays reachable through the listener it registers, so callers need not keep
        // a reference.
        new AndroidBug5497Workaround(contentView);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass applies a height unless the visible bottom is also 0.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(View contentView) {
        if(contentView != null){

            mChildOfContent = contentView;
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = mChildOfContent.getLayoutParams();
        }
    }

    private void possiblyResizeChildOfContent() {

        int usableHeightNow = computeUsableHeight();
        // Resizing only on change ends the cycle in which requestLayout leads to another global
        // layout.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();

        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge is used, not the height: a visible frame from 60 to 1200 gives the view
        // 1200, counting the space above the frame.
        return r.bottom;
    }
}
