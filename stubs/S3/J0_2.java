// Stand-in for the Firestore protocol's Value message: one query value (null, Boolean, Long,
// Double, String or an array value c_2).
package S3;

import java.util.ArrayList;
import java.util.List;

public class J0_2 {
    public final Object a;

    public J0_2(Object value) {
        this.a = value;
    }

    public static H0_2 T() {
        return new H0_2();
    }

    /** The value as plain Java: arrays become lists. */
    public Object d() {
        if (!(a instanceof c_2)) {
            return a;
        }
        List<Object> values = new ArrayList<>();
        for (J0_2 element : ((c_2) a).a) {
            values.add(element.d());
        }
        return values;
    }
}
