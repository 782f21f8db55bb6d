/*
 * Looks up ConnectivityManager once at construction, then answers each isNetworkAvailable call
 * from the active network's current info.
 */
package tiles;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public final class NetworkAvailabilityCheck {
    public final ConnectivityManager connectivity;

    public NetworkAvailabilityCheck(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // With no active network, info is null and counts as unavailable. A network that is
        // present but not yet connected also counts as unavailable.
        return info != null && info.isConnected();
    }
}
