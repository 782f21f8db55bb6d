// Stand-in for the Firestore protocol's ArrayValue message.
package S3;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<J0_2> a = new ArrayList<>();

    public static b_2 C() {
        return new b_2();
    }

    public static void w(c_2 array, J0_2 value) {
        array.a.add(value);
    }
}
