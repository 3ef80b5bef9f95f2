/*
 * Draws a thin rounded-rectangle indicator under a row of equal-width tabs and slides it to a tab
 * with a Scroller. Size, color, corner radius, animation length, tab count and total width come
 * from styled attributes, and tabWidth is the total width divided by the tab count. moveTabView
 * animates over the configured duration, while movePosition jumps almost at once. computeScroll
 * copies the Scroller position into mIndicatorCenterX, which onDraw uses as the left edge of the
 * bar.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Scroller;

import com.fy.yft.R;

public class TabStrip extends View {
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mIndicatorCenterX;//指示线左侧X坐标
    private Paint mPaint;//画笔
    private RectF mIndicatorRect;
    private int mRadius;
    private int mColor;
    private int ANIM_DURATION;
    private Scroller mScroller;
    private int tabTotal;
    int tabWidth;

    public TabStrip(Context context) {
        this(context, null);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int screenWidth = getScreenWidth(context);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TabStrip, defStyleAttr, 0);
        // The indices point into the TabStrip styleable attribute array. The fallback values are
        // raw pixels, not dp.
        mIndicatorWidth = (int) typedArray.getDimension(6, 25);
        mIndicatorHeight = (int) typedArray.getDimension(2, 2);
        mRadius = (int) typedArray.getDimension(4, 5);
        mColor=typedArray.getColor(1,Color.BLACK);
        ANIM_DURATION=typedArray.getInteger(0,500);
        tabTotal=typedArray.getInteger(5,3);
        int tabTotalWidth=(int) typedArray.getDimension(3,screenWidth);

        typedArray.recycle();

        // tabTotal must not be zero, or this division throws. For example, 1080 px over 3 tabs
        // gives a tabWidth of 360.
        tabWidth=tabTotalWidth/tabTotal;

        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(5);
        mPaint.setColor(mColor);
        mScroller = new Scroller(getContext());
        mIndicatorRect = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to mIndicatorHeight pixels, the same height onDraw uses for the
        // bar.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mIndicatorHeight, MeasureSpec.EXACTLY));
        //不要忘记这一行
    }


    public void moveTabView(int position) {

        // Positions are 1-based. With tabWidth 360 and an indicator width of 25, position 1 gives
        // 360 - 180 - 12 = 168, so the bar spans 168 to 193, centered on the first tab's center at
        // 180.
        int left = position * tabWidth - tabWidth / 2 - mIndicatorWidth / 2;
        smoothScrollTo(left);
    }

    public void movePosition(int position) {
        int left = position * tabWidth - tabWidth / 2 - mIndicatorWidth / 2;
        // A duration of 1 ms makes the move effectively immediate.
        smoothScrollTo(left, 1);
    }

    //移动指示竖线到指定点
    private void smoothScrollTo(int distanceX) {
        smoothScrollTo(distanceX, ANIM_DURATION);
    }

    private void smoothScrollTo(int distanceX, int duration) {
        // The move starts from the Scroller's final target, not from the position currently drawn.
        // A move begun mid-animation therefore starts from where the previous one was heading.
        int scrollX = mScroller.getFinalX();
        int delta = distanceX - scrollX;
        //移动指示竖线
        mScroller.startScroll(scrollX,0, delta, 0, duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // The view system calls this while drawing. Each invalidate asks for another frame until
        // the Scroller reports that it has finished.
        if (mScroller.computeScrollOffset()) {
            mIndicatorCenterX = mScroller.getCurrX();
            invalidate();
        }
    }


    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mIndicatorRect.left = mIndicatorCenterX;
        mIndicatorRect.right = mIndicatorCenterX + mIndicatorWidth;
        mIndicatorRect.top = 0;
        mIndicatorRect.bottom = mIndicatorHeight;
        canvas.drawRoundRect(mIndicatorRect, mRadius, mRadius, mPaint);
    }
}
