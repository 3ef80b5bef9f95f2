/*
 * Sends the stored share settings to QQ chat through the Tencent SDK. shareDefault builds a
 * link-share bundle with title, summary, target URL and an optional image, while shareImage builds
 * an image-only bundle from the big image path. Both pass an IUiListener that reports completion
 * as success, and both error and cancel as failure, to the listener stored by BaseShare. When no
 * listener is set, the outcome is dropped.
 */
package com.gardatro.third.share.qq;

import android.app.Activity;
import android.os.Bundle;

import com.gardatro.third.R;
import com.gardatro.third.share.client.BaseShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QQShareChat extends BaseShare {

    Tencent mTencent;

    public QQShareChat(Tencent mTencent) {

        this.mTencent = mTencent;

    }

    @Override
    public void shareDefault(Activity activity) {

        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        // A null title or content falls back to the app name string, so the bundle never carries a
        // null title or summary; an empty string is still sent as it is.
        params.putString("title", title == null ? activity.getString(R.string.app_name) : title);
        params.putString("summary", content == null ? activity.getString(R.string.app_name) : content);
        params.putString("targetUrl", url);
        // A path starting with http, which also covers https, is sent as a remote imageUrl. Any
        // other non-null path is sent as a local file, and a null path adds neither key.
        if (imagePath != null)
            if (imagePath.startsWith("http")) {
                params.putString("imageUrl", imagePath);
            } else {
                params.putString("imageLocalUrl", imagePath);
            }
        mTencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                if (onShareListener != null) {
                    onShareListener.onShareSuccess();
                }
            }

            @Override
            public void onError(UiError uiError) {
                if (onShareListener != null) {
                    onShareListener.onShareFail();
                }

            }

            // A cancelled share is reported the same way as an error, so listeners cannot tell the
            // two apart.
            @Override
            public void onCancel() {
                if (onShareListener != null) {
                    onShareListener.onShareFail();
                }
            }

        });

    }

    @Override
    public void shareImage(Activity activity) {

        final Bundle params = new Bundle();
        params.putInt("req_type", 5);
        if (bigImagePath != null) {
            if (bigImagePath.startsWith("http")) {
                params.putString("imageUrl", bigImagePath);
            } else {
                params.putString("imageLocalUrl", bigImagePath);
            }
        }
        params.putString("appName", activity.getString(R.string.app_name));
        mTencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                if (onShareListener != null) {
                    onShareListener.onShareSuccess();
                }
            }

            @Override
            public void onError(UiError uiError) {
                if (onShareListener != null) {
                    onShareListener.onShareFail();
                }

            }

            @Override
            public void onCancel() {
                if (onShareListener != null) {
                    onShareListener.onShareFail();
                }
            }
        });
    }

}
