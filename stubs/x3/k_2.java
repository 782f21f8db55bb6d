// Stand-in for the Firestore client's field path: the segments of a (possibly nested) field name.
package x3;

import java.util.Arrays;
import java.util.List;

public class k_2 {
    /** The path that names the document id rather than a field. */
    public static final k_2 n = new k_2(Arrays.asList("__name__"));

    public final List<String> m;

    public k_2(List<String> segments) {
        this.m = segments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && m.equals(((k_2) other).m);
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", m);
    }
}
