package loader;

/**
 * Loader settings: how many models a loader keeps.
 */
public class LoaderConfig {
    public final int capacity;

    public LoaderConfig(int capacity) {
        this.capacity = capacity;
    }
}
