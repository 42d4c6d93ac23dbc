/*
 * Runs a timed multiple-choice quiz on the difficile layout and hands the final score back to the
 * activity that started it. onCreate builds a 40-question bank and restores or initializes the
 * score and the count of questions left. It then wires four answer buttons to onClick and shows
 * the first question the bank returns. Each click compares the button's tag with the question's
 * answer index, updates the score and the count, and blocks touches for 2000 ms through
 * mEnableTouchEvents and dispatchTouchEvent. A Handler callback then shows the next question or
 * calls endGame, whose non-cancelable dialog sets the result intent and finishes; onDestroy
 * removes any callback still pending.
 */
package com.application.hugo.quizz.Controleur;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.application.hugo.quizz.Modue8le.BanqueQuestionFacile;
import com.application.hugo.quizz.Modue8le.QuestionsFacile;
import com.application.hugo.quizz.R;

import java.util.Arrays;

public class DifficileQuizz extends AppCompatActivity implements View.OnClickListener {

    /**
     * Key for the score in the result intent that endGame passes to setResult; the string is
     * "BUNDLE_EXTRA_SCORE", so a caller reading the extra must use that exact key.
     */
    public static final String BUNDLE_EXTRA_SCORE3 = "BUNDLE_EXTRA_SCORE";
    /**
     * Bundle keys used in pairs: onSaveInstanceState writes under them and onCreate reads them
     * back when the activity is recreated.
     */
    public static final String BUNDLE_STATE_SCORE3 = "currentScore";
    public static final String BUNDLE_STATE_QUESTION = "currentQuestion";

    /**
     * Rebuilt by generateQuestions on every onCreate, so a recreated activity gets a fresh bank
     * and only the score and the remaining count carry over.
     */
    private BanqueQuestionFacile mQuestionBank;
    private QuestionsFacile mCurrentQuestion;
    /**
     * mNumberOfQuestions counts questions still to be answered, not questions asked; it starts at
     * 10, drops by one per answer, and the game ends when it reaches 0.
     */
    private int mScore, mNumberOfQuestions;
    /**
     * Gate read by dispatchTouchEvent; false from an answer until the delayed callback runs, so a
     * second tap cannot score the same question twice.
     */
    private boolean mEnableTouchEvents;
    /**
     * Created with the no-argument constructor while the activity is built, so it binds to that
     * thread's looper and posted runnables run on the UI thread where views may be touched.
     */
    private final Handler mHandler = new Handler();

