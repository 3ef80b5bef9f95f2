// Stand-in for Umeng push (com.umeng.message.UmengMessageHandler): handles an arriving message; by default it posts
// getNotification(...) to the notification manager.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    private static final String CHANNEL = "push";

    public void dealWithNotificationMessage(Context context, UMessage message) {
        Notification notification = getNotification(context, message);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification != null && manager != null) {
            manager.notify(message.hashCode(), notification);
        }
    }

    public Notification getNotification(Context context, UMessage message) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setContentTitle(message.title).setContentText(message.text).setTicker(message.ticker)
                .setSmallIcon(context.getApplicationInfo().icon).setAutoCancel(true).build();
    }
}
