/*
 * Wraps one platform share client behind the same fluent interface and routes its outcome to a
 * caller. The constructor picks the QQ singleton for type 1 and the WeiChat one for any other
 * value. It then registers itself as that client's listener, so every setter and share call is
 * forwarded while success and failure come back here. Each result goes to the caller's listener if
 * one was set; otherwise it is posted on the default EventBus as a ShareResult.
 */
package com.gardatro.third.share;

import android.app.Activity;
import android.content.Intent;

import com.gardatro.third.share.entity.ShareResult;
import com.gardatro.third.share.inter.IShareClient;
import com.gardatro.third.share.inter.OnShareListener;
import com.gardatro.third.share.qq.QQShareClient;
import com.gardatro.third.share.weichat.WeiChatShareClient;

import org.greenrobot.eventbus.EventBus;

public class ShareClient implements IShareClient, OnShareListener {

    private int clientType;

    public ShareClient(int type) {
        this.clientType = type;

        if (type == 1) {
            shareClient = QQShareClient.getInstance();
        } else {
            shareClient = WeiChatShareClient.getInstance();
        }
        // Because QQShareClient is a singleton, constructing another ShareClient of type 1
        // replaces this registration, and earlier wrappers of that type stop receiving its
        // callbacks.
        shareClient.setOnShareListener(this);
    }

    IShareClient shareClient;
    private OnShareListener onShareListener;

    private int shareType;

    @Override
    public IShareClient shareType(int shareType) {
        this.shareType = shareType;

        shareClient.shareType(shareType);
        return this;
    }

    @Override
    public IShareClient shareContentType(int contentType) {
        shareClient.shareContentType(contentType);
        return this;
    }

    @Override
    public void shareDefault(Activity activity) {
        shareClient.shareDefault(activity);
    }

    @Override
    public void shareImage(Activity activity) {
        shareClient.shareImage(activity);
    }

    @Override
    public IShareClient setH5ImagePath(String imagePath) {
        shareClient.setH5ImagePath(imagePath);
        return this;
    }

    @Override
    public IShareClient setBigImagePath(String bigImagePath) {

        shareClient.setBigImagePath(bigImagePath);
        return this;
    }

    @Override
    public IShareClient setTitle(String title) {

        shareClient.setTitle(title);
        return this;
    }

    @Override
    public IShareClient setContent(String content) {

        shareClient.setContent(content);
        return this;
    }

    @Override
    public IShareClient setUrl(String url) {

        shareClient.setUrl(url);
        return this;
    }

    @Override
    public IShareClient setShareText(String shareText) {

        shareClient.setShareText(shareText);
        return this;
    }

    @Override
    public IShareClient setOnShareListener(OnShareListener onShareListener) {
        // Only the caller's listener is stored here; the inner client keeps reporting to this
        // wrapper, which then chooses between this listener and EventBus.
        this.onShareListener = onShareListener;


        return this;
    }

    @Override
    public IShareClient onActivityResult(int request, int result, Intent data) {
        shareClient.onActivityResult(request, result, data);
        return this;
    }

    @Override
    public void onShareSuccess() {
        if (onShareListener != null) {
            onShareListener.onShareSuccess();
        } else {
            // With no listener set, the outcome is broadcast instead: status 0 with a success
            // message here, and status 2 with a failure message in onShareFail.
            ShareResult result = new ShareResult();
            result.setStatusCode(0);
            result.setMsg("分享成功");
            EventBus.getDefault().post(result);
        }
    }

    @Override
    public void onShareFail() {

        if (onShareListener != null) {
            onShareListener.onShareFail();
        } else {
            ShareResult result = new ShareResult();
            result.setStatusCode(2);
            result.setMsg("分享失败");
            EventBus.getDefault().post(result);
        }
    }
}
