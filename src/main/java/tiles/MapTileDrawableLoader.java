/*
 * Loads one map tile Drawable by a strategy chosen from the mode given to the constructor; each
 * strategy casts the shared provider to the type it needs. Mode 0 scales up a tile from a lower
 * zoom level. Mode 1 downloads the tile with per-URL failure tracking and an optional per-source
 * concurrency limit. Mode 3 and the default read from the provider's tileStore, and mode 2 goes
 * through loadFromCache. In mode 3 and the default, LowMemoryException becomes TileLoadException,
 * while other errors are logged and give null. onTileLoaded adds completion steps for mode 1 only.
 */
package tiles;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.ExpirableBitmapDrawable;
import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException;
import org.osmdroid.util.MapTileIndex;

public final class MapTileDrawableLoader extends TileLoaderBase {
    /**
     * The values 0, 1, 2 and 3 pick the strategies in loadTile, and every other value takes the
     * default branch there; onTileLoaded treats only 1 specially.
     */
    public final int mode;
    /**
     * Must be the subtype each mode casts to: TileApproximationProvider for 0,
     * TileDownloadProvider for 1, and MapTileFilesystemProvider for 2, 3 and the default. A
     * mismatch throws ClassCastException out of loadTile.
     */
    public final MainThreadPoster provider;

    public MapTileDrawableLoader(MainThreadPoster provider, int mode) {
        super(0, provider);
        this.mode = mode;
        this.provider = provider;
    }

    private Drawable loadFromCache(long pMapTileIndex) {
        if (((MapTileFilesystemProvider) this.provider).tileSource.get() == null) {
            return null;
        }
        try {
            Configuration.getInstance().getClass();
            MapTileFilesystemProvider fileProvider = (MapTileFilesystemProvider) this.provider;
            synchronized (fileProvider) {
                for (Object tileGroup : (ArrayList) fileProvider.tileStore) {
                    d0.a_2.x(tileGroup);
                }
            }
        } catch (Throwable e) {
            Log.e("OsmDroid", "Error loading tile", e);
        }
        return null;
    }

