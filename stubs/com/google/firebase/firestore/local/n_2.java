// Stand-in for the Firestore local store's target allocation result: id a, target data b.
package com.google.firebase.firestore.local;

public class n_2 {
    public int a;
    public I_2 b;
}
