// Stand-in for the ads SDK's future callback (obfuscated name): i on success, B on failure.
package com.google.android.gms.internal.ads;

public interface zy {
    void i(Object obj);

    void B(Throwable th);
}
