// Stand-in for SmartTable (com.bin.david.form.matrix.MatrixHelper): the table's scroll offsets (no zoom), told to every
// registered listener when they change.
package com.bin.david.form.matrix;

import com.bin.david.form.listener.OnTableChangeListener;

import java.util.ArrayList;
import java.util.List;

public class MatrixHelper {
    private final List<OnTableChangeListener> listeners = new ArrayList<>();
    private float translateX, translateY;

    public void register(OnTableChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setTranslate(float x, float y) {
        if (x == translateX && y == translateY) {
            return;
        }
        translateX = x;
        translateY = y;
        for (OnTableChangeListener listener : listeners) {
            // The scale is always sent as 1 here; in SmartTable it carries the current pinch zoom.
            listener.onTableChanged(1f, x, y);
        }
    }
}
