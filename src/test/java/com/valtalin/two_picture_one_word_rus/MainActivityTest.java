/*
 * Builds MainActivity under Robolectric to check two things: the play button starts Game1Activity,
 * and the repeating alarm set in onCreate appears only once however many times the activity
 * starts.
 */
package com.valtalin.two_picture_one_word_rus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void playStartsTheGame() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.button_play).performClick();

        assertEquals(Game1Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyStartLeavesOneDailyAlarmForAlarmReceiver() {
        long before = System.currentTimeMillis();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second start tests replacement: the size check below fails if each onCreate adds its
        // own alarm.
        Robolectric.buildActivity(MainActivity.class).setup();

        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        ScheduledAlarm alarm = alarms.get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The trigger time comes from the clock inside onCreate, so a 60-second tolerance applies.
        // With before = 1,000, any time from 86,341,000 to 86,461,000 ms passes.
        assertEquals(before + AlarmManager.INTERVAL_DAY, alarm.getTriggerAtMs(), 60_000);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
