/*
 * Checks that SyncSettings.DEFAULT writes exactly three ints into a Bundle, each under the key its
 * accessor names: start offset 0, interval 30 and max age 3600. The fallback of -1 tells a missing
 * key apart from a stored 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncSettingsTest {
    @Test
    public void defaultWritesItsThreeTimingsUnderItsOwnKeys() {
        Bundle bundle = SyncSettings.DEFAULT.writeTo(new Bundle());

        assertEquals(3, bundle.size());
        assertEquals(0, bundle.getInt(SyncSettings.startOffsetKey(), -1));
        assertEquals(30, bundle.getInt(SyncSettings.intervalKey(), -1));
        assertEquals(3600, bundle.getInt(SyncSettings.maxAgeKey(), -1));
    }
}
