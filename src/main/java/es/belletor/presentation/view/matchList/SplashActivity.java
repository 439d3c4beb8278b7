/*
 * Launch screen that starts MainViewActivity at once and then finishes itself.
 */
package es.belletor.presentation.view.matchList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import es.belletor.presentation.view.matchList.MainView.MainViewActivity;

/**
 * Actividad mostrada inicialmente
 *
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainViewActivity.class);
        startActivity(intent);
        // Finishing removes this activity from the back stack, so Back from the main screen does
        // not return here.
        finish();
    }
}
