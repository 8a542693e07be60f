/*
 * Tests AppListActivity against three packages installed in Robolectric's package manager and a
 * ProxyAppManager built before each test. It checks the order of installedApps and the rows,
 * ticking and unticking a row, and leaving the screen before the background load finishes. The
 * activity's changes are read off the manager built in installApps.
 */
package applist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.vpncare.free.dev.hou.R;

import java.util.ArrayList;
import java.util.List;

import net.selvarel.AppEntry;
import net.selvarel.ProxyAppManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {
    private ProxyAppManager manager;

    /**
     * nonLocalizedLabel gives the app's label without a resource, and FLAG_SYSTEM marks the system
     * app.
     */
    private static void install(String packageName, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Before
    public void installApps() {
        // Package names sort a, b, c, so System UI coming last can only come from the
        // user-before-system rule, not from name order.
        install("a.system.ui", "System UI", true);
        install("b.mail", "Mail", false);
        install("c.maps", "Maps", false);
        // As MainActivity does while per-app proxying is enabled.
        manager = new ProxyAppManager(RuntimeEnvironment.getApplication());
    }

    private static RecyclerView shownList() throws Exception {
        AppListActivity activity = Robolectric.setupActivity(AppListActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.hb);
        Api.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void listsUserAppsFirstThenSystemAppsAndNotThisApp() throws Exception {
        RecyclerView list = shownList();

        List<String> names = new ArrayList<>();
        for (AppEntry app : manager.installedApps) {
            names.add(app.getName());
        }
        // Three apps, though this app's own package is installed too, and System UI last even
        // though its package name sorts first.
        assertEquals(List.of("Mail", "Maps", "System UI"), names);
        assertEquals(3, list.getChildCount());
        assertEquals("Mail", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void tickingARowProxiesThatAppAndUntickingTakesItOut() throws Exception {
        RecyclerView list = shownList();

        // Row 1 is Maps, so ticking it adds c.maps to proxiedApps.
        list.getChildAt(1).findViewById(R.id.tick).performClick();
        assertEquals(1, manager.proxiedApps.size());
        assertEquals("c.maps", manager.proxiedApps.iterator().next().getPackageName());

        list.getChildAt(1).findViewById(R.id.tick).performClick();
        // Unticking removes the app only from proxiedApps; installedApps keeps its apps.
        assertTrue(manager.proxiedApps.isEmpty());
        assertFalse(manager.installedApps.isEmpty());
    }

    /**
     * The timeout bounds the busy-wait below if the load never posts.
     */
    @Test(timeout = 10000)
    public void leavingWhileAppsLoadLeavesTheListUnset() throws Exception {
        ActivityController<AppListActivity> controller = Robolectric.buildActivity(AppListActivity.class).create();
        RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.hb);
        // Spins until the background load has posted its result to the main looper, so destroy
        // comes after the result is queued but before it runs.
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            Thread.sleep(10);
        }
        controller.destroy();

        // Running the queued result on the destroyed activity must leave the adapter unset.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(list.getAdapter());
    }
}
