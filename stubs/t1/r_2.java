// Stand-in for the ad SDK's flag registry: d is the process-wide instance, c reads a flag's value.
package t1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    /** Flag values by key; a flag never set reads as false. */
    public static final class Flags {
        public final Map<Object, Object> values = new ConcurrentHashMap<>();

        public Object a(Object key) {
            Object value = values.get(key);
            return value != null ? value : Boolean.FALSE;
        }
    }
}
