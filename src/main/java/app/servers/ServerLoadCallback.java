package app.servers;

/**
 * Told when the server list has been loaded.
 */
public interface ServerLoadCallback {
    void onServersLoaded();
}
