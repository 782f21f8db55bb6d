// Stand-in for the Firestore client's query filter.
package v3;

import com.google.firebase.firestore.x_2;

import java.util.List;

public abstract class q_2 {
    /** The field filters this filter is made of. */
    public abstract List<p_2> c();

    /** Whether document passes this filter. */
    public abstract boolean d(x_2 document);
}
