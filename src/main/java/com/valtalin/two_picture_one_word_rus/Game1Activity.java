/*
 * Runs one round of a two-picture word-guessing game. getLevel resets the round counters, reads
 * coins, theme, answer time and sound setting from the user row, and loads one unsolved word row
 * from SQLite. startGame then builds a slot per letter and 13 shuffled letter buttons, animates
 * them in before the two pictures, applies the revealed hints and starts a ValueAnimator
 * countdown. checkIt, hint, userWord and buttonsId are shared by the tap, delete, hint and check
 * code and must stay in step, with checkIt as the index of the next free slot. A win runs
 * finishGame, which pays coins by remaining lives; its next button calls getLevel again, directly
 * or after an interstitial. Banner, interstitial and rewarded ads add coins or hints.
 */
package com.valtalin.two_picture_one_word_rus;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class Game1Activity extends AppCompatActivity {

    /**
     * The value is summed from column 0 of the rows getLevel reads, so it stays 0 when no word row
     * is loaded. It is the key for every hint and status update on the words table.
     */
    int levelId; //id уровня в таблице со словами

    /**
     * Indexed by slot position from 0. Each entry holds the id of the letter button placed in that
     * slot. showLetters sets it back to 0 and treats 0 as a slot with no button behind it.
     */
    int[] buttonsId; //массив id кнопок левой части (с заданным правильным словом) которые будут отображать буквы с выбранной пользователем последовательностью букв которые он считает правильными
    /**
     * Ids of the 13 letter buttons in layout order. Entries 0 to 6 hold 10001 to 10007 for the
     * first row and entries 7 to 12 hold 20008 to 20013 for the second, because countID2 starts at
     * 1 in every round.
     */
    int[] buttonsId2;
    final Random random = new Random(); //генератор рандомных числел
    /**
     * Count of leading letters of the word that are revealed. It comes from column 6 of the word
     * row, the purchase handlers raise it, and showLetters writes it back.
     */
    int hint = 0;
    /**
     * 0 selects the dark backgrounds in getLevel, helpDialogShow and finishGame. Any other value
     * gives the light ones.
     */
    int appThem = 0;
    /**
     * Coin balance read from the user row with _id 1. The purchase handlers change it in memory,
     * and showLetters or the coin reward callback then store it.
     */
    int coinsAll = 0;
    /**
     * playSound plays only while this is 0.
     */
    int soundGame = 0;
    /**
     * Number of solved word rows, shown in levelView as the level number.
     */
    int level = 0;
    /**
     * The value 2 switches to wordMain_2, the Cyrillic filler letters and the layouts and strings
     * ending in _2. Any other value uses wordMain and Latin filler letters.
     */
    int language = 0;
    /**
     * getLevel resets it to 1. That makes the button ids come out as 10001 to 10007 and 20008 to
     * 20013, which the delete handler compares against directly.
     */
    int countID2 = 1; //ключ для создания id кнопок которые добавляются при кликах пользователем
    /**
     * Runs from 0 to 13. When it reaches 13, the chain stops animating buttons and moves on to the
     * pictures.
     */
    int animateBtnNum = 0; //номер кнопки для сканирования в бесконечном цикле по массиву букв, и последовательной их анимации
    /**
     * Number of filled answer slots, which is also the index of the next slot a tap fills. It
     * starts at hint, and when it reaches the word length checkWordFunc runs.
     */
    int checkIt = 0; //переменная для проверки нажатий букв пользователем
    /**
     * Seconds of the current countdown. It is loaded from column 3 of the user row and reset to
     * secBd after each timeout.
     */
    int sec = 0;
    /**
     * Countdown length in milliseconds. It is 30000 unless sec is exactly 20, 10 or 5.
     */
    int duration = 30000;
    /**
     * The second count the countdown restarts from after a timeout. getLevel sets it together with
     * duration.
     */
    int secBd = 0;
    /**
     * wrong lowers it from 3 to 2 to 1 and never below 1. finishGame pays 5, 3 or 2 coins for 3, 2
     * or 1 lives left.
     */
    int life = 3; //количество жизней
    String[] userWord; //В этом массиве сохраняется последовательность букв нажатых пользователем. Это слово будет сравнено с искомым словом, для определения правильности выбранных пользователем букв.
    String wordMain; //Искомое правильное слово из базы данных, вокруг которого разложены все остальные буквы кнопок выбора.
    /**
     * Second spelling of the word, from column 11. It is shown and split into letters when
     * language is 2, and checkWordFunc accepts either spelling as correct.
     */
    String wordMain_2;
    /**
     * A picture path is this prefix plus "1" or "2" plus ".jpg", under /assets/images/.
     */
    String imageMain = "the_end_"; //Имя файла картинки для слова в базе данных
    /**
     * Credit shown under the enlarged first picture. It is replaced from column 9 when a word row
     * is read.
     */
    String author_1 = "Example Studio";
    /**
     * Credit shown under the enlarged second picture. It is replaced from column 10 when a word
     * row is read.
     */
    String author_2 = "Example Studio";

    /**
     * Countdown animator. timer cancels and replaces it, the coin video pauses and resumes it, and
     * back, a timeout and a win cancel it.
     */
    ValueAnimator animator;

    ProgressBar progressBar;
    ImageView imageView1;
    ImageView imageView2;

    TextView coinsView;
    private DbHelper mDBHelper;
    /**
     * Writable database opened in getLevel and used by every later read and update in this
     * activity.
     */
    private SQLiteDatabase mDb;

    SharedPreferences sPref;
    /**
     * Category preference. The value 8 skips loading a word in getLevel and makes setCoins mark
     * selectedStatus instead of status.
     */
    final String SAVE_CAT = "cat";
    /**
     * Preference key under which SetLem mirrors the coin balance.
     */
    final String SAVE_LEM = "lem";
    final String SAVE_LANG = "lang";
    /**
     * Intent extra that carries the word id across the restart after a video hint.
     */
    final String SAVE_LEVEL = "levelId";

    /**
     * Null until a load succeeds, and null again once the ad is shown or fails to load. While it
     * is set, back and the finish buttons show it instead of navigating directly.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Null while no video is ready, and null again after the video is dismissed. The help and
     * more-coins buttons check it before offering a video.
     */
    private RewardedAd mRewardedAd;
    boolean RewardedVideoAdType = true; //если true то показ рекламного ролика за получение 100 монет, если false то получение бесплатной подсказки
    private AdView mAdView;
    /**
     * Set when an interstitial load fails. The next call to wrong clears it and requests a new
     * interstitial.
     */
    boolean isAdFailedToLoad = false;
    /**
     * Chooses what closing the interstitial does: true finishes the activity, false loads the next
     * word with getLevel.
     */
    boolean clickType = true;
    /**
     * While true and an interstitial is held, the next timeout clears it and requests a rewarded
     * video if none is held. An interstitial load failure sets it back to true.
     */
    boolean loadAd = true;

    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Sample ids returned by loadSound. The value is -1 when the asset could not be opened, which
     * playSound skips because it plays only positive ids.
     */
    private int btnPlayGame;
    private int btnShowSound;
    private int btnClickAddSound;
    private int btnClickDeleteSound;
    private int btnClickErrorSound;
    private int soundGoodGame;
    /**
     * Stream id of the last sound started. playSound returns it unchanged when it plays nothing.
     */
    private int mStreamID;

    /**
     * Sets up the window, sounds and views, then getLevel starts the first round. The full-screen
     * ads are requested afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so these flags
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //чтобы уйти от системной панели. на созданной системой строке мы добавляем еще одну закрывающую ее
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The pool must exist before loadSound is called, and loadSound opens files through
        // mAssetManager, so both are set before the six loads.
        createNewSoundPool();
        mAssetManager = getAssets();
        btnPlayGame = loadSound("crunch.mp3");
        btnShowSound = loadSound("clock.mp3");
        btnClickAddSound = loadSound("keyboard.mp3");
        btnClickDeleteSound = loadSound("buttonDeleteClick.mp3");
        btnClickErrorSound = loadSound("buttonErrorClick.mp3");
        soundGoodGame = loadSound("short-success-sound.mp3");

        // getLevel writes to coinsView and the two picture views, and it opens the database
        // through mDBHelper, so all of these are set before it is called.
        coinsView = findViewById(R.id.coins);
        progressBar = findViewById(R.id.progressBar);
        imageView1 = findViewById(R.id.imageOne);
        imageView2 = findViewById(R.id.imageTwo);

        mDBHelper = new DbHelper(this);

        getLevel();

        MobileAds.initialize(this, initializationStatus -> {
        });
        // The banner listener loads the same request again on every failure, so the banner keeps
        // retrying with no limit.
        mAdView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                mAdView.loadAd(adRequest); //повторная загрузка, пока реклама не загрузится
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        // Both full-screen ads load in the background. Until their callbacks run, mInterstitialAd
        // and mRewardedAd are null and the buttons that check them act as if no ad exists.
        loadAd(true, true);
    }

    /**
     * Resets the round and loads the next word, then builds the board through startGame. It is
     * called on create, from the finish dialog's next button and when an interstitial shown by
     * that button is closed.
     */
    private void getLevel() {
        //status 1 - это уже отгаданные
        sPref = getSharedPreferences("MyPref", MODE_PRIVATE);

        language = sPref.getInt(SAVE_LANG, 0);
        
        // These round fields go back to their start values, so a repeated call in the same
        // activity begins from zero coins read, no hints and three lives.
        coinsAll = 0;
        hint = 0;
        countID2 = 1;
        levelId = 0;
        animateBtnNum = 0;
        checkIt = 0;
        sec = 0;
        duration = 30000;
        secBd = 30; //секунды таймера, с которых он перезапускается
        life = 3;
        wordMain = getString(R.string._end);
        wordMain_2 = getString(R.string._end_2);
        imageMain = "the_end_";
        int cat = sPref.getInt(SAVE_CAT, 0);
        mDb = mDBHelper.getWritableDatabase();

        String query = " SELECT * FROM user WHERE _id = 1";
        Cursor cursor1 = mDb.rawQuery(query, null);
        cursor1.moveToFirst();
        // Columns are read by position: 1 is coins, 2 is theme, 3 is answer time in seconds and 4
        // is the sound switch.
        while (!cursor1.isAfterLast()) {
            coinsAll = coinsAll + cursor1.getInt(1);
            appThem = appThem + cursor1.getInt(2);
            sec = sec + cursor1.getInt(3); //время на ответ: 30, 20, 10 или 5 секунд
            soundGame = soundGame + cursor1.getInt(4);
            cursor1.moveToNext();
        }
        cursor1.close();

        // Only 20, 10 and 5 are mapped. Any other stored value keeps the 30000 ms default and
        // restarts from 30 seconds after a timeout.
        if (sec == 20) {
            duration = 20000;
            secBd = 20;
        }
        if (sec == 10) {
            duration = 10000;
            secBd = 10;

        }
        if (sec == 5) {
            duration = 5000;
            secBd = 5;
        }

        // With category 8 no word row is read here, so the round keeps the end word and levelId
        // stays 0.
        if (cat != 8) {
            // Picks one unsolved word at random. If none is left the loop does not run and
            // wordMain, wordMain_2 and imageMain keep the end word and its pictures, which
            // finishGame and setCoins treat as the last level.
            query = "SELECT * FROM words WHERE status = 0 ORDER BY RANDOM() LIMIT 1";
            String[] args = null;
            // After a video hint the restarted screen takes the word the letters were given for.
            if (getIntent().hasExtra(SAVE_LEVEL)) {
                query = "SELECT * FROM words WHERE status = 0 AND _id = ?";
                args = new String[]{String.valueOf(getIntent().getIntExtra(SAVE_LEVEL, 0))};
                // The extra is removed once it is used, so a later getLevel call in the same
                // activity picks a random unsolved word again.
                getIntent().removeExtra(SAVE_LEVEL);
            }
            Cursor cursor = mDb.rawQuery(query, args);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                levelId = levelId + cursor.getInt(0); //получаем номер слова
                wordMain = cursor.getString(1); // получаем само слово
                imageMain = cursor.getString(2); //получаем имя картинки
                hint = hint + cursor.getInt(6); //достаем количество показанных (или назначенных) букв из слова из БД
                author_1 = cursor.getString(9);
                author_2 = cursor.getString(10);
                wordMain_2 = cursor.getString(11);
                cursor.moveToNext();
            }
            cursor.close();
        }

        //подсчет количества угаданных слов из таблицы
        Cursor cursor2 = mDb.rawQuery("SELECT _id FROM words WHERE status = 1", null);
        cursor2.moveToFirst();
        // The level shown is the number of solved rows, not the id of the current word.
        level = cursor2.getCount();
        cursor2.close();

        coinsView.setText("" + coinsAll);
        TextView levelView = findViewById(R.id.levelView);
        levelView.setText("" + level);
        // A new array in each round, so slot-to-button ids from the previous word are gone. Unset
        // entries read as 0.
        buttonsId = new int[15]; //массив id кнопок левой части (с заданным правильным словом) которые будут отображать буквы с выбранной пользователем последовательностью букв которые он считает правильными

        TextView help_button = findViewById(R.id.help_button);
        // The dialog opens when the player has at least 45 coins or a rewarded video is ready.
        // Otherwise a not-enough-coins toast appears. For example, 30 coins and no video gives the
        // toast.
        help_button.setOnClickListener(v -> {
            mStreamID = playSound(btnShowSound);
            if (coinsAll < 45 && mRewardedAd == null) {
                Toast.makeText(getApplicationContext(), R.string.not_money, Toast.LENGTH_LONG).show();
            } else {
                helpDialogShow();
            }

        });
        TextView more_coins_button = findViewById(R.id.more_coins_button);
        // The countdown is paused while the coin video plays. The reward callback resumes it and
        // reads RewardedVideoAdType, which this handler sets to true once show has been requested.
        more_coins_button.setOnClickListener(v -> {
            if (mRewardedAd != null) {
                showRewardedAd();
                RewardedVideoAdType = true;
                animator.pause();
                mStreamID = playSound(btnShowSound);
            } else {
                Toast.makeText(getApplicationContext(), R.string.bad_connect_try_later, Toast.LENGTH_LONG).show();
            }
        });

        // Theme 0 gives the tiled dark game background and the dark bottom bar. Other themes keep
        // the layout's own backgrounds.
        if (appThem == 0) {
            LinearLayout game = findViewById(R.id.layout_game_1);
            game.setBackground(getResources().getDrawable(R.drawable.back_repeat));
            LinearLayout game2 = findViewById(R.id.buttons_layout);
            game2.setBackgroundColor(ContextCompat.getColor(this, R.color.game_bottom_dark));
        }

        // Both spellings are uppercased, so the word's letters on the buttons and in the slots are
        // uppercase. The joined answer is then compared with these uppercased strings.
        wordMain = myUpperCase(wordMain);
        wordMain_2 = myUpperCase(wordMain_2);

        startGame();
    }

    private String myUpperCase(String word) {
        return word.toUpperCase();
    }

    /**
     * Builds the answer slots and the 13 letter buttons, wires the tap and delete handlers, then
     * starts the reveal animation, applies hints and starts the countdown.
     */
    private void startGame() {
        String[] wordMainM = new String[0];
        String arr[] = {};
        if (language == 2) {
            // Splitting on the empty string gives one element per character. For example, "CAT"
            // becomes C, A and T, so wordMainLength is the letter count.
            wordMainM = wordMain_2.split("");
            arr = new String[]{"А", "Б", "В", "Г", "Д", "Е", "Ё", "Ж", "З", "И", "Й", "К", "Л", "М", "Н", "О", "П", "Р", "С", "Т", "У", "Ф", "Х", "Ч", "Ш", "Щ", "Ъ", "Ы", "Ь", "Э", "Ю", "Я"};
        } else {
            wordMainM = wordMain.split("");
            arr = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "D", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        }
        int wordMainLength = wordMainM.length;

        userWord = new String[wordMainLength]; //массив userWord содержит последовательность букв нажатых пользователем. Длина массива равно длине искомого заданного в игре слова. Все поля пустые при старте уровня и наполняются потом выбором пользователя путем нажатий кнопок.

        // Seven buttons in the first row plus six in the second, matching the two loops below.
        int buttonAll = 13;

        String[] arrButonText = new String[buttonAll];

        //В массив arrButonText попадает список случайных букв вокруг которых буквы искомого слова от wordMainM
        int k = 0;
        // The first wordMainLength entries are the word's letters in order, and the rest are
        // random fillers. A 4-letter word gives 4 letters plus 9 fillers. Only the first 13
        // letters of a longer word get a button.
        for (int i = 0; i < buttonAll; i++) {
            if (wordMainLength > k) {
                arrButonText[i] = wordMainM[k];
                k++;
            } else {
                arrButonText[i] = arr[random.nextInt(arr.length - 1)];
            }

        }
        //перемешиваем List
        List<String> list = Arrays.asList(arrButonText); //создаем List (что-то типо массива)
        // Arrays.asList writes through to arrButonText, so the shuffle reorders that array as
        // well.
        Collections.shuffle(list); //перемешиваем буквы с помошью collection
        String[] shuffledArray = list.toArray(new String[0]); //преобразовуем List в массив

        boolean tablet;
        // Only SCREENLAYOUT_SIZE_LARGE counts as a tablet here. Any other size class, extra-large
        // included, gets the phone layouts.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // Особый случай - планшет
            tablet = true;
        } else {
            tablet = false;
        }
        // btnType picks from the two-entry button and delete layout lists: 0 is normal, 1 is big.
        // btnType2 picks from the three-entry slot list and becomes 2, the small slots, at 10 or
        // more letters. A 12-letter word on a tablet gets big buttons but small slots.
        int btnType = 0;
        if (tablet) {
            btnType = 1;
        }
        //для длинных слов (от 10 букв) используются маленькие буквы
        int btnType2 = 2;
        if (wordMainLength < 10) {
            btnType2 = btnType;
        }

        ArrayList<Integer> bukvaId = new ArrayList<>();
        bukvaId.add(R.layout.bukva_view);
        bukvaId.add(R.layout.bukva_view_big);
        bukvaId.add(R.layout.bukva_view_small);
        View bukvaView;
        int id = 1;
        final LinearLayout layoutLetterView = findViewById(R.id.layout_letter_view);
        layoutLetterView.removeAllViews();
        int bukvaIdInt;
        // Slots get ids from 6001 upward in word order. setLetter, deleteLetter and showLetters
        // find a slot as 6000 plus its one-based position.
        for (int i = 1; i <= wordMainLength; i++) {
            bukvaIdInt = bukvaId.get(btnType2);
            bukvaView = getLayoutInflater().inflate(bukvaIdInt, null); //В главном окне создаем текствью в которых буквы искомого слова заданного игрой. После старта уровня они будут оставаться пустыми.

            final TextView bukvaTextView = bukvaView.findViewById(R.id.bukvaView);
            bukvaTextView.setId(6000 + id);
            // The wrapper takes the slot id plus 100, keeping it apart from the slot text views it
            // holds.
            bukvaView.setId(6000 + id + 100);
            layoutLetterView.addView(bukvaView); //кладем view на экран

            id++;

        }

        ArrayList<Integer> bukvaButtonId = new ArrayList<>();
        bukvaButtonId.add(R.layout.bukva_button_view);
        bukvaButtonId.add(R.layout.bukva_button_view_big);

        int id2 = 0;
        buttonsId2 = new int[15]; //массив id2 кнопок с буквами нижней части align_bottom которые будут анимированны по порядку
        final LinearLayout layout_buttons_1 = findViewById(R.id.layout_buttons_1);
        final LinearLayout layout_buttons_2 = findViewById(R.id.layout_buttons_2);
        layout_buttons_1.removeAllViews();
        layout_buttons_2.removeAllViews();

        int bukvaButtonIdInt;
        // First row: seven buttons take shuffled letters 0 to 6. The id is written to buttonsId2
        // at the same index as the letter.
        for (int i = 0; i <= 6; i++) {
            bukvaButtonIdInt = bukvaButtonId.get(btnType);
            View buttonView = getLayoutInflater().inflate(bukvaButtonIdInt, null); //главное окно в нижней центральной части создаем view кнопки с буквой
            TextView buttonLetter = buttonView.findViewById(R.id.letter_button);
            buttonLetter.setId(10000 + countID2);
            buttonsId2[id2] = 10000 + countID2;//добавляем id в массив
            buttonLetter.setText(shuffledArray[id2]);
            id2++;
            buttonView.setId(10000 + countID2 + 100);
            //при клике задаем действия. setListner()
            buttonLetter.setOnClickListener(view -> {
                mStreamID = playSound(btnClickAddSound);
                TextView textView = (TextView) view;
                int id3 = textView.getId();
                String str = textView.getText().toString(); //str - буква кнопка по которой кликнул пользователь

                if (checkIt < wordMainLength) {
                    view.setBackgroundResource(R.drawable.letter_btn_black_bg);
                    textView.setEnabled(false);
                    setLetter(str, layoutLetterView, id3);
                    checkIt++;
                }
                if (checkIt >= wordMainLength) {
                    checkWordFunc();
                }
            });
            countID2++;
            layout_buttons_1.addView(buttonView);
            // Buttons start invisible, and animateLetters reveals them one at a time.
            buttonLetter.setVisibility(View.INVISIBLE);
        }
        // Second row: six buttons take shuffled letters 7 to 12. Their wrapper ids are offset by
        // 2000.
        for (int i = 0; i <= 5; i++) {
            bukvaButtonIdInt = bukvaButtonId.get(btnType);
            View buttonView = getLayoutInflater().inflate(bukvaButtonIdInt, null); //главное окно в нижней центральной части создаем view кнопки с буквой
            TextView buttonLetter = buttonView.findViewById(R.id.letter_button);
            buttonLetter.setId(20000 + countID2);
            buttonsId2[id2] = 20000 + countID2;//добавляем id в массив
            buttonLetter.setText(shuffledArray[id2]);
            id2++;
            buttonView.setId(20000 + countID2 + 2000);
            //при клике задаем действия. setListner()
            buttonLetter.setOnClickListener(view -> {
                mStreamID = playSound(btnClickAddSound);
                TextView textView = (TextView) view;
                int id3 = textView.getId();
                String str = textView.getText().toString(); //str - буква кнопка по которой кликнул пользователь

                if (checkIt < wordMainLength) {
                    view.setBackgroundResource(R.drawable.letter_btn_black_bg);
                    textView.setEnabled(false);
                    setLetter(str, layoutLetterView, id3);
                    checkIt++;
                }
                if (checkIt >= wordMainLength) {
                    checkWordFunc();
                }
            });
            countID2++;
            layout_buttons_2.addView(buttonView);
            buttonLetter.setVisibility(View.INVISIBLE);
        }


        //удаление последней выбранной буквы которая стоит под искомым словом
        ArrayList<Integer> deleteButtonId = new ArrayList<>();
        deleteButtonId.add(R.layout.delete_btn_view);
        deleteButtonId.add(R.layout.delete_btn_view_big);
        int deleteButtonIdInt = deleteButtonId.get(btnType);
        View deleteButtonView = getLayoutInflater().inflate(deleteButtonIdInt, null);
        final ImageButton deleteButton = deleteButtonView.findViewById(R.id.deleteButton);
        deleteButtonView.setId(125665);
        // Steps checkIt back to the last placed slot, but only while it is above hint, so revealed
        // letters are never removed. The button stored for that slot is found in the fixed id
        // ranges, then re-enabled and restored. deleteLetter then blanks the slot at the new
        // checkIt.
        deleteButton.setOnClickListener(view -> {
            mStreamID = playSound(btnClickDeleteSound);
            if (checkIt > 0) {
                if (hint != checkIt) {
                    checkIt--;
                }

                // Ids 10001 to 10007 belong to the first row and 20008 to 20013 to the second, as
                // startGame assigns them. The top padding of 9 pixels is the same value
                // showLetters uses when it returns a button.
                if (buttonsId[checkIt] == 10001 || buttonsId[checkIt] == 10002 || buttonsId[checkIt] == 10003 || buttonsId[checkIt] == 10004 || buttonsId[checkIt] == 10005 || buttonsId[checkIt] == 10006 || buttonsId[checkIt] == 10007) {
                    TextView textView = layout_buttons_1.findViewById(buttonsId[checkIt]);

                    textView.setBackgroundResource(R.drawable.letter_btn_bg);
                    textView.setEnabled(true);
                    textView.setPadding(0, 9, 0, 0);
                }

                if (buttonsId[checkIt] == 20008 || buttonsId[checkIt] == 20009 || buttonsId[checkIt] == 20010 || buttonsId[checkIt] == 20011 || buttonsId[checkIt] == 20012 || buttonsId[checkIt] == 20013) {
                    TextView textView = layout_buttons_2.findViewById(buttonsId[checkIt]);

                    textView.setBackgroundResource(R.drawable.letter_btn_bg);
                    textView.setEnabled(true);
                    textView.setPadding(0, 9, 0, 0);
                }

                deleteLetter(layoutLetterView);
            }

        });
        layout_buttons_2.addView(deleteButtonView);

        // showLetters and timer run immediately, so hint letters appear and the countdown starts
        // while the buttons are still animating in.
        animateLetters();

        showLetters();
        timer();
    }

    /**
     * Works as a chain of callbacks: each button zooms, and its end callback makes it visible,
     * zooms it again and calls this method once more. Indexes up to 6 are looked up in the first
     * row and the rest in the second. The chain ends when animateBtnNum reaches 13.
     */
    private void animateLetters() {
        final LinearLayout layout_buttons_1 = findViewById(R.id.layout_buttons_1);
        final LinearLayout layout_buttons_2 = findViewById(R.id.layout_buttons_2);
        if (animateBtnNum != 13) {
            if (animateBtnNum <= 6) {
                TextView btn = layout_buttons_1.findViewById(buttonsId2[animateBtnNum]);
                Animation animationZoom = AnimationUtils.loadAnimation(this, R.anim.btn_zoom_2);           //мы привязывам анимацию к элементу анимацию c id

                btn.startAnimation(animationZoom);
                animationZoom.setAnimationListener(new Animation.AnimationListener() { //вешаем слушатель на анимацию
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }                       //мы можем напихнуть любой код в анимацию и обработать когда заверщится или начнется анимация
                    @Override
                    public void onAnimationEnd(Animation animation) {//когда анимация завершилась то мы сразу же ставим кнопке видимость
                        Animation animationZoom2 = AnimationUtils.loadAnimation(Game1Activity.this, R.anim.btn_zoom_2);
                        btn.setVisibility(View.VISIBLE);
                        btn.startAnimation(animationZoom2);
                        animateLetters();
                        animateBtnNum++;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            else {
                TextView btn = layout_buttons_2.findViewById(buttonsId2[animateBtnNum]);
                Animation animationZoom = AnimationUtils.loadAnimation(this, R.anim.btn_zoom_2);
                btn.startAnimation(animationZoom);
                animationZoom.setAnimationListener(new Animation.AnimationListener() { //вешаем слушатель на анимацию
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }                       //мы можем напихнуть любой код в анимацию и обработать когда заверщится или начнется анимация
                    @Override
                    public void onAnimationEnd(Animation animation) {//когда анимация завершилась то мы сразу же ставим кнопке видимость
                        Animation animationZoom2 = AnimationUtils.loadAnimation(Game1Activity.this, R.anim.btn_zoom_2);
                        btn.setVisibility(View.VISIBLE);
                        btn.startAnimation(animationZoom2);
                        animateLetters();
                        animateBtnNum++;
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        } else {
            //последовательность анимации завершилась по каруселе и надо начать анимировать фотки
            animateSetImg1();
        }
    }

    /**
     * Loads the first picture as a Java resource stream from /assets/images/ and swings it in. The
     * end of the swing starts the second picture, and a tap opens the enlarged view with author_1.
     */
    private void animateSetImg1() {
        Animation animationZoomIm = AnimationUtils.loadAnimation(this, R.anim.swing2);
        String imagePath = "/assets/images/" + imageMain + "1" + ".jpg";
        InputStream ims = getClass().getResourceAsStream(imagePath);
        imageView1.startAnimation(animationZoomIm);
        Drawable d = Drawable.createFromStream(ims, null);
        imageView1.setImageDrawable(d);
        animationZoomIm.setAnimationListener(new Animation.AnimationListener() { //вешаем слушатель на анимацию
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                animateSetImg2();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView1.setOnClickListener(view -> {
            imageDialogShow(imageMain+"1", 1);
            mStreamID = playSound(btnShowSound);
        });
    }
    /**
     * Loads and swings in the second picture. A tap opens the enlarged view with author_2, and
     * this is the last link of the reveal chain.
     */
    private void animateSetImg2() {
        Animation animationZoomIm = AnimationUtils.loadAnimation(this, R.anim.swing2);
        String imagePath = "/assets/images/" + imageMain + "2" + ".jpg";
        InputStream ims = getClass().getResourceAsStream(imagePath);
        imageView2.startAnimation(animationZoomIm);
        Drawable d = Drawable.createFromStream(ims, null);
        imageView2.setImageDrawable(d);

        imageView2.setOnClickListener(view -> {
            imageDialogShow(imageMain+"2", 2);
            mStreamID = playSound(btnShowSound);
        });
    }

    /**
     * Called at round start and after each coin purchase. It reveals the first hint letters in
     * yellow, fills userWord for them and saves hint and coins. For example, hint 2 on a 5-letter
     * word fills slots 6001 and 6002 and sets checkIt to 2.
     */
    private void showLetters() {
        String[] wordMainMi = new String[0];
        // Letters the player placed go back to their buttons and their slots are emptied, because
        // the hints fill the first slots and the next tap goes to the slot after them.
        while (checkIt > 0) {
            checkIt--;
            if (buttonsId[checkIt] != 0) {
                // The button is found from the activity root, which covers both rows.
                TextView placed = findViewById(buttonsId[checkIt]);
                placed.setBackgroundResource(R.drawable.letter_btn_bg);
                placed.setEnabled(true);
                placed.setPadding(0, 9, 0, 0);
                buttonsId[checkIt] = 0;
            }
            userWord[checkIt] = null;
            // checkIt has already been lowered, so deleteLetter blanks the slot this loop step
            // emptied.
            deleteLetter(findViewById(R.id.layout_letter_view));
        }
        // A video adds three letters whatever is left, so hint is kept within the word's slots,
        // which are looked up by id 6000 + i.
        hint = Math.min(hint, userWord.length);
        // checkIt starts at hint, so the first hint slots count as filled and taps continue after
        // them.
        checkIt = hint;//количество подсказок хранится в базе
        if(language == 2) {
            wordMainMi = wordMain_2.split("");
        }
        else {
            wordMainMi = wordMain.split("");
        }
        final LinearLayout layoutLetterView = findViewById(R.id.layout_letter_view);
        int color = ContextCompat.getColor(this, R.color.yellow);
        // The loop counts from 1, matching the slot ids from 6001. The same letter goes to both
        // the slot text and userWord[i - 1].
        for (int i = 1; i <= hint; i++) {
            TextView buttonLetter2 = layoutLetterView.findViewById(6000 + i);//буквы искомого слова под картинками имеют id от 6001
            int i2 = i - 1;
            buttonLetter2.setText(wordMainMi[i2]);
            userWord[i2] = wordMainMi[i2];//массив с буквами результата ... проверка задания
            buttonLetter2.setTextColor(color);
        }

        // The hint count is stored on this word's row, the same row getLevel reads it from, so
        // reloading the word shows these letters again.
        ContentValues cv = new ContentValues();
        cv.put("hint", hint); // Количество хинтов
        mDb.update("words", cv, "_id = ?", new String[] { String.valueOf(levelId) });

        coinsView.setText("" + coinsAll); //показываем итоговое количество денег на экране
        ContentValues cv2 = new ContentValues();
        cv2.put("coin", coinsAll); // подсчитаное количество денег
        mDb.update("user", cv2, "_id = ?", new String[] { String.valueOf(1) }); //добавляем в базу данных (таблица user) новое количество монет после покупки кнопки hint

        // Mirrors the balance just written to the user row into preferences.
        SetLem(coinsAll);
    }

    /**
     * Joins the slot letters and accepts either spelling. A wrong answer shakes the slots and
     * plays the error sound, and the letters stay in place so the player can delete them.
     */
    private void checkWordFunc() {

        StringBuilder s = new StringBuilder(); // формируем StringBuilder(String)
        // вызываем метод append() для добавления значений
        for (String s1 : userWord) {
            s.append(s1);
        }
        //выводим результат введенных буквб
        String inputString = s.toString();

        if(inputString.equals(wordMain) || inputString.equals(wordMain_2)) {
            finishGame();
        }
        else {
            LinearLayout layoutLetterView = findViewById(R.id.layout_letter_view);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.swing2);
            mStreamID = playSound(btnClickErrorSound);
            layoutLetterView.startAnimation(animation);
        }
    }

    /**
     * Writes the letter into slot 6001 + checkIt, and records it and the button id at index
     * checkIt so delete can return the button. Only checkIt 0 to 13 is handled; other values
     * change nothing. For example, checkIt 3 fills 6004, userWord[3] and buttonsId[3].
     */
    private void setLetter(String letter, LinearLayout layoutLetterView, int id) { //получаем букву кнопку по которой кликнул пользователь, layout с победным словом(искомое) View на экране
        if (checkIt == 0) {
            TextView slot = layoutLetterView.findViewById(6001);
            slot.setText(letter);
            userWord[0] = letter; //запоминаем букву и id нажатой кнопки
            buttonsId[0] = id;
        }
        if (checkIt == 1) {
            TextView slot = layoutLetterView.findViewById(6002);
            slot.setText(letter);
            userWord[1] = letter;
            buttonsId[1] = id;
        }
        if (checkIt == 2) {
            TextView slot = layoutLetterView.findViewById(6003);
            slot.setText(letter);
            userWord[2] = letter;
            buttonsId[2] = id;
        }
        if (checkIt == 3) {
            TextView slot = layoutLetterView.findViewById(6004);
            slot.setText(letter);
            userWord[3] = letter;
            buttonsId[3] = id;
        }
        if (checkIt == 4) {
            TextView slot = layoutLetterView.findViewById(6005);
            slot.setText(letter);
            userWord[4] = letter;
            buttonsId[4] = id;
        }
        if (checkIt == 5) {
            TextView slot = layoutLetterView.findViewById(6006);
            slot.setText(letter);
            userWord[5] = letter;
            buttonsId[5] = id;
        }
        if (checkIt == 6) {
            TextView slot = layoutLetterView.findViewById(6007);
            slot.setText(letter);
            userWord[6] = letter;
            buttonsId[6] = id;
        }

        if (checkIt == 7) {
            TextView slot = layoutLetterView.findViewById(6008);
            slot.setText(letter);
            userWord[7] = letter;
            buttonsId[7] = id;
        }
        if (checkIt == 8) {
            TextView slot = layoutLetterView.findViewById(6009);
            slot.setText(letter);
            userWord[8] = letter;
            buttonsId[8] = id;
        }
        if (checkIt == 9) {
            TextView slot = layoutLetterView.findViewById(6010);
            slot.setText(letter);
            userWord[9] = letter;
            buttonsId[9] = id;
        }
        if (checkIt == 10) {
            TextView slot = layoutLetterView.findViewById(6011);
            slot.setText(letter);
            userWord[10] = letter;
            buttonsId[10] = id;
        }
        if (checkIt == 11) {
            TextView slot = layoutLetterView.findViewById(6012);
            slot.setText(letter);
            userWord[11] = letter;
            buttonsId[11] = id;
        }
        if (checkIt == 12) {
            TextView slot = layoutLetterView.findViewById(6013);
            slot.setText(letter);
            userWord[12] = letter;
            buttonsId[12] = id;
        }
        if (checkIt == 13) {
            TextView slot = layoutLetterView.findViewById(6014);
            slot.setText(letter);
            userWord[13] = letter;
            buttonsId[13] = id;
        }
    }

    /**
     * Blanks slot 6001 + checkIt and leaves userWord as it is. The next tap overwrites that entry,
     * and showLetters clears it itself. Only checkIt 0 to 13 is handled.
     */
    private void deleteLetter(LinearLayout layoutLetterView) {
        if (checkIt == 0) {
            TextView slot = layoutLetterView.findViewById(6001);
            slot.setText("");
        }
        if (checkIt == 1) {
            TextView slot = layoutLetterView.findViewById(6002);
            slot.setText("");
        }
        if (checkIt == 2) {
            TextView slot = layoutLetterView.findViewById(6003);
            slot.setText("");
        }
        if (checkIt == 3) {
            TextView slot = layoutLetterView.findViewById(6004);
            slot.setText("");
        }
        if (checkIt == 4) {
            TextView slot = layoutLetterView.findViewById(6005);
            slot.setText("");
        }
        if (checkIt == 5) {
            TextView slot = layoutLetterView.findViewById(6006);
            slot.setText("");
        }
        if (checkIt == 6) {
            TextView slot = layoutLetterView.findViewById(6007);
            slot.setText("");
        }
        if (checkIt == 7) {
            TextView slot = layoutLetterView.findViewById(6008);
            slot.setText("");
        }
        if (checkIt == 8) {
            TextView slot = layoutLetterView.findViewById(6009);
            slot.setText("");
        }
        if (checkIt == 9) {
            TextView slot = layoutLetterView.findViewById(6010);
            slot.setText("");
        }
        if (checkIt == 10) {
            TextView slot = layoutLetterView.findViewById(6011);
            slot.setText("");
        }
        if (checkIt == 11) {
            TextView slot = layoutLetterView.findViewById(6012);
            slot.setText("");
        }
        if (checkIt == 12) {
            TextView slot = layoutLetterView.findViewById(6013);
            slot.setText("");
        }
        if (checkIt == 13) {
            TextView slot = layoutLetterView.findViewById(6014);
            slot.setText("");
        }
    }

    /**
     * With an interstitial ready it is shown with clickType true, so closing it finishes the
     * activity. Otherwise MainActivity is started without finishing this one. The countdown is
     * cancelled in both cases, so no timeout fires behind the ad.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            clickType = true;
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        animator.cancel();
    }

    /**
     * Highlights and swings the video button each time the activity resumes while a rewarded video
     * is held.
     */
    @Override
    public void onResume() {
        if(mRewardedAd != null) {
            TextView btn = findViewById(R.id.more_coins_button);
            btn.setBackground(getResources().getDrawable(R.drawable.video_show_btn_bg));
            Animation animationZoomLetter = AnimationUtils.loadAnimation(this, R.anim.swing);
            btn.startAnimation(animationZoomLetter);
        }
        super.onResume();
    }
     @Override
    public void onPause() {
        super.onPause();
     }

    @Override
    protected void onDestroy() {
        // Each instance builds its own SoundPool, and a video hint restarts the activity.
        mSoundPool.release();
        super.onDestroy();
    }

    /**
     * Animates an integer from 0 to sec over duration milliseconds, and each update shows sec
     * minus that value. With sec 10 and duration 10000, the text counts 10, 9 and so on about once
     * a second, and wrong runs at 0. Any earlier animator is cancelled first, so only one
     * countdown runs.
     */
    private void timer() {
        if (animator != null) {
            animator.cancel();
        }
        final TextView secText = findViewById(R.id.secText);
        animator = new ValueAnimator();
        animator.setObjectValues(0, sec);
        progressBar.setMax(sec);
        animator.addUpdateListener(animation -> {
            // Cancelling here ends this countdown. wrong then starts a new one through timer.
            if (sec - (Integer) animation.getAnimatedValue() == 0) {
                animator.cancel();
                wrong();
            }
            secText.setText("" + (sec - (Integer) animation.getAnimatedValue()));
            progressBar.setProgress(sec - (Integer) animation.getAnimatedValue());
        });
        // Rounds each frame to a whole second, so the text shows integers and the zero check can
        // match exactly.
        animator.setEvaluator((TypeEvaluator<Integer>) (fraction, startValue, endValue) -> Math.round(startValue + (endValue - startValue) * fraction));
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Handles a timeout. It retries the interstitial after a failed load, may request a rewarded
     * video, takes away a heart and restarts the countdown from secBd.
     */
    private void wrong() {

        if (isAdFailedToLoad) {
            isAdFailedToLoad = false;
            loadAd(true, false);
        }

        // Runs only while both an interstitial is held and the flag is set. Clearing the flag
        // limits this rewarded request until an interstitial failure sets it again.
        if (mInterstitialAd != null && loadAd) {
            loadAd = false;
            if(mRewardedAd == null) {
                loadAd(false, true);
            }
        }

        animator.cancel();
        final ImageView heart1 = findViewById(R.id.heart1);
        final ImageView heart2 = findViewById(R.id.heart2);
        final ImageView heart3 = findViewById(R.id.heart3);
        final TextView help_button = findViewById(R.id.help_button);
        Animation animationZoomLetter = AnimationUtils.loadAnimation(this, R.anim.jump);
        // The checks go from 1 up to 3, so a value lowered in one block is not handled again in
        // the same call. For example, life 3 becomes 2 only in the last block.
        if (life == 1) {
            // secBd is 20, 10 or 5 after getLevel, or 30 for any other stored time.
            sec = secBd;
            timer();
            help_button.startAnimation(animationZoomLetter);
        }
        if (life == 2) {
            // The heart images double as the win multiplier: they show the 5, 3 or 2 coins that
            // finishGame pays for the lives left.
            heart2.setImageResource(R.drawable.x3_grey);
            heart3.setImageResource(R.drawable.x2_gold);
            help_button.startAnimation(animationZoomLetter);
            sec = secBd;
            timer();
            life--;
        }
        if (life == 3) {
            heart1.setImageResource(R.drawable.x5_grey);
            heart2.setImageResource(R.drawable.x3_gold);
            help_button.startAnimation(animationZoomLetter);
            sec = secBd;
            timer();
            life--;
        }

    }

    /**
     * Offers one letter for 45 coins, two letters for 75, or three letters for a video. The
     * layout's repeat button is hidden, and the video button appears only while a rewarded ad is
     * held.
     */
    private void helpDialogShow() {

        final Dialog dialog = new Dialog(Game1Activity.this, R.style.LeftDialog);
        View view;
        String addLetter, title;
        if (language == 2) {
            view = getLayoutInflater().inflate(R.layout.dialog_continue_game_2, null);
            addLetter = getString(R.string.one_letter_for_video_2);
            title = getString(R.string.help_dialog_title_2);
        } else {
            view = getLayoutInflater().inflate(R.layout.dialog_continue_game, null);
            addLetter = getString(R.string.one_letter_for_video);
            title = getString(R.string.help_dialog_title);
        }

        TextView title_help = view.findViewById(R.id.title_fin2);
        title_help.setText(title);

        TextView gameRepeatBtn = view.findViewById(R.id.gameRepeatBtn);
        gameRepeatBtn.setVisibility(View.GONE);
        TextView oneLetterBtn = view.findViewById(R.id.oneLetterBtn);
        TextView twoLetterBtn = view.findViewById(R.id.twoLetterBtn);
        TextView videoRecBtn = view.findViewById(R.id.videoRecBtn);
        videoRecBtn.setVisibility(View.GONE);
        TextView backBtn = view.findViewById(R.id.backBtn);

        // Each purchase option is hidden when coins fall short of its price (45 for one letter, 75
        // for two) or the word has fewer unrevealed letters than it sells.
        if (coinsAll < 45 || hint + 1 > userWord.length) {
            oneLetterBtn.setVisibility(View.GONE);
        }
        // The handler changes hint and coins in memory only. showLetters then returns the placed
        // letters, reveals the new hints and writes both values to the database. For example, 100
        // coins and hint 1 become 55 coins and hint 2.
        oneLetterBtn.setOnClickListener(v -> {
            hint++;
            mStreamID = playSound(btnShowSound);
            coinsAll = coinsAll - 45;
            dialog.cancel();
            showLetters();
        });

        if (coinsAll < 75 || hint + 2 > userWord.length) {
            twoLetterBtn.setVisibility(View.GONE);
        }
        twoLetterBtn.setOnClickListener(v -> {
            hint = hint + 2;
            mStreamID = playSound(btnShowSound);
            coinsAll = coinsAll - 75;
            dialog.cancel();
            showLetters();
        });

        // With RewardedVideoAdType false, the reward callback stores three extra hints and
        // restarts the activity instead of adding coins.
        if(mRewardedAd != null) {
            videoRecBtn.setVisibility(View.VISIBLE);
            videoRecBtn.setText(addLetter);
            videoRecBtn.setOnClickListener(v -> {
                RewardedVideoAdType = false;
                mStreamID = playSound(btnShowSound);
                showRewardedAd();
                dialog.cancel();
            });
        }

        backBtn.setOnClickListener(v -> {
            dialog.cancel();
            mStreamID = playSound(btnShowSound);
        });

        LinearLayout gameOverDialog = view.findViewById(R.id.gameOverDialog);
        Drawable drawable;
        // Theme 0 gets the dark dialog background, and any other theme gets the second one.
        drawable = (appThem == 0) ? getResources().getDrawable(R.drawable.back_repeat_dialog) : getResources().getDrawable(R.drawable.back_repeat_dialog_2);
        gameOverDialog.setBackground(drawable);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows the named picture enlarged, with author_1 as the credit for picture 1 and author_2 for
     * any other number. Tapping the picture closes the dialog.
     */
    private void imageDialogShow(String pictureName, int avtor) {

        final Dialog dialog = new Dialog(Game1Activity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_image_view, null);

        final ImageView imageViewBig = view.findViewById(R.id.imageViewBig);
        imageViewBig.setOnClickListener(v -> {
            dialog.cancel();
            mStreamID = playSound(btnShowSound);
        });
        String imagePath = "/assets/images/" + pictureName + ".jpg";
        InputStream ims = getClass().getResourceAsStream(imagePath);
        Drawable d = Drawable.createFromStream(ims, null);
        imageViewBig.setImageDrawable(d);

        String avtorName;
        if (avtor == 1) {
           avtorName = author_1;
        } else  {
            avtorName = author_2;
        }

        TextView avtorView = view.findViewById(R.id.avtorView);
        avtorView.setText(avtorName);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //убрать заголовое окно
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Stops the countdown, pays coins for the lives left through setCoins, spells the word in the
     * dialog and sets up the next or back button.
     */
    private void finishGame() { //завершение уровня: диалог с отгаданным словом и начисление монет
        animator.cancel();

        final Dialog dialog = new Dialog(Game1Activity.this);
        View view = null;
        String[] wordMainMi = new String[0];
        String wonderful;
        String great;
        String good;

        if(language == 2) {
            view = getLayoutInflater().inflate(R.layout.dialog_finish_game_2, null);
            wonderful = getString(R.string.finish_wonderful_2);
            great = getString(R.string.finish_great_2);
            good = getString(R.string.finish_good_2);
            wordMainMi = wordMain_2.split("");
        } else {
            view = getLayoutInflater().inflate(R.layout.dialog_finish_game, null);
            wonderful = getString(R.string.finish_wonderful);
            great = getString(R.string.finish_great);
            good = getString(R.string.finish_good);
            wordMainMi = wordMain.split("");
        }

        final TextView title_fin = view.findViewById(R.id.title_fin);
        ImageView xCoinView = view.findViewById(R.id.xCoinView);
        Drawable drawable2;

        if (life == 3) {
            title_fin.setText(wonderful);
            drawable2 = getResources().getDrawable(R.drawable.x5_gold);
            // The new coin image takes the bounds of the placeholder drawable already in the view.
            drawable2.setBounds(xCoinView.getDrawable().getBounds());
            xCoinView.setImageDrawable(drawable2);
            setCoins(5);
        }
        if (life == 2) {
            title_fin.setText(great);
            drawable2 = getResources().getDrawable(R.drawable.x3_gold);
            drawable2.setBounds(xCoinView.getDrawable().getBounds());
            xCoinView.setImageDrawable(drawable2);
            setCoins(3);
        }
        if (life == 1) {
            title_fin.setText(good);
            drawable2 = getResources().getDrawable(R.drawable.x2_gold);
            drawable2.setBounds(xCoinView.getDrawable().getBounds());
            xCoinView.setImageDrawable(drawable2);
            setCoins(2);
        }

        int bukvaId = 1;
        View bukvaView;
        LinearLayout layout_word_view_finish = view.findViewById(R.id.layout_word_view_finish);
        final ArrayList<Integer> bukvaIdArr = new ArrayList<>();
        bukvaIdArr.add(R.layout.bukva_view);
        bukvaIdArr.add(R.layout.bukva_view_big);
        bukvaIdArr.add(R.layout.bukva_view_small);

        int bukvaIdInt;
        int length = wordMainMi.length;

        boolean tablet = false;

        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // Особый случай - планшет
            tablet = true;
        }

        int type2 = 0;
        if (tablet) {
            type2 = 1;
        }

        // The same size rule as startGame: a large screen picks the big letters, and ten or more
        // letters force the small ones.
        if (length >= 10) {
            type2 = 2;
        }

        for (int i2 = 0; i2 <= length - 1; i2++) {
            bukvaIdInt = bukvaIdArr.get(type2);
            bukvaView = getLayoutInflater().inflate(bukvaIdInt, null); //создаем в окне панель для размещения буквы

            TextView bukvaTextView = bukvaView.findViewById(R.id.bukvaView); //в панель помещаем View - буку
            // Ids start at 6081, a range apart from the 6001 slots on the game screen.
            bukvaTextView.setId(6080 + bukvaId);
            bukvaView.setId(6080 + bukvaId + 100);
            bukvaTextView.setText(wordMainMi[i2]);
            layout_word_view_finish.addView(bukvaView);

            bukvaId++;
        }

        coinsView.setText("" + coinsAll); //отображаем в главном окне сколько у нас стало монет

        final Button next = view.findViewById(R.id.buttonNext);
        next.setVisibility(View.INVISIBLE);
        final Button remove = view.findViewById(R.id.buttonRemove);
        String end = getString(R.string._end);
        String end_2 = getString(R.string._end_2);
        // For the end word, only a back button is offered. It shows the interstitial with
        // clickType true, so closing the ad finishes the activity; otherwise it opens
        // MainActivity.
        if (wordMain.equals(end) || wordMain_2.equals(end_2)) {
            next.setVisibility(View.VISIBLE);
            if (language != 2) {
                next.setText(R.string.back);
            }
            if (language == 2) {
                next.setText(R.string.back_2);
            }
            next.setOnClickListener(v -> {
                mStreamID = playSound(btnShowSound);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                    clickType = true;
                } else {
                    Intent intent = new Intent(Game1Activity.this, MainActivity.class);
                    startActivity(intent);
                }
                dialog.cancel();
            });
        } else {
            // For a normal word, the remove button is hidden and next slides in after two seconds,
            // then swings.
            remove.setVisibility(View.GONE);
            final Animation animationSlide = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left);
            final Animation animationZoomFin = AnimationUtils.loadAnimation(this, R.anim.swing2);

            Handler handler = new Handler();
            handler.postDelayed(() -> {

                next.startAnimation(animationSlide);
                next.setVisibility(View.VISIBLE);
                animationSlide.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        next.startAnimation(animationZoomFin);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }, 2000);

//готовим обработчик кнопки
            next.setOnClickListener(v -> {
                mStreamID = playSound(btnPlayGame);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                    clickType = false;
                } else {
                    getLevel();
                }
                dialog.cancel();
            });
        }

        final LinearLayout finish_dialog = view.findViewById(R.id.finish_dialog);
        Drawable drawable;
        final ImageView sun = view.findViewById(R.id.sun);

        if (appThem == 0) {
            drawable = getResources().getDrawable(R.drawable.back_repeat);
            finish_dialog.setBackground(drawable);
            sun.setImageDrawable(getResources().getDrawable(R.drawable.sun_finish_darck));
        } else {
            drawable = getResources().getDrawable(R.drawable.back_repeat_2);
            finish_dialog.setBackground(drawable);
            sun.setImageDrawable(getResources().getDrawable(R.drawable.sun_finish));
        }

        // Turns the sun once every 16 seconds around its centre, at a steady rate, without end.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(16000);
        anim.setRepeatCount(RotateAnimation.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        sun.startAnimation(anim);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //убрать заголовое окно
        // The dialog window is full screen with a transparent background. The match-parent size is
        // applied after setContentView.
        Objects.requireNonNull(dialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        dialog.show();
        mStreamID = playSound(soundGoodGame);

        // Half a second after the dialog opens, the pictures return to the placeholder and the
        // hearts to their starting look for the next round.
        Handler handler = new Handler();
        handler.postDelayed(() -> {

            imageView1.setImageResource(R.drawable.start_img);
            imageView2.setImageResource(R.drawable.start_img);

            final ImageView heart1 = findViewById(R.id.heart1);
            final ImageView heart2 = findViewById(R.id.heart2);
            final ImageView heart3 = findViewById(R.id.heart3);
            heart1.setImageResource(R.drawable.x5_gold);
            heart2.setImageResource(R.drawable.x3_grey);
            heart3.setImageResource(R.drawable.x2_grey);

        }, 500);

    }

    /**
     * Stores the given coin count under SAVE_LEM. apply writes it without blocking the caller.
     */
    public void SetLem(int lem) //для сохранения данных
    {
        sPref = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(SAVE_LEM, lem);
        ed.apply();
    }

    /**
     * For a normal word it marks the row solved, through status or in category 8 through
     * selectedStatus, and stores the old balance plus coins on user row 1. For example, 120 coins
     * and a win with two lives left stores 123. coinsAll itself is unchanged until getLevel reads
     * the row again. The end word only shows a toast.
     */
    private void setCoins(int coins) {
        String end = getString(R.string._end);
        if (wordMain.equals(end)) {
            Toast.makeText(getApplicationContext(), R.string.all_levels_completed, Toast.LENGTH_LONG).show();
        } else {
            sPref = getSharedPreferences("MyPref", MODE_PRIVATE);
            int cat = sPref.getInt(SAVE_CAT, 0);
            ContentValues cv = new ContentValues();
            if (cat != 8) {
                cv.put("status", 1);
                mDb.update("words", cv, "_id = ?", new String[]{String.valueOf(levelId)});
                ContentValues cv2 = new ContentValues();
                cv2.put("coin", coinsAll + coins);
                mDb.update("user", cv2, "_id = ?", new String[]{String.valueOf(1)});
            } else {
                cv.put("selectedStatus", 1);
                mDb.update("words", cv, "_id = ?", new String[]{String.valueOf(levelId)});
                ContentValues cv2 = new ContentValues();
                cv2.put("coin", coinsAll + coins);
                mDb.update("user", cv2, "_id = ?", new String[]{String.valueOf(1)});
            }
        }
    }

    /**
     * Requests the interstitial, the rewarded video or both. The ads reach the fields only in the
     * load callbacks.
     */
    public void loadAd(boolean loadInterstitial, boolean loadRewarded) {
        if (loadInterstitial) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Обработчик вызывается, когда полноэкранная реклама закрывается (например, нажатием кнопки отмены).
                            if (clickType) {
                                finish();
                            } else {
                                getLevel();
                                mInterstitialAd = null;
                                loadAd(true, false);
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Вызывается, когда полноэкранная реклама не может быть показана.
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Вызывается, когда полноэкранный контент показан.
                            // Убедитесь, что не показываете один и тот же экземпляр объявления второй раз.
                            mInterstitialAd = null;
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Records the failure so the next timeout retries, and sets the loadAd flag
                    // again.
                    mInterstitialAd = null;
                    isAdFailedToLoad = true;
                    loadAd = true;
                }
            });
        }
        if (loadRewarded) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.rewarded_ad_id),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            mRewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            // A video is ready, so the more-coins button is highlighted and swung
                            // before the ad is stored.
                            TextView btn = findViewById(R.id.more_coins_button);
                            btn.setBackground(getResources().getDrawable(R.drawable.video_show_btn_bg));
                            Animation animationZoomLetter = AnimationUtils.loadAnimation(Game1Activity.this, R.anim.swing);
                            btn.startAnimation(animationZoomLetter);
                            mRewardedAd = rewardedAd;
                            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // The video is dropped once closed. A new one is requested by
                                    // the coin reward, by wrong, or by onCreate after the hint
                                    // restart.
                                    mRewardedAd = null;
                                }
                            });
                        }
                    });
        }
    }

    /**
     * The reward callback branches on RewardedVideoAdType. true adds 100 coins, saves and shows
     * them, resumes the paused countdown and requests another video. false stores three more hints
     * on the word row and restarts the activity on the same word.
     */
    public void showRewardedAd() {
        if (mRewardedAd != null) {
            mRewardedAd.show(this, rewardItem -> {
                if(RewardedVideoAdType) {
                    TextView btn = findViewById(R.id.more_coins_button);
                    btn.setBackground(getResources().getDrawable(R.drawable.not_access_btn_bg));
                    Animation animationZoomLetter = AnimationUtils.loadAnimation(this, R.anim.swing);
                    btn.startAnimation(animationZoomLetter);
                    animationZoomLetter.cancel();
                    coinsAll = coinsAll + 100;
                    Toast.makeText(getApplicationContext(), R.string.you_got_15_coins, Toast.LENGTH_LONG).show();
                    animator.resume();

                    ContentValues cv2 = new ContentValues();
                    cv2.put("coin", coinsAll);
                    mDb.update("user", cv2, "_id = ?", new String[]{String.valueOf(1)});

                    coinsView.setText("" + coinsAll);

                    // Clears the loadAd flag, since this branch requests the next video itself.
                    loadAd = false;
                    loadAd(false, true);
                } else {
                    ContentValues cv = new ContentValues();
                    // The extra hints are written to this word's row, and the activity is restarted
                    // with the word's id, so that getLevel loads that row again.
                    cv.put("hint", hint + 3);
                    mDb.update("words", cv, "_id = ?", new String[] { String.valueOf(levelId) });
                    //перезапуск активити без анимации
                    Intent intent = getIntent();
                    intent.putExtra(SAVE_LEVEL, levelId);
                    overridePendingTransition(0, 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Sounds are tagged as game sonification. Every instance builds its own pool, which onDestroy
     * releases.
     */
    private void createNewSoundPool(){
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    /**
     * Plays a sample only if its id is positive and the sound setting is 0. It plays at full
     * volume in both channels, with no loop and at normal rate.
     */
    private int playSound(int sound){
        if( sound > 0 &&  soundGame == 0) mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1.0f);
        return  mStreamID;
    }

    /**
     * Opens the asset's file descriptor and queues it in the pool with priority 1. It returns -1
     * when the file cannot be opened, and playSound then skips that sound.
     */
    private int loadSound(String fileName) {
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName );
        }
        catch (IOException e){
            e.printStackTrace();
            return -1;
        }
        return mSoundPool.load(afd, 1);
    }
}
