/*
 * Drives Game1Activity under Robolectric against the database opened through DbHelper. Each test
 * stores a language in MyPref, starts the activity and moves the main-looper clock in 16 ms steps.
 * It then taps letter buttons, dialog buttons and menu buttons and checks the slots, coins, lives,
 * hints and word status that follow. Rows in words and user are read and written with plain SQL,
 * so a test can set coins, hints or statuses before it starts. Language 1 plays wordMain and
 * language 2 plays wordMain_2. Ads answer about a second after they load, so waits of 1500 or 3000
 * ms leave an interstitial or rewarded ad ready.
 */
package com.valtalin.two_picture_one_word_rus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Game1ActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Opened on the same application context the activity runs in, so an UPDATE made here before
     * start() is what the game reads, as the coin, hint and status tests rely on.
     */
    private final SQLiteDatabase db = new DbHelper(app).getWritableDatabase();

    private Game1Activity start(int language) {
        // commit writes synchronously, unlike apply, so the activity built two lines later already
        // sees lang.
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt("lang", language).commit();
        // Frames come only as the clock moves, so the endless countdown cannot keep idle() busy.
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start and resume, so its views and first
        // posted work exist when this returns.
        return Robolectric.buildActivity(Game1Activity.class).setup().get();
    }

    /** Moves the clock frame by frame: a view animation advances one frame per clock step. */
    private static void idle(long millis) {
        // Each step is one 16 ms frame, and a total that is not a multiple of 16 rounds up:
        // idle(100) runs 7 steps (0 to 96), which is 112 ms, and idle(2100) runs 132 steps, which
        // is 2112 ms.
        for (long time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Each argument is bound as its String.valueOf text because longForQuery takes String
     * selection args. The query must return a row whose first column is a number.
     */
    private long number(String sql, Object... args) {
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = String.valueOf(args[i]);
        }
        return DatabaseUtils.longForQuery(db, sql, strings);
    }

    private static TextView button(Game1Activity game, int index) {
        // Index runs 0 to 12 over the thirteen letter buttons held in buttonsId2.
        return game.findViewById(game.buttonsId2[index]);
    }

    /** Taps, for each letter, an enabled letter button that holds it. */
    private static void spell(Game1Activity game, String word) {
        // split("") gives one string per character, so "CAT" gives C, A, T. Only the first enabled
        // match is tapped. A placed button turns disabled, so a doubled letter takes two different
        // buttons. A letter that no enabled button holds is skipped.
        for (String letter : word.split("")) {
            for (int i = 0; i < 13; i++) {
                if (button(game, i).isEnabled() && button(game, i).getText().toString().equals(letter)) {
                    button(game, i).performClick();
                    break;
                }
            }
        }
    }

    private static String slots(Game1Activity game) {
        StringBuilder text = new StringBuilder();
        // Slot views carry ids from 6001 up to the child count of layout_letter_view. Each slot's
        // text is followed by '|', so three empty slots read "|||" and a filled word reads
        // "C|A|T|".
        int count = ((LinearLayout) game.findViewById(R.id.layout_letter_view)).getChildCount();
        for (int i = 1; i <= count; i++) {
            text.append(((TextView) game.findViewById(6000 + i)).getText()).append('|');
        }
        return text.toString();
    }

    private static boolean shows(ImageView view, int drawable) {
        // Drawables loaded from the same resource share a ConstantState, so comparing them tells
        // which resource an ImageView shows without comparing pixels.
        return view.getDrawable().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    @Test
    public void aLevelStartsWithAnUnsolvedWordItsSlotsAndThirteenLettersThenThePictures() {
        Game1Activity game = start(1);
        ImageView picture = game.findViewById(R.id.imageOne);
        // Before the clock moves, the letter buttons are hidden and start_img is shown. idle(3000)
        // then lets the level appear.
        assertEquals(View.INVISIBLE, button(game, 0).getVisibility());
        assertTrue(shows(picture, R.drawable.start_img));

        idle(3000);

        // The status is 0 while unsolved. Matching upper(word) also proves that wordMain is the
        // stored word of row levelId, in upper case.
        assertEquals(0, number("SELECT status FROM words WHERE _id = ? AND upper(word) = ?", game.levelId, game.wordMain));
        assertEquals("|".repeat(game.wordMain.length()), slots(game));
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            assertEquals(View.VISIBLE, button(game, i).getVisibility());
            letters.add(button(game, i).getText().toString());
        }
        // Removing each letter of the word from the list proves the thirteen buttons hold the
        // whole word, repeats included: a letter that appears twice must be on two buttons.
        for (String letter : game.wordMain.split("")) {
            assertTrue(letters.remove(letter));
        }
        assertFalse(shows(picture, R.drawable.start_img));
        assertEquals("100", ((TextView) game.findViewById(R.id.coins)).getText().toString());
        assertEquals("0", ((TextView) game.findViewById(R.id.levelView)).getText().toString());
    }

    @Test
    public void tapsFillTheSlotsDeleteUndoesOneAWrongWordGoesOnAndTheRightWordFinishes() {
        Game1Activity game = start(2);
        idle(3000);
        String word = game.wordMain_2;
        assertEquals("|".repeat(word.length()), slots(game));

        spell(game, word.substring(0, 1));
        assertTrue(slots(game).startsWith(word.charAt(0) + "|"));
        // buttonsId[0] is the button whose letter went into the first slot. It stays disabled
        // until delete gives the letter back.
        TextView used = game.findViewById(game.buttonsId[0]);
        assertFalse(used.isEnabled());
        game.findViewById(R.id.deleteButton).performClick();
        assertEquals("|".repeat(word.length()), slots(game));
        assertTrue(used.isEnabled());

        // The reversed word fills every slot but is not the answer unless the word reads the same
        // both ways, so no dialog may open. The loop then empties the slots with one delete per
        // letter.
        String wrong = new StringBuilder(word).reverse().toString();
        spell(game, wrong);
        assertEquals(String.join("|", wrong.split("")) + "|", slots(game));
        assertNull(ShadowDialog.getLatestDialog());
        for (int i = 0; i < word.length(); i++) {
            game.findViewById(R.id.deleteButton).performClick();
        }

        spell(game, word);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void finishingWithThreeLivesPaysFiveAndNextStartsTheNextLevelThroughAnInterstitial() {
        Game1Activity game = start(1);
        idle(3000);
        int solved = game.levelId;

        spell(game, game.wordMain);

        // Solving with all three lives pays five, so 100 becomes 105, and the word's status turns
        // to 1.
        assertEquals(105, number("SELECT coin FROM user WHERE _id = 1"));
        assertEquals(1, number("SELECT status FROM words WHERE _id = ?", solved));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.finish_wonderful), ((TextView) dialog.findViewById(R.id.title_fin)).getText().toString());
        assertTrue(shows(dialog.findViewById(R.id.xCoinView), R.drawable.x5_gold));
        View next = dialog.findViewById(R.id.buttonNext);
        // Next stays hidden for about two seconds after the dialog appears. idle(2100), which is
        // 2112 ms, is enough to show it.
        assertEquals(View.INVISIBLE, next.getVisibility());
        idle(2100);
        assertEquals(View.VISIBLE, next.getVisibility());

        // Next does not advance the level at once: levelView still reads 0 until the interstitial
        // is shown on the looper and dismissed. Only after that, within 100 ms, does the dialog
        // close and level 1 load.
        next.performClick();
        assertEquals("0", ((TextView) game.findViewById(R.id.levelView)).getText().toString());
        idle(100);

        assertFalse(dialog.isShowing());
        assertEquals("1", ((TextView) game.findViewById(R.id.levelView)).getText().toString());
        assertNotSame(solved, game.levelId);
        assertEquals("105", ((TextView) game.findViewById(R.id.coins)).getText().toString());
    }

    @Test
    public void fewerLivesPayLessAndShowTheirTitleAndMultiplier() {
        // idle(30,500) lets one timeout pass before solving and idle(60,500) lets two pass. One
        // timeout pays 3 with finish_great and x3, and two pay 2 with finish_good and x2. Coins
        // are read again on each pass because the previous reward stays in the database.
        int[] timeouts = {1, 2};
        int[] rewards = {3, 2};
        int[] titles = {R.string.finish_great, R.string.finish_good};
        int[] multipliers = {R.drawable.x3_gold, R.drawable.x2_gold};
        for (int i = 0; i < timeouts.length; i++) {
            long coins = number("SELECT coin FROM user WHERE _id = 1");
            Game1Activity game = start(1);
            idle(30000 * timeouts[i] + 500);

            spell(game, game.wordMain);

            assertEquals(coins + rewards[i], number("SELECT coin FROM user WHERE _id = 1"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(app.getString(titles[i]), ((TextView) dialog.findViewById(R.id.title_fin)).getText().toString());
            assertTrue(shows(dialog.findViewById(R.id.xCoinView), multipliers[i]));
            dialog.dismiss();
        }
    }

    @Test
    public void aTimeoutTakesALifeAndRestartsTheCountdownAndAtOneLifeOnlyRestarts() {
        Game1Activity game = start(1);
        ImageView heart1 = game.findViewById(R.id.heart1);
        ImageView heart2 = game.findViewById(R.id.heart2);
        ImageView heart3 = game.findViewById(R.id.heart3);
        int[] lives = {2, 1, 1};
        int[] middle = {R.drawable.x3_gold, R.drawable.x3_grey, R.drawable.x3_grey};
        int[] last = {R.drawable.x2_grey, R.drawable.x2_gold, R.drawable.x2_gold};
        // Hearts grey in order: x5 goes first, then x3. At one life, a third timeout greys nothing
        // more and only restarts the countdown.
        for (int i = 0; i < lives.length; i++) {
            // The old animator reference is kept so the test can prove that each timeout installs
            // a new running animator instead of resuming the old one.
            ValueAnimator countdown = game.animator;

            idle(28000);

            assertEquals(lives[i], game.life);
            assertTrue(shows(heart1, R.drawable.x5_grey) && shows(heart2, middle[i]) && shows(heart3, last[i]));
            assertNotSame(countdown, game.animator);
            assertTrue(game.animator.isRunning());
        }
    }

    @Test
    public void aTappedPictureOpensLargeWithItsAuthorAndATapClosesIt() {
        Game1Activity game = start(1);
        idle(3000);
        int[] pictures = {R.id.imageOne, R.id.imageTwo};
        for (int i = 0; i < pictures.length; i++) {
            game.findViewById(pictures[i]).performClick();

            Dialog dialog = ShadowDialog.getLatestDialog();
            // Picture i + 1 must show the author_1 or author_2 column of the level's row in the
            // large view.
            String author = DatabaseUtils.stringForQuery(db, "SELECT author_" + (i + 1) + " FROM words WHERE _id = ?", new String[]{"" + game.levelId});
            assertEquals(author, ((TextView) dialog.findViewById(R.id.avtorView)).getText().toString());
            ImageView big = dialog.findViewById(R.id.imageViewBig);
            assertTrue(big.getDrawable() != null);
            big.performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void withEveryWordSolvedTheEndLevelShowsAndItsButtonReturnsToTheMenu() {
        // With every word solved, the game falls back to the end level, whose word is the _end
        // string and whose image is the_end_. Solving it pays nothing, so coins stay at 100. It
        // shows a toast and turns Next into a Back button that opens MainActivity.
        db.execSQL("UPDATE words SET status = ?", new Object[]{1});
        Game1Activity game = start(1);
        assertEquals(app.getString(R.string._end), game.wordMain);
        assertEquals("the_end_", game.imageMain);

        spell(game, game.wordMain);

        assertEquals(app.getString(R.string.all_levels_completed), ShadowToast.getTextOfLatestToast());
        assertEquals(100, number("SELECT coin FROM user WHERE _id = 1"));
        TextView back = ShadowDialog.getLatestDialog().findViewById(R.id.buttonNext);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(app.getString(R.string.back), back.getText().toString());
        back.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void solvingTheLastWordLeadsToTheEndLevelInTheChosenLanguage() {
        // Only row 1 stays unsolved, so the level after it is the end level. In language 2,
        // wordMain_2 becomes _end_2 with empty slots.
        db.execSQL("UPDATE words SET status = ? WHERE _id > ?", new Object[]{1, 1});
        Game1Activity game = start(2);
        idle(3000);
        spell(game, game.wordMain_2);
        idle(2100);

        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNext).performClick();
        idle(100);

        assertEquals(app.getString(R.string._end_2), game.wordMain_2);
        assertEquals("the_end_", game.imageMain);
        assertEquals("|".repeat(game.wordMain_2.length()), slots(game));
    }

    @Test
    public void backShowsALoadedInterstitialAndThenFinishesOrElseOpensTheMenu() {
        // Right after start no interstitial has loaded, so back opens MainActivity. After 1500 ms
        // one has loaded, so back shows it. The activity finishes, starting nothing, only once the
        // ad is dismissed within the next 100 ms.
        Game1Activity withoutAd = start(1);
        withoutAd.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(withoutAd).getNextStartedActivity().getComponent().getClassName());

        Game1Activity withAd = start(1);
        idle(1500);
        withAd.onBackPressed();
        assertFalse(withAd.isFinishing());
        idle(100);
        assertTrue(withAd.isFinishing());
        assertNull(shadowOf(withAd).getNextStartedActivity());
    }

    @Test
    public void lettersAreBoughtForCoinsAndAnOptionTheBalanceCannotCoverIsHidden() {
        // 125 coins pay for one letter and then for two: 125 − 45 = 80, then 80 − 75 = 5. After
        // that neither option is affordable and only the video option remains.
        db.execSQL("UPDATE user SET coin = ?", new Object[]{125});
        Game1Activity game = start(1);
        idle(3000);
        View help = game.findViewById(R.id.help_button);
        String word = game.wordMain;
        // The second and third letters are placed first, so the bought first letter has to take
        // slot one from them. The slots reset, the first letter is placed, and the displaced
        // button is enabled again.
        spell(game, word.substring(1, 3));
        TextView placed = game.findViewById(game.buttonsId[1]);

        help.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.oneLetterBtn).performClick();
        assertEquals(80, number("SELECT coin FROM user WHERE _id = 1"));
        assertEquals(1, number("SELECT hint FROM words WHERE _id = ?", game.levelId));
        assertEquals(word.charAt(0) + "|".repeat(word.length()), slots(game));
        assertTrue(placed.isEnabled());

        help.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.twoLetterBtn).performClick();
        assertEquals(5, number("SELECT coin FROM user WHERE _id = 1"));
        // hint counts the letters given: 1 after one letter, 3 after two more. Slot 6003, the
        // third slot, shows a bought letter in yellow.
        assertEquals(3, number("SELECT hint FROM words WHERE _id = ?", game.levelId));
        assertEquals("5", ((TextView) game.findViewById(R.id.coins)).getText().toString());
        assertTrue(slots(game).startsWith(word.charAt(0) + "|" + word.charAt(1) + "|" + word.charAt(2) + "|"));
        assertEquals(app.getColor(R.color.yellow), ((TextView) game.findViewById(6003)).getCurrentTextColor());

        help.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.oneLetterBtn).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.twoLetterBtn).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.videoRecBtn).getVisibility());
    }

    @Test
    public void tooFewCoinsAndNoVideoReadyOnlySayNotEnoughMoney() {
        // 44 is below the 45 a letter costs. With no rewarded ad loaded yet, no dialog opens; only
        // a toast appears.
        db.execSQL("UPDATE user SET coin = ?", new Object[]{44});
        Game1Activity game = start(1);

        game.findViewById(R.id.help_button).performClick();

        assertEquals(app.getString(R.string.not_money), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aWatchedVideoGivesThreeLettersUpToTheWordsEndAndRestartsTheSameWord() {
        // hint = length − 1 leaves one letter to reveal, so only the one-letter option is shown.
        // Even so, the video adds three to hint, giving length + 2, and the restarted level shows
        // every letter and hides the one-letter option.
        db.execSQL("UPDATE words SET hint = length(word) - ?", new Object[]{1});
        Game1Activity game = start(1);
        idle(3000);
        game.findViewById(R.id.help_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.oneLetterBtn).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.twoLetterBtn).getVisibility());
        TextView video = dialog.findViewById(R.id.videoRecBtn);
        assertEquals(app.getString(R.string.one_letter_for_video), video.getText().toString());

        video.performClick();
        idle(100);

        String word = game.wordMain;
        assertEquals(word.length() + 2, number("SELECT hint FROM words WHERE _id = ?", game.levelId));
        assertTrue(game.isFinishing());
        Intent restart = shadowOf(game).getNextStartedActivity();
        assertEquals(Game1Activity.class.getName(), restart.getComponent().getClassName());
        // Robolectric does not launch the started intent itself, so the test builds the restarted
        // activity from it by hand.
        Game1Activity again = Robolectric.buildActivity(Game1Activity.class, restart).setup().get();
        idle(3000);
        assertEquals(word, again.wordMain);
        assertEquals(String.join("|", word.split("")) + "|", slots(again));
        again.findViewById(R.id.help_button).performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.oneLetterBtn).getVisibility());
    }

    @Test
    public void moreCoinsPaysAHundredForAVideoAndTheCountdownGoesOn() {
        // Right after start no rewarded ad has loaded, so more coins only shows a toast. After
        // 3000 ms one is ready: the tap pauses the countdown, and within 100 ms the reward raises
        // coins from 100 to 200 and the countdown resumes.
        Game1Activity withoutAd = start(1);
        withoutAd.findViewById(R.id.more_coins_button).performClick();
        assertEquals(app.getString(R.string.bad_connect_try_later), ShadowToast.getTextOfLatestToast());

        Game1Activity game = start(1);
        idle(3000);
        game.findViewById(R.id.more_coins_button).performClick();
        assertTrue(game.animator.isPaused());
        idle(100);

        assertEquals(200, number("SELECT coin FROM user WHERE _id = 1"));
        assertEquals("200", ((TextView) game.findViewById(R.id.coins)).getText().toString());
        assertEquals(app.getString(R.string.you_got_15_coins), ShadowToast.getTextOfLatestToast());
        assertTrue(game.animator.isRunning() && !game.animator.isPaused());
    }
}
