/*
 * A process-wide singleton that appends "tag: message" strings to an in-memory list, with log
 * locked on the instance.
 */
package logging;

import java.util.ArrayList;
import java.util.List;

/** The app's logger: keeps each "tag: message" line. */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();
    public final List<String> lines = new ArrayList<>();

    public static AppLogger get() {
        return INSTANCE;
    }

    /**
     * For example, log("Net", "up") appends "Net: up".
     */
    public synchronized void log(String tag, String msg) {
        lines.add(tag + ": " + msg);
    }
}
