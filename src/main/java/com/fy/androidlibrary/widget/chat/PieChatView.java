/*
 * Draws a ring chart. Each ChatBean becomes a slice in its own colour, sized by its share of the
 * total value, and a white disc of half the radius is then painted over the centre. setValues
 * copies the list and invalidates, and each draw recomputes the square bounds from the measured
 * size. When the total is not positive, a light grey full disc is drawn instead of slices.
 */
package com.fy.androidlibrary.widget.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.chat.entity.ChatBean;

import java.util.ArrayList;
import java.util.List;

public class PieChatView extends View {

    private Paint mPaint;
    RectF oval = new RectF();
    List<ChatBean> values;

    public PieChatView(Context context) {
        this(context, null);
    }

    public PieChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 初始化
     */
    private void initView(Context context, AttributeSet attrs) {
        values = new ArrayList<>();
        //初始化画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //画笔宽带
        mPaint.setStrokeWidth(DeviceUtils.dip2px(context, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawChat(canvas);
    }


    private void drawChat(Canvas canvas) {
        if (CollectionUtils.isEmpty(values)) {
            return;
        }
        // The radius is half the shorter side, so the centred circle fits the view.
        int radio = Math.min(getMeasuredHeight(), getMeasuredWidth()) / 2;
        int horizontalCenter = getMeasuredWidth() / 2;
        int verticalCenter = getMeasuredHeight() / 2;
        oval.left = horizontalCenter - radio;
        oval.top = verticalCenter - radio;
        oval.right = horizontalCenter + radio;
        oval.bottom = verticalCenter + radio;
        float countValue = getCountValue(values);
        canvas.save();
        if (countValue > 0) {
            // Slices start at the top (-90 degrees) and use negative sweeps, so they run
            // counter-clockwise in list order.
            int angle = -90;
            mPaint.setStyle(Paint.Style.FILL);
            float scale = 1;
            float startAngle = 0;
            for (int i = 0; i < values.size(); i++) {
                ChatBean chatBean = values.get(i);
                // Share of the total, capped at 1. E.g. values 1 and 3 give sweeps of -90 and -270
                // degrees, which fill the circle.
                scale = chatBean.getValue() / countValue;
                scale = Math.min(scale, 1);
                startAngle = -360 * scale;
                mPaint.setColor(chatBean.getColor());
                canvas.drawArc(oval, angle, startAngle, true, mPaint);
                angle += startAngle;
            }

        } else {
            // 画实心圆
            mPaint.setColor(Color.parseColor("#f7f7f7"));
            canvas.drawArc(oval, 0, 360, true, mPaint);
        }
        // Covers the inner half of the radius, turning the pie into a ring; the disc is white, not
        // transparent.
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(horizontalCenter, verticalCenter, radio / 2, mPaint);
        canvas.restore();

    }

    private float getCountValue(List<ChatBean> values) {
        float count = 0;
        if (!CollectionUtils.isEmpty(values)) {
            for (ChatBean temp : values) {
                count += temp.getValue();
            }
        }
        // Sum of all values, floored at 0 so a negative total takes the grey branch.
        return Math.max(0, count);
    }

    public void setValues(List<ChatBean> values) {
        this.values.clear();
        if (!CollectionUtils.isEmpty(values)) {
            this.values.addAll(values);
        }
        postInvalidate();
    }
}
