/*
 * Measures and draws table cells whose formatted text can hold two parts split by ";". In the one
 * column whose name equals shadowName, the first part is wrapped as the main text and the second
 * part is drawn smaller and in gray near the cell's bottom. Other columns wrap the whole string
 * using the column's text alignment. measureHeight and draw both split the text and both ask
 * isShowShadow, so setShadowName picks the column that gets this two-part layout for both sizing
 * and painting.
 */
package com.fy.yft.ui.widget.table;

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

public class MultiLineDrawFormat<T> extends TextDrawFormat<T> {

    private Context context;
    private int textSize;
    private int shadowLimit;
    private int gapRight;
    /**
     * A single paint is reused by measuring and drawing. Its size, color and alignment are reset
     * from the content style before each use.
     */
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String shadowName;

    public MultiLineDrawFormat(Context context,int dp){
        this.context = context;
        // The subtext size, the shadow inset and the side gap are fixed pixel values converted
        // from 10, 4 and 20 dp.
        textSize = DeviceUtils.dip2px(10);
        shadowLimit = DeviceUtils.dip2px(4);
        gapRight = DeviceUtils.dip2px(20);
    }
    public MultiLineDrawFormat(Context context) {
        this(context,0);
    }

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return column.getWidth();
    }
    Rect temp = new Rect();
    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        int shaodwHeight = 0;
        config.getContentStyle().fillPaint(textPaint);
        String content = column.format(position);
        String[] ss = content.split(";");
        int width = column.getWidth();
        if (isShowShadow(column)) {
            // Narrows the wrap width by two shadow insets and two gaps, with a floor of 0 so
            // StaticLayout never gets a negative width. Example: width 300, inset 4 and gap 20
            // give 300-8-40 = 252.
            width = Math.max(0, width - shadowLimit * 2 - gapRight * 2);
        }
        if (isShowShadow(column)&&ss.length>1) {
            content = ss[0];
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(textSize);
            String shaodwContent = ss[1];
            textPaint.getTextBounds(shaodwContent, 0, shaodwContent.length(), temp);
            shaodwHeight = temp.height();
        }
        // Refills the paint so the main text is measured at the content style's size, not the 10
        // dp subtext size set above.
        config.getContentStyle().fillPaint(textPaint);
        StaticLayout staticLayout = new StaticLayout(content, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        // The row height is the subtext bounds height plus the wrapped height of the main text at
        // the width it is drawn with.
        return shaodwHeight + staticLayout.getHeight();
    }

    @Override
    public void draw(Canvas canvas, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        setTextPaint(config, cellInfo, config.getPaint());
        setTextPaint(config, cellInfo, textPaint);
        String content = cellInfo.column.format(cellInfo.row);
        String[] ss = content.split(";");
        if(cellInfo.column.getTextAlign()!=null){
            textPaint.setTextAlign(cellInfo.column.getTextAlign());
        }
        int padding = (int) (config.getHorizontalPadding()*config.getZoom());
        int verticalPadding = config.getVerticalPadding();
        int left = rect.left + padding;
        int right = rect.right - padding;
        int shadowHeight = 0;

        String subVlaue = "";
        if (isShowShadow(cellInfo.column)) {
            // In the shadow column the text box starts gapRight inside the left padding and ends
            // two insets plus gapRight before the right padding. Example: rect 0..300, padding 10,
            // inset 4 and gap 20 give left 30 and right 262.
            int value = (right - shadowLimit * 2 - gapRight);
            left += gapRight;
            right = value;
            if (ss.length > 1) {
                content = ss[0];
                subVlaue= ss[1];
            }
            int verticalPaddingHalf = verticalPadding / 2;

            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(subVlaue, 0, subVlaue.length(), temp);
            temp.left = left;
            temp.right = right;
            shadowHeight = temp.height();
            // The subtext is left aligned at the box's left edge, with its baseline half the
            // vertical padding above the cell bottom. Only the height of temp is used after this.
            temp.bottom = rect.bottom - verticalPaddingHalf;
            temp.top = temp.bottom - shadowHeight;
            textPaint.setColor(Color.parseColor("#9f9f9f"));
            canvas.drawText(subVlaue, temp.left, rect.bottom - verticalPaddingHalf, textPaint);
        }
        if (isShowShadow(cellInfo.column)) {
            // Restores the cell paint after the gray 10 dp subtext, so the main text uses the
            // column's style, always left aligned here.
            setTextPaint(config, cellInfo, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }else{
            setTextPaint(config, cellInfo, textPaint);
            if(cellInfo.column.getTextAlign()!=null){
                textPaint.setTextAlign(cellInfo.column.getTextAlign());
            }
            //添加padding底对齐文字会整体偏左
            if(cellInfo.column.getTextAlign() == Paint.Align.RIGHT){
                right-=config.getHorizontalPadding();
            }
        }
        StaticLayout layout = new StaticLayout(content, textPaint, right - left, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        canvas.save();
        // Centres the wrapped text vertically, then lifts it by half the subtext height so the
        // main text and subtext sit together around the middle.
        int top = (rect.height() - layout.getHeight()) / 2;
        canvas.translate(DrawUtils.getTextCenterX(left,right,textPaint), rect.top + top - shadowHeight/2);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * True only when a non-empty shadowName equals this column's name.
     */
    private boolean isShowShadow(Column<T> column) {
        return !TextUtils.isEmpty(shadowName) && shadowName.equals(column.getColumnName());
    }

    public void setShadowName(String shadowName) {
        this.shadowName = shadowName;
    }

    public String getShadowName() {
        return shadowName;
    }
}
