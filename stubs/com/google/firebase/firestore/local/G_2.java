// Stand-in for the Firestore persistence's reference delegate: d() is the current sequence number.
package com.google.firebase.firestore.local;

public class G_2 {
    public long sequenceNumber;

    public long d() {
        return sequenceNumber;
    }
}
