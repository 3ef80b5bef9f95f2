/*
 * Wires a MaintainBasicFragment to its inflated layout. The constructor looks up the radio group,
 * three radio buttons, five edit fields, the close image and the enter text, and stores each one
 * in the fragment's fields. It also sends clicks on the close image and the enter text to the
 * fragment's onViewClicked. unbind reverses all of this by clearing those fields and detaching
 * both listeners, and it can succeed only once per binding.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

public class MaintainBasicFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private MaintainBasicFragment target;

  /**
   * Close image, kept only so unbind can remove the click listener installed on it.
   */
  private View view7f0a01d3;

  private View view7f0a051e;

  /**
   * Every lookup is required, so the layout must contain all eleven ids with matching view types;
   * otherwise Utils throws here with the field name in the message.
   */
  public MaintainBasicFragment_ViewBinding(final MaintainBasicFragment target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.edtSectionStart = Utils.findRequiredViewAsType(source, R.id.edt_section_start, "field 'edtSectionStart'", EditText.class);
    target.edtSectionEnd = Utils.findRequiredViewAsType(source, R.id.edt_section_end, "field 'edtSectionEnd'", EditText.class);
    target.edtAverageStart = Utils.findRequiredViewAsType(source, R.id.edt_average_start, "field 'edtAverageStart'", EditText.class);
    target.edtAverageEnd = Utils.findRequiredViewAsType(source, R.id.edt_average_end, "field 'edtAverageEnd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view7f0a01d3 = view;
    // DebouncingOnClickListener drops a click that follows too closely on a previous one, so a
    // quick double tap calls onViewClicked once, passing the tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainBasicFragment target = this.target;
    // A repeated call finds target already null and throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.edtPrice = null;
    target.edtSectionStart = null;
    target.edtSectionEnd = null;
    target.edtAverageStart = null;
    target.edtAverageEnd = null;
    target.imgClose = null;
    target.tvEnter = null;

    // Listeners are removed through the saved views, because the fragment's own fields for them
    // were nulled above; this also drops the listeners' hold on target.
    view7f0a01d3.setOnClickListener(null);
    view7f0a01d3 = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
  }
}
