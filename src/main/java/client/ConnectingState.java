package client;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * The state of a client set while its clients connect.
 */
public class ConnectingState {
    public final ClientState owner;
    public final Context context;
    public final Object availability;
    public final Object settings;
    public final Map<Object, Object> apiOptions;
    public final Lock lock;
    public final Map<Object, Object> builders;
    /** Clients still to connect; set by begin. */
    public int pending = -1;

    public ConnectingState(ClientState owner, Context context, Object availability, Object settings, Map<Object, Object> apiOptions, Lock lock, Map<Object, Object> builders) {
        this.owner = owner;
        this.context = context;
        this.availability = availability;
        this.settings = settings;
        this.apiOptions = apiOptions;
        this.lock = lock;
        this.builders = builders;
    }

    /** Starts connecting: every client of the owner is pending until it reports back. */
    public void begin() {
        pending = owner.clients.size();
    }
}
