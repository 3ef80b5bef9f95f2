/*
 * Draws group headers in a customer RecyclerView. getItemOffsets reserves gap pixels above every
 * item whose adapter view type is INDEXTYPE. onDrawOver paints a band into that space showing that
 * customer's pinyin. Adapter positions become list indexes by subtracting an XAdapter's head
 * count, so list must hold the same items the adapter shows after its heads. All sizes are
 * converted from dp once, in the constructor.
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
import com.fy.yft.entiy.CustomerBean;

import java.util.List;

/**
 * 客户列表的拼音分组头：每组第一个客户（isTop，适配器里 view type 为 INDEXTYPE）上方留 24dp，
 * 画灰底条和该客户的 pinyin。与 CitysDivider 同样的画法。
 */
public class CustomerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must equal the view type the adapter returns for the first item of each group; other values
     * get no header.
     */
    public static final int INDEXTYPE = 2;
    private final Paint mPaint;
    private final int gap;
    private final int paddingLeft;
    private final int indexColor;
    private final int indexBgColor;
    private List<CustomerBean> list;

    public CustomerDecoration(Context context, List<CustomerBean> list) {
        this.list = list;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setTextSize(DeviceUtils.dip2px(context, 14));
        gap = DeviceUtils.dip2px(context, 24);
        paddingLeft = DeviceUtils.dip2px(context, 20);
        indexColor = Color.parseColor("#A1A1A1");
        indexBgColor = Color.parseColor("#F7F7F7");
    }

    /**
     * 列表被整体替换（如刷新后换了新的 List 对象）时重新传入
     */
    public void setList(List<CustomerBean> list) {
        this.list = list;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION is returned for views that are being removed, so they get no offset.
        if (adapter != null && position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == INDEXTYPE) {
            // Only the top is offset; items without a header keep zero insets.
            outRect.set(0, gap, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || list == null) {
            return;
        }
        // 适配器位置要减去 XAdapter 的头部数才是 list 的下标
        int start = adapter instanceof XAdapter ? ((XAdapter) adapter).getHeads().size() : 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getItemViewType(position) != INDEXTYPE) {
                continue;
            }
            int index = position - start;
            // Out-of-range indexes are skipped, which covers header positions and a list that no
            // longer matches the adapter.
            if (index < 0 || index >= list.size()) {
                continue;
            }
            mPaint.setColor(indexBgColor);
            // The band fills the reserved space, from gap pixels above the child's top down to its
            // top, across the child's width.
            c.drawRect(child.getLeft(), child.getTop() - gap, child.getRight(), child.getTop(), mPaint);
            String pinyin = list.get(index).getPinyin();
            if (pinyin != null) {
                mPaint.setColor(indexColor);
                Paint.FontMetrics fm = mPaint.getFontMetrics();
                // Centers the text in the band. The band middle is top − gap/2, and adding
                // (|ascent| − descent)/2 gives the baseline. For example, with gap 72, ascent −40
                // and descent 10, the baseline is top − 36 + 15 = top − 21.
                float txtY = child.getTop() - gap / 2f + (Math.abs(fm.ascent) - fm.descent) / 2;
                // The x position is measured from the canvas edge, not from the child's left.
                c.drawText(pinyin, paddingLeft, txtY, mPaint);
            }
        }
    }
}
