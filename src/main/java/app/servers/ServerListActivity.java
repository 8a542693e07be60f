/*
 * Shows a vertical list of servers and hands the chosen one back to the calling activity. The list
 * comes from JSON cached on disk when there is some; otherwise a ServerListRequest is sent through
 * RequestDispatcher and the list is built when its callback delivers the nodes. Either way, the
 * list data is kept in `servers` and `adapter`. Picking a row returns result code 81 with the
 * server's name, title and icon as extras, then closes the screen. The back button closes the
 * screen without setting a result.
 */
package app.servers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.vpncare.free.dev.hou.R;
import com.vpncare.free.dev.hou.model.ServerListDataModel;

import java.util.ArrayList;

import net.selvarel.BaseActivity;
import net.selvarel.DiskCache;
import net.selvarel.JsonUtils;
import net.selvarel.RequestDispatcher;
import net.selvarel.ServerListAdapter;
import net.selvarel.ServerListRequest;

public class ServerListActivity extends BaseActivity {

    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bg);

        // Closing here sets no result, so the caller gets only the default cancel outcome.
        backButton = (ImageView) findViewById(R.id.j5);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.j7);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // TextUtils.isEmpty treats both null and "" as missing, so the network request runs when
        // the key was never cached or was cached empty.
        String slJson = DiskCache.getInstance(this).get("ServerListJson");
        if (TextUtils.isEmpty(slJson)) {
            // The adapter is attached only inside the callback, so the list stays empty until the
            // request calls onResult.
            RequestDispatcher.dispatch(new ServerListRequest(new ServerListRequest.Callback() {
                @Override
                public void onResult(ArrayList<ServerListDataModel.SLData.Node> nodes) {
                    // The nodes from the request are shown as given; this branch never writes them
                    // into DiskCache.
                    servers = nodes;
                    adapter = new ServerListAdapter(ServerListActivity.this, servers);
                    recyclerView.setAdapter(adapter);
                    adapter.setListener(new ServerListAdapter.ServerSelectListener() {
                        @Override
                        public void onServerSelected(String name, String title, String icon) {
                            Intent intent = new Intent();
                            intent.putExtra("sName", name);
                            intent.putExtra("sTitle", title);
                            intent.putExtra("sIcon", icon);
                            // The caller reads 81 as the result code and the three extras "sName",
                            // "sTitle" and "sIcon"; those keys must match what the caller expects,
                            // and both branches must use the same ones.
                            setResult(81, intent);
                            finish();
                        }
                    });
                }
            }));
        } else {
            // The cached JSON is parsed and its nodes are read through listModel.mSLData with no
            // null check.
            ServerListDataModel listModel = JsonUtils.fromJson(slJson, ServerListDataModel.class);
            servers = listModel.mSLData.nodes;
            adapter = new ServerListAdapter(this, servers);
            recyclerView.setAdapter(adapter);
            adapter.setListener(new ServerListAdapter.ServerSelectListener() {
                @Override
                public void onServerSelected(String name, String title, String icon) {
                    Intent intent = new Intent();
                    intent.putExtra("sName", name);
                    intent.putExtra("sTitle", title);
                    intent.putExtra("sIcon", icon);
                    setResult(81, intent);
                    finish();
                }
            });
        }
    }

    /**
     * These are set in onCreate, or later in the request callback, and read by the select
     * listener.
     */
    private ServerListAdapter adapter;
    private RecyclerView recyclerView;
    private ArrayList<ServerListDataModel.SLData.Node> servers;
}
