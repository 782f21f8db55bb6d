// Stand-in for the Firestore client's database handle. Its client (i, built by the caller) runs
// queries against documents read from a JSON file: the system property named in h, default j.
package com.google.firebase.firestore;

import S2.g_2;

import v3.s_2;

import x3.f_2;

public class FirebaseFirestore {
    public final g_2 a;
    /** The database id; also the lock the client is created under. */
    public final f_2 b;
    public final String c;
    public final u3.d_2 d;
    public final Object e;
    public final A3.i f;
    public final G_2 g = new G_2();
    public final String h = "firestore.data";
    public volatile s_2 i;
    public final String j = "stubs/firestore-servers.json";

    private FirebaseFirestore(g_2 app, f_2 databaseId, String persistenceKey, u3.d_2 user, Object appCheck) {
        this.a = app;
        this.b = databaseId;
        this.c = persistenceKey;
        this.d = user;
        this.e = appCheck;
        this.f = new A3.i();
    }

    public static FirebaseFirestore a(String database, g_2 app, u3.d_2 user, Object appCheck, String persistenceKey) {
        return new FirebaseFirestore(app, new f_2(database), persistenceKey, user, appCheck);
    }
}
