// Stand-in for osmdroid's tile downloader: fetches a tile URL over HTTP, stores the bytes in the
// tile sink and decodes them.
package H2;

import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException;

import tiles.TileSink;

public final class e_2 {
    /** Downloads url (redirects already followed: redirects); null on any failure. */
    public static Drawable u(long index, int redirects, String url, TileSink sink, G6.d_2 source) {
        HttpURLConnection connection = null;
        try {
            // No User-Agent header is set here, unlike osmdroid's downloader, which sends the one
            // from its configuration.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setInstanceFollowRedirects(false);
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (code / 100 == 3 && location != null && redirects < 3) {
                return u(index, redirects + 1, new URL(new URL(url), location).toString(), sink, source);
            }
            if (code != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            byte[] data = bytes.toByteArray();
            if (sink != null) {
                sink.write(source, index, new ByteArrayInputStream(data), null);
            }
            return source.b(new ByteArrayInputStream(data));
        } catch (IOException | LowMemoryException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
