package analytics;

import android.os.Handler;
import android.os.Looper;

/** The measurement parts a receiver reaches: its logger, flags and task scheduler. */
public final class MeasurementReceiver {
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementFlags settings = new MeasurementFlags();
    public final Scheduler scheduler = new Scheduler();

    /** Runs tasks on the main thread, in order. */
    public static final class Scheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void schedule(Runnable task) {
            handler.post(task);
        }
    }

    /** A part must exist before it is used. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
