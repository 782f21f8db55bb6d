// Stand-in for the Firebase component container (named as the app's build left it): components
// by type or by qualified key.
package androidx.appcompat.widget;

import b3.q_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public class r_2 {
    private final Map<Object, Object> components = new ConcurrentHashMap<>();

    public void c(Object key, Object component) {
        components.put(key, component);
    }

    public Object a(Class type) {
        return components.get(type);
    }

    /** A provider that looks the component up when asked. */
    public Supplier<Object> f(Class type) {
        return () -> components.get(type);
    }

    public Object b(q_2 key) {
        return components.get(key);
    }
}
