/*
 * Connects a ShopChangePopFragment to the views of its inflated layout and disconnects them again.
 * The constructor looks up each required view by id in the source view and stores it in the
 * matching fragment field. It also gives seven of those views a debouncing click listener that
 * calls the fragment's onViewClicked. The layout holds three panels, each with its own title,
 * bottom bar, and cancel and enter buttons, plus a clickable root. unbind reverses the binding and
 * may run only once.
 */
package com.fy.yft.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fy.yft.R;

public class ShopChangePopFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ShopChangePopFragment target;

  /**
   * Each of these View references holds a clickable view so unbind can remove its listener after
   * the fragment's own fields have been nulled.
   */
  private View tvCancel1View;

  private View tvEnter1View;

  private View tvCancel2View;

  private View tvEnter2View;

  private View tvCancel3View;

  private View tvEnter3View;

  private View layoutParentView;

  /**
   * A missing id or a view of the wrong class makes the Utils lookup fail with the quoted field
   * name in its message, so the layout must contain all twenty-one ids bound here.
   */
  public ShopChangePopFragment_ViewBinding(final ShopChangePopFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It is fetched untyped first so the same object can be cast
    // into the fragment field, kept for unbind and given a listener.
    View view;
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel1, "field 'tvCancel1' and method 'onViewClicked'");
    target.tvCancel1 = Utils.castView(view, R.id.tv_cancel1, "field 'tvCancel1'", TextView.class);
    tvCancel1View = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after an accepted one, so a fast double tap reaches onViewClicked once. All seven listeners
    // call the same method, which must tell the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter1, "field 'tvEnter1' and method 'onViewClicked'");
    target.tvEnter1 = Utils.castView(view, R.id.tv_enter1, "field 'tvEnter1'", TextView.class);
    tvEnter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom1 = Utils.findRequiredViewAsType(source, R.id.layout_bottom1, "field 'layoutBottom1'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel2, "field 'tvCancel2' and method 'onViewClicked'");
    target.tvCancel2 = Utils.castView(view, R.id.tv_cancel2, "field 'tvCancel2'", TextView.class);
    tvCancel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter2, "field 'tvEnter2' and method 'onViewClicked'");
    target.tvEnter2 = Utils.castView(view, R.id.tv_enter2, "field 'tvEnter2'", TextView.class);
    tvEnter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom2 = Utils.findRequiredViewAsType(source, R.id.layout_bottom2, "field 'layoutBottom2'", LinearLayout.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel3, "field 'tvCancel3' and method 'onViewClicked'");
    target.tvCancel3 = Utils.castView(view, R.id.tv_cancel3, "field 'tvCancel3'", TextView.class);
    tvCancel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter3, "field 'tvEnter3' and method 'onViewClicked'");
    target.tvEnter3 = Utils.castView(view, R.id.tv_enter3, "field 'tvEnter3'", TextView.class);
    tvEnter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom3 = Utils.findRequiredViewAsType(source, R.id.layout_bottom3, "field 'layoutBottom3'", LinearLayout.class);
    // The root layout routes to the same handler as the buttons, so onViewClicked also receives
    // clicks with the layout_parent id.
    view = Utils.findRequiredView(source, R.id.layout_parent, "field 'layoutParent' and method 'onViewClicked'");
    target.layoutParent = Utils.castView(view, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
    layoutParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target before anything else and throws IllegalStateException if it was already null, so
   * a repeated call fails loudly. Listeners are removed through the stored View references because
   * the fragment fields are already null by the time those lines run.
   */
  @Override
  public void unbind() {
    ShopChangePopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.edtCode = null;
    target.tvCancel1 = null;
    target.tvEnter1 = null;
    target.layoutBottom1 = null;
    target.tvTitle2 = null;
    target.tvHint2 = null;
    target.tvShopNum = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvCancel2 = null;
    target.tvEnter2 = null;
    target.layoutBottom2 = null;
    target.tvTitle3 = null;
    target.tvHint3 = null;
    target.tvInviteNum = null;
    target.tvInviteName = null;
    target.tvCancel3 = null;
    target.tvEnter3 = null;
    target.layoutBottom3 = null;
    target.layoutParent = null;

    // Removing each listener releases the anonymous listener's hold on the fragment, so the views
    // no longer keep it reachable.
    tvCancel1View.setOnClickListener(null);
    tvCancel1View = null;
    tvEnter1View.setOnClickListener(null);
    tvEnter1View = null;
    tvCancel2View.setOnClickListener(null);
    tvCancel2View = null;
    tvEnter2View.setOnClickListener(null);
    tvEnter2View = null;
    tvCancel3View.setOnClickListener(null);
    tvCancel3View = null;
    tvEnter3View.setOnClickListener(null);
    tvEnter3View = null;
    layoutParentView.setOnClickListener(null);
    layoutParentView = null;
  }
}
