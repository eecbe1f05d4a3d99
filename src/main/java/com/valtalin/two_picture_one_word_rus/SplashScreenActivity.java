/*
 * Launch screen that decides where to go from one saved setting. On first run, when "MyPref" has
 * no language under "lang", it shows a dialog with two choices. Either choice saves its code and
 * moves on. Later launches go straight to MainActivity. StartGame finishes this activity, so Back
 * from the main screen does not return here.
 */
package com.valtalin.two_picture_one_word_rus;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreenActivity extends AppCompatActivity {

    SharedPreferences sPref;
    final String SAVE_LANG = "lang";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);

        sPref = getSharedPreferences("MyPref", MODE_PRIVATE);

        // A missing key reads as 0, which means no language has been chosen yet. Only 1 and 2 are
        // ever written here.
        int lng = sPref.getInt(SAVE_LANG, 0);
        if(lng == 0)
            ShowLanguageDialog();
        else
            StartGame();
    }

    public void ShowLanguageDialog(){
        final Dialog dialog1 = new Dialog(this, R.style.LeftDialog);
        final View view = this.getLayoutInflater().inflate(R.layout.dialog_language, null);
        LinearLayout btnEnglish = view.findViewById(R.id.btnEnglish), btnSecondLang = view.findViewById(R.id.btnSecondLang);

        btnEnglish.setOnClickListener((view1) -> {
            SharedPreferences.Editor e = sPref.edit();
            e.putInt(SAVE_LANG, 1); // 1 - English   2- Second language
            // apply writes to disk in the background, but the in-memory value updates at once, so
            // a later getInt sees it.
            e.apply();
            dialog1.cancel();
            StartGame();
        });

        btnSecondLang.setOnClickListener((view1) -> {
            SharedPreferences.Editor e = sPref.edit();
            e.putInt(SAVE_LANG, 2); // 1 - English   2- Second language
            e.apply();
            dialog1.cancel();
            StartGame();
        });

        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(view);
        // The dialog cannot be cancelled, so Back or a tap outside cannot close it without a
        // choice being saved and StartGame running.
        dialog1.setCancelable(false);
        dialog1.show();
    }

    public void StartGame(){
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
