package loader;

/**
 * Handed to loader factories when they build a loader.
 */
public class LoaderRegistry {
}
