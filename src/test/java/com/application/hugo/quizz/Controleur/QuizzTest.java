/*
 * Plays whole quiz games of each level through real touch events. The tests reach into each quiz
 * by reflection, reading mCurrentQuestion to learn the right answer and calling generateQuestions
 * to inspect its bank. playFromMenu starts the quiz from the menu, play answers every question,
 * and answer taps one choice, checks the toast, and checks that a second tap in the two-second
 * pause is refused. Each answer then advances the main looper by two seconds so the quiz moves on.
 * The end AlertDialog must appear only after the tenth answer, and its positive button must finish
 * the quiz with the score as its result.
 */
package com.application.hugo.quizz.Controleur;

import static com.application.hugo.quizz.Controleur.MenuJouerTest.lastScore;
import static com.application.hugo.quizz.Controleur.MenuJouerTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.application.hugo.quizz.Modue8le.BanqueQuestionFacile;
import com.application.hugo.quizz.Modue8le.QuestionsFacile;
import com.application.hugo.quizz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizzTest {

    /**
     * Choice i of a question must appear in ANSWERS[i], so a choice index doubles as an index into
     * this array.
     */
    private static final int[] ANSWERS = {R.id.reponse1, R.id.reponse2, R.id.reponse3, R.id.reponse4};

    @Test
    public void facileGameOfFourRightAnswers() {
        // Each level is played for one score only, so each test checks just the title shown for
        // that score.
        playFromMenu(R.id.easy, R.id.bestScore, 4, "Il va falloir retravailler tout ça :(");
    }

    @Test
    public void moyenGameOfFiveRightAnswers() {
        playFromMenu(R.id.medium, R.id.bestScore2, 5, "Bon c'est pas ouf, mais c'est pas mal franchement !");
    }

    @Test
    public void difficileGameOfEightRightAnswers() {
        playFromMenu(R.id.hard, R.id.bestScore3, 8, "Bravo ! La on peut dire que c'est très bien !");
    }

    @Test
    public void aQuizRecreatedInThePauseAfterAnAnswerCountsItOnceAndEndsOnTheLiveScreen() {
        // Each quiz class is built on its own, without the menu or a start intent.
        for (Class<? extends Activity> quiz : new Class[] {FacileQuizz.class, MoyenQuizz.class, DifficileQuizz.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(quiz).setup();
            for (int i = 0; i < 10; i++) {
                // The field is read before the tap, because after the pause it points to the next
                // question.
                QuestionsFacile question = ReflectionHelpers.getField(controller.get(), "mCurrentQuestion");
                // Only the second question (i == 1) is answered wrong, so the expected score is
                // 9/10.
                tap(controller.get(), controller.get().findViewById(ANSWERS[choice(question, i != 1)]));
                // Recreating right after the first and the last answer falls inside the pause; the
                // answer must still count once, and the dialog must show on the new instance that
                // controller.get() now returns.
                if (i == 0 || i == 9) {
                    controller.recreate();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                // The end dialog must show after the tenth answer only, and the first recreate
                // must not make it appear early.
                assertEquals(i == 9, endDialogShown());
            }
            AlertDialog end = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Ton score est de : 9/10", dialogText(end, android.R.id.message));
            end.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(controller.get().isFinishing());
            // The default of -1 shows up if the result intent lacks the score extra.
            assertEquals(9, shadowOf(controller.get()).getResultIntent().getIntExtra("BUNDLE_EXTRA_SCORE", -1));
        }
    }

    @Test
    public void moyenScoresTheRightChoiceOfTheGenreAndOrganisationQuestions() {
        // Calls the private generateQuestions on a set-up MoyenQuizz to get a bank of its real
        // questions.
        BanqueQuestionFacile bank = ReflectionHelpers.callInstanceMethod(
                Robolectric.buildActivity(MoyenQuizz.class).setup().get(), "generateQuestions");
        int found = 0;
        // A found count of 2 needs each of the two questions met exactly once in 40 draws;
        // getQuestion hands out every question once per round, so a 40-question bank gives exactly
        // that.
        for (int i = 0; i < 40; i++) {
            QuestionsFacile question = bank.getQuestion();
            String right = question.getChoiceList().get(question.getAnswerIndex());
            if (question.getQuestion().contains("jeunes adultes de sexe masculin")) {
                assertEquals("un Seinen", right);
                found++;
            } else if (question.getQuestion().contains("André Gide")) {
                // The trailing space is part of the expected choice text and must match exactly.
                assertEquals("Mimic ", right);
                found++;
            }
        }
        assertEquals(2, found);
    }

    /** Starts the level from the menu, plays a whole game, and hands the result back to the menu. */
    private void playFromMenu(int level, int scoreText, int rightAnswers, String title) {
        MenuJouer menu = Robolectric.buildActivity(MenuJouer.class).setup().get();
        menu.findViewById(level).performClick();
        ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        // The class is loaded by the name in the intent the menu started, and that same intent is
        // passed on, so the level button's wiring is tested too.
        Activity quiz = Robolectric.buildActivity(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), started.intent.getComponent().getClassName())
                        .asSubclass(Activity.class), started.intent).setup().get();

        AlertDialog end = play(quiz, 10, rightAnswers);
        // The dialog is the support-library AlertDialog, so its title view has the appcompat id.
        assertEquals(title, dialogText(end, android.support.v7.appcompat.R.id.alertTitle));
        assertEquals("Ton score est de : " + rightAnswers + "/10", dialogText(end, android.R.id.message));
        end.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the queued main-thread work lets the button's handler finish the quiz before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(quiz.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        // Hands the quiz's result code and intent to the menu, as the system would on return.
        shadowOf(menu).receiveResult(started.intent, shadowOf(quiz).getResultCode(), shadowOf(quiz).getResultIntent());
        assertEquals(lastScore(rightAnswers), text(menu, scoreText));
    }

    /** Answers the given number of questions, the first ones right; the end dialog shows after the last one only. */
    private AlertDialog play(Activity quiz, int questions, int rightAnswers) {
        // The set compares by reference, so it rejects only the very same question object drawn
        // twice.
        Set<QuestionsFacile> asked = Collections.newSetFromMap(new IdentityHashMap<>());
        for (int i = 0; i < questions; i++) {
            assertFalse(endDialogShown());
            // add returns false for a question already asked, which fails with the given message.
            assertTrue("question asked twice", asked.add(answer(quiz, i < rightAnswers)));
        }
        assertTrue(endDialogShown());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a right or a wrong answer, checks the toast, then that a tap in the two-second pause is dropped. */
    private QuestionsFacile answer(Activity quiz, boolean right) {
        QuestionsFacile question = ReflectionHelpers.getField(quiz, "mCurrentQuestion");
        assertEquals(question.getQuestion(), text(quiz, R.id.question));
        int choice = choice(question, right);
        // The button at this position must show the chosen text, so the tapped button is the
        // intended answer.
        assertEquals(question.getChoiceList().get(choice), text(quiz, ANSWERS[choice]));

        assertTrue(tap(quiz, quiz.findViewById(ANSWERS[choice])));
        assertEquals(right ? "Bonne réponse ! " : "Raté :(", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        // During the pause the touch-down must not be taken and no new toast may appear, so a
        // double tap cannot score twice.
        assertFalse(tap(quiz, quiz.findViewById(ANSWERS[choice])));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Two seconds of looper time run the delayed step that shows the next question or the end
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return question;
    }

    /** The right choice, or the one after it for a wrong answer. */
    private static int choice(QuestionsFacile question, boolean right) {
        // For example, with four choices and answer index 3, a wrong answer picks (3 + 1) % 4 = 0.
        return right ? question.getAnswerIndex() : (question.getAnswerIndex() + 1) % 4;
    }

    /**
     * Sends a real down and up through the activity's dispatchTouchEvent rather than performClick,
     * so any blocking of touches is exercised; it returns whether the down was taken.
     */
    private static boolean tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The point is the view's centre in window coordinates; at (0, 100) with size 200x50 it is
        // (100, 125).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        boolean taken = activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click handling that the up event posts.
        shadowOf(Looper.getMainLooper()).idle();
        return taken;
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static boolean endDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it counts as shown only while isShowing
        // is true.
        return dialog != null && dialog.isShowing();
    }
}
