package app.redirect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import launch.splash.ui.SplashActivity;

/**
 * Entry activity that starts the splash activity and finishes itself.
 */
public class RedirectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the splash without extra flags. Finishing keeps this activity off the back stack.
        startActivity(new Intent(this, SplashActivity.class));
        finish();

    }
}
