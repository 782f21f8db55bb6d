// Stand-in for the Firestore local store: persistence a, target cache i, target ids l (even ids
// from 2, as the target cache hands them out).
package com.google.firebase.firestore.local;

import M5.D_2;

public class i {
    public final E_2 a;
    public final K_2 i = new K_2();
    public final D_2 l = new D_2(2);

    public i(E_2 persistence) {
        this.a = persistence;
    }
}
