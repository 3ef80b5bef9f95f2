/*
 * Builds the same messages as WeiChatChat but sends every one to the timeline scene through
 * sendCircleReq. shareDefault sends content as text when contentType is 2. Otherwise it sends a
 * webpage card built by getMsg, with a thumbnail from imagePath or, when that is empty or fails to
 * load, from the launcher icon. shareImage embeds a downloaded bitmap for "http" paths and passes
 * any other path as a file path.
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

public class WeiChatCircle extends BaseShare {
    /**
     * 6,291,456, the same value WeiChatChat passes to BitmapUtils.getThumb as the thumbnail limit.
     */
    public static final int IMAGE_LENGTH_LIMIT = 6 * 1024 * 1024;
    private final IWXAPI api;

    public WeiChatCircle(IWXAPI iwxapi) {
        this.api = iwxapi;
    }

    @Override
    public void shareDefault(Activity activity) {
        if (contentType == 2) {
            sendCircleReq(getTextMsg(content));
        } else {
            if (!TextUtils.isEmpty(imagePath)) {
                // Unlike the chat variant, the preview is requested at 100x100, which matches the
                // 100x100 size later passed to getThumb.
                ImageLoader.getLoader().getBitmap(activity, imagePath, 100, 100, new DefaultLoadImage() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        WXMediaMessage wxMediaMessage = getMsg(url, title, content);
                        wxMediaMessage.thumbData = BitmapUtils.getThumb(bitmap, 100, 100, IMAGE_LENGTH_LIMIT).toByteArray();
                        sendCircleReq(wxMediaMessage);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A preview that fails to load is replaced by the launcher icon, so the
                        // card is still sent.
                        onBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
                    }
                });
            } else {
                // An empty or null imagePath skips loading and uses the launcher icon directly, so
                // the card always has thumbData.
                WXMediaMessage wxMediaMessage = getMsg(url, title, content);
                Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
                wxMediaMessage.thumbData = BitmapUtils.getThumb(thumb, 100, 100, IMAGE_LENGTH_LIMIT).toByteArray();
                sendCircleReq(wxMediaMessage);
            }
        }
    }

    /**
     * The whole text is copied into description with no 30-character cut, so a 45-character text
     * gives a 45-character description. A null text is stored as is, because no length is read
     * here.
     */
    public WXMediaMessage getTextMsg(String text) {
        WXTextObject wxTextObject = new WXTextObject();
        wxTextObject.text = text;
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxTextObject;
        wxMediaMessage.description = text;
        return wxMediaMessage;
    }

    @Override
    public void shareImage(Activity activity) {
        // bigImagePath must be non-null. A prefix of "http" also matches "https", and only such
        // paths are downloaded, with a 200x200 request.
        if (bigImagePath.startsWith("http")) {
            ImageLoader.getLoader().getBitmap(activity, bigImagePath, 200, 200, new DefaultLoadImage() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    WXImageObject wxImageObject = new WXImageObject(bitmap);
                    WXMediaMessage wxMediaMessage = new WXMediaMessage();
                    wxMediaMessage.mediaObject = wxImageObject;
                    sendCircleReq(wxMediaMessage);
                }
            });
        } else {
            WXImageObject wxImageObject = new WXImageObject();
            // Local paths are not decoded; only the path string goes into the message.
            wxImageObject.setImagePath(bigImagePath);
            WXMediaMessage wxMediaMessage = new WXMediaMessage();
            wxMediaMessage.mediaObject = wxImageObject;
            sendCircleReq(wxMediaMessage);
        }
    }

    /**
     * 获取 微信 分享 朋友圈 对象
     *
     * @param url         网页端地址
     * @param title       标题
     * @param description 描述
     * @return 微信朋友圈分享消息对象
     */
    public WXMediaMessage getMsg(String url, String title, String description) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;//点后打开的 地址
        // url is set even when null or empty, while an empty title or description is skipped
        // rather than assigned.
        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
        if (!TextUtils.isEmpty(title)) {
            wxMediaMessage.title = title; //分享后的标题
        }
        if (!TextUtils.isEmpty(description)) {
            wxMediaMessage.description = description;//描述
        }
        return wxMediaMessage;
    }

    /**
     * 发送 朋友圈消息
     *
     * @param wxMediaMessage 微信朋友圈消息
     */
    public void sendCircleReq(WXMediaMessage wxMediaMessage) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timeline scene is the only difference from WeiChatChat.sendChatReq. The transaction
        // is a millisecond timestamp, so requests built in the same millisecond share it.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.message = wxMediaMessage;
        req.transaction = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
    }
}
