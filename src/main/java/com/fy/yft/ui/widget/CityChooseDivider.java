/*
 * RecyclerView decoration that puts a letter header above each index-type row of a city list.
 * getItemOffsets reserves a 50dp strip above rows whose view type equals INDEXTYPE. onDrawOver
 * fills that strip white and draws the row's pinyin in grey at the left padding, centred
 * vertically in the strip. The row's CityInfoBean comes from the supplied list, found by
 * subtracting the XAdapter header count from the adapter position. The list must therefore line up
 * with the adapter's items after its headers.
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

public class CityChooseDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private Context mContext;
    /**
     * The adapter must return this view type for the rows that get a header strip.
     */
    public static final int INDEXTYPE = 2;
    private int gap;
    private List<CityInfoBean> list;
    private int indexColor;
    private int lineColor;
    private int indexBgColor;
    private int paddingRight;
    private int paddingLeft;
    public CityChooseDivider(Context context,List<CityInfoBean> list) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(0xff000000);
        mPaint.setTypeface(Typeface.DEFAULT);
        mPaint.setTextSize(DeviceUtils.dip2px(context, 13));
        mContext = context;
        gap = DeviceUtils.dip2px(mContext, 50);
        this.list = list;
        indexColor = Color.parseColor("#9f9f9f");
        lineColor = Color.parseColor("#EF4034");
        indexBgColor = Color.parseColor("#FFFFFF");
        paddingRight = DeviceUtils.dip2px(mContext ,30);
        paddingLeft = DeviceUtils.dip2px(mContext 	,20);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Other view types get no offset, so only index rows are pushed down by gap.
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getAdapter() != null) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int itemViewType = parent.getAdapter().getItemViewType(childAdapterPosition);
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
                // The header count is subtracted from the adapter position to index the list. For
                // example, with 1 header, adapter position 5 reads list.get(4).
                start = heads.size();
            }
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int childAdapterPosition = parent.getChildAdapterPosition(child);
                int itemViewType = adapter.getItemViewType(childAdapterPosition);
                if (itemViewType == INDEXTYPE) {
                    CityInfoBean cityInfo = list.get(childAdapterPosition - start);
                    mPaint.setColor(indexBgColor);
                    // Fills the reserved strip, from gap above the row's top down to the top. It
                    // is drawn over the children.
                    c.drawRect(child.getLeft(), child.getTop()-gap, child.getRight(), child.getTop(), mPaint);

                    mPaint.setColor(indexColor);
                    float measureText = mPaint.measureText(cityInfo.getPinyin());
                    Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
                    // Half of the ascent size minus the descent moves the baseline below the
                    // strip's middle so the glyphs look centred. For example, ascent -12 and
                    // descent 3 give 4.5, so the baseline sits 4.5px below top - gap/2.
                    float v = (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
                    float txtY = child.getTop() -gap/2+v;
                    c.drawText(cityInfo.getPinyin(),paddingLeft,txtY,mPaint);
                }

            }
        }
    }
}
