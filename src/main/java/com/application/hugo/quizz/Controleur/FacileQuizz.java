/*
 * Runs a ten-question multiple-choice quiz over a fixed set of forty questions, keeping a score
 * and handing it back as the activity result. onCreate builds the question bank, restores or
 * resets the score and remaining count, wires the four answer buttons to this activity's onClick,
 * and shows the first question. Each tap grades the answer, decrements the remaining count and
 * blocks touches for two seconds. A delayed runnable then either shows the next question or, once
 * the count reaches zero, opens the end dialog. The score and remaining count survive recreation
 * through the saved-instance bundle, and onDestroy cancels any pending runnable.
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

public class FacileQuizz extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Question currently on screen. onClick compares the tapped button's tag against its answer
     * index, so it must only be replaced together with a displayQuestion call.
     */
    private QuestionsFacile mCurrentQuestion;
    /**
     * Built fresh by generateQuestions on every onCreate; it is where both onCreate and the
     * delayed runnable draw their questions.
     */
    private BanqueQuestionFacile mQuestionBank;
    private TextView mQuestionTextView;
    /**
     * The four buttons show choices 0 to 3 in that order, and their tags carry the same index.
     */
    private Button mAnswerButton1;
    private Button mAnswerButton2;
    private Button mAnswerButton3;
    private Button mAnswerButton4;
    private ImageView mImage;

    /**
     * Questions still to answer: 10 on a fresh start, decremented once per tap, and the game ends
     * when it reaches 0.
     */
    private int mNumberOfQuestions;
    /**
     * Correct answers so far, from 0 up to 10; it picks the end-dialog title and is the value
     * returned to the caller.
     */
    private int mScore;
    /**
     * Read by dispatchTouchEvent; false during the two-second pause after an answer.
     */
    private boolean mEnableTouchEvents;
    /**
     * Created with the activity on the main thread, so posted runnables run on that thread;
     * onDestroy clears it.
     */
    private final Handler mHandler = new Handler();

    /**
     * Intent extra key under which endGame returns the final score.
     */
    public static final String BUNDLE_EXTRA_SCORE = "BUNDLE_EXTRA_SCORE";
    /**
     * Keys for the saved-instance bundle; onSaveInstanceState writes both and onCreate reads them
     * back only when a bundle exists.
     */
    public static final String BUNDLE_STATE_SCORE = "currentScore";
    /**
     * Despite its name, this key holds the remaining-question count, not a question.
     */
    public static final String BUNDLE_STATE_QUESTION = "currentQuestion";

    @Override
    protected void onCreate(Bundle SavedInstanceState)
    {
        super.onCreate(SavedInstanceState);
        // The faccile layout must provide every view id looked up below.
        setContentView(R.layout.faccile);

        System.out.println("FacileQuizz::onCreate()");

        //On génére les questions.
        mQuestionBank = generateQuestions();
        //On racupère les valeurs des variables si ces valeurs existent.
        if(SavedInstanceState != null)
        {
            // Restored after recreation, such as a rotation. The current question itself is not
            // saved, so a new one is drawn below from the rebuilt bank.
            mScore = SavedInstanceState.getInt(BUNDLE_STATE_SCORE);
            mNumberOfQuestions = SavedInstanceState.getInt(BUNDLE_STATE_QUESTION);
        }
        else
        {
            mScore = 0;
            // A fresh game always lasts ten answers, which is why endGame's messages show the
            // score out of 10.
            mNumberOfQuestions = 10;
        }

        //Active les évenement tactile (Lors de la pause temporaire on ne peut pas cliquer sur les bouttons de reponse.
        mEnableTouchEvents = true;

        //Listing des TextView et des Bouttons des réponses.
        mQuestionTextView = findViewById(R.id.question);
        // findViewById returns null if an id is missing from the layout, and the setTag calls
        // below would then throw.
        mAnswerButton1 = findViewById(R.id.reponse1);
        mAnswerButton2 = findViewById(R.id.reponse2);
        mAnswerButton3 = findViewById(R.id.reponse3);
        mAnswerButton4 = findViewById(R.id.reponse4);
        //Listing des Images
        mImage = findViewById(R.id.image);

        //Permet de savoir si la reponse donnée est la bonne reponse ou pas.
        mAnswerButton1.setTag(0);
        // Tags 0 to 3 match the positions displayQuestion reads from getChoiceList and are the
        // values compared with getAnswerIndex in onClick; reordering one side without the other
        // would grade the wrong button.
        mAnswerButton2.setTag(1);
        mAnswerButton3.setTag(2);
        mAnswerButton4.setTag(3);

        //Appel de la fonction onClic propre au bouttons des réponses.
        mAnswerButton1.setOnClickListener(this);
        // All four buttons share this activity as listener, so onClick tells them apart only by
        // their tag.
        mAnswerButton2.setOnClickListener(this);
        mAnswerButton3.setOnClickListener(this);
        mAnswerButton4.setOnClickListener(this);

        //Pioche et affiche une question grace à la fonction displayQuestion().
        mCurrentQuestion = mQuestionBank.getQuestion();
        // The question is shown even when the restored count is 0; endGame then covers it with its
        // dialog.
        displayQuestion(mCurrentQuestion);
        // The count is 0 here only when the activity is recreated after the tenth answer was
        // counted, for example during the pause or while the end dialog is open. The game then
        // ends at once instead of asking an eleventh question.
        if(mNumberOfQuestions == 0)
        {
            endGame();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both values are written before calling super, which adds the view state to the same
        // bundle.
        outState.putInt(BUNDLE_STATE_SCORE, mScore);
        outState.putInt(BUNDLE_STATE_QUESTION, mNumberOfQuestions);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v)
    {
        // The tag was set as an int in onCreate and comes back as an Integer; this cast unboxes it
        // to the 0 to 3 position of the tapped button.
        int reponse = (int)v.getTag();

        // Example: the Pikachu question has answer index 1, so only the second button (tag 1)
        // scores.
        if(reponse == mCurrentQuestion.getAnswerIndex())
        {
            Toast.makeText(this, "Bonne réponse ! ", Toast.LENGTH_SHORT).show();
            // Only a match raises the score, so it can never exceed the number of answers, 10.
            mScore ++ ;
        }
        else
        {
            Toast.makeText(this, "Raté :(", Toast.LENGTH_SHORT).show();
        }
        // Every answer counts, right or wrong: the first tap of a fresh game takes the count from
        // 10 to 9.
        mNumberOfQuestions--;
        // Locks the screen during the pause. Without it a second tap would score again and count
        // down twice.
        mEnableTouchEvents = false;

        // The Handler is bound to the main thread's looper, so the runnable runs on the UI thread
        // and may touch the views. onDestroy drops it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Re-enabled before the branch so taps work again on the next question, and so the
                // OK button of the end dialog can be pressed.
                mEnableTouchEvents = true;

                // onClick counted the answer: starting at 10, the tenth answer takes the count from
                // 1 to 0 and ends the game. Answers 1 to 9 draw the next question instead.
                if (mNumberOfQuestions == 0) {
                    //Fin du jeu.
                    endGame();
                } else {
                    // Drawn from the same bank built in onCreate; which question comes next is
                    // decided by getQuestion.
                    mCurrentQuestion = mQuestionBank.getQuestion();
                    displayQuestion(mCurrentQuestion);
                }
            }
        } ,2000); //2s
    }

    /**
     * Every touch on this activity's window passes through here first, which is how the pause
     * blocks all four buttons at once.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While touches are disabled, the && short-circuits and super is never called. Returning
        // false tells the system the event was not handled, so no view receives it.
        return (mEnableTouchEvents && super.dispatchTouchEvent(ev));
    }

    /**
     * Picks one of three titles from the score and shows it in a dialog. The dialog's OK button
     * puts the score in a result intent and finishes the activity.
     */
    private void endGame() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The branches split 0 to 10 into 0 to 4, 5 to 7 and 8 to 10; for example, a score of 6
        // takes the middle title.
        if (mScore <= 4) {
            // setCancelable(false) means back or a tap outside cannot dismiss the dialog, so OK is
            // the only way out and the result is always set before finishing.
            builder.setTitle("Il va falloir retravailler tout ça :(")
                    .setMessage("Ton score est de : "+ mScore+"/10")
                    .setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Hands the score under BUNDLE_EXTRA_SCORE to whichever
                                    // activity started this one for a result; finish then closes
                                    // the quiz.
                                    Intent intent = new Intent();
                                    intent.putExtra(BUNDLE_EXTRA_SCORE, mScore);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            })
                    .setCancelable(false)
                    .create()
                    .show();
        }
        else if ( mScore >= 5 && mScore <=7 )
        {
            // Same dialog as the low-score case apart from the title; the message reads, for
            // example, "6/10".
            builder.setTitle("Bon c'est pas ouf, mais c'est pas mal franchement !")
                    .setMessage("Ton score est de : " + mScore+"/10")
                    .setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    Intent intent = new Intent();
                                    intent.putExtra(BUNDLE_EXTRA_SCORE, mScore);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            })
                    .setCancelable(false)
                    .create()
                    .show();
        }
        else if (mScore >= 8)
        {
            // Reached for 8 and above, which with ten questions means 8, 9 or 10.
            builder.setTitle("Bravo ! La on peut dire que c'est très bien !")
                    .setMessage("Ton score est de : "+ mScore+"/10")
                    .setPositiveButton("OK",
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent();
                                    intent.putExtra(BUNDLE_EXTRA_SCORE, mScore);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            })
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }


    /**
     * Fills the question text and the four buttons from the first four entries of the choice list,
     * so every question needs at least four choices. Position i goes to the button tagged i.
     */
    private void displayQuestion(final QuestionsFacile question)
    {
        // Only text changes here; the image view found in onCreate is left as it is.
        mQuestionTextView.setText(question.getQuestion());
        mAnswerButton1.setText(question.getChoiceList().get(0));
        mAnswerButton2.setText(question.getChoiceList().get(1));
        mAnswerButton3.setText(question.getChoiceList().get(2));
        mAnswerButton4.setText(question.getChoiceList().get(3));
    }

    /**
     * Builds the forty questions and wraps them in one bank. Each question takes its text, four
     * choices and the zero-based index of the correct choice within that list.
     */
    private BanqueQuestionFacile generateQuestions ()
    {
        // Example: answer index 1 points to "Pokemon", the second entry, which displayQuestion
        // puts on the button tagged 1.
        QuestionsFacile question1 = new QuestionsFacile("Dans quelle série animée peut on retrouver Pikachu ? ",
                Arrays.asList("Digimon","Pokemon","DragonBall","Bleach"),
                1);                                                                         //Q1 (Pikachu)

        QuestionsFacile question2 = new QuestionsFacile(" Quel est le Shikai d'Ichigo dans Bleach ?  ? ",
                Arrays.asList("Zabimaru","Katen Kyokotsu","Zangetsu","Hyorinmaru"),
                2);                                                                          //Q2 (Bleach)

        QuestionsFacile question3 = new QuestionsFacile(" Quel est le prénom des deux frères dans Full Metal Alchemist ? ",
                Arrays.asList("Alain & Bruno", "Edward & Alphonse", "Olive & Tom", "Eren et Armin"),
                1);                                                                         //Q3 (FMA)

        QuestionsFacile question4 = new QuestionsFacile(" Dans Haikyuu!!, quel est l'emblême de l'équipe d'Hintana, Karasuno ? ",
                Arrays.asList("L'aigle", "Le cerf", "Le Lion", "Le Corbeau"),
                3);                                                                          //Q4 (Corbeau)

        QuestionsFacile question5 = new QuestionsFacile(" Quel instrument de musique joue Arima Kosei dans Shigatsu wa Kimi no Uso? ",
                Arrays.asList("du violon", "de la guitare", "du piano", "de la batterie"),
                2);                                                                          //Q5 (piano)

        QuestionsFacile question6 = new QuestionsFacile(" Dans quel lycée Izuku Midoriya entre il pour suivre sa formation de super-héros ? ",
                Arrays.asList("Yuei", "Shiketsu", "Ketsubutsu", "Masegaki"),
                0);                                                                          //Q6 (Yuei)

        QuestionsFacile question7 = new QuestionsFacile(" Quel est le nom du vaisseau dans lequel les personnages principaux de CowBoy Bepop voyagent ?",
                Arrays.asList("Jet Black","Bepop","Gates","Woolong"),
                1);                                                                         //Q7 (Bepop)

        QuestionsFacile question8 = new QuestionsFacile(" Dans quelle ville se déroule GANGSTA. ? ",
                Arrays.asList("Raparium", "Hedimburg", "Ergastalum", "Cornestum"),
                2);                                                                         //Q8 (Ergastalum)

        QuestionsFacile question9 = new QuestionsFacile(" Qui est 'L' dans Death Note ?  ",
                Arrays.asList("Un détective surdoué", "Un ami de Light Yagami", "Un professeur de français", "Un Shinigami"),
                0);                                                                         //Q9 (Dét surDoué)

        QuestionsFacile question10 = new QuestionsFacile(" Quel sport est mis en avant dans Hajime no Ippo ? ",
                Arrays.asList("le basket", "le football", "la boxe", "la natation"),
                2);                                                                         //Q10 (boxe)

        QuestionsFacile question11 = new QuestionsFacile(" Dans Usagi Drop, qui est Rin pour Daikichi ? ",
                Arrays.asList("sa soeur", "sa fille", "sa cousine", "sa fille adoptive"),
                3);                                                                         //Q11 (fille Adpt)

        QuestionsFacile question12 = new QuestionsFacile(" De quoi Horo est elle la divinité ? ",
                Arrays.asList("du vin", "de la guerre", "des moissons", "de la lune"),
                2);                                                                         //Q12 (Moisson)

        QuestionsFacile question13 = new QuestionsFacile(" Dans quel village vit Naruto Uzumaki ? ",
                Arrays.asList("Iwa", "Ame", "Suna", "Konoha"),
                3);                                                                         //Q13 (Konoha)

        QuestionsFacile question14 = new QuestionsFacile(" Quel est le rêve de Luffy dans One Piece ? ",
                Arrays.asList("Dominer le monde", "Devenir le roi des pirates", "Naviguer sur toutes les mers", "Etre riche"),
                1);                                                                         //Q14 (Roi des pirates)

        QuestionsFacile question15 = new QuestionsFacile(" Quel animal est Hawk dans Nanatsu no taizai? ",
                Arrays.asList("un cochon", "un chien", "un chat", "un lapin"),
                0);                                                                         //Q15 (Cochon)

        QuestionsFacile question16 = new QuestionsFacile(" Que est le nom du chat volant accompagnant Natsu dans Fairy Tail ? ",
                Arrays.asList(" Chopper ", "Charles", "Happy", "Conny"),
                2);                                                                         //Q16 (Happy)

        QuestionsFacile question17 = new QuestionsFacile(" Qui est le principal ennemi des shinigamis dans Bleach ? ",
                Arrays.asList("Les Hollows", "Les titans", "Les humains", "Les goules "),
                0);                                                                         //Q17 (Les Hollows)

        QuestionsFacile question18 = new QuestionsFacile(" Quel est le but de la classe 3-E du collège de Kunugigaoka ? ",
                Arrays.asList("Etre la meilleure classe du lycée", "Organiser le festival du lycée", "Assassiner leur professeur", " Etre les esclaves des autres élèves"),
                2);                                                                         //Q18 (assasiner stick)

        QuestionsFacile question19 = new QuestionsFacile(" Dans quel MMO révolutionnaire est bloqué Kirito et risque de mourir à chaque instant ? ",
                Arrays.asList("Sword Art Online", "Alfheim", "Gun Gale Online", "Brave Souls"),
                0);                                                                         //Q19 (SAO)

        QuestionsFacile question20 = new QuestionsFacile(" Quel groupe d'asssassins rejoint Tatsumi dans Red Eyes Sword ? ",
                Arrays.asList("la Brigade Fantôme", "Black Label", "Night Raid", "Anonymous "),
                2);                                                                         //Q20 (Night Raid)

        QuestionsFacile question21 = new QuestionsFacile("Dans 3-gatsu no Lion, à quoi joue Rei Kiriyama ? ",
                Arrays.asList("Au scrabble","au shogi","au mahjong","au jeu de go"),
                1);                                                                         //Q21 (au shogi)

        QuestionsFacile question22 = new QuestionsFacile(" Quel est l'handicap de Shouko Nishiyima dans Koe no Katachi ?  ? ",
                Arrays.asList("muette", "sourde", "sourde-muette", "autiste"),
                2);                                                                          //Q22 (sourde-muette)

        QuestionsFacile question23 = new QuestionsFacile(" Comment se nomme le pouvoir qu'obtient Lelouch dans Code Geass ? ",
                Arrays.asList("Le Code geass", "Le Geass", "le black code", "le black geass"),
                1);                                                                          //Q23 (Geass)

        QuestionsFacile question24 = new QuestionsFacile(" Quel est le nom du lycée qu'intègre Taiga Kagami dans Kuroko no basket ? ",
                Arrays.asList("Kaijou", "shutoku", "tôhô", "Seirin"),
                3);                                                                          //Q24 (Seirin)

        QuestionsFacile question25 = new QuestionsFacile(" Dans 'Monster', dans quel pays l'histoire débute t'elle? ",
                Arrays.asList("Pays-Bas", "Pologne", "Allemagne", "Ukraine"),
                2);                                                                          //Q25 (Allemagne)

        QuestionsFacile question26 = new QuestionsFacile(" Quel est le nom du Shinigami qui suit Light Yagami dans Death Note ? ",
                Arrays.asList("Ryûk", "Rem", "Jealous", "Shidoh"),
                0);                                                                          //Q26 (Ryûk)

        QuestionsFacile question27 = new QuestionsFacile(" Comment s'appelle l'équipement qu'utilisent les membres des brigades dans Shingeki no Kyojin?",
                Arrays.asList("équipement bidimensionnel ", "équipement tridimensionnel", "équipement dimensionnel", "équipement pidimensionnel"),
                1);                                                                          //Q27 (Tridimensionnel)

        QuestionsFacile question28 = new QuestionsFacile(" En quelle année se déroule l'histoire de Rainbow: Nisha Rokubou no Shichinin ? ",
                Arrays.asList("1945", "1955", "1965", "1975"),
                1);                                                                          //Q28 (1955)

        QuestionsFacile question29 = new QuestionsFacile(" Que devient Violet afin de travailler à CH Postal dans Violet Evergarden ?  ",
                Arrays.asList("une poupée de souvenirs automatiques", "facteur", "livreuse", "guichetière"),
                0);                                                                          //Q29 (Poupée)

        QuestionsFacile question30 = new QuestionsFacile(" Quel était le nom du groupe d'amis dans AnoHana? ",
                Arrays.asList("Mega Busters", "Super Busters", "Super Busters Pacifique", "Super Busters Antarctique"),
                2);                                                                          //Q30 (Super busters Pacifique)

        QuestionsFacile question31 = new QuestionsFacile(" Dans Usagi Drop, qui est Rin pour Daikichi ? ",
                Arrays.asList("sa soeur", "sa fille", "sa cousine", "sa fille adoptive"),
                3);                                                                          //Q31 (sa fille adoptive)

        QuestionsFacile question32 = new QuestionsFacile(" Contre quelles créature la société Hellsing se bat elle ? ",
                Arrays.asList("des zombies", "des trolls", "des démons", "des vampires"),
                3);                                                                          //Q32 (vampires)

        QuestionsFacile question33 = new QuestionsFacile(" Dans Kiseijuu: Sei no Kakuritsu, quel nom Shinichi Izumi donne t'il à sa main droite ? ",
                Arrays.asList("Hidari", "Kira", "Ine", "Migi"),
                3);                                                                          //Q33 (Migi)

        QuestionsFacile question34 = new QuestionsFacile(" Quel école intègre Yukihira Sôma dans Shokugeki no Souma? ",
                Arrays.asList("Yuei", "Tootsuki", "Higarashi", "Seirin"),
                1);                                                                          //Q34 (Tootsuki)

        QuestionsFacile question35 = new QuestionsFacile(" Quel est le nom du système mis en place par le Ministère du Bien-être dans Psycho-Pass ",
                Arrays.asList("Sybil", "Jarvis", "Davis", "Alexa"),
                0);                                                                          //Q35 (Sybil)

        QuestionsFacile question36 = new QuestionsFacile(" Quel véhicule utilise Miho Nishizumi pour se lancer dans une compétition natinale dans Girls und Panzer ? ",
                Arrays.asList(" un avion ", "un moto", "un 4x4", "un tank"),
                3);                                                                          //Q36 (tank)

        QuestionsFacile question37 = new QuestionsFacile(" Quel est le nom du jeu dans lequel Momonga est coincé dans Overlord? ",
                Arrays.asList("Yggdrasil", "Sword Art Online", "Greed Island", " Isekai World"),
                0);                                                                          //Q37 (Yggdrasil)

        QuestionsFacile question38 = new QuestionsFacile("Dans quel quartier se concentre principalement l'histoire de Durarara!! ? ",
                Arrays.asList("Shinjuku", "Akihabara", "Ikebukuro", " Ueno"),
                2);                                                                          //Q38 (Ikebukuro)

        QuestionsFacile question39 = new QuestionsFacile(" Quel club rejoint Hikigaya Hachiman dans Yahari Ore no Seishun Love Come wa Machigatteiru. ? ",
                Arrays.asList(" le club de services volontaires", " le club de littérature", " le club des amis", " le club de jeux-vidéo"),
                0);                                                                          //Q39 (club de services volontaires)

        QuestionsFacile question40 = new QuestionsFacile(" Dans Black Clover, à 15 ans, tous les jeunes du royaume sont conviés à une cérémonie où leur est remis un objet, lequel ? ",
                Arrays.asList("une baguette", "un familier", " un grimoire ", "une médaille "),
                2);                                                                          //Q40 Grimoire
        // The list order is the order handed to the bank. A new question must be created above and
        // also added here, or the bank never sees it.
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
                question40));
    }

    /**
     * Apart from onDestroy, the lifecycle callbacks from here down only print their name to
     * standard output, which shows in logcat.
     */
    @Override
    protected void onStart() {
        super.onStart();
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
        // Drops any pending delayed runnable so it cannot show a question or an end dialog for an
        // activity that is already destroyed. Because of this, a recreated activity relies on the
        // saved count alone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        System.out.println("FacileQuizz::onDestroy()");
    }
}
