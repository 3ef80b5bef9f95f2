/*
 * Turns the share fields inherited from BaseShare into WeChat SDK messages and sends them to a
 * chat session through the injected IWXAPI. shareDefault sends plain text when contentType is 2.
 * Otherwise it sends a webpage card whose thumbnail comes from imagePath or the launcher icon.
 * shareImage sends bigImagePath as an image. Every path builds a WXMediaMessage and ends in
 * sendChatReq, and for remote images that send happens inside the loader callback.
 */
package com.gardatro.third.share.weichat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.imgload.control.DefaultLoadImage;
import com.fy.androidlibrary.utils.BitmapUtils;
import com.gardatro.third.R;
import com.gardatro.third.share.client.BaseShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeiChatChat extends BaseShare {

    /**
     * 6 * 1024 * 1024 = 6,291,456; passed as the last argument of BitmapUtils.getThumb for every
     * thumbnail built here.
     */
    public static final int IMAGE_LENGTH_LIMIT = 6 * 1024 * 1024;
    private IWXAPI api;

    public WeiChatChat(IWXAPI iwxapi) {
        this.api = iwxapi;
    }

    @Override
    public void shareDefault(Activity activity) {
        // Any contentType other than 2 produces the webpage card; the text path reads only
        // content.
        if (contentType == 2) {
            sendChatReq(getTextMsg(content));
        } else {
            if (!TextUtils.isEmpty(imagePath)) {
                // The preview is requested at 200x200 and then reduced to a 100x100 thumbnail.
                ImageLoader.getLoader().getBitmap(activity, imagePath, 200, 200, new DefaultLoadImage() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        WXMediaMessage wxMediaMessage = getMsg(url, title, content);
                        wxMediaMessage.thumbData = BitmapUtils.getThumb(bitmap, 100, 100, IMAGE_LENGTH_LIMIT).toByteArray();
                        sendChatReq(wxMediaMessage);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A preview that fails to load is replaced by the launcher icon, so the
                        // card is still sent.
                        onBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
                    }
                });
            } else {
                // With no preview path the launcher icon is decoded and used directly, so the card
                // still carries thumbData.
                WXMediaMessage wxMediaMessage = getMsg(url, title, content);
                Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
                wxMediaMessage.thumbData = BitmapUtils.getThumb(thumb, 100, 100, IMAGE_LENGTH_LIMIT).toByteArray();
                sendChatReq(wxMediaMessage);
            }
        }
    }

    @Override
    public void shareImage(Activity activity) {
        // bigImagePath must be non-null. A value starting with "http" (which includes "https") is
        // downloaded and embedded as a bitmap. Anything else goes into the message as a file path
        // without being decoded.
        if (bigImagePath.startsWith("http")) {
            ImageLoader.getLoader().getBitmap(activity, bigImagePath, 200, 200, new DefaultLoadImage() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    WXImageObject wxImageObject = new WXImageObject(bitmap);
                    WXMediaMessage wxMediaMessage = new WXMediaMessage();
                    wxMediaMessage.mediaObject = wxImageObject;
                    sendChatReq(wxMediaMessage);
                }
            });
        } else {
            WXImageObject wxImageObject = new WXImageObject();
            wxImageObject.setImagePath(bigImagePath);
            WXMediaMessage wxMediaMessage = new WXMediaMessage();
            wxMediaMessage.mediaObject = wxImageObject;
            sendChatReq(wxMediaMessage);
        }
    }

    /**
     * 获取微信好友分享消息对象
     *
     * @param url         网页地址
     * @param tilte       标题
     * @param description 内容
     * @return WXMediaMessage 微信 分享消息对象
     */
    public WXMediaMessage getMsg(String url, String tilte, String description) {
        // The url is assigned even when null or empty. An empty title or description leaves that
        // field unassigned rather than setting an empty string.
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;//点后打开的 地址
        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
        if (!TextUtils.isEmpty(tilte)) {
            wxMediaMessage.title = tilte; //分享后的标题
        }
        if (!TextUtils.isEmpty(description)) {
            wxMediaMessage.description = description;//描述
        }
        return wxMediaMessage;
    }

    /**
     * 获取文本分享消息
     *
     * @param text 文本
     * @return WXMediaMessage
     */
    public WXMediaMessage getTextMsg(String text) {
        // text must be non-null because its length is read. For a 45-character text the
        // description holds characters 0 to 29 while the text object keeps all 45, and a text of
        // 30 characters or fewer is used whole.
        WXTextObject wxTextObject = new WXTextObject();
        wxTextObject.text = text;
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxTextObject;
        // 描述最多取前 30 个字符
        wxMediaMessage.description = text.length() > 30 ? text.substring(0, 30) : text;
        return wxMediaMessage;
    }

    /**
     * 发送微信好友消息
     *
     * @param msg 微信分享消息对象
     */
    public void sendChatReq(WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // WXSceneSession selects the chat scene; WeiChatCircle differs only in using
        // WXSceneTimeline here.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        // The transaction is the current time in milliseconds as a string, so two requests built
        // in the same millisecond carry the same value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
    }
}
