package delegation;

import library.version.ValueHolder;
import loader.DataLoader;
import loader.TimedCache;

/**
 * Loads through the cache held by a kind-16 ValueHolder.
 */
public class DelegatingLoader implements DataLoader {
    public final ValueHolder holder;

    public DelegatingLoader(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object load(Object model) {
        return ((TimedCache) holder.value).intern(model);
    }
}
