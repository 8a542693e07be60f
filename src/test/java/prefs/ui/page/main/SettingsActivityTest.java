/*
 * Under Robolectric, clicking the apps row of SettingsActivity must start AppListActivity. No real
 * launch happens: the shadow's getNextStartedActivity returns the intent that the activity fired.
 */
package prefs.ui.page.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.vpncare.free.dev.hou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import applist.ui.AppListActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void theRowOpensTheAppList() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);

        activity.findViewById(R.id.apps_row).performClick();

        assertEquals(AppListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
