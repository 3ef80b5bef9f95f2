// Stand-in for the Weibo SDK factory, under the name WeiBoShareClient calls (com.sina.weibo.a.d.b_2.a(activity)), written for
// this app as a share service stand-in with no Weibo app: a shared message is logged, and the next result delivery reports it
// as done (or cancelled when nothing was shared).
package com.sina.weibo.a.d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sina.weibo.sdk.auth.AuthInfo;

public class b_2 {

    public static a_2 a(Activity activity) {
        return new a_2() {
            private boolean registered, shared;

            @Override
            public void d(Context context, AuthInfo authInfo) {
                registered = true;
            }

            @Override
            public void b(boolean logEnabled) {
            }

            @Override
            public void a(com.sina.weibo.sdk.api.a_2 message, boolean clientOnly) {
                shared = registered;
                Log.i("Weibo", "share " + (message.b != null ? message.b.d + " " + message.b.a : ""));
            }

            @Override
            public void c(Intent data, com.sina.weibo.sdk.share.a_2 callback) {
                if (shared) {
                    shared = false;
                    callback.onComplete();
                } else {
                    callback.onCancel();
                }
            }
        };
    }
}
