/*
 * JUnit rule that starts the local server-list API server before each test and stops it
 * afterwards. Its waitUntil lets a test drive Robolectric's main looper until asynchronous work
 * has reported back.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.selvarel.Constants;

import org.junit.rules.ExternalResource;

import standin.ApiServer;

/**
 * Runs the server-list API stand-in for a test on a free port and points the app at it.
 */
public class Api extends ExternalResource {
    private ApiServer server;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the system choose a free port. url() then reports the real port, so the base
        // URL can only be set after the server has started.
        server = ApiServer.start(0, Paths.get("stubs/api"));
        Constants.apiBaseUrl = server.url();
    }

    @Override
    protected void after() {
        stop();
    }

    public void stop() {
        // A test may call stop itself, and after() calls it again. Clearing the field makes the
        // second call do nothing.
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Runs the main looper, moving the clock on by 10 ms at a time, until the condition holds;
     * for at most ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // idleFor moves the main looper's clock on and runs the tasks that fall due.
            // Conditions that hang on posted callbacks can only become true through this step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is measured on the wall clock, not on the looper's clock, so the wait
            // ends after ten real seconds however far the looper's time has been moved.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // A real sleep gives threads outside the looper time to post their results before the
            // next check.
            Thread.sleep(10);
        }
    }
}
