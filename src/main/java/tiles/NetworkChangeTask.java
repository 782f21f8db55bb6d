/*
 * Stores tiles as files under baseDir, each at the relative path that tileSource.c(index) returns.
 * write copies a stream into that file, readTile opens it and hands the stream to the source's b,
 * and reset deletes the whole tree.
 */
package tiles;

import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException;

/**
 * Tile file cache: each tile is a file at its source's relative path under the base directory.
 */
public final class NetworkChangeTask implements TileSink {
    public final File baseDir;

    public NetworkChangeTask(File baseDir) {
        this.baseDir = baseDir;
    }

    @Override
    public boolean write(G6.c_2 tileSource, long index, ByteArrayInputStream stream, Long expirationTimestamp) {
        File file = new File(baseDir, tileSource.c(index));
        // Parent directories are created first. If mkdirs fails, the failure surfaces as an
        // IOException from FileOutputStream, and write returns false.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks. A 20,000-byte tile takes reads of 8192, 8192 and 3616 bytes,
            // then a read of -1 ends the loop.
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes every stored tile. */
    @Override
    public void reset() {
        delete(baseDir);
    }

    /**
     * Deletes depth-first, because File.delete cannot remove a non-empty directory. For a plain
     * file, listFiles returns null and the file is deleted directly. baseDir itself is removed
     * too, and the next write recreates the directories through mkdirs.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The stored tile's drawable, or null when it is not stored. */
    public Drawable readTile(G6.c_2 source, long index) throws LowMemoryException, IOException {
        File file = new File(baseDir, source.c(index));
        // Uses isFile rather than exists, so a directory at that path also counts as not stored.
        if (!file.isFile()) {
            return null;
        }
        // try-with-resources closes the file even when decoding throws.
        try (InputStream in = new FileInputStream(file)) {
            return source.b(in);
        }
    }
}
