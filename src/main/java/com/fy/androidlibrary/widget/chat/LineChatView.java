/*
 * Draws a scrollable multi-series line chart with these parts: dashed horizontal grid lines, Y
 * labels on the left, X labels under the axis, one polyline per colour key of maps, and a tap
 * marker with a legend box. Every onDraw first calls initData, which derives the plot rectangle
 * (orginPoint to endPoint) from the measured size and the largest label bounds, so the setters
 * only store data and invalidate. Horizontal drags and flings both go through changeStartX, which
 * clamps the shared offset startX that every drawing method adds to its x positions. A tap stores
 * a content-space x in clickPointX. onDraw turns it into the nearest data index and draws the
 * marker line, ringed points and per-series values there.
 */
package com.fy.androidlibrary.widget.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FlingAnimation;
import androidx.dynamicanimation.animation.FloatValueHolder;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.chat.entity.ChatBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LineChatView extends View {

    /**
     * 最大值
     */
    private float maxY;
    /**
     * Apart from that sentinel it stays between vistogramWidth - getMaxWidth() and 0. It is added
     * to every point and X label position, so more negative values show later points.
     */
    private int startX = 1; //1 表示尚未定位，initData 时滚动到最右侧
    private TextPaint mTextPaint;
    //文字大小
    private int textSize;
    //坐标线轴的颜色
    private int colorLine;
    /**
     * 原点
     */
    private PointF orginPoint;
    /**
     * 终点
     */
    private PointF endPoint;
    /**
     * 间隔
     */
    private PointF pointGap;
    /**
     * 坐标文字颜色
     */
    private int textColor;
    //坐标值
    List<String> coordinateX;
    List<String> coordinateY;
    //存储label的矩阵大小
    private PointF coordinateSizeX;
    /**
     * Width and height of the widest and tallest label, measured by setCoordinateX and
     * setCoordinateY. initData uses them to leave room for the labels.
     */
    private PointF coordinateSizeY;
    //画笔
    private Paint mPaint;
    // 绘制颜色
    Map<Integer, List<ChatBean>> maps;
    private Rect textRect = new Rect();
    private Path mPath = new Path();
    //间隔
    int coordinateGapX;
    //曲线的点的宽度
    private int radius;

    /**
     * Drives startX after a fast release. Its animated value is the offset itself, passed to
     * changeStartX on each frame.
     */
    private FlingAnimation fling;
    //可滑动的宽度

    private int vistogramWidth;

    private Rect markRect = new Rect();
    private Rect markColorRect = new Rect();

    /**
     * Side of each legend colour square and the vertical gap between legend rows. Both size
     * markRect and lay out drawMarkDetail.
     */
    private int markColorSize, markColorGap;
    private int markLineColor;
    private boolean isDrawMark;
    /**
     * Tap position in content space: distance from the origin plus the scrolled-away width, so it
     * keeps pointing at the same data index whatever the offset.
     */
    private float clickPointX;

    private int markBgColor;
    /**
     * Obtained again in onTouchEvent when null and recycled on every event other than down and
     * move, so it holds one gesture at a time.
     */
    private VelocityTracker mVelocityTracker;

    public LineChatView(Context context) {
        this(context, null);
    }

    public LineChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 初始化
     */
    private void initView(Context context, AttributeSet attrs) {
        scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        radius = DeviceUtils.dip2px(context, 5);
        // Default scale: a value equal to maxY reaches the top of the plot.
        maxY = 40;
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textSize = DeviceUtils.dip2px(context, 9);
        markColorSize = DeviceUtils.dip2px(context, 10);
        markColorGap = DeviceUtils.dip2px(context, 8);
        pointGap = new PointF();
        pointGap.y = DeviceUtils.dip2px(context, 5);
        pointGap.x = DeviceUtils.dip2px(context, 10);
        colorLine = Color.parseColor("#EDEDED");
        textColor = Color.parseColor("#6E6E6E");
        markLineColor = Color.parseColor("#808080");
        markBgColor = Color.parseColor("#333333");
        orginPoint = new PointF();
        endPoint = new PointF();

        mVelocityTracker = VelocityTracker.obtain();

        coordinateX = new ArrayList<>();
        coordinateY = new ArrayList<>();
        maps = new LinkedHashMap<>();
        coordinateSizeX = new PointF();
        coordinateSizeY = new PointF();
        //初始化画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //画笔宽带
        mPaint.setStrokeWidth(DeviceUtils.dip2px(context, 1));
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(textColor);
        // FloatValueHolder holds the animated value without any view property; the listener below
        // is its only consumer.
        fling = new FlingAnimation(new FloatValueHolder());
        fling.addUpdateListener(new DynamicAnimation.OnAnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
                changeStartX((int) value);
            }
        });
    }

    private void cancleFling() {
        fling.cancel();
    }

    private void initData() {
        mPaint.setColor(colorLine);
        // The left edge leaves room for the larger of two widths, plus the stroke: half the widest
        // X label (centred under the first point), or the widest Y label plus a gap.
        orginPoint.x = mPaint.getStrokeWidth() + Math.max(coordinateSizeX.x / 2, coordinateSizeY.x + pointGap.y);
        // The bottom edge sits above the X labels' height and a gap.
        orginPoint.y = getMeasuredHeight() - mPaint.getStrokeWidth() - coordinateSizeX.y - pointGap.x;
        endPoint.x = (getMeasuredWidth() - coordinateSizeX.x / 2);
        endPoint.y = (coordinateSizeY.y / 2);
        // Visible plot width. With the automatic gap it holds five intervals.
        vistogramWidth = (int) (endPoint.x - orginPoint.x);
        // The offset is set to show the right end only on the first draw that has data, or after
        // reset. E.g. plot width 500 and content width 1000 give startX = -500, so the last point
        // lands on the right edge.
        if (startX == 1 && !CollectionUtils.isEmpty(coordinateY) && !CollectionUtils.isEmpty(maps)) {
            startX = vistogramWidth - getMaxWidth();
        }
    }

    private int scaledTouchSlop;

    private float downY;
    private float downX;
    private PointF pointDown = new PointF();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Seeds the raw start point when no ACTION_DOWN set it for this gesture, since the up
        // branch zeroes these fields.
        if (0 == downY && downX == 0) {
            downX = event.getRawX();
            downY = event.getRawY();
        }
        if (pointDown.x == 0 && pointDown.y == 0) {
            pointDown.x = event.getX();
            pointDown.y = event.getY();
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.computeCurrentVelocity(1000);
        mVelocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancleFling();
                pointDown.x = event.getX();
                pointDown.y = event.getY();
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取坐标
                float upX = event.getRawX();
                float upY = event.getRawY();
                float x = event.getX() - pointDown.x;
                // Only mostly-horizontal movement past the touch slop scrolls. Once scrolling
                // starts, the parent is told not to intercept.
                if (Math.abs(upX - downX) > Math.abs(upY - downY)) {
                    if (Math.abs(x) > scaledTouchSlop) {

                        // 不允许自身ViewGroup拦截此事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // Moves by the raw delta since the last applied step, then rebases downX
                        // and downY so each step adds only new movement.
                        changeStartX((int) (startX + (upX - downX)));
                        downX = upX;
                        downY = upY;
                    }
                }

                break;
            // Up and every other action, including cancel, end the gesture here.
            case MotionEvent.ACTION_UP:
            default:
                //继续滑动
                if (Math.abs((int) mVelocityTracker.getXVelocity()) > 200) {
                    startFling((int) mVelocityTracker.getXVelocity());
                } else {
                    float upx = event.getX();
                    float upy = event.getY();
                    float moveX = Math.abs(pointDown.x - upx);
                    float moveY = Math.abs(upy - pointDown.y);
                    if ((moveX < scaledTouchSlop) && (moveY < scaledTouchSlop)) {
                        dealClickView(upx);
                    }
                }

                // Clears the gesture state and recycles the tracker; the next event obtains a new
                // one.
                pointDown.x = -1;
                pointDown.y = -1;
                downY = 0.0f;
                downX = 0;
                mVelocityTracker.clear();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
        }
        return true;
    }

    private void resetMark() {
        isDrawMark = false;
        clickPointX = 0;
    }

    private void dealClickView(float upx) {
        // Converts to content space. E.g. a tap at x 260 with origin 40 and startX -300 gives 520.
        clickPointX = upx - orginPoint.x + Math.abs(startX);
        isDrawMark = true;
        postInvalidate();
    }

    private void changeStartX(int startX) {
        int maxWidth = getMaxWidth();
        // When all points fit in the plot there is nothing to scroll, so the offset is pinned to
        // 0.
        if (vistogramWidth >= maxWidth) {
            this.startX = 0;
            return;
        }
        int oldStartX = this.startX;
        int min = 0;
        // Clamps the requested offset to between -(maxWidth - vistogramWidth) and 0; positive
        // requests become 0.
        if (startX < 0) {
            min = Math.max(startX, -(maxWidth - vistogramWidth));
        }
        this.startX = min;
        // Any real scroll hides the tap marker.
        if (oldStartX != this.startX) {
            resetMark();
        }
        postInvalidate();
    }

    private void startFling(int velocity) {
        int maxWidth = getMaxWidth();
        if (vistogramWidth >= maxWidth) {
            this.startX = 0;
            return;
        }
        // The fling uses the same bounds that changeStartX enforces. It starts from the current
        // offset with the release velocity in px/s.
        fling.setStartValue(startX).
                setMaxValue(0).
                setMinValue(vistogramWidth - maxWidth).
                setStartVelocity(velocity).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout is recomputed on every draw, so size or label changes apply without extra calls.
        initData();


        drawCoordinateY(canvas);
        drawLine(canvas);
        drawCoordinateX(canvas);


        canvas.save();
        if (!CollectionUtils.isEmpty(maps)) {
            // skipX ends as the longest series length, the bound for a valid marker index.
            int skipX = 0;
            Set<Integer> keySet = maps.keySet();
            // Lines are clipped to the plot rectangle so scrolled-off segments do not spill over
            // the labels.
            canvas.clipRect(orginPoint.x, endPoint.y, endPoint.x, orginPoint.y);
            for (Integer color : keySet) {
                List<ChatBean> values = maps.get(color);
                if (!CollectionUtils.isEmpty(values)) {
                    skipX = Math.max(skipX, values.size());
                    drawChat(canvas, color, values);
                }
            }
            // The clip is released before the marker, so the ringed points, drawn at full radius,
            // are not cut at the plot edges.
            canvas.restore();
            int selectIndex = getSelectIndex();
            // A tap left of the first point gives a negative index, and one past the longest
            // series gives skipX or more. Neither draws anything.
            if (isDrawMark && selectIndex >= 0 && selectIndex < skipX) {
                int coordinateGapX = getCoordinateGapX();
                //画线
                float markX = startX + orginPoint.x + coordinateGapX * selectIndex;
                mPaint.setColor(markLineColor);
                canvas.drawLine(markX, orginPoint.y, markX, endPoint.y, mPaint);
                //画点
                for (Integer color : keySet) {
                    List<ChatBean> values = maps.get(color);
                    drawPoint(canvas, color, values, selectIndex);
                }

                //画备注
                mPaint.setColor(markBgColor);

                //展示在哪一边，要看点击的是哪一边
                if (isLeft()) {
                    // A tap in the left half puts the legend box against the right edge and vice
                    // versa, so the box sits on the half opposite the tap.
                    markRect.right = (int) endPoint.x;
                    markRect.left = markRect.right - vistogramWidth / 3;
                    markRect.top = (int) endPoint.y;
                    // Width is a third of the plot. Height allows one row per colour key, even for
                    // series too short to have a value at the index.
                    markRect.bottom = markRect.top + (markColorGap + markColorSize) * keySet.size() + markColorGap;
                } else {
                    markRect.left = (int) orginPoint.x;
                    markRect.top = (int) endPoint.y;
                    markRect.right = markRect.left + vistogramWidth / 3;
                    markRect.bottom = markRect.top + (markColorGap + markColorSize) * keySet.size() + markColorGap;
                }
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(markRect, mPaint);
                drawMarkDetail(canvas, selectIndex);
            }
        }

    }

    private void drawMarkDetail(Canvas canvas, int selectIndex) {
        if (selectIndex < 0) {
            return;
        }
        int gap = markColorGap;
        // Rows follow the map's iteration order. Series without a point at the index are skipped
        // and leave no gap.
        for (List<ChatBean> values : maps.values()) {
            if (!CollectionUtils.isEmpty(values)) {
                if (values.size() > selectIndex) {
                    ChatBean chatBean = values.get(selectIndex);
                    markColorRect.left = markRect.left + markColorSize / 2;
                    markColorRect.top = markRect.top + gap;
                    markColorRect.right = markColorRect.left + markColorSize;
                    markColorRect.bottom = markColorRect.top + markColorSize;
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(chatBean.getColor());
                    canvas.drawRect(markColorRect, mPaint);
                    // Advances the row offset by one square plus one gap.
                    gap += markColorRect.height() + markColorGap;
                    //写上面数字
                    mTextPaint.setColor(Color.WHITE);
                    // mTextPaint is shared. The axis label methods set colour, size and alignment
                    // again before drawing, so these changes do not carry over to the labels.
                    mTextPaint.setTextSize(markColorSize);
                    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                    // Half of top plus bottom is the offset from the baseline to the text's
                    // vertical centre; subtracting it centres the text on the square.
                    float baseLineY = fontMetrics.top / 2 + fontMetrics.bottom / 2;
                    if (chatBean.getTitle() != null) {
                        mTextPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(chatBean.getTitle(), markColorRect.right + markColorGap / 4, (markColorRect.top + markColorRect.bottom) / 2 - baseLineY, mTextPaint);
                    }
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    // The value is cast to int, so fractions are dropped. It is right-aligned
                    // inside the box.
                    canvas.drawText(String.valueOf((int) (chatBean.getValue())), markRect.right - markColorSize / 2, (markColorRect.top + markColorRect.bottom) / 2 - baseLineY, mTextPaint);
                }
            }
        }
    }

    private int getSelectIndex() {
        int coordinateGapX = getCoordinateGapX();
        // Rounds the content x to the nearest index. With gap 100, 260 gives floor 2 and remainder
        // 60 > 50, so index 3; 240 stays at 2.
        int start = (int) Math.floor(clickPointX / coordinateGapX);
        return clickPointX % coordinateGapX > (coordinateGapX / 2) ? start + 1 : start;
    }

    private boolean isLeft() {
        // Subtracting the scrolled width turns clickPointX back into the on-screen distance from
        // the origin, which is compared with half the plot width.
        return clickPointX - Math.abs(startX) < vistogramWidth / 2;
    }

    /**
     * 画图
     *
     * @param canvas
     * @param color
     * @param values
     */
    private void drawChat(Canvas canvas, int color, List<ChatBean> values) {
        if (CollectionUtils.isEmpty(values)) {
            return;
        }
        mPath.reset();
        canvas.save();
        //y轴的高度
        float height = orginPoint.y - endPoint.y;
        int coordinateSkipX = getCoordinateGapX();
        for (int i = 0; i < values.size(); i++) {
            ChatBean bean = values.get(i);
            // Maps the value linearly onto the plot height. With maxY 40 and height 200, value 10
            // lands 50 px above the origin. The result is kept at least 1 so values far above maxY
            // stay inside the view.
            float maxHeight = Math.max(1, orginPoint.y - bean.getValue() * height / maxY);
            // Point i sits i gaps right of the origin, shifted by the scroll offset.
            int startX = (int) (this.startX + orginPoint.x + coordinateSkipX * (i));
            if (i == 0) {
                mPath.moveTo(startX, maxHeight);
            } else {
                mPath.lineTo(startX, maxHeight);
            }
        }
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);//画笔样式
        canvas.drawPath(mPath, mPaint);
        canvas.restore();
    }

    private void drawPoint(Canvas canvas, int color, List<ChatBean> values, int index) {
        if (index < 0 || CollectionUtils.isEmpty(values) || index >= values.size()) {
            return;
        }
        float height = orginPoint.y - endPoint.y;
        int coordinateSkipX = getCoordinateGapX();
        ChatBean bean = values.get(index);
        //找到比例 得到当前的高度高度  maxy的的是100%
        float maxHeight = Math.max(1, orginPoint.y - height * bean.getValue() / maxY);
        float startX = this.startX + orginPoint.x + coordinateSkipX * index;
        // 画圆
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        // A white fill and then a coloured stroke ring, so the point shows as a hollow circle over
        // the line.
        canvas.drawCircle(startX, maxHeight, radius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        canvas.drawCircle(startX, maxHeight, radius, mPaint);
    }

    /**
     * 画辅助线
     *
     * @param canvas
     */
    private void drawLine(Canvas canvas) {
        //y轴的线
        mPaint.setColor(colorLine);
        canvas.drawLine(orginPoint.x, orginPoint.y, orginPoint.x, endPoint.y, mPaint);
        //x轴的线
        canvas.drawLine(orginPoint.x, orginPoint.y, endPoint.x, orginPoint.y, mPaint);
        //y有几个横线
        if (!CollectionUtils.isEmpty(coordinateY)) {
            // n labels give n-1 intervals from the origin to the top. The floor of 1 avoids
            // dividing by zero for a single label.
            int size = Math.max(1, coordinateY.size() - 1);
            float eachSkipY = (orginPoint.y - endPoint.y) / size;
            // The dash effect is set only around the grid lines and cleared afterwards, since
            // mPaint also draws the axes and chart lines.
            mPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));// 虚线
            for (int i = 0; i < coordinateY.size(); i++) {
                float startY = orginPoint.y - i * eachSkipY;
                canvas.drawLine(orginPoint.x, startY, endPoint.x, startY, mPaint);
            }
            mPaint.setPathEffect(null);
        }
    }

    //画坐标值
    private void drawCoordinateX(Canvas canvas) {
        if (CollectionUtils.isEmpty(coordinateX)) {
            return;
        }
        canvas.save();
        // The clip starts half a label left of the origin and runs to the bottom edge. Labels
        // scrolled past the first point position are cut off near the Y axis.
        canvas.clipRect(orginPoint.x - coordinateSizeX.x / 2, orginPoint.y, endPoint.x + coordinateSizeX.x, getMeasuredHeight());
        //间隔
        int coordinateSkipX = getCoordinateGapX();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        //基线的高度
        float baseLine = orginPoint.y - fontMetrics.top + pointGap.x - fontMetrics.bottom;
        for (int i = 0; i < coordinateX.size(); i++) {
            String text = coordinateX.get(i);
            // Labels share the point x positions, so label i sits under point i of every series.
            int startX = (int) (orginPoint.x + coordinateSkipX * i);
            canvas.drawText(text, this.startX + startX,
                    baseLine, mTextPaint);
        }
        canvas.restore();
    }

    private int getCoordinateGapX() {
        // A zero field means automatic spacing of a fifth of the plot width, e.g. 500 px gives
        // 100. The floor of 1 keeps the division in getSelectIndex from dividing by zero.
        return coordinateGapX == 0 ? Math.max(1, vistogramWidth / 5) : coordinateGapX;
    }

    private void drawCoordinateY(Canvas canvas) {
        if (CollectionUtils.isEmpty(coordinateY)) {
            return;
        }
        int size = Math.max(1, coordinateY.size() - 1);
        float eachSkip = (orginPoint.y - endPoint.y) / size;
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Same vertical centring as the legend text, here applied on each grid line.
        float baseLineY = fontMetrics.top / 2 + fontMetrics.bottom / 2;
        for (int i = 0; i < coordinateY.size(); i++) {
            String text = coordinateY.get(i);
            float startY = orginPoint.y - i * eachSkip;
            // Right-aligned at the widest label's width, so all Y labels end at one x left of the
            // axis.
            canvas.drawText(text, coordinateSizeY.x, startY - baseLineY, mTextPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancleFling();
    }

    /**
     * Copies the entries into the own LinkedHashMap, keeping the given map's iteration order for
     * drawing and the legend; null or empty clears the chart. The offset is left as it is, and
     * reset scrolls back to the right end.
     */
    public void setValues(Map<Integer, List<ChatBean>> map) {
        maps.clear();
        if (!CollectionUtils.isEmpty(map)) {
            maps.putAll(map);
        }
        resetMark();
        postInvalidate();
    }

    public void reset() {
        // Restores the sentinel so the next draw with data scrolls to the right end.
        this.startX = 1;
        postInvalidate();
    }

    public void setCoordinateX(List<String> coordinateX) {
        this.coordinateX.clear();
        mTextPaint.setTextSize(textSize);
        if (!CollectionUtils.isEmpty(coordinateX)) {
            this.coordinateX.addAll(coordinateX);
            //算一下最大X的宽度
            for (String text : coordinateX) {
                // Keeps the largest bounds seen, including those from earlier calls. These feed
                // the axis margins in initData.
                mTextPaint.getTextBounds(text, 0, text.length(), textRect);
                if (coordinateSizeX.y < textRect.height()) {
                    coordinateSizeX.y = textRect.height();
                }
                if (coordinateSizeX.x < textRect.width()) {
                    coordinateSizeX.x = textRect.width();
                }
            }
        }
        postInvalidate();
    }

    public void setCoordinateY(List<String> coordinateY) {
        this.coordinateY.clear();
        mTextPaint.setTextSize(textSize);
        if (!CollectionUtils.isEmpty(coordinateY)) {
            this.coordinateY.addAll(coordinateY);
            for (String text : coordinateY) {
                mTextPaint.getTextBounds(text, 0, text.length(), textRect);
                if (coordinateSizeY.y < textRect.height()) {
                    coordinateSizeY.y = textRect.height();
                }
                if (coordinateSizeY.x < textRect.width()) {
                    coordinateSizeY.x = textRect.width();
                }
            }
        }
        postInvalidate();
    }

    /**
     * Stored only. It takes effect on the next draw, which these setters do not request.
     */
    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setColorLine(int colorLine) {
        this.colorLine = colorLine;
    }

    /**
     * 获取最大宽度
     *
     * @return
     */
    private int getMaxWidth() {
        int skipX = 0;
        if (!CollectionUtils.isEmpty(maps) && !CollectionUtils.isEmpty(maps.values())) {
            for (List<ChatBean> value : maps.values()) {
                if (!CollectionUtils.isEmpty(value)) {
                    skipX = Math.max(value.size() - 1, skipX);
                }
            }
        }
        // Content width is the longest series' intervals times the gap, never less than the plot
        // width. E.g. 11 points at gap 100 give 1000.
        return (int) Math.max(skipX * getCoordinateGapX(), endPoint.x - orginPoint.x);
    }
}
