/*
 * Calls AlarmReceiver.onReceive directly, then reads the notification it posted under id 56 from
 * Robolectric's shadow NotificationManager. The title must be the app name, the text the
 * daily-bonus string, and the content intent must target SplashScreenActivity.
 */
package com.valtalin.two_picture_one_word_rus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void theAlarmPostsTheDailyBonusThatOpensTheSplashScreen() {
        Context app = RuntimeEnvironment.getApplication();

        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(56);
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.daily_bonus), notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent recovers the Intent that the PendingIntent was built from, so the test
        // can read the activity it would open without sending it.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), opens.getComponent().getClassName());
    }
}
