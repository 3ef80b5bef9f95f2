/*
 * Binds MaintainAddFragment's fields to views of its inflated layout and routes clicks on the back
 * area and the enter button to onViewClicked. The constructor looks up each view by id, casts it
 * and assigns it to the target. It keeps the two clickable views so unbind can later detach their
 * listeners. unbind clears the target's fields and these listeners, and a second call throws.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

public class MaintainAddFragment_ViewBinding implements Unbinder {

    private MaintainAddFragment target;

    private View toolbarLayoutLeftView;

    private View tvEnterView;

    public MaintainAddFragment_ViewBinding(final MaintainAddFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, so a layout without this
        // view fails at bind time.
        View view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
        target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
        toolbarLayoutLeftView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap does not run onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
        target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
        tvEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    }

    @Override
    public void unbind() {
        MaintainAddFragment target = this.target;
        // Guards against a second unbind. The fragment checks only that its Unbinder is non-null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarLayoutLeft = null;
        target.toolbarTvCenter = null;
        target.edtTitle = null;
        target.edtRemark = null;
        target.tvNum = null;
        target.rv = null;
        target.tvEnter = null;
        target.viewBottom = null;
        target.layoutStatus = null;

        // Detaching the listeners frees the anonymous classes that hold the fragment reference.
        toolbarLayoutLeftView.setOnClickListener(null);
        toolbarLayoutLeftView = null;
        tvEnterView.setOnClickListener(null);
        tvEnterView = null;
    }
}
