/*
 * Shows a difficulty menu that opens one of three quiz screens for a result and displays the last
 * score each one returned. When a quiz ends, onActivityResult uses the request code to choose
 * which preference key stores the score and which label to refresh. The greet methods read those
 * keys back from this activity's private preferences and show 0 before any quiz has been played.
 * onCreate must bind the views and the preferences before it calls the greet methods, because they
 * use both.
 */
package com.application.hugo.quizz.Controleur;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.application.hugo.quizz.R;

public class MenuJouer extends AppCompatActivity {

    private Button Retour;
    private Button Facile;
    private Button Moyen;
    private Button Difficile;
    private TextView bScore;
    private TextView bScore2;
    private TextView bScore3;


    /**
     * The codes work out to 42, 50 and 55, so each one is different and a result can match only
     * one branch in onActivityResult.
     */
    private static final int FACILEQUIZZ_REQUEST_CODE = 42; // pour la facile
    private static final int MOYENQUIZZ_REQUEST_CODE = FACILEQUIZZ_REQUEST_CODE + 8;
    private static final int DIFFICILEQUIZZ_REQUEST_CODE = MOYENQUIZZ_REQUEST_CODE + 5;

    /**
     * Each difficulty has its own key, so one quiz's score never overwrites another's.
     */
    public static final String PREF_KEY_SCORE = "PREF_KEY_SCORE";
    private SharedPreferences mPreferences; // sert à chercher le score et le mettre en SharedPreference
    public static final String PREF_KEY_SCORE2 = "PREF_KEY_SCORE2";
    public static final String PREF_KEY_SCORE3 = "PREF_KEY_SCORE3";

    private View.OnClickListener Btnretour = new View.OnClickListener() { //Permet de retourner accueil
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(MenuJouer.this, MainActivity.class);
            startActivity(intent);
            // Finishing this screen means pressing back from the home screen does not bring this
            // menu back.
            finish(); // tue l'activité actuelle
        }
    };

    private View.OnClickListener BtnFacile = new View.OnClickListener() { //Permet de lancer le quizz facile en  BtnEasy
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(MenuJouer.this, FacileQuizz.class);
            // The result comes back through onActivityResult with FACILEQUIZZ_REQUEST_CODE.
            startActivityForResult(intent, FACILEQUIZZ_REQUEST_CODE);

        }
    };


    private View.OnClickListener BtnMoyen = new View.OnClickListener() { //Permet de lancer le quizz moyen en  BtnMedium
        @Override
        public void onClick(View v) {
            Intent intent2 = new Intent(MenuJouer.this, MoyenQuizz.class);
            startActivityForResult(intent2, MOYENQUIZZ_REQUEST_CODE);

        }
    };

    private View.OnClickListener BtnDifficile = new View.OnClickListener() { //Permet de lancer le quizz difficile en  BtnHard
        @Override
        public void onClick(View v) {
            Intent intent3 = new Intent(MenuJouer.this, DifficileQuizz.class);
            startActivityForResult(intent3, DIFFICILEQUIZZ_REQUEST_CODE);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_jouer);

        Retour = findViewById(R.id.retour);
        Retour.setOnClickListener(Btnretour);

        Facile = findViewById(R.id.easy);
        Facile.setOnClickListener(BtnFacile);

        Moyen = findViewById(R.id.medium);
        Moyen.setOnClickListener(BtnMoyen);

        Difficile = findViewById(R.id.hard);
        Difficile.setOnClickListener(BtnDifficile);

        // This stays off only for a moment, because greetUserFacile turns it back on at the end of
        // onCreate.
        Facile.setEnabled(false);

        bScore = findViewById(R.id.bestScore);
        bScore2 = findViewById(R.id.bestScore2);
        bScore3 = findViewById(R.id.bestScore3);

        // getPreferences gives a file that belongs to this activity, so only this activity reads
        // these scores.
        mPreferences = getPreferences(MODE_PRIVATE);

        // The font is applied to the buttons only, so the score labels keep their default font.
        Typeface tf = Typeface.createFromAsset(getAssets(),"Manga Bold.otf");

        Retour.setTypeface(tf);
        Facile.setTypeface(tf);
        Moyen.setTypeface(tf);
        Difficile.setTypeface(tf);

        // All three greet calls run after mPreferences and the labels are set, because each call
        // uses both.
        greetUserFacile();
        greetUserDifficile();
        greetUserMoyen();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A quiz that ends without RESULT_OK, for example when the player presses back, leaves the
        // stored score as it was.
        if (FACILEQUIZZ_REQUEST_CODE == requestCode && RESULT_OK == resultCode) { // IF facile
            int score = data.getIntExtra(FacileQuizz.BUNDLE_EXTRA_SCORE, 0);
            // The new score replaces the old one even if it is lower, so the label shows the
            // latest score and not the best one.
            mPreferences.edit().putInt(PREF_KEY_SCORE, score).apply();
            greetUserFacile();
        }
        else if (MOYENQUIZZ_REQUEST_CODE == requestCode && RESULT_OK == resultCode) { // IF moyen
            int score = data.getIntExtra(MoyenQuizz.BUNDLE_EXTRA_SCORE2, 0);
            mPreferences.edit().putInt(PREF_KEY_SCORE2, score).apply();
            greetUserMoyen();
        }
        else if (DIFFICILEQUIZZ_REQUEST_CODE == requestCode && RESULT_OK == resultCode) { // IF difficile
            int score = data.getIntExtra(DifficileQuizz.BUNDLE_EXTRA_SCORE3, 0);
            mPreferences.edit().putInt(PREF_KEY_SCORE3, score).apply();
            greetUserDifficile();
        }
    }

    /**
     * If 7 is stored, the label reads "Ton dernier score est 7, Tu veux faire mieux ??", and it
     * uses 0 when nothing is stored yet.
     */
    private void greetUserFacile() {
        int lastScore = mPreferences.getInt(PREF_KEY_SCORE, 0);
        String message = "Ton dernier score est " + lastScore + ", Tu veux faire mieux ??";
        bScore.setText(message);

        Facile.setEnabled(true);
    }

    private void greetUserMoyen() {
        int lastScore2 = mPreferences.getInt(PREF_KEY_SCORE2, 0);
        String message2 = "Ton dernier score est " + lastScore2 + ", Tu veux faire mieux ??";
        bScore2.setText(message2);

        Moyen.setEnabled(true);
    }

    private void greetUserDifficile() {
        int lastScore3 = mPreferences.getInt(PREF_KEY_SCORE3, 0);
        String message3 = "Ton dernier score est " + lastScore3 + ", Tu veux faire mieux ??";
        bScore3.setText(message3);

        Difficile.setEnabled(true);
    }

}
