/*
 * Draws a SmartTable cell tip as a speech bubble. drawTip asks the subclass whether to show a tip
 * and for its text, and skips text that fits within the column's minimum width. It then renders a
 * new bitmap and draws it centred above the touch point. The bitmap holds a pill-shaped dark body
 * with a small downward triangle under its centre and white text. One Paint, Path, Rect and RectF
 * are reused, so each call overwrites the state the previous one left.
 */
package com.fy.yft.ui.widget.table;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.tip.ITip;
import com.fy.androidlibrary.utils.DeviceUtils;

public abstract class BaseBubbleTip implements ITip<Column, String> {

    private Paint mPaint;
    private Rect textRect;
    private Path mPath;
    private RectF rectF;
    private TableConfig config;


    private int bgColor ;
    private float paddingTop;
    private float paddingBottom ;
    private float paddingLeft;
    private float paddingRight ;
    private int triangleLength ;

    private int textColor ;

    public BaseBubbleTip(Context context,TableConfig config) {
        this.config = config;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        textRect = new Rect();
        mPath = new Path();
        bgColor = Color.parseColor("#1C234D");
        textColor = Color.parseColor("#FFFFFF");
        rectF = new RectF();
        paddingTop = DeviceUtils.dip2px(context,6);
        paddingBottom = DeviceUtils.dip2px(context,9);
        paddingLeft = DeviceUtils.dip2px(context,12);
        paddingRight = DeviceUtils.dip2px(context,12);
        triangleLength = DeviceUtils.dip2px(context,5);
        mPaint.setTextSize(DeviceUtils.dip2px(context,12));
    }

    @Override
    public void drawTip(Canvas canvas, float x, float y, Rect rect, Column column, int position) {
        if (isShowTip(column, position)) {
            String text = format(column, position);
            if(config!=null){
                // Measured with the table's own paint rather than mPaint; text no wider than
                // column.getMinWidth() gets no tip, and with a null config this check is skipped.
                float width = config.getPaint().measureText(text);
                if( width <= column.getMinWidth())
                    return;
            }
            Bitmap tip = getBitmap(text, x);
            // Places the bubble's bottom edge 20 px above y and centres it horizontally on x.
            float dy1 = y - tip.getHeight()-20;
            canvas.drawBitmap(tip, x-tip.getWidth()/2, dy1, mPaint);
        }
    }

    private Bitmap getBitmap(String text, float x) {
        mPaint.getTextBounds(text, 0, text.length(), textRect);
        // Size is text bounds plus padding: bounds of 100 by 24 px with paddings converted to 12
        // top, 18 bottom, 24 left and 24 right give a 148 by 54 bitmap.
        int b_width = (int) (textRect.width() + paddingLeft + paddingRight);
        int b_height = (int) (textRect.height() + paddingTop + paddingBottom);
        Bitmap bitmap = Bitmap.createBitmap(b_width, b_height, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        mPaint.setColor(bgColor);
        Path path = creatPath(mPath, b_width, b_height, triangleLength);
        bitmapCanvas.drawPath(path, mPaint);
        drawText(text, b_height, bitmapCanvas);
        bitmapCanvas.save();
        return bitmap;
    }

    private void drawText(String text, int b_height, Canvas bitmapCanvas) {
        mPaint.setColor(textColor);
        Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
        // Centres the font metrics on the full bitmap height; the draw call then lifts the text by
        // half the triangle so it sits in the rounded body.
        float baseline = b_height/2 - (fontMetricsInt.bottom + fontMetricsInt.top) / 2;
        bitmapCanvas.drawText(text, 0, text.length(), paddingLeft, baseline- triangleLength/2, mPaint);
    }

    private Path creatPath(Path mPath, int b_width, int b_height, int triangleLength) {
        mPath.reset();
        // 绘制路径
        int rectHeight = b_height-triangleLength;
        int r = rectHeight/2;
        // 绘制
        mPath.moveTo(r,0);
        mPath.lineTo(b_width-r,0);

        rectF.left = b_width -2*r;
        rectF.top = 0;
        rectF.right = b_width;
        rectF.bottom = rectHeight;
        // 绘制半圆
        mPath.arcTo(rectF,-90,180);
        // The triangle's tip sits half the triangle length below the body, centred on the bitmap
        // width.
        mPath.lineTo(b_width/2+triangleLength/2, rectHeight);
        mPath.lineTo(b_width/2, rectHeight+triangleLength/2);
        mPath.lineTo(b_width/2-triangleLength/2, rectHeight);
        mPath.lineTo(r, rectHeight);
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = 2*r;
        rectF.bottom = rectHeight;
        // 绘制半圆
        mPath.arcTo(rectF,-90,-180);
        mPath.close();
        return mPath;
    }

}
