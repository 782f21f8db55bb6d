// Stand-in for Play services' connection result (obfuscated name): an error code, 0 for success.
package com.google.android.gms.common;

public class b_2 {
    public final int errorCode;

    public b_2(int errorCode) {
        this.errorCode = errorCode;
    }
}
