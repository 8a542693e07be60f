package net.selvarel;

import android.app.Activity;

/**
 * Common base of the app's own full-screen activities.
 */
public class BaseActivity extends Activity {
}
