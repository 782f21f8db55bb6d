package tiles;

/**
 * Serves tiles stored on the device. tileStore is a NetworkChangeTask (file cache), a
 * TileArchiveReader (archive) or an ArrayList of archives, matching the loader's mode.
 */
public final class MapTileFilesystemProvider extends MainThreadPoster {
    public final Object tileStore;

    public MapTileFilesystemProvider(G6.c_2 source, Object tileStore) {
        super(source);
        this.tileStore = tileStore;
    }
}
