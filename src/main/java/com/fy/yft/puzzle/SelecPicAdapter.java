/*
 * Shows candidate pictures in one of two modes, chosen by whether replaceUrls is null. When it is
 * null, each tap toggles a bean's isSelec flag and keeps chooseList in step with the flags, capped
 * at maxChoose, and the whole chooseList is reported through onChangeSelecPic. When replaceUrls is
 * set, check marks show which URLs are in it. Tapping a URL that is already in it shows a toast,
 * while tapping any other URL reports that URL through onReplaceUrl and ends replace mode. The
 * click listener is attached once per holder, and the tapped position is passed from bind to click
 * through the layout's tag.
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
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class SelecPicAdapter extends RecyclerView.Adapter<SelecPicAdapter.ViewHolder> {

    /**
     * While maxChoose is at its default of 0, the cap check blocks every new selection, so it must
     * be set before taps can add pictures.
     */
    public int maxChoose;
    Context mContext;
    List<SelecPicBean> datas;
    /**
     * Holds the same bean objects as datas. SelecPicBean does not override equals, so remove
     * matches by identity.
     */
    List<SelecPicBean> chooseList = new ArrayList<>();
    public List<String> replaceUrls;

    ISelec mCallBack;

    public void setDatas(List<SelecPicBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The given list is stored as is and is then changed by later taps. The beans' isSelec flags
     * are not updated to match it here.
     */
    public void setChooseList(List<SelecPicBean> chooseList) {
        this.chooseList = chooseList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View viewLayer;
        public ImageView img, imgSelec;
        public View layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            viewLayer = itemView.findViewById(R.id.view_layer);
            layout = itemView.findViewById(R.id.layout);
            imgSelec = itemView.findViewById(R.id.img_selec);
        }
    }

    public interface ISelec {
        void onReplaceUrl(String url);

        void onChangeSelecPic(List<SelecPicBean> imageList);
    }

    public SelecPicAdapter(List<SelecPicBean> list, Context context, ISelec callBack) {
        this.datas = list;
        this.mContext = context;
        this.mCallBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once per holder; the position comes from the tag set in onBindViewHolder, so a
        // recycled holder reports its current row.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_selec_pic, parent, false));
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //选中
                int position = (int) v.getTag();

                if (replaceUrls != null) {
                    // A URL that is already in replaceUrls cannot be picked again; the toast says
                    // the picture is already selected.
                    if (replaceUrls.contains(datas.get(position).getUrl())) {
                        ToastUtils.getInstance().show("该图片已被选中");
                    } else {
                        mCallBack.onReplaceUrl(datas.get(position).getUrl());
                        // One replacement ends replace mode, so the next tap toggles selection
                        // again. No rebind happens here, so the check marks update on the next
                        // bind.
                        replaceUrls = null;
                    }
                } else {
                    SelecPicBean picBean = datas.get(position);
                    boolean selec = picBean.isSelec();
                    // Deselecting is always allowed, but selecting stops at the cap. For example,
                    // with maxChoose 3 and three pictures chosen, a tap on a fourth picture is
                    // ignored, while a tap on a chosen one unchecks it.
                    if (!selec && chooseList.size() == maxChoose) return;
                    picBean.setSelec(!selec);
                    notifyDataSetChanged();
                    // The flag is flipped first, and the list is then updated according to the new
                    // state. The callback receives the live chooseList, not a copy.
                    if (picBean.isSelec()) {
                        chooseList.add(picBean);
                    } else {
                        chooseList.remove(picBean);
                    }
                    mCallBack.onChangeSelecPic(chooseList);
                }
            }
        });
        return viewHolder;
    }

    @Override

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.layout.setTag(position);
        ImageLoader.getLoader().load(mContext, holder.img, datas.get(position).getUrl());
        // The overlay and check mark follow isSelec. In replace mode the check mark is then
        // overridden by membership in replaceUrls, while the overlay still follows isSelec.
        holder.viewLayer.setVisibility(datas.get(position).isSelec() ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(holder.viewLayer, datas.get(position).isSelec() ? View.VISIBLE : View.GONE);
        holder.imgSelec.setVisibility(datas.get(position).isSelec() ? View.VISIBLE : View.GONE);

        if (replaceUrls != null) {
            boolean contain = replaceUrls.contains(datas.get(position).getUrl());
            holder.imgSelec.setVisibility(contain ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // datas must be non-null, unlike in RecyclerViewAdapter, which guards against null.
        return datas.size();
    }


}
