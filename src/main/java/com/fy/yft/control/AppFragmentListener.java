/*
 * A single callback that reports a choice as two ints, fromIndex and index.
 */
package com.fy.yft.control;

public interface AppFragmentListener {
    void setOnItemChooseListener(int fromIndex, int index);
}
