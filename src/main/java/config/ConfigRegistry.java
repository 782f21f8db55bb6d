package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide settings, looked up by key.
 */
public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();

    public final Store store = new Store();

    /** Setting values by key; a setting never written reads as false. */
    public static final class Store {
        private final Map<Object, Object> values = new ConcurrentHashMap<>();

        public Object read(Object key) {
            Object value = values.get(key);
            return value != null ? value : Boolean.FALSE;
        }

        public void write(Object key, Object value) {
            values.put(key, value);
        }
    }
}
