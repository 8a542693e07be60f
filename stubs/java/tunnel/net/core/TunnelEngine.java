package tunnel.net.core;

import android.os.ParcelFileDescriptor;

/**
 * Stand-in for the tunnel engine (the Shadowsocks relay with tun2socks, native code in such
 * clients), which is not rebuilt here: it takes the VPN interface and the server's host, port,
 * method and password and holds them until stopped. It carries no traffic.
 */
public class TunnelEngine {
    private ParcelFileDescriptor tun;
    private final String host;
    private final int port;
    private final String method;
    private final String password;

    public TunnelEngine(ParcelFileDescriptor tun, String host, int port, String method, String password) {
        this.tun = tun;
        this.host = host;
        this.port = port;
        this.method = method;
        this.password = password;
    }

    /** Lets go of the interface; the caller closes it. */
    public synchronized void stop() {
        tun = null;
    }
}
