// Stand-in for the ad SDK's on/off flags c and j: both off, since no ad is loaded in the background.
package com.google.android.gms.internal.ads;

public class l8 {
    public static final l8 c = new l8(false);
    public static final l8 j = new l8(false);

    private final boolean value;

    public l8(boolean value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
