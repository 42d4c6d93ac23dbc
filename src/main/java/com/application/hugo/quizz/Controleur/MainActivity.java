/*
 * Shows the start screen: a title and two buttons drawn in a font loaded from the app's assets.
 * One button opens the game menu and the other closes this screen.
 */
package com.application.hugo.quizz.Controleur;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.application.hugo.quizz.R;

public class MainActivity extends AppCompatActivity
{
    private Button Jouer;
    private Button Quitter;

    /**
     * Starts MenuJouer and then finishes this activity, so going back from the menu does not
     * return here.
     */
    private View.OnClickListener BtnJouer = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            Intent MenuDeJeu = new Intent(MainActivity.this,MenuJouer.class);
            MainActivity.this.startActivity(MenuDeJeu);
            MainActivity.this.finish();
        }
    };

    private View.OnClickListener BtnQuitter = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Only finishes this activity; other activities in the task are left open.
            MainActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Jouer = findViewById(R.id.Jouer);
        Quitter = findViewById(R.id.Quitter);

        Jouer.setOnClickListener(BtnJouer);
        Quitter.setOnClickListener(BtnQuitter);

        TextView txttitre = findViewById(R.id.Titre);

        // The font file must exist in assets under exactly this name, spaces included, or
        // createFromAsset throws at startup.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Manga Bold.otf");

        Jouer.setTypeface(typeface);
        txttitre.setTypeface(typeface);
        Quitter.setTypeface(typeface);

    }
}
