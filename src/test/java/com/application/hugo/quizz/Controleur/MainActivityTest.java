/*
 * Checks under Robolectric how the app starts: the package's launcher intent must name
 * MainActivity, whose screen shows the title and two buttons. Tapping Jouer must start MenuJouer
 * and finish the start screen, while Quitter must finish it without starting anything. The text
 * helper comes from MenuJouerTest.
 */
package com.application.hugo.quizz.Controleur;

import static com.application.hugo.quizz.Controleur.MenuJouerTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.application.hugo.quizz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheStartScreenAndJouerOpensTheMenu() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager answers from the manifest, so this fails if another activity takes
        // the launcher entry.
        assertEquals(MainActivity.class.getName(), context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Quizz Anime & Manga", text(activity, R.id.Titre));
        assertEquals("Quitter", text(activity, R.id.Quitter));
        assertEquals("Jouer", text(activity, R.id.Jouer));

        // performClick runs the button's click listener directly, without any touch events.
        activity.findViewById(R.id.Jouer).performClick();
        // getNextStartedActivity hands back the intent the activity started, which lets the test
        // read its target class without running that activity.
        assertEquals(MenuJouer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitterClosesTheStartScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.Quitter).performClick();
        assertTrue(activity.isFinishing());
        // Null here means Quitter started no activity at all; finishing alone would not show that.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
