/*
 * Shows the settings layout and starts AppListActivity when the apps row is tapped; it is started
 * with startActivity, so no result comes back.
 */
package prefs.ui.page.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vpncare.free.dev.hou.R;

import applist.ui.AppListActivity;

/**
 * Settings: one row, which opens the choice of the apps that go through the VPN.
 */
public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        // apps_row must be in R.layout.settings, or findViewById returns null and onCreate throws.
        findViewById(R.id.apps_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingsActivity.this, AppListActivity.class));
            }
        });
    }
}
