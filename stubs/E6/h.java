// Stand-in for osmdroid's expirable tile drawable states.
package E6;

public final class h {
    /** State set of an expired tile. */
    public static final int[] d = {-2};
}
