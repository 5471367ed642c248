/*
 * Posts one notification per message; tapping it opens MessageViewActivity with the messageId
 * extra, and the notification then dismisses itself.
 */
package com.dalneto.czdl.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dalneto.czdl.feature.activity.MessageViewActivity;

/**
 * 新消息通知，点击打开消息页
 */
public class NotificationUtil {
    private static final String CHANNEL_ID = "czdl_message";

    public static void shwoNotify(Context context, String title, String content, String messageId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating an existing channel leaves its importance unchanged, so repeating this on
            // every call keeps the channel as it was first made.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, MessageViewActivity.class);
        intent.putExtra("messageId", messageId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same id serves as PendingIntent request code and notification id: a repeated
        // messageId replaces the earlier notification and, with FLAG_UPDATE_CURRENT, refreshes its
        // extras, while a null messageId shares slot 0 with every other null.
        int id = messageId == null ? 0 : messageId.hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
