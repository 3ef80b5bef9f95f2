/*
 * Shows a bottom-anchored dialog whose labels, from setMsg, are picked one at a time or several at
 * once in a LabelGroups. The chained setters only store fields, builder() inflates the views,
 * wires the listeners and creates the Dialog, and show() copies the stored fields onto the views,
 * refills the labels and restores the earlier choice. builder() must run before show(),
 * setCancelable, setCanceledOnTouchOutside, setEntryColor and getSelect, because they use the
 * dialog or views it creates. Each pick or un-pick reports the choice to the
 * OnSheetItemClickListener and rewrites select, so the next show() restores that choice.
 */
package com.fy.yft.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.yft.R;
import com.fy.yft.ui.widget.item.control.ItemControl;
import com.fy.yft.ui.widget.item.control.OnBackClickListener;
import com.fy.yft.ui.widget.item.control.OnSheetItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Arrays;
import java.util.List;

/**
 * 标签选择
 */
public class FitDialog implements ItemControl.OnItemViewChangeListener, LabelGroups.OnReceiveMaxListener {

    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView txt_title;
    private TextView tv_detail;
    private TextView tv_Entry;
    private ImageView img_back;
    private LabelGroups lg;
    private OnSheetItemClickListener listener;

    private int spanCount = 4;

    /**
     * Label texts. show() clears LabelGroups and adds these again each time, so a new list set
     * between shows takes effect.
     */
    private List<String> msg;

    private String title;
    /**
     * Text for tv_detail, written on each show().
     */
    private String cancle;
    private String entry;
    /**
     * Last chosen text: one label in single mode, or labels joined by split in multi mode. show()
     * uses it to restore the choice only when position is negative.
     */
    private String select;
    /**
     * Index to preselect. While it is zero or more it takes precedence over select in show(), on
     * every later show as well, until it is set negative again.
     */
    private int position = -1;
    private boolean showCancle = true, showEntry;
    private boolean canEmpty = true;
    /**
     * Separator used both to join multi-select results and to split select back into labels in
     * show().
     */
    private String split = "、";
    private boolean showCancleImg = true;
    private boolean isSingle = true;

    private OnBackClickListener backListener;

    private int maxSelect;//最大选择数


    private ItemControl.OnItemViewChangeListener itemChangeListener;

