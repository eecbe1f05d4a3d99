/*
 * Turns an incoming broadcast into one notification that opens the splash screen when tapped. Each
 * broadcast posts under the same fixed id, 56, so a newer notice replaces one that is still
 * showing instead of adding another.
 */
package com.valtalin.two_picture_one_word_rus;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent)
    {

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent gI = new Intent(context, SplashScreenActivity.class);
        // If the splash screen is already in the task, the activities above it are closed and it
        // comes to the front.
        gI.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same pending intent on every
        // broadcast, updating it in place.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, gI, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.ic_notify)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setColor(Color.BLACK)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.daily_bonus))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);


        nm.notify(56, builder.build());
    }
}
