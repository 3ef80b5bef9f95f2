/*
 * Draws wrapped cell text and, on rows listed through setTags, a small rounded badge holding the
 * text "-1" next to the first column's text. measureHeight wraps at the column width minus gap on
 * both sides, minus the badge space for tagged rows, so row heights match the widths draw uses.
 * draw wraps and centres the text with StaticLayout, then paints the badge just after the end of
 * the first line.
 */
package com.fy.yft.ui.widget.table.format;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.utils.DrawUtils;
import com.fy.androidlibrary.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiLineTagDrawFormat<T> extends TextDrawFormat<T> {
    /**
     * The text drawn inside each badge.
     */
    private final String tag="-1";
    private TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Context context;
    private int gap;
    private int rectGap;
    private int tagColor;
    private int tagBoundColor;
    private int tagBoundFillColor;
    private int tagBoundWith;
    private int tagBoundHeight;
    private int radio;
    /**
     * Row indices that get a badge, copied in by setTags.
     */
    private List<Integer> tags=new ArrayList<>();

    public MultiLineTagDrawFormat(Context context) {
        this.context = context;
        gap = DeviceUtils.dip2px(20);
        // Space between the end of the first text line and the badge; the badge width is reserved
        // next to it.
        rectGap = DeviceUtils.dip2px(3.5f);
        textPaint.setTextSize(DeviceUtils.dip2px(11));
        tagColor = Color.parseColor("#ef4034");
        tagBoundColor = Color.parseColor("#ef9696");
        tagBoundFillColor=Color.parseColor("#fdefee");
        tagBoundWith= DeviceUtils.dip2px(22);
        tagBoundHeight= DeviceUtils.dip2px(13);
        radio= DeviceUtils.dip2px(3);
    }

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return column.getWidth();
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        config.getContentStyle().fillPaint(textPaint);
        String content = column.format(position);
        // Matches the wrap width used in draw: gap on both sides, plus the badge space for tagged
        // rows.
        int width = column.getWidth() - 2 * gap;
        if (tags.contains(position)) {
            // Example: a width of 300 with a gap of 60 gives 180. A tagged row then loses the 66
            // px badge and the 10 px spacing, leaving 104.
            width = width - tagBoundWith - rectGap;
        }
        width = Math.max(0, width);
        config.getContentStyle().fillPaint(textPaint);
        StaticLayout layout = new StaticLayout(content, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0, false);
        int contentHeight = layout.getHeight();
        return contentHeight;

    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint tempPaint = config.getPaint();
        setTextPaint(config, cellInfo, tempPaint);
        setTextPaint(config, cellInfo, textPaint);
        String content = cellInfo.column.format(cellInfo.row);
        // Empty or null content is drawn as "--".
        content = TextUtils.isEmpty(content)?"--":content;
        int fontLeftRight = (int) (config.getHorizontalPadding() * config.getZoom());//取出横向Padding ,并且乘以放大倍数
        int textLeft = rect.left + fontLeftRight;
        int zoomRight = rect.right - fontLeftRight;
        boolean showTag=showTag(cellInfo);
        // Column 0 is always left-aligned and inset by gap on both sides. On tagged rows it also
        // reserves room for the badge on the right.
        if(cellInfo.col==0) {
            zoomRight = zoomRight - gap;
            textPaint.setTextAlign(Paint.Align.LEFT);
            if(showTag){
                zoomRight=zoomRight-tagBoundWith-rectGap;
            }
            textLeft=textLeft+gap;
        }else if(cellInfo.column.getTextAlign()!=null){
            textPaint.setTextAlign(cellInfo.column.getTextAlign());
        }
        StaticLayout layout = new StaticLayout(content, textPaint,
                zoomRight - textLeft, Layout.Alignment.ALIGN_NORMAL, 1f, 0, false);
        c.save();
        c.translate(DrawUtils.getTextCenterX(textLeft, zoomRight, textPaint),
                rect.top + (rect.height() - layout.getHeight()) / 2 - 0);
        layout.draw(c);
        int height=layout.getHeight();
        c.restore();
        if(showTag&&cellInfo.col==0){
            // The badge top lines up with the top of the text block.
            float top=rect.top+((rect.height()-layout.getHeight())>>1);
            float bottom=top+tagBoundHeight;
            // Starts rectGap after the width of the first line, so the badge follows that line and
            // not the widest line.
            float left=textLeft+layout.getLineWidth(0)+rectGap;
            float right=left+tagBoundWith;
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(tagBoundFillColor);
            // Fills the badge first and then strokes its border with the same paint, switching
            // style and colour between the two calls.
            c.drawRoundRect(left,top,right,bottom,radio,radio,textPaint);
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setColor(tagBoundColor);
            c.drawRoundRect(left,top,right,bottom,radio,radio,textPaint);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(tagColor);
            textPaint.setTextSize(DeviceUtils.dip2px(11));
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The baseline is the badge's vertical centre minus the average of ascent and descent.
            // For example, centre 60, ascent −30 and descent 8 give 60 + 11 = 71. The paint is
            // left with these badge settings until setTextPaint refills it on the next draw.
            c.drawText(tag, (left+right)/2, (top+bottom)/2-(textPaint.getFontMetrics().ascent+textPaint.getFontMetrics().descent)/2, textPaint);
        }

    }

    /**
     * Replaces the current tags; null clears them all.
     */
    public void setTags(List<Integer> tags) {
        this.tags.clear();
        if(tags!=null) {
            this.tags.addAll(tags);
        }
    }

    private boolean showTag(CellInfo cellInfo){
        return tags!=null&&tags.contains(cellInfo.row);
    }
}
