// Stand-in for osmdroid's online bitmap tile source: name/z/x/y paths, base-URL tile URLs, PNG/JPEG
// decoding and an optional semaphore bounding concurrent downloads.
package G6;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.util.concurrent.Semaphore;

import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException;
import org.osmdroid.util.MapTileIndex;

public class d_2 extends c_2 {
    public final String name;
    public final String baseUrl;
    public final String extension;
    /** One permit per concurrent download; null when downloads are not bounded. */
    public final Semaphore h;

    public d_2(String name, String baseUrl, String extension, int maxDownloads) {
        this.name = name;
        this.baseUrl = baseUrl;
        this.extension = extension;
        this.h = maxDownloads > 0 ? new Semaphore(maxDownloads) : null;
    }

    private String tilePath(long index) {
        return MapTileIndex.getZoom(index) + "/" + MapTileIndex.getX(index) + "/" + MapTileIndex.getY(index) + extension;
    }

    @Override
    public String c(long index) {
        return name + "/" + tilePath(index);
    }

    /** The tile's download URL, or null without a base URL. */
    public String d(long index) {
        return baseUrl == null ? null : baseUrl + tilePath(index);
    }

    @Override
    public Drawable b(InputStream in) throws LowMemoryException {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new BitmapDrawable(bitmap);
        } catch (OutOfMemoryError e) {
            throw new LowMemoryException(e);
        }
    }
}
