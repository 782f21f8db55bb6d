// Stand-in for an ads SDK broadcast watcher: c() records that the watched state changed.
package com.google.android.gms.internal.ads;

public class q5_2 {
    public int changes;

    public void c() {
        changes++;
    }
}
