// Stand-in for the Firestore client's exception.
package com.google.firebase.firestore;

public class m_2 extends Exception {
    public m_2(String message, Throwable cause) {
        super(message, cause);
    }
}
