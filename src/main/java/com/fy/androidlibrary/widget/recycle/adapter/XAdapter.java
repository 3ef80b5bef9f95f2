/*
 * RecyclerView adapter that lays out three bands: fixed PeakHolder heads, data rows built by
 * initHolder, and fixed PeakHolder foots. Each PeakHolder carries its own viewType, so
 * onCreateViewHolder returns the stored instance for that type, and onBindViewHolder lets that
 * instance bind itself. Data rows are bound through BaseHolder.initView with their data index.
 * When emptyHolder is set and the list has no items, the data band becomes a single empty row. The
 * notify helpers account for that row when items are added or removed.
 */
package com.fy.androidlibrary.widget.recycle.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 带头部、尾部的列表适配器。行的顺序为：头部（heads）、数据（list）、尾部（foots）。
 * 数据为空且设置了空数据行（EmptyRecycleView.setEmptyHolder）时，数据区显示一行空数据行。
 * 对外的位置参数（notifyItem、notifyItemAdd、notifyItemDeleted、initView）都是数据下标，不含头部。
 */
public abstract class XAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected Context mContext;
    protected List<T> list;
    /**
     * Heads and foots are not deduplicated and are shown in list order.
     */
    private final List<PeakHolder> heads = new ArrayList<>();
    private final List<PeakHolder> foots = new ArrayList<>();
    private PeakHolder emptyHolder;

    public XAdapter(Context context, List<T> list) {
        this.context = context;
        this.mContext = context;
        this.list = list;
    }

    /**
     * 创建数据行
     */
    public abstract BaseHolder<T> initHolder(ViewGroup parent, int viewType);

    /**
     * 数据行的类型，position 为数据下标
     */
    public int getViewType(int position) {
        return 0;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * 换成新的数据并整表刷新
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 数据条数（不含头部、尾部和空数据行）
     */
    public int getItemSize() {
        return list == null ? 0 : list.size();
    }

    public List<PeakHolder> getHeads() {
        return heads;
    }

    public List<PeakHolder> getFoots() {
        return foots;
    }

    /**
     * 加到头部末尾，不去重、不刷新
     */
    public void addHeard(PeakHolder holder) {
        heads.add(holder);
    }

    /**
     * 移出头部，不刷新
     */
    public void removeHeard(PeakHolder holder) {
        heads.remove(holder);
    }

    /**
     * 由 EmptyRecycleView 设置：数据为空时显示的行
     */
    public void setEmptyHolder(PeakHolder emptyHolder) {
        this.emptyHolder = emptyHolder;
    }

    /**
     * The empty row replaces the data band only when a holder exists and list is null or empty.
     */
    private boolean showEmpty() {
        return emptyHolder != null && getItemSize() == 0;
    }

    /**
     * Size of the data band: 0 items with an empty holder gives 1, and 0 items without one gives
     * 0.
     */
    private int dataCount() {
        return showEmpty() ? 1 : getItemSize();
    }

    /**
     * 刷新一条数据
     */
    public void notifyItem(int position) {
        // Shifts the data index by the head count; with 2 heads, data index 0 is adapter position
        // 2.
        notifyItemChanged(position + heads.size());
    }

    /**
     * 通知在数据下标 position 处插入了一条
     */
    public void notifyItemAdd(int position) {
        // Called after the insert. A size of 1 means the list was empty, so the empty row at the
        // first data position becomes a data row and is reported as changed rather than inserted.
        if (emptyHolder != null && getItemSize() == 1) {
            notifyItemChanged(heads.size());
            return;
        }
        notifyItemInserted(position + heads.size());
    }

    /**
     * 通知数据下标 position 处的一条已从 list 删除，并让其后的行重新绑定（它们的下标都减了 1）
     */
    public void notifyItemDeleted(int position) {
        int start = position + heads.size();
        // If the deletion emptied the list, the row at heads.size() turns into the empty row, so
        // it is changed, not removed.
        if (showEmpty()) {
            notifyItemChanged(heads.size());
            return;
        }
        notifyItemRemoved(start);
        // Rebinds every row from start to the end, foots included, so the data rows below get
        // their new index. For example, with one head, five items and no foots, deleting index 2
        // removes position 3; getItemCount is then 5, so positions 3 and 4 are rebound.
        notifyItemRangeChanged(start, getItemCount() - start);
    }

    @Override
    public int getItemCount() {
        return heads.size() + dataCount() + foots.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < heads.size()) {
            return heads.get(position).getPeakType();
        }
        int dataPosition = position - heads.size();
        if (dataPosition < dataCount()) {
            return showEmpty() ? emptyHolder.getPeakType() : getViewType(dataPosition);
        }
        // The remaining positions index into foots after the data band is subtracted; with 1 head
        // and 3 items, position 5 is foots[1].
        return foots.get(dataPosition - dataCount()).getPeakType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types are matched against heads, then foots, then the empty holder, and any other type
        // goes to initHolder. A match returns the same stored holder each time.
        PeakHolder peak = findPeak(viewType);
        if (peak != null) {
            return peak;
        }
        return initHolder(parent, viewType);
    }

    private PeakHolder findPeak(int viewType) {
        for (PeakHolder holder : heads) {
            if (holder.getPeakType() == viewType) return holder;
        }
        for (PeakHolder holder : foots) {
            if (holder.getPeakType() == viewType) return holder;
        }
        if (emptyHolder != null && emptyHolder.getPeakType() == viewType) {
            return emptyHolder;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A PeakHolder gets the raw adapter position, heads included.
        if (holder instanceof PeakHolder) {
            ((PeakHolder) holder).initView(holder.itemView, position);
        } else if (holder instanceof BaseHolder) {
            // Data rows get their index without heads. The empty row is a PeakHolder, so it never
            // reaches list.get.
            int dataPosition = position - heads.size();
            ((BaseHolder<T>) holder).initView(holder.itemView, dataPosition, list.get(dataPosition));
        }
    }
}