    private TextView mQuestionTextView;
    private Button mAnswerButton1;
    private Button mAnswerButton2;
    private Button mAnswerButton3;
    private Button mAnswerButton4;
    private ImageView mImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and the findViewById calls below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.difficile);

        System.out.println("DifficileQuizz::onCreate()");

        // The bank is built before the saved state is read; any question on screen before a
        // recreation is not restored, and the next one comes from this new bank.
        this.mQuestionBank = this.generateQuestions();

        if(savedInstanceState != null) {
            // Both values are restored together. Example: after answering 3 questions with 2
            // right, a rotation brings back mScore 2 and mNumberOfQuestions 7.
            mScore = savedInstanceState.getInt(BUNDLE_STATE_SCORE3);
            mNumberOfQuestions = savedInstanceState.getInt(BUNDLE_STATE_QUESTION);
        } else {
            mScore = 0;
            //nombre de questions posées pendant une partie
            mNumberOfQuestions = 10;

        }

        // Reset to true even when a recreation happened during the 2000 ms wait, because that
        // pending callback was removed in onDestroy.
        mEnableTouchEvents = true;

        this.mQuestionTextView = findViewById(R.id.question);

        this.mAnswerButton1 = findViewById(R.id.reponse1);

        this.mAnswerButton2 = findViewById(R.id.reponse2);

        this.mAnswerButton3 = findViewById(R.id.reponse3);

        this.mAnswerButton4 = findViewById(R.id.reponse4);

        this.mImage = findViewById(R.id.image);

        // Tags 0 to 3 match the positions in each question's choice list, so onClick can compare a
        // tag directly with getAnswerIndex without knowing which button was pressed.
        this.mAnswerButton1.setTag(0);
        this.mAnswerButton2.setTag(1);
        this.mAnswerButton3.setTag(2);
        this.mAnswerButton4.setTag(3);

        // All four buttons share this activity's onClick and are told apart only by their tags.
        this.mAnswerButton1.setOnClickListener(this);
        this.mAnswerButton2.setOnClickListener(this);
        this.mAnswerButton3.setOnClickListener(this);
        this.mAnswerButton4.setOnClickListener(this);

        // A question is shown even when the restored count is 0; the endGame dialog below then
        // opens on top of it.
        this.mCurrentQuestion = mQuestionBank.getQuestion();
        this.displayQuestion(mCurrentQuestion);
        // Reached with 0 only after a recreation that happened once the last answer was given,
        // because the removed callback can no longer end the game.
        if (mNumberOfQuestions == 0) {
            this.endGame();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves only the two ints; the current question and the touch gate are not kept across
        // recreation.
        outState.putInt(BUNDLE_STATE_SCORE3, mScore);
        outState.putInt(BUNDLE_STATE_QUESTION, mNumberOfQuestions);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        // The Integer stored by setTag is unboxed here; a view without an Integer tag would make
        // this cast fail, so only the four tagged buttons should use this listener.
        int responseIndex = (int)v.getTag();

        // Example: for the Gon question, whose answer index is 3, only the fourth button (tag 3)
        // counts as correct.
        if (responseIndex == this.mCurrentQuestion.getAnswerIndex()) {
            Toast.makeText(this, "Bonne réponse ! ", Toast.LENGTH_SHORT).show();
            mScore++;
        } else {
            Toast.makeText(this, "Raté :(", Toast.LENGTH_SHORT).show();


        }

        // The count falls on every answer, right or wrong, so a game always has exactly as many
        // answers as the starting count.
        --mNumberOfQuestions;
        mEnableTouchEvents = false;

        // The next step runs 2000 ms later on the main thread, which leaves the toast visible
        // first, unless onDestroy drops it. The remaining count drops with the answer, and this
        // step (or onCreate, after a recreation) ends the game. Example: starting from 10, the
        // tenth answer brings it to 0 and the delayed run calls endGame instead of drawing another
        // question.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The gate reopens before the next question or the dialog appears, so the dialog's
                // OK button can still receive touches.
                mEnableTouchEvents = true;
                if (mNumberOfQuestions == 0 ) {
                    // No question left, end the game
                    endGame();
                } else  {
                    // The new question is drawn only here, after the delay, so the answered
                    // question stays on screen while its toast is shown.
                    mCurrentQuestion = mQuestionBank.getQuestion();
                    displayQuestion(mCurrentQuestion);
                }
            }
        }, 2000);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // When the gate is closed, false is returned and the short-circuit skips
        // super.dispatchTouchEvent, so no view in the window sees the touch at all.
        return mEnableTouchEvents && super.dispatchTouchEvent(event);
    }

    /**
     * Picks one of three dialogs by score band, covering every int: at most 4, 5 to 7, at least 8.
     * Example: a score of 6 fails the first test and matches the second.
     */
    private void endGame(){

        // The dialogs differ only in their title; each one's OK button does the same result
        // handling.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message always prints the score over 10, which matches only the starting count of 10
        // used on a fresh start.
        if (mScore <=4){
            builder
                    .setTitle("Il va falloir retravailler tout ça :(")
                    .setMessage("Ton score est de : " + mScore+"/10")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            // An empty intent carries only the score; RESULT_OK reaches the
                            // caller's onActivityResult once finish runs.
                            Intent intent = new Intent();
                            intent.putExtra(BUNDLE_EXTRA_SCORE3, mScore);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        }else if (mScore >=5 && mScore <=7 ){
            builder
                    .setTitle("Bon c'est pas ouf, mais c'est pas mal franchement !")
                    .setMessage("Ton score est de : " + mScore+"/10")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            Intent intent = new Intent();
                            intent.putExtra(BUNDLE_EXTRA_SCORE3, mScore);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        }else if (mScore >=8){
            builder
                    .setTitle("Bravo ! La on peut dire que c'est très bien !")
                    .setMessage("Ton score est de : " + mScore+"/10")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            Intent intent = new Intent();
                            intent.putExtra(BUNDLE_EXTRA_SCORE3, mScore);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();

        }

    }

    /**
     * Assumes each choice list has at least four entries; get(3) on a shorter list throws
     * IndexOutOfBoundsException. Each entry goes to the button whose tag equals its index.
     */
    private void displayQuestion(final QuestionsFacile question) {

        this.mQuestionTextView.setText(question.getQuestion());

        this.mAnswerButton1.setText(question.getChoiceList().get(0));

        this.mAnswerButton2.setText(question.getChoiceList().get(1));

        this.mAnswerButton3.setText(question.getChoiceList().get(2));

        this.mAnswerButton4.setText(question.getChoiceList().get(3));

    }

    /**
     * Each question takes its text, a list of four choices and the zero-based index of the correct
     * choice in that list, which onClick compares with a button tag.
     */
    private BanqueQuestionFacile generateQuestions() {

        // Index 1 selects the second choice in the list; every index below must stay between 0 and
        // 3 to match one of the button tags.
        QuestionsFacile question1 = new QuestionsFacile(
                " Dans Charlotte, quel est ne nom du groupe post-rock qui chante durant le concert où est invité Yû  ? ",
                Arrays.asList("ONE OK ROCK", "ZHIEND", "Girls dead monster", "Flow"),
                1);

        QuestionsFacile question2 = new QuestionsFacile(
                " Qui est l'auteur de Suzuka ? ",
                Arrays.asList("Kâji Seo", "Kôji Sea", "Kôji Seo", "Soa Koenji"),
                2);
        QuestionsFacile question3 = new QuestionsFacile(
                " Quel est l'éditeur à avoir édité la version française de Berserk pour la première fois ? ",
                Arrays.asList("Amilova", "Samouraï Editions", "Hazan", "Kana"),
                1);
        // Example of the index rule: 3 selects "Freecss", the fourth entry, so only the fourth
        // button scores for this question.
        QuestionsFacile question4 = new QuestionsFacile(
                " Quel est le nom de famille de Gon dans Hunter x Hunter ? ",
                Arrays.asList("Frics", "Fereecss", "Freecz", "Freecss"),
                3);
        QuestionsFacile question5 = new QuestionsFacile(
                " Comment s'appelle le chien dont s'est prise d'affection Yoshiko dans Aho Girl ? ",
                Arrays.asList("Kuro", "Aka", "Inu", "Neko"),
                2);

        QuestionsFacile question6 = new QuestionsFacile(
                " Comment s'appelle la fille de l'ancien Premier ministre Chôri dans Akame ga Kill ? ",
                Arrays.asList("Spear", "Aria", "Mimi", "Suzuka"),
                0);

        QuestionsFacile question7 = new QuestionsFacile(
                " Sur quelle unité se concentre le spin-off de la franchise 'Strike Witches' intitulé 'Brave Witches' ?",
                Arrays.asList("501", "502", "503", "504"),
                1);

        QuestionsFacile question8 = new QuestionsFacile(
                " Combien existe t'il de Kagune noir dans Busô Renkin ? ",
                Arrays.asList("1", "2", "3", "4"),
                2);

        QuestionsFacile question9 = new QuestionsFacile(
                " Quel est le nom de la première divinité tuée par Godou Kusanagi dans Campione ?  ",
                Arrays.asList("Verethragna", "Athena", "Perseus", "Pandora"),
                0);

        QuestionsFacile question10 = new QuestionsFacile(
                " Quelle est la passion d'Ibuki Fuko dans Clannad ? ",
                Arrays.asList("Les poissons", "les moules", "les étoiles de mer", "les coquillages"),
                2);

        QuestionsFacile question11 = new QuestionsFacile(
                " Dans Big Order, dans quel véhicule Abraham Louis Fran fait il sa première apparition ? ",
                Arrays.asList("Un tank", "Une voiture", "un bateau", "un hélicoptère"),
                3);

        QuestionsFacile question12 = new QuestionsFacile(
                " Quel 'paiement' doit effectuer Kashiwagi Mai dans Darker Than Black après avoir utilisé son pouvoir en tant que contractant ? ",
                Arrays.asList("Manger des nouilles", "Plier les coins de page d'un livre", "fredonner une chanson", "fumer une cigarette"),
                2);

        QuestionsFacile question13 = new QuestionsFacile(
                " Dans Drifters, Toyohisa Shimazu, jeune samouraï, participe à la bataille de Sekigahara. En quelle année à lieu cette bataille ? ",
                Arrays.asList("1300", "1400", "1500", "1600"),
                3);

        QuestionsFacile question14 = new QuestionsFacile(
                " Quel est le nom de l'organisation dont Ryuji sauve la petite fille dragon nommé Rose dans Dragon Crisis ? ",
                Arrays.asList("FONG", "FANG", "FUNG", "FYNG"),
                1);

        QuestionsFacile question15 = new QuestionsFacile(
                "Qu'est Lucy dans Elfen Lied? ",
                Arrays.asList("une diclonius", "une clonius", "une biclonius", "un soldat du S.A.T"),
                0);

        QuestionsFacile question16 = new QuestionsFacile(
                " Dans Kokoro Connect, comment s'appelle le responsable des échanges de corps entre les protagonistes ? ",
                Arrays.asList(" Fuuzen Kazuro ", "Douzen Kazura", "Fuuzen Kazura", "Haizen Kazura"),
                2);

        QuestionsFacile question17 = new QuestionsFacile(
                " Que veut devenir Takao dans Kotonoha no Niwa (The Garden of Words) ? ",
                Arrays.asList("Cordonnier", "Charpentier", "Sellier", "Charcutier "),
                0);

        QuestionsFacile question18 = new QuestionsFacile(
                " En quoi est fait le dôme qui recouvre une ville entière dans 'M3: Sono Kuroki Hagane'? ",
                Arrays.asList("Metal", "Verre", "Nécrometal", "D'une techonologie extra-terreste inconnue"),
                2);

        QuestionsFacile question19 = new QuestionsFacile(
                " Dans Myself; Yourself, où Sana retrouve t'il les lettres laissées par Nanaka durant les 5 ans où il était à Tokyo ? ",
                Arrays.asList("Dans un boite au lettre", "Dans une boite sous son lit", "Dans son grenier", "Sous les marches d'un temple"),
                0);

        QuestionsFacile question20 = new QuestionsFacile(
                " En quelle année se déroule Robotics;Notes ? ",
                Arrays.asList("2019", "2023", "2027", "2031 "),
                0);

        QuestionsFacile question21 = new QuestionsFacile(
                "Quelle est la moyenne scolaire de Hori Kyôko dans le manga Horimiya? ",
                Arrays.asList("70/100", "80/100", "90/100", "100/100"),
                2);

        QuestionsFacile question22 = new QuestionsFacile(
                " Qui dirige la région de Seiran dans Basara ? ",
                Arrays.asList("le roi d'or", "le roi rouge", "le roi bleu", "le roi noir"),
                2);
        QuestionsFacile question23 = new QuestionsFacile(
                " Comment se nomme le démon du Ciel dans Kanata Kara ? ",
                Arrays.asList("Barago", "Izark ", "Jeida ", "Geena "),
                1);

        QuestionsFacile question24 = new QuestionsFacile(
                " Quelle plante Chihiro Furuya a t'il utilisé pour créer sa potion de résurrection dans Sankarea ? ",
                Arrays.asList("de l'hortensia", "de la menthe", "de la bégonia", "de l'iris"),
                0);

        QuestionsFacile question25 = new QuestionsFacile(
                " Comment s'appelle la fée accompagne Schierke dans Berserk? ",
                Arrays.asList("Puck", "Isabella", "Evarella", "Deva"),
                2);

        QuestionsFacile question26 = new QuestionsFacile(
                " Qui est la première victime de Kira dans Death Note ? ",
                Arrays.asList("Kyû Nishida", "Kurô Otoharada", "Shingô Midô", "Kanzô Mogi"),
                1);

        QuestionsFacile question27 = new QuestionsFacile(
                " Dans Full Metal Achemist, l'empereur de Xing a eu de nombreux enfants, Ling Yao (ou Lin Yao) en est le combien ?",
                Arrays.asList("10 ème ", "14ème", "18 ème", "22 ème"),
                1);

        QuestionsFacile question28 = new QuestionsFacile(
                " Dans Full Metal Panic!, comment s'appelle le mecha utilisé par Sagara Sousuke ? ",
                Arrays.asList("Aru", "Arbalest", "Tessa", "Venom"),
                1);

        QuestionsFacile question29 = new QuestionsFacile(
                " Durant quelle ère se déroule l'histoire de Princesse Mononoké ?  ",
                Arrays.asList("ère Muromachi", "ère Edo", "ère Meiji", "ère Genji"),
                0);

        QuestionsFacile question30 = new QuestionsFacile(
                " Par qui est contrôlé Iwanbô dans Kenshin le vagabond ? ",
                Arrays.asList("Oibore", "Kamatari", "Ge’in", "Hannya"),
                2);

        QuestionsFacile question31 = new QuestionsFacile(
                " Dans Tengen Toppa Gurren Lagann, qui a créé les Hommes-Bêtes ? ",
                Arrays.asList("sa soeur", "sa fille", "sa cousine", "sa fille adoptive"),
                3);

        QuestionsFacile question32 = new QuestionsFacile(
                " Duant quel jour se déroule l'histoire du film Suzumiya Haruhi no Shoushitsu (La Disparition de Haruhi Suzumiya) ? ",
                Arrays.asList("17 Janvier", "17 Mars", "17 Juillet", "17 Décembre"),
                3);

        QuestionsFacile question33 = new QuestionsFacile(
                " Dans Aria The Origination, comment est désormais appelé la Terre ? ",
                Arrays.asList("Old Man Earth", "Man-Earth", "Old-Home", "Man-Home"),
                3);

        QuestionsFacile question34 = new QuestionsFacile(
                " Dsn Cat Street, quel est le titre de la comédie musicale dans laquelle Aoyama Keito joue étant petite? ",
                Arrays.asList("Sun Days", "Sunny Days", "Pretty Sunny Days", "My Best Sun Days"),
                1);

        QuestionsFacile question35 = new QuestionsFacile(
                " Dans Hai to Gensou no Grimgar, quelle armée les protagonistes rejoignent t'ils ? ",
                Arrays.asList("l'Armée des Volontaires", "l'Armée des Apprentis", "l'Armée des Explorateurs", "l'Armée des Chevaliers"),
                0);

        QuestionsFacile question36 = new QuestionsFacile(
                " Qui a créé le breuvage qui rend immortel Isaac Dian dans Baccano! ? ",
                Arrays.asList(" Keith Gandor ", "Maiza Avaro", "Huey Laforet", "Szilard Quates"),
                3);

        QuestionsFacile question37 = new QuestionsFacile(
                " Combien y'a t'il de Houseki dans Houseki no Kuni ? ",
                Arrays.asList("28", "32", "36", " 40"),
                0);

        QuestionsFacile question38 = new QuestionsFacile(
                "D'où revient Kanako Ōno dans Genshiken ? ",
                Arrays.asList("New-York", "San Francisco", "Boston", " Londres"),
                2);

        QuestionsFacile question39 = new QuestionsFacile(
                " Dans Hunter x Hunter, quel est le nom du vice-président du groupe des Zodiaques, créé par Nétéro ? ",
                Arrays.asList(" Pariston", " Cheadle", " Gin", " Sharnalk"),
                0);

        QuestionsFacile question40 = new QuestionsFacile(
                " Dans Neon Genesis Evangelion, comment s'appelle la capitale-forteresse du Japon construite après le Second Impact ? ",
                Arrays.asList("Tokyo-1", "Kyoto-2", " Tokyo-3 ", "Kyoto-4 "),
                2);

        // The bank receives all 40 questions in declaration order; which ones appear in a
        // 10-question game depends on how BanqueQuestionFacile.getQuestion picks them.
        return new BanqueQuestionFacile(Arrays.asList(question1,
                question2,
                question3,
                question4,
                question5,
                question6,
                question7,
                question8,
                question9,
                question10,
                question11,
                question12,
                question13,
                question14,
                question15,
                question16,
                question17,
                question18,
                question19,
                question20,
                question21,
                question22,
                question23,
                question24,
                question25,
                question26,
                question27,
                question28,
                question29,
                question30,
                question31,
                question32,
                question33,
                question34,
                question35,
                question36,
                question37,
                question38,
                question39,
                question40

        ));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The lifecycle overrides only call through to the superclass and print a trace line to
        // standard output.
        System.out.println("FacileQuizz::onStart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("FacileQuizz::onResume()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("FacileQuizz::onPause()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("FacileQuizz::onStop()");
    }

    @Override
    protected void onDestroy() {
        // Removing every pending runnable and message before super.onDestroy keeps a delayed
        // answer step from touching views or opening a dialog on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        System.out.println("FacileQuizz::onDestroy()");
    }


}
