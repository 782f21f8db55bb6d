package tiles;

/**
 * Archive class for .zip tile archives in TileFormatRegistry.
 */
public final class ZipArchive {
}
