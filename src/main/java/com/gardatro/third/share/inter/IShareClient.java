/*
 * Defines the fluent contract shared by the wrapper and the platform clients: setters return the
 * client for chaining, two methods start a share, and onActivityResult passes a returned result
 * on.
 */
package com.gardatro.third.share.inter;

import android.app.Activity;
import android.content.Intent;

public interface IShareClient {


    /**
     * 设置分享类型
     */
    IShareClient shareType(int type);

    IShareClient shareContentType(int type);

    void shareDefault(Activity activity);

    /**
     * 分享大图
     */
    void shareImage(Activity activity);

    /**
     * The image attached to a link share, kept apart from the big image used by shareImage.
     */
    IShareClient setH5ImagePath(String imagePath);

    IShareClient setBigImagePath(String bigImagePath);

    IShareClient setTitle(String title);

    IShareClient setContent(String content);

    IShareClient setUrl(String url);

    IShareClient setShareText(String shareText);

    IShareClient setOnShareListener(OnShareListener onShareListener);

    /**
     * 处理分享页面返回的结果
     */
    IShareClient onActivityResult(int request, int result, Intent data);
}
