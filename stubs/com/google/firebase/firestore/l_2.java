// Stand-in for the Firestore client's event listener: a value, or an error.
package com.google.firebase.firestore;

public interface l_2 {
    void a(Object value, m_2 error);
}
