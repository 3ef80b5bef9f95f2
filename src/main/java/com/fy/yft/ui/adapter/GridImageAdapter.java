/*
 * Shows picked media in a grid, with an add tile at the end while there are fewer than selectMax
 * items and the grid is not view-only. Each media tile shows a thumbnail with upload progress, or
 * an error icon, plus a close button that deletes the item from the list and updates the grid in
 * place. The add listener passed to the constructor is called without a null check for both add
 * and delete taps, while the item click listener is optional. View-only mode hides the add tile
 * and close buttons whatever else the bind decided.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the add tile and TYPE_PICTURE marks a media tile.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;

    public void setOnlySee(boolean onlySee) {
        isOnlySee = onlySee;
    }

    /**
     * When true, there is no add tile and close buttons are invisible.
     */
    private boolean isOnlySee = false;

    /**
     * The listener must be non-null, since add and delete taps call it directly.
     */
    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    private List<ImageInfoBean> list = new ArrayList<>();
    /**
     * The limit at which the add tile disappears; it defaults to 9.
     */
    private int selectMax = 9;

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the caller's list itself, so deletes made here change that list too.
     */
    public void setList(List<ImageInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ImageInfoBean> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9 and 3 items while editable, there are 4 positions and the last
        // is the add tile; with 9 items there are 9 positions and no add tile.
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_grid_image, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 是否显示加号item
     */
    private boolean isShowAddItem(int position) {
        // Both branches of the ternary equal list.size(), so the add tile is the position just
        // past the last item.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size && !isOnlySee;
    }

    private Context context;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //少于最大张数，显示继续添加的图标
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            holder.layoutAdd.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.layoutAdd, View.VISIBLE);
            holder.layoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            holder.img_close.setVisibility(View.INVISIBLE);
        } else {
            // Only media tiles reach here, so position is below list.size().
            ImageInfoBean media = list.get(position);
            String pictureType = media.getLocalMedia().getMimeType();
            // An errorType of 0 shows the error icon, and a tap on it is reported with isErr true.
            if (media.getErrorType() == 0) {
                holder.ivErr.setVisibility(View.VISIBLE);
                holder.img_close.setVisibility(View.VISIBLE);
                if (mItemClickListener != null) {
                    holder.ivErr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // The position is read at tap time rather than bind time, so it
                            // follows earlier removals.
                            int adapterPosition = holder.getAdapterPosition();
                            mItemClickListener.onItemClick(adapterPosition, v, true);
                        }
                    });
                }
            } else {
                holder.img_close.setVisibility(View.VISIBLE);
                holder.ivErr.setVisibility(View.GONE);
                holder.img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        int adapterPosition = holder.getAdapterPosition();
                        // NO_POSITION means the holder is being removed, and removing that index
                        // from the list would be wrong.
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            list.remove(adapterPosition);
                            notifyItemRemoved(adapterPosition);
                            // A grid that was full had no add tile; it comes back at the end.
                            if (list.size() == selectMax - 1 && !isOnlySee) notifyItemInserted(list.size());
                            // Rebinds from the removed index onward so the tiles that shifted
                            // redraw with their new positions.
                            notifyItemRangeChanged(adapterPosition, list.size());
                            // The listener gets the removed index after the list has already
                            // shrunk.
                            mOnAddPicClickListener.onDeletePicClick(adapterPosition);
                        }
                    }
                });
                // Only image types load a thumbnail and show progress; other types keep whatever
                // the recycled view last showed.
                if (PictureMimeType.getMimeType(pictureType) == SelectMimeType.ofImage()) {
                    ImageLoader.getLoader().load(context, holder.mImg, media.getPath());
                    // The ring shows while errorType is negative and progress is not 100; for
                    // example, errorType -1 and progress 40 shows the ring at 40.
                    boolean isLoading = media.getErrorType() < 0 && media.getProgress() != 100;
                    int progressVisibility = isLoading ? View.VISIBLE : View.GONE;
                    holder.progress.setVisibility(progressVisibility);
                    VdsAgent.onSetViewVisibility(holder.progress, progressVisibility);
                    holder.progress.setProgress(media.getProgress());
                }
                if (mItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            int adapterPosition = holder.getAdapterPosition();
                            mItemClickListener.onItemClick(adapterPosition, v, false);
                        }
                    });
                }
            }
        }
        // View-only mode overrides anything set above, including the add tile and close button
        // states.
        if (isOnlySee) {
            holder.layoutAdd.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.layoutAdd, View.GONE);
            holder.img_close.setVisibility(View.INVISIBLE);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onDeletePicClick(int position);
    }

    /**
     * Caches the tile's views: the image, the close button, the add tile, the progress ring and
     * the error icon.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircularImageView mImg;
        ImageView img_close;
        LinearLayout layoutAdd;
        RoundProgress progress;
        ImageView ivErr;

        public ViewHolder(View view) {
            super(view);
            mImg = (CircularImageView) view.findViewById(R.id.img);
            img_close = (ImageView) view.findViewById(R.id.img_close);
            layoutAdd = (LinearLayout) view.findViewById(R.id.layout_add);
            progress = view.findViewById(R.id.progress);
            ivErr = view.findViewById(R.id.iv_err);
        }
    }

    protected OnItemClickListener mItemClickListener;

    /**
     * isErr is true when the error icon was tapped and false when the tile itself was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v, boolean isErr);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
