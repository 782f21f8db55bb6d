// Stand-in for the Firestore client's listen source.
package com.google.firebase.firestore;

public enum r_2 {
    DEFAULT,
    CACHE
}
