/*
 * Drives ProxyVpnService under Robolectric with ShadowVpnBuilder in place of the VPN builder, and
 * records every status callback as "status|success". Each test sets the static configUrl, builds
 * and starts the service, then waits for the first status. isRunning, allowedApps and the
 * registered callback are static and outlive a test. For that reason register resets them before
 * each test, and stopAndUnregister waits for the disconnect report before unregistering, so a
 * still-running service cannot report into the next test.
 */
package tunnel.net.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import net.selvarel.AppEntry;
import net.selvarel.ProxyAppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnBuilder.class)
public class ProxyVpnServiceTest {
    private final List<String> statuses = new ArrayList<>();
    private final ProxyVpnService.Callback callback = (status, success) -> statuses.add(status + "|" + success);

    @Before
    public void register() {
        ShadowVpnBuilder.allowedApps.clear();
        ProxyVpnService.isRunning = false;
        new ProxyAppManager(RuntimeEnvironment.getApplication());
        ProxyVpnService.register(callback);
    }

    @After
    public void stopAndUnregister() throws Exception {
        // Setting isRunning to false is how the tests make the service stop. Waiting for a status
        // ending in "|false" makes sure that stop has finished before the callback goes.
        if (ProxyVpnService.isRunning) {
            ProxyVpnService.isRunning = false;
            Api.waitUntil(() -> statuses.get(statuses.size() - 1).endsWith("|false"));
        }
        ProxyVpnService.unregister(callback);
    }

    private static ServiceController<ProxyVpnService> start(String configUrl) {
        // The URL is set before the service is built and started, so the service sees this test's
        // profile.
        ProxyVpnService.configUrl = configUrl;
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildService(ProxyVpnService.class, new Intent(app, ProxyVpnService.class))
                .create().startCommand(0, 1);
    }

    @Test
    public void connectsWithAValidProfileAndStopsWhenIsRunningTurnsFalse() throws Exception {
        ProxyVpnService service = start("ss://aes-256-gcm:pa:ss@127.0.0.1:8388").get();
        Api.waitUntil(() -> !statuses.isEmpty());

        // A valid profile gives exactly one status, Connected with success true.
        assertEquals(List.of("VPN: Connected|true"), statuses);
        assertTrue(ProxyVpnService.isRunning);
        // With no proxied apps, the builder is never told to allow any app.
        assertTrue(ShadowVpnBuilder.allowedApps.isEmpty());

        ProxyVpnService.isRunning = false;
        Api.waitUntil(() -> statuses.size() == 2);

        assertEquals("VPN: Disconnected|false", statuses.get(1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        // establish handed out the read end of a pipe. After stopping, that descriptor is no
        // longer valid, so the interface was closed.
        assertFalse(ShadowVpnBuilder.established.getFileDescriptor().valid());
    }

    @Test
    public void aBadProfileReportsTheDisconnectedStatus() throws Exception {
        // The profile has no port. The service only reports Disconnected, leaves isRunning false
        // and stops itself.
        ProxyVpnService service = start("ss://no-port@127.0.0.1").get();
        Api.waitUntil(() -> !statuses.isEmpty());

        assertEquals(List.of("VPN: Disconnected|false"), statuses);
        assertFalse(ProxyVpnService.isRunning);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void onlyTheProxiedAppsAreAllowed() throws Exception {
        for (String packageName : new String[] {"b.mail", "c.maps"}) {
            AppEntry app = new AppEntry();
            app.setPackage(packageName);
            ProxyAppManager.instance.proxiedApps.add(app);
        }

        start("ss://aes-256-gcm:secret@127.0.0.1:8388");
        Api.waitUntil(() -> !statuses.isEmpty());

        // The allowed apps come back in the order they were added to proxiedApps.
        assertEquals(List.of("b.mail", "c.maps"), ShadowVpnBuilder.allowedApps);
    }
}
