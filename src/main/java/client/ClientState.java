package client;

import android.content.Context;

import api.ApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The shared state of a set of clients: its lock and condition, its clients and its current
 * connection state.
 */
public class ClientState {
    public final Context context;
    public final Object availability;
    public final Object settings;
    public final Map<Object, Object> apiOptions = new HashMap<>();
    public final Map<Object, Object> builders = new HashMap<>();
    public final Lock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public final Map<Object, ApiClient> clients = new HashMap<>();
    public final ConnectionManager connectionManager = new ConnectionManager();
    public ConnectingState state;

    public ClientState(Context context, Object availability, Object settings) {
        this.context = context;
        this.availability = availability;
        this.settings = settings;
    }

    /** Holds the scopes the connected clients were granted. */
    public static class ConnectionManager {
        public Set<Object> scopes = new HashSet<>();
    }
}
