package tiles;

import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException;

/**
 * Signals that a tile could not be loaded.
 */
public final class TileLoadException extends Exception {

    public TileLoadException(LowMemoryException exception) {
        super(exception);
    }

    /**
     * The wrapped cause also supplies the message.
     */
    public TileLoadException(final Throwable pThrowable) {
        super(pThrowable);
    }
}
