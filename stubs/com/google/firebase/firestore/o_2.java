// Stand-in for the Firestore component of the Firebase app: caches one FirebaseFirestore per
// database name in a and holds what a new one is built from.
package com.google.firebase.firestore;

import S2.g_2;

import java.util.HashMap;
import java.util.Map;

public class o_2 {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final g_2 b;
    /** The database name. */
    public final String c = "(default)";
    /** The signed-in user: nobody, the app reads public documents. */
    public final u3.d_2 d = u3.d_2.b;
    /** The App Check provider: none. */
    public final Object e = null;
    /** The persistence key. */
    public final String f = "[DEFAULT]";

    public o_2(g_2 app) {
        this.b = app;
    }
}
