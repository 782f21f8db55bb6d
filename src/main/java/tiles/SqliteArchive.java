package tiles;

/**
 * Archive class for .sqlite tile archives in TileFormatRegistry.
 */
public final class SqliteArchive {
}
