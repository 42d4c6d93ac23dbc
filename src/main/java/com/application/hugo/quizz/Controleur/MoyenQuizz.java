/*
 * An Android activity that runs a ten-question multiple-choice quiz, picking questions from a bank
 * of forty built in generateQuestions. onCreate builds the bank, restores or sets the score and
 * the remaining count, and tags the four answer buttons 0 to 3. onClick compares the tapped tag
 * with the current question's answer index, updates both counters, blocks touches through
 * dispatchTouchEvent, and after 2000 ms shows the next question or calls endGame. endGame picks a
 * dialog title by score; its OK button returns the score in a result Intent and finishes. mScore
 * and mNumberOfQuestions are shared by these methods and saved across recreation.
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

/**
 * One onClick serves all four answer buttons, and the button's tag tells them apart, so no
 * per-button listener is needed.
 */
public class MoyenQuizz extends AppCompatActivity implements View.OnClickListener {

    /**
     * The result Intent stores the score under the string value "BUNDLE_EXTRA_SCORE", so whoever
     * reads the result must use that string and not the constant's name.
     */
    public static final String BUNDLE_EXTRA_SCORE2 = "BUNDLE_EXTRA_SCORE";
    /**
     * Key for the score in the saved-state bundle, written in onSaveInstanceState and read in
     * onCreate.
     */
    public static final String BUNDLE_STATE_SCORE2 = "currentScore";
    /**
     * This key stores the number of questions still to answer, not a question object.
     */
    public static final String BUNDLE_STATE_QUESTION = "currentQuestion";


    /**
     * Question now on screen; onClick checks the tapped button's tag against its answer index.
     */
    private QuestionsFacile mCurrentQuestion;
    /**
     * Rebuilt on every onCreate and never saved, so only the two counters survive recreation.
     */
    private BanqueQuestionFacile mQuestionBank;
    /**
     * Count of correct answers; endGame's thresholds of 4, 5–7 and 8 assume at most 10.
     */
    private int mScore;
    /**
     * Questions left to answer; it counts down from 10, and the game ends when it reaches 0.
     */
    private int mNumberOfQuestions;

    private Button mAnswerButton1;
    private Button mAnswerButton2;
    private Button mAnswerButton3;
    private Button mAnswerButton4;
    private ImageView mImage;
    private TextView mQuestionTextView;

