// Stand-in for the OpenVPN engine's management of the tunnel: the TCP connection to the config's
// remote, the handles the app stops it through (t.J2(), s.destroy()) and the proxy Orbot hands over (h).
package de.blinkt.openvpn.core;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

public class u_2 {
    public static final u_2 t = new u_2();
    /** The same management as t: the engine reaches it under both names. */
    public static final u_2 s = t;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    /** Main-thread handler that the Orbot wait fallback z is posted on. */
    public final Handler m = new Handler(Looper.getMainLooper());
    /** Orbot wait fallback: Orbot's default SOCKS port on this device. */
    public final Runnable z = () -> h(e_2.SOCKS5, "127.0.0.1", "9050", false);
    /** The proxy the next connection goes through; NONE until h sets one, again NONE after destroy. */
    public volatile e_2 proxyType = e_2.NONE;
    public volatile String proxyHost, proxyPort;
    private Socket socket;
    private int generation;

    /** Sets the proxy for the next connection. Proxy credentials (auth) are not supported here. */
    public void h(e_2 type, String host, String port, boolean auth) {
        proxyHost = host;
        proxyPort = port;
        proxyType = type;
        G_2.g("Using " + type + " proxy " + host + ":" + port);
    }

    /** Starts a connection to host:port on a background thread, ending any earlier one first. */
    synchronized void connect(String host, int port) {
        int gen = ++generation;
        closeSocket();
        OpenVPNService.setState("WAIT");
        Socket sock = proxyType == e_2.SOCKS5
                ? new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort))))
                : new Socket();
        socket = sock;
        Thread thread = new Thread(() -> run(gen, sock, host, port), "OpenVPNConnect");
        thread.setDaemon(true);
        thread.start();
    }

    /** Connects, then reads until the server hangs up; a failure or hang-up ends in DISCONNECTED. */
    private void run(int gen, Socket sock, String host, int port) {
        G_2.g("Connecting to " + host + ":" + port);
        try {
            sock.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            if (!report(gen, "CONNECTED")) {
                return;
            }
            byte[] buffer = new byte[4096];
            while (sock.getInputStream().read(buffer) != -1) {
                // The stand-in carries no traffic: data from the server is dropped.
            }
        } catch (IOException e) {
            if (current(gen)) {
                G_2.s("Connection to " + host + ":" + port + " failed: " + e.getMessage());
            }
        }
        report(gen, "DISCONNECTED");
    }

    private synchronized boolean current(int gen) {
        return gen == generation;
    }

    /** Sets the state if gen is still the live connection; DISCONNECTED also closes its socket. */
    private synchronized boolean report(int gen, String state) {
        if (gen != generation) {
            return false;
        }
        if ("DISCONNECTED".equals(state)) {
            closeSocket();
        }
        OpenVPNService.setState(state);
        return true;
    }

    /** Stop asked for: cancels a pending Orbot wait, and the live connection reports nothing more. */
    public synchronized void J2() {
        m.removeCallbacks(z);
        generation++;
    }

    /** Closes the connection, drops the proxy, broadcasts DISCONNECTED and stops the service. */
    public synchronized void destroy() {
        generation++;
        closeSocket();
        proxyType = e_2.NONE;
        OpenVPNService.setState("DISCONNECTED");
        OpenVPNService.stopRunning();
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                G_2.s("Closing the connection: " + e.getMessage());
            }
            socket = null;
        }
    }
}
