package tiles;

/**
 * Archive class for .mbtiles tile archives in TileFormatRegistry.
 */
public final class MbtilesArchive {
}
