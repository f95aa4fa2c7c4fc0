/*
 * Firebase messaging service that turns messages carrying a notification payload into system
 * notifications and forwards refreshed tokens over EventBus. showNotification takes a rolling
 * number from SPManager and uses it as both the PendingIntent request code and the notification
 * ID. The tap intent comes from PushManager, built from the linkValue and linkType data keys, with
 * MainV2Activity as the fallback. The analytics hooks wrap the PendingIntent creation and the
 * notify call with the same arguments as the real calls.
 */
package com.elrotia.lite.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elrotia.lite.R;
import com.elrotia.lite.manager.SPManager;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Map;

import unnamed.AppLogger;
import unnamed.PushManager;
import unnamed.NewTokenEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 接受ｆｉｒｅｂａｓｅ推送过来的消息的服务
 */
public class PerFeeFirebaseMessagingService extends FirebaseMessagingService {



    private void showNotification(String title, String content, Map<String, String> jsonBundle) {
        // The stored number rolls over: a stored value of 5 gives ID 6 and stores 6, while a
        // stored value of 11 keeps ID 11 for this notification and stores 1, so the next one gets
        // 2.
        int mNotificationNum = Integer.valueOf(SPManager.NotificationNumData.getNumber());
        if (mNotificationNum > 10) {
            SPManager.NotificationNumData.saveNumber(1);
        } else {
            mNotificationNum += 1;
            SPManager.NotificationNumData.saveNumber(mNotificationNum);
        }
        AppLogger.log("mNotificationNum" + mNotificationNum);


        String linkValue = "";
        String linkType = "";
        // With no data map or an empty one, both link fields stay empty strings when passed to
        // createPushIntent.
        if (jsonBundle != null && jsonBundle.size() > 0) {
            linkValue = jsonBundle.get("linkValue");
            linkType = jsonBundle.get("linkType");
            AppLogger.log(" push linkValue -----" + linkValue);
        }

        Intent intent = PushManager.getInstance().createPushIntent(this, linkValue, linkType);
        // When PushManager builds no intent for the link, the tap opens MainV2Activity instead.
        if (intent == null) {
            intent = new Intent(this, MainV2Activity.class);
        }
        PushAutoTrackHelper.hookIntentGetActivity(this, mNotificationNum, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // FLAG_CANCEL_CURRENT with a reused request code cancels the older PendingIntent for a
        // matching intent, so an older notification that shares the number opens the new target.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, mNotificationNum, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, mNotificationNum, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId);
        notificationBuilder
                .setSmallIcon(R.drawable.push);
        notificationBuilder
                .setContentTitle(title);

        // A null or empty body becomes an empty string.
        notificationBuilder.setContentText(TextUtils.isEmpty(content) ? "" : content);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = notificationBuilder.build();

        // Reusing an ID replaces the notification already shown under it.
        notificationManager.notify(mNotificationNum /* ID of notification */, notification);
        PushAutoTrackHelper.onNotify(notificationManager, mNotificationNum, notification);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AppLogger.log("Message Notification Body: " + remoteMessage.getData());
        // Data-only messages, which have no notification payload, are logged and not shown.
        if (remoteMessage.getNotification() != null) {
            // Check if message contains a notification payload.
            AppLogger.log("Message Notification Body: " + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getData());
        }
    }

    @Override
    public void onNewToken(String s) {
        AppLogger.log("Refreshed token: " + s);
        // The new token is only posted as an event; subscribers decide what to do with it.
        EventBus.getDefault().post(new NewTokenEvent(s));
    }
}
