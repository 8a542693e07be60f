/*
 * Checks that RedirectActivity, once setupActivity has created and resumed it, has started
 * SplashActivity and is already finishing; no looper time passes, so both happen during setup.
 */
package app.redirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import launch.splash.ui.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class RedirectActivityTest {
    @Test
    public void startsTheSplashAndFinishes() {
        RedirectActivity activity = Robolectric.setupActivity(RedirectActivity.class);

        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
