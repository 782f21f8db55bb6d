package engine;

/**
 * What an EngineHandle is made from: its source and its options.
 */
public class HandleConfig {
    public final Object source;
    public final Object options;

    public HandleConfig(Object source, Object options) {
        this.source = source;
        this.options = options;
    }
}
