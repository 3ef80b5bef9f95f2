/*
 * Pages through house detail images. Each page is a new ImageView that fills the container, is
 * center-cropped, and is loaded from the bean's picture_url with a placeholder. A click reports
 * the page position and its bean. Pages are the views themselves, so isViewFromObject compares by
 * identity and destroyItem removes the view. Because getItemPosition returns POSITION_NONE, every
 * page is rebuilt after a data change notification.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailImageBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class AppHouseDetailPager extends PagerAdapter {


    private Context context;
    private List<AppHouseDetailImageBean> imageBeans;
    RecycleControl.OnItemClickListener<AppHouseDetailImageBean> itemClickListener;

    public AppHouseDetailPager(Context context) {
        this.context = context;
    }

    public void setImageBeans(List<AppHouseDetailImageBean> imageBeans) {
        // Only the reference is stored; the caller must call notifyDataSetChanged for the pager to
        // show the new list.
        this.imageBeans = imageBeans;
    }

    public void setItemClickListener(RecycleControl.OnItemClickListener<AppHouseDetailImageBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return null == imageBeans ? 0 : imageBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }

    //移除view
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view is added to the container before the image load starts.
        container.addView(imageView);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getLoader().placeholder(R.mipmap.detail_img_default).load(context, imageView, imageBeans.get(position).getPicture_url());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The bean is looked up at click time by position, so the lookup uses whichever
                // list is current when the click happens.
                if (null != itemClickListener) itemClickListener.onItemClick(position, imageBeans.get(position));
            }
        });
        return imageView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // instead of keeping the existing views.
        return POSITION_NONE;
    }
}
