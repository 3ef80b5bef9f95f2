/*
 * An item decoration that never draws on the canvas. On each draw pass it works out which header
 * row (view type 1) should stay pinned at the top of the list and how far the next header has
 * pushed it up. It then reports those values to a listener. onDrawOver rejects small or empty
 * lists. drawBottom then combines getFlagPosition, which finds the header that owns the first
 * visible child, with getNextPosition, which finds the next header below it. From those it derives
 * an offset and a height capped by flagHeight.
 */
package com.fy.yft.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;

/**
 * 吸顶RecyclerView 分割线
 */
public class DecorationDeveloperBusiness extends RecyclerView.ItemDecoration  {

    private Context context;
    DecorationChangeListener changeListener;
    private int mDividerHeight;
    /**
     * Pinned-area height in pixels, 250dp by default and replaced by setFlagHeight; it caps the
     * height reported to the listener.
     */
    int flagHeight;
    public DecorationDeveloperBusiness(Context context) {
        this.context = context;
        mDividerHeight   = DeviceUtils.dip2px(context,10);
        flagHeight = DeviceUtils.dip2px(context,250);
    }
  
    @Override  
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // With two or fewer attached children the listener is not called at all, so it keeps
        // whatever values it last received.
        if(parent.getChildCount() <= 2){
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if(adapter == null){
            return;
        }
        // For XAdapter an item size of zero also skips reporting.
        if(adapter instanceof XAdapter){
            if(((XAdapter)adapter).getItemSize() == 0){
                return;
            }
        }
        drawBottom(c, parent,adapter);
    }

    private void drawBottom(Canvas c, RecyclerView parent, RecyclerView.Adapter adapter){
        // 需要吸顶的位置
        int position = getFlagPosition(parent, adapter);
        // First type-1 row after the first visible child, or -1 when there is none.
        int nextPosition = getNextPosition(parent, adapter);
        int offset = 0 ;
        int flag = 0 ;
        boolean canDraw = false;
        // When no header qualifies (-1), the listener still receives -1, offset 0, height 0 and
        // false.
        if(position >= 0 && position < adapter.getItemCount()){
            getflageView(parent,adapter,position);
            View nextView = getflageView(parent,adapter,nextPosition);
            // The next header is not attached (off screen or -1), so the pinned header keeps its
            // full height and no shift.
            if(nextView == null){
                flag = flagHeight;
                offset = 0 ;
            }else {
                // Example with flagHeight 750: a next header at top 300 gives flag 300 and offset
                // -450, so the pinned header slides up 450px; at top 900 it gives flag 750 and
                // offset 0.
                flag = Math.min(nextView.getTop(),flagHeight);
                offset = Math.min(0, flag-flagHeight);
            }
            // Offset is never positive here, and flag minus a positive flagHeight is always below
            // flag, so this holds for any valid position unless flagHeight is zero or less.
            if(flag > offset && offset <= 0){
                canDraw = true;
            }
        }
        if(changeListener != null){
            changeListener.onDecoration(position,offset,flag,canDraw);
        }
    }

    /**
     * Linear scan of the attached children; returns null when the adapter position is not
     * currently laid out.
     */
    private View getflageView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        int childCount = parent.getChildCount();
        View view = null;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int childIndex = parent.getChildAdapterPosition(child);
            //根据position找到对应的可见View
            if(childIndex == position){
                return child;
            }
        }
        return view;
    }

    // 需要绘制flagHeight的位置
    private int getFlagPosition(RecyclerView parent, RecyclerView.Adapter adapter){
        // Type 0 is a body row and type 1 a header. Example with types [1,0,0,1,0]: a top child at
        // 2 walks back to 0, and a top child at 3 returns 3 because row 4 is a body row. A body
        // row with no header above it returns -1.
        View topView = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(topView);
        int nextPosition = position+1;
        // A top child that is the last item returns -1, even if it is a header.
        if(nextPosition >= adapter.getItemCount()){
            return -1;
        }
        if(adapter.getItemViewType(position) == 0  ){
            for (int i=position-1 ; i>=0;i--){
                if(adapter.getItemViewType(i) == 1){
                    position = i;
                    return position;
                }
            }
        }else if(adapter.getItemViewType(position) == 1 && adapter.getItemViewType(nextPosition) == 0  ){
            return position;
        }
        return -1;
    }

    // 下一个cDivider的位置
    private int getNextPosition(RecyclerView parent, RecyclerView.Adapter adapter){
        // Scans forward from the row after the top child. With types [1,0,0,1,0] and top child 0,
        // it returns 3.
        View topView = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(topView);
        position++;
        int nextPosition = -1;
        if(position >= adapter.getItemCount()){
            return -1;
        }
        for(;position < adapter.getItemCount(); position++){
            if(adapter.getItemViewType(position) == 1){
                nextPosition = position;
                break;
            }
        }
        return nextPosition;
    }

    public void setChangeListener(DecorationChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Value is in pixels and takes effect on the next draw pass.
     */
    public void setFlagHeight(int flagHeight) {
        this.flagHeight = flagHeight;
    }

    /**
     * Called on every qualifying draw pass with the header position (-1 for none), a vertical
     * shift that is never positive, the visible height and the draw flag.
     */
    public interface DecorationChangeListener{
        /**
         * 头布局的位置 发生改变  main 0 main是需要吸顶的View
         * @param position
         */
        void onDecoration(int position,int offset,int height,boolean isChange);

    }
}
