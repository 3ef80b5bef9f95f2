/*
 * Draws a vertical funnel chart from the ChatBean entries passed to setValues. The height is split
 * into equal rows, one per entry. The funnel fills the left half of the width, and each row's
 * lower edge is scaled against the first entry's value. onDraw first draws each row's leader line,
 * colored square and title, then paints the funnel over them, so each line shows only outside the
 * funnel. Both passes share mPaint and recolor it as they go.
 */
package com.fy.androidlibrary.widget.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.chat.entity.ChatBean;

import java.util.ArrayList;
import java.util.List;

public class FunnelChatView extends View {
    List<ChatBean> values;
    private Path mPath = new Path();
    private TextPaint mTextPaint;
    private Paint mPaint;
    private int textColor;
    private int gapText;
    private int markSize;
    private int gap;
    private int colorLine;
    private int textSize;

    public FunnelChatView(Context context) {
        this(context, null);
    }

    public FunnelChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunnelChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Sizes are turned into pixels with DeviceUtils.dip2px: 12dp text, 10dp marks, 5dp gaps around
     * a mark, and a 20dp stretch of leader line past the funnel's right edge.
     */
    private void initView(Context context, AttributeSet attrs) {
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textSize = DeviceUtils.dip2px(context, 12);
        colorLine = Color.parseColor("#D8D8D8");
        textColor = Color.parseColor("#3d3d3d");
        values = new ArrayList<>();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(DeviceUtils.dip2px(context, 1));
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(textColor);
        markSize = DeviceUtils.dip2px(context, 10);
        gapText = DeviceUtils.dip2px(context, 5);
        gap = DeviceUtils.dip2px(context, 20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Leader lines come first so that the funnel painted afterwards hides the part of each
        // line that lies inside it.
        drawLine(canvas);
        canvas.save();
        drawChat(canvas);
        canvas.restore();
    }

    private void drawChat(Canvas canvas) {
        if (CollectionUtils.isEmpty(values)) return;
        // This is integer division: a height of 301 with 3 entries gives 100px rows, and the last
        // pixel row stays empty.
        int itemHeight = getMeasuredHeight() / values.size();
        int funnelWidth = getMeasuredWidth() / 2;
        int center = funnelWidth / 2;
        final float countValue = getCountValue(values);
        canvas.save();
        mPath.reset();
        mPaint.setStyle(Paint.Style.FILL);
        int starY = 0;
        mPath.moveTo(0, 0);
        mPath.lineTo(funnelWidth, 0);
        int starX = 0;
        mPaint.setColor(values.get(0).getColor());
        // Each pass closes the trapezoid of row i-1, from the previous lower edge down to row i's
        // edge, and fills it with row i-1's color, which was set before the pass.
        for (int i = 1; i < values.size(); i++) {
            ChatBean chatBean = values.get(i);
            int tempY = i * itemHeight;
            float tempValue = chatBean.getValue();
            // The width is relative to the first entry and capped at 1: a first value of 200 and
            // this value of 50 give a quarter of funnelWidth.
            float tempCurrent = tempValue / countValue;
            tempCurrent = Math.min(tempCurrent, 1.0f);
            float endLine = tempCurrent * funnelWidth;

            mPath.lineTo(center + endLine / 2, tempY);
            mPath.lineTo(center - endLine / 2, tempY);
            mPath.lineTo(starX, starY);

            mPath.close();
            canvas.drawPath(mPath, mPaint);
            starY = tempY;
            mPaint.setColor(chatBean.getColor());
            starX = (int) (center - endLine / 2);
            mPath.reset();
            mPath.moveTo(starX, tempY);
            mPath.lineTo(center + endLine / 2, tempY);

        }
        // The last row narrows to a point at its bottom centre, so it is a triangle in the last
        // entry's color. With a single entry the whole funnel is that one triangle.
        mPaint.setColor(values.get(values.size() - 1).getColor());
        mPath.lineTo(center, starY + itemHeight);
        mPath.lineTo(starX, starY);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        canvas.restore();
    }

    /**
     * Returns the first entry's value, not the largest, raised to at least 1 so the width ratios
     * never divide by zero.
     */
    private float getCountValue(List<ChatBean> values) {
        float max = 0;
        if (!CollectionUtils.isEmpty(values)) {
            max = values.get(0).getValue();
        }
        return Math.max(1, max);
    }

    private void drawLine(Canvas canvas) {
        if (CollectionUtils.isEmpty(values)) return;
        int itemHeight = getMeasuredHeight() / values.size();
        int starY = 0;
        // Lines start on the funnel's centre axis: with a width of 400 and a gap of 20px, a line
        // runs from x=100 to x=220.
        int endX = getMeasuredWidth() >> 2;
        int endLine;
        for (int i = 0; i < values.size(); i++) {
            ChatBean chatBean = values.get(i);
            int bottomY = itemHeight * (i + 1);
            int tempY = (starY + bottomY) / 2;
            endLine = endX + gap + (getMeasuredWidth() >> 2);
            mPaint.setColor(colorLine);
            canvas.drawLine(endX, tempY, endLine, tempY, mPaint);
            drawMark(canvas, tempY, chatBean, endLine);
            drawText(canvas, chatBean.getTitle(), endLine + gapText + markSize + gapText, tempY);
            starY = bottomY;
        }
    }

    private void drawText(Canvas canvas, String title, int startX, int centerY) {
        if (TextUtils.isEmpty(title)) return;
        mPaint.setColor(textColor);
        mPaint.setTextSize(textSize);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Shifting by half the sum of ascent and descent centres the glyphs vertically on centerY
        // instead of resting them on it.
        float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(title, startX, baseline, mPaint);
    }

    private void drawMark(Canvas canvas, int centerY, ChatBean chatBean, int startX) {
        int left = startX + gapText;
        int startY = centerY - markSize / 2;
        int endX = left + markSize;
        int endY = startY + markSize;
        mPaint.setColor(chatBean.getColor());
        canvas.drawRect(left, startY, endX, endY, mPaint);
    }

    /**
     * Copies the entries, so later changes to the caller's list don't affect drawing. Null or
     * empty input clears the chart.
     */
    public void setValues(List<ChatBean> chatBeans) {
        values.clear();
        if (!CollectionUtils.isEmpty(chatBeans)) {
            values.addAll(chatBeans);
        }
        postInvalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setColorLine(int colorLine) {
        this.colorLine = colorLine;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
