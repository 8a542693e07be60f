/*
 * Runs one VPN session at a time. onStartCommand puts the service in the foreground and calls
 * connect only while no watcher thread exists. connect parses the static configUrl, establishes
 * the interface, starts TunnelEngine, sets isRunning and reports the connected status. The watcher
 * polls isRunning; once another class clears it, the watcher posts disconnect, which tears
 * everything down, reports the disconnected status and stops the service.
 */
package tunnel.net.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.vpncare.free.dev.hou.R;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.selvarel.AppEntry;
import net.selvarel.AppStatus;
import net.selvarel.MainHandler;
import net.selvarel.ProxyAppManager;
import tunnel.net.core.TunnelEngine;

/**
 * The VPN: started with {@link #configUrl} (ss://method:password@host:port) it establishes the
 * interface, hands it and the server to the tunnel engine and reports the connected status; it
 * stops when {@link #isRunning} is set false and reports the disconnected status.
 */
public class ProxyVpnService extends VpnService {
    public interface Callback {
        void showStatus(String status, Boolean success);
    }

    private static final String TAG = "ProxyVpnService";
    private static final String CHANNEL = "vpn";
    private static final Pattern CONFIG = Pattern.compile("ss://([^:@]+):(.*)@([^@:]+):(\\d+)");
    private static final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Volatile because the watcher thread reads it while other classes write it; clearing it ends
     * the session within about 100 ms.
     */
    public static volatile boolean isRunning = false;
    public static volatile String configUrl;

    private ParcelFileDescriptor vpnInterface;
    private TunnelEngine engine;
    private Thread watcher;

    public static void register(Callback callback) {
        callbacks.add(callback);
    }

    public static void unregister(Callback callback) {
        callbacks.remove(callback);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(1, notification());
        // A start during a session only re-posts the notification; a changed configUrl takes
        // effect only after disconnect and a new start.
        if (watcher == null) {
            connect();
        }
        return START_NOT_STICKY;
    }

    private void connect() {
        // A null configUrl and one that CONFIG does not match as a whole both go to disconnect,
        // which still reports the disconnected status and stops the service.
        Matcher config = configUrl == null ? null : CONFIG.matcher(configUrl);
        if (config == null || !config.matches()) {
            Log.w(TAG, "Not a profile: " + configUrl);
            disconnect();
            return;
        }
        try {
            Builder builder = new Builder()
                    .setSession(getString(R.string.app_name))
                    .addAddress("10.8.0.2", 32)
                    .addRoute("0.0.0.0", 0);
            // With per-app proxying on, only the listed packages use the VPN; with it off, with no
            // manager, or with an empty list, no app is added and the interface covers every app.
            if (ProxyAppManager.enabled && ProxyAppManager.instance != null) {
                for (AppEntry app : ProxyAppManager.instance.proxiedApps) {
                    builder.addAllowedApplication(app.getPackageName());
                }
            }
            // establish returns null when the app has not been prepared for VPN; that null, like
            // an exception above, leads to disconnect below.
            vpnInterface = builder.establish();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            Log.w(TAG, "Cannot establish the VPN interface", e);
        }
        if (vpnInterface == null) {
            disconnect();
            return;
        }
        engine = new TunnelEngine(vpnInterface, config.group(3), Integer.parseInt(config.group(4)),
                config.group(1), config.group(2));
        isRunning = true;
        report(R.string.dw, true);
        watcher = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRunning) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // Teardown is posted through MainHandler rather than run on the watcher; an
                // interrupt instead ends the thread without any teardown.
                MainHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        disconnect();
                    }
                });
            }
        }, "vpn-watcher");
        watcher.start();
    }

    /** Stops the engine, closes the interface, reports the disconnected status and stops. */
    private void disconnect() {
        if (engine != null) {
            engine.stop();
            engine = null;
        }
        if (vpnInterface != null) {
            try {
                vpnInterface.close();
            } catch (IOException e) {
                Log.w(TAG, "Cannot close the VPN interface", e);
            }
            vpnInterface = null;
        }
        watcher = null;
        // Reported on every path, so even a start that failed still answers its callbacks.
        report(R.string.dx, false);
        stopForeground(true);
        stopSelf();
    }

    private void report(int text, final boolean success) {
        final String status = AppStatus.instance.getPrefix() + getString(text);
        MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                for (Callback callback : callbacks) {
                    callback.showStatus(status, success);
                }
            }
        });
    }

    private Notification notification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(R.drawable.i_)
                .setContentTitle(getString(R.string.app_name))
                .build();
    }
}
