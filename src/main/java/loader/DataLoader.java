package loader;

/**
 * Turns a model into the instance to load from.
 */
public interface DataLoader {
    Object load(Object model);
}
