// Stand-in for Firestore's connectivity monitor: b(available) records the network status it raises.
package com.google.firebase.firestore.remote;

public class e_2 {
    public Boolean available;

    public void b(boolean available) {
        this.available = available;
    }
}
