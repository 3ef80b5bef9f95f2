// Stand-in for the puzzle library's area: one cell of a puzzle layout, in view pixels.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

public class Area {
    final RectF rect = new RectF();

    public float left() {
        return rect.left;
    }

    public float top() {
        return rect.top;
    }

    public float right() {
        return rect.right;
    }

    public float bottom() {
        return rect.bottom;
    }
}
