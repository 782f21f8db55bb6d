// Stand-in for osmdroid's tile index helpers; the layout is osmdroid's MapTileIndex (zoom in the
// top bits, index >> 58).
package H6;

import org.osmdroid.util.MapTileIndex;

public final class l_2 {
    private l_2() {
    }

    public static long c(int zoom, int x, int y) {
        return MapTileIndex.getTileIndex(zoom, x, y);
    }

    public static int d(long index) {
        return MapTileIndex.getX(index);
    }

    public static int e(long index) {
        return MapTileIndex.getY(index);
    }

    /** Readable form, "/zoom/x/y". */
    public static String g(long index) {
        return MapTileIndex.toString(index);
    }
}
