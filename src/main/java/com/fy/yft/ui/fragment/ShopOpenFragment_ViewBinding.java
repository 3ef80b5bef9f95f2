/*
 * Binds ShopOpenFragment's layout views to its fields and wires up two click targets. The
 * constructor requires each id and casts it to the field's type. For the back layout and the enter
 * button it attaches a debounced listener that forwards to target.onViewClicked, which tells them
 * apart by id. unbind clears the fields and both listeners and refuses a second call.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.yft.R;

/**
 * Keeps the fragment and the two clickable views so that unbind can detach what the constructor
 * attached.
 */
public class ShopOpenFragment_ViewBinding implements Unbinder {
    private ShopOpenFragment target;

    private View view7f0a047e;
    private View view7f0a051e;

    /**
     * A missing id or a wrong view class fails the bind with the quoted field description, so the
     * layout must provide every id below.
     */
    public ShopOpenFragment_ViewBinding(final ShopOpenFragment target, View source) {
        this.target = target;

        View view;
        target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
        target.toolbarImgLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ColorImageView.class);
        // The view is looked up once, cast for the field, kept for unbind and given the listener;
        // tv_enter repeats this pattern.
        view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
        target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
        view7f0a047e = view;
        // Debouncing drops repeat taps until the main thread re-enables clicks, so a fast double
        // tap on enter reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
        target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edtCompanyName'", EditText.class);
        target.edtCompanyCode = Utils.findRequiredViewAsType(source, R.id.edt_company_code, "field 'edtCompanyCode'", EditText.class);
        target.edtShopName = Utils.findRequiredViewAsType(source, R.id.edt_shop_name, "field 'edtShopName'", EditText.class);
        target.edtShopAddress = Utils.findRequiredViewAsType(source, R.id.edt_shop_address, "field 'edtShopAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
        target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
        view7f0a051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    }

    @Override
    public void unbind() {
        // Nulling target before clearing the fields makes a repeated unbind throw instead of
        // acting on cleared fields.
        ShopOpenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutStatus = null;
        target.toolbarImgLeft = null;
        target.toolbarLayoutLeft = null;
        target.toolbarTvCenter = null;
        target.toolbarTvRight = null;
        target.toolbar = null;
        target.rv = null;
        target.edtCompanyName = null;
        target.edtCompanyCode = null;
        target.edtShopName = null;
        target.edtShopAddress = null;
        target.tvEnter = null;
        target.viewBottom = null;

        // Detaching the listeners drops the anonymous classes that hold target, so the views stop
        // referencing the fragment.
        view7f0a047e.setOnClickListener(null);
        view7f0a047e = null;
        view7f0a051e.setOnClickListener(null);
        view7f0a051e = null;
    }
}
