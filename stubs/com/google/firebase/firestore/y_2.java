// Stand-in for the Firestore client's query snapshot: the documents a query matched.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class y_2 implements Iterable<x_2> {
    public final w_2 a;
    public final List<x_2> b;

    public y_2(w_2 query, List<x_2> documents) {
        this.a = query;
        this.b = Collections.unmodifiableList(documents);
    }

    @Override
    public Iterator<x_2> iterator() {
        return b.iterator();
    }
}
