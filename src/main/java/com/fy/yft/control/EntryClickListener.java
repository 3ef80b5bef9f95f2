/*
 * Callback for an entry, with one method to click it and one to reset it, each taking an int id.
 */
package com.fy.yft.control;

public interface EntryClickListener {
    void onEntryClick(int id);

    void onResetClick(int id);
}
