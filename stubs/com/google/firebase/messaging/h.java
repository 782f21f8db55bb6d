// Stand-in for a multi-kind Callable of the app's build; kind 1 reads the documents a Firestore
// query matches (client a, query c).
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

import v3.C_2;
import v3.s_2;

public class h implements Callable<Object> {
    public final Object a;
    public final int b;
    public final Object c;

    public h(Object target, int kind, Object value) {
        this.a = target;
        this.b = kind;
        this.c = value;
    }

    @Override
    public Object call() throws Exception {
        if (b != 1) {
            throw new IllegalArgumentException("Unknown kind " + b);
        }
        return ((s_2) a).e((C_2) c);
    }
}
