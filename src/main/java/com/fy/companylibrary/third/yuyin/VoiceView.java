/*
 * Draws a row of nine white round-capped vertical bars, spaced evenly across the view's width and
 * centred on its vertical middle. Each call to setVolume picks the next bar in turn and starts an
 * endlessly repeating animator that grows that bar's half-height from zero to a volume-based peak
 * and back. Each animator writes into the shared waveHeight array and asks for a redraw, and
 * onDraw reads that array. Detaching the view cancels every running animator.
 */
package com.fy.companylibrary.third.yuyin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

public class VoiceView extends View {
    private Paint mPaint;
    private int gap = 9;
    private int pointNum = 9;//点的个数
    private int pointWidth = 20;
    private int index = 0;
    /**
     * Current half-height in pixels of each bar, filled by setVolume and then by that bar's
     * animator.
     */
    private int[] waveHeight = new int[pointNum];
    /**
     * At most one animator per bar; a new one for the same slot cancels the old one first.
     */
    private ValueAnimator[] animators = new ValueAnimator[pointNum];
    Random random = new Random();

    public VoiceView(Context context) {
        super(context);
        initView(context);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < waveHeight.length; i++) {
            waveHeight[i] = 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setStrokeWidth(pointWidth);

        int width = getWidth();

        float strokeWidth = mPaint.getStrokeWidth();
        // Half the stroke width, so the first bar's stroke starts at the left edge.
        float padding = strokeWidth / 2;
        //测量间隙:(总宽度-第一个点的宽度 - 最后一个的宽度)/(总数 - 1)
        gap = (width - pointWidth) / (pointNum - 1);

        int startX = (int) padding;
        int centerY = getHeight() / 2;

        for (int i = 0; i < pointNum; i++) {
            canvas.save();
            int x = startX + gap * i;
            int waveH;
            if (i >= 0 && i < waveHeight.length) {
                waveH = waveHeight[i];
            } else {
                waveH = 0;
            }
            // Clamps to half the height so the bar does not run past the top or bottom.
            if (waveH >= centerY) {
                waveH = centerY;
            }
            canvas.drawLine(x, centerY + waveH, x, centerY - waveH, mPaint);
            canvas.restore();
        }
    }

    /**
     * Slots are filled round-robin: the ninth call uses slot 8, and the tenth wraps back to slot
     * 0.
     */
    public void setVolume(int volume) {
        // A zero volume is ignored and does not advance the slot.
        if (volume == 0) {
            return;
        }
        if (index >= waveHeight.length) {
            index = 0;
        }
        // Only a starting value, because the animator overwrites it on its first frame.
        waveHeight[index] = volume * 6;
        startAnimation(index, waveHeight[index]);
        index++;
    }


    public void startAnimation(final int index, int endH) {
        // Example: volume 5 gives 30, minus a random 0–9, so 21 to 30; if that exceeds half the
        // height, the peak becomes half the height minus 10.
        endH = endH - random.nextInt(10);
        ValueAnimator objectAnimator = ValueAnimator.ofInt(0, (endH > getHeight() / 2) ? (getHeight() / 2 - 10) : endH, 0);

        objectAnimator.setDuration(1000);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        // A count of -1 means infinite repeats, so it runs until it is replaced or the view is
        // detached.
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveHeight[index] = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        if (animators[index] != null) {
            animators[index].cancel();
        }
        animators[index] = objectAnimator;
        objectAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the endless animators so they stop updating and invalidating a view no longer on
        // screen.
        for (int i = 0; i < animators.length; i++) {
            if (animators[i] != null) {
                animators[i].cancel();
                animators[i] = null;
            }
        }
    }
}
