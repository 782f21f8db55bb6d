// Stand-in for the Firestore local store's target data: a target, its id, the sequence number it
// was last used at and why it is listened to.
package com.google.firebase.firestore.local;

import v3.J_2;

public class I_2 {
    public final J_2 a;
    public final int b;
    public final long c;
    public final s_2 d;

    public I_2(J_2 target, int targetId, long sequenceNumber, s_2 purpose) {
        this.a = target;
        this.b = targetId;
        this.c = sequenceNumber;
        this.d = purpose;
    }
}
