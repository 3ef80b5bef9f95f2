/*
 * Shares the BaseShare title, text, url and images through the Sina Weibo SDK from one shared
 * instance. shareDefault first downloads a remote big image to a local file and then calls itself
 * again with that path. It then fills weiboMultiMessage with a TextObject, an optional
 * MultiImageObject and a WebpageObject whose thumbnail comes from imagePath, or from the launcher
 * icon if loading fails. The share result arrives through onActivityResult, which hands the result
 * Intent to mWBAPI and maps its callbacks to onShareListener; this needs shareDefault to have run
 * first so mWBAPI exists.
 */
package com.gardatro.third.share.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.imgload.control.DefaultLoadImage;
import com.fy.androidlibrary.imgload.control.ImageLoaderControl;
import com.fy.androidlibrary.utils.BitmapUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.gardatro.third.R;
import com.gardatro.third.share.client.BaseShare;
import com.gardatro.third.share.inter.IShareClient;
import com.sina.weibo.a.d.a_2;
import com.sina.weibo.a.d.b_2;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.auth.AuthInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

public class WeiBoShareClient extends BaseShare {


    /**
     * The instance is created once, when InnerClass is first initialised on the first call,
     * following JVM class-initialisation rules.
     */
    public static WeiBoShareClient getInstance() {
        return InnerClass.client;
    }

    public void init(Context context) {

    }

    /**
     * Builds a one-entry Uri list with Uri.fromFile, so path must be a local file path;
     * shareDefault swaps http paths for downloaded files before calling this.
     */
    private MultiImageObject getImultiImageObject(String path) {
        MultiImageObject multiImageObject = new MultiImageObject();
        ArrayList<Uri> arrayList = new ArrayList<>();
        File localFiles = new File(path);
        Uri localUri = Uri.fromFile(localFiles);
        arrayList.add(localUri);
        multiImageObject.g = arrayList;
        return multiImageObject;

    }

    @Override
    public void shareImage(Activity activity) {
        // Image shares take the same route as default shares.
        shareDefault(activity);
    }

    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        textObject.g = shareText;
        textObject.d = title;
        textObject.a = url;
        return textObject;
    }

    private WebpageObject getUrlObj(Bitmap bitmap) {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh random UUID is set on every call, so no two shares reuse a value.
        mediaObject.c = UUID.randomUUID().toString();
        mediaObject.d = title;
        mediaObject.e = content;
        mediaObject.a = url;
        if (bitmap != null) {
            // The bitmap goes through BitmapUtils.getThumb with 200 by 200 and 6 * 1024 * 1024 =
            // 6291456; with a null bitmap no thumbnail bytes are set.
            byte[] bytesFromInputStream = BitmapUtils.getThumb(bitmap, 200, 200, 6 * 1024 * 1024).toByteArray();
            mediaObject.f = bytesFromInputStream;
        }
        return mediaObject;
    }

    private a_2 mWBAPI;


    @Override
    public void shareDefault(final Activity activity) {
        // A remote big image is downloaded first, as the image part takes local files only.
        if (bigImagePath != null && bigImagePath.startsWith("http")) {
            ImageLoader.getLoader().loadOriginal(activity, bigImagePath, new ImageLoaderControl.DownloaderCallBack() {
                @Override
                public void onSuccessful(File file) {
                    // bigImagePath is replaced by the local path, so the recursive call no longer
                    // starts with http and skips this branch.
                    bigImagePath = file.getPath();
                    shareDefault(activity);
                }

                @Override
                public void onFailed(GlideException e) {
                    if (onShareListener != null) {
                        onShareListener.onShareFail();
                    }
                }
            });
            // Nothing more happens now; the share resumes from the download callback, or ends with
            // onShareFail.
            return;
        }
        AuthInfo authInfo = new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "");
        mWBAPI = b_2.a(activity);
        mWBAPI.d(activity, authInfo);
        mWBAPI.b(true);
        final com.sina.weibo.sdk.api.a_2 weiboMultiMessage =
                new com.sina.weibo.sdk.api.a_2();
        weiboMultiMessage.b = getTextObj();
        // With a null bigImagePath no MultiImageObject is added.
        if (bigImagePath != null) {
            weiboMultiMessage.d = getImultiImageObject(bigImagePath);
        }


        // The thumbnail is loaded at 200dp square, and both callbacks complete the message and
        // hand it to mWBAPI; the launcher icon stands in when loading fails.
        ImageLoader.getLoader().getBitmap(activity, imagePath, DeviceUtils.dip2px(activity, 200), DeviceUtils.dip2px(activity, 200), new DefaultLoadImage() {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
                weiboMultiMessage.a = getUrlObj(bitmap);
                mWBAPI.a(weiboMultiMessage, false);
            }

            @Override
            public void onBitmap(@Nullable Bitmap resource) {
                weiboMultiMessage.a = getUrlObj(resource);
                mWBAPI.a(weiboMultiMessage, false);
            }
        });

    }

    @Override
    public IShareClient onActivityResult(int requestCode, int resultCode, Intent data) {
        // mWBAPI is null until shareDefault has run, and then only the base class sees the result.
        if (mWBAPI != null) {
            mWBAPI.c(data, new com.sina.weibo.sdk.share.a_2() {

                @Override
                public void onError(com.sina.weibo.a.c.a_2 uiError) {

                    if (onShareListener != null) {
                        onShareListener.onShareFail();
                    }

                }

                @Override
                public void onComplete() {

                    if (onShareListener != null) {
                        onShareListener.onShareSuccess();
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
        return super.onActivityResult(requestCode, resultCode, data);

    }


    private static class InnerClass {

        private static WeiBoShareClient client = new WeiBoShareClient();
    }
}
