/*
 * Shows a grid of picked images with upload progress and error markers, plus a trailing add cell
 * while the grid is not full. getItemCount and getItemViewType both decide from list size,
 * selectMax and isOnlySee whether that extra cell exists, and onBindViewHolder uses the same rule
 * to decide how to draw each position. Taps are passed out through two listeners:
 * onAddPicClickListener for adding and deleting, and OnItemClickListener for taps on an image or
 * its error icon. Deleting removes the bean from the shared list, sends fine-grained change
 * notifications, and then calls onDeletePicClick.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.yft.R;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.ui.widget.RoundProgress;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.List;

/*
 * 图片上传adapter
 */
public class GridImageUpAdapter extends RecyclerView.Adapter<GridImageUpAdapter.ViewHolder> {
    protected OnItemClickListener mItemClickListener;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;
    private final LayoutInflater mInflater;
    /**
     * Starts empty, so the grid shows only the add cell until setList is called.
     */
    private List<ImageInfoBean> list = new ArrayList<>();

    /**
     * Largest number of images before the add cell disappears; setSelectMax should be called
     * before data is shown, because the cell count depends on it.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private boolean isOnlySee = false;//是否是仅查看

    public GridImageUpAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setOnlySee(boolean onlySee) {
        isOnlySee = onlySee;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself, so deletions made in this adapter also change that list; a
     * null list would fail in getItemCount.
     */
    public void setList(List<ImageInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 3 images give 4 cells, with position 3 as the add cell, while 9 images
        // give 9 cells and no add cell. In read-only mode the count always equals the list size.
        if (list.size() < selectMax && !isOnlySee) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 创建ViewHolder
     */

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutAdd;
        CircularImageView mImg;
        ImageView img_close, ivErr;
        RoundProgress progress;

        public ViewHolder(View view) {
            super(view);
            mImg = (CircularImageView) view.findViewById(R.id.img);
            img_close = (ImageView) view.findViewById(R.id.img_close);
            layoutAdd = (LinearLayout) view.findViewById(R.id.layout_add);
            progress = (RoundProgress) view.findViewById(R.id.progress);
            ivErr = (ImageView) view.findViewById(R.id.iv_err);
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size();
        // Only the position just past the last image can be the add cell, and only when the grid
        // is editable.
        return position == size && !isOnlySee;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Both view types inflate the same layout; onBindViewHolder switches between them by
        // changing which child views are visible.
        view = mInflater.inflate(R.layout.item_grid_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            viewHolder.layoutAdd.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.layoutAdd, View.VISIBLE);
            viewHolder.img_close.setVisibility(View.INVISIBLE);
            viewHolder.layoutAdd.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            // Reads the MIME type from the bean's local media, so every bean in the list needs a
            // non-null local media.
            ImageInfoBean imageInfoBean = list.get(position);
            String pictureType = imageInfoBean.getLocalMedia().getMimeType();
            // An error type of exactly 0 shows the error icon, and taps on it report isError as
            // true.
            if (imageInfoBean.getErrorType() == 0) {
                viewHolder.ivErr.setVisibility(View.VISIBLE);
                viewHolder.img_close.setVisibility(View.VISIBLE);
                if (mItemClickListener != null) {
                    viewHolder.ivErr.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // Reads the holder's current position at click time instead of the
                            // bound position, so the callback stays correct after items above it
                            // have been removed.
                            int adapterPosition = viewHolder.getAdapterPosition();
                            mItemClickListener.onItemClick(adapterPosition, v, true);
                        }
                    });
                }

            } else {
                viewHolder.ivErr.setVisibility(View.GONE);
                viewHolder.img_close.setVisibility(View.VISIBLE);
                viewHolder.img_close.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        int index = viewHolder.getAdapterPosition();
                        // 这里有时会返回-1造成数据下标越界
                        if (index != RecyclerView.NO_POSITION) {
                            list.remove(index);
                            // The removed position is announced before the list size is checked,
                            // so when the grid was full this change is followed by the add cell
                            // being inserted.
                            notifyItemRemoved(index);
                            // A grid that was full had no add cell; it comes back at the end.
                            if (list.size() == selectMax - 1 && !isOnlySee) notifyItemInserted(list.size());
                            // Rebinds the cells from the removed index onward so they are redrawn
                            // at their shifted positions.
                            notifyItemRangeChanged(index, list.size());
                            // Called after the removal, so the callback gets the old index of a
                            // bean that is no longer in the list.
                            mOnAddPicClickListener.onDeletePicClick(index);
                        }
                    }
                });
                if (PictureMimeType.getMimeType(pictureType) == SelectMimeType.ofImage()) {
                    ImageLoader.getLoader().load(context, viewHolder.mImg, imageInfoBean.getPath());
                    // The ring is shown only while the error type is negative and progress is
                    // below 100. For example, error type -1 with progress 40 shows the ring at 40,
                    // while error type 2 hides it.
                    boolean isHide = imageInfoBean.getErrorType() >= 0 || imageInfoBean.getProgress() == 100;
                    int progressVisibility = isHide ? View.GONE : View.VISIBLE;
                    viewHolder.progress.setVisibility(progressVisibility);
                    VdsAgent.onSetViewVisibility(viewHolder.progress, progressVisibility);
                    viewHolder.progress.setProgress(imageInfoBean.getProgress());
                }
                // Whole-cell taps are wired only if a listener was set before binding; they report
                // isError as false.
                if (mItemClickListener != null) {
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            int adapterPosition = viewHolder.getAdapterPosition();
                            mItemClickListener.onItemClick(adapterPosition, v, false);
                        }
                    });
                }

            }
        }
        // Runs after both branches, so read-only mode wins over anything set above by hiding the
        // add layout and the close icon.
        if (isOnlySee) {
            viewHolder.layoutAdd.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.layoutAdd, View.GONE);
            viewHolder.img_close.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v, boolean isError);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onDeletePicClick(int position);
    }
}
