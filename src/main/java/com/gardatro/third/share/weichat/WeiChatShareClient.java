/*
 * Holds the one IWXAPI handle and routes each share to a new WeiChatChat or WeiChatCircle. init
 * must run before shareDefault or shareImage, because both pass the current api into the delegate.
 * The setters fill this object's inherited fields, which are copied onto the delegate before it
 * shares.
 */
package com.gardatro.third.share.weichat;

import android.app.Activity;
import android.content.Context;

import com.fy.androidlibrary.utils.JLog;
import com.gardatro.third.share.client.BaseShare;
import com.gardatro.third.share.inter.IShareClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiChatShareClient extends BaseShare {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    public static final String APP_S_ID_FYZL = "YOUR_MINI_PROGRAM_ID";
    private IWXAPI api;

    /**
     * The instance is created once, when InnerClass is initialized by the first call here.
     */
    public static WeiChatShareClient getInstance() {
        return InnerClass.chatShareClient;
    }

    private static class InnerClass {
        private static WeiChatShareClient chatShareClient = new WeiChatShareClient();
    }

    public IWXAPI getApi() {
        // A missing init only logs an error; null is still returned.
        if (api == null) {
            JLog.e("WXUtils 尚未初始化，请先调用 init 方法进行初始化");
        }
        return api;
    }

    public void init(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    @Override
    public IShareClient shareType(int shareType) {
        this.type = shareType;
        return this;
    }

    @Override
    public void shareDefault(Activity activity) {
        IShareClient shareClient;
        // type 0 selects the chat delegate, and any other value selects the timeline delegate.
        if (type == 0) {
            shareClient = new WeiChatChat(api);
        } else {
            shareClient = new WeiChatCircle(api);
        }
        shareClient.setContent(content)
                .setH5ImagePath(imagePath)
                .setTitle(title)
                .setUrl(url)
                .setOnShareListener(onShareListener)
                .shareContentType(contentType)
                .setShareText(shareText)
                .setBigImagePath(bigImagePath);
        shareClient.shareDefault(activity);
    }

    @Override
    public void shareImage(Activity activity) {
        IShareClient shareClient;
        if (type == 0) {
            shareClient = new WeiChatChat(api);
        } else {
            shareClient = new WeiChatCircle(api);
        }
        // Only these fields are copied; contentType and shareText are not forwarded, and the
        // delegate's shareImage reads only bigImagePath.
        shareClient.setContent(content)
                .setH5ImagePath(imagePath)
                .setBigImagePath(bigImagePath)
                .setTitle(title)
                .setOnShareListener(onShareListener)
                .setUrl(url);
        shareClient.shareImage(activity);
    }
}
