// Stand-in for a check helper called on each entry of a tile provider's archive list.
package d0;

public final class a_2 {
    /** Rejects a missing entry. */
    public static void x(Object entry) {
        if (entry == null) {
            throw new NullPointerException("tile archive entry");
        }
    }
}
