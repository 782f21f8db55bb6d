// Stand-in for the Firestore client's one-time read listener: the first snapshot (or error)
// completes the read's task, then the listener registration is removed.
package com.google.firebase.firestore;

import m2.h;
import m2.n_2;

public class t_2 implements l_2 {
    public final h a;
    public final h b;
    public final B c;

    public t_2(h result, h registration, B source) {
        this.a = result;
        this.b = registration;
        this.c = source;
    }

    @Override
    public void a(Object value, m_2 error) {
        if (a.a.i()) {
            return;
        }
        if (error != null) {
            a.a(error);
        } else {
            a.b(value);
        }
        n_2 registration = b.a;
        if (registration.j()) {
            ((v3.x_2) registration.h()).a();
        }
    }
}
