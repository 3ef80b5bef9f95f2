/*
 * Shows a list of pictures where one row at a time can be selected by tapping it, which reveals
 * that row's replace, delete, move-up and move-down buttons. Those buttons report to the ICall
 * listener as type codes 0 to 3 together with the row's position. curSelec is the shared state
 * between item taps, button taps and binding: -1 means nothing is selected, and a bind compares it
 * with the row position. The adapter never reorders or removes entries in listData itself; new
 * contents arrive through setListData. onBindViewSync is a blocking alternative to the normal bind
 * that downloads the image file with Glide and decodes it into the holder.
 */
package com.fy.yft.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.VH> {
    private Context mContext;
    /**
     * Index of the selected row, or -1 for none. It is public and is only changed by taps here, so
     * code outside the adapter can read or reset it.
     */
    public int curSelec = -1;
    private List<SelecPicBean> listData;

    ICall clickListener;

    /**
     * type is 0 for replace, 1 for delete, 2 for move up and 3 for move down; adapterPosition is
     * the position the row had when it was last bound.
     */
    public interface ICall {
        void onClickOperate(int type, int adapterPosition);
    }

    public void setClickListener(ICall clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Only the list reference is swapped before every row is rebound; curSelec keeps its value.
     */
    public void setListData(List<SelecPicBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    public RecyclerViewAdapter(Context context, List<SelecPicBean> list) {
        this.mContext = context;
        this.listData = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_puzzle_long, null));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        SelecPicBean bean = listData.get(position);

        ImageLoader.getLoader().load(mContext, holder.img, bean.getUrl());
        // Only the selected row shows its operate buttons. Within them, the first row hides
        // move-up and the last row hides move-down, so a one-item list hides both.
        boolean isSelec = curSelec == position;
        holder.layout.setSelected(isSelec);
        holder.layoutOperate.setVisibility(isSelec ? View.VISIBLE : View.GONE);
        // Each visibility change is followed by the matching VdsAgent call with the same value, so
        // both must be updated together.
        VdsAgent.onSetViewVisibility(holder.layoutOperate, isSelec ? View.VISIBLE : View.GONE);
        holder.layoutMoveUp.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.layoutMoveUp, position == 0 ? View.GONE : View.VISIBLE);
        holder.layoutMoveDown.setVisibility(position == listData.size() - 1 ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.layoutMoveDown, position == listData.size() - 1 ? View.GONE : View.VISIBLE);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the selected row clears the selection, and tapping any other row moves
                // it there. The full rebind also removes the highlight and buttons from the row
                // that was selected before.
                if (curSelec != position) {
                    curSelec = position;
                } else {
                    curSelec = -1;
                }
                notifyDataSetChanged();
            }

        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a listener the buttons do nothing, and curSelec stays unchanged.
                if (null == clickListener) return;
                int id = v.getId();
                if (id == R.id.layout_replace) {
                    clickListener.onClickOperate(0, position);
                } else if (id == R.id.layout_delete) {
                    // The selection is cleared before delete is reported, because the selected row
                    // is the one being removed.
                    curSelec = -1;
                    clickListener.onClickOperate(1, position);
                } else if (id == R.id.layout_move_up) {
                    clickListener.onClickOperate(2, position);
                    // The selection follows the moved item: with row 3 selected, move up reports
                    // position 3 and leaves curSelec at 2, while move down sets curSelec to 4 and
                    // then reports 3. No rebind is triggered here.
                    curSelec--;
                } else if (id == R.id.layout_move_down) {
                    curSelec++;
                    clickListener.onClickOperate(3, position);
                }
            }
        };

        // One listener serves all four buttons and tells them apart by view id.
        holder.layoutReplace.setOnClickListener(listener);
        holder.layoutDelete.setOnClickListener(listener);
        holder.layoutMoveUp.setOnClickListener(listener);
        holder.layoutMoveDown.setOnClickListener(listener);

    }

    /**
     * Blocks the calling thread until Glide's get() returns the downloaded file, then decodes the
     * whole file into a bitmap for the row. If the download fails or the thread is interrupted,
     * the stack trace is printed and the image view is left as it was.
     */
    public void onBindViewSync(VH holder, int position) {

        SelecPicBean bean = listData.get(position);
        try {
            File file = Glide.with(mContext)
                    .applyDefaultRequestOptions(
                            new RequestOptions()
                                    .placeholder(R.mipmap.yft_logo)
                                    .error(R.mipmap.yft_logo))
                    .load(bean.getUrl())
                    .downloadOnly(0, 0)
                    .get();

            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            holder.img.setImageBitmap(bitmap);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be built before data arrives.
        return listData == null ? 0 : listData.size();
    }

    /**
     * Looks up every child view once at creation; onBindViewHolder uses all of them.
     */
    public class VH extends RecyclerView.ViewHolder {

        private final View layout;
        private final ImageView img;
        private final View layoutOperate;
        private final View layoutReplace;
        private final View layoutDelete;
        private final View layoutMoveUp;
        private final View layoutMoveDown;

        public VH(View itemView) {
            super(itemView);
            this.layout = itemView.findViewById(R.id.layout);
            this.img = itemView.findViewById(R.id.img);
            this.layoutOperate = itemView.findViewById(R.id.layout_operate);
            this.layoutReplace = itemView.findViewById(R.id.layout_replace);
            this.layoutDelete = itemView.findViewById(R.id.layout_delete);
            this.layoutMoveUp = itemView.findViewById(R.id.layout_move_up);
            this.layoutMoveDown = itemView.findViewById(R.id.layout_move_down);

        }
    }
}
