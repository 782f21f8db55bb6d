// Stand-in for osmdroid's download failure table: per-URL failure records and the retry delay table.
package H6;

import java.util.HashMap;

public final class s_2 {
    /** Retry delays in ms after the 1st, 2nd, ... failure; the last one repeats. */
    public static final long[] b = {5000, 15000, 60000, 120000, 300000};

    /** URL to its failure record; callers synchronize on this map. */
    public final HashMap<String, c_2> a = new HashMap<>();
}