    /**
     * Read on every touch by dispatchTouchEvent; false while the answer toast is showing.
     */
    private boolean mEnableTouchEvents;
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moyen);
        // The bank is built again even after recreation, so the question shown after a rotation is
        // a fresh one from getQuestion, not the one on screen before.
        mQuestionBank = generateQuestions();

        // A non-null bundle means the activity is being recreated, so the counters come from
        // onSaveInstanceState instead of starting over.
        if(savedInstanceState != null){
            mScore = savedInstanceState.getInt(BUNDLE_STATE_SCORE2);
            mNumberOfQuestions = savedInstanceState.getInt(BUNDLE_STATE_QUESTION);
        }else{
            mScore = 0;
            // Ten matches the "/10" shown in every endGame message.
            mNumberOfQuestions = 10;
        }

        // Set to true even on recreation, because the old activity's pending delayed step was
        // removed in onDestroy and will never turn touches back on.
        mEnableTouchEvents = true;

        mQuestionTextView = findViewById(R.id.question);
        mAnswerButton1 = findViewById(R.id.reponse1);
        mAnswerButton2 = findViewById(R.id.reponse2);
        mAnswerButton3 = findViewById(R.id.reponse3);
        mAnswerButton4 = findViewById(R.id.reponse4);
        mImage = findViewById(R.id.image);


        // Tags 0–3 are positions in the question's choice list, the same scale as getAnswerIndex,
        // so onClick can compare them directly.
        mAnswerButton1.setTag(0);
        mAnswerButton2.setTag(1);
        mAnswerButton3.setTag(2);
        mAnswerButton4.setTag(3);
        mAnswerButton1.setOnClickListener(this);
        mAnswerButton2.setOnClickListener(this);
        mAnswerButton3.setOnClickListener(this);
        mAnswerButton4.setOnClickListener(this);

        // A question is always shown first, even when the count is already 0, so the end dialog
        // then opens over it.
        mCurrentQuestion = mQuestionBank.getQuestion();
        displayQuestion(mCurrentQuestion);
        // Handles recreation after the last answer. If the tenth answer is given and the screen
        // rotates within the 2000 ms wait, the saved count is 0, the delayed step was dropped, and
        // this call shows the result.
        if(mNumberOfQuestions == 0){
            endGame();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the score and the remaining count are saved; the current question and the touch
        // gate are not.
        outState.putInt(BUNDLE_STATE_SCORE2, mScore);
        outState.putInt(BUNDLE_STATE_QUESTION, mNumberOfQuestions);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set in onCreate and is unboxed here. For example, the third
        // button has tag 2, so it scores when the answer index is 2.
        int responseIndex = (int)v.getTag();
        if(responseIndex == mCurrentQuestion.getAnswerIndex()){
            Toast.makeText(this, "Bonne réponse ! ", Toast.LENGTH_SHORT).show();
            mScore++;
        }else{
            Toast.makeText(this, "Raté :(", Toast.LENGTH_SHORT).show();
        }
        // The count drops on both right and wrong answers, so every tap uses up one of the ten
        // questions.
        mNumberOfQuestions--;

        // Set before the delayed post so that taps during the wait cannot score again or push the
        // count below 0.
        mEnableTouchEvents = false;
        // mHandler was made with the activity on the main thread, so the runnable may update views.
        // onDestroy drops it. The 2000 ms delay leaves time to read the toast.
        mHandler.postDelayed(new Runnable(){
            public void run(){
                // Touches come back before the next question or the dialog appears.
                mEnableTouchEvents = true;

                // onClick already counted the answer. Starting from 10, the tenth answer brings the
                // count to 0 and ends the game instead of showing an eleventh question.
                if(mNumberOfQuestions == 0){
                    endGame();
                }else{
                    mCurrentQuestion = mQuestionBank.getQuestion();
                    displayQuestion(mCurrentQuestion);
                }

            }

        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // A null token matches every pending callback, so the delayed next-question step cannot
        // run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The && short-circuits, so super is never called while the gate is off and the event
        // reaches no view in this window. Returning false reports it as unhandled.
        return (mEnableTouchEvents && super.dispatchTouchEvent(ev));  // Les touches sont ignorées tant que mEnableTouchEvents vaut false
    }

    /**
     * Shows a dialog that cannot be cancelled, with one of three titles. Every int falls into one
     * branch: 4 or less, 5 to 7, or 8 and up; a score of 6, for example, gets the middle title.
     * Because of setCancelable(false), the only way out is OK, which sets the result and finishes.
     */
    private void endGame(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Covers 0 as well, for a game with no correct answers.
        if(mScore <= 4) {
            builder.setTitle("Il va falloir retravailler tout ça :(")
                    .setMessage("Ton score est de : " + mScore +"/10")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent result = new Intent();
                            result.putExtra(BUNDLE_EXTRA_SCORE2, mScore);
                            // RESULT_OK plus the score extra lets the launching activity read the
                            // score in its result callback; finish then closes the quiz.
                            setResult(RESULT_OK, result);
                            finish();
                        }
                    }).setCancelable(false)
                    .create()
                    .show();
        }else if(mScore >= 5 && mScore <= 7) {
            // Middle band: a score of 5, 6 or 7.
            builder.setTitle("Bon c'est pas ouf, mais c'est pas mal franchement !")
                    .setMessage("Ton score est de : " + mScore +"/10")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent result = new Intent();
                            result.putExtra(BUNDLE_EXTRA_SCORE2, mScore);
                            // Same result and finish as the first branch, so the caller gets the
                            // score whatever the title.
                            setResult(RESULT_OK, result);
                            finish();
                        }
                    }).setCancelable(false)
                    .create()
                    .show();
        }else if(mScore >= 8) {
            // Top band: a score of 8 or more.
            builder.setTitle("Bravo ! La on peut dire que c'est très bien !")
                    .setMessage("Ton score est de : " + mScore +"/10")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent result = new Intent();
                            result.putExtra(BUNDLE_EXTRA_SCORE2, mScore);
                            // Same result and finish as the other branches.
                            setResult(RESULT_OK, result);
                            finish();
                        }
                    }).setCancelable(false)
                    .create()
                    .show();
        }

    }

    /**
     * Fills the question text and the four buttons by choice position 0–3. The choice list needs
     * at least four entries, because List.get throws IndexOutOfBoundsException past its end.
     */
    private void displayQuestion(final QuestionsFacile question){

        mQuestionTextView.setText(question.getQuestion());
        mAnswerButton1.setText(question.getChoiceList().get(0));
        mAnswerButton2.setText(question.getChoiceList().get(1));
        mAnswerButton3.setText(question.getChoiceList().get(2));
        mAnswerButton4.setText(question.getChoiceList().get(3));
    }

    /**
     * Builds forty questions, each with exactly four choices and an answer index from 0 to 3 that
     * points into its own choice list. For example, question6 has index 0, so its first choice
     * goes on the button tagged 0 and scores there.
     */
    private BanqueQuestionFacile generateQuestions(){

        // The constructor takes the question text, its four choices in button order, and the index
        // of the correct choice.
        QuestionsFacile question1 = new QuestionsFacile(" Pour quel objet les participants à la guerre dans la série des 'Fate' se battent ils? ",
                Arrays.asList("l'Ardagh", "le saint graal","Le calice de Merlini", "Le patène de serpentine"),
                1);

        QuestionsFacile question2 = new QuestionsFacile("Quel âge à Chise Hatori dans Mahoutsukai no Yome ? ",
                Arrays.asList("12", "13", "14", "15"),
                3);

         QuestionsFacile question3 = new QuestionsFacile(" Comment Mahiru Shirota nomme le chat qu'il trouve dans SERVAMP ? ",
                Arrays.asList("Neko-san", "Kuro", "Kuroro", "Naho"),
                 1);


         QuestionsFacile question4 = new QuestionsFacile(" Dans quoi se retrouve bloqué Yûji Sakai en rentrant de l'école au début de Shakugan no Shana ",
                Arrays.asList("dans une torche", "un hôgu", "un Rinne", "un fuzetsu "),
                 3);


        QuestionsFacile question5 = new QuestionsFacile(" Quel objet utilise la sorcière Izetta pour voler dans Shuumatsu no Izetta ? ",
                Arrays.asList("un balais", "une épée", "un fusil", "un rondin de bois"),
                 2);


        QuestionsFacile question6 = new QuestionsFacile("Dans Sora yori mo Tooi Basho, où se rendent les 4 protagonistes ? ",
                Arrays.asList("Au Pôle Sud", "en Afrique", "en Amérique", "en Australie"),
                 0);


        QuestionsFacile question7 = new QuestionsFacile(" Dans quelle préfecture vivait Yamato avant de venir vivre chez sa tante (animé/manga : Suzuka)?",
                Arrays.asList("Saitama", "Hiroshima", "Yamagata", "Kyoto"),
                 1);


         QuestionsFacile question8 = new QuestionsFacile(" Quel est le nom de la guilde d'assassins rassemblant des joueurs rouges dans Sword Art Online? ",
                Arrays.asList("Armée de Libération", "Fuurinkazan", "Laughing Coffin", "Sleeping Knights"),
                 2);


        QuestionsFacile question9 = new QuestionsFacile(" De quel pays vient Teresa Wagner dans Tada-kun wa Koi wo Shinai ?  ",
                Arrays.asList("Luxembourg", "Angleterre", "Etats-Unis", "Finlande"),
                 0);


        QuestionsFacile question10 = new QuestionsFacile(" Quel est le pouvoir d'Accelerator dans Toaru Majutsu no Index? ",
                Arrays.asList("Saints", "Electromaster", "Vector Change", "Imagine Breaker"),
                 2);


         QuestionsFacile question11 = new QuestionsFacile(" Comment se font appeler les deux adolescents terroristes dans Zankyou no Terror ? ",
                Arrays.asList("Zwei", "Vein", "Two", "Sphinx"),
                 3);


         QuestionsFacile question12 = new QuestionsFacile(" Quel est le nom du jeu vidéo dans lequel Gon, Kirua et Bisc vont se rendre dans Hunter x Hunter? ",
                Arrays.asList("Lost Island", "Green Island", "Greed Island", "Nen Island"),
                 2);


        QuestionsFacile question13 = new QuestionsFacile("Dans Aldnoah Zero, quel est le nom de l'Empire qui entre en guerre contre la Terre ? ",
                Arrays.asList("l'empire lunaire", "l'empire marsien", "L'empire de mars", "L'empire vers"),
                 3);


        QuestionsFacile question14 = new QuestionsFacile(" Comment s'appelle le monde dans laquel se retrouvent les adolescents morts dans Angel Beats ? ",
                Arrays.asList("l'Au-Delà", "Le purgatoire", "le paradis", "Le Front de l'Au-Delà"),
                1);


        QuestionsFacile question15 = new QuestionsFacile("Dans Ano Natsu de Matteru, que réalise les protagonistes pour la rentrée scolaire ?  ",
                Arrays.asList("un film", "un livre", "une musique", "une scène de théâtre"),
                 0);


        QuestionsFacile question16 = new QuestionsFacile(" Dans quelle classe se retrouve Akihisa Yoshii (Baka to Test to Shoukanjuu) ? ",
                Arrays.asList(" A ", "B", "D", "F"),
                3);


         QuestionsFacile question17 = new QuestionsFacile(" En quelle année se déroule l'histoire dans Arslan Senki ? ",
                Arrays.asList("320", "420", "520", "620 "),
                 0);


        QuestionsFacile question18 = new QuestionsFacile(" Quel est le le nom de la troupe qu'intègre Guts durant sa jeunesse ? ",
                Arrays.asList("La troupe du Lion", "La troupe de l'Aigle", "La troupe du Faucon", " La troupe du trigre"),
                 2);


        QuestionsFacile question19 = new QuestionsFacile(" Dans Black Lagoon, quel est le nom de la ville fictive en Thailande où la compagnie Lagoon opère principalement ? ",
                Arrays.asList("Roanapura", "Pattayara", "Phuketa", "Lampanga"),
                 0);


         QuestionsFacile question20 = new QuestionsFacile(" Dans quel café va travailler Sakuranomiya Maika dans Blend-S  ? ",
                Arrays.asList("Café Dino ", "Black Café", "Café Stile", "Irish Café "),
                 2);


        QuestionsFacile question21 = new QuestionsFacile("Quel est le nom du laboratoire d'Okabe Rintarô dans Steins;Gate ? ",
                Arrays.asList("Mirai Gajetto Ken", "Mirai Gajetto Kenkyūjo", "Mirai Kenkyūjo", "Mirai Dametto Kenkyūjo"),
                1);


        QuestionsFacile question22 = new QuestionsFacile(" Quel âge à Eikichi Onizuka  dans GTO ? ",
                Arrays.asList("20", "21", "22", "23"),
                 2);


        QuestionsFacile question23 = new QuestionsFacile(" Quel district est le premier à tomber face aux titans dans Shingeki no Kyojin ? ",
                Arrays.asList("Trost", "Shiganshina ", "Karanese", "Chlorba"),
                 1);


        QuestionsFacile question24 = new QuestionsFacile("  Le manga High School of the Dead étant interrompu, combien de tomes ont été édtités en France  ? ",
                Arrays.asList("5", "6", "7", "8"),
                 2);


        QuestionsFacile question25 = new QuestionsFacile(" Quel est le nom du club de plongée dans Grand Blue ? ",
                Arrays.asList("Peek a Boo", "Peek and Boo", "Peek and Blue", "Peek a Blue"),
                 0);


        QuestionsFacile question26 = new QuestionsFacile(" Dans Goblin Slayer, quel est le rang d'aventuer de ce fameux chasseur de gobelins ? ",
                Arrays.asList("Bronze", "Argent", "Or", "Platine"),
                 1);


        QuestionsFacile question27 = new QuestionsFacile(" Comment s'appelle l'inspecteur robot dans le manga Pluto?",
                Arrays.asList("Astro ", "Gesicht", "Uran", "Pluto"),
                 1);


        QuestionsFacile question28 = new QuestionsFacile("Comment appelle on le type de mangas qui sont destinés avant tout à un public de jeunes adultes de sexe masculin ? ",
                Arrays.asList("un Seinen", "un shojo", "un yuri", "un shonen"),
                 0);


        QuestionsFacile question29 = new QuestionsFacile(" Quelle monnaie est utilisée par les prisoniers de Deadman Wonderland  ?  ",
                Arrays.asList("les cast points", "les yens", "des bonbons", "des tickets en carton"),
                 0);


         QuestionsFacile question30 = new QuestionsFacile(" De quelle manière Noriko Tachiki est elle envoyé dans un autre monde dasn Kanata Kara? ",
                Arrays.asList("A cause d'un séisme", "A cause d'une bombe", "Elle a été invoquée dans l'autre monde", "Grace à un livre magique"),
                 1);


        QuestionsFacile question31 = new QuestionsFacile(" Comment appelle t'on la personne qui tient la boutique d'animaux dans le Petshop of Horrors ? ",
                Arrays.asList("Comte B", "Comte C", "Comte D", "Comte E"),
                 2);


        QuestionsFacile question32 = new QuestionsFacile(" Dans quel type d'école les protagonistes d'Hachimitsu to Clover étudient ils ?? ",
                Arrays.asList("une école de musique", "une école de chant", "une école de management", "une école d'art"),
                 3);


        QuestionsFacile question33 = new QuestionsFacile(" Quel métier pratique Black Jack dans l'ombre dans le manga/animé du même nom ? ",
                Arrays.asList("chasseur de prime", "vandeur de cigarette", "coursier", "medecin"),
                 3);


        QuestionsFacile question34 = new QuestionsFacile(" Quel est le nom du personnage d'animé que Sota ramène dans son monde dans Re:Creators? ",
                Arrays.asList("Celejia", "Meteora", "Alicetaria", "Mamika"),
                 1);


        QuestionsFacile question35 = new QuestionsFacile(" Quel est le nom de l'armée chargée de tuer les esprits arrivant sur Terre dans Date A Live ",
                Arrays.asList("AST", "SAT", "TAS", "TSA"),
                 0);


        QuestionsFacile question36 = new QuestionsFacile(" De quelle mythologie viennent les Chevaliers de Saint Seiya? ",
                Arrays.asList(" la mythologie romaine ", "la mythologie nordique", "la mythologie égyptienne", "la mythologie grecque"),
                 3);


        QuestionsFacile question37 = new QuestionsFacile(" En quoi est transformé Issei Hyodo dans High School DxD? ",
                Arrays.asList("en démon", "en vampire", "en ange", " en ange déchu "),
                0);


        QuestionsFacile question38 = new QuestionsFacile("Dans quel pays est muté le père de Suzume Yosano dans Hirunaka no Ryūsei ? ",
                Arrays.asList("France", "Inde", "Bangladesh", " Chine"),
                 2);


        QuestionsFacile question39 = new QuestionsFacile(" De quelle couleur sont les yeux des Claymores ? ",
                Arrays.asList(" argentés ", " dorés ", " noirs ", " rubis"),
                 0);


        QuestionsFacile question40 = new QuestionsFacile("Pour quelle organisation criminelle européenne a travaillé André Gide dans Bungo Stray Dogs ? ",
                Arrays.asList("la mafia portuaire", "la guilde", " Black Lizard ", "Mimic "),
                 3);


        // All forty questions go into the bank in declaration order, and onCreate and onClick draw
        // from it with getQuestion.
        return new BanqueQuestionFacile(Arrays.asList(question1, question2, question3, question4, question5, question6, question7, question8, question9, question10, question11, question12, question13, question14, question15, question16, question17, question18, question19, question20,
                question21, question22, question23, question24, question25, question26, question27, question28, question29, question30, question31, question32, question33, question34, question35, question36, question37, question38, question39, question40));

    }

}
