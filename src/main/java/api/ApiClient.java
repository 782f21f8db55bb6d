package api;

/**
 * A connection to a service; connected until disconnect is called.
 */
public class ApiClient {
    public boolean connected = true;

    public void disconnect() {
        connected = false;
    }
}
