package loader;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache whose entries expire. A limit of 0 keeps any number of entries; otherwise the least
 * recently used one goes first. An expiry of 0 keeps entries until they are evicted.
 */
public class TimedCache {
    private final int maxEntries;
    private final long expiryMillis;
    private final LinkedHashMap<Object, Object[]> entries = new LinkedHashMap<>(16, 0.75f, true);

    public TimedCache(int maxEntries, long expiryMillis) {
        this.maxEntries = maxEntries;
        this.expiryMillis = expiryMillis;
    }

    public synchronized Object get(Object key) {
        Object[] entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (expiryMillis > 0 && SystemClock.uptimeMillis() - (Long) entry[1] >= expiryMillis) {
            entries.remove(key);
            return null;
        }
        return entry[0];
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, new Object[]{value, SystemClock.uptimeMillis()});
        Iterator<Map.Entry<Object, Object[]>> it = entries.entrySet().iterator();
        while (maxEntries > 0 && entries.size() > maxEntries) {
            it.next();
            it.remove();
        }
    }

    /** Gives the cached instance equal to model, caching model itself when there is none. */
    public synchronized Object intern(Object model) {
        Object cached = get(model);
        if (cached == null) {
            put(model, model);
            return model;
        }
        return cached;
    }
}
