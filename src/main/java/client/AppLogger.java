package client;

/**
 * A logger that is active until released.
 */
public class AppLogger {
    private volatile boolean active = true;

    public boolean isActive() {
        return active;
    }

    public static void release(AppLogger logger) {
        logger.active = false;
    }
}
