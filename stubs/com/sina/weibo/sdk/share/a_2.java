// Stand-in for the Weibo SDK share callback, under the name WeiBoShareClient uses (com.sina.weibo.sdk.share.a_2).
package com.sina.weibo.sdk.share;

public interface a_2 {
    void onComplete();

    void onError(com.sina.weibo.a.c.a_2 error);

    void onCancel();
}
