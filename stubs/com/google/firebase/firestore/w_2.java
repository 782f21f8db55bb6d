// Stand-in for the Firestore client's query: a is the query definition, b the database.
package com.google.firebase.firestore;

import S3.J0_2;

import v3.C_2;

import java.util.List;

public class w_2 {
    public final C_2 a;
    public final FirebaseFirestore b;

    public w_2(C_2 query, FirebaseFirestore firestore) {
        this.a = query;
        this.b = firestore;
    }

    /** Parses an operand compared with the document id, which must be a plain id. */
    public J0_2 a(Object value) {
        if (!(value instanceof String) || ((String) value).isEmpty() || ((String) value).contains("/")) {
            throw new IllegalArgumentException("Invalid query. When querying with FieldPath.documentId() you must provide a valid document ID, but it was '" + value + "'.");
        }
        return b.g.A(value, false);
    }

    /** An in, not-in or array-contains-any operand must be a non-empty list. */
    public static void b(Object value, v3.o_2 operator) {
        if (!(value instanceof List) || ((List) value).isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for '" + operator + "' filters.");
        }
    }
}
