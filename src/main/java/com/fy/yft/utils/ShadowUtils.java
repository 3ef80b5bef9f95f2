/*
 * Draws a rounded rectangle in the background colour with a translucent black shadow, shifted
 * sideways by mDx and blurred by mShadowLimit, either onto a given canvas or into a new bitmap.
 * The chained setters fill the shared fields that drawPath reads, so they must run before a draw.
 * creatShadowBitmap also needs setWidth and setHeight first, since both start at 0 and
 * Bitmap.createBitmap rejects a zero size. It insets the rectangle only on the sides whose flag is
 * on, so the shadow has room on those sides and is cut off on the others.
 */
package com.fy.yft.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 表格固定列的阴影：用背景色画一个矩形，并在它外面投下阴影（偏移 mDx、模糊半径 mShadowLimit）。
 * drawPath 直接画在画布上；creatShadowBitmap 按宽高生成一张图，只在显示的边（left/right/top/bottom）留出阴影空间。
 */
public class ShadowUtils {
    private static final int SHADOW_COLOR = 0x33000000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCornerRadius;
    private int mDx;
    private int mShadowLimit;
    private int mBackGroundColor = 0xffffffff;
    private boolean leftShow = true, rightShow = true, topShow = true, bottomShow = true;
    private int width, height;

    public ShadowUtils setmCornerRadius(int mCornerRadius) {
        this.mCornerRadius = mCornerRadius;
        return this;
    }

    public ShadowUtils setmDx(int mDx) {
        this.mDx = mDx;
        return this;
    }

    public ShadowUtils setmShadowLimit(int mShadowLimit) {
        this.mShadowLimit = mShadowLimit;
        return this;
    }

    public void setmBackGroundColor(int mBackGroundColor) {
        this.mBackGroundColor = mBackGroundColor;
    }

    public ShadowUtils setLeftShow(boolean leftShow) {
        this.leftShow = leftShow;
        return this;
    }

    public ShadowUtils setRightShow(boolean rightShow) {
        this.rightShow = rightShow;
        return this;
    }

    public ShadowUtils setTopShow(boolean topShow) {
        this.topShow = topShow;
        return this;
    }

    public ShadowUtils setBottomShow(boolean bottomShow) {
        this.bottomShow = bottomShow;
        return this;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void drawPath(Canvas canvas, RectF rect) {
        paint.setColor(mBackGroundColor);
        // The shadow moves only horizontally because dy is 0, and its blur radius equals the inset
        // that creatShadowBitmap leaves on each shown side.
        paint.setShadowLayer(mShadowLimit, mDx, 0, SHADOW_COLOR);
        canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, paint);
    }

    public Bitmap creatShadowBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Example: width 100, height 40, limit 8 and the right flag off give the rectangle (8, 8,
        // 100, 32), which leaves no shadow room on the right.
        RectF rect = new RectF(leftShow ? mShadowLimit : 0, topShow ? mShadowLimit : 0,
                width - (rightShow ? mShadowLimit : 0), height - (bottomShow ? mShadowLimit : 0));
        drawPath(new Canvas(bitmap), rect);
        return bitmap;
    }
}
