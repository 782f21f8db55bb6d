// Stand-in for the measurement SDK's flag loader: a() marks the flags as read.
package com.google.android.gms.internal.measurement;

public final class e4_2 {
    public static volatile boolean loaded;

    public static void a() {
        loaded = true;
    }
}
