// Stand-in for the ads SDK's network-type observer: d(reporter, type) stores the classified type
// (0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G, 6 other cellular, 7 ethernet, 8 other,
// 9 5G standalone, 10 5G non-standalone).
package com.google.android.gms.internal.ads;

public class cu {
    public int networkType;

    public static void d(cu reporter, int type) {
        reporter.networkType = type;
    }
}
