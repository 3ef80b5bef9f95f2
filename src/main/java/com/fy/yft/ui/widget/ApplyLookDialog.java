/*
 * Dialog with a title, a message, an optional reason text box and confirm/cancel buttons. It
 * reports the choice and the typed text through IDialog. Callers set it up with the chained
 * setters before show. onCreate inflates the layout, finds the views, applies the settings in
 * refreshView and wires the buttons. show runs refreshView again, so settings changed after
 * creation take effect on the next show.
 */
package com.fy.yft.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 申请看盘弹窗
 */

public class ApplyLookDialog extends Dialog {
    private Button negtiveBn, positiveBn;
    private View viewLine;
    private String message;
    private String positive;
    private String negtive;
    private TextView titleTv;
    private TextView contentTv;
    IDialog callBack;
    /**
     * Only stored and returned by its accessors; nothing in this class draws an image with it.
     */
    private int imageResId = -1;
    private boolean isSingle = false;
    private EditText editText;

    /**
     * When true, refreshView shows the reason box and its divider line. Confirm is then enabled
     * only while the box has text.
     */
    private boolean isEdit = false;

    private String title;

    /**
     * alertDialog may be null; the button handlers then just dismiss.
     */
    public ApplyLookDialog(Context context, IDialog alertDialog) {
        super(context, R.style.CustomDialog);
        callBack = alertDialog;
    }

    /**
     * initView must find the views before refreshView and initEvent use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_apply_look);
        // An outside tap closes the dialog without calling callBack, so no result is reported.
        setCanceledOnTouchOutside(true);
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (callBack != null) {

                    // Passes the reason box text even when the box is hidden. The dialog is
                    // dismissed whether or not a callback is set.
                    callBack.onClickAlert(true, editText.getText().toString());
                }
                dismiss();
            }
        });

        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (callBack != null) {
                    callBack.onClickAlert(false, editText.getText().toString());
                }
                dismiss();
            }
        });
    }

    /**
     * An empty title or message hides its TextView. Empty button labels fall back to 确定 and 取消.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleTv, View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(titleTv, View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            contentTv.setText(message);
            contentTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(contentTv, View.VISIBLE);
        } else {
            contentTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(contentTv, View.GONE);
        }
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }
        // Single mode hides cancel, leaving confirm, back or an outside tap to close the dialog.
        if (isSingle) {
            negtiveBn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(negtiveBn, View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(negtiveBn, View.VISIBLE);
        }

        if (isEdit) {
            editText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(editText, View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewLine, View.VISIBLE);
            // In edit mode confirm is enabled only while the reason field has
            // text.
            positiveBn.setEnabled(!TextUtils.isEmpty(editText.getText()));
            // Each refreshView in edit mode adds one more watcher. All of them run the same enable
            // check, so the button state is the same.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    positiveBn.setEnabled(!TextUtils.isEmpty(editText.getText()));
                }
            });
        } else {
            editText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(editText, View.GONE);
            viewLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewLine, View.GONE);
        }
    }

    /**
     * On the first call, super.show has already run onCreate, so refreshView finds the views in
     * place.
     */
    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog(this);
        refreshView();
    }

    private void initView() {
        negtiveBn = (Button) findViewById(R.id.negtive);
        positiveBn = (Button) findViewById(R.id.positive);
        titleTv = (TextView) findViewById(R.id.title);
        editText = (EditText) findViewById(R.id.edt_reason);
        viewLine = findViewById(R.id.view_line);
        contentTv = (TextView) findViewById(R.id.content);
    }

    /**
     * refreshView reads this, so set it before show.
     */
    public ApplyLookDialog setEdit(boolean edit) {
        isEdit = edit;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ApplyLookDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ApplyLookDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public ApplyLookDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public ApplyLookDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public ApplyLookDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public ApplyLookDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public interface IDialog {
        void onClickAlert(boolean isConfirm,String content);
    }
}
