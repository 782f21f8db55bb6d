package trackers;

import android.net.ConnectivityManager;

/** A session's view of the network: state is where it reads from, connected what it last read. */
public final class SessionHolder {
    public final ConnectivityManager state;
    public boolean connected;
    public int refreshes;

    public SessionHolder(ConnectivityManager state) {
        this.state = state;
    }

    public void refresh(boolean connected) {
        this.connected = connected;
        refreshes++;
    }
}
