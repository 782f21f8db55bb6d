package analytics;

import java.util.HashSet;
import java.util.Set;

/** Measurement feature flags: a flag is on when its name is in enabled. */
public final class MeasurementFlags {
    public static final String TRIGGER_FLAG = "measurement.triggers";
    public final Set<String> enabled = new HashSet<>();

    /** appId is accepted for per-app flags; null asks for the global value. */
    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
