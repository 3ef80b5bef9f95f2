/*
 * Binds a list of ImageInfoBean entries into image tiles for an auto-line layout, with a separate
 * tile type for the entry whose type is "add". An image tile loads its picture from the entry's
 * path. Depending on the entry's state it shows a close button, an upload progress ring or an
 * error icon. Taps go to three listeners set by the owning view. The positions passed to those
 * listeners are indexes into the same list the owner holds.
 */
package com.fy.yft.widget.imageup.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.androidlibrary.widget.autoline.helper.AutoAdapter;
import com.fy.yft.R;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.ui.widget.RoundProgress;
import com.fy.yft.widget.imageup.inter.OnAddPicClickListener;
import com.fy.yft.widget.imageup.inter.OnDeletedPicClickListener;
import com.fy.yft.widget.imageup.inter.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ImageInfoAdapter extends AutoAdapter<ImageInfoBean> {

    private OnItemClickListener mItemClickListener;
    private OnAddPicClickListener OnAddPicClickListener;
    private OnDeletedPicClickListener onDeletePicClick;
    /**
     * When false, server images hide their close button, while local images always show it.
     */
    private boolean canDeleted = false;

    public void setCanDeleted(boolean canDeleted) {
        this.canDeleted = canDeleted;
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnAddPicClickListener(com.fy.yft.widget.imageup.inter.OnAddPicClickListener onAddPicClickListener) {
        OnAddPicClickListener = onAddPicClickListener;
    }

    public void setOnDeletePicClick(OnDeletedPicClickListener onDeletePicClick) {
        this.onDeletePicClick = onDeletePicClick;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the add tile and 0 is a normal image. The same test decides which layout
        // onCreateView inflates and which branch onBindView takes.
        return "add".equals(datas.get(position).getType()) ? 1 : 0;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_add_foot, parent, false);
        } else {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_info, parent, false);
        }
    }

    @Override
    public void onBindView(View itemView, int position) {
        if (getItemViewType(position) == 1) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (OnAddPicClickListener != null) {
                        OnAddPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            final ImageInfoBean infoBean = datas.get(position);
            final CircularImageView imgView = itemView.findViewById(R.id.img);
            ImageView imgClose = itemView.findViewById(R.id.img_close);
            RoundProgress progressBar = itemView.findViewById(R.id.progress);
            ImageView imgErr = itemView.findViewById(R.id.iv_err);
            // Example: with canDeleted false, a server image gives fit false. Its close icon is
            // then invisible, and taps on it are ignored even where the error branch makes it
            // visible.
            final boolean fit = canDeleted || !infoBean.isServer();
            if (fit) {
                imgClose.setVisibility(View.VISIBLE);
            } else {
                imgClose.setVisibility(View.INVISIBLE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mItemClickListener != null)
                        mItemClickListener.onItemClick(position, v, false);
                }
            });

            ImageLoader.getLoader().load(imgView.getContext(), imgView, infoBean.getPath());
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (fit) {
                        if (onDeletePicClick != null)
                            onDeletePicClick.onDeletePicClick(position);
                    }
                }
            });
            // An error type of 0 shows the error icon and forces the close button visible. Any
            // other value takes the default branch.
            switch (infoBean.getErrorType()) {
                default:
                    imgErr.setVisibility(View.GONE);
                    // The progress ring shows only while errorType is below 0 and progress is not
                    // 100. Examples: -1 with 40 shows it, -1 with 100 hides it, and 1 hides it.
                    int visibility = (infoBean.getErrorType() >= 0 || infoBean.getProgress() == 100) ? View.GONE : View.VISIBLE;
                    progressBar.setVisibility(visibility);
                    VdsAgent.onSetViewVisibility(progressBar, visibility);
                    progressBar.setProgress(infoBean.getProgress());
                    if (mItemClickListener != null) {
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                mItemClickListener.onItemClick(position, v, false);
                            }
                        });
                    }
                    break;
                case 0:
                    imgErr.setVisibility(View.VISIBLE);
                    imgClose.setVisibility(View.VISIBLE);
                    if (mItemClickListener != null) {
                        // Tapping the error icon reports true as the third argument, which the
                        // owner treats as a retry request. Tapping the tile itself reports false.
                        imgErr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                mItemClickListener.onItemClick(position, v, true);
                            }
                        });
                    }
                    break;
            }

        }
    }
}
