/*
 * Acts as the QQ entry point: a lazily created singleton that owns the Tencent instance and hands
 * each share to a fresh chat or Qzone client. Settings gathered through the inherited setters are
 * copied onto that client when a share starts, so the singleton keeps the last values between
 * shares. init must run first; otherwise mTencent is null, and the sub-client's SDK call throws a
 * NullPointerException.
 */
package com.gardatro.third.share.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fy.androidlibrary.utils.JLog;
import com.gardatro.third.share.client.BaseShare;
import com.gardatro.third.share.inter.IShareClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QQShareClient extends BaseShare {

    private String appID = "YOUR_QQ_APP_ID";
    private Tencent mTencent;


    private QQShareClient() {

    }


    public void init(Context mContext) {
        /**应用id**/
        mTencent = Tencent.createInstance(appID, mContext.getApplicationContext());
    }

    public static QQShareClient getInstance() {
        return InnerClass.client;
    }

    @Override
    public QQShareClient shareType(int type) {
        this.type = type;
        return this;
    }


    /**
     * The instance is built when getInstance first touches InnerClass, and JVM class
     * initialization makes that happen once.
     */
    private static class InnerClass {
        private static QQShareClient client = new QQShareClient();
    }

    @Override
    public void shareDefault(Activity activity) {
        IShareClient qClient;

        // Type 0, which is also the field's default when shareType was never called, selects chat;
        // any other value selects Qzone.
        if (type == 0) {
            qClient = new QQShareChat(mTencent);
        } else {
            qClient = new QQShareCircle(mTencent);
        }
        qClient.setContent(content).setH5ImagePath(imagePath).setBigImagePath(bigImagePath)
                .setTitle(title).setUrl(url).shareContentType(contentType)
                .setOnShareListener(onShareListener).setShareText(shareText);
        qClient.shareDefault(activity);

    }

    @Override
    public void shareImage(Activity activity) {
        IShareClient qClient;
        if (type == 0) {
            qClient = new QQShareChat(mTencent);
        } else {
            qClient = new QQShareCircle(mTencent);
        }
        // Only these fields are copied for an image share; contentType and shareText are left out,
        // and neither sub-client's shareImage reads them.
        qClient.setContent(content).setBigImagePath(bigImagePath).setH5ImagePath(imagePath)
                .setTitle(title).setOnShareListener(onShareListener).setUrl(url);
        qClient.shareImage(activity);
    }


    @Override
    public IShareClient onActivityResult(int request, int result, Intent data) {

        // The SDK's result is routed to a listener that only logs, so the stored onShareListener
        // is not called from this path.
        Tencent.onActivityResultData(request, result, data,
                new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        JLog.i("分享成功");

                    }

                    @Override
                    public void onError(UiError uiError) {

                        JLog.i("分享失败");

                    }

                    @Override
                    public void onCancel() {
                        JLog.i("分享失败");

                    }
                });
        return super.onActivityResult(request, result, data);
    }
}
