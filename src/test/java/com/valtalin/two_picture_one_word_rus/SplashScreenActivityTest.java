/*
 * Checks how SplashScreenActivity chooses a language through the MyPref preferences. With no
 * stored lang, it shows a dialog whose two buttons store lang 1 or 2, close the dialog, finish the
 * splash and open MainActivity. With a stored lang, it opens MainActivity at once without the
 * dialog.
 */
package com.valtalin.two_picture_one_word_rus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void eachLanguageButtonOfTheFirstStartStoresItsLanguageAndOpensTheMenu() {
        int[] buttons = {R.id.btnEnglish, R.id.btnSecondLang};
        for (int i = 0; i < buttons.length; i++) {
            // Clearing MyPref makes each pass a first start. Without it, the second pass would
            // find lang 1 from the first pass and get no dialog.
            app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().clear().commit();
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            dialog.findViewById(buttons[i]).performClick();

            // Button index i stores language i + 1, so btnEnglish gives 1 and btnSecondLang gives
            // 2. 0 is only getInt's default for a missing key.
            assertEquals(i + 1, app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("lang", 0));
            assertTrue(!dialog.isShowing() && splash.isFinishing());
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aStoredLanguageOpensTheMenuWithoutTheDialog() {
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt("lang", 2).commit();

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
