/*
 * Loads a map tile Drawable from the AssetManager for the current tile source of a
 * MapTileFilesystemProvider. It opens the asset path that c gives for the tile index and hands the
 * stream to b; with no tile source it returns null.
 */
package tiles;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.IOException;

import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException;

public final class AssetTileLoader extends TileLoaderBase {
  public final AssetManager assets;

  public final MapTileFilesystemProvider tileProvider;

  public AssetTileLoader(MapTileFilesystemProvider provider, AssetManager assetManager) {
    super(0, provider);
    this.tileProvider = provider;
    assets = assetManager;
  }

  @Override
  public final Drawable loadTile(long pMapTileIndex) throws TileLoadException {
    Drawable drawable;
    G6.c_2 tileSource = this.tileProvider.tileSource.get();
    if (tileSource == null) {
      return null;
    }
    // A missing or unreadable asset yields null, but LowMemoryException is wrapped in
    // TileLoadException so the caller sees the memory failure.
    try {
      AssetManager assets = this.assets;
      G6.d_2 bitmapSource = (G6.d_2) tileSource;
      String path = bitmapSource.c(pMapTileIndex);
      drawable = bitmapSource.b(assets.open(path));
    } catch (IOException e) {
      return null;
    } catch (LowMemoryException e) {
      throw new TileLoadException(e);
    }

    return drawable;
  }
}
