/*
 * Robolectric shadow that the service test installs with @Config; it turns VpnService.Builder
 * calls into no-ops or records. Its two static fields outlive a single builder and are read
 * straight from ProxyVpnServiceTest, which clears allowedApps before each test.
 */
package tunnel.net.core.service;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The VPN device has no driver under Robolectric: this gives the interface that establish() would
 * give (one end of a pipe) and records the apps the builder is told to allow. Addresses and routes
 * given as text are taken as they are, since the JDK lacks Android's numeric address parser.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /**
     * Static so the test can read it without the builder. Nothing here clears it, so without the
     * test's own clearing it would gather the apps of every test in the run.
     */
    static final List<String> allowedApps = new ArrayList<>();
    /**
     * The descriptor from the last establish call. The test checks that it has become invalid once
     * the service has stopped.
     */
    static ParcelFileDescriptor established;

    /**
     * Robolectric injects the builder being shadowed. Each method returns it so that chained
     * builder calls keep working.
     */
    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) {
        allowedApps.add(packageName);
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        established = ParcelFileDescriptor.createPipe()[0];
        return established;
    }
}
