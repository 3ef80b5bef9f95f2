/*
 * Renders text into a bitmap shaped like a rounded bubble with a small downward pointer, for use
 * as a map marker icon. One shared instance keeps a single paint, path, bounds rectangle and set
 * of padding values. Each drawText or creatBitmap call recomputes the paddings and text bounds
 * from the context, sizes the bitmap to the text, and fills the outline from creatPath; drawText
 * then draws the text on top. Colors set through the setters stay in effect for every later call.
 */
package com.fy.companylibrary.third.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.fy.androidlibrary.utils.DeviceUtils;

public class MarkTextLable {
    /**
     * Reused by creatPath for both rounded ends.
     */
    RectF rectF = new RectF();

    public MarkTextLable() {
        mPaint.setAntiAlias(true);
        textRect = new Rect();
        mPath = new Path();
        bgColor = Color.parseColor("#1C234D");
        textColor = Color.WHITE;
    }

    public static MarkTextLable getInstance() {
        return InnerClass.lable;
    }

    private static class InnerClass {
        private static MarkTextLable lable = new MarkTextLable();
    }

    private int textColor;
    private int bgColor;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    Path mPath;
    private Paint mPaint = new Paint();
    private float paddingLeft;
    private float paddingRight;
    private float paddingTop;
    private float paddingBottom;
    private Rect textRect;
    private int triangleLength;

    public Bitmap drawText(Context context, String text) {
        paddingTop = DeviceUtils.dip2px(context, 6);
        paddingBottom = DeviceUtils.dip2px(context, 9);
        paddingLeft = DeviceUtils.dip2px(context, 12);
        paddingRight = DeviceUtils.dip2px(context, 12);
        triangleLength = DeviceUtils.dip2px(context, 5);

        mPaint.setTextSize(DeviceUtils.dip2px(context, 12));
        // Measures the text at 12 dp into textRect; the text must be non-null.
        mPaint.getTextBounds(text, 0, text.length(), textRect);
        // Example at density 2: text bounds of 100 by 24 give a width of 100+24+24=148 and a
        // height of 24+12+18=54 px.
        int width = (int) (textRect.width() + paddingLeft + paddingRight);
        int height = (int) (textRect.height() + paddingTop + paddingBottom);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mPaint.setColor(bgColor);
        // The background is filled first, so the text drawn next lies on top of it.
        canvas.drawPath(creatPath(mPath, width, height, triangleLength), mPaint);
        drawText(text, height, canvas);
        canvas.save();
        return bitmap;
    }

    /**
     * 创建标记背景，不带文字
     *
     * @param context
     * @param text
     * @return
     */
    public Bitmap creatBitmap(Context context, String text) {
        // Uses the same sizing as drawText, so a bubble made here matches one drawn with the same
        // text; only the text layer is left out.
        paddingTop = DeviceUtils.dip2px(context, 6);
        paddingBottom = DeviceUtils.dip2px(context, 9);
        paddingLeft = DeviceUtils.dip2px(context, 12);
        paddingRight = DeviceUtils.dip2px(context, 12);
        triangleLength = DeviceUtils.dip2px(context, 5);

        mPaint.setTextSize(DeviceUtils.dip2px(context, 12));
        mPaint.getTextBounds(text, 0, text.length(), textRect);
        int width = (int) (textRect.width() + paddingLeft + paddingRight);
        int height = (int) (textRect.height() + paddingTop + paddingBottom);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mPaint.setColor(bgColor);
        canvas.drawPath(creatPath(mPath, width, height, triangleLength), mPaint);
        canvas.save();
        return bitmap;
    }

    private void drawText(String text, int height, Canvas mCanvas) {
        mPaint.setColor(textColor);
        Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
        //取数据的中心店
        float mTextBaseX = paddingLeft;
        // Centers the text vertically in the whole bitmap, then lifts it by half the pointer
        // length. Example: with height 54 and font top -23 and bottom 6, 27 minus (-17/2, which
        // truncates to -8) gives 35, and subtracting 5 gives a baseline of 30.
        float mTextBaseY = (height / 2) - (fontMetricsInt.bottom + fontMetricsInt.top) / 2;
        mTextBaseY = mTextBaseY - triangleLength / 2;

        mCanvas.drawText(text, 0, text.length(), mTextBaseX, mTextBaseY, mPaint);
    }

    private Path creatPath(Path path, int width, int height, int triangleLength) {
        path.reset();
        // Example: height 54 with pointer 10 gives a body 44 high and a radius of 22, so both ends
        // are half circles.
        int itemHeight = height - triangleLength;
        int radius = itemHeight / 2;

        path.moveTo(radius, 0);
        path.lineTo(width - radius, 0);
        rectF.left = (width - radius * 2);
        rectF.top = 0;
        rectF.right = (width);
        rectF.bottom = itemHeight;
        path.arcTo(rectF, -90, 180);

        // The pointer is centered on the bottom edge, with a base triangleLength wide and a tip
        // triangleLength/2 below the body. With width 148 it runs from (79,44) to the tip at
        // (74,49) and back to (69,44).
        path.lineTo(width / 2 + triangleLength / 2, itemHeight);
        path.lineTo(width / 2, itemHeight + triangleLength / 2);
        path.lineTo(width / 2 - triangleLength / 2, itemHeight);
        path.lineTo(radius, itemHeight);

        rectF.left = (0);
        rectF.top = 0;
        rectF.right = (radius * 2);
        rectF.bottom = itemHeight;
        path.arcTo(rectF, -90, -180);
        path.close();
        return path;
    }

    /**
     * Builds the same rounded outline over the full height, with no pointer.
     */
    private Path creatTrianglePath(Path path, int width, int height) {
        path.reset();
        int radius = height / 2;

        path.moveTo(radius, 0);
        path.lineTo(width - radius, 0);
        rectF.left = (width - radius * 2);
        rectF.top = 0;
        rectF.right = (width);
        rectF.bottom = height;
        path.arcTo(rectF, -90, 180);

        path.lineTo(radius, height);

        rectF.left = (0);
        rectF.top = 0;
        rectF.right = (radius * 2);
        rectF.bottom = height;
        path.arcTo(rectF, -90, -180);
        path.close();
        return path;
    }
}
