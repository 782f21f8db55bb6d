// Stand-in for the Firestore local store's query purpose.
package com.google.firebase.firestore.local;

public enum s_2 {
    LISTEN,
    EXISTENCE_FILTER_MISMATCH,
    LIMBO_RESOLUTION
}
