// Stand-in for the Firestore client's query definition: a collection path and its filters (no
// ordering, no limit).
package v3;

import com.google.firebase.firestore.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import x3.p_2;

public class C_2 {
    /** The orderBy clauses: none. */
    public final List<Object> a = Collections.emptyList();
    public final p_2 b;
    public final List<q_2> d;
    public final B h_2 = B.LIMIT_TO_FIRST;

    private C_2(p_2 path, List<q_2> filters) {
        this.b = path;
        this.d = filters;
    }

    public static C_2 a(p_2 path) {
        return new C_2(path, Collections.emptyList());
    }

    /** This query with filter added. */
    public C_2 c(q_2 filter) {
        List<q_2> filters = new ArrayList<>(d);
        filters.add(filter);
        return new C_2(b, Collections.unmodifiableList(filters));
    }

    /** Whether document passes every filter. */
    public boolean f(x_2 document) {
        for (q_2 filter : d) {
            if (!filter.d(document)) {
                return false;
            }
        }
        return true;
    }
}
