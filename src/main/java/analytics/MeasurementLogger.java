package analytics;

import java.util.ArrayList;
import java.util.List;

/** Measurement log: error and info lines kept in order, each prefixed with its level. */
public final class MeasurementLogger {
    public final List<String> lines = new ArrayList<>();
    public final Level error = new Level("E");
    public final Level info = new Level("I");

    public final class Level {
        private final String prefix;

        Level(String prefix) {
            this.prefix = prefix;
        }

        public void log(String msg) {
            synchronized (lines) {
                lines.add(prefix + ": " + msg);
            }
        }
    }
}