    public void setItemChangeListener(ItemControl.OnItemViewChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    public FitDialog(Context context) {
        super();
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates dialog_fit, keeps its views, wires the selection and button listeners, then creates
     * the Dialog with the action-sheet style and sizes its window.
     */
    public FitDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_fit, null);

        // 获取自定义Dialog布局中的控件
        txt_title = (TextView) view.findViewById(R.id.tv_title);
        tv_Entry = (TextView) view.findViewById(R.id.tv_entry);
        tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        img_back = (ImageView) view.findViewById(R.id.img_back);
        lg = (LabelGroups) view.findViewById(R.id.lg);
        lg.setOnReceiveMaxListener(this);

        lg.setListener(new LabelGroups.OnSelectItemListener() {
            @Override
            public void onItemSelect(int i, View view) {

                if (listener != null) {
                    // Builds the text for onClick, e.g. selected ["A","B"] gives "A\tB\t", trimmed
                    // to "A\tB". select then becomes "A、B" with the default split. Neither is
                    // updated when no listener is set.
                    List<String> selectChilds = lg.getSelectChilds();
                    StringBuffer sb = new StringBuffer();
                    if (!selectChilds.isEmpty()) {
                        for (String s : selectChilds) {
                            sb.append(s);
                            sb.append("\t");
                        }
                    }
                    listener.onClick(i, true, sb.toString().trim());
                    select = TextUtils.join(split, selectChilds);
                }
            }

            @Override
            public void onItemRemove(int i, View view) {
                if (listener != null) {
                    List<String> selectChilds = lg.getSelectChilds();
                    StringBuffer sb = new StringBuffer();
                    if (!selectChilds.isEmpty()) {
                        for (String s : selectChilds) {
                            sb.append(s);
                            sb.append("\t");
                        }
                    }
                    // Same as selection, but reports false so the listener can tell a removal from
                    // a pick.
                    listener.onClick(i, false, sb.toString().trim());
                    select = TextUtils.join(split, selectChilds);
                }
            }
        });

        tv_detail.setEnabled(true);

        // img_back and tv_detail both only call onCancleClick. Neither dismisses the dialog, so
        // closing it is up to the listener.
        img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onCancleClick();
                }
            }
        });

        tv_detail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onCancleClick();
                }
            }
        });

        tv_Entry.setClickable(true);

        tv_Entry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    // Single mode reports LabelGroups' selected position and text as they are.
                    // Multi mode joins the texts with split, with no trailing separator, e.g.
                    // ["A","B","C"] gives "A、B、C".
                    if (isSingle) {
                        listener.onEntry(lg.getSelectPosition(), lg.getSelectChild());
                        select = lg.getSelectChild();
                    } else {
                        List<String> selectChilds = lg.getSelectChilds();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < selectChilds.size(); i++) {
                            stringBuilder.append(selectChilds.get(i));
                            if (i < (selectChilds.size() - 1)) {
                                stringBuilder.append(split);
                            }
                        }
                        listener.onEntry(lg.getSelectPosition(), stringBuilder.toString());
                        select = stringBuilder.toString();

                    }
                }
                // Dismisses after the confirm click even when no listener is set.
                dimiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Runs once the Dialog exists, since it changes that dialog's window.
        setBottomLayout();

        return this;
    }

    private void setBottomLayout() {

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Clearing the decor padding lets the content span the full window width.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            // Width is the full display width. Height is four fifths of the width, not of the
            // height, e.g. width 1080 gives 4*1080/5 = 864.
            lp.width = display.getWidth(); // 宽度

            //设置高度
            lp.height = 4 * display.getWidth() / 5;

            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        }
    }

    /**
     * Writes the view directly only if builder() has already run. Either way show() writes title
     * again.
     */
    public FitDialog setTitle(String title) {
        this.title = title;
        if (null != txt_title) {
            txt_title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(txt_title, View.VISIBLE);
            txt_title.setText(title == null ? "" : title);
        }
        return this;
    }

    public FitDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public FitDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public FitDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * A color of 0 is ignored and the current text color is kept.
     */
    public FitDialog setEntryColor(int color) {
        if (color != 0) {
            tv_Entry.setTextColor(color);
        }
        return this;
    }


    /**
     * Applies every stored setting to the views, so setters called after builder() but before
     * show() still take effect.
     */
    public void show() {
        tv_detail.setText(cancle);
        txt_title.setText(title);
        tv_Entry.setText(entry == null ? "" : entry);

        if (showCancle) {
            tv_detail.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_detail, View.VISIBLE);
            // The back image shows only when showCancle and showCancleImg are both true.
            if (showCancleImg) {
                img_back.setVisibility(View.VISIBLE);
            } else {
                img_back.setVisibility(View.GONE);
            }
        } else {
            tv_detail.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_detail, View.GONE);
            img_back.setVisibility(View.GONE);
        }

        if (showEntry) {
            tv_Entry.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_Entry, View.VISIBLE);
        } else {
            tv_Entry.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_Entry, View.GONE);
        }

        lg.removeAllViews();
        lg.addViews(msg);
        // Mode, empty rule, maximum and change listener are pushed to LabelGroups after the labels
        // are added, on every show.
        lg.isSingleCheck(isSingle);
        lg.setCanEmapty(canEmpty);
        lg.setMaxSelect(maxSelect);
        lg.setItemChangeListener(this);

        if (position >= 0) {
            lg.setSelects(position, true);
        } else {
            // Single mode restores by text. In multi mode a null select gives an empty list, and
            // "A、B" gives ["A","B"].
            if (isSingle)
                lg.setSelects(select, true);
            else {
                String[] selects = new String[0];
                if (select != null) {
                    selects = select.split(split);
                }
                lg.setSelects(Arrays.asList(selects), true);
            }
        }

        // On back key release it notifies backListener. Returning false leaves the Dialog's own
        // back handling in place, so it still closes when cancelable.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (KeyEvent.ACTION_UP == event.getAction() && KeyEvent.KEYCODE_BACK == keyCode) {
                    if (backListener != null) {
                        backListener.onBackPress();
                    }
                }

                return false;
            }
        });

        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    public FitDialog setMsg(List<String> msg) {
        this.msg = msg;
        return this;
    }

    public FitDialog setDialogListener(OnSheetItemClickListener back) {
        this.listener = back;
        return this;
    }

    public FitDialog setBackClickListener(OnBackClickListener backListener) {
        this.backListener = backListener;
        return this;
    }

    public FitDialog setBtCancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    public FitDialog steTitle(String title) {
        this.title = title;
        return this;
    }

    public FitDialog setSpanCount(int count) {
        this.spanCount = count;
        return this;
    }

    /**
     * Does nothing before builder() or when the dialog is not showing.
     */
    public void dimiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public FitDialog setSelect(int position) {
        this.position = position;
        return this;
    }

    public FitDialog showEntry(boolean show) {
        this.showEntry = show;
        return this;
    }

    public FitDialog showCancle(boolean show) {
        this.showCancle = show;
        return this;
    }

    public FitDialog showCancleImg(boolean show) {
        this.showCancleImg = show;
        return this;
    }

    public FitDialog setBtEntry(String entry) {
        this.entry = entry;
        return this;
    }

    public FitDialog setSelect(String select) {
        this.select = select;
        return this;
    }

    public FitDialog setCanEmpty(boolean canEmpty) {
        this.canEmpty = canEmpty;
        return this;
    }

    //设置回调
    public FitDialog setOnReceiveMaxListener(LabelGroups.OnReceiveMaxListener onReceiveMaxListener) {
        this.onReceiveMaxListener = onReceiveMaxListener;
        return this;
    }

    /**
     * False before builder() as well as when hidden.
     */
    public boolean isShow() {
        return null != dialog && dialog.isShowing();
    }

    LabelGroups.OnReceiveMaxListener onReceiveMaxListener;

    @Override
    public void onReceiveMax(int maxSelect, View view) {
    }

    public FitDialog setMaxSelect(int maxSelect) {

        this.maxSelect = maxSelect;

        return this;
    }

    /**
     * LabelGroups calls this, as registered in show(), and it passes the change on to the listener
     * from setItemChangeListener when one is set.
     */
    @Override
    public void onItemChanger(View view, String name) {
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanger(view, name);
        }
    }

    /**
     * Reads the live choice from LabelGroups, not the select field, so it reflects picks even when
     * no listener ran.
     */
    public List<String> getSelect() {
        return lg.getSelectChilds();
    }

}
