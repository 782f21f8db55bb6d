// Stand-in for the Firestore persistence (in memory): e() is its reference delegate.
package com.google.firebase.firestore.local;

public class E_2 {
    private final G_2 referenceDelegate = new G_2();

    public G_2 e() {
        return referenceDelegate;
    }
}
