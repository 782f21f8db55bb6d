package stream;

/**
 * The latest value of some data.
 */
public class DataFlow {
    public volatile Object value;

    public DataFlow(Object value) {
        this.value = value;
    }
}
