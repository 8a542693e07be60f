/*
 * Walks the app's start chain by following started intents. Each pass draws the current activity,
 * advances the main looper 1.5 s so that delayed starts fire, then builds the activity named by
 * the recorded intent, until a MainActivity is reached. On MainActivity it waits for the loaded
 * title and flag before the final picture. show writes each PNG and prints the visible, non-empty
 * texts depth-first.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vpncare.free.dev.hou.R;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import net.selvarel.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.redirect.RedirectActivity;
import app.vpn.main.MainActivity;
import standin.ApiServer;
import testsupport.Api;

/**
 * Starts the app under Robolectric, the host here (not a test; surefire's default run leaves it
 * out): the API stand-in on a free port, the storage permissions granted, then RedirectActivity
 * and each activity it leads to, until the main screen shows the first server. Each screen is
 * saved as target/screen-N-Name.png and its texts are printed.
 *
 *     mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int screens;

    @Test
    public void start() throws Exception {
        // Port 0 lets ApiServer pick a free port; its url becomes Constants.apiBaseUrl before any
        // activity exists.
        ApiServer api = ApiServer.start(0, Paths.get("stubs/api"));
        Constants.apiBaseUrl = api.url();
        // Granted up front so the splash goes on to the next screen instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            Activity activity = Robolectric.buildActivity(RedirectActivity.class).setup().get();
            while (!(activity instanceof MainActivity)) {
                show(activity);
                // 1500 ms reaches the splash's 1.5 s delay; if nothing has been started by then,
                // next is null and the run ends with an exception.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
                Intent next = shadowOf(activity).getNextStartedActivity();
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The recorded intent is passed on so the next activity sees its extras.
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
            TextView title = (TextView) activity.findViewById(R.id.ho);
            ImageView flag = (ImageView) activity.findViewById(R.id.hn);
            String unchosen = activity.getString(R.string.choose_server);
            // The screen counts as ready once the title has left the choose_server text and the
            // flag holds a drawable.
            Api.waitUntil(() -> !unchosen.equals(title.getText().toString()) && flag.getDrawable() != null);
            show(activity);
        } finally {
            api.stop();
        }
    }

    private void show(Activity activity) throws Exception {
        // Lets running fades, such as the flag's, end before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Redirect, splash and main give target/screen-1-RedirectActivity.png,
        // screen-2-SplashActivity.png and screen-3-MainActivity.png.
        String file = "target/screen-" + (++screens) + "-" + activity.getClass().getSimpleName() + ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println(activity.getClass().getSimpleName() + " (" + file + "):" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not visible hides its whole subtree, even children marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are printed; a parent's text comes before its
        // children's.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
