// Stand-in for osmdroid's tile request state: the tile index and the callback awaiting it.
package E6;

public final class g_2 {
    public final long b;
    public final f_2 c;

    public g_2(long index, f_2 callback) {
        this.b = index;
        this.c = callback;
    }
}
