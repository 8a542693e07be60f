package app.vpn.main;

import tunnel.net.core.service.ProxyVpnService;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.servers.ServerListActivity;

import com.vpncare.free.dev.hou.R;
import com.vpncare.free.dev.hou.model.NodeDetailsDataModel;
import com.vpncare.free.dev.hou.model.ServerListDataModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import net.selvarel.AdEventListener;
import net.selvarel.AdRequestBuilder;
import net.selvarel.Analytics;
import net.selvarel.AppEntry;
import net.selvarel.AppStatus;
import net.selvarel.Constants;
import net.selvarel.FullScreenAd;
import net.selvarel.ImageLoader;
import net.selvarel.ProxyAppManager;
import net.selvarel.RequestDispatcher;
import net.selvarel.ServerDetailRequest;
import net.selvarel.ServerListRequest;
import net.selvarel.SettingsStore;

import prefs.ui.page.main.SettingsActivity;

public class MainActivity extends Activity implements ProxyVpnService.Callback {

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Selected server name, title and icon. Being static, they outlive this activity instance. The
     * name is the key sent in each ServerDetailRequest, while title and icon only feed the header
     * views.
     */
    private static String selectedName = null;
    private static String selectedTitle = null;
    private static String selectedIcon = null;
    /**
     * Set when a new server is picked while connected. animHandler keeps polling while it is true,
     * and showStatus clears it on the disconnected status, which lets the queued reconnect go
     * ahead.
     */
    private static boolean pendingConnect = false;
    TextView titleView;
    FrameLayout connectButton;
    ImageView connectIcon;
    TextView statusText;
    ImageView statusIcon;
    ImageView statusBadge;
    ImageView flagIcon;
    private ImageView settingsButton;
    private LinearLayout serverPickerRow;
    /**
     * Reused by logMessage for every timestamp, so it is reset to the current time on each call.
     */
    private Calendar clock;
    /**
     * Main-looper handler that passes the string stored under logKey in a message's data bundle to
     * logMessage.
     */
    private Handler logHandler;
    private String logKey = "LOG_MSG";

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the activity, where the views below may be touched. Only message 1 is handled.
     */
    private Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Message 1 is the reconnect poll queued by onActivityResult. It re-queues itself
            // every 1000 ms until pendingConnect is false, then runs the same spin-up, detail
            // fetch and connect as a server pick made while disconnected.
            switch (msg.what) {
                case 1:
                    // Keep waiting until the running connection has stopped
                    if (pendingConnect) {
                        animHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        // Drops any further poll still queued, for example when two picks each
                        // queued one, so the connect below starts once per stop.
                        if (animHandler.hasMessages(1)) {
                            animHandler.removeMessages(1);
                        }

                        Animation rotation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.k);
                        if (rotation != null) {
                            // A linear interpolator keeps the icon's animation at a constant rate
                            // instead of easing in and out.
                            rotation.setInterpolator(new LinearInterpolator());
                            connectIcon.startAnimation(rotation);
                        } else {
                            connectIcon.setAnimation(rotation);
                            connectIcon.startAnimation(rotation);
                        }

                        // We'll make it visible once animation is ready
                        connectIcon.setVisibility(View.VISIBLE);
                        statusText.setText(getString(R.string.dt));

                        // Now we are loading conf detail with the method to start vpn service
                        RequestDispatcher.dispatch(
                                new ServerDetailRequest(selectedName,
                                        new ServerDetailRequest.Callback() {
                                            @Override
                                            public void onResult(NodeDetailsDataModel.NDData data) {

                                                String confUrl = null;

                                                if (!TextUtils.isEmpty(data.method) && !TextUtils.isEmpty(data.password) && !TextUtils.isEmpty(data.host) && data.port != 0) {
                                                    StringBuffer stringBuffer = new StringBuffer();
                                                    stringBuffer.append("ss://");
                                                    stringBuffer.append(data.method + ":");
                                                    stringBuffer.append(data.password + "@");
                                                    stringBuffer.append(data.host + ":");
                                                    stringBuffer.append(data.port);
                                                    confUrl = stringBuffer.toString();
                                                }

                                                if (isValidUrl(confUrl)) {
                                                    // Save as this config will be used to start VPN service
                                                    saveConfigUrl(confUrl);
                                                    // Save the current profile details separately
                                                    saveConfigDetail(data.method + "@" + data.password + "@" + data.host + "@" + data.port);
                                                    // Mark that a valid profile is available
                                                    SettingsStore.getInstance().putBoolean("hasProfile", true);
                                                    // A null Intent means no consent screen is needed
                                                    // and the service starts at once. Otherwise the
                                                    // returned screen is shown, and onActivityResult
                                                    // starts the service on RESULT_OK for request code
                                                    // 1985.
                                                    Intent it = ProxyVpnService.prepare(MainActivity.this);
                                                    if (it == null) {
                                                        startVpnService();
                                                    } else {
                                                        startActivityForResult(it, 1985) ;
                                                    }
                                                } else {
                                                    // Same toast message as the invalid-URL case in
                                                    // startVpnService.
                                                    Toast.makeText(MainActivity.this, R.string.d7, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }));
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ao);

        flagIcon = (ImageView) findViewById(R.id.hn);
        titleView = (TextView) findViewById(R.id.ho);
        statusText = (TextView) findViewById(R.id.hl);
        connectButton = (FrameLayout) findViewById(R.id.hh);
        statusIcon = (ImageView) findViewById(R.id.hi);
        statusBadge = (ImageView) findViewById(R.id.hk);
        connectIcon = (ImageView) findViewById(R.id.hj);

        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no saved profile the tap does nothing. hasProfile becomes true only after a
                // valid config URL has been stored by one of the detail callbacks.
                if (SettingsStore.getInstance().getBoolean("hasProfile")) { //if we have profile(server) set already
                    if (ProxyVpnService.isRunning) { // if already connected
                        // Clearing this static flag is the only step this activity takes to stop a
                        // running connection. The status views change only through showStatus, not
                        // here.
                        ProxyVpnService.isRunning = false;
                    } else {
                        Animation rotation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.k);
                        if (rotation != null) {
                            rotation.setInterpolator(new LinearInterpolator());
                            connectIcon.startAnimation(rotation);
                        } else {
                            connectIcon.setAnimation(rotation);
                            connectIcon.startAnimation(rotation);
                        }

                        // We'll make it visible once animation is ready
                        connectIcon.setVisibility(View.VISIBLE);
                        statusText.setText(getString(R.string.dt));
                        // Connects with the config already saved under CONFIG_URL_KEY. No new
                        // detail request is made, so this uses the last stored server.
                        Intent it = ProxyVpnService.prepare(MainActivity.this);
                        if (it == null) {
                            startVpnService();
                        } else {
                            startActivityForResult(it, 1985);
                        }
                    }
                }
            }
        });

        // Set first server name as selected
        RequestDispatcher.dispatch(
                new ServerListRequest(new ServerListRequest.Callback() {
                    @Override
                    public void onResult(ArrayList<ServerListDataModel.SLData.Node> data) {
                        // A null or empty list leaves the selection and hasProfile unchanged, so
                        // the connect button stays inert unless a profile was stored earlier.
                        if (data != null && !data.isEmpty()) {
                            selectedName = data.get(0).name;
                            selectedIcon = data.get(0).icon;
                            selectedTitle = data.get(0).title;
                            // Only the first node is taken. fetchAndConnect stores its config but
                            // does not start the VPN; connecting still needs a tap on the connect
                            // button.
                            if (!TextUtils.isEmpty(selectedName)) {
                                titleView.setText(selectedTitle);
                                // Load flag icon
                                if (!TextUtils.isEmpty(selectedIcon) && !isFinishing()) {
                                    ImageLoader.with(MainActivity.this).load(selectedIcon).into(flagIcon);
                                }
                                // Im ready with details - now I need conf file before I start service
                                fetchAndConnect();
                            }
                        }
                    }
                }));

        settingsButton = (ImageView) findViewById(R.id.hg);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
        });

        serverPickerRow = (LinearLayout) findViewById(R.id.hm);
        serverPickerRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, ServerListActivity.class);
                // Request code 8 is matched in onActivityResult together with result code 81,
                // whose Intent carries the picked server's sName, sTitle and sIcon extras.
                startActivityForResult(myIntent, 8);
            }
        });

        clock = Calendar.getInstance();

        // Registers this activity as the service's Callback so showStatus receives status reports.
        // onDestroy unregisters it.
        ProxyVpnService.register(this);

        logHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Bundle bundle = msg.getData();
                logMessage(bundle.getString(logKey));
            }
        };

        // A ProxyAppManager is constructed only when its static enabled flag is set. onResume
        // checks the same flag before reading ProxyAppManager.instance.
        if (ProxyAppManager.enabled) {
            new ProxyAppManager(this);
        }

        // FIRST_RUN defaults to true. The first launch only clears it, and each later launch
        // requests the launch-placement interstitial.
        if (SettingsStore.getBooleanWithDefault(Constants.FIRST_RUN, true)) {
            // No ad on the first launch
            SettingsStore.putBoolean(Constants.FIRST_RUN, false);
        } else {
            loadInterstitialAd(Constants.LAUNCH_AD_PLACEMENT, "YOUR_AD_UNIT_ID");
        }
    }

    /**
     * To refresh server config detail for the given server name
     */
    void fetchAndConnect() {
        // Uses the same detail request and URL building as the pick and reconnect paths, but it
        // only stores the config and sets hasProfile; it never calls prepare or starts the
        // service. selectedName must already be set.
        RequestDispatcher.dispatch(
                new ServerDetailRequest(selectedName,
                        new ServerDetailRequest.Callback() {
                            @Override
                            public void onResult(NodeDetailsDataModel.NDData data) {

                                String confUrl = null;

                                if (!TextUtils.isEmpty(data.method) && !TextUtils.isEmpty(data.password) && !TextUtils.isEmpty(data.host) && data.port != 0) {
                                    StringBuffer stringBuffer = new StringBuffer();
                                    stringBuffer.append("ss://");
                                    stringBuffer.append(data.method + ":");
                                    stringBuffer.append(data.password + "@");
                                    stringBuffer.append(data.host + ":");
                                    stringBuffer.append(data.port);
                                    confUrl = stringBuffer.toString();
                                }

                                if (isValidUrl(confUrl)) {
                                    // Save as this config will be used to start VPN service
                                    saveConfigUrl(confUrl);
                                    // Save the current profile details separately
                                    saveConfigDetail(data.method + "@" + data.password + "@" + data.host + "@" + data.port);
                                    // Mark that a valid profile is available
                                    SettingsStore.getInstance().putBoolean("hasProfile", true);
                                }
                            }
                        }));
    }

    /**
     * Returns an empty string when nothing has been saved. isValidUrl rejects that, so
     * startVpnService then shows the error toast.
     */
    String getSavedConfigUrl() {
        return getSharedPreferences("shadowsocksProxyUrl", MODE_PRIVATE).getString("CONFIG_URL_KEY", "");
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * getSavedConfigUrl sees the new URL as soon as this returns.
     */
    void saveConfigUrl(String url) {
        SharedPreferences sp = getSharedPreferences("shadowsocksProxyUrl", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("CONFIG_URL_KEY", url);
        editor.apply();
    }

    /**
     * Stores method, password, host and port joined by @, for example m@p@h@443, in a preferences
     * file separate from the URL. Nothing in this class reads it back.
     */
    void saveConfigDetail(String details) {
        SharedPreferences sp = getSharedPreferences("shadowsocksProxyUrlDetail", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("shadowsocksProxyUrlDetail", details);
        editor.apply();
    }

    boolean isValidUrl(String url) {
        try {
            if (url == null || url.isEmpty()) {
                return false;
            }

            if (url.startsWith("ss://")) {
                return true;
            }

            Uri uri = Uri.parse(url);
            if (!("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
                return false;
            }

            return uri.getHost() != null;
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressLint("DefaultLocale")
    public void logMessage(String msg) {
        clock.setTimeInMillis(System.currentTimeMillis());
        // Produces a zero-padded 24-hour time. At 9:05:07 the message Starting... becomes
        // [09:05:07] Starting... followed by a newline. The result only goes to Logcat.
        msg = String.format("[%1$02d:%2$02d:%3$02d] %4$s\n",
                clock.get(Calendar.HOUR_OF_DAY), clock.get(Calendar.MINUTE),
                clock.get(Calendar.SECOND), msg);
        Log.d(TAG, msg);
    }

    @Override
    public void showStatus(String status, Boolean success) {
        logMessage(status);
        // Statuses are matched exactly against the AppStatus prefix followed by one of two string
        // resources. A status that matches neither, or arrives with the other success value, falls
        // through to the debug log.
        String statusPrefix = AppStatus.instance.getPrefix();
        String statusDisconnected = statusPrefix + getString(R.string.dx);
        String statusConnected = statusPrefix + getString(R.string.dw);

        if (!TextUtils.isEmpty(status)) {
            // Connected branch: shows a toast, requests the connect interstitial, stops and hides
            // the spinner started on connect, then swaps the icons and shows the HTML status text.
            if (success && status.equals(statusConnected)) {
                Toast.makeText(MainActivity.this, status, Toast.LENGTH_SHORT).show();
                loadInterstitialAd("connect_int", "YOUR_AD_UNIT_ID");
                // This ensures that connection is done and emojis are visible to user
                connectIcon.clearAnimation();
                connectIcon.setVisibility(View.GONE);
                statusIcon.setImageResource(R.drawable.i_);
                statusBadge.setImageResource(R.drawable.m5);
                // The Html.fromHtml overload that takes a mode flag exists only from API 24, so
                // older devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    statusText.setText(Html.fromHtml(getString(R.string.dv),
                            Html.FROM_HTML_MODE_COMPACT));
                } else {
                    statusText.setText(Html.fromHtml(getString(R.string.dv)));
                }
            } else if (!success && status.equals(statusDisconnected)) {
                // Disconnected branch: besides resetting the icons and text, it clears
                // pendingConnect, which is what lets a queued reconnect poll in animHandler go
                // ahead.
                Toast.makeText(MainActivity.this, status, Toast.LENGTH_SHORT).show();
                // No Ad for disconnect statement
                statusText.setText(getString(R.string.du));
                // This ensures that connection is done and emojis are visible to user
                connectIcon.clearAnimation();
                connectIcon.setVisibility(View.GONE);
                statusIcon.setImageResource(R.drawable.m2);
                statusBadge.setImageResource(R.drawable.m3);
                // This ensures that connection animation is stopped!
                pendingConnect = false;
            } else {
                // Empty statuses skip this whole block. Every status, matched or not, has already
                // been logged at the top.
                Log.d(TAG, "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
            }
        }
    }

    /**
     * Each path that starts the VPN ends here. It reads the stored URL rather than taking one as
     * an argument, so the matching saveConfigUrl call must come first.
     */
    private void startVpnService() {
        /** This will be called on connect event! */
        String confUrl = getSavedConfigUrl();
        if (!isValidUrl(confUrl)) {
            Toast.makeText(this, R.string.d7, Toast.LENGTH_SHORT).show();
            return;
        }

        logMessage("Starting...");
        // The URL reaches the service through this static field, so it has to be set before the
        // service is started.
        ProxyVpnService.configUrl = confUrl;
        // From API 26, startForegroundService is used, which requires the started service to call
        // startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, ProxyVpnService.class));
        } else {
            startService(new Intent(this, ProxyVpnService.class));
        }
    }

    /**
     * Controlling flow after user selects an server from LIST (menu)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 81 for request 8 counts as a server pick. Other results from the picker
        // are ignored.
        if (resultCode == 81 && requestCode == 8) {
            selectedName = data.getStringExtra("sName");
            selectedTitle = data.getStringExtra("sTitle");
            selectedIcon = data.getStringExtra("sIcon");
            // The header is refreshed only when a name came back and the activity is not
            // finishing. The connect steps below run either way.
            if (!TextUtils.isEmpty(selectedName) && !isFinishing()) {
                titleView.setText(selectedTitle);
                // Load flag icon
                ImageLoader.with(MainActivity.this).load(selectedIcon).into(flagIcon);
            }

            // While connected, the new server cannot be started directly. The running connection
            // is stopped, pendingConnect is set, and animHandler polls once a second until
            // showStatus reports the disconnect.
            if (ProxyVpnService.isRunning) {
                // Stop the running connection and reconnect once it has stopped
                ProxyVpnService.isRunning = false;
                pendingConnect = true;
                animHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                // Not connected: spin the icon, fetch the new server's details, store them and
                // connect right away.
                Animation rotation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.k);
                if (rotation != null) {
                    rotation.setInterpolator(new LinearInterpolator());
                    connectIcon.startAnimation(rotation);
                } else {
                    connectIcon.setAnimation(rotation);
                    connectIcon.startAnimation(rotation);
                }

                // We'll make it visible once animation is ready
                connectIcon.setVisibility(View.VISIBLE);
                statusText.setText(getString(R.string.dt));

                // Now we are loading conf detail with the method to start vpn service
                RequestDispatcher.dispatch(
                        new ServerDetailRequest(selectedName,
                                new ServerDetailRequest.Callback() {
                                    @Override
                                    public void onResult(NodeDetailsDataModel.NDData data) {

                                        String confUrl = null;

                                        if (!TextUtils.isEmpty(data.method) && !TextUtils.isEmpty(data.password) && !TextUtils.isEmpty(data.host) && data.port != 0) {
                                            StringBuffer stringBuffer = new StringBuffer();
                                            stringBuffer.append("ss://");
                                            stringBuffer.append(data.method + ":");
                                            stringBuffer.append(data.password + "@");
                                            stringBuffer.append(data.host + ":");
                                            stringBuffer.append(data.port);
                                            confUrl = stringBuffer.toString();
                                        }

                                        if (isValidUrl(confUrl)) {
                                            // Save as this config will be used to start VPN service
                                            saveConfigUrl(confUrl);
                                            // Save the current profile details separately
                                            saveConfigDetail(data.method + "@" + data.password + "@" + data.host + "@" + data.port);
                                            // Mark that a valid profile is available
                                            SettingsStore.getInstance().putBoolean("hasProfile", true);
                                            Intent it = ProxyVpnService.prepare(MainActivity.this);
                                            if (it == null) {
                                                startVpnService();
                                            } else {
                                                startActivityForResult(it, 1985);
                                            }
                                        } else {
                                            Toast.makeText(MainActivity.this, R.string.d7, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }));
            }
        }

        // Result of the VPN consent screen launched with request code 1985. This check is separate
        // from the one above, so it runs for every result.
        if (requestCode == 1985) {
            if (resultCode == Activity.RESULT_OK) {
                startVpnService();
            } else {
                logMessage("canceled.");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only logs the proxied app names, each followed by a comma and a space. Apps A and B log
        // "A, B, ".
        if (ProxyAppManager.enabled && ProxyAppManager.instance.proxiedApps.size() != 0) {
            Iterator iterator = ProxyAppManager.instance.proxiedApps.iterator();
            String appNames = "";
            while (iterator.hasNext()) {
                appNames += ((AppEntry) iterator.next()).getName() + ", ";
            }
            Log.d(TAG, appNames);
        }
    }

    @Override
    protected void onDestroy() {
        // Drop queued log messages and reconnect polls so none run after the activity is
        // destroyed. Unregistering stops service callbacks from reaching this activity.
        logHandler.removeCallbacksAndMessages(null);
        animHandler.removeCallbacksAndMessages(null);
        ProxyVpnService.unregister(this);
        super.onDestroy();
    }

    /**
     * This will handle the back button functionality by sending user to home screen
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity by default. The home intent is started
        // afterwards, so the launcher comes to the front.
        super.onBackPressed();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * Loads an interstitial ad and shows it once loaded
     * key = placement id
     */
    private void loadInterstitialAd(final String key, String adUnitId) {
        // Each call builds a new FullScreenAd, so the launch ad and the connect ad are separate
        // objects with their own listener.
        final FullScreenAd interstitial = new FullScreenAd(this);
        interstitial.setAdUnitId(adUnitId);
        interstitial.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Event names join AD_EVENT_PREFIX, the placement key and a suffix. Each placement
                // therefore gets its own request, loaded, show, failed and opened events.
                Analytics.logEvent(Constants.AD_EVENT_PREFIX + key + Constants.AD_LOADED_SUFFIX);
                // The ad is shown only while the activity is not finishing. A load that completes
                // after that is logged as loaded but not shown.
                if (!isFinishing()) {
                    Analytics.logEvent(Constants.AD_EVENT_PREFIX + key + Constants.AD_SHOW_SUFFIX);
                    interstitial.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int code) {
                super.onAdFailedToLoad(code);
                Analytics.logEvent(Constants.AD_EVENT_PREFIX + key + Constants.AD_FAILED_SUFFIX);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Analytics.logEvent(Constants.AD_EVENT_PREFIX + key + Constants.AD_OPENED_SUFFIX);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
        AdRequestBuilder adRequest = new AdRequestBuilder.Builder().build();
        interstitial.loadAd(adRequest);
        // The request event is logged after loadAd has been issued.
        Analytics.logEvent(Constants.AD_EVENT_PREFIX + key + Constants.AD_REQUEST_SUFFIX);
    }
}
