// Stand-in for the ads SDK's error result (obfuscated name): a message and a code.
package com.google.android.gms.internal.ads;

public class Ty {
    public final String message;
    public final int code;

    public Ty(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
