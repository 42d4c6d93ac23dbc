/*
 * Tests MenuJouer's three score labels and its back button, and supplies the lastScore and text
 * helpers that QuizzTest and MainActivityTest import. Quiz results are fed back through
 * Robolectric's receiveResult, as if the level's quiz had returned. A second menu instance is then
 * built to check that a score survives beyond the instance that received it.
 */
package com.application.hugo.quizz.Controleur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.application.hugo.quizz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuJouerTest {

    /**
     * Builds the exact label text; for example, score 6 gives "Ton dernier score est 6, Tu veux
     * faire mieux ??".
     */
    static String lastScore(int score) {
        return "Ton dernier score est " + score + ", Tu veux faire mieux ??";
    }

    /**
     * The cast needs the id to name a TextView or a subclass such as Button; any other view throws
     * ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aCancelledQuizKeepsTheScoreAndAStoredOneOutlivesTheMenu() {
        MenuJouer menu = Robolectric.buildActivity(MenuJouer.class).setup().get();
        // A fresh start shows 0 for all three levels.
        for (int id : new int[] {R.id.bestScore, R.id.bestScore2, R.id.bestScore3}) {
            assertEquals(lastScore(0), text(menu, id));
        }

        menu.findViewById(R.id.medium).performClick();
        // This pops the intent that the medium button started for a result, so the result below
        // can be routed back to the same request.
        ShadowActivity.IntentForResult quiz = shadowOf(menu).getNextStartedActivityForResult();
        // The score goes under MoyenQuizz's own extra key, since the menu reads the medium score
        // with that key.
        shadowOf(menu).receiveResult(quiz.intent, Activity.RESULT_OK,
                new Intent().putExtra(MoyenQuizz.BUNDLE_EXTRA_SCORE2, 6));
        menu.findViewById(R.id.medium).performClick();
        quiz = shadowOf(menu).getNextStartedActivityForResult();
        // A cancelled quiz with null data must leave the earlier 6 in place and not fail on the
        // missing intent.
        shadowOf(menu).receiveResult(quiz.intent, Activity.RESULT_CANCELED, null);
        assertEquals(lastScore(6), text(menu, R.id.bestScore2));

        // The new instance never received a result, so reading 6 here proves the score was kept
        // outside the first menu.
        MenuJouer fresh = Robolectric.buildActivity(MenuJouer.class).setup().get();
        assertEquals(lastScore(0), text(fresh, R.id.bestScore));
        assertEquals(lastScore(6), text(fresh, R.id.bestScore2));
        assertEquals(lastScore(0), text(fresh, R.id.bestScore3));
    }

    @Test
    public void retourOpensTheStartScreenAndClosesTheMenu() {
        MenuJouer menu = Robolectric.buildActivity(MenuJouer.class).setup().get();
        menu.findViewById(R.id.retour).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}
