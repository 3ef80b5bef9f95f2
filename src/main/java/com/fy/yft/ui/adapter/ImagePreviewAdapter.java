/*
 * Supplies the pages for a full-screen image viewer, one zoomable image view per picture URL. Each
 * page first shows a default image, asks ImageLoader for the original file and replaces the image
 * once it arrives, or shows a toast if loading fails. A shared click listener is attached to every
 * page.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.GlideException;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.imgload.control.ImageLoaderControl;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.yft.R;
import com.fy.yft.entiy.AppPicPreBean;

import java.io.File;
import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter {
    private List<AppPicPreBean> datas;
    private Context context;
    private View.OnClickListener onClickListener;

    public ImagePreviewAdapter(List<AppPicPreBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE whenever data exists makes notifyDataSetChanged rebuild every
        // page rather than keep stale ones.
        if (datas != null) {
            return PagerAdapter.POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added and returned, which is also what
        // isViewFromObject compares by identity.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(container.getContext());
        // The listener is read when a page is created, so pages built before setonClickListener is
        // called keep the old value.
        imageView.setOnClickListener(onClickListener);

        AppPicPreBean appPicPreBean = datas.get(position);
        ImageLoader.getLoader()
                .loadOriginal(context, appPicPreBean.getPicture_url(), new ImageLoaderControl.DownloaderCallBack() {
                    @Override
                    public void onSuccessful(File bimap) {
                        imageView.setImage(ImageSource.uri(Uri.fromFile(bimap)));
                    }

                    @Override
                    public void onFailed(GlideException e) {
                        // A failure with no exception still produces a toast, using a fixed
                        // fallback message.
                        String msg = e != null ? e.getMessage() : "图片加载出现未知错误";
                        ToastUtils.getInstance().show(msg);
                    }
                });
        // The default resource is shown until the file callback replaces it with the downloaded
        // image.
        imageView.setImage(ImageSource.resource(R.mipmap.img_default));
        container.addView(imageView);
        return imageView;
    }

    public void setonClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
