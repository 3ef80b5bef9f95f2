/*
 * Binds LoginSmsFragment's fields to the views of its inflated layout and routes clicks on five of
 * them to onViewClicked. The constructor looks up each id in source, checks the type where a typed
 * field needs it, and stores the view on the target. A required lookup throws if the id is missing
 * or the type does not match, and the quoted field text goes into the message. The five clickable
 * views are kept in the view7f0a fields so that unbind can detach their listeners. unbind may run
 * once: it clears the target, nulls every field it set and removes the listeners.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;
import com.fy.yft.ui.widget.PhoneCodeLayout;

public class LoginSmsFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, which makes a second unbind call fail.
     */
    private LoginSmsFragment target;

    /**
     * References to the five views that get click listeners, kept only so unbind can remove those
     * listeners.
     */
    private View view7f0a024e;
    private View view7f0a058a;
    private View view7f0a04ad;
    private View view7f0a047e;
    private View view7f0a0481;

    public LoginSmsFragment_ViewBinding(final LoginSmsFragment target, View source) {
        this.target = target;


        target.tvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'tvPhoneHint'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
        // layoutClose needs no cast because its field is a plain View; the field and the listener
        // share this one lookup.
        View view = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose' and method 'onViewClicked'");
        target.layoutClose = view;
        view7f0a024e = view;
        // DebouncingOnClickListener filters rapid repeat clicks and forwards the rest to
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before the assignment.
        target.tvNext = Utils.castView(view2, R.id.tv_next, "field 'tvNext'", TextView.class);
        view7f0a058a = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
        target.tvAgain = Utils.castView(view3, R.id.tv_again, "field 'tvAgain'", TextView.class);
        view7f0a04ad = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", PhoneCodeLayout.class);
        target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
        target.viewDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
        // toolbarLayoutLeft is stored and made clickable; its click returns the fragment to the
        // phone-number stage.
        View view4 = Utils.findRequiredView(source, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft' and method 'onViewClicked'");
        target.toolbarLayoutLeft = Utils.castView(view4, R.id.toolbar_layout_left, "field 'toolbarLayoutLeft'", LinearLayout.class);
        view7f0a047e = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.toolbar_left1, "field 'toolbar1' and method 'onViewClicked'");
        target.toolbar1 = Utils.castView(view5, R.id.toolbar_left1, "field 'toolbar1'", LinearLayout.class);
        view7f0a0481 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // layoutStatus is bound as a plain View; the fragment casts its layout params later.
        target.layoutStatus = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    }

    @Override
    public void unbind() {
        LoginSmsFragment target = this.target;
        // A second unbind finds target null and throws instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields stops the fragment from holding views after its view is destroyed, so
        // the fragment must not touch them after onDestroyView.
        target.tvPhoneHint = null;
        target.tvHint = null;
        target.tvPhone = null;
        target.edtInput = null;
        target.layoutClose = null;
        target.tvNext = null;
        target.tvAgain = null;
        target.phoneCode = null;
        target.layoutInput = null;
        target.viewDivide = null;
        target.toolbarLayoutLeft = null;
        target.toolbar1 = null;
        target.toolbar = null;
        target.layoutStatus = null;

        // Each listener captures target, so detaching them removes the views' references to the
        // fragment.
        view7f0a024e.setOnClickListener(null);
        view7f0a024e = null;
        view7f0a058a.setOnClickListener(null);
        view7f0a058a = null;
        view7f0a04ad.setOnClickListener(null);
        view7f0a04ad = null;
        view7f0a047e.setOnClickListener(null);
        view7f0a047e = null;
        view7f0a0481.setOnClickListener(null);
        view7f0a0481 = null;
    }
}
