/*
 * Binds FileDisplayActivity's toolbar views and its SuperFileView2 to views found under a source
 * view, and routes clicks on the left toolbar layout to the activity's onViewClicked. The
 * constructor fills the activity's fields, so it must run before the activity uses them. unbind
 * nulls those fields and detaches the click listener, and it may run only once: a second call
 * throws IllegalStateException.
 */
package com.fy.yft.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.yft.R;
import com.fy.yft.ui.widget.SuperFileView2;

public class FileDisplayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes it the marker that bindings were already cleared.
     */
    private FileDisplayActivity target;

    /**
     * The clickable left toolbar layout, kept so unbind can remove its click listener.
     */
    private View view7f0a047e;

    public FileDisplayActivity_ViewBinding(FileDisplayActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FileDisplayActivity_ViewBinding(final FileDisplayActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarImgLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_img_left, "field 'toolbarImgLeft'", ColorImageView.class);
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
        target.toolbarLayoutLeft = Utils.castView(view, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
        view7f0a047e = view;
        // ButterKnife's debouncing listener ignores rapid repeated clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTvCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_center, "field 'toolbarTvCenter'", TextView.class);
        target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mSuperFileView = Utils.findRequiredViewAsType(source, R.id.mSuperFileView, "field 'mSuperFileView'", SuperFileView2.class);
    }

    @Override
    public void unbind() {
        FileDisplayActivity target = this.target;
        // Guards against a second unbind; without this the field clears below would run against a
        // null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarImgLeft = null;
        target.toolbarLayoutLeft = null;
        target.toolbarTvCenter = null;
        target.toolbarTvRight = null;
        target.toolbar = null;
        target.mSuperFileView = null;

        // Detaching the listener drops the anonymous class's reference to the activity, which
        // would otherwise stay reachable through the view.
        view7f0a047e.setOnClickListener(null);
        view7f0a047e = null;
    }
}
