package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared executors for work off the main thread.
 */
public final class BackgroundExecutors {
    /** One daemon thread, so it never keeps the process alive. */
    public static final ExecutorService background = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "background");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutors() {
    }
}
