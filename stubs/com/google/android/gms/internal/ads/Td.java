// Stand-in for the ads SDK's network watcher: o says whether a network is available.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public class Td {
    public final AtomicBoolean o = new AtomicBoolean();
}
