package loader;

/**
 * Loads each model through one shared instance per equal model, keeping at most the configured
 * number of models.
 */
public class CachedLoader implements DataLoader {
    public final TimedCache cache;

    public CachedLoader(LoaderConfig config) {
        cache = new TimedCache(config.capacity, 0L);
    }

    @Override
    public Object load(Object model) {
        return cache.intern(model);
    }
}
