// Stand-in for the ads SDK's result sink (obfuscated name): keeps the results handed to it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Hj {
    public final List<Object> results = new ArrayList<>();

    public synchronized void p1(Object result) {
        results.add(result);
    }
}
