// Stand-in for Umeng push (com.umeng.message.UmengNotifyClickActivity): the activity vendor-channel notifications open; the
// intent that started it (or a new one) goes to onMessage once the activity is created.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        post(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        post(intent);
    }

    private void post(final Intent intent) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    onMessage(intent);
                }
            }
        });
    }

    public void onMessage(Intent intent) {
    }
}
