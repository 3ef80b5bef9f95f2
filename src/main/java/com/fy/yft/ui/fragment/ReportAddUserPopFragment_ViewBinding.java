/*
 * Connects the fragment's annotated view fields and its click method to the inflated layout, and
 * clears them again on unbind. The constructor looks up each view by id, requiring it to exist and
 * to have the expected type. It sends clicks on the enter text and the parent layout to
 * onViewClicked through debouncing listeners. The two clickable views are kept so unbind can
 * detach their listeners.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

public class ReportAddUserPopFragment_ViewBinding implements Unbinder {
    /**
     * The target is set to null by unbind, and that null is what marks these bindings as cleared.
     */
    private ReportAddUserPopFragment target;

    /**
     * These views are held only so unbind can remove the click listeners set here.
     */
    private View viewTvEnter;
    private View viewLayoutParent;

    public ReportAddUserPopFragment_ViewBinding(final ReportAddUserPopFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // the wrong type.
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.edtAgentName = Utils.findRequiredViewAsType(source, R.id.edt_agent_name, "field 'edtAgentName'", EditText.class);
        target.edtAgentPhone = Utils.findRequiredViewAsType(source, R.id.edt_agent_phone, "field 'edtAgentPhone'", EditText.class);
        // One lookup feeds both the tvEnter field and the click handler, so the description names
        // both.
        View view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
        target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
        viewTvEnter = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
        view = Utils.findRequiredView(source, R.id.layout_parent, "field 'layoutParent' and method 'onViewClicked'");
        target.layoutParent = Utils.castView(view, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
        viewLayoutParent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        ReportAddUserPopFragment target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtName = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radioGroup = null;
        target.edtPhone = null;
        target.edtRemark = null;
        target.edtAgentName = null;
        target.edtAgentPhone = null;
        target.tvEnter = null;
        target.layoutBottom = null;
        target.layoutParent = null;

        // The listeners hold the fragment through their captured target, so they are removed along
        // with the view references.
        viewTvEnter.setOnClickListener(null);
        viewTvEnter = null;
        viewLayoutParent.setOnClickListener(null);
        viewLayoutParent = null;
    }
}
