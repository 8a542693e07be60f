/*
 * Tests ServerListActivity and ServerDetailRequest against the API served by the Api rule. The
 * list comes from the API and is cached; it comes from the cache when the API is stopped. A tapped
 * row is returned as result 81 with sName, sTitle and sIcon. listOf waits because the rows arrive
 * after an asynchronous request.
 */
package app.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.vpncare.free.dev.hou.R;
import com.vpncare.free.dev.hou.model.NodeDetailsDataModel;

import java.util.concurrent.atomic.AtomicReference;

import net.selvarel.DiskCache;
import net.selvarel.RequestDispatcher;
import net.selvarel.ServerDetailRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class ServerListActivityTest {
    @Rule
    public final Api api = new Api();

    private static RecyclerView listOf(ServerListActivity activity) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.j7);
        // Ready once the adapter is set and every item has a row view.
        Api.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    private static String titleOf(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void listsTheServersOfTheApiAndCachesThem() throws Exception {
        ServerListActivity activity = Robolectric.setupActivity(ServerListActivity.class);
        RecyclerView list = listOf(activity);

        // Rows: Tokyo is 0, Frankfurt 1 (as the tap test relies on) and Dallas 2.
        assertEquals(3, list.getChildCount());
        assertEquals("Japan - Tokyo", titleOf(list, 0));
        assertEquals("United States - Dallas", titleOf(list, 2));
        // The cache holds the raw JSON, so finding a node's name in it is enough.
        assertTrue(DiskCache.getInstance(activity).get("ServerListJson").contains("de-frankfurt"));
    }

    @Test
    public void listsTheCachedServersWithoutTheApi() throws Exception {
        // Stopped first, so any rows can only come from the cache written below.
        api.stop();
        // The smallest JSON the list reads: mSLData.nodes with name, title and an empty icon.
        DiskCache.getInstance(RuntimeEnvironment.getApplication()).put("ServerListJson",
                "{\"mSLData\":{\"nodes\":[{\"name\":\"fr\",\"title\":\"France\",\"icon\":\"\"}]}}");

        RecyclerView list = listOf(Robolectric.setupActivity(ServerListActivity.class));

        assertEquals(1, list.getChildCount());
        assertEquals("France", titleOf(list, 0));
    }

    @Test
    public void aTapOnARowReturnsThatServerWithResult81() throws Exception {
        ServerListActivity activity = Robolectric.setupActivity(ServerListActivity.class);
        RecyclerView list = listOf(activity);

        list.getChildAt(1).performClick();

        assertTrue(activity.isFinishing());
        // 81 is the result code that MainActivity's tests feed back from this screen.
        assertEquals(81, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("de-frankfurt", result.getStringExtra("sName"));
        assertEquals("Germany - Frankfurt", result.getStringExtra("sTitle"));
        assertTrue(result.getStringExtra("sIcon").endsWith("/flags/de.png"));
    }

    @Test
    public void serverDetailRequestBringsTheNamedServersProfile() throws Exception {
        AtomicReference<NodeDetailsDataModel.NDData> details = new AtomicReference<>();
        // The method reference is the callback; waitUntil covers the asynchronous delivery.
        RequestDispatcher.dispatch(new ServerDetailRequest("us-dallas", details::set));
        Api.waitUntil(() -> details.get() != null);

        assertEquals("aes-128-gcm", details.get().method);
        assertEquals("dallas-secret", details.get().password);
        assertEquals("127.0.0.1", details.get().host);
        assertEquals(8390, details.get().port);
    }
}
