// Stand-in for an ads SDK event sink: c(reason) records the last reason code it was told.
package com.google.android.gms.internal.ads;

public class T5_2 {
    public int lastReason = -1;

    public void c(int reason) {
        lastReason = reason;
    }
}
