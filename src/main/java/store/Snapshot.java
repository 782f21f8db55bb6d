package store;

/**
 * The stored data at one moment.
 */
public class Snapshot {
    public final Object data;

    public Snapshot(Object data) {
        this.data = data;
    }
}
