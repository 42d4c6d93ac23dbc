package com.application.hugo.quizz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (not part of the test run): starts the
 * manifest's launcher activity with its real layout and prints what its screen shows.
 * Run with: mvn -q test -Dtest=Demarrage
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {

    @Test
    public void demarre() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Démarré : " + start.getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(indent + view.getClass().getSimpleName() + " : " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
