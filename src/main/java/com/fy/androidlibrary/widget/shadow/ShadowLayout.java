/*
 * FrameLayout that draws a white rounded plate with a blur shadow behind its children. Attributes
 * set the shadow width, colour (default 0x33000000) and corner radius. The width is also used as
 * the padding on all four sides, so children sit inside the band where the shadow falls. onDraw
 * insets the plate by that width so the blur stays within the view bounds.
 */
package com.fy.androidlibrary.widget.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fy.yft.R;

/**
 * 带四周阴影的容器：四边留出 shadowLimit 的内边距，在内容区下方画带阴影的圆角底板。shadowLimit 为 0 时无阴影。
 */
public class ShadowLayout extends FrameLayout {

    private int mShadowLimit;
    private int shadowColor;
    private float cornerRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        mShadowLimit = a.getDimensionPixelSize(R.styleable.ShadowLayout_alib_shadowLimit, 0);
        shadowColor = a.getColor(R.styleable.ShadowLayout_alib_shadowColor, 0x33000000);
        cornerRadius = a.getDimension(R.styleable.ShadowLayout_alib_cornerRadius, 0);
        a.recycle();
        // A FrameLayout skips onDraw by default; this turns it on so the plate is painted.
        setWillNotDraw(false);
        // Software rendering is used so that setShadowLayer's blur is drawn for the rounded
        // rectangle.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        // The field is already set; this call is here for its padding and invalidate side effects.
        setmShadowLimit(mShadowLimit);
    }

    /**
     * 阴影宽度（px），同时设为四边内边距
     */
    public void setmShadowLimit(int shadowLimit) {
        this.mShadowLimit = shadowLimit;
        // Replaces any padding set earlier in XML or in code.
        setPadding(shadowLimit, shadowLimit, shadowLimit, shadowLimit);
        invalidate();
    }

    public int getmShadowLimit() {
        return mShadowLimit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The superclass draws the background first, so the plate is painted on top of it and
        // beneath the children.
        super.onDraw(canvas);
        if (mShadowLimit <= 0) {
            return;
        }
        // The blur radius equals the inset. For example, shadowLimit 10 on a 200 by 100 view draws
        // the plate from (10,10) to (190,90), and the 10 px blur reaches the edges.
        paint.setShadowLayer(mShadowLimit, 0, 0, shadowColor);
        rect.set(mShadowLimit, mShadowLimit, getWidth() - mShadowLimit, getHeight() - mShadowLimit);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }
}
