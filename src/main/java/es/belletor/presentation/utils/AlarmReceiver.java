/*
 * Turns an alarm broadcast into a notification that opens the match detail screen. onReceive hands
 * the intent to displayNotification. That method points the received intent at
 * MatchDetailActivity, keeping its extras, and wraps it in a PendingIntent. The extras carry an
 * id, a match name and a time under the keys declared here.
 */
package es.belletor.presentation.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.NotificationCompat;

import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailActivity;

import java.util.Date;

public final class AlarmReceiver extends BroadcastReceiver {

    /**
     * The id extra is read as an int, and the name and time extras as strings.
     */
    public static final String ACTIVITY_ID_BUNDLE_IDENTIFIER = "notification_activity_id";
    public static final String MATCH_NAME_BUNDLE_IDENTIFIER = "notification_match_name";
    public static final String MATCH_TIME_BUNDLE_IDENTIFIER = "notification_match_time";

    @Override
    public void onReceive(Context context, Intent intent) {
        this.displayNotification(context, intent);
    }

    private void displayNotification(Context context, Intent intent) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The received intent is reused, so the detail activity gets the same extras as the
        // broadcast.
        intent.setClass(context, MatchDetailActivity.class);

        Bundle mBundle = intent.getExtras();
        // The id is both the PendingIntent request code and the notification id. A second alarm
        // with the same id replaces the shown notification, and FLAG_UPDATE_CURRENT gives the
        // existing PendingIntent the new extras. A missing id reads as 0.
        int notificationId = mBundle.getInt(ACTIVITY_ID_BUNDLE_IDENTIFIER);
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        String matchName = mBundle.getString(MATCH_NAME_BUNDLE_IDENTIFIER);
        // The time string is passed as the format argument of notification_content.
        String content = context.getString(R.string.notification_content, mBundle.getString(MATCH_TIME_BUNDLE_IDENTIFIER));
        Notification notification = builder.setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.icon)
                .setTicker(matchName)
                .setWhen(new Date().getTime())
                .setAutoCancel(true)
                .setContentTitle(matchName)
                .setContentText(content)
                .build();
        // This assignment replaces whatever flags the builder set, leaving only FLAG_AUTO_CANCEL.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notificationId, notification);
    }
}
