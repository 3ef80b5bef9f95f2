/*
 * Replaces the barcode viewfinder drawing with corner brackets, a mask outside the scan frame, a
 * hint text under the frame, and a scan-line image that moves inside the frame. Each onDraw pulls
 * the frame and preview size from the parent class and draws. It then schedules a redraw of the
 * frame region 16 ms later, so the scan line moves down by mScanLineDy on each frame and wraps
 * back to the top at the frame height. The bitmap field holds the scan-line image, scaled to the
 * frame by small.
 */
package com.fy.yft.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.fy.yft.R;
import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * 自定义二维码框体
 */
public class CustomViewfinderView extends ViewfinderView{
    private String drawText = "对准二维码到框内即可扫描";
    private Rect textRect = new Rect();//文本区域
    private int textColor;//文字颜色
    /**
     * Sizes are converted from dp to pixels. At density 2, 14 dp becomes 28 px of text and the 25
     * dp gap becomes 50 px.
     */
    private int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,     getResources().getDisplayMetrics());
    private int gap =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25,     getResources().getDisplayMetrics());

    //画角相关
    public LinearGradient mLinearGradient;
    //线的粗细
    public float mLineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,getResources().getDisplayMetrics());
    //线占宽度的比例
    public float mLineRate = 0.1f;
    //线的颜色
    public int mLineColor = 0xffffffff;

    //关于扫描线
    public int mScanLinePosition=0;
    public float mScanLineDy= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,    getResources().getDisplayMetrics());
    /**
     * A 16 ms delay gives about 60 redraws per second.
     */
    public static final long CUSTOME_ANIMATION_DELAY = 16L;



    private Rect frame;
    /**
     * With an offset of 0, frame matches framingRect exactly; a positive offset would shift the
     * frame up.
     */
    private final float offset = 0;

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame = new Rect();
        textColor = context.getResources().getColor(R.color.color_of_999999);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Loads the unscaled image, so bitmap is non-null before refreshSizes scales it.
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.qrcode_scanline_qrcode);
    }

    protected void refreshSizes() {
        super.refreshSizes();
        if(framingRect!=null && (bitmap == null || bitmap.getWidth()!= framingRect.width()*1.2f)){
            bitmap = small(BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.qrcode_scanline_qrcode));
        }
    }

    /**
     * The current scan-line image, read by onDraw to get its height and to draw it.
     */
    private Bitmap bitmap;

    private Bitmap small(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Stretches the image to exactly the frame size. For example, a 600x40 source on a 480x480
        // frame is scaled by 0.8 and 12.
        matrix.postScale(framingRect.width()*1f/bitmap.getWidth(),framingRect.height()*1f/bitmap.getHeight()); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
        return resizeBmp;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // framingRect and previewSize stay null until the camera preview is ready. Until then
        // nothing is drawn and no redraw is scheduled.
        refreshSizes();//更新坐标
        if (framingRect == null || previewSize == null) {
            return;
        }
        frame.left = framingRect.left;
        frame.top = (int) (framingRect.top - offset);
        frame.right = framingRect.right;
        frame.bottom = (int) (framingRect.bottom - offset);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        //1、绘制角标
        paint.setColor(mLineColor);
        // Each corner gets a horizontal bar of width*mLineRate by mLineDepth and a vertical bar of
        // mLineDepth by height*mLineRate. On a 500 px frame the bars are 50 px long.
        canvas.drawRect(frame.left, frame.top, frame.left + frame.width() * mLineRate, frame.top + mLineDepth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + mLineDepth, frame.top + frame.height() * mLineRate,
                paint);
        canvas.drawRect(frame.right - frame.width() * mLineRate, frame.top, frame.right, frame.top + mLineDepth,
                paint);
        canvas.drawRect(frame.right - mLineDepth, frame.top, frame.right, frame.top + frame.height() * mLineRate, paint);
        canvas.drawRect(frame.left, frame.bottom - mLineDepth, frame.left + frame.width() * mLineRate, frame.bottom,
                paint);
        canvas.drawRect(frame.left, frame.bottom - frame.height() * mLineRate, frame.left + mLineDepth, frame.bottom,
                paint);
        canvas.drawRect(frame.right - frame.width() * mLineRate, frame.bottom - mLineDepth, frame.right, frame.bottom,
                paint);
        canvas.drawRect(frame.right - mLineDepth, frame.bottom - frame.height() * mLineRate, frame.right, frame.bottom,
                paint);
        // 2画框外阴影
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four rectangles cover the areas above, left of, right of and below the frame, leaving
        // the frame itself clear.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (!TextUtils.isEmpty(drawText)) {//文本
            paint.getTextBounds(drawText, 0, drawText.length(), textRect);
            paint.setColor(textColor);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            paint.setTextSize(textSize);
            // x centres the text under the frame at (left + right - textWidth) / 2.
            // fontMetrics.top is negative, so the baseline sits the ascent plus gap below the
            // frame. For example, a bottom of 800, a top of -30 and a gap of 50 give 880.
            canvas.drawText(drawText, 0, drawText.length(), (frame.left + frame.right - textRect.width())/2, frame.bottom - fontMetrics.top + gap, paint);
        }

        //区域内的部分
        if (resultBitmap != null) {//有扫描结果图像
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(CURRENT_POINT_OPACITY);
            // The captured result image is scaled into the frame, replacing the scan line.
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {//没有扫描结果图像
            // The position is measured from the frame top and resets to 0 once it passes the frame
            // height.
            mScanLinePosition += mScanLineDy;
            //扫到扫描框的最下端，再操作偏移量滚动
            if (mScanLinePosition > frame.height()) {
                mScanLinePosition = 0;
            }
            canvas.save();
            // Clipping hides the parts of the line image that lie outside the frame.
            canvas.clipRect(frame);//指定画笔只能在该区域作画
            int image_height=bitmap.getHeight();
            // The image top is placed 9/10 of its height above the position, so its lower tenth
            // sits at the scan position. For a 480 px image that is 432 px, computed in integer
            // math.
            canvas.drawBitmap(bitmap,frame.left,frame.top + mScanLinePosition-image_height*9/10,
                    paint);//让扫描线在y方向偏移指定量
            canvas.restore();
        }

        // Only the frame region is invalidated, which drives the animation loop.
        postInvalidateDelayed(CUSTOME_ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

}
