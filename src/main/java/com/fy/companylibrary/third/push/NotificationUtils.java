/*
 * Singleton that posts push messages as high-importance notifications. The setters configure the
 * sound, small icon and receiver. showNotification then creates a channel keyed by the sound,
 * builds the notification, and, when a receiver is set, attaches tap and dismiss broadcasts that
 * carry the open flag and the message.
 */
package com.fy.companylibrary.third.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fy.companylibrary.third.push.config.PushConfig;

/**
 * 推送消息的通知栏提醒。点击通知向 receiver 发广播（PushConfig.OPEN=true，PushConfig.msg=消息），
 * 划掉通知发 OPEN=false 的广播。
 */
public class NotificationUtils {
    private static final NotificationUtils INSTANCE = new NotificationUtils();
    /**
     * 0 means no custom sound; likewise an icon of 0 falls back to the app icon.
     */
    private int sound;
    private int icon;
    private Class<?> receiver;
    /**
     * Incremented for each notification so that each gets its own id and earlier ones are not
     * replaced.
     */
    private int notifyId;

    public static NotificationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 提示音，raw 资源 id
     */
    public NotificationUtils setSound(int sound) {
        this.sound = sound;
        return this;
    }

    public NotificationUtils setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    /**
     * 接收通知点击的广播
     */
    public NotificationUtils setReceiver(Class<?> receiver) {
        this.receiver = receiver;
        return this;
    }

    public void showNotification(Context context, String ticker, String title, String text, String msg) {
        int id = ++notifyId;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An android.resource URI naming the raw resource by its numeric id.
        Uri soundUri = sound == 0 ? null : Uri.parse("android.resource://" + context.getPackageName() + "/" + sound);
        // The sound id is part of the channel id because a channel's sound cannot be changed once
        // created, so each sound needs its own channel.
        String channelId = PushConfig.CHANNEL + sound;
        // Channels exist only from API 26; on older versions the builder's setSound supplies the
        // sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "消息通知", NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(soundUri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(icon == 0 ? context.getApplicationInfo().icon : icon)
                .setSound(soundUri)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        if (receiver != null) {
            // Request codes id*2 and id*2+1 keep each PendingIntent distinct. Notification 3 uses
            // 6 for tap and 7 for dismiss, so FLAG_UPDATE_CURRENT never overwrites another
            // notification's extras.
            builder.setContentIntent(broadcast(context, id * 2, true, msg))
                    .setDeleteIntent(broadcast(context, id * 2 + 1, false, msg));
        }
        manager.notify(id, builder.build());
    }

    private PendingIntent broadcast(Context context, int requestCode, boolean open, String msg) {
        Intent intent = new Intent(context, receiver);
        intent.putExtra(PushConfig.OPEN, open);
        intent.putExtra(PushConfig.msg, msg);
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
