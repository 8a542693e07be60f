/*
 * Tests MainActivity against the API of the Api rule and Robolectric's shadows. The tests cover:
 * the first server is loaded and its profile stored; the main button asks for VPN permission, and
 * starts ProxyVpnService or stops it through isRunning; statuses switch text and images; a server
 * picked from ServerListActivity is fetched and connected; ad requests are logged. Robolectric
 * only records started services, so the tests read the configUrl the activity sets and drive
 * statuses by calling showStatus themselves.
 */
package app.vpn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.vpncare.free.dev.hou.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.selvarel.Constants;
import net.selvarel.SettingsStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

import app.servers.ServerListActivity;
import prefs.ui.page.main.SettingsActivity;
import testsupport.Api;
import tunnel.net.core.service.ProxyVpnService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String TOKYO = "ss://aes-256-gcm:tokyo-secret@127.0.0.1:8388";

    @Rule
    public final Api api = new Api();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void notConnected() {
        // Reset so that no test inherits another test's running flag or profile.
        ProxyVpnService.isRunning = false;
        ProxyVpnService.configUrl = null;
    }

    private static MainActivity shownWithFirstServer() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Waiting for the "hasProfile" flag in SettingsStore keeps the checks from running before
        // the first server has loaded.
        Api.waitUntil(() -> SettingsStore.getBoolean("hasProfile"));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int drawable(Activity activity, int id) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so images compare
        // by id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String startedServiceProfile() {
        // Robolectric records started services without running them, so the profile checked is the
        // one the activity put in configUrl.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ProxyVpnService.class.getName(), started.getComponent().getClassName());
        return ProxyVpnService.configUrl;
    }

    @Test
    public void showsTheFirstServerAndStoresItsProfile() throws Exception {
        MainActivity activity = shownWithFirstServer();

        assertEquals("Japan - Tokyo", text(activity, R.id.ho));
        // The profile sits in the "shadowsocksProxyUrl" preferences under "CONFIG_URL_KEY";
        // loading alone starts no service.
        assertEquals(TOKYO, app.getSharedPreferences("shadowsocksProxyUrl", Context.MODE_PRIVATE)
                .getString("CONFIG_URL_KEY", null));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void theButtonStartsTheVpnOnceItIsAllowed() throws Exception {
        MainActivity activity = shownWithFirstServer();
        // A non-null prepare intent means the user has not allowed the VPN yet, so the click must
        // ask with request code 1985 and start nothing.
        ShadowVpnService.setPrepareResult(new Intent("ask"));

        activity.findViewById(R.id.hh).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1985, asked.requestCode);
        assertNull(shadowOf(app).getNextStartedService());

        // RESULT_OK on that request is what starts the service, and the status text switches to
        // R.string.dt.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertEquals(TOKYO, startedServiceProfile());
        assertEquals(app.getString(R.string.dt), text(activity, R.id.hl));
    }

    @Test
    public void theButtonWithTheVpnAllowedStartsItAndWhileRunningStopsIt() throws Exception {
        MainActivity activity = shownWithFirstServer();
        // A null prepare result means the VPN is already allowed, so the first click starts the
        // service at once.
        ShadowVpnService.setPrepareResult(null);

        activity.findViewById(R.id.hh).performClick();
        assertEquals(TOKYO, startedServiceProfile());

        // With a session marked running, the click only clears isRunning, which ProxyVpnService's
        // watcher turns into a teardown; no new start is recorded.
        ProxyVpnService.isRunning = true;
        activity.findViewById(R.id.hh).performClick();
        assertFalse(ProxyVpnService.isRunning);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void statusesSwitchTheConnectedAndDisconnectedLook() throws Exception {
        MainActivity activity = shownWithFirstServer();
        // showStatus gets text of the form report builds, a prefix plus R.string.dw or dx; the
        // checks use "VPN: " as the prefix.
        String prefix = "VPN: ";

        activity.showStatus(prefix + app.getString(R.string.dw), true);
        assertEquals("Connected: your traffic goes through the VPN", text(activity, R.id.hl));
        assertEquals(R.drawable.i_, drawable(activity, R.id.hi));
        assertEquals(R.drawable.m5, drawable(activity, R.id.hk));
        // The connected status also logs ad_connect_int_request under the "Analytics" tag.
        assertTrue(analyticsEvents().contains("ad_connect_int_request"));

        activity.showStatus(prefix + app.getString(R.string.dx), false);
        assertEquals(app.getString(R.string.du), text(activity, R.id.hl));
        assertEquals(R.drawable.m2, drawable(activity, R.id.hi));
        assertEquals(R.drawable.m3, drawable(activity, R.id.hk));
    }

    private static Intent picked(String name, String title) {
        // Mirrors the result ServerListActivity returns for a tapped row.
        return new Intent().putExtra("sName", name).putExtra("sTitle", title)
                .putExtra("sIcon", Constants.apiBaseUrl + "flags/de.png");
    }

    @Test
    public void aPickedServerIsShownAndConnected() throws Exception {
        MainActivity activity = shownWithFirstServer();
        ShadowVpnService.setPrepareResult(null);

        activity.findViewById(R.id.hm).performClick();
        ShadowActivity.IntentForResult list = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ServerListActivity.class.getName(), list.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(list.intent, 81, picked("de-frankfurt", "Germany - Frankfurt"));

        assertEquals("Germany - Frankfurt", text(activity, R.id.ho));
        // The picked server's profile is fetched before the service starts, hence the wait; the
        // expected URL carries Frankfurt's method, password and port 8389.
        Api.waitUntil(() -> ProxyVpnService.configUrl != null);
        assertEquals("ss://chacha20-ietf-poly1305:frankfurt-secret@127.0.0.1:8389", startedServiceProfile());
    }

    @Test
    public void aServerPickedWhileConnectedReconnectsAfterTheStop() throws Exception {
        MainActivity activity = shownWithFirstServer();
        ShadowVpnService.setPrepareResult(null);
        ProxyVpnService.isRunning = true;

        activity.findViewById(R.id.hm).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 81,
                picked("us-dallas", "United States - Dallas"));
        // Picking while connected first stops the running session; 3 s of looper time then show
        // that no start is made before the disconnected status arrives.
        assertFalse(ProxyVpnService.isRunning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedService());

        // The disconnected status, as ProxyVpnService reports it after teardown, is what lets the
        // reconnect with the Dallas profile go ahead.
        activity.showStatus("VPN: " + app.getString(R.string.dx), false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Api.waitUntil(() -> ProxyVpnService.configUrl != null);
        assertEquals("ss://aes-128-gcm:dallas-secret@127.0.0.1:8390", startedServiceProfile());
    }

    @Test
    public void aReconnectStillWaitingStopsPollingWhenTheScreenCloses() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Api.waitUntil(() -> SettingsStore.getBoolean("hasProfile"));
        ProxyVpnService.isRunning = true;

        activity.findViewById(R.id.hm).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 81,
                picked("us-dallas", "United States - Dallas"));
        // The screen closes while the reconnect still waits for the disconnected status.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // ZERO means nothing is left scheduled on the main looper, so the waiting stopped with the
        // screen.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void theSettingsButtonOpensSettings() throws Exception {
        MainActivity activity = shownWithFirstServer();

        activity.findViewById(R.id.hg).performClick();

        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Collects, in logging order, the messages logged under the "Analytics" tag.
     */
    private static List<String> analyticsEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void aLaunchAdIsAskedForFromTheSecondLaunchOn() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Preferences persist between the two launches within the test, so the second counts as a
        // later launch; its ad request and the failure are logged in that order.
        assertTrue(analyticsEvents().isEmpty());

        Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ad_launch_int_request", "ad_launch_int_failed"), analyticsEvents());
    }
}
