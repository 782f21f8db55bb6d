package tiles;

/**
 * Downloads tiles from the source's URLs into the tile sink.
 */
public final class TileDownloadProvider extends MainThreadPoster {
    /** Null means downloads are always tried. */
    public final NetworkAvailabilityCheck networkCheck;
    public final H6.s_2 failureStates = new H6.s_2();
    public final H2.e_2 downloader = new H2.e_2();
    public final TileSink tileSink;

    public TileDownloadProvider(G6.d_2 source, TileSink tileSink, NetworkAvailabilityCheck networkCheck) {
        super(source);
        this.tileSink = tileSink;
        this.networkCheck = networkCheck;
    }
}