    @Override
    public final Drawable loadTile(long pMapTileIndex) throws TileLoadException {
        Drawable drawable = null;
        switch (mode) {
            case 0: {
                // Walk up the zoom levels until a lower-zoom tile can be scaled up to this one
                int offset = 1;
                Bitmap overzoomedBitmap;
                while (true) {
                    // The zoom sits in the bits above bit 58 of the osmdroid tile index, so
                    // subtracting offset gives the ancestor's zoom; for a tile at zoom 5, offset 1
                    // gives 4 and offset 5 gives 0.
                    int zoomLevel = (int) (pMapTileIndex >> 58) - offset;
                    TileApproximationProvider approximationProvider = (TileApproximationProvider) this.provider;
                    // Below zoom 0 there is no ancestor left, so the search ends with no bitmap.
                    if (zoomLevel < 0) {
                        approximationProvider.getClass();
                        overzoomedBitmap = null;
                        break;
                    }
                    // Providers are tried in iteration order for the current offset, and the first
                    // one to yield a scaled bitmap ends both loops.
                    Iterator iterator = approximationProvider.providers.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            overzoomedBitmap = null;
                            break;
                        }
                        MainThreadPoster moduleProvider = (MainThreadPoster) iterator.next();
                        // A provider is asked only when the ancestor zoom lies within its own
                        // minimum and maximum zoom levels.
                        if (offset > 0 && (zoomLevel >= moduleProvider.getMinimumZoomLevel()
                                && zoomLevel <= moduleProvider.getMaximumZoomLevel())) {
                            // Shifting x and y right by offset divides them by 2 to that power:
                            // tile x 10, y 7 has parent x 5, y 3 at offset 1, and grandparent x 2,
                            // y 1 at offset 2.
                            long parentTileIndex = MapTileIndex.getTileIndex(
                                    zoomLevel,
                                    MapTileIndex.getX(pMapTileIndex) >> offset,
                                    MapTileIndex.getY(pMapTileIndex) >> offset);
                            try {
                                // Only a BitmapDrawable can be scaled; a null, any other Drawable
                                // type, or an exception from fetchTile moves on to the next
                                // provider.
                                Drawable parentTileDrawable = moduleProvider.getTileLoader().fetchTile(parentTileIndex);
                                if (parentTileDrawable instanceof BitmapDrawable) {
                                    overzoomedBitmap = TileApproximationProvider.scaleBitmap(
                                            (BitmapDrawable) parentTileDrawable, pMapTileIndex, offset);
                                    // continue jumps to the do-while test, which ends the provider
                                    // loop when scaleBitmap returned a bitmap and otherwise goes
                                    // on to the next provider.
                                    continue;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        overzoomedBitmap = null;
                    } while (overzoomedBitmap == null);
                    if (overzoomedBitmap != null) {
                        break;
                    }
                    // No provider had the ancestor at this offset, so the next pass looks one zoom
                    // level further out.
                    offset++;
                }
                if (overzoomedBitmap != null) {
                    drawable = new BitmapDrawable(overzoomedBitmap);
                    drawable.setState(new int[]{ExpirableBitmapDrawable.SCALED});
                }
                return drawable;
            }

            case 1: {
                G6.d_2 tileSource = (G6.d_2) ((TileDownloadProvider) this.provider).tileSource.get();
                if (tileSource != null) {
                    NetworkAvailabilityCheck networkCheck = ((TileDownloadProvider) this.provider).networkCheck;
                    // When a network check exists and reports no network, no download is tried and
                    // the method returns null.
                    if (networkCheck != null && !networkCheck.isNetworkAvailable()) {
                        Configuration.getInstance().getClass();
                    } else {
                        String tileURLString = tileSource.d(pMapTileIndex);
                        if (!TextUtils.isEmpty(tileURLString)) {
                            H6.s_2 states = ((TileDownloadProvider) this.provider).failureStates;
                            H6.c_2 state;
                            // Every access to failureStates.a in this method, which is keyed by
                            // the tile URL, is made while holding a lock on that map.
                            synchronized (states.a) {
                                state = states.a.get(tileURLString);
                            }
                            // A download runs only when this URL has no entry, or when the current
                            // millisecond count from System.nanoTime has reached the entry's a
                            // value; otherwise null is returned and the entry is left unchanged.
                            if (state == null || System.nanoTime() / 1000000L >= state.a) {
                                TileDownloadProvider downloadProvider = (TileDownloadProvider) this.provider;
                                // The source is read from the provider again here, so the
                                // semaphore and the download both use the source that is current
                                // at this point.
                                G6.d_2 currentSource = (G6.d_2) downloadProvider.tileSource.get();
                                download:
                                {
                                    if (currentSource != null) {
                                        try {
                                            // Holding the source's semaphore h, when it has one,
                                            // bounds how many downloads from that source run at
                                            // once; the finally block releases it even if the
                                            // download throws.
                                            Semaphore semaphore = currentSource.h;
                                            if (semaphore != null) {
                                                semaphore.acquire();
                                            }
                                        } catch (InterruptedException e) {
                                            // An interrupt while waiting means nothing was
                                            // acquired, so the block is left with no download and
                                            // no release, and the null result is recorded as a
                                            // failure below.
                                            break download;
                                        }
                                        try {
                                            H2.e_2 downloader = downloadProvider.downloader;
                                            TileSink tileSink = downloadProvider.tileSink;
                                            downloader.getClass();
                                            // The index, URL, tileSink and currentSource are
                                            // passed to the download, and a null result counts as
                                            // a failure below.
                                            drawable = H2.e_2.u(pMapTileIndex, 0, tileURLString, tileSink, currentSource);
                                        } finally {
                                            Semaphore semaphore = currentSource.h;
                                            if (semaphore != null) {
                                                semaphore.release();
                                            }
                                        }
                                    }
                                }
                                TileDownloadProvider resultProvider = (TileDownloadProvider) this.provider;
                                // On a null result, a new entry is created, has a() called on it
                                // and is stored for this URL; if an entry already exists, a() is
                                // called on it instead, so repeated failures keep updating one
                                // entry per URL.
                                if (drawable == null) {
                                    H6.s_2 resultStates = resultProvider.failureStates;
                                    H6.c_2 resultState;
                                    synchronized (resultStates.a) {
                                        resultState = resultStates.a.get(tileURLString);
                                    }
                                    if (resultState == null) {
                                        long[] delays = H6.s_2.b;
                                        H6.c_2 newState = new H6.c_2();
                                        // An empty H6.s_2.b array is rejected with
                                        // IllegalArgumentException before the new entry is stored.
                                        if (delays.length == 0) {
                                            throw new IllegalArgumentException();
                                        }
                                        newState.a();
                                        synchronized (resultStates.a) {
                                            resultStates.a.put(tileURLString, newState);
                                        }
                                    } else {
                                        resultState.a();
                                    }
                                } else {
                                    // A successful download removes the URL's entry, so a later
                                    // failure starts again from a fresh entry.
                                    H6.s_2 resultStates = resultProvider.failureStates;
                                    synchronized (resultStates.a) {
                                        resultStates.a.remove(tileURLString);
                                    }
                                }
                            }
                        }
                    }
                }
                return drawable;
            }

            case 2:
                return loadFromCache(pMapTileIndex);

            // Reads from the archive in tileStore. LowMemoryException is rethrown as
            // TileLoadException; other errors are logged and yield null.
            case 3: {
                MapTileFilesystemProvider provider = (MapTileFilesystemProvider) this.provider;
                G6.c_2 tileSource = provider.tileSource.get();
                if (tileSource != null) {
                    try {
                        // tileStore must be a TileArchiveReader here; because the cast is inside
                        // the try, a mismatch is caught as Throwable, logged, and gives null.
                        drawable = ((TileArchiveReader) provider.tileStore).loadDrawable(tileSource, pMapTileIndex);
                    } catch (LowMemoryException e) {
                        Log.w("OsmDroid", "LowMemoryException downloading MapTile: " + MapTileIndex.toString(pMapTileIndex) + " : " + e);
                        throw new TileLoadException(e);
                    } catch (Throwable e) {
                        Log.e("OsmDroid", "Error loading tile", e);
                    }
                }
                return drawable;
            }

            default: {
                Drawable expTile = null;
                MapTileFilesystemProvider provider = (MapTileFilesystemProvider) this.provider;
                G6.c_2 tileSource = provider.tileSource.get();
                if (tileSource != null) {
                    // Here the cast of tileStore sits outside the try, so a tileStore of another
                    // type throws ClassCastException to the caller, while a null one is only
                    // logged and gives null.
                    NetworkChangeTask mTileWriter = (NetworkChangeTask) provider.tileStore;
                    if (mTileWriter != null) {
                        try {
                            expTile = mTileWriter.readTile(tileSource, pMapTileIndex);
                        } catch (LowMemoryException e) {
                            // As in mode 3, LowMemoryException is logged with the tile index in
                            // text form and rethrown as TileLoadException; any other Throwable is
                            // logged and leaves the result null.
                            Log.w("OsmDroid", "LowMemoryException downloading MapTile: " + MapTileIndex.toString(pMapTileIndex) + " : " + e);
                            throw new TileLoadException(e);
                        } catch (Throwable e) {
                            Log.e("OsmDroid", "Error loading tile", e);
                        }
                    } else {
                        Log.d("OsmDroid", "TileLoader failed to load tile due to mWriter being null (map shutdown?)");
                    }
                }
                return expTile;
            }
        }
    }

    /**
     * Mode 1 runs its own completion steps and does not call super.onTileLoaded; every other mode
     * defers to TileLoaderBase.onTileLoaded.
     */
    @Override
    public void onTileLoaded(E6.g_2 pTile, Drawable pDrawable) {
        switch (mode) {
            case 1: {
                MainThreadPoster provider = (TileDownloadProvider) this.provider;
                long mapTileIndex = pTile.b;
                // The provider is told that tile pTile.b is done before the tile state calls f(0)
                // and i with the same index; the drawable is then passed to E6.a_2.c.a.
                provider.onTileDone(mapTileIndex);
                E6.f_2 tileState = pTile.c;
                tileState.getClass();
                tileState.f(0);
                Configuration.getInstance().getClass();
                tileState.i(mapTileIndex);
                E6.a_2.c.a(pDrawable);
                return;
            }
            default:
                super.onTileLoaded(pTile, pDrawable);
                return;
        }
    }
}
