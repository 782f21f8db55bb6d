// Stand-in for the Firestore client's query listener wrapper: turns the matching documents into
// a query snapshot for the user's listener.
package com.google.firebase.firestore;

import java.util.List;

public class u_2 implements l_2 {
    public final w_2 a;
    public final l_2 b;

    public u_2(w_2 query, l_2 listener) {
        this.a = query;
        this.b = listener;
    }

    @Override
    public void a(Object value, m_2 error) {
        if (error != null) {
            b.a(null, error);
        } else {
            b.a(new y_2(a, (List<x_2>) value), null);
        }
    }
}
