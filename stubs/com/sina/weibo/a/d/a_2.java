// Stand-in for the Weibo SDK API object, under the names WeiBoShareClient calls (com.sina.weibo.a.d.a_2):
// d = register the app, b = logging on/off, a = share a message, c = deliver the share result.
package com.sina.weibo.a.d;

import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;

public interface a_2 {
    void d(Context context, AuthInfo authInfo);

    void b(boolean logEnabled);

    void a(com.sina.weibo.sdk.api.a_2 message, boolean clientOnly);

    void c(Intent data, com.sina.weibo.sdk.share.a_2 callback);
}
