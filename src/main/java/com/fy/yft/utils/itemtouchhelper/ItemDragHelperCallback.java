/*
 * ItemTouchHelper callback that supports dragging only, with swipe and long-press dragging both
 * turned off. Because of that, a drag starts only when code calls startDrag on the attached
 * ItemTouchHelper. Moves are passed to the adapter through OnItemMoveListener, and the dragged
 * view holder is told when the drag starts and ends through OnDragVHListener.
 */
package com.fy.yft.utils.itemtouchhelper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 拖拽以及滑动删除的Help回调类
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {


    @Override
    public boolean isLongPressDragEnabled() {      //是否可以长按拖拽
        // With this false, only an explicit startDrag call begins a drag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {     //是否可以滑动删除
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();                   //网格布局上下左右都可以拖拽，其他只能上下拖拽
        int dragFlag;
        // Grid and staggered grid layouts allow dragging in all four directions; any other layout
        // allows only up and down. Swipe flags are 0.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        } else {
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        // Items of different view types never swap; returning false leaves both in place.
        if (viewHolder.getItemViewType() != viewHolder1.getItemViewType()) {                    //两个item的类型不同不相互拖拽
                return false;
        }
        // The data moves only if the adapter implements OnItemMoveListener; true is returned
        // either way.
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {                          //当条目位置发生改变时，回调给adapter进行数据的更改
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Since swiping is off, a non-idle state here means a drag has started.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {                     //在拖动或者滑动开始时回调
            if (viewHolder instanceof OnDragVHListener) {
                ((OnDragVHListener) viewHolder).onItemSelected();
            }
        }
        // Calling super keeps ItemTouchHelper's default selection handling.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // clearView runs when the drag ends, so the holder can undo what it did in onItemSelected.
        if (viewHolder instanceof OnDragVHListener) {                                   //结束拖拽或者滑动项的回调
            ((OnDragVHListener) viewHolder).onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }
}
