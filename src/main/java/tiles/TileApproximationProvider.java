package tiles;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.List;

import org.osmdroid.util.MapTileIndex;

/**
 * Makes a missing tile from a lower-zoom tile of one of its providers.
 */
public final class TileApproximationProvider extends MainThreadPoster {
    public final List<MainThreadPoster> providers;

    public TileApproximationProvider(List<MainThreadPoster> providers) {
        super(null);
        this.providers = providers;
    }

    /**
     * Crops the part of parent, a tile offset zoom levels up, that covers the tile at index and
     * scales it to the parent's size. Null when that part is under one pixel.
     */
    public static Bitmap scaleBitmap(BitmapDrawable parent, long index, int offset) {
        Bitmap source = parent.getBitmap();
        int size = source.getWidth();
        int part = size >> offset;
        if (part < 1) {
            return null;
        }
        int mask = (1 << offset) - 1;
        int left = (MapTileIndex.getX(index) & mask) * part;
        int top = (MapTileIndex.getY(index) & mask) * part;
        return Bitmap.createScaledBitmap(Bitmap.createBitmap(source, left, top, part, part), size, size, true);
    }
}
