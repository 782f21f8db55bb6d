// Stand-in for the OpenVPN engine's VPN service: takes the remote that connection.VpnStarter parsed,
// has the management u_2.t connect to it, and keeps and broadcasts the tunnel state.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OpenVPNService extends Service {
    public static final String EXTRA_HOST = "host";
    public static final String EXTRA_PORT = "port";
    public static final String EXTRA_COUNTRY = "country";
    public static final String EXTRA_USER = "user";

    private static volatile String state = "NOPROCESS";
    private static Context context;
    private static OpenVPNService running;
    /** The current connection's remote, country and user; cleared by U3. */
    public static volatile String host, country, user;
    public static volatile int port;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A start with a remote (see VpnStarter) connects to it; a redelivered empty start does nothing. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_HOST)) {
            context = getApplicationContext();
            running = this;
            host = intent.getStringExtra(EXTRA_HOST);
            port = intent.getIntExtra(EXTRA_PORT, 1194);
            country = intent.getStringExtra(EXTRA_COUNTRY);
            user = intent.getStringExtra(EXTRA_USER);
            u_2.t.connect(host, port);
        }
        return START_NOT_STICKY;
    }

    /** The current state: NOPROCESS before any start, then WAIT, CONNECTED or DISCONNECTED. */
    public static String K2() {
        return state;
    }

    /** Clears the current connection's info. */
    public static void U3() {
        host = null;
        country = null;
        user = null;
        port = 0;
    }

    /** Records the state and broadcasts it as "connectionState" (extra "state") on the main thread. */
    static void setState(String newState) {
        state = newState;
        G_2.g("State " + newState);
        Context ctx = context;
        if (ctx != null) {
            Intent intent = new Intent("connectionState").putExtra("state", newState);
            new Handler(Looper.getMainLooper()).post(() -> LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent));
        }
    }

    /** Stops the service that ran the ended connection. */
    static void stopRunning() {
        OpenVPNService service = running;
        running = null;
        if (service != null) {
            service.stopSelf();
        }
    }
}
