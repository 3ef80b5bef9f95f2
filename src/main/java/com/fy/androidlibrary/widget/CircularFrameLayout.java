/*
 * Frame layout that clips all of its drawing, background and children alike, to a rounded
 * rectangle, then optionally strokes a border on top. draw() rebuilds the clip path from the
 * current size on every frame, so resizing or calling setRadius needs nothing else. The border is
 * drawn after the clip is restored, so the clip cannot cut into it.
 */
package com.fy.androidlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fy.yft.R;

/**
 * 圆角容器：背景和子 View 都裁成圆角（radius 小于 0 时为半高圆角），可选描边
 */
public class CircularFrameLayout extends FrameLayout {

    private float radius;
    private boolean showBorder;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CircularFrameLayout(Context context) {
        this(context, null);
    }

    public CircularFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularFrameLayout);
        // The default of -1 makes currentRadius use half the shorter side.
        radius = a.getDimension(R.styleable.CircularFrameLayout_alib_radius, -1);
        showBorder = a.getBoolean(R.styleable.CircularFrameLayout_alib_showBorder, false);
        borderPaint.setColor(a.getColor(R.styleable.CircularFrameLayout_alib_borderColor, 0xFFE5E5E5));
        borderPaint.setStrokeWidth(a.getDimension(R.styleable.CircularFrameLayout_alib_borderWidth, density));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        // Without this, a ViewGroup with no background may skip draw() and go straight to
        // dispatchDraw, bypassing the clip and the border.
        setWillNotDraw(false);
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    private float currentRadius() {
        // Example: a 200x80 view with a negative radius gets r = 40.
        return radius < 0 ? Math.min(getWidth(), getHeight()) / 2f : radius;
    }

    @Override
    public void draw(Canvas canvas) {
        // Before layout there is no area to build a path from, so the view draws unclipped.
        if (getWidth() == 0 || getHeight() == 0) {
            super.draw(canvas);
            return;
        }
        float r = currentRadius();
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
        if (showBorder) {
            // A stroke is centred on its path, so the rectangle and radius are inset by half the
            // stroke width to keep the line inside the clip. Example: width 2 and r 40 give inset
            // 1 and radius 39.
            float half = borderPaint.getStrokeWidth() / 2;
            rect.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawRoundRect(rect, Math.max(0, r - half), Math.max(0, r - half), borderPaint);
        }
    }
}
