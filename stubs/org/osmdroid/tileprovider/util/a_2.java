// Stand-in for osmdroid's tile counters: a counts cache reads.
package org.osmdroid.tileprovider.util;

public final class a_2 {
    public static int a;
}
