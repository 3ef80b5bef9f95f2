/*
 * Opens when a push notification is tapped. The library delivers the message to onMessage, which
 * forwards its "body" extra as an in-app broadcast marked as opened and then closes the screen.
 * Otherwise the screen only sets a transparent status bar over full-screen content and logs.
 */
package com.fy.yft.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;

import com.fy.androidlibrary.utils.JLog;
import com.fy.companylibrary.third.push.config.PushConfig;
import com.fy.yft.R;
import com.githang.statusbar.StatusBarCompat;
import com.umeng.message.UmengNotifyClickActivity;

public class PushActivity extends UmengNotifyClickActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        setColor(0);
        JLog.i("收到消息");
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Intent intent1 = new Intent();
        // Setting the package and the "<package>.push" action limits delivery to this app's own
        // receivers registered for that action.
        intent1.setPackage(getPackageName());
        intent1.setAction(getPackageName() + ".push");
        intent1.putExtra(PushConfig.OPEN, true);
        intent1.putExtra(PushConfig.msg, body);
        sendBroadcast(intent1);
        // Finishing right after the broadcast keeps this pass-through screen off the back stack.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        JLog.i("onStart");
    }

    private void setColor(@ColorInt int color) {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        StatusBarCompat.setStatusBarColor(getWindow(), color, false);
    }
}
