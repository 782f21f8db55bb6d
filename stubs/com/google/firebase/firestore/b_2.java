// Stand-in for the Firestore client's collection reference: a query over a whole collection.
package com.google.firebase.firestore;

import v3.C_2;

public class b_2 extends w_2 {
    public b_2(C_2 query, FirebaseFirestore firestore) {
        super(query, firestore);
    }
}
