// Stand-in for the Firestore client's source of a one-time read.
package com.google.firebase.firestore;

public enum B {
    DEFAULT,
    SERVER,
    CACHE
}
