/*
 * Bubble tip whose text is the column value at the given position; isShowTip returns false for
 * every cell, so the base drawTip draws nothing.
 */
package com.fy.yft.ui.widget.table;

import android.content.Context;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;

public class BubbleTip extends BaseBubbleTip {

    public BubbleTip(Context context, TableConfig config) {
        super(context, config);
    }

    @Override
    public String format(Column column, int position) {
        return column.getDatas().get(position).toString();
    }

    @Override
    public boolean isShowTip(Column column, int position) {
        return false;
    }
}
