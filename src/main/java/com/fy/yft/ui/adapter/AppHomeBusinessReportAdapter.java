/*
 * Builds tag views for business report items. Each tag shows the item's title and a check image:
 * the bean's own icon when the tag is selected, and a default box when it is not.
 */
package com.fy.yft.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHomeBusinessItemBean;

/**
 * 业务 报备
 */
public class AppHomeBusinessReportAdapter extends AutoTagAdapter<AppHomeBusinessItemBean> {

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so layout_* attributes on its root are not turned
        // into layout params here.
        ViewGroup tagViewContainer = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_business_trand_tag, null, false);
        return tagViewContainer;
    }

    @Override
    protected void initView(View parentView, int position, AppHomeBusinessItemBean beans, boolean select) {
        ImageView img_check = (ImageView) parentView.findViewById(R.id.img_check);
        TextView tv_title = (TextView) parentView.findViewById(R.id.tv_title);
        CommonUtils.setText(tv_title, beans.getTitle());

        // The selected state picks between the item's icon and the shared unselected image.
        ImageLoader.getLoader().load(parentView.getContext(), img_check, select ? beans.getIcon() : R.mipmap.box_default);
    }

}
