// Stand-in for osmdroid's tile source contract: where a tile is stored and how its bytes decode.
package G6;

import android.graphics.drawable.Drawable;

import java.io.InputStream;

import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException;

public abstract class c_2 {
    /** Relative path of a tile, used by assets, archives and the file cache. */
    public abstract String c(long index);

    /** Decodes tile bytes; null when they are no image. */
    public abstract Drawable b(InputStream in) throws LowMemoryException;
}
