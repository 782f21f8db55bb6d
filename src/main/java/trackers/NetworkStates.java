package trackers;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads whether the device is online. */
public final class NetworkStates {
    private NetworkStates() {
    }

    public static String tag() {
        return "NetworkStates";
    }

    /** True when the connectivity manager reports a connected active network. */
    public static boolean read(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
