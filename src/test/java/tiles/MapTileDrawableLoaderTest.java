/*
 * Runs MapTileDrawableLoader in each numbered mode against files, a zip archive, app assets and a
 * local HTTP server, and checks decoded pixels of one test image. cached() stores that image as
 * tile Z1 for a filesystem provider. dl() starts a server and replaces src with a source pointing
 * at it, so providers must be built after dl() runs. The @After method stops the server.
 */
package tiles;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.ConnectivityManager;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException;
import org.osmdroid.util.MapTileIndex;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTileDrawableLoaderTest {
    @Rule public TemporaryFolder t = new TemporaryFolder();
    /**
     * The tile at zoom 1, x 1, y 0, whose path under src is T/1/1/0.png.
     */
    static final long Z1 = MapTileIndex.getTileIndex(1, 1, 0);
    /**
     * Two download permits and no base URL, so this source yields no download URL until dl() swaps
     * it.
     */
    G6.d_2 src = new G6.d_2("T", null, ".png", 2);
    HttpServer s;
    /**
     * Written on the server's handler thread and read by the test thread: hits counts requests,
     * permits is the free download permits seen during the latest one.
     */
    volatile int hits, permits;

    static byte[] png() {
        Bitmap b = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        // Quadrants: red top-left, green bottom-left, blue top-right, yellow bottom-right; for
        // example (200, 5) is blue.
        for (int x = 0; x < 256; x++) for (int y = 0; y < 256; y++)
            b.setPixel(x, y, x < 128 ? (y < 128 ? Color.RED : Color.GREEN) : (y < 128 ? Color.BLUE : Color.YELLOW));
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, o);
        return o.toByteArray();
    }

    static int px(Drawable d, int x, int y) {
        return ((BitmapDrawable) d).getBitmap().getPixel(x, y);
    }

    MapTileDrawableLoader cached() throws IOException {
        Files.write(new File(t.newFolder("T", "1", "1"), "0.png").toPath(), png());
        return new MapTileDrawableLoader(new MapTileFilesystemProvider(src, new NetworkChangeTask(t.getRoot())), 4);
    }

    TileDownloadProvider dl(int fails) throws IOException {
        byte[] png = png();
        // Port 0 lets the system pick a free port, read back when building the URL below.
        s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", x -> {
            permits = src.h.availablePermits();
            // The first fails requests get 404 even on the right path; with fails 2, hits 1 and 2
            // fail and hit 3 succeeds.
            boolean ok = ++hits > fails && x.getRequestURI().getPath().equals("/t/1/1/0.png");
            // Length -1 sends the 404 with no body.
            x.sendResponseHeaders(ok ? 200 : 404, ok ? png.length : -1);
            if (ok) x.getResponseBody().write(png);
            x.close();
        });
        s.start();
        // The handler reads the field src on each request, so it sees this source and its
        // semaphore, the one the provider uses.
        src = new G6.d_2("T", "http://127.0.0.1:" + s.getAddress().getPort() + "/t/", ".png", 2);
        return new TileDownloadProvider(src, new NetworkChangeTask(t.getRoot()), new NetworkAvailabilityCheck(RuntimeEnvironment.getApplication()));
    }

    @After public void stop() {
        if (s != null) s.stop(0);
    }

    /** The default mode reads a stored tile through the tile writer; a missing tile gives null. */
    @Test public void defaultModeReadsTileWriter() throws Exception {
        MapTileDrawableLoader l = cached();
        // (200, 200) is in the bottom-right quadrant, yellow.
        assertEquals(Color.YELLOW, px(l.loadTile(Z1), 200, 200));
        assertNull(l.loadTile(MapTileIndex.getTileIndex(1, 0, 0)));
    }

    /** Mode 0 scales up the right part of a covering lower-zoom tile of the first provider that has one. */
    @Test public void mode0ScalesUpCoveringTile() throws Exception {
        MapTileDrawableLoader c = cached();
        var e = new MapTileFilesystemProvider(src, new NetworkChangeTask(t.newFolder()));
        new MapTileDrawableLoader(e, 4);
        MapTileDrawableLoader l = new MapTileDrawableLoader(new TileApproximationProvider(List.of(e, c.provider)), 0);
        // The first provider's folder is empty, so the lookup falls to c's. Zoom 2 tile (2, 1) is
        // the bottom-left quarter of Z1, scaled 2x: (250, 250) maps to (125, 253), green.
        assertEquals(Color.GREEN, px(l.loadTile(MapTileIndex.getTileIndex(2, 2, 1)), 250, 250));
        // Zoom 3 tile (5, 2) lies in Z1 (5>>2 = 1, 2>>2 = 0) at offset (64, 128), scaled 4x: (128,
        // 128) maps to (96, 160), green.
        assertEquals(Color.GREEN, px(l.loadTile(MapTileIndex.getTileIndex(3, 5, 2)), 128, 128));
        // Capped at zoom 0, the provider no longer serves Z1, and no zoom 0 tile is stored.
        c.provider.maximumZoomLevel = 0;
        assertNull(l.loadTile(MapTileIndex.getTileIndex(2, 2, 1)));
    }

    /** Mode 1 downloads the tile's URL into the sink holding one permit; onTileLoaded marks the tile done. */
    @Test public void mode1DownloadsIntoSink() throws Exception {
        var p = dl(0);
        MapTileDrawableLoader l = new MapTileDrawableLoader(p, 1);
        Drawable d = l.loadTile(Z1);
        assertEquals(Color.BLUE, px(d, 200, 5));
        assertTrue(new File(t.getRoot(), "T/1/1/0.png").isFile());
        // One of the two permits was held while the server answered; afterwards both are free
        // again.
        assertEquals(1, permits);
        assertEquals(2, src.h.availablePermits());
        E6.f_2 cb = new E6.f_2();
        l.onTileLoaded(new E6.g_2(Z1, cb), d);
        assertTrue(p.doneTiles.contains(Z1));
        assertEquals(List.of(Z1), cb.completed);
    }

    /** A failed URL is skipped until its growing delay passes, success clears it, offline nothing is fetched. */
    @Test public void mode1RetriesAfterDelay() throws Exception {
        var p = dl(2);
        MapTileDrawableLoader l = new MapTileDrawableLoader(p, 1);
        assertNull(l.loadTile(Z1));
        H6.c_2 r = p.failureStates.a.get(src.d(Z1));
        // Delay left after the first failure.
        long d1 = r.a - System.nanoTime() / 1000000L;
        assertNull(l.loadTile(Z1));
        // Before the delay passes the URL is skipped, so the server sees no second request.
        assertEquals(1, hits);
        // A next-try time of 0 makes the delay count as passed.
        r.a = 0;
        assertNull(l.loadTile(Z1));
        assertEquals(2, hits);
        // The second failure waits longer than the first.
        assertTrue(r.a - System.nanoTime() / 1000000L > d1);
        r.a = 0;
        assertNotNull(l.loadTile(Z1));
        assertTrue(p.failureStates.a.isEmpty());
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // With no active network nothing is fetched, so hits stays at 3.
        assertNull(l.loadTile(Z1));
        assertEquals(3, hits);
    }

    /** Mode 3 reads through the zip archive reader, mode 2 gives null, the registry maps the four formats. */
    @Test public void archiveModes() throws Exception {
        File f = t.newFile();
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            // The entry name is the path src gives for Z1.
            z.putNextEntry(new ZipEntry("T/1/1/0.png"));
            z.write(png());
        }
        MapTileDrawableLoader l = new MapTileDrawableLoader(new MapTileFilesystemProvider(src, new TileArchiveReader(f)), 3);
        assertEquals(Color.RED, px(l.loadTile(Z1), 5, 5));
        // With an empty archive list the loader finds nothing and returns null.
        assertNull(new MapTileDrawableLoader(new MapTileFilesystemProvider(src, new ArrayList<>()), 2).loadTile(Z1));
        assertEquals(Map.of("zip", ZipArchive.class, "sqlite", SqliteArchive.class, "mbtiles", MbtilesArchive.class,
                "gemf", GemfArchive.class), TileFormatRegistry.registry);
    }

    /** AssetTileLoader gives null for a missing asset and TileLoadException on low memory. */
    @Test public void assetLoader() throws Exception {
        var a = RuntimeEnvironment.getApplication().getAssets();
        assertNull(new AssetTileLoader(new MapTileFilesystemProvider(src, null), a).loadTile(Z1));
        // maxDownloads 0 gives no semaphore. c sends every tile to one asset path, and the test
        // expects b's LowMemoryException to come out as TileLoadException.
        G6.d_2 o = new G6.d_2("T", null, ".png", 0) {
            public String c(long i) { return "images/clock_font.png"; }
            public Drawable b(InputStream in) throws LowMemoryException { throw new LowMemoryException(new OutOfMemoryError()); }
        };
        try {
            new AssetTileLoader(new MapTileFilesystemProvider(o, null), a).loadTile(Z1);
            fail();
        } catch (TileLoadException e) {
        }
    }
}
