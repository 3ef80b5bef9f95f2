package com.fy.androidlibrary.widget.autoline.helper;

/**
 * AutoLineLayout 的排列方式。
 * type 0：流式，子 View 保持自身宽度从左到右排，放不下就换行；
 * type 1：每行 column 列，列宽均分，子 View 宽度撑满列宽；
 * 其它（如 3）：每行 column 列，列宽均分，子 View 保持自身宽度并在列内居中。
 * hGap 为同一行相邻两项的间距，vGap 为行距。
 */
public class AutoLayoutHelper {

    public static final int TYPE_FLOW = 0;
    public static final int TYPE_FILL = 1;

    private int type = TYPE_FLOW;
    private int column = 1;
    private int hGap;
    private int vGap;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int gethGap() {
        return hGap;
    }

    public void sethGap(int hGap) {
        this.hGap = hGap;
    }

    public int getvGap() {
        return vGap;
    }

    public void setvGap(int vGap) {
        this.vGap = vGap;
    }
}
