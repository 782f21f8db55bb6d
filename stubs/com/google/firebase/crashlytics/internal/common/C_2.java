// Stand-in for a multi-kind continuation of the crash reporter; kind 2 copies the finished task's
// result or exception to completion source a.
package com.google.firebase.crashlytics.internal.common;

import m2.h;
import m2.n_2;

public class C_2 implements m2.a_2 {
    public final Object a;
    public final int b;

    public C_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public Object a(n_2 task) {
        if (b != 2) {
            throw new IllegalArgumentException("Unknown kind " + b);
        }
        if (task.j()) {
            ((h) a).b(task.h());
        } else {
            ((h) a).a(task.g());
        }
        return null;
    }
}
