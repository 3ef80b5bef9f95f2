/*
 * Shows the pictures that are currently chosen, each with a remove button. Removing a picture
 * clears its isSelec flag, takes it out of the backing list, reports the remaining list through
 * onChangeChoosePic, and then rebinds every row. The row position reaches the shared click
 * listener through the remove button's tag, which is set on every bind.
 */
package com.fy.yft.puzzle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class SelecPicChooseAdapter extends RecyclerView.Adapter<SelecPicChooseAdapter.ViewHolder> {

    Context mContext;
    List<SelecPicBean> datas;

    public void setDatas(List<SelecPicBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    ISelec mCallBack;

    public SelecPicChooseAdapter(List<SelecPicBean> list, Context context, ISelec callBack) {
        this.datas = list;
        this.mContext = context;
        this.mCallBack = callBack;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public ImageView imgRemove;
        public View layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            img = itemView.findViewById(R.id.img);
            imgRemove = itemView.findViewById(R.id.img_remove);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_selec_pic_choose, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Set in onBindViewHolder, so the value is the row's current position.
                int position = (int) v.getTag();

                SelecPicBean picBean = datas.get(position);
                // The flag is cleared on the shared bean object, so any other adapter that holds
                // the same bean sees it as unselected on its next bind. remove matches by identity
                // because equals is not overridden.
                picBean.setSelec(false);
                datas.remove(picBean);
                // The callback receives the live list after the removal, not a copy.
                mCallBack.onChangeChoosePic(datas);
                notifyDataSetChanged();
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imgRemove.setTag(position);
        ImageLoader.getLoader().load(mContext, holder.img, datas.get(position).getUrl());

    }

    @Override
    public int getItemCount() {
        // datas must be non-null.
        return datas.size();
    }

    public interface ISelec {
        void onChangeChoosePic(List<SelecPicBean> imageList);
    }

}
