/*
 * An abstract base that tile providers extend. It keeps the tile source in an atomic reference, a
 * zoom range that defaults to 0 through 29, the loader that a TileLoaderBase registers on itself
 * when constructed, and a concurrent set of tile indexes reported through onTileDone.
 */
package tiles;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the tile providers: tile source, zoom range, loader, and the tiles it has finished.
 */
public abstract class MainThreadPoster {
    public final AtomicReference<G6.c_2> tileSource = new AtomicReference<>();
    public final Set<Long> doneTiles = ConcurrentHashMap.newKeySet();
    public int minimumZoomLevel = 0;
    public int maximumZoomLevel = 29;
    /**
     * Assigned by the TileLoaderBase constructor, so it is null until a loader has been built for
     * this provider.
     */
    public TileLoaderBase tileLoader;

    protected MainThreadPoster(G6.c_2 source) {
        tileSource.set(source);
    }

    public int getMinimumZoomLevel() {
        return minimumZoomLevel;
    }

    public int getMaximumZoomLevel() {
        return maximumZoomLevel;
    }

    public TileLoaderBase getTileLoader() {
        return tileLoader;
    }

    /**
     * Reporting the same index again leaves the set unchanged.
     */
    public void onTileDone(long index) {
        doneTiles.add(index);
    }
}
