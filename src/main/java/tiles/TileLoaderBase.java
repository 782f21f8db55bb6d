package tiles;

import android.graphics.drawable.Drawable;

/**
 * Loads the tiles of one provider. A new loader becomes its provider's tile loader.
 */
public abstract class TileLoaderBase {
    public final int kind;
    public final MainThreadPoster owner;

    public TileLoaderBase(int kind, MainThreadPoster provider) {
        this.kind = kind;
        this.owner = provider;
        provider.tileLoader = this;
    }

    /** The tile's drawable, or null when this loader has none. */
    public abstract Drawable loadTile(long pMapTileIndex) throws TileLoadException;

    public Drawable fetchTile(long pMapTileIndex) throws TileLoadException {
        return loadTile(pMapTileIndex);
    }

    /** Marks the tile done and hands the drawable to the request's callback. */
    public void onTileLoaded(E6.g_2 pTile, Drawable pDrawable) {
        owner.onTileDone(pTile.b);
        pTile.c.f(0);
        if (pDrawable != null) {
            pTile.c.tiles.put(pTile.b, pDrawable);
        }
        pTile.c.i(pTile.b);
    }
}
