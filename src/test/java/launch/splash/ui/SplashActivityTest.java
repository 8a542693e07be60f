/*
 * Tests SplashActivity's two outcomes. With both storage permissions granted, it starts
 * MainActivity after 1.5 s as a new, cleared task and finishes. With them refused, it finishes
 * without ever starting MainActivity.
 */
package launch.splash.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.vpn.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Order matters: assertArrayEquals compares the requested names in this order.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void withStoragePermissionsStartsMainAfterOneAndAHalfSeconds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);

        // 1400 ms is short of the delay; the next 100 ms reach 1500 ms and the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Exactly these two flags, so the splash's task is cleared and MainActivity starts it
        // afresh.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPermissionsLeaveWithoutStartingMain() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // Without the grants the activity asks for them; Robolectric records that request as an
        // activity started for result.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertArrayEquals(STORAGE, asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));

        // The system's answer reaches the helper's headless fragment.
        activity.getFragmentManager().findFragmentByTag("PermissionHelper").onRequestPermissionsResult(
                asked.requestCode, STORAGE, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Two seconds pass the 1.5 s delay, so a delayed start of MainActivity would have been
        // recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(activity.isFinishing());
        // Drains every recorded start; implicit intents without a component pass.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertTrue(started.getComponent() == null
                    || !MainActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}
