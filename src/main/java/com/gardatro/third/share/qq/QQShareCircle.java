/*
 * Sends the stored share settings to Qzone through the Tencent SDK. shareDefault posts a link
 * share with title, summary, target URL and an image list via shareToQzone. shareImage posts the
 * big image with the title as its text via publishToQzone. Completion maps to success, and error
 * or cancel to failure, on the stored listener if there is one.
 */
package com.gardatro.third.share.qq;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.gardatro.third.share.client.BaseShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQShareCircle extends BaseShare {

    Tencent mTencent;

    public QQShareCircle(Tencent mTencent) {

        this.mTencent = mTencent;
    }

    @Override
    public void shareDefault(Activity activity) {

        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        // Unlike QQShareChat, title and summary are passed without an app-name fallback, so null
        // values reach the SDK as null.
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", url);
        // The SDK always gets a list: a null or empty imagePath yields an empty list rather than a
        // missing key.
        ArrayList<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(imagePath)) {
            strings.add(imagePath);
        }
        params.putStringArrayList("imageUrl", strings);

        mTencent.shareToQzone(activity, params, new IUiListener() {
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

    @Override
    public void shareImage(Activity activity) {

        final Bundle params = new Bundle();
        ArrayList<String> imageUrlList = new ArrayList<>();
        if (!TextUtils.isEmpty(bigImagePath)) {
            imageUrlList.add(bigImagePath);
        }
        params.putInt("req_type", 3);
        // The title, not the content, fills the summary here; content and url are not read by this
        // share.
        params.putString("summary", title);
        params.putStringArrayList("imageUrl", imageUrlList);

        mTencent.publishToQzone(activity, params, new IUiListener() {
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
