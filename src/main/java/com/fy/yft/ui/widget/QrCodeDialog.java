/*
 * Shows a full-screen dialog holding one QR image. When a title string is set, it is encoded into
 * a bitmap on the device; otherwise an image URL fetched by createQrCode is loaded into the same
 * view. refreshView does the drawing and runs from onCreate, from show and from the network
 * success callback. It needs img, which initView assigns in onCreate. Tapping the outer layout
 * reports to the callback, if one is set, and dismisses the dialog.
 */
package com.fy.yft.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.R;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.utils.Utils;

public class QrCodeDialog extends Dialog {
    View layoutParent;
    ImageView img;

    IDialog callBack;
    private String picUrl;

    public QrCodeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_qr_code);
        setCanceledOnTouchOutside(true);
        initView();
        refreshView();
        initEvent();
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // The window is sized to match parent in both directions, so the dialog layout fills the
        // screen rather than wrapping its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initEvent() {

        layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack is only read here; when no callback has been assigned, the tap just
                // dismisses.
                if (callBack != null) {
                    callBack.onClickReportAlert(true);
                }
                dismiss();
            }
        });
    }


    private void refreshView() {
        // A non-empty title wins over picUrl, which is only consulted when title is null or empty;
        // if both are empty the image is left unchanged.
        if (!TextUtils.isEmpty(title)) {
            // 有内容时直接本地生成二维码，否则加载网络图片
            int qr_code_size = DeviceUtils.dip2px(img.getContext(),220f);
            Bitmap bitmap = Utils.encodeBitmap(title, qr_code_size);
            img.setImageBitmap(bitmap);
        } else {
            if (!TextUtils.isEmpty(picUrl)) {
                ImageLoader.getLoader().load(img.getContext(),img, picUrl);
            }
        }
    }

    @Override
    public void show() {
        // On the first show, Dialog.show runs onCreate, which already calls refreshView, so this
        // call repeats the draw; on later shows it picks up a title or picUrl changed since.
        super.show();
        refreshView();
    }

    private void initView() {
        img = findViewById(R.id.img);
        layoutParent = findViewById(R.id.layout_parent);
    }


    private String title;


    public String getTitle() {
        return title;
    }

    public QrCodeDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    /**
     * Requests an image URL for id and type and returns at once, before the reply, so calls can be
     * chained. On success the URL replaces picUrl and the view is redrawn, which only shows it if
     * title is empty; on failure the exception text is shown as a toast.
     */
    public QrCodeDialog createQrCode(String id, String type) {
        AppHttpFactory.createErCodeByData(id, type).subscribe(new NetObserver<String>(null) {
            @Override
            public void doOnSuccess(String s) {
                super.doOnSuccess(s);
                picUrl = s;
                refreshView();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.toString());
            }
        });
        return this;
    }

    public interface IDialog {
        void onClickReportAlert(boolean isAgree);

    }
}
