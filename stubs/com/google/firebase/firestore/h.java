// Stand-in for the Firestore client's public field path.
package com.google.firebase.firestore;

import x3.k_2;

import java.util.Arrays;

/**
 * Wraps field names in a path and rejects a null or empty name; unlike Firestore's FieldPath.of,
 * which throws, this stub accepts an empty name list.
 */
public class h {
    public final k_2 a;

    private h(k_2 path) {
        this.a = path;
    }

    public static h a(String... names) {
        for (int index = 0; index < names.length; index++) {
            if (names[index] == null || names[index].isEmpty()) {
                throw new IllegalArgumentException("Invalid field name at argument " + (index + 1) + ". Field names must not be null or empty.");
            }
        }
        return new h(new k_2(Arrays.asList(names)));
    }
}
