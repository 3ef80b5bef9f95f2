/*
 * Holds the share settings common to every platform client and supplies the fluent setters that
 * fill them. Each setter stores its argument and returns this, so calls chain in any order before
 * a share starts. The two share methods and onActivityResult do nothing here. Subclasses override
 * the share methods and read the protected fields only when a share starts, so values must be set
 * before shareDefault or shareImage is called.
 */
package com.gardatro.third.share.client;

import android.app.Activity;
import android.content.Intent;

import com.gardatro.third.share.inter.IShareClient;
import com.gardatro.third.share.inter.OnShareListener;

public class BaseShare implements IShareClient {

    /**
     * Read by QQShareClient to pick a target: 0 goes to the chat client and anything else to the
     * Qzone client.
     */
    protected int type;
    protected int contentType;
    protected String title;
    protected String content;
    protected String url;
    protected String imagePath;
    protected String bigImagePath;
    protected OnShareListener onShareListener;
    protected String shareText;


    @Override
    public IShareClient shareType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public IShareClient shareContentType(int type) {
        this.contentType = type;
        return this;
    }

    @Override
    public void shareDefault(Activity activity) {

    }

    @Override
    public void shareImage(Activity activity) {
    }

    @Override
    public IShareClient setH5ImagePath(String imagePath) {
        this.imagePath = imagePath;

        return this;
    }

    @Override
    public IShareClient setBigImagePath(String bigImagePath) {
        this.bigImagePath = bigImagePath;
        return this;
    }

    @Override
    public IShareClient setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public IShareClient setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public IShareClient setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public IShareClient setShareText(String shareText) {
        this.shareText = shareText;
        return this;
    }

    @Override
    public IShareClient setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    /**
     * Ignores the result and returns this, so an override can end with a super call.
     */
    @Override
    public IShareClient onActivityResult(int request, int result, Intent data) {
        return this;
    }

}
