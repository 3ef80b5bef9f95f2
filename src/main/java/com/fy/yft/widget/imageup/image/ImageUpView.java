/*
 * Grid of up to max images, four per row, that uploads each picture as it is added and shows
 * progress, errors and an add tile. upLoadList is the one list shared with ImageInfoAdapter. It
 * holds the images, followed by the addInfo sentinel whenever fewer than max images are present.
 * Adding, loading or deleting images edits that list, starts uploads through ImgUpLoadHelper, then
 * refreshes the adapter, while the helper's progress callbacks refresh single tiles. Taps go to
 * outside listeners when those are set; otherwise a retry or a preview runs here.
 */
package com.fy.yft.widget.imageup.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.fy.androidlibrary.net.rx.RxUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.utils.ImageUtils;
import com.fy.yft.utils.PictureSelecUtils;
import com.fy.yft.utils.helper.ImgUpLoadHelper;
import com.fy.yft.widget.imageup.inter.OnAddPicClickListener;
import com.fy.yft.widget.imageup.inter.OnDeletedPicClickListener;
import com.fy.yft.widget.imageup.inter.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ImageUpView extends AutoLineLayout implements OnItemClickListener, OnAddPicClickListener, ImgUpLoadHelper.OnImageUpLoadProgressListener, OnDeletedPicClickListener {
    protected ImgUpLoadHelper helper;
    /**
     * Sentinel entry of type "add" that is rendered as the add tile. It is kept at the end of
     * upLoadList and removed before any work on images only.
     */
    ImageInfoBean addInfo;
    private final ImageInfoAdapter adapter;
    private final AutoLayoutHelper layoutHelper;
    private List<ImageInfoBean> upLoadList = new ArrayList<>();
    OnAddPicClickListener mOnAddPicClickListener;
    OnDeletedPicClickListener deletedPicClickListener;
    OnItemClickListener itemClickListener;
    /**
     * Passed to ImageUtils.filtImage when picked media are merged into the list.
     */
    private String type = "";
    private int max = 10;
    OnSizeChangeListener onSizeChangeListener;
    private boolean canDelete = true;


    public ImageUpView(Context context) {
        this(context, null);
    }

    public ImageUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new ImgUpLoadHelper(context);
        helper.setImageUpLoadProgressListener(this);
        addInfo = new ImageInfoBean();
        addInfo.setType("add");
        upLoadList.add(addInfo);
        layoutHelper = new AutoLayoutHelper();
        layoutHelper.setColumn(4);
        layoutHelper.setType(AutoLayoutHelper.TYPE_FILL);
        layoutHelper.sethGap(DeviceUtils.dip2px(context, 4));
        layoutHelper.setvGap(DeviceUtils.dip2px(context, 4));
        adapter = new ImageInfoAdapter();
        adapter.setmItemClickListener(this);
        adapter.setOnDeletePicClick(this);
        adapter.setOnAddPicClickListener(this);
        adapter.setDatas(upLoadList);
        // canDelete is still true at this point, so the adapter permits deletion until
        // setCanDelete changes it.
        adapter.setCanDeleted(canDelete);
        setLayoutHelper(layoutHelper);
        setAdapter(adapter);
        setBackgroundColor(Color.WHITE);
    }


    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        adapter.setCanDeleted(canDelete);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reports the measured size on every measure pass, not only when it changes, so the
        // listener may receive the same size repeatedly.
        if (onSizeChangeListener != null) {
            onSizeChangeListener.onSizeChange(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    @Override
    public void onItemClick(int position, View v, boolean isServer) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, v, isServer);
        } else {
            // isServer is true when the adapter's error icon was tapped. The entry is reset to
            // errorType -1 and progress 0, which shows its progress ring again, and is uploaded
            // once more.
            if (isServer) {
                upLoadList.get(position).setErrorType(-1);
                upLoadList.get(position).setProgress(0);
                helper.upSingleImg(upLoadList.get(position));
            } else {
                // The preview indexes getImages(), which drops the add tile. Because that tile
                // sits at the end, image positions still match. The context must be an Activity
                // for this cast.
                PictureSelecUtils.preview((Activity) getContext(), getImages(), position);
            }
        }
    }

    public interface OnSizeChangeListener {
        void onSizeChange(int w, int h);
    }

    public void setOnSizeChangeListener(OnSizeChangeListener onSizeChangeListener) {
        this.onSizeChangeListener = onSizeChangeListener;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDeletedPicClickListener(OnDeletedPicClickListener deletedPicClickListener) {
        this.deletedPicClickListener = deletedPicClickListener;
    }

    public void setmOnAddPicClickListener(OnAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setImages(List<LocalMedia> media) {
        // The sentinel is removed first so that filtImage and the upload only see images, then
        // re-added at the end if there is room. Example: with max 10, 9 images gives 10 entries
        // ending in the add tile, while 10 images leaves no add tile.
        upLoadList.remove(addInfo);
        ImageUtils.filtImage(upLoadList, media, type);
        helper.upMultiImg(upLoadList);
        if (upLoadList.size() < max) {
            upLoadList.add(addInfo);
        }
        adapter.notifyAllItemChange();
    }

    public void setNetImages(List<ImageInfoBean> medias) {
        // Replaces all entries. A null or empty argument leaves only the add tile, and the given
        // entries are also passed to upMultiImg.
        upLoadList.clear();
        if (!CollectionUtils.isEmpty(medias)) {
            upLoadList.addAll(medias);
        }
        helper.upMultiImg(upLoadList);
        if (upLoadList.size() < max) {
            upLoadList.add(addInfo);
        }
        adapter.notifyAllItemChange();
    }

    public List<ImageInfoBean> getImages() {
        // Returns a copy without the sentinel, so callers cannot alter the displayed list through
        // it.
        List<ImageInfoBean> temp = new ArrayList<>(upLoadList);
        temp.remove(addInfo);
        return temp;
    }

    public void reupload() {
        helper.upMultiImg(getImages());
    }

    public int isFinish() {
        return helper.isFinish();
    }

    @Override
    public void onAddPicClick() {
        if (mOnAddPicClickListener != null) {
            mOnAddPicClickListener.onAddPicClick();
        }
    }

    @Override
    public void onProgressChange(int progress, ImageInfoBean bean) {
        // The adapter is touched only after the bean has passed through RxUtils' scheduler
        // transformer. Beans no longer in the list, for example ones deleted while uploading, are
        // ignored.
        Observable.just(bean).compose(RxUtils.getSchedulersObservableTransformer()).subscribe(new Consumer<ImageInfoBean>() {
            @Override
            public void accept(ImageInfoBean imageInfoBean) throws Exception {
                if (upLoadList.contains(imageInfoBean))
                    adapter.notifyItemChange(upLoadList.indexOf(imageInfoBean));
            }
        });
    }

    @Override
    public void onDeletePicClick(int position) {
        // Out-of-range positions are ignored. Deleting from a full list brings the add tile back:
        // with max 10 and 10 images, deleting one leaves 9 and appends the sentinel.
        if (position>=0&&position<upLoadList.size()){
            upLoadList.remove(position);
            if (!upLoadList.contains(addInfo) && upLoadList.size() < max) {
                upLoadList.add(addInfo);
            }
            adapter.notifyAllItemChange();
            // The outside listener is told the removed position only after the list and the view
            // have been updated.
            if (deletedPicClickListener != null)
                deletedPicClickListener.onDeletePicClick(position);
        }

    }


    public void cancleAll() {
        // Stops the helper's uploads, and does nothing if there is no helper.
        if (helper != null) helper.cancelLastAll();
    }
}
