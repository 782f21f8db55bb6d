// Stand-in for the Firebase component key qualified by an annotation, e.g. a background executor.
package b3;

import java.util.Objects;

public class q_2 {
    public final Class a;
    public final Class b;

    public q_2(Class qualifier, Class type) {
        this.a = qualifier;
        this.b = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && a == ((q_2) other).a && b == ((q_2) other).b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
