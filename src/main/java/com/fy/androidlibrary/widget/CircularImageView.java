/*
 * Image view whose entire drawing is clipped to a rounded rectangle that is rebuilt from the
 * current size on each draw. With the default radius of -1, the shape becomes a circle, or a pill
 * for non-square views.
 */
package com.fy.androidlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fy.yft.R;

/**
 * 圆角图片。radius 小于 0（默认）时裁成圆形，否则按 radius 裁圆角
 */
public class CircularImageView extends AppCompatImageView {

    private float radius = -1;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes, the field keeps its -1 default and the view is drawn round.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView);
            radius = a.getDimension(R.styleable.CircularImageView_alib_radius, -1);
            a.recycle();
        }
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // With zero width or height there is nothing to clip, so the view draws normally.
        if (w == 0 || h == 0) {
            super.draw(canvas);
            return;
        }
        // Example: a 120x80 view with a negative radius gets r = 40, so its short ends become
        // semicircles.
        float r = radius < 0 ? Math.min(w, h) / 2f : radius;
        path.reset();
        rect.set(0, 0, w, h);
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
