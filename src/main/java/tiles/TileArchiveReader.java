package tiles;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException;

/**
 * Reads tiles from a zip tile archive, each stored at its source's relative path.
 */
public final class TileArchiveReader {
    public final ZipFile archive;

    public TileArchiveReader(File file) throws IOException {
        archive = new ZipFile(file);
    }

    /** The tile's drawable, or null when the archive does not hold it. */
    public Drawable loadDrawable(G6.c_2 source, long index) throws LowMemoryException, IOException {
        ZipEntry entry = archive.getEntry(source.c(index));
        if (entry == null) {
            return null;
        }
        try (InputStream in = archive.getInputStream(entry)) {
            return source.b(in);
        }
    }
}
