package analytics;

/** Measurement work run by the scheduler. Kind 3 logs that the receiver's triggers were fetched. */
public final class ScheduledTask implements Runnable {
    public final int kind;
    public Object target;

    public ScheduledTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((MeasurementReceiver) target).logger.info.log("Trigger URIs fetched");
        }
    }
}
