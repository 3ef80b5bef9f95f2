/*
 * Item decoration for a city list. It reserves a 24dp band above each row whose view type is
 * INDEXTYPE and draws a bold grey pinyin label on a light grey fill there. It also draws a thin
 * line along the top edge of each row of view type 0. getItemOffsets makes the room, and
 * onDrawOver paints after the children are drawn. The label comes from the supplied list at the
 * adapter position minus the XAdapter header count, so the list has to match the adapter's items
 * after its headers.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.yft.entiy.CityInfoBean;

import java.util.List;

public class CitysDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private Context mContext;
    /**
     * The adapter must return this view type for rows that get a label band.
     */
    public static final int INDEXTYPE = 2;
    private int gap;
    private List<CityInfoBean> list;
    private int indexColor;
    private int lineColor;
    private int indexBgColor;
    private int paddingRight;
    private int paddingLeft;

    public CitysDivider(Context context, List<CityInfoBean> list) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(0xff000000);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setTextSize(DeviceUtils.dip2px(context, 14));
        mContext = context;
        gap = DeviceUtils.dip2px(mContext, 24);
        this.list = list;
        indexColor = Color.parseColor("#A1A1A1");
        lineColor = Color.parseColor("#F2F2F2");
        indexBgColor = Color.parseColor("#F7f7f7");
        paddingRight = DeviceUtils.dip2px(mContext, 30);
        paddingLeft = DeviceUtils.dip2px(mContext, 20);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getAdapter() != null) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int itemViewType = parent.getAdapter().getItemViewType(childAdapterPosition);
            // Only index rows get the top offset; type-0 rows get their line without extra space.
            if (itemViewType == INDEXTYPE) {
                outRect.set(0, gap, 0, 0);
            }

        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int childCount = parent.getChildCount();
            int start = 0;
            if (adapter instanceof XAdapter) {
                List heads = ((XAdapter) adapter).getHeads();
                // Subtracting the header count turns an adapter position into a list index. For
                // example, with 2 headers, position 7 reads list.get(5).
                start = heads.size();
            }
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int childAdapterPosition = parent.getChildAdapterPosition(child);
                int itemViewType = adapter.getItemViewType(childAdapterPosition);
                if (itemViewType == INDEXTYPE) {
                    // The fill covers the band from gap above the row's top down to its top.
                    CityInfoBean cityInfo = list.get(childAdapterPosition - start);
                    mPaint.setColor(indexBgColor);
                    c.drawRect(child.getLeft(), child.getTop() - gap, child.getRight(), child.getTop(), mPaint);

                    mPaint.setColor(indexColor);
                    float measureText = mPaint.measureText(cityInfo.getPinyin());

                    Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
                    // The baseline sits this far below the band's middle, so the glyphs look
                    // centred. For example, ascent -13 and descent 3 give 5, so the text is drawn
                    // at top - gap/2 + 5.
                    float v = (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
                    float txtY = child.getTop() - gap / 2 + v;
                    c.drawText(cityInfo.getPinyin(), paddingLeft, txtY, mPaint);
                } else if (itemViewType == 0) {
                    mPaint.setColor(lineColor);
                    // The stroke width is set each time, since the same paint also draws text and
                    // the band fill.
                    mPaint.setStrokeWidth(DeviceUtils.dip2px(mContext, 0.5f));
                    c.drawLine(child.getLeft() + paddingLeft, child.getTop(), child.getRight() - paddingRight, child.getTop(), mPaint);
                }

            }
        }
    }
}
