// Stand-in for a multi-role ads SDK helper: kind 27 wraps an ad load result handed to the result
// sink Hj; as a network watcher, n holds the current network's capabilities (null when lost).
package com.google.android.gms.internal.ads;

import android.net.NetworkCapabilities;

public class c5_2 {
    public final int kind;
    public final Object value;
    public NetworkCapabilities n;

    public c5_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
